/*
 * Extends OptionType with an integer minimum, maximum and default, passing the read-only flag to
 * OptionType; fields are public, the accessors only read and write them, and toString prints the
 * dynamic data, the inherited flag, then min, max and defaultValue in property order.
 */
package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@wsdlName("IntOption")
@propertyOrder({
   "min",
   "max",
   "defaultValue",
})
@versionClass(version1.class)
public class IntOption extends OptionType {
   private static final long serialVersionUID = 1L;

   // Primitive ints, so they default to 0 under the shorter constructors and cannot be null,
   // unlike the boxed valueIsReadonly.
   public int min;
   public int max;
   public int defaultValue;

   public IntOption() {
   }

   // Takes only the fields that OptionType holds: the form the Impl subclasses pass on.
   public IntOption(
         Boolean valueIsReadonly) {
      super(valueIsReadonly);
   }

   // Stores the three values as given without comparing them; a call with min 10, max 0 and
   // default 50 keeps those values unchanged.
   public IntOption(
      java.lang.Boolean valueIsReadonly,
      int min,
      int max,
      int defaultValue) {
      super(valueIsReadonly);
      this.min = min;
      this.max = max;
      this.defaultValue = defaultValue;
   }

   @versionClass(version1.class)
   public int getMin() {
      return this.min;
   }
   @versionClass(version1.class)
   public void setMin(int min) {
      this.min = min;
   }
   @versionClass(version1.class)
   public int getMax() {
      return this.max;
   }
   @versionClass(version1.class)
   public void setMax(int max) {
      this.max = max;
   }
   @versionClass(version1.class)
   public int getDefaultValue() {
      return this.defaultValue;
   }
   @versionClass(version1.class)
   public void setDefaultValue(int defaultValue) {
      this.defaultValue = defaultValue;
   }

   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(240);
      objString.append("(vim.option.IntOption) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property goes on its own line after six spaces, with a comma after all but
         // the last; a null array prints null instead of brackets.
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i<getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("valueIsReadonly = ").append(isValueIsReadonly()).append(",\n");
      objString.append("   ").append("min = ").append(getMin()).append(",\n");
      // Ints print in plain decimal, so a max of 1024 appears as max = 1024 followed by a comma.
      objString.append("   ").append("max = ").append(getMax()).append(",\n");
      objString.append("   ").append("defaultValue = ").append(getDefaultValue()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
