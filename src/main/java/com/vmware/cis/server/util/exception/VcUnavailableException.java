package com.vmware.cis.server.util.exception;

/**
 * Thrown when the connection to VC is broken
 */
public class VcUnavailableException extends Exception {

   /**
    * Wraps the underlying failure so its stack trace is kept as the cause.
    */
   public VcUnavailableException(Throwable cause) {
      super(cause);
   }

   public VcUnavailableException(String message) {
      super(message);
   }

   public VcUnavailableException(String message, Throwable cause) {
      super(message, cause);
   }
}
