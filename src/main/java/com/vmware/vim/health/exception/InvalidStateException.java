package com.vmware.vim.health.exception;

/**
 * InvalidStateException is thrown when service is in invalid state
 *
 */
public class InvalidStateException extends HealthServiceException {

   /**
    * Constructor
    * @param msg
    */
   public InvalidStateException(String msg) {
      // A HealthServiceException, so handlers of the superclass also catch this.
      super(msg);
   }

   /**
    * Constructor
    */
   public InvalidStateException() {
      super();
   }
}
