package com.vmware.vim.vcauthenticate.exception;

/**
 * A failed authentication request; the subclasses name the reason.
 */
public class VimAuthenticateException extends Exception {
   private static final long serialVersionUID = 1L;

   public VimAuthenticateException() {
      super();
   }

   public VimAuthenticateException(String message) {
      super(message);
   }

   public VimAuthenticateException(String message, Throwable cause) {
      super(message, cause);
   }
}
