/*
 * Builds property paths for a protection group's VM count summary, joining the given prefix to
 * each count name.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * This is a wrapper for 'dr0:DrReplicationVmProtectionGroupProtectionStatus' type.
 * 
 */
public final class VM_PROTECTION_GROUP_PROTECTION_STATUS {
   
   public static final String NS_TYPE_ = "dr0:DrReplicationVmProtectionGroupProtectionStatus";

   public static final String TYPE_ = "DrReplicationVmProtectionGroupProtectionStatus";
   
   public final String DYNAMIC_TYPE;
   
   public final String TOTAL_VM_CNT;
   
   public final String NEED_ATTENTION_VM_CNT;
   
   /**
    * VM_PROTECTION_GROUP passes "protectionStatus", so TOTAL_VM_CNT there is
    * "protectionStatus.totalVmCnt". Neither count has a length path.
    */
   public VM_PROTECTION_GROUP_PROTECTION_STATUS(final String parent){
      DYNAMIC_TYPE = parent + ".dynamicType";
      
      TOTAL_VM_CNT = parent + ".totalVmCnt";
      
      NEED_ATTENTION_VM_CNT = parent + ".needAttentionVmCnt";
   }
}
