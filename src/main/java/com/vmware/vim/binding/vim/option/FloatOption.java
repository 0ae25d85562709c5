/*
 * Extends OptionType with three float values, a minimum, a maximum and a default, and passes the
 * read-only flag up to OptionType. The accessors only read and write the public fields, and
 * toString prints the dynamic data, the inherited flag, then min, max and defaultValue.
 */
package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@wsdlName("FloatOption")
@propertyOrder({
   "min",
   "max",
   "defaultValue",
})
@versionClass(version1.class)
public class FloatOption extends OptionType {
   private static final long serialVersionUID = 1L;

   // Primitive floats default to 0.0 under the no-argument or single-argument constructor, so an
   // unset range reads as min 0.0 and max 0.0.
   public float min;
   public float max;
   public float defaultValue;

   public FloatOption() {
   }

   // Takes only the fields that OptionType holds: the form the Impl subclasses pass on.
   public FloatOption(
         Boolean valueIsReadonly) {
      super(valueIsReadonly);
   }

   // Values are stored as given; nothing here requires min not to exceed max or defaultValue to
   // lie between them, so a call with 5, 1 and 10 keeps exactly those.
   public FloatOption(
      java.lang.Boolean valueIsReadonly,
      float min,
      float max,
      float defaultValue) {
      super(valueIsReadonly);
      this.min = min;
      this.max = max;
      this.defaultValue = defaultValue;
   }

   @versionClass(version1.class)
   public float getMin() {
      return this.min;
   }
   @versionClass(version1.class)
   public void setMin(float min) {
      this.min = min;
   }
   @versionClass(version1.class)
   public float getMax() {
      return this.max;
   }
   @versionClass(version1.class)
   public void setMax(float max) {
      this.max = max;
   }
   @versionClass(version1.class)
   public float getDefaultValue() {
      return this.defaultValue;
   }
   @versionClass(version1.class)
   public void setDefaultValue(float defaultValue) {
      this.defaultValue = defaultValue;
   }

   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(240);
      objString.append("(vim.option.FloatOption) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("valueIsReadonly = ").append(isValueIsReadonly()).append(",\n");
      // StringBuilder.append(float) uses Java's float formatting, so 2.5f prints as 2.5 and 1f as
      // 1.0.
      objString.append("   ").append("min = ").append(getMin()).append(",\n");
      objString.append("   ").append("max = ").append(getMax()).append(",\n");
      objString.append("   ").append("defaultValue = ").append(getDefaultValue()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
