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

   /** The network manager has no L3 gateway service of that UUID. */
   public static ValidationException L3_GATEWAY_SERVICE_NOT_FOUND(String uuid) {
      return new ValidationException(null, "L3_GATEWAY_SERVICE_NOT_FOUND", uuid);
   }

   /** The network manager has no transport zone of that UUID. */
   public static ValidationException TRANSPORT_ZONE_NOT_FOUND(String uuid) {
      return new ValidationException(null, "TRANSPORT_ZONE_NOT_FOUND", uuid);
   }

   /** The cluster's deployment type does not allow the operation. */
   public static ValidationException CHECK_DEPLOYMENT_TYPE() {
      return new ValidationException(null, "CHECK_DEPLOYMENT_TYPE");
   }
}
