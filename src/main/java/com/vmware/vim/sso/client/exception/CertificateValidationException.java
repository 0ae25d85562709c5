package com.vmware.vim.sso.client.exception;

/**
 * The token service's TLS certificate is not trusted.
 */
public class CertificateValidationException extends SsoException {
   private static final long serialVersionUID = 1L;

   public CertificateValidationException(String message) {
      super(message);
   }

   public CertificateValidationException(String message, Throwable cause) {
      super(message, cause);
   }
}
