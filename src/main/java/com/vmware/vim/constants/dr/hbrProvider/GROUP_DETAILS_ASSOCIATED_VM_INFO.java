package com.vmware.vim.constants.dr.hbrProvider;

/**
 * This class provides names helping to access data object type <code>dr0:DrHbrProviderGroupDetailsAssociatedVmInfo</code> in a Data Object Model. This class allows
 * applications to be written that are independent of the exact structure of the parameters.
 *
 */
public final class GROUP_DETAILS_ASSOCIATED_VM_INFO {
   /**
    * The XML name of the data object type.
    */
   public static final String NS_TYPE_ = "dr0:DrHbrProviderGroupDetailsAssociatedVmInfo";

   /**
    * The name of the data object type.
    */
   public static final String TYPE_ = "DrHbrProviderGroupDetailsAssociatedVmInfo";

   /**
    * Refer to XSI type of the object.
    */
   public final String DYNAMIC_TYPE;
   /**
    * Refer to the key of the associated VM.
    */
   public final String KEY;
   /**
    * Refer to the replication info for the VM.
    */
   public final REPLICATION_INFO REPLICATION_INFO_;
   /**
    * Refer to the replication info for the VM.
    */
   public final String REPLICATION_INFO;
   /**
    * Refer to the fault, if any, in retrieving the replication info.
    */
   public final String REPLICATION_INFO_FAULT;

   /**
    * This constructor allows the navigation the data object model structure using the desired prefix.
    *
    * @param prefix The desired prefix.
    */
   public GROUP_DETAILS_ASSOCIATED_VM_INFO(final String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      KEY = prefix + ".key";
      // The fault path sits beside replicationInfo, not under it: prefix "vm" gives
      // "vm.replicationInfoFault".
      REPLICATION_INFO_FAULT = prefix + ".replicationInfoFault";
      // REPLICATION_INFO and the helper in REPLICATION_INFO_ share one segment, so prefix "vm"
      // makes REPLICATION_INFO_.LAST_ERROR equal to "vm.replicationInfo.lastError".
      REPLICATION_INFO = prefix + ".replicationInfo";
      REPLICATION_INFO_ = new REPLICATION_INFO(prefix + ".replicationInfo");
   }
}
