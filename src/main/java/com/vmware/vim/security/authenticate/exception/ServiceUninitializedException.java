package com.vmware.vim.security.authenticate.exception;

/**
 * The authentication service is not initialized.
 */
public class ServiceUninitializedException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public ServiceUninitializedException() {
   }

   public ServiceUninitializedException(String message) {
      super(message);
   }
}
