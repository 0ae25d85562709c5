package com.vmware.vim.query.server.store.exception;

/**
 * This exception is thrown when storing feeds results in expected generation not matching
 * the provider's last generation.
 */
public class UnexpectedGenerationException extends Exception {

   /**
    * This is not a StoreException subclass, so callers of Store.update must handle it separately
    * from ordinary store errors.
    */
   public UnexpectedGenerationException(String msg) {
      super(msg);
   }

   public UnexpectedGenerationException(Throwable t) {
      super(t);
   }

   public UnexpectedGenerationException(String msg, Throwable t) {
      super(msg, t);
   }
}
