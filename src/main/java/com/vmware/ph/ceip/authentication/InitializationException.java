package com.vmware.ph.ceip.authentication;

/**
 * A setting, key store or certificate that the consent and session code needs could not be
 * loaded.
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
