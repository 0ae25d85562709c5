/*
 * Builds dotted property paths for a results entry of a group operation task under a parent path
 * the caller supplies. Unlike the other entry classes in this package it has no key path. It has
 * only dynamic type, progress and result, and result also roots a GROUP_OPERATION_TASK_RESULT
 * helper.
 */
package com.vmware.vim.constants.dr.replication;

public final class GROUP_OPERATION_TASK_RESULTS_ENTRY {

   public GROUP_OPERATION_TASK_RESULTS_ENTRY(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + "." + "dynamicType";
      this.PROGRESS = parentPath + "." + "progress";
      this.RESULT = parentPath + "." + "result";
      this.RESULT_ = new com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_RESULT(parentPath + "." + "result");
      
   }


   public static final String NS_TYPE_ = "dr0:DrReplicationGroupOperationTaskResultsEntry";
   public static final String TYPE_ = "DrReplicationGroupOperationTaskResultsEntry";


   public final String DYNAMIC_TYPE;
   public final String PROGRESS;
   public final String RESULT;
   public final com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_RESULT RESULT_;

  





}
