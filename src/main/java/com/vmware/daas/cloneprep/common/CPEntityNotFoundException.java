package com.vmware.daas.cloneprep.common;

/**
 * An object a request names does not exist.
 */
public class CPEntityNotFoundException extends CPException {
   private static final long serialVersionUID = 1L;

   public CPEntityNotFoundException(String message) {
      super(message);
   }

   public CPEntityNotFoundException(Throwable cause) {
      super(cause);
   }

   public CPEntityNotFoundException(String message, Throwable cause) {
      super(message, cause);
   }
}
