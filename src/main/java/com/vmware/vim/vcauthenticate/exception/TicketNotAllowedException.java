package com.vmware.vim.vcauthenticate.exception;

/**
 * A ticket asked on a session that holds no management-server session to hand on.
 */
public class TicketNotAllowedException extends VimAuthenticateException {
   private static final long serialVersionUID = 1L;

   public TicketNotAllowedException() {
      super();
   }

   public TicketNotAllowedException(String message) {
      super(message);
   }

   public TicketNotAllowedException(String message, Throwable cause) {
      super(message, cause);
   }
}
