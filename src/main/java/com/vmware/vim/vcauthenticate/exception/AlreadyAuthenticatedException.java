package com.vmware.vim.vcauthenticate.exception;

/**
 * A login asked on a session that is already logged in.
 */
public class AlreadyAuthenticatedException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public AlreadyAuthenticatedException() {
      super();
   }

   public AlreadyAuthenticatedException(String message) {
      super(message);
   }

   public AlreadyAuthenticatedException(String message, Throwable cause) {
      super(message, cause);
   }
}
