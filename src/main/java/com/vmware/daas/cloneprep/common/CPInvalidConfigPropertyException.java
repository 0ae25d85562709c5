package com.vmware.daas.cloneprep.common;

/**
 * A configuration property has a value its validator refuses.
 */
public class CPInvalidConfigPropertyException extends CPConfigurationException {
   private static final long serialVersionUID = 1L;

   public CPInvalidConfigPropertyException(String message) {
      super(message);
   }

   public CPInvalidConfigPropertyException(Throwable cause) {
      super(cause);
   }

   public CPInvalidConfigPropertyException(String message, Throwable cause) {
      super(message, cause);
   }
}
