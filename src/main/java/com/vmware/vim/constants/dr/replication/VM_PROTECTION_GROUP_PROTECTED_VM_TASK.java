/*
 * Builds key and task property paths for one entry of a protection group's repair or unprotect
 * task list, under a given prefix.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * This is a wrapper for 'dr0:DrReplicationVmProtectionGroupProtectedVmTask' type.
 * 
 */
public final class VM_PROTECTION_GROUP_PROTECTED_VM_TASK {
   
   public static final String NS_TYPE_ = "dr0:DrReplicationVmProtectionGroupProtectedVmTask";

   public static final String TYPE_ = "DrReplicationVmProtectionGroupProtectedVmTask";
   
   public final String DYNAMIC_TYPE;
   
   public final String KEY;
   
   public final String TASK;
   
   /**
    * Given "repairVmsTaskList", KEY becomes "repairVmsTaskList.key", with no element index.
    */
   public VM_PROTECTION_GROUP_PROTECTED_VM_TASK(final String parent){
      DYNAMIC_TYPE = parent + ".dynamicType";
      
      KEY = parent + ".key";
      
      TASK = parent + ".task";
   }
}
