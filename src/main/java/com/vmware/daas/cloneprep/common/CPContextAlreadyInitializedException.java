package com.vmware.daas.cloneprep.common;

/**
 * The service's context is initialized already.
 */
public class CPContextAlreadyInitializedException extends CPException {
   private static final long serialVersionUID = 1L;

   public CPContextAlreadyInitializedException(String message) {
      super(message);
   }

   public CPContextAlreadyInitializedException(Throwable cause) {
      super(cause);
   }

   public CPContextAlreadyInitializedException(String message, Throwable cause) {
      super(message, cause);
   }
}
