/*
 * Register spec that carries one CryptoKeyId. Because it subclasses CryptoSpecNoOp, any check for
 * the no-op type also matches instances of this class. The key id sits in a public field with a
 * getter and setter that do no checking. toString repeats the parent's dynamicType and
 * dynamicProperty lines and then adds cryptoKeyId.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Register object, with key id provided.
 */
@wsdlName(value = "CryptoSpecRegister")
@versionClass(value = version11.class)
@data
@propertyOrder(value = { "cryptoKeyId" })
public class CryptoSpecRegister extends CryptoSpecNoOp {
   private static final long serialVersionUID = 1L;

   // May be null: the no-argument constructor leaves it unset, the other constructor accepts null,
   // and toString prints null for it.
   public CryptoKeyId cryptoKeyId;


   public CryptoSpecRegister() {
   }

   public CryptoSpecRegister(CryptoKeyId cryptoKeyId) {
      this.cryptoKeyId = cryptoKeyId;
   }

   @versionClass(value = version11.class)
   public CryptoKeyId getCryptoKeyId() {

      return this.cryptoKeyId;

   }


   @versionClass(value = version11.class)
   public void setCryptoKeyId(CryptoKeyId cryptoKeyId) {

      this.cryptoKeyId = cryptoKeyId;

   }


   @Override
   public String toString() {
      // Builds the whole text itself instead of calling super.toString(). That way the label reads
      // CryptoSpecRegister and the dynamicProperty entry can end with a comma leading into
      // cryptoKeyId.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.encryption.CryptoSpecRegister) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("cryptoKeyId = ");
      if (getCryptoKeyId() == null) {
         objString.append("null");
      } else {
         // The key id is printed through its own toString and passed to StringUtil.indent with
         // false, whereas list items use true.
         objString.append(StringUtil.indent("" + getCryptoKeyId(), false));
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
