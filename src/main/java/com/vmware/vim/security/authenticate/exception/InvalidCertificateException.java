package com.vmware.vim.security.authenticate.exception;

/**
 * The certificate does not prove the instance.
 */
public class InvalidCertificateException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public InvalidCertificateException() {
   }

   public InvalidCertificateException(String message) {
      super(message);
   }
}
