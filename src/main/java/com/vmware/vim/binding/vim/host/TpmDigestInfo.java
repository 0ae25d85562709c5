package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The TpmDigestInfo data object type contains a TPM PCR number and the
associated PCR value.
   *
  **/
@versionClass(version5.class)
@wsdlName("HostTpmDigestInfo")
@data
@propertyOrder({ "pcrNumber" })
public class TpmDigestInfo extends DigestInfo {

   /** 
    * Constructs an empty object of this data class.
   **/
   public TpmDigestInfo() {
   }

   // Takes only the fields that DigestInfo holds: the form the Impl subclasses pass on.
   public TpmDigestInfo(
         String digestMethod,
         byte[] digestValue,
         String objectName) {
      super(digestMethod, digestValue, objectName);
   }

   /** 
    * Constructs an object of this data class.
    * @param digestMethod {@link com.vmware.vim.binding.vim.host.DigestInfo#setDigestMethod(String) The digest method.}
    * @param digestValue {@link com.vmware.vim.binding.vim.host.DigestInfo#setDigestValue(byte[]) The digest value.}
    * @param objectName {@link com.vmware.vim.binding.vim.host.DigestInfo#setObjectName(String) The name of the object whose digest is provided.}
    * @param pcrNumber {@link #setPcrNumber(int) The TPM Platform Configuration Register (PCR) number.}
   **/
   public TpmDigestInfo(String digestMethod, byte[] digestValue, String objectName, int pcrNumber) {
      // The digest method, value and object name go to DigestInfo; only the PCR number is held
      // here.
      super(digestMethod, digestValue, objectName);
      // Any int is accepted, including negative values; no range check is made. The no-argument
      // constructor leaves it at 0.
      this.pcrNumber = pcrNumber;
   }

   /// Fields and Methods
   /**
    * The TPM Platform Configuration Register (PCR) number.
    */
   public int pcrNumber;

   /**
    * The TPM Platform Configuration Register (PCR) number.
    */
   @versionClass(version5.class)
   public int getPcrNumber() {
      // Never null; an unset number reads as 0.
      return this.pcrNumber;
   }

   /**
    * The TPM Platform Configuration Register (PCR) number.
    */
   @versionClass(version5.class)
   public void setPcrNumber(int v) {
      this.pcrNumber = v;
   }

   // Changing this value makes previously serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;

   public String toString() {
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.vim.host.TpmDigestInfo");
      // Only pcrNumber is printed here; the digest fields come from the parent's toString after
      // "inherited from".
      objString.append(":\n"); objString.append("pcrNumber = "); objString.append(pcrNumber);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
