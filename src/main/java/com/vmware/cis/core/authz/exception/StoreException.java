package com.vmware.cis.core.authz.exception;

/**
 * Failure of the authorization store (directory or key/value backend).
 */
public class StoreException extends Exception {
   public StoreException(String message) {
      super(message);
   }

   public StoreException(Throwable cause) {
      super(cause);
   }

   public StoreException(String message, Throwable cause) {
      super(message, cause);
   }
}
