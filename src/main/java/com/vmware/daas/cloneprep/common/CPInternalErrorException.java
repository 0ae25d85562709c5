package com.vmware.daas.cloneprep.common;

/**
 * An internal state the service cannot go on from.
 */
public class CPInternalErrorException extends CPException {
   private static final long serialVersionUID = 1L;

   public CPInternalErrorException(String message) {
      super(message);
   }

   public CPInternalErrorException(Throwable cause) {
      super(cause);
   }

   public CPInternalErrorException(String message, Throwable cause) {
      super(message, cause);
   }
}
