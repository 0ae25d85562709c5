package com.vmware.vim.query.server.tagging.exception;

/**
 * A tag or category that already exists.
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
