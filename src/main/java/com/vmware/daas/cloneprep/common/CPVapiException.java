package com.vmware.daas.cloneprep.common;

/**
 * A call to the automation API failed.
 */
public class CPVapiException extends CPException {
   private static final long serialVersionUID = 1L;

   public CPVapiException(String message) {
      super(message);
   }

   public CPVapiException(Throwable cause) {
      super(cause);
   }

   public CPVapiException(String message, Throwable cause) {
      super(message, cause);
   }
}
