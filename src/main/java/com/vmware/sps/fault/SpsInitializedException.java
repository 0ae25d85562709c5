package com.vmware.sps.fault;

/**
 * Unchecked: the storage policy service could not be set up or started.
 */
public class SpsInitializedException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public SpsInitializedException(String message) {
      super(message);
   }

   public SpsInitializedException(String message, Throwable cause) {
      super(message, cause);
   }
}
