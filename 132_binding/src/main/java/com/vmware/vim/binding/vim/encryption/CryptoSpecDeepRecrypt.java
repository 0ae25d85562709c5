/*
 * Data object extending CryptoSpec with one extra value, newKeyId. The public field, both
 * constructors, the getter and the setter all read or write that same field. toString prints the
 * inherited dynamic values first and newKeyId last, and prints the word null when it is unset.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Crypto spec used to deep recrypt an entity with a new key.
 */
@versionClass(version11.class)
@wsdlName("CryptoSpecDeepRecrypt")
@data
@propertyOrder("newKeyId")
public class CryptoSpecDeepRecrypt extends CryptoSpec {
   private static final long serialVersionUID = 1L;
   /**
    * Public and mutable, may be null, with no check on assignment.
    */
   public CryptoKeyId newKeyId;

   /**
    * Leaves newKeyId null until a setter call or a direct field assignment.
    */
   public CryptoSpecDeepRecrypt() {
   }

   public CryptoSpecDeepRecrypt(final CryptoKeyId newKeyId) {
      this.newKeyId = newKeyId;
   }

   @versionClass(version11.class)
   public CryptoKeyId getNewKeyId() {
      return this.newKeyId;
   }

   @versionClass(version11.class)
   public void setNewKeyId(final CryptoKeyId newKeyId) {
      this.newKeyId = newKeyId;
   }

   @Override
   public String toString() {
      // The starting capacity is above the 80 of CryptoSpec because one more field is printed.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.encryption.CryptoSpecDeepRecrypt) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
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
      // This comma ends the dynamicProperty entry so newKeyId starts on its own line; the last
      // field is followed by the closing brace instead of a comma.
      objString.append(",\n");
      objString.append("   ").append("newKeyId = ");
      if (getNewKeyId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getNewKeyId() + "", false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
