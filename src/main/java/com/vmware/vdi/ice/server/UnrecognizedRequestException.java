package com.vmware.vdi.ice.server;

/**
 * A request the tunnel handler does not recognize, with the HTTP status to answer it with.
 */
public class UnrecognizedRequestException extends Exception {

   private static final long serialVersionUID = 1L;

   private final int statusCode;

   public UnrecognizedRequestException(String message, int statusCode) {
      super(message);
      this.statusCode = statusCode;
   }

   public int getStatusCode() {
      return statusCode;
   }
}
