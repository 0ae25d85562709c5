/*
 * Builds dotted property paths for the result of a group operation task step, under a parent path
 * that the entry classes set to their own path plus ".result". Only the info array gets a nested
 * RECOVERY_OPERATION_INFO helper. warning has length paths but no helper, and fault and data are
 * single paths.
 */
package com.vmware.vim.constants.dr.replication;

public final class GROUP_OPERATION_TASK_RESULT {

   /**
    * With parentPath "x.result", INFO_ is rooted at "x.result.info" and INFO_LENGTH_PC is
    * "x.result.info.length".
    */
   public GROUP_OPERATION_TASK_RESULT(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + "." + "dynamicType";
      this.INFO = parentPath + "." + "info";
      this.INFO_LENGTH_ = parentPath + "." + "info._length";
      this.INFO_LENGTH_PC = parentPath + "." + "info.length";
      this.INFO_ = new com.vmware.vim.constants.dr.replication.RECOVERY_OPERATION_INFO(parentPath + "." + "info");
      this.WARNING = parentPath + "." + "warning";
      this.WARNING_LENGTH_ = parentPath + "." + "warning._length";
      this.WARNING_LENGTH_PC = parentPath + "." + "warning.length";
      this.FAULT = parentPath + "." + "fault";
      this.DATA = parentPath + "." + "data";
      
   }


   public static final String NS_TYPE_ = "dr0:DrReplicationGroupOperationTaskResult";
   public static final String TYPE_ = "DrReplicationGroupOperationTaskResult";


   public final String DYNAMIC_TYPE;
   public final String INFO;
   public final String INFO_LENGTH_;
   public final String INFO_LENGTH_PC;
   public final com.vmware.vim.constants.dr.replication.RECOVERY_OPERATION_INFO INFO_;
   public final String WARNING;
   public final String WARNING_LENGTH_;
   public final String WARNING_LENGTH_PC;
   public final String FAULT;
   public final String DATA;

  





}
