/*
 * Extends AtomFeedException, so methods declaring AtomFeedException may throw it and handlers of
 * that type also catch it.
 */
package com.vmware.vim.query.server.store.exception;

public class ResourceRetrievalException extends AtomFeedException {
   public ResourceRetrievalException(String msg) {
      super(msg);
   }

   public ResourceRetrievalException(Throwable t) {
      super(t);
   }

   public ResourceRetrievalException(String msg, Throwable t) {
      super(msg, t);
   }
}
