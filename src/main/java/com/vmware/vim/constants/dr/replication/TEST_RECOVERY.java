package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestRecovery
 */
public final class TEST_RECOVERY
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestRecovery";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestRecovery";

}
