package com.vmware.daas.cloneprep.common;

/**
 * A clone's identity does not match the one asked for.
 */
public class CPInvalidCloneUuidException extends CPException {
   private static final long serialVersionUID = 1L;

   public CPInvalidCloneUuidException(String message) {
      super(message);
   }

   public CPInvalidCloneUuidException(Throwable cause) {
      super(cause);
   }

   public CPInvalidCloneUuidException(String message, Throwable cause) {
      super(message, cause);
   }
}
