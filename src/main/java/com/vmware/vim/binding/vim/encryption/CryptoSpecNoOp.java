/*
 * Crypto spec that adds no fields to CryptoSpec, so its only behaviour is a toString that prints
 * the inherited dynamicType and dynamicProperty in a nested text block. CryptoSpecRegister extends
 * it and inherits this type.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Keeps the existing encryption and key.
 */
@wsdlName(value = "CryptoSpecNoOp")
@versionClass(value = version11.class)
@data
public class CryptoSpecNoOp extends CryptoSpec {
   private static final long serialVersionUID = 1L;


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.encryption.CryptoSpecNoOp) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null instead of a bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Every element except the last is followed by a comma. Two properties give the header,
         // the first item with ",\n", the second with "\n", then "   ]". An empty array prints
         // only the header and the bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
