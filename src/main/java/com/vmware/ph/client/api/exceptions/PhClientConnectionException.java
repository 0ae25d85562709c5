package com.vmware.ph.client.api.exceptions;

/**
 * The phone-home client could not reach the server or the server did not answer as expected.
 */
public class PhClientConnectionException extends Exception {

   private static final long serialVersionUID = 1L;

   public PhClientConnectionException(String message) {
      super(message);
   }

   public PhClientConnectionException(String message, Throwable cause) {
      super(message, cause);
   }
}
