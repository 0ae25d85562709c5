package com.vmware.vdi.ssl;

/** The certificate store cannot be reached. */
public class CertificateManagerUnavailableException extends CertificateManagerException {
   private static final long serialVersionUID = 1L;

   public CertificateManagerUnavailableException(String message) {
      super(message);
   }

   public CertificateManagerUnavailableException(String message, Throwable cause) {
      super(message, cause);
   }
}
