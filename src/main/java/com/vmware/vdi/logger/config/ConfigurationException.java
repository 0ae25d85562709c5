package com.vmware.vdi.logger.config;

/** The logging could not be set up as asked. */
public class ConfigurationException extends Exception {
   private static final long serialVersionUID = 1L;

   public ConfigurationException(String message) {
      super(message);
   }

   public ConfigurationException(String message, Throwable cause) {
      super(message, cause);
   }
}
