package com.vmware.vise.vim.data.adapters.search;

/**
 * The error a result set carries when the inventory query service refused the session's
 * credentials.
 */
public class QueryServiceAuthenticationError extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public QueryServiceAuthenticationError(String message) {
      super(message);
   }

   public QueryServiceAuthenticationError(String message, Throwable cause) {
      super(message, cause);
   }
}
