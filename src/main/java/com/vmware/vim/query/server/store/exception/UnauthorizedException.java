package com.vmware.vim.query.server.store.exception;

/**
 * A provider or server that refused the credentials (unchecked: a feed check meets it without
 * declaring it).
 */
public class UnauthorizedException extends RuntimeException {
   public UnauthorizedException(String msg) {
      super(msg);
   }

   public UnauthorizedException(Throwable t) {
      super(t);
   }

   public UnauthorizedException(String msg, Throwable t) {
      super(msg, t);
   }
}
