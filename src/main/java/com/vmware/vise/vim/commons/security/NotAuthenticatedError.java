package com.vmware.vise.vim.commons.security;

/**
 * Sent to the client in place of any failure caused by a lost or invalidated session, so that
 * the client asks the user to log in again.
 */
public class NotAuthenticatedError extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public NotAuthenticatedError() {
      super("The session is not authenticated.");
   }
}
