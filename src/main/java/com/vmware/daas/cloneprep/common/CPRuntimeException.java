package com.vmware.daas.cloneprep.common;

/**
 * An unchecked failure of the clone-preparation service's internals.
 */
public class CPRuntimeException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public CPRuntimeException() {
   }

   public CPRuntimeException(String message) {
      super(message);
   }

   public CPRuntimeException(Throwable cause) {
      super(cause);
   }

   public CPRuntimeException(String message, Throwable cause) {
      super(message, cause);
   }
}
