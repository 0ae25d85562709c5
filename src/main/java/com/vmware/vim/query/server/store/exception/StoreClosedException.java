package com.vmware.vim.query.server.store.exception;

/**
 * This exception is thrown when a feed is written to a closed store.
 */
public class StoreClosedException extends StoreException {

   /**
    * As a StoreException subtype, it may be thrown from any method that declares StoreException.
    */
   public StoreClosedException(String msg) {
      super(msg);
   }

   public StoreClosedException(Throwable t) {
      super(t);
   }

   public StoreClosedException(String msg, Throwable t) {
      super(msg, t);
   }


}
