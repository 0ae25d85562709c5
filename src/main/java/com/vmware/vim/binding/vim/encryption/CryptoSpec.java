/*
 * Base data type for the crypto specs, extending DynamicDataImpl and adding no fields. Its
 * toString prints a type tag, dynamicType and the dynamicProperty array. CryptoSpecDecrypt,
 * CryptoSpecEncrypt and CryptoSpecDeepRecrypt repeat this layout, and the latter two add their key
 * field after it.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("CryptoSpec")
@data
public class CryptoSpec extends DynamicDataImpl {
   /**
    * Fixed at 1 so the serialized form declares its version explicitly rather than using a
    * computed one.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.encryption.CryptoSpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null. An empty array prints the opening bracket and then the
      // closing bracket, since the loop body never runs.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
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
