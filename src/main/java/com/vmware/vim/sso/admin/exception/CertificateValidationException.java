package com.vmware.vim.sso.admin.exception;

import java.security.cert.X509Certificate;

/**
 * The server's certificate was not trusted; it carries the chain and its thumbprint, so that a
 * caller may ask the user and trust it.
 */
public class CertificateValidationException extends SystemException {
   private static final long serialVersionUID = 1L;
   private final X509Certificate[] _certificateChain;
   private final String _thumbprint;

   public CertificateValidationException(String message, Throwable cause,
         X509Certificate[] certificateChain, String thumbprint) {
      super(message, cause);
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
