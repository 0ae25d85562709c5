/*
 * Adds an immutable flag to the member descriptor, forming the last class in the chain from
 * DescriptorImpl through MemberDescriptorImpl. The ten-argument constructor passes the first nine
 * values up to MemberDescriptorImpl and keeps only immutable itself. toString does not reuse the
 * parent's text, because each class prints its own header label on the first line. Instead it
 * repeats every inherited field in the same order and appends immutable last, so a change to the
 * parent's layout must be repeated here. Like optional, immutable is a Boolean that may be null.
 */
package com.vmware.vim.binding.impl.cis.metadata;

import com.vmware.vim.binding.cis.metadata.PropertyDescriptor;
import com.vmware.vim.binding.cis.metadata.TypeDescriptor;
import com.vmware.vim.binding.cis.metadata.XSFacet;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PropertyDescriptorImpl extends MemberDescriptorImpl implements
    PropertyDescriptor {

   private static final long serialVersionUID = 1L;

   /**
    * Boxed like optional, so null stands for an unset flag and prints as null.
    */
   private Boolean immutable;

   public PropertyDescriptorImpl() {
   }

   public PropertyDescriptorImpl(
      String name,
      String title,
      String description,
      KeyAnyValue[] options,
      String unit,
      TypeDescriptor type,
      XSFacet[] staticValueSpace,
      Boolean optional,
      Object defaultValue,
      Boolean immutable
      ) {
      // Argument order must match MemberDescriptorImpl's constructor exactly, since several
      // neighbouring parameters share a type and a swap would compile silently.
      super(name, title, description, options, unit, type, staticValueSpace, optional, defaultValue);
      this.immutable = immutable;
   }

   /**
    * isImmutable and getImmutable both read this one field, so either sees changes made through
    * setImmutable.
    */
   public Boolean isImmutable() {
      return this.immutable;
   }

   public Boolean getImmutable() {
      return this.immutable;
   }

   public void setImmutable(Boolean immutable) {
      this.immutable = immutable;
   }

   @Override
   public String toString() {
      // 480 is only the initial capacity; long nested types or lists make the builder grow.
      StringBuilder result = new StringBuilder(480);
      // This header names PropertyDescriptor, which sets this output apart from a
      // MemberDescriptorImpl's, whose leading fields are identical.
      result.append("(cis.metadata.PropertyDescriptor) {\n");

      result.append("   ");
      result.append("dynamicType = ");
      result.append(getDynamicType());
      result.append(",\n");

      result.append("   ");
      result.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         result.append("null");
      } else {
         result.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            result.append("      ");
            result.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               result.append(",");
            }
            result.append("\n");
         }
         result.append("   ");
         result.append("]");
      }
      result.append(",\n");

      result.append("   ");
      result.append("name = ");
      result.append(getName());
      result.append(",\n");

      result.append("   ");
      result.append("title = ");
      result.append(getTitle());
      result.append(",\n");

      result.append("   ");
      result.append("description = ");
      result.append(getDescription());
      result.append(",\n");

      result.append("   ");
      result.append("options = ");
      if (getOptions() == null) {
         result.append("null");
      } else {
         result.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < getOptions().length; i++) {
            result.append("      ");
            // "" + element turns a null option into the text null, so a list with null slots still
            // prints.
            result.append(StringUtil.indent("" + getOptions()[i], true));
            if (i < getOptions().length - 1) {
               result.append(",");
            }
            result.append("\n");
         }
         result.append("   ");
         result.append("]");
      }
      result.append(",\n");

      result.append("   ");
      result.append("unit = ");
      result.append(getUnit());
      result.append(",\n");

      result.append("   ");
      result.append("type = ");
      if (getType() == null) {
         result.append("null");
      } else {
         // A missing type is printed as null before StringUtil.indent is reached, so indent only
         // sees real text.
         result.append(StringUtil.indent("" + getType(), false));
      }
      result.append(",\n");

      result.append("   ");
      result.append("staticValueSpace = ");
      if (getStaticValueSpace() == null) {
         result.append("null");
      } else {
         result.append("(cis.metadata.XSFacet) [\n");
         for (int i = 0; i < getStaticValueSpace().length; i++) {
            result.append("      ");
            result.append(StringUtil.indent(""
                    + getStaticValueSpace()[i], true));
            if (i < getStaticValueSpace().length - 1) {
               result.append(",");
            }
            result.append("\n");
         }
         result.append("   ");
         result.append("]");
      }
      result.append(",\n");

      result.append("   ");
      result.append("optional = ");
      // The boxed flag is appended as an object, so an unset optional shows null rather than
      // false.
      result.append(isOptional());
      result.append(",\n");

      result.append("   ");
      result.append("defaultValue = ");
      if (getDefaultValue() == null) {
         result.append("null");
      } else {
         result.append(StringUtil.indent("" + getDefaultValue(), false));
      }
      // defaultValue is no longer the last field here, so it ends with a comma rather than the
      // closing brace used in MemberDescriptorImpl.
      result.append(",\n");

      result.append("   ");
      result.append("immutable = ");
      // Like optional, the Boolean object is appended, so an unset immutable flag shows null; this
      // last field closes the block without a comma.
      result.append(isImmutable());
      result.append("\n}");
      return result.toString();
   }

}
