package com.vmware.cis.core.tagging.exception;

/**
 * The caller lacks the privilege that a tagging operation requires.
 */
public class UnauthorizedException extends Exception {
   public UnauthorizedException(String message) {
      super(message);
   }

   public UnauthorizedException(Throwable cause) {
      super(cause);
   }

   public UnauthorizedException(String message, Throwable cause) {
      super(message, cause);
   }
}
