package com.vmware.vdi.ssl;

import java.security.cert.CertificateException;

/** No trusted thumbprint is known for the peer, whose certificate is not valid either. */
public class NoTrustedThumbprintException extends CertificateException {
   private static final long serialVersionUID = 1L;

   public NoTrustedThumbprintException(InvalidCertificateException cause) {
      super(cause.getMessage(), cause);
   }

   /** The certificate failure this one wraps. */
   @Override
   public synchronized InvalidCertificateException getCause() {
      return (InvalidCertificateException) super.getCause();
   }
}
