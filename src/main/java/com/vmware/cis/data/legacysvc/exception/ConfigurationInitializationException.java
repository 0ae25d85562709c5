package com.vmware.cis.data.legacysvc.exception;

/**
 * The service's configuration could not be read.
 */
public class ConfigurationInitializationException extends InitializationException {
   private static final long serialVersionUID = 1L;

   public ConfigurationInitializationException(String message) {
      super(message);
   }

   public ConfigurationInitializationException(String message, Throwable cause) {
      super(message, cause);
   }
}
