package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0_3_1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>CertThumbprint</code> holds the thumbprint of a certificate
 * together with the hash algorithm used to calculate it.
 */
@versionClass(v7_0_3_1.class)
@wsdlName("VirtualMachineCertThumbprint")
@data
@propertyOrder({"thumbprint", "hashAlgorithm"})
public class CertThumbprint extends DynamicDataImpl {
   // Pinned serial version. Changing it breaks deserialization of earlier serialized thumbprints.
   private static final long serialVersionUID = 1L;

   /**
    * <code>HashAlgorithm</code> enum type specifies supported hash algorithm.
    * <code>sha256</code> is currently the only supported hash algorithm.
    */
   @versionClass(v7_0_3_1.class)
   @wsdlName("VirtualMachineCertThumbprintHashAlgorithm")
   public enum HashAlgorithm {
      /**
       * This is the only constant. The trailing comma is legal Java. hashAlgorithm stores this
       * constant's name as a String.
       */
      sha256,
   }

   /**
    * The thumbprint of the certificate.
    */
   public String thumbprint;

   /**
    * The hash algorithm used to calculate the thumbprint.
    */
   public String hashAlgorithm;

   public CertThumbprint() {
   }

   // Both values are stored as given. Neither is checked for null, and hashAlgorithm is not
   // matched against the HashAlgorithm names.
   public CertThumbprint(String thumbprint, String hashAlgorithm) {
      this.thumbprint = thumbprint;
      this.hashAlgorithm = hashAlgorithm;
   }

   /**
    * The thumbprint of the certificate.
    */
   @versionClass(v7_0_3_1.class)
   public String getThumbprint() {
      // Unlike getHashAlgorithm, this getter carries no @optional mark, yet the constructor and
      // setter still accept null.
      return this.thumbprint;
   }

   /**
    * The thumbprint of the certificate.
    */
   @versionClass(v7_0_3_1.class)
   public void setThumbprint(String thumbprint) {
      this.thumbprint = thumbprint;
   }

   /**
    * The hash algorithm used to calculate the thumbprint.
    * @see HashAlgorithm
    */
   @optional
   @versionClass(v7_0_3_1.class)
   public String getHashAlgorithm() {
      return this.hashAlgorithm;
   }

   /**
    * The hash algorithm used to calculate the thumbprint.
    * @see HashAlgorithm
    */
   @optional
   @versionClass(v7_0_3_1.class)
   public void setHashAlgorithm(String hashAlgorithm) {
      // Any string is accepted, including one that matches no HashAlgorithm name.
      this.hashAlgorithm = hashAlgorithm;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.CertThumbprint) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      //this property is nullable
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         //apply indentation
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++){
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("thumbprint = ");
      // A null thumbprint prints as "null" through StringBuilder.append.
      objString.append(getThumbprint());
      objString.append(",\n");

      objString.append("   ");
      // Last property, so it closes the block without a trailing comma.
      objString.append("hashAlgorithm = ");
      //this property is nullable
      objString.append(getHashAlgorithm());
      objString.append("\n}");
      return objString.toString();
   }
}
