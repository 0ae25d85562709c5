package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestRecoveryBaseGroupFault
 */
public final class TEST_RECOVERY_BASE_GROUP_FAULT
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestRecoveryBaseGroupFault";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestRecoveryBaseGroupFault";

   /**
    * Used as the element helper for failedGroups, so its prefix ends in ".failedGroups", for
    * example "r.failedGroups.fault".
    */
   public final String DYNAMIC_TYPE;
   public final String GROUP;
   public final String FAULT;

   /**
    * Constructor
    * @param prefix optional prefix for intlite field name
    */
   public TEST_RECOVERY_BASE_GROUP_FAULT(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      GROUP = prefix + ".group";
      FAULT = prefix + ".fault";
   }
}
