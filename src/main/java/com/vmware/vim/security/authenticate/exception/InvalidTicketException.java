package com.vmware.vim.security.authenticate.exception;

/**
 * The ticket is not valid.
 */
public class InvalidTicketException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public InvalidTicketException() {
   }

   public InvalidTicketException(String message) {
      super(message);
   }
}
