package com.vmware.aurora.exception;

/**
 * A failure of the management-server layer (connecting, logging in, or a call made in a session).
 */
public class AuroraException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public AuroraException(String message) {
      super(message);
   }

   public AuroraException(String message, Throwable cause) {
      super(message, cause);
   }
}
