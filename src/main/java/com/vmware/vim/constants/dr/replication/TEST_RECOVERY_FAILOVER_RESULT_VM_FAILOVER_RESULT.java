/*
 * Derives the property paths for one VM's failover result from a prefix supplied by its container,
 * as the failover result does with its done-VM list path. The opInfo list has a helper built from
 * its own path, while the warning list has only its path and two length paths.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * MOR: DrReplicationTestRecoveryFailoverResultVmFailoverResult
 */
public final class TEST_RECOVERY_FAILOVER_RESULT_VM_FAILOVER_RESULT
{
   /**
    * Fully qualified type name, information used in serialization
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationTestRecoveryFailoverResultVmFailoverResult";

   /**
    * Type name, information used in serialization
    */
   public static final String TYPE_ = "DrReplicationTestRecoveryFailoverResultVmFailoverResult";

   public final String DYNAMIC_TYPE;
   public final String PROTECTED_VM;
   public final String OP_INFO;
   public final String OP_INFO_LENGTH_;
   public final String OP_INFO_LENGTH_PC;
   public final RECOVERY_OPERATION_INFO OP_INFO_;
   public final String WARNING;
   public final String WARNING_LENGTH_;
   public final String WARNING_LENGTH_PC;
   public final String VM;

   /**
    * Constructor
    * @param prefix optional prefix for intlite field name
    */
   public TEST_RECOVERY_FAILOVER_RESULT_VM_FAILOVER_RESULT(String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      PROTECTED_VM = prefix + ".protectedVm";
      OP_INFO = prefix + ".opInfo";
      OP_INFO_LENGTH_ = prefix + ".opInfo._length";
      OP_INFO_LENGTH_PC = prefix + ".opInfo.length";
      // With prefix "p.doneVms", this helper is built from "p.doneVms.opInfo".
      OP_INFO_ = new RECOVERY_OPERATION_INFO(prefix + ".opInfo");
      WARNING = prefix + ".warning";
      WARNING_LENGTH_ = prefix + ".warning._length";
      WARNING_LENGTH_PC = prefix + ".warning.length";
      // The vm path sits beside protectedVm, so with prefix "p.doneVms" the two are "p.doneVms.vm"
      // and "p.doneVms.protectedVm".
      VM = prefix + ".vm";
   }
}
