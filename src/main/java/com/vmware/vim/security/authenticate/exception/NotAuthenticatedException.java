package com.vmware.vim.security.authenticate.exception;

/**
 * The HTTP session is not logged in.
 */
public class NotAuthenticatedException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public NotAuthenticatedException() {
   }

   public NotAuthenticatedException(String message) {
      super(message);
   }
}
