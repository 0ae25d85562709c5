/*
 * Builds dotted property paths for a group entry of a group operation task under a parent path the
 * caller supplies, and roots a GROUP_OPERATION_TASK_RESULT helper at the parent path plus
 * ".result". GROUP_OPERATION_TASK uses this one type for both its spGroupEntry and vmGroupEntry
 * arrays, and only the parent path differs.
 */
package com.vmware.vim.constants.dr.replication;

public final class GROUP_OPERATION_TASK_GROUP_ENTRY {

   public GROUP_OPERATION_TASK_GROUP_ENTRY(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + "." + "dynamicType";
      this.PROGRESS = parentPath + "." + "progress";
      this.RESULT = parentPath + "." + "result";
      this.RESULT_ = new com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_RESULT(parentPath + "." + "result");
      this.KEY = parentPath + "." + "key";
      
   }


   public static final String NS_TYPE_ = "dr0:DrReplicationGroupOperationTaskGroupEntry";
   public static final String TYPE_ = "DrReplicationGroupOperationTaskGroupEntry";


   public final String DYNAMIC_TYPE;
   public final String PROGRESS;
   public final String RESULT;
   public final com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_RESULT RESULT_;
   public final String KEY;

  





}
