package com.vmware.vim.query.server.store.exception;

/**
 * An object (library, provider, database) that already exists in the store.
 */
public class AlreadyExistsException extends Exception {
   public AlreadyExistsException(String msg) {
      super(msg);
   }

   public AlreadyExistsException(Throwable t) {
      super(t);
   }

   public AlreadyExistsException(String msg, Throwable t) {
      super(msg, t);
   }
}
