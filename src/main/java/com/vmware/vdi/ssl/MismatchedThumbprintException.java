package com.vmware.vdi.ssl;

import java.security.cert.CertificateException;

/** The peer's certificate is not valid and its thumbprint is not the trusted one. */
public class MismatchedThumbprintException extends CertificateException {
   private static final long serialVersionUID = 1L;

   public MismatchedThumbprintException(InvalidCertificateException cause) {
      super(cause.getMessage(), cause);
   }

   /** The certificate failure this one wraps. */
   @Override
   public synchronized InvalidCertificateException getCause() {
      return (InvalidCertificateException) super.getCause();
   }
}
