package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestRecoveryBaseGroupErrorPair
 */
public final class TEST_RECOVERY_BASE_GROUP_ERROR_PAIR
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestRecoveryBaseGroupErrorPair";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestRecoveryBaseGroupErrorPair";

   /**
    * Same members as the group-fault class. With prefix "p" the paths are "p.group" and "p.fault",
    * and no nested helpers are built.
    */
   public final String DYNAMIC_TYPE;
   public final String GROUP;
   public final String FAULT;

   /**
    * Constructor
    * @param prefix optional prefix for intlite field name
    */
   public TEST_RECOVERY_BASE_GROUP_ERROR_PAIR(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      GROUP = prefix + ".group";
      FAULT = prefix + ".fault";
   }
}
