package com.vmware.cis.ol.client.exception;

/**
 * A service could not be located for an object.
 */
public class LookupException extends Exception {

   private static final long serialVersionUID = 1L;

   public LookupException(String message, Throwable cause) {
      super(message, cause);
   }

   public LookupException(String message) {
      super(message);
   }

   public LookupException(Throwable cause) {
      super(cause);
   }
}
