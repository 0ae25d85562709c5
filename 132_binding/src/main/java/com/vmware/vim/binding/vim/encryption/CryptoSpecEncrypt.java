/*
 * Data object extending CryptoSpec with one extra value, cryptoKeyId. The public field, both
 * constructors, the getter and the setter all share that single field. toString reuses the
 * CryptoSpec layout for the dynamic values and then appends cryptoKeyId, so both parts appear in
 * one block.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Crypto spec used to encrypt an entity.
 */
@versionClass(version11.class)
@wsdlName("CryptoSpecEncrypt")
@data
@propertyOrder("cryptoKeyId")
public class CryptoSpecEncrypt extends CryptoSpec {
   private static final long serialVersionUID = 1L;

   /**
    * The identification of a crypto Key.
    */
   public CryptoKeyId cryptoKeyId;

   /**
    * Leaves cryptoKeyId null; callers fill it later through setCryptoKeyId or the public field.
    */
   public CryptoSpecEncrypt() {
   }

   /**
    * Stores the given reference as is, null included.
    */
   public CryptoSpecEncrypt(final CryptoKeyId cryptoKeyId) {
      this.cryptoKeyId = cryptoKeyId;
   }

   /**
    * The identification of a crypto Key.
    */
   @versionClass(version11.class)
   public CryptoKeyId getCryptoKeyId() {
      return this.cryptoKeyId;
   }

   /**
    * The identification of a crypto Key.
    */
   @versionClass(version11.class)
   public void setCryptoKeyId(final CryptoKeyId cryptoKeyId) {
      this.cryptoKeyId = cryptoKeyId;
   }

   @Override
   public String toString() {
      // Initial capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.encryption.CryptoSpecEncrypt) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // With one property the loop prints it with no trailing comma, giving the opening
         // bracket, the indented value, then the closing bracket.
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
      // The comma separates the dynamic values from cryptoKeyId, which is the final field and so
      // ends with the closing brace.
      objString.append(",\n");
      objString.append("   ").append("cryptoKeyId = ");
      // A null key prints as the word null and skips StringUtil.indent.
      if (getCryptoKeyId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getCryptoKeyId() + "", false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
