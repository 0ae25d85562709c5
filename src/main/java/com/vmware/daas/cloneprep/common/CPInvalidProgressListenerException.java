package com.vmware.daas.cloneprep.common;

/**
 * The progress listener named is not known.
 */
public class CPInvalidProgressListenerException extends CPException {
   private static final long serialVersionUID = 1L;

   public CPInvalidProgressListenerException(String message) {
      super(message);
   }

   public CPInvalidProgressListenerException(Throwable cause) {
      super(cause);
   }

   public CPInvalidProgressListenerException(String message, Throwable cause) {
      super(message, cause);
   }
}
