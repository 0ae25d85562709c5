package com.vmware.vim.query.server.query.exception;

/**
 * A query the service could not parse or run.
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
