package com.vmware.daas.cloneprep.common;

/**
 * An internal assertion (common.util.Assert) that did not hold.
 */
public class CPAssertException extends CPRuntimeException {
   private static final long serialVersionUID = 1L;

   public CPAssertException() {
   }

   public CPAssertException(String message) {
      super(message);
   }

   public CPAssertException(String message, Throwable cause) {
      super(message, cause);
   }
}
