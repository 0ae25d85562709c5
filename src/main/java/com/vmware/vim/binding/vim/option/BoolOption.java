/*
 * Extends OptionType with two boolean settings, whether the option is supported and its default
 * value, and passes the inherited read-only flag up through super. toString lists the dynamic
 * data, the inherited valueIsReadonly, then the two flags in property order.
 */
package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@wsdlName("BoolOption")
@propertyOrder({
   "supported",
   "defaultValue",
})
@versionClass(version1.class)
public class BoolOption extends OptionType {
   private static final long serialVersionUID = 1L;

   // Primitive booleans, so unlike the boxed valueIsReadonly they cannot be null; the no-argument
   // and single-argument constructors leave both false.
   public boolean supported;
   public boolean defaultValue;

   public BoolOption() {
   }

   // Takes only the fields that OptionType holds: the form the Impl subclasses pass on.
   public BoolOption(
         Boolean valueIsReadonly) {
      super(valueIsReadonly);
   }

   // Hands the read-only flag to OptionType first, as Java requires the super call before any
   // field assignment.
   public BoolOption(
      java.lang.Boolean valueIsReadonly,
      boolean supported,
      boolean defaultValue) {
      super(valueIsReadonly);
      this.supported = supported;
      this.defaultValue = defaultValue;
   }

   @versionClass(version1.class)
   public boolean isSupported() {
      return this.supported;
   }
   @versionClass(version1.class)
   public void setSupported(boolean supported) {
      this.supported = supported;
   }
   @versionClass(version1.class)
   public boolean isDefaultValue() {
      return this.defaultValue;
   }
   @versionClass(version1.class)
   public void setDefaultValue(boolean defaultValue) {
      this.defaultValue = defaultValue;
   }

   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(200);
      objString.append("(vim.option.BoolOption) {\n");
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
      // valueIsReadonly is read through the inherited isValueIsReadonly accessor, as this class
      // declares no such field.
      objString.append("   ").append("valueIsReadonly = ").append(isValueIsReadonly()).append(",\n");
      objString.append("   ").append("supported = ").append(isSupported()).append(",\n");
      // The last property ends with a bare newline instead of a comma before the closing brace.
      objString.append("   ").append("defaultValue = ").append(isDefaultValue()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
