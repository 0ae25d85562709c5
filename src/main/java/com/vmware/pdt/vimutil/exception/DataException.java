package com.vmware.pdt.vimutil.exception;

/**
 * A checked exception thrown when a web method reply is missing or cannot be read.
 */
public class DataException extends Exception {
   private static final long serialVersionUID = 1L;

   public DataException(String message) {
      super(message);
   }

   public DataException(Throwable cause) {
      super(cause);
   }
}
