package com.vmware.vim.vcauthenticate.exception;

/**
 * A request without an action, with an unknown one, or without the parameters its action needs.
 */
public class BadRequestException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public BadRequestException() {
      super();
   }

   public BadRequestException(String message) {
      super(message);
   }

   public BadRequestException(String message, Throwable cause) {
      super(message, cause);
   }
}
