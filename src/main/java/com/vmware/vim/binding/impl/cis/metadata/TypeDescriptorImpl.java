package com.vmware.vim.binding.impl.cis.metadata;

import com.vmware.vim.binding.cis.metadata.PropertyDescriptor;
import com.vmware.vim.binding.cis.metadata.TypeDescriptor;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Descriptor of a data type.
 */
public class TypeDescriptorImpl extends DescriptorImpl implements
      TypeDescriptor {
   private static final long serialVersionUID = 1L;

   // Whether the data type is immutable
   private Boolean immutable;

   // Property definitions of the data type.
   private PropertyDescriptor[] properties;

   /**
    * Leaves every field null. toString then prints "null" for each one and does not throw.
    */
   public TypeDescriptorImpl() {
   }

   public TypeDescriptorImpl(String name, String title,
         String description, KeyAnyValue[] options, Boolean immutable,
         PropertyDescriptor[] properties) {
      super(name, title, description, options);
      this.immutable = immutable;
      // Keeps the caller's array reference, so later changes to that array show up in this
      // descriptor.
      this.properties = properties;
   }

   /**
    * Check if the data type is immutable.
    *
    * @return Whether the data type is immutable.
    */
   public Boolean isImmutable() {
      // May return null, because the field is a Boolean. Unboxing the result to boolean without a
      // check can throw NullPointerException.
      return immutable;
   }

   /**
    * Check if the data type is immutable.
    *
    * @return Whether the data type is immutable.
    */
   public Boolean getImmutable() {
      // Returns the same field as isImmutable, so both accessors always agree.
      return immutable;
   }

   /**
    * Set whether the data type is immutable.
    *
    * @param immutable Whether the data type is immutable.
    */
   public void setImmutable(Boolean immutable) {
      this.immutable = immutable;
   }

   /**
    * Retrieve the list of property definitions of the data type.
    *
    * @return List of property definitions of the data type.
    */
   public PropertyDescriptor[] getProperties() {
      // Returns the stored array itself. Changing its elements changes this descriptor.
      return properties;
   }

   /**
    * Set the list of property definitions of the data type.
    *
    * @param properties List of property definitions of the data type.
    */
   public void setProperties(PropertyDescriptor[] properties) {
      this.properties = properties;
   }

   public String toString() {
      // The capacity of 320 is only a starting size. The builder grows as needed.
      StringBuilder sb = new StringBuilder(320);
      sb.append("(cis.metadata.TypeDescriptor) {\n");

      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(getDynamicType());
      sb.append(",\n");

      sb.append("   ");
      sb.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // Every element except the last gets a trailing comma. With three elements, two commas
         // are written.
         for (int i = 0; i < getDynamicProperty().length; i += 1) {
            sb.append("      ");
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            sb.append(StringUtil.indent("" +
                  getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      // Every field line ends with ",\n" except the last one, properties.
      sb.append(",\n");

      sb.append("   ");
      sb.append("name = ");
      sb.append(getName());
      sb.append(",\n");

      sb.append("   ");
      sb.append("title = ");
      sb.append(getTitle());
      sb.append(",\n");

      sb.append("   ");
      sb.append("description = ");
      sb.append(getDescription());
      sb.append(",\n");

      sb.append("   ");
      sb.append("options = ");
      if (getOptions() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < getOptions().length; i += 1) {
            sb.append("      ");
            sb.append(StringUtil.indent("" +
                  getOptions()[i], true));
            if (i < getOptions().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");

      sb.append("   ");
      sb.append("immutable = ");
      // A null value prints as "null".
      sb.append(isImmutable());
      sb.append(",\n");

      sb.append("   ");
      sb.append("properties = ");
      if (getProperties() == null) {
         sb.append("null");
      } else {
         sb.append("(cis.metadata.PropertyDescriptor) [\n");
         for (int i = 0; i < getProperties().length; i += 1) {
            sb.append("      ");
            sb.append(StringUtil.indent("" +
                  getProperties()[i], true));
            if (i < getProperties().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      // This is the last field, so its line gets no trailing comma.
      sb.append("\n");

      sb.append("}");
      return sb.toString();
   }
}
