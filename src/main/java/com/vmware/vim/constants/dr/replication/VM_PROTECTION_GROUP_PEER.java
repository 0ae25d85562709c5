/*
 * Builds property paths for the peer side of a VM protection group under a given prefix.
 * VM_PROTECTION_GROUP and VM_PROTECTION_GROUP_GROUP_PROTECTION_DATA create it with their "peer"
 * path. Only providerDetails gets a nested wrapper.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * This is a wrapper for 'dr0:DrReplicationVmProtectionGroupPeer' type.
 * 
 */
public final class VM_PROTECTION_GROUP_PEER {
   
   public static final String NS_TYPE_ = "dr0:DrReplicationVmProtectionGroupPeer";

   public static final String TYPE_ = "DrReplicationVmProtectionGroupPeer";
   
   public final String DYNAMIC_TYPE;
   
   public final String SITE;
   
   public final String GROUP;
   
   public final String STATE;
   
   public final String PROVIDER_DETAILS;
   public final PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_DETAILS PROVIDER_DETAILS_;
   
   /**
    * The three task counts are plain paths with no length variants, unlike the task lists in
    * VM_PROTECTION_GROUP; with parent "peer", the first is "peer.protectVmsTaskCount".
    */
   public final String PROTECT_VMS_TASK_COUNT;
   
   public final String UNPROTECT_VMS_TASK_COUNT;
   
   public final String REPAIR_VMS_TASK_COUNT;
   
   public VM_PROTECTION_GROUP_PEER(final String parent){
      DYNAMIC_TYPE = parent + ".dynamicType";
      
      SITE = parent + ".site";
      
      GROUP = parent + ".group";
      
      STATE = parent + ".state";
      
      PROVIDER_DETAILS = parent + ".providerDetails";
      PROVIDER_DETAILS_ = 
         new PROTECTION_GROUP_REPLICATION_PROVIDER_GROUP_DETAILS(parent + ".providerDetails");
      
      PROTECT_VMS_TASK_COUNT = parent + ".protectVmsTaskCount";
      
      UNPROTECT_VMS_TASK_COUNT = parent + ".unprotectVmsTaskCount";
      
      REPAIR_VMS_TASK_COUNT = parent + ".repairVmsTaskCount";
   }  
}
