package com.vmware.vim.dataservices.vcregtool;

/**
 * Defines the valid return values for VcRegTool
 */
public enum ReturnCode {
   /** Internal error */
   INTERNAL_ERROR(-1),
   /** Success */
   SUCCESS(0),
   /** Missing input */
   MISSING_INPUT(1),
   /** Invalid input */
   INVALID_INPUT(2),
   /** Unable to access lookup service */
   LOOKUP_SERVICE_NOT_REACHABLE(3),
   /** SSO admin url cannot be determined */
   SSO_ADMIN_URL_NOT_FOUND(4),
   /** STS url cannot be determined */
   STS_URL_NOT_FOUND(5),
   /** SSO admin service cannot be contacted */
   SSO_ADMIN_SERVICE_NOT_REACHABLE(6),
   /** STS service cannot be contacted */
   STS_SERVICE_NOT_REACHABLE(7),
   /** Inventory service is not running or accessible */
   INVENTORY_SERVICE_NOT_REACHABLE(8),
   /** vCenter Administrator credentials not valid */
   CREDENTIALS_NOT_VALID(9),
   /** vCenter Server instance is already registered */
   VC_ALREADY_REGISTERED(10),
   /** Inventory service versions don't match */
   VERSION_MISMATCH(11),
   /** SSO deployment type issue */
   SSO_DEPLOYMENT_MISMATCH(12);

   /**
    * Main constructor
    * 
    * @param code
    */
   private ReturnCode(int code) {
      // Codes are explicit values, not ordinals, so reordering or adding constants leaves existing
      // numbers unchanged. Each value should stay unique.
      _code = code;
   }

   /**
    * Used as a process exit status, -1 is reported as 255 on POSIX systems.
    */
   public int getCode() {
      return _code;
   }

   /** Return code */
   private final int _code;
}
