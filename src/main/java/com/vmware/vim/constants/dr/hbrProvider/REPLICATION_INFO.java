package com.vmware.vim.constants.dr.hbrProvider;

/**
 * This class provides names helping to access data object type <code>dr0:DrHbrProviderReplicationInfo</code> in a Data Object Model. This class allows applications to be written
 * that are independent of the exact structure of the parameters.
 *
 */
public final class REPLICATION_INFO {
   /**
    * The XML name of the data object type.
    */
   public static final String NS_TYPE_ = "dr0:DrHbrProviderReplicationInfo";

   /**
    * The name of the data object type.
    */
   public static final String TYPE_ = "DrHbrProviderReplicationInfo";

   /**
    * Refer to XSI type of the object.
    */
   public final String DYNAMIC_TYPE;
   /**
    * Refer to Overall status of replication.
    */
   public final String REPLICATION_STATUS;
   /**
    * Refer to the configuration error.
    */
   public final String CONFIGURATION_ERROR;
   /**
    * Refer to the last error.
    */
   public final String LAST_ERROR;
   /**
    * Refer to the current RPO violation.
    */
   public final String CURRENT_RPO_VIOLATION;

   /**
    * This constructor allows the navigation the data object model structure using the desired prefix.
    *
    * @param prefix The desired prefix.
    */
   public REPLICATION_INFO(final String prefix) {
      // No helpers are created here, so each field ends its path; it is reached through
      // GROUP_DETAILS_ASSOCIATED_VM_INFO and PROTECTED_VM_DETAILS, and prefix "x.replicationInfo"
      // gives "x.replicationInfo.currentRpoViolation".
      DYNAMIC_TYPE = prefix + ".dynamicType";
      REPLICATION_STATUS = prefix + ".replicationStatus";
      CONFIGURATION_ERROR = prefix + ".configurationError";
      LAST_ERROR = prefix + ".lastError";
      CURRENT_RPO_VIOLATION = prefix + ".currentRpoViolation";
   }
}
