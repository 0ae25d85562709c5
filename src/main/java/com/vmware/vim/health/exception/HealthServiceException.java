package com.vmware.vim.health.exception;

/**
 * HealthServiceException is the superclass of those exceptions thrown by the Health Service
 *
 */
public class HealthServiceException extends Exception {

   /**
    * Constructor
    * @param msg
    */
   public HealthServiceException(String msg) {
      // Extends Exception, so this and its subclasses are checked and must be caught or declared.
      super(msg);
   }

   /**
    * Constructor
    */
   public HealthServiceException() {
      super();
   }
}
