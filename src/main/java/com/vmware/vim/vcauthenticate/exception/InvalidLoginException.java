package com.vmware.vim.vcauthenticate.exception;

/**
 * A user name and password, or a token, that the server refuses.
 */
public class InvalidLoginException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public InvalidLoginException() {
      super();
   }

   public InvalidLoginException(String message) {
      super(message);
   }

   public InvalidLoginException(String message, Throwable cause) {
      super(message, cause);
   }
}
