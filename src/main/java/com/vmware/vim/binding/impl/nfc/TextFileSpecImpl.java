/*
 * Adds no fields to FileSpecImpl and only overrides toString, printing the inherited dynamicType
 * and dynamicProperty under an "(nfc.TextFileSpec)" header.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class TextFileSpecImpl extends FileSpecImpl implements
      com.vmware.vim.binding.nfc.TextFileSpec {
   private static final long serialVersionUID = 1L;
   
   public TextFileSpecImpl() {
   }
   
   public String toString() {
      // 80 is just the builder's starting capacity; longer output makes it grow.
      final StringBuilder objString = new StringBuilder(80);
      objString
          .append("(nfc.TextFileSpec) {\n");
      objString
         .append("   ")
         .append("dynamicType = ")
         .append(this.getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i],
               true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // dynamicProperty is the last field, so it ends with "\n" instead of ",\n"; an empty array
      // prints the opening bracket line, then "   ]" with nothing between.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
