package com.vmware.daas.cloneprep.common;

/**
 * A configuration setting is missing or invalid.
 */
public class CPConfigurationException extends CPException {
   private static final long serialVersionUID = 1L;

   public CPConfigurationException(String message) {
      super(message);
   }

   public CPConfigurationException(Throwable cause) {
      super(cause);
   }

   public CPConfigurationException(String message, Throwable cause) {
      super(message, cause);
   }
}
