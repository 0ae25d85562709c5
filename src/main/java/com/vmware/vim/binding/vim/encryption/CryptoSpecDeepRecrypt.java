/*
 * Holds the parameters of a deep re-encryption request: the key ID to move to and an optional
 * inPlace flag. Both are public fields that the constructor, setters and getters read and write
 * directly, and the deprecated isInPlace returns the same value as getInPlace. toString lists the
 * inherited dynamic type and properties, then newKeyId as a nested block and then inPlace, in the
 * order @propertyOrder gives.
 */
package com.vmware.vim.binding.vim.encryption;

import com.vmware.vim.binding.vim.version.VMcrypt_OnlineVMEncryption;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Re-encrypt all encrypted entities of the virtual machine with a new encryption key.
 */
@versionClass(version11.class)
@wsdlName("CryptoSpecDeepRecrypt")
@data
@propertyOrder({ "newKeyId", "inPlace" })
public class CryptoSpecDeepRecrypt extends CryptoSpec {

   private static final long serialVersionUID = 1L;

   public CryptoSpecDeepRecrypt() {
   }

   // Stores newKeyId by reference without copying and accepts null for either argument; a null
   // inPlace leaves the flag unset.
   public CryptoSpecDeepRecrypt(CryptoKeyId newKeyId, Boolean inPlace) {
      this.newKeyId = newKeyId;
      this.inPlace = inPlace;
   }

   /**
    * The new encryption key ID.
    */
   public CryptoKeyId newKeyId;

   /**
    * Specifies whether the operation must be done in-place.
    */
   public Boolean inPlace;

   /**
    * The new encryption key ID.
    */
   @versionClass(version11.class)
   public CryptoKeyId getNewKeyId() {
      return this.newKeyId;
   }

   /**
    * The new encryption key ID.
    */
   @versionClass(version11.class)
   public void setNewKeyId(CryptoKeyId newKeyId) {
      this.newKeyId = newKeyId;
   }

   /**
    * Specifies whether the operation must be done in-place.
    * @deprecated use {@link #getInPlace()}
    */
   @optional
   @versionClass(VMcrypt_OnlineVMEncryption.class)
   @Deprecated
   public Boolean isInPlace() {
      // Returns the same field as getInPlace; toString still reads inPlace through this method, so
      // the two must stay in step.
      return this.inPlace;
   }

   /**
    * Specifies whether the operation must be done in-place.
    */
   @optional
   @versionClass(VMcrypt_OnlineVMEncryption.class)
   public Boolean getInPlace() {
      return this.inPlace;
   }

   /**
    * Specifies whether the operation must be done in-place.
    */
   @optional
   @versionClass(VMcrypt_OnlineVMEncryption.class)
   public void setInPlace(Boolean inPlace) {
      this.inPlace = inPlace;
   }

   @Override
   public String toString() {
      // 4 * 40 = 160 characters is only a starting capacity, not a limit on the output.
      final StringBuilder objString = new StringBuilder(4 * 40);
      objString.append("(vim.encryption.CryptoSpecDeepRecrypt) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("newKeyId = ");
      // A non-null newKeyId is printed through its own toString and StringUtil.indent with false,
      // the flag used here for a single nested value rather than a list item; null is written as
      // the word null.
      if (this.getNewKeyId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNewKeyId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("inPlace = ");
      // There is no null check here: appending a null Boolean writes null, so an unset flag shows
      // as null rather than false.
      objString.append(this.isInPlace());
      objString.append("\n}");
      return objString.toString();
   }

}
