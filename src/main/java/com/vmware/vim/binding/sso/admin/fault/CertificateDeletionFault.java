package com.vmware.vim.binding.sso.admin.fault;

import com.vmware.vim.binding.sso.fault.ServiceFault;
import com.vmware.vim.binding.sso.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Raised if the deletion operation on the certificate is unsuccessful.
 */
@versionClass(version2.class)
@wsdlName("SsoAdminFaultCertificateDeletionFault")
@propertyOrder({ "certificate", })
public class CertificateDeletionFault extends ServiceFault {
   // Fixed serialization version; keep it unchanged while the field layout stays compatible.
   private static final long serialVersionUID = 1L;
   @versionClass(version2.class)
   private String certificate;

   public CertificateDeletionFault() {
   }

   public CertificateDeletionFault(final String certificate) {
      this.certificate = certificate;
   }

   /**
    * Returns the certificate that could not be deleted.
    * 
    * @return the certificate that could not be deleted.
    * 
    */
   @versionClass(version2.class)
   public String getCertificate() {
      return certificate;
   }

   /**
    * Sets the certificate that could not be deleted.
    * 
    * @param certificate
    *           the certificate that could not be deleted.
    * 
    */
   @versionClass(version2.class)
   public void setCertificate(final String certificate) {
      this.certificate = certificate;
   }

   @Override
   public String toString() {
      // The capacity of 40 is only a starting size; the builder grows as the class name and values
      // are appended.
      final StringBuilder objString = new StringBuilder(40);

      objString.append("com.vmware.vim.binding.sso.admin.fault.CertificateDeletionFault").append(":\n");

      // A null certificate is printed as the text "null"; the value is never checked or quoted.
      objString.append("certificate = ").append(certificate).append("\n");

      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }

}
