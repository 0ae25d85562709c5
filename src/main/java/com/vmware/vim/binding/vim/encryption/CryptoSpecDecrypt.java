/*
 * Holds the single optional inPlace flag of a decrypt request, on top of whatever the CryptoSpec
 * superclass carries. The flag can be written through the constructor, the setter or the public
 * field, and read through getInPlace or the deprecated isInPlace, which both return the same
 * field. toString prints the inherited dynamic type and dynamic properties, followed by inPlace.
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
 * Decrypt the virtual machine.
 */
@versionClass(version11.class)
@wsdlName("CryptoSpecDecrypt")
@data
@propertyOrder("inPlace")
public class CryptoSpecDecrypt extends CryptoSpec {

   private static final long serialVersionUID = 1L;

   public CryptoSpecDecrypt() {
   }

   /**
    * inPlace is a Boolean, so null is a third state besides true and false, and it is stored as
    * given.
    */
   public CryptoSpecDecrypt(Boolean inPlace) {
      this.inPlace = inPlace;
   }

   /**
    * Specifies whether the operation must be done in-place.
    */
   public Boolean inPlace;

   /**
    * Specifies whether the operation must be done in-place.
    * @deprecated use {@link #getInPlace()}
    */
   @optional
   @versionClass(VMcrypt_OnlineVMEncryption.class)
   @Deprecated
   public Boolean isInPlace() {
      // Returns the same field as getInPlace; toString below still calls this method, so removing
      // it means changing that call too.
      return inPlace;
   }

   /**
    * Specifies whether the operation must be done in-place.
    */
   @optional
   @versionClass(VMcrypt_OnlineVMEncryption.class)
   public Boolean getInPlace() {
      return inPlace;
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
      // 4 * 30 = 120 characters is only an initial capacity; a long dynamic property list grows
      // the builder past it.
      final StringBuilder objString = new StringBuilder(4 * 30);
      objString.append("(vim.encryption.CryptoSpecDecrypt) {\n");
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
      objString.append("inPlace = ");
      // A null inPlace prints as null, because StringBuilder.append of a null object writes that
      // text.
      objString.append(this.isInPlace());
      objString.append("\n}");
      return objString.toString();
   }

}
