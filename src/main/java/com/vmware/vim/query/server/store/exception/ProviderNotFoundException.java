/*
 * Checked exception extending Exception directly, so store methods declare it next to
 * StoreException rather than through it.
 */
package com.vmware.vim.query.server.store.exception;

public class ProviderNotFoundException extends Exception {

   public ProviderNotFoundException(String msg, Throwable t) {
      super(msg, t);
   }

   public ProviderNotFoundException(Throwable t) {
      super(t);
   }

   public ProviderNotFoundException(String msg) {
      super(msg);
   }

}
