package com.vmware.vdi.ssl;

/** Certificates could not be read, made or stored. */
public class CertificateManagerException extends Exception {
   private static final long serialVersionUID = 1L;

   public CertificateManagerException(String message) {
      super(message);
   }

   public CertificateManagerException(String message, Throwable cause) {
      super(message, cause);
   }
}
