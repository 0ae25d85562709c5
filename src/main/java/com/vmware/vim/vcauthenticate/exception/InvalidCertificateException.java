package com.vmware.vim.vcauthenticate.exception;

/**
 * A certificate login without a client certificate, or with one the management server refuses.
 */
public class InvalidCertificateException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public InvalidCertificateException() {
      super();
   }

   public InvalidCertificateException(String message) {
      super(message);
   }

   public InvalidCertificateException(String message, Throwable cause) {
      super(message, cause);
   }
}
