/*
 * Builds dotted property paths for a test recovery VM result under a prefix given by the caller.
 * Each final field joins that prefix to one property name. The opInfo path is passed on to a
 * RECOVERY_OPERATION_INFO wrapper so its own paths chain on.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * This is a wrapper for 'dr0:DrReplicationTestRecoveryVmResult' type.
 * 
 */
public final class TEST_RECOVERY_VM_RESULT {
   
   public static final String NS_TYPE_ = "dr0:DrReplicationTestRecoveryVmResult";

   public static final String TYPE_ = "DrReplicationTestRecoveryVmResult";
   
   public final String DYNAMIC_TYPE;
   
   public final String PROTECTED_VM;
   
   public final String OP_INFO;
   
   public final String OP_INFO_LENGTH_;
   
   public final String OP_INFO_LENGTH_PC;
   
   public final RECOVERY_OPERATION_INFO OP_INFO_;
   
   public final String WARNING;
   
   public final String WARNING_LENGTH_;
   
   public final String WARNING_LENGTH_PC;
   
   public TEST_RECOVERY_VM_RESULT(final String parent){
      // With parent "r", this is "r.dynamicType"; a null parent gives "null.dynamicType" because
      // Java string concatenation prints null.
      DYNAMIC_TYPE = parent + ".dynamicType";
      
      PROTECTED_VM = parent + ".protectedVm";
      
      OP_INFO = parent + ".opInfo";
      OP_INFO_LENGTH_ = parent + ".opInfo._length";
      OP_INFO_LENGTH_PC = parent + ".opInfo.length";
      OP_INFO_ = new RECOVERY_OPERATION_INFO(parent + ".opInfo");
      
      WARNING = parent + ".warning";
      WARNING_LENGTH_ = parent + ".warning._length";
      WARNING_LENGTH_PC = parent + ".warning.length";
   }
}
