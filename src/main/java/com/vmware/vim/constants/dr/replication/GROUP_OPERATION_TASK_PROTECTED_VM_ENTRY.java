/*
 * Builds dotted property paths for a protected VM entry of a group operation task under a parent
 * path the caller supplies. The nested result helper is rooted at the parent path plus ".result".
 * With parent "protectedVmEntry", its WARNING_LENGTH_ becomes
 * "protectedVmEntry.result.warning._length".
 */
package com.vmware.vim.constants.dr.replication;

public final class GROUP_OPERATION_TASK_PROTECTED_VM_ENTRY {

   public GROUP_OPERATION_TASK_PROTECTED_VM_ENTRY(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + "." + "dynamicType";
      this.PROGRESS = parentPath + "." + "progress";
      this.RESULT = parentPath + "." + "result";
      this.RESULT_ = new com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_RESULT(parentPath + "." + "result");
      this.KEY = parentPath + "." + "key";
      
   }


   /**
    * TYPE_ is NS_TYPE_ without its "dr0:" namespace prefix.
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationGroupOperationTaskProtectedVmEntry";
   public static final String TYPE_ = "DrReplicationGroupOperationTaskProtectedVmEntry";


   public final String DYNAMIC_TYPE;
   public final String PROGRESS;
   public final String RESULT;
   public final com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_RESULT RESULT_;
   public final String KEY;

  





}
