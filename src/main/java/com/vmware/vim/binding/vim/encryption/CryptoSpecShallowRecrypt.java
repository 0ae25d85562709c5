/*
 * Crypto spec for a shallow recrypt that names the new key through one CryptoKeyId. Unlike
 * CryptoSpecRegister it extends CryptoSpec directly, so it is not a subtype of CryptoSpecNoOp. The
 * key id is kept in a public field with plain accessors. toString prints the inherited dynamic
 * values and then newKeyId.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Shallow recrypt, with a new key.
 */
@wsdlName(value = "CryptoSpecShallowRecrypt")
@versionClass(value = version11.class)
@data
@propertyOrder(value = { "newKeyId" })
public class CryptoSpecShallowRecrypt extends CryptoSpec {
   private static final long serialVersionUID = 1L;

   // Public and unchecked: nothing here rejects null, so a spec built with the no-argument
   // constructor has no key until setNewKeyId is called or the field is assigned.
   public CryptoKeyId newKeyId;


   public CryptoSpecShallowRecrypt() {
   }

   public CryptoSpecShallowRecrypt(CryptoKeyId newKeyId) {
      this.newKeyId = newKeyId;
   }

   @versionClass(value = version11.class)
   public CryptoKeyId getNewKeyId() {

      return this.newKeyId;

   }


   @versionClass(value = version11.class)
   public void setNewKeyId(CryptoKeyId newKeyId) {

      this.newKeyId = newKeyId;

   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.encryption.CryptoSpecShallowRecrypt) {\n");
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
      // The comma closes the dynamicProperty entry because newKeyId follows it. The final entry
      // ends with a bare newline before the closing brace.
      objString.append(",\n");
      objString.append("   ").append("newKeyId = ");
      if (getNewKeyId() == null) {
         objString.append("null");
      } else {
         // A non-null key id is nested through its own toString and StringUtil.indent with false.
         // A null one takes the branch above and prints the text null.
         objString.append(StringUtil.indent("" + getNewKeyId(), false));
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
