package com.vmware.ph;

/**
 * A setting of the usage-data collection could not be read or stored.
 */
public class ConfigirationException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public ConfigirationException(String message, Throwable cause) {
      super(message, cause);
   }
}
