package com.vmware.cis.core.tagging.exception;

/**
 * The tagging service was configured with missing or inconsistent settings.
 */
public class InvalidConfigurationException extends Exception {
   public InvalidConfigurationException(String message) {
      super(message);
   }

   public InvalidConfigurationException(Throwable cause) {
      super(cause);
   }

   public InvalidConfigurationException(String message, Throwable cause) {
      super(message, cause);
   }
}
