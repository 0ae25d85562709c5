package com.vmware.vim.security.authenticate.exception;

/**
 * The HTTP session is already logged in.
 */
public class AlreadyAuthenticatedException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public AlreadyAuthenticatedException() {
   }

   public AlreadyAuthenticatedException(String message) {
      super(message);
   }
}
