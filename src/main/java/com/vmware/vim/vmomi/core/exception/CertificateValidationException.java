package com.vmware.vim.vmomi.core.exception;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * A server certificate was not trusted. It carries the chain the server presented and the
 * thumbprint of its first certificate, so a caller can show them or decide to trust them.
 */
public class CertificateValidationException extends CertificateException {
   private static final long serialVersionUID = 1L;

   private final X509Certificate[] _certificateChain;
   private final String _thumbprint;

   public CertificateValidationException(String msg, X509Certificate[] certificateChain,
         String thumbprint) {
      super(msg);
      _certificateChain = certificateChain;
      _thumbprint = thumbprint;
   }

   public X509Certificate[] getCertificateChain() {
      return _certificateChain;
   }

   public String getThumbprint() {
      return _thumbprint;
   }
}
