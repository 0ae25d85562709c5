package com.vmware.daas.cloneprep.common;

/**
 * A connection to a server failed.
 */
public class CPConnectionException extends CPException {
   private static final long serialVersionUID = 1L;

   public CPConnectionException(String message) {
      super(message);
   }

   public CPConnectionException(Throwable cause) {
      super(cause);
   }

   public CPConnectionException(String message, Throwable cause) {
      super(message, cause);
   }
}
