package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestRecoveryBase
 */
public final class TEST_RECOVERY_BASE
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestRecoveryBase";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestRecoveryBase";

}
