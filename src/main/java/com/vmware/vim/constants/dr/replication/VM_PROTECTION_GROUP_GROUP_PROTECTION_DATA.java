/*
 * Builds property paths for a protection group's protection data under a given prefix, for use
 * where the data sits inside a larger structure. The constructor joins the prefix to each property
 * name and passes the longer prefix to nested wrappers, so their fields continue the chain. For
 * example, parent "d" gives SETTINGS_.NAME of "d.settings.name". Each array property gets a base
 * path, two length spellings and an element wrapper built on the base path.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * This is a wrapper for 'dr0:DrReplicationVmProtectionGroupGroupProtectionData' type.
 * 
 */
public final class VM_PROTECTION_GROUP_GROUP_PROTECTION_DATA {
   
   public static final String NS_TYPE_ = "dr0:DrReplicationVmProtectionGroupGroupProtectionData";

   public static final String TYPE_ = "DrReplicationVmProtectionGroupGroupProtectionData";
   
   /**
    * All fields are final and set only in the constructor, so every path is fixed for the lifetime
    * of the instance.
    */
   public final String DYNAMIC_TYPE;
   
   public final String SETTINGS;
   public final VM_PROTECTION_GROUP_SETTINGS SETTINGS_;
   
   public final String STATE;
   
   public final String PEER;
   public final VM_PROTECTION_GROUP_PEER PEER_;
   
   public final String PROVIDER_DETAILS;
   public final PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_DETAILS PROVIDER_DETAILS_;
   
   public final String PROTECT_VMS_TASK_LIST;
   public final String PROTECT_VMS_TASK_LIST_LENGTH_;
   public final String PROTECT_VMS_TASK_LIST_LENGTH_PC;
   public final VM_PROTECTION_GROUP_VM_TASK PROTECT_VMS_TASK_LIST_;

   public final String UNPROTECT_VMS_TASK_LIST;
   public final String UNPROTECT_VMS_TASK_LIST_LENGTH_;
   public final String UNPROTECT_VMS_TASK_LIST_LENGTH_PC;
   public final VM_PROTECTION_GROUP_PROTECTED_VM_TASK UNPROTECT_VMS_TASK_LIST_;
   
   public final String REPAIR_VMS_TASK_LIST;
   public final String REPAIR_VMS_TASK_LIST_LENGTH_;
   public final String REPAIR_VMS_TASK_LIST_LENGTH_PC;
   public final VM_PROTECTION_GROUP_PROTECTED_VM_TASK REPAIR_VMS_TASK_LIST_;
   
   public final String PROTECTED_VM_DATA;
   public final String PROTECTED_VM_DATA_LENGTH_;
   public final String PROTECTED_VM_DATA_LENGTH_PC;
   public final VM_PROTECTION_GROUP_VM_PROTECTION_DATA PROTECTED_VM_DATA_;
   
   /**
    * Building one instance also builds every nested wrapper, and each of those builds its own in
    * turn. A wrapper field whose type leads back here would recurse until the stack runs out.
    */
   public VM_PROTECTION_GROUP_GROUP_PROTECTION_DATA(final String parent){
      DYNAMIC_TYPE = parent + ".dynamicType";
      
      SETTINGS = parent + ".settings";
      SETTINGS_ = new VM_PROTECTION_GROUP_SETTINGS(parent + ".settings");
      
      STATE = parent + ".state";
      
      PEER = parent + ".peer";
      PEER_ = new VM_PROTECTION_GROUP_PEER(parent + ".peer");
      
      PROVIDER_DETAILS = parent + ".providerDetails";
      PROVIDER_DETAILS_ = 
         new PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_DETAILS(parent + ".providerDetails");
      
      PROTECT_VMS_TASK_LIST = parent + ".protectVmsTaskList";
      PROTECT_VMS_TASK_LIST_LENGTH_ = parent + ".protectVmsTaskList._length";
      PROTECT_VMS_TASK_LIST_LENGTH_PC = parent + ".protectVmsTaskList.length";
      // The element wrapper takes the bare list path, not an indexed one, so its fields name the
      // element property without a position.
      PROTECT_VMS_TASK_LIST_ = new VM_PROTECTION_GROUP_VM_TASK(parent + ".protectVmsTaskList");
      
      UNPROTECT_VMS_TASK_LIST = parent + ".unprotectVmsTaskList";
      UNPROTECT_VMS_TASK_LIST_LENGTH_ = parent + ".unprotectVmsTaskList._length";
      UNPROTECT_VMS_TASK_LIST_LENGTH_PC = parent + ".unprotectVmsTaskList.length";
      UNPROTECT_VMS_TASK_LIST_ = 
         new VM_PROTECTION_GROUP_PROTECTED_VM_TASK(parent + ".unprotectVmsTaskList");
      
      REPAIR_VMS_TASK_LIST = parent + ".repairVmsTaskList";
      REPAIR_VMS_TASK_LIST_LENGTH_ = parent + ".repairVmsTaskList._length";
      REPAIR_VMS_TASK_LIST_LENGTH_PC = parent + ".repairVmsTaskList.length";
      // The repair and unprotect lists share VM_PROTECTION_GROUP_PROTECTED_VM_TASK, giving paths
      // such as "d.repairVmsTaskList.key".
      REPAIR_VMS_TASK_LIST_ = 
         new VM_PROTECTION_GROUP_PROTECTED_VM_TASK(parent + ".repairVmsTaskList");
      
      // protectedVmData follows the same four-field pattern as the task lists.
      PROTECTED_VM_DATA = parent + ".protectedVmData";
      PROTECTED_VM_DATA_LENGTH_ = parent + ".protectedVmData._length";
      PROTECTED_VM_DATA_LENGTH_PC = parent + ".protectedVmData.length";
      PROTECTED_VM_DATA_ = 
         new VM_PROTECTION_GROUP_VM_PROTECTION_DATA(parent + ".protectedVmData");
   }  
}
