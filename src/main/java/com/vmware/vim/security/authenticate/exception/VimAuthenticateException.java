package com.vmware.vim.security.authenticate.exception;

/**
 * A log-in to or log-out from a server instance failed.
 */
public class VimAuthenticateException extends Exception {
   private static final long serialVersionUID = 1L;

   public VimAuthenticateException() {
   }

   public VimAuthenticateException(String message) {
      super(message);
   }

   public VimAuthenticateException(String message, Throwable cause) {
      super(message, cause);
   }
}
