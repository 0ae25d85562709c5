package com.vmware.ph.upload.exception;

/**
 * A phone-home server or upload server could not be reached or did not answer as expected.
 */
public class ConnectionException extends Exception {

   private static final long serialVersionUID = 1L;

   public ConnectionException(String message) {
      super(message);
   }

   public ConnectionException(Throwable cause) {
      super(cause);
   }

   public ConnectionException(String message, Throwable cause) {
      super(message, cause);
   }
}
