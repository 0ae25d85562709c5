/*
 * Checked exception for client failures, built from a message, a cause, or both.
 */
package com.vmware.cis.authorization.client.exception;

/**
 * Exception thrown by the
 * {@link com.vmware.cis.authorization.client.AuthorizationServiceClient}.
 *
 */
public class AuthorizationClientException extends Exception {
   /**
    * Fixed version id for serialization, since Exception implements Serializable.
    */
   private static final long serialVersionUID = 1L;

   public AuthorizationClientException(String msg) {
      super(msg);
   }

   public AuthorizationClientException(String msg, Throwable cause) {
      super(msg, cause);
   }

   public AuthorizationClientException(Throwable cause) {
      super(cause);
   }
}
