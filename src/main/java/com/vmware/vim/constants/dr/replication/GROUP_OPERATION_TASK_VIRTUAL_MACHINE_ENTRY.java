/*
 * Builds dotted property paths for a virtual machine entry of a group operation task under a
 * parent path the caller supplies. GROUP_OPERATION_TASK roots its static instance at
 * "virtualMachineEntry", so KEY there is "virtualMachineEntry.key" and RESULT_ paths start with
 * "virtualMachineEntry.result".
 */
package com.vmware.vim.constants.dr.replication;

public final class GROUP_OPERATION_TASK_VIRTUAL_MACHINE_ENTRY {

   public GROUP_OPERATION_TASK_VIRTUAL_MACHINE_ENTRY(String parentPath) {
      this.DYNAMIC_TYPE = parentPath + "." + "dynamicType";
      this.PROGRESS = parentPath + "." + "progress";
      this.RESULT = parentPath + "." + "result";
      this.RESULT_ = new com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_RESULT(parentPath + "." + "result");
      this.KEY = parentPath + "." + "key";
      
   }


   /**
    * NS_TYPE_ is TYPE_ with a "dr0:" prefix.
    */
   public static final String NS_TYPE_ = "dr0:DrReplicationGroupOperationTaskVirtualMachineEntry";
   public static final String TYPE_ = "DrReplicationGroupOperationTaskVirtualMachineEntry";


   public final String DYNAMIC_TYPE;
   public final String PROGRESS;
   public final String RESULT;
   public final com.vmware.vim.constants.dr.replication.GROUP_OPERATION_TASK_RESULT RESULT_;
   public final String KEY;

  





}
