package com.vmware.cis.core.tagging.exception;

/**
 * A category, tag or association of that name or id already exists.
 */
public class AlreadyExistsException extends Exception {
   public AlreadyExistsException(String message) {
      super(message);
   }

   public AlreadyExistsException(Throwable cause) {
      super(cause);
   }

   public AlreadyExistsException(String message, Throwable cause) {
      super(message, cause);
   }
}
