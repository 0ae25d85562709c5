package com.vmware.vim.query.server.store.exception;

/**
 * A query the store could not compile or run.
 */
public class QueryException extends Exception {
   public QueryException(String msg) {
      super(msg);
   }

   public QueryException(Throwable t) {
      super(t);
   }

   public QueryException(String msg, Throwable t) {
      super(msg, t);
   }
}
