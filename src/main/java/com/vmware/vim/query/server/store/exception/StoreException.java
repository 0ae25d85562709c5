package com.vmware.vim.query.server.store.exception;

/**
 * Failure of the XML store (database unreachable, session or library errors).
 */
public class StoreException extends Exception {
   public StoreException(String msg) {
      super(msg);
   }

   public StoreException(Throwable t) {
      super(t);
   }

   public StoreException(String msg, Throwable t) {
      super(msg, t);
   }
}
