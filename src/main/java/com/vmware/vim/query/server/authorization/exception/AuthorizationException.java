package com.vmware.vim.query.server.authorization.exception;

/**
 * A caller that lacks the privileges for a query.
 */
public class AuthorizationException extends Exception {
   public AuthorizationException(String msg) {
      super(msg);
   }

   public AuthorizationException(Throwable t) {
      super(t);
   }

   public AuthorizationException(String msg, Throwable t) {
      super(msg, t);
   }
}
