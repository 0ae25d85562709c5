package com.vmware.vim.vcauthenticate.exception;

/**
 * A request that needs a logged-in session, made without one.
 */
public class NotAuthenticatedException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public NotAuthenticatedException() {
      super();
   }

   public NotAuthenticatedException(String message) {
      super(message);
   }

   public NotAuthenticatedException(String message, Throwable cause) {
      super(message, cause);
   }
}
