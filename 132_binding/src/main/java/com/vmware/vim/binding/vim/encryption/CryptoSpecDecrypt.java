/*
 * Data object for a decrypt operation that adds no fields to CryptoSpec. It only overrides
 * toString, which prints its own type tag and then the inherited dynamicType and dynamicProperty
 * values.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Crypto spec used to decrypt an entity.
 */
@versionClass(version11.class)
@wsdlName("CryptoSpecDecrypt")
@data
public class CryptoSpecDecrypt extends CryptoSpec {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 80 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.encryption.CryptoSpecDecrypt) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is indented and ends with a newline, and a comma follows every element but
         // the last, so two properties print as p0 with a comma, then p1, then the closing
         // bracket.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
