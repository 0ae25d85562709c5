package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestRecoveryVmFault
 */
public final class TEST_RECOVERY_VM_FAULT
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestRecoveryVmFault";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestRecoveryVmFault";

   /**
    * Element helper for failedVms arrays. With prefix "x.failedVms" the paths read
    * "x.failedVms.vm" and "x.failedVms.fault".
    */
   public final String DYNAMIC_TYPE;
   public final String VM;
   public final String FAULT;

   /**
    * Constructor
    * @param prefix optional prefix for intlite field name
    */
   public TEST_RECOVERY_VM_FAULT(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      VM = prefix + ".vm";
      FAULT = prefix + ".fault";
   }
}
