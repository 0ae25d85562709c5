/*
 * Holds fixed property path names for a VM protection group managed object, rooted at the object
 * itself, so each path is a bare property name with no prefix. Nested wrappers are created once at
 * class load with that bare name as their parent, so their fields read like "settings.name". Array
 * properties come with two length path spellings, "_length" and ".length". Every member is static,
 * so the class is used without creating an instance.
 */
package com.vmware.vim.constants.dr.replication;

import com.vmware.vim.constants.dr.PERMISSION;

/**
 * This is a wrapper for 'dr0:DrReplicationVmProtectionGroup' managed object.
 * 
 */
public final class VM_PROTECTION_GROUP {
   
   public static final String NS_TYPE_ = "dr0:DrReplicationVmProtectionGroup";

   public static final String TYPE_ = "DrReplicationVmProtectionGroup";
   
   /**
    * SETTINGS is a compile-time constant, so it already holds its value when SETTINGS_ is built
    * during class initialization, whatever the declaration order.
    */
   public static final String SETTINGS = "settings";
   public static final VM_PROTECTION_GROUP_SETTINGS SETTINGS_ = 
      new VM_PROTECTION_GROUP_SETTINGS(SETTINGS);
   
   /**
    * PARENT, PARENT_ENTITY, PROVIDER and STATE have no nested wrapper, so only their top-level
    * path is available here.
    */
   public static final String PARENT = "parent";
   
   public static final String PEER_BASIC_INFO = "peerBasicInfo";
   public static final PROTECTION_GROUP_PEER PEER_BASIC_INFO_ = 
      new PROTECTION_GROUP_PEER(PEER_BASIC_INFO);
   
   public static final String PARENT_ENTITY = "parentEntity";
   
   /**
    * This field shares its name with the imported PERMISSION class. In "new
    * PERMISSION(PERMISSION)" Java reads the first name as the type and the argument as this String
    * field, so PERMISSION_ paths start with "permission".
    */
   public static final String PERMISSION = "permission";
   public static final String PERMISSION_LENGTH_ = "permission._length";
   public static final String PERMISSION_LENGTH_PC = "permission.length";
   public static final PERMISSION PERMISSION_ = new PERMISSION(PERMISSION);
   
   /**
    * Only the base path and the two length spellings are given for protectedVm; no element wrapper
    * is built for it.
    */
   public static final String PROTECTED_VM = "protectedVm";
   public static final String PROTECTED_VM_LENGTH_ = "protectedVm._length";
   public static final String PROTECTED_VM_LENGTH_PC = "protectedVm.length";
   
   public static final String EFFECTIVE_ROLE = "effectiveRole";
   public static final String EFFECTIVE_ROLE_LENGTH_ = "effectiveRole._length";
   public static final String EFFECTIVE_ROLE_LENGTH_PC = "effectiveRole.length";
   
   public static final String PROVIDER = "provider";
   
   public static final String PEER = "peer";
   public static final VM_PROTECTION_GROUP_PEER PEER_ = 
      new VM_PROTECTION_GROUP_PEER(PEER);
   
   public static final String BASIC_SETTINGS = "basicSettings";
   public static final PROTECTION_GROUP_SETTINGS BASIC_SETTINGS_ = 
      new PROTECTION_GROUP_SETTINGS(BASIC_SETTINGS);
   
   public static final String PROVIDER_DETAILS = "providerDetails";
   public static final PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_DETAILS PROVIDER_DETAILS_ = 
      new PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_DETAILS(PROVIDER_DETAILS);
   
   public static final String PROTECTION_STATUS = "protectionStatus";
   public static final VM_PROTECTION_GROUP_PROTECTION_STATUS PROTECTION_STATUS_ = 
      new VM_PROTECTION_GROUP_PROTECTION_STATUS(PROTECTION_STATUS);
   
   /**
    * The protect list uses VM_PROTECTION_GROUP_VM_TASK, while the repair and unprotect lists below
    * use VM_PROTECTION_GROUP_PROTECTED_VM_TASK, whose element paths end in key and task.
    */
   public static final String PROTECT_VMS_TASK_LIST = "protectVmsTaskList";
   public static final String PROTECT_VMS_TASK_LIST_LENGTH_ = "protectVmsTaskList._length";
   public static final String PROTECT_VMS_TASK_LIST_LENGTH_PC = "protectVmsTaskList.length";
   public static final VM_PROTECTION_GROUP_VM_TASK PROTECT_VMS_TASK_LIST_ = 
      new VM_PROTECTION_GROUP_VM_TASK(PROTECT_VMS_TASK_LIST);
   
   public static final String STATE = "state";
   
   public static final String REPAIR_VMS_TASK_LIST = "repairVmsTaskList";
   public static final String REPAIR_VMS_TASK_LIST_LENGTH_ = "repairVmsTaskList._length";
   public static final String REPAIR_VMS_TASK_LIST_LENGTH_PC = "repairVmsTaskList.length";
   public static final VM_PROTECTION_GROUP_PROTECTED_VM_TASK REPAIR_VMS_TASK_LIST_ = 
      new VM_PROTECTION_GROUP_PROTECTED_VM_TASK(REPAIR_VMS_TASK_LIST);
   
   public static final String UNPROTECT_VMS_TASK_LIST = "unprotectVmsTaskList";
   public static final String UNPROTECT_VMS_TASK_LIST_LENGTH_ = "unprotectVmsTaskList._length";
   public static final String UNPROTECT_VMS_TASK_LIST_LENGTH_PC = "unprotectVmsTaskList.length";
   public static final VM_PROTECTION_GROUP_PROTECTED_VM_TASK UNPROTECT_VMS_TASK_LIST_ = 
      new VM_PROTECTION_GROUP_PROTECTED_VM_TASK(UNPROTECT_VMS_TASK_LIST);
   
   public static final String DISABLED_METHOD = "disabledMethod";
   public static final String DISABLED_METHOD_LENGTH_ = "disabledMethod._length";
   public static final String DISABLED_METHOD_LENGTH_PC = "disabledMethod.length";
}
