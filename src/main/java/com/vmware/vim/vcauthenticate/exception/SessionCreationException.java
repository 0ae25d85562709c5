package com.vmware.vim.vcauthenticate.exception;

/**
 * A session the management server could not open.
 */
public class SessionCreationException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public SessionCreationException() {
      super();
   }

   public SessionCreationException(String message) {
      super(message);
   }

   public SessionCreationException(String message, Throwable cause) {
      super(message, cause);
   }
}
