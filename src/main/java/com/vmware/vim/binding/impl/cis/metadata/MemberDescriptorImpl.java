/*
 * Extends the descriptor record with a unit, a TypeDescriptor, an array of XSFacet values, an
 * optional flag and a default value of any type. The nine-argument constructor hands the first
 * four values to DescriptorImpl and keeps the remaining five here, and PropertyDescriptorImpl
 * builds on this class the same way. Fields are stored as given with no checks, and optional is a
 * Boolean, so it can be true, false or null. toString prints the inherited descriptor fields first
 * and then these five, using the same list and nested-object formatting as the parent.
 */
package com.vmware.vim.binding.impl.cis.metadata;

import com.vmware.vim.binding.cis.metadata.MemberDescriptor;
import com.vmware.vim.binding.cis.metadata.TypeDescriptor;
import com.vmware.vim.binding.cis.metadata.XSFacet;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MemberDescriptorImpl extends DescriptorImpl implements
    MemberDescriptor {

   private static final long serialVersionUID = 1L;

   private String unit;
   private TypeDescriptor type;
   /**
    * Stored and returned as the caller's array reference, with no copy made.
    */
   private XSFacet[] staticValueSpace;
   /**
    * Boxed, so null can mean the flag was never set; unboxing a null value into a boolean throws
    * NullPointerException.
    */
   private Boolean optional;
   /**
    * Typed as Object, so any value can be stored, and toString prints whatever that value's own
    * toString returns.
    */
   private Object defaultValue;

   public MemberDescriptorImpl() {
   }

   public MemberDescriptorImpl(
      String name,
      String title,
      String description,
      KeyAnyValue[] options,
      String unit,
      TypeDescriptor type,
      XSFacet[] staticValueSpace,
      Boolean optional,
      Object defaultValue
      ) {
      super(name, title, description, options);
      this.unit = unit;
      this.type = type;
      this.staticValueSpace = staticValueSpace;
      this.optional = optional;
      this.defaultValue = defaultValue;
   }

   public String getUnit() {
      return this.unit;
   }

   public void setUnit(String unit) {
      this.unit = unit;
   }

   public TypeDescriptor getType() {
      return this.type;
   }

   public void setType(TypeDescriptor type) {
      this.type = type;
   }

   public XSFacet[] getStaticValueSpace() {
      return this.staticValueSpace;
   }

   public void setStaticValueSpace(XSFacet[] staticValueSpace) {
      this.staticValueSpace = staticValueSpace;
   }

   /**
    * isOptional and getOptional read this same field, so both see any change made through
    * setOptional.
    */
   public Boolean isOptional() {
      return this.optional;
   }

   public Boolean getOptional() {
      return this.optional;
   }

   public void setOptional(Boolean optional) {
      this.optional = optional;
   }

   public Object getDefaultValue() {
      return this.defaultValue;
   }

   public void setDefaultValue(Object defaultValue) {
      this.defaultValue = defaultValue;
   }

   @Override
   public String toString() {
      // 440 is just a starting capacity for the longer field list; the builder grows beyond it
      // when needed.
      StringBuilder result = new StringBuilder(440);
      result.append("(cis.metadata.MemberDescriptor) {\n");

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
            result.append(StringUtil.indent("" + getOptions()[i], true));
            if (i < getOptions().length - 1) {
               result.append(",");
            }
            result.append("\n");
         }
         result.append("   ");
         result.append("]");
      }
      // options is no longer last here, so it ends with a comma rather than the closing brace
      // DescriptorImpl uses.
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
         // A single nested type passes false to StringUtil.indent, unlike list items, which pass
         // true; the null check keeps indent from being called when the type is missing.
         result.append(StringUtil.indent("" + getType(), false));
      }
      result.append(",\n");

      result.append("   ");
      result.append("staticValueSpace = ");
      if (getStaticValueSpace() == null) {
         result.append("null");
      } else {
         result.append("(cis.metadata.XSFacet) [\n");
         // Each facet prints through its own toString, with a comma after every facet but the
         // last, so two facets give one comma.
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
      // append receives the Boolean object, so an unset flag prints as null rather than false.
      result.append(isOptional());
      result.append(",\n");

      result.append("   ");
      result.append("defaultValue = ");
      if (getDefaultValue() == null) {
         result.append("null");
      } else {
         // The default value is turned into text with "" + value, which calls its toString
         // whatever its runtime type.
         result.append(StringUtil.indent("" + getDefaultValue(), false));
      }
      // defaultValue is the last field here, so it closes the block without a comma.
      result.append("\n}");
      return result.toString();
   }

}
