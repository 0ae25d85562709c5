package com.vmware.vim.constants.dr.hbrProvider;

/**
 * This class provides names helping to access data object type <code>dr0:DrHbrProviderProtectedVmDetails</code> in a Data Object Model. This class allows applications to be
 * written that are independent of the exact structure of the parameters.
 *
 */
public final class PROTECTED_VM_DETAILS {
   /**
    * The XML name of the data object type.
    */
   public static final String NS_TYPE_ = "dr0:DrHbrProviderProtectedVmDetails";

   /**
    * The name of the data object type.
    */
   public static final String TYPE_ = "DrHbrProviderProtectedVmDetails";

   /**
    * Refer to XSI type of the object.
    */
   public final String DYNAMIC_TYPE;
   /**
    * Refer to whether this VM supports migration.
    */
   public final String MIGRATION_SUPPORTED;
   /**
    * Refer to the HMS group of this VM.
    */
   public final String HMS_GROUP;
   /**
    * Refer to the HMS information for this particular VM.
    */
   public final String HMS_VM;
   /**
    * Refer to The replication info for the VM.
    */
   public final REPLICATION_INFO REPLICATION_INFO_;
   /**
    * Refer to The replication info for the VM.
    */
   public final String REPLICATION_INFO;
   /**
    * Refer to The fault, if any, in retrieving the replication info.
    */
   public final String REPLICATION_INFO_FAULT;

   /**
    * This constructor allows the navigation the data object model structure using the desired prefix.
    *
    * @param prefix The desired prefix.
    */
   public PROTECTED_VM_DETAILS(final String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      MIGRATION_SUPPORTED = prefix + ".migrationSupported";
      // hmsGroup and hmsVm get plain paths only, with no helper for any inner properties.
      HMS_GROUP = prefix + ".hmsGroup";
      HMS_VM = prefix + ".hmsVm";
      REPLICATION_INFO_FAULT = prefix + ".replicationInfoFault";
      REPLICATION_INFO = prefix + ".replicationInfo";
      // Same layout as GROUP_DETAILS_ASSOCIATED_VM_INFO: prefix "p" gives
      // REPLICATION_INFO_.REPLICATION_STATUS of "p.replicationInfo.replicationStatus", and the
      // fault path "p.replicationInfoFault" is a sibling rather than a child.
      REPLICATION_INFO_ = new REPLICATION_INFO(prefix + ".replicationInfo");
   }
}
