package com.vmware.cis.server.util.exception;

/**
 * Thrown when the remote service call to vpxd fails
 */
public class VpxdClientException extends Exception {

   /**
    * Wraps the underlying failure so its stack trace is kept as the cause.
    */
   public VpxdClientException(Throwable cause) {
      super(cause);
   }

   public VpxdClientException(String message) {
      super(message);
   }

   public VpxdClientException(String message, Throwable cause) {
      super(message, cause);
   }
}
