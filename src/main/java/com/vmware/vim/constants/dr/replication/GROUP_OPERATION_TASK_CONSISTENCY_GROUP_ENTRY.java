/*
 * Builds dotted property paths for one consistency group entry of a group operation task, under a
 * parent path the caller supplies. The result path also feeds a GROUP_OPERATION_TASK_RESULT
 * helper. With parent "consistencyGroupEntry", RESULT_.FAULT becomes
 * "consistencyGroupEntry.result.fault".
 */
package com.vmware.vim.constants.dr.replication;

public final class GROUP_OPERATION_TASK_CONSISTENCY_GROUP_ENTRY {

   public GROUP_OPERATION_TASK_CONSISTENCY_GROUP_ENTRY(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + "." + "dynamicType";
      this.PROGRESS = parentPath + "." + "progress";
      this.RESULT = parentPath + "." + "result";
      this.RESULT_ = new com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_RESULT(parentPath + "." + "result");
      this.KEY = parentPath + "." + "key";
      
   }


   /**
    * NS_TYPE_ adds the "dr0:" prefix to TYPE_.
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationGroupOperationTaskConsistencyGroupEntry";
   public static final String TYPE_ = "DrReplicationGroupOperationTaskConsistencyGroupEntry";


   public final String DYNAMIC_TYPE;
   public final String PROGRESS;
   public final String RESULT;
   public final com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_RESULT RESULT_;
   public final String KEY;

  





}
