package com.vmware.cis.data.legacysvc.exception;

/**
 * The service could not be set up (settings, key stores, adapters).
 */
public class InitializationException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public InitializationException(String message) {
      super(message);
   }

   public InitializationException(String message, Throwable cause) {
      super(message, cause);
   }
}
