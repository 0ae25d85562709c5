/*
 * Extends OptionType with a list of choices, each an ElementDescription, and an optional index
 * naming the default choice, passing the read-only flag to OptionType. Fields are public and the
 * accessors only read and write them; toString prints the dynamic data, the inherited flag, every
 * choice on its own indented line, then the default index.
 */
package com.vmware.vim.binding.vim.option;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@data
@wsdlName("ChoiceOption")
@propertyOrder({
   "choiceInfo",
   "defaultIndex",
})
@versionClass(version1.class)
public class ChoiceOption extends OptionType {
   private static final long serialVersionUID = 1L;

   // Stored as the caller's array reference; its getter and setter carry map and localizable
   // annotations and, unlike defaultIndex, no optional marker.
   public ElementDescription[] choiceInfo;
   // Boxed Integer, so it is null when no default is given; it is stored as given and never
   // compared with the length of choiceInfo here.
   public java.lang.Integer defaultIndex;

   public ChoiceOption() {
   }

   // Takes only the fields that OptionType holds: the form the Impl subclasses pass on.
   public ChoiceOption(
         Boolean valueIsReadonly) {
      super(valueIsReadonly);
   }

   // Both fields are assigned without checks, so a defaultIndex of 3 with only two choices is kept
   // as is.
   public ChoiceOption(
      java.lang.Boolean valueIsReadonly,
      ElementDescription[] choiceInfo,
      java.lang.Integer defaultIndex) {
      super(valueIsReadonly);
      this.choiceInfo = choiceInfo;
      this.defaultIndex = defaultIndex;
   }

   @com.vmware.vim.binding.evdatix.map
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.localizable
   public ElementDescription[] getChoiceInfo() {
      return this.choiceInfo;
   }
   @com.vmware.vim.binding.evdatix.map
   @versionClass(version1.class)
   @com.vmware.vim.binding.evdatix.localizable
   public void setChoiceInfo(ElementDescription[] choiceInfo) {
      this.choiceInfo = choiceInfo;
   }
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public java.lang.Integer getDefaultIndex() {
      return this.defaultIndex;
   }
   @com.vmware.vim.binding.evdatix.optional
   @versionClass(version1.class)
   public void setDefaultIndex(java.lang.Integer defaultIndex) {
      this.defaultIndex = defaultIndex;
   }

   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(200);
      objString.append("(vim.option.ChoiceOption) {\n");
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
      objString.append("   ").append("choiceInfo = ");
      if (getChoiceInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ElementDescription) [\n");
         // Each choice prints on its own line after six spaces with a comma after all but the
         // last; choices A and B give the header, A with a comma, B, then the closing bracket.
         for (int i=0; i<getChoiceInfo().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getChoiceInfo()[i], true));
            if (i<getChoiceInfo().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");
      // A null default index prints as null through StringBuilder.append(Object).
      objString.append("   ").append("defaultIndex = ").append(getDefaultIndex()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
