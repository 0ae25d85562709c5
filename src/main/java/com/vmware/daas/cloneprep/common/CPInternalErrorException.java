package com.vmware.daas.cloneprep.common;

/**
 * An internal state the service cannot go on from. Unchecked, as the callers that throw it from
 * methods without a throws clause need.
 */
public class CPInternalErrorException extends CPRuntimeException {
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
