/*
 * Builds property paths for where a placeholder VM is placed, joining the caller's prefix to the
 * folder, host, resource pool and scratch datastore names.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * This is a wrapper for 'dr0:DrReplicationVmProtectionGroupPlaceholderVmLocation' type.
 * 
 */
public final class VM_PROTECTION_GROUP_PLACEHOLDER_VM_LOCATION {
   
   public static final String NS_TYPE_ = "dr0:DrReplicationVmProtectionGroupPlaceholderVmLocation";

   public static final String TYPE_ = "DrReplicationVmProtectionGroupPlaceholderVmLocation";
   
   public final String DYNAMIC_TYPE;
   
   public final String FOLDER;
   
   public final String HOST_SYSTEM;
   
   public final String RESOURCE_POOL;
   
   public final String SCRATCH_DATASTORE;
   
   /**
    * No field has a nested wrapper or a length path; with parent "loc", HOST_SYSTEM is
    * "loc.hostSystem".
    */
   public VM_PROTECTION_GROUP_PLACEHOLDER_VM_LOCATION(final String parent){
      DYNAMIC_TYPE = parent + ".dynamicType";
      
      FOLDER = parent + ".folder";
      
      HOST_SYSTEM = parent + ".hostSystem";
      
      RESOURCE_POOL = parent + ".resourcePool";
      
      SCRATCH_DATASTORE = parent + ".scratchDatastore";
   }  
}
