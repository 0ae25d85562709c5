package com.vmware.daas.cloneprep.common.ssl;

public class CertificateInfo {
   // if true, certificate will be validated against thumbprint present
   // in certificateThumbprint
   private boolean validateCertificate = false;
   // certificate thumbprint to be validated against
   private String certificateThumbprint = "";

   public CertificateInfo(boolean validateCertificate, String certificateThumbprint) throws Exception {
      this.validateCertificate = validateCertificate;
      this.certificateThumbprint = certificateThumbprint;
   }

   public boolean validateCertificate() {
      return validateCertificate;
   }

   public String getCertificateThumbprint() {
      return certificateThumbprint;
   }

}
