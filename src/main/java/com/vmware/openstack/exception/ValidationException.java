package com.vmware.openstack.exception;

/**
 * A check of a cluster or its settings that failed.
 */
public class ValidationException extends BddException {
   private static final long serialVersionUID = 1L;

   public ValidationException(Throwable cause, String errorId, Object... detail) {
      super(cause, "VALIDATION", errorId, detail);
   }

   /** The server at the URL could not be reached or answered an error. */
   public static ValidationException COMMUNICATION_ERROR(String url) {
      return new ValidationException(null, "COMMUNICATION_ERROR", url);
   }

   /** The server refused the account. */
   public static ValidationException INVALID_CREDENTIALS() {
      return new ValidationException(null, "INVALID_CREDENTIALS");
   }

   /** The cluster's deployment type does not allow the operation. */
   public static ValidationException CHECK_DEPLOYMENT_TYPE() {
      return new ValidationException(null, "CHECK_DEPLOYMENT_TYPE");
   }
}
