package com.vmware.cis.core.tagging.exception;

/**
 * A tagging operation was called with a malformed or inconsistent argument.
 */
public class InvalidArgumentException extends Exception {
   public InvalidArgumentException(String message) {
      super(message);
   }

   public InvalidArgumentException(Throwable cause) {
      super(cause);
   }

   public InvalidArgumentException(String message, Throwable cause) {
      super(message, cause);
   }
}
