package com.vmware.vim.vcauthenticate.exception;

/**
 * A ticket that is unknown, used or expired.
 */
public class InvalidTicketException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public InvalidTicketException() {
      super();
   }

   public InvalidTicketException(String message) {
      super(message);
   }

   public InvalidTicketException(String message, Throwable cause) {
      super(message, cause);
   }
}
