/*
 * Builds property paths for a spec that queries protection data, joining the given prefix to each
 * of its properties.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * This is a wrapper for type 'dr0:DrReplicationVmProtectionGroupQueryProtectionDataSpec'.
 * 
 */
public final class VM_PROTECTION_GROUP_QUERY_PROTECTION_DATA_SPEC {
   
   public static final String NS_TYPE_ = "dr0:DrReplicationVmProtectionGroupQueryProtectionDataSpec";

   public static final String TYPE_ = "DrReplicationVmProtectionGroupQueryProtectionDataSpec";
   
   public final String DYNAMIC_TYPE;
   
   /**
    * protectedVms is an array, so it carries a base path plus two length spellings; no element
    * wrapper is built for it.
    */
   public final String PROTECTED_VMS;
   
   public final String PROTECTED_VMS_LENGTH_;
   
   public final String PROTECTED_VMS_LENGTH_PC;
   
   /**
    * With parent "spec", ALL_PROTECTED_VMS is "spec.allProtectedVms".
    */
   public final String ALL_PROTECTED_VMS;
   
   public VM_PROTECTION_GROUP_QUERY_PROTECTION_DATA_SPEC(final String parent){
      DYNAMIC_TYPE = parent + ".dynamicType";
      
      PROTECTED_VMS = parent + ".protectedVms";
      PROTECTED_VMS_LENGTH_ = parent + ".protectedVms._length";
      PROTECTED_VMS_LENGTH_PC = parent + ".protectedVms.length";
      
      ALL_PROTECTED_VMS = parent + ".allProtectedVms";
   }
}
