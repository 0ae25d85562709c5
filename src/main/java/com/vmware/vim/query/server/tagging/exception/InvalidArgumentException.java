package com.vmware.vim.query.server.tagging.exception;

/**
 * A tagging argument that is not valid.
 */
public class InvalidArgumentException extends Exception {
   public InvalidArgumentException(String msg) {
      super(msg);
   }

   public InvalidArgumentException(Throwable t) {
      super(t);
   }

   public InvalidArgumentException(String msg, Throwable t) {
      super(msg, t);
   }
}
