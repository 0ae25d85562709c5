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

   /** The public virtual IP is not in the external network. */
   public static ValidationException PUBLIC_VIP_WITHIN_EXTERNAL_NETWORK(String ip, String network, String netmask) {
      return new ValidationException(null, "PUBLIC_VIP_WITHIN_EXTERNAL_NETWORK", ip, network, netmask);
   }

   /** The labelled address is not in the management network. */
   public static ValidationException IP_WITHIN_MANAGEMENT_NETWORK(String label, String ip, String network,
         String netmask) {
      return new ValidationException(null, "IP_WITHIN_MANAGEMENT_NETWORK", label, ip, network, netmask);
   }

   /** The attribute of the directory's entries has several values where one is needed. */
   public static ValidationException MULTIVALUED_VALUE_NOT_ALLOWED(String attribute, String value) {
      return new ValidationException(null, "MULTIVALUED_VALUE_NOT_ALLOWED", attribute, value);
   }

   /** The directory has no such user. */
   public static ValidationException USER_NOT_FOUND(String user) {
      return new ValidationException(null, "USER_NOT_FOUND", user);
   }

   /** The directory refused the bind of the user. */
   public static ValidationException AUTHENTICATION_FAILURE(String user) {
      return new ValidationException(null, "AUTHENTICATION_FAILURE", user);
   }

   /** The directory has no groups where they are looked for. */
   public static ValidationException GROUPS_NOT_FOUND() {
      return new ValidationException(null, "GROUPS_NOT_FOUND");
   }

   /** The directory's entry lacks the attribute or has another value. */
   public static ValidationException ATTRIBUTE_MISMATCH(String attribute, String entity) {
      return new ValidationException(null, "ATTRIBUTE_MISMATCH", attribute, entity);
   }

   /** A search of the directory failed. */
   public static ValidationException SEARCH_ERROR(String explanation) {
      return new ValidationException(null, "SEARCH_ERROR", explanation);
   }

   /** A certificate could not be added to the trusted ones. */
   public static ValidationException FAILED_TO_INSTALL_CERT() {
      return new ValidationException(null, "FAILED_TO_INSTALL_CERT");
   }

   /** The root certificate of that subject could not be added to the trusted ones. */
   public static ValidationException UNABLE_TO_ADD_ROOT_CERTIFICATE(String subject) {
      return new ValidationException(null, "UNABLE_TO_ADD_ROOT_CERTIFICATE", subject);
   }

   /** The domain controller cannot be reached. */
   public static ValidationException INACCESSIBLE_DC(String domainController) {
      return new ValidationException(null, "INACCESSIBLE_DC", domainController);
   }

   /** No server of the domains can be reached. */
   public static ValidationException NO_ACCESSIBLE_SERVERS(String domainNames) {
      return new ValidationException(null, "NO_ACCESSIBLE_SERVERS", domainNames);
   }

   /** The management-server cluster still runs VMs. */
   public static ValidationException VM_ALREADY_EXISTED_IN_CLUSTER(String cluster) {
      return new ValidationException(null, "VM_ALREADY_EXISTED_IN_CLUSTER", cluster);
   }
}
