package com.vmware.vim.security.authenticate.exception;

/**
 * The credentials were refused.
 */
public class InvalidLoginException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public InvalidLoginException() {
   }

   public InvalidLoginException(String message) {
      super(message);
   }
}
