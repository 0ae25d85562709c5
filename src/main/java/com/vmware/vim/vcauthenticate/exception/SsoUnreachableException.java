package com.vmware.vim.vcauthenticate.exception;

/**
 * A login that needs the sign-on server, which does not answer.
 */
public class SsoUnreachableException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public SsoUnreachableException() {
      super();
   }

   public SsoUnreachableException(String message) {
      super(message);
   }

   public SsoUnreachableException(String message, Throwable cause) {
      super(message, cause);
   }
}
