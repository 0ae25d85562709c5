package com.vmware.vim.vcauthenticate.exception;

/**
 * A ticket asked while too many tickets are outstanding.
 */
public class TooManyTicketsException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public TooManyTicketsException() {
      super();
   }

   public TooManyTicketsException(String message) {
      super(message);
   }

   public TooManyTicketsException(String message, Throwable cause) {
      super(message, cause);
   }
}
