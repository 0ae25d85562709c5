/*
 * Builds the default value and selectable property paths for one mirror option under a given
 * prefix. It is the innermost wrapper and builds no others.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * This is a wrapper for 'dr0:DrReplicationVmProtectionGroupVmMirrorOptionMirrorOption' type.
 * 
 */
public final class VM_PROTECTION_GROUP_VM_MIRROR_OPTION_MIRROR_OPTION {
   
   public static final String NS_TYPE_ = "dr0:DrReplicationVmProtectionGroupVmMirrorOptionMirrorOption";

   public static final String TYPE_ = "DrReplicationVmProtectionGroupVmMirrorOptionMirrorOption";
   
   public final String DYNAMIC_TYPE;
   
   public final String DEFAULT_VALUE;
   
   public final String SELECTABLE;
   
   /**
    * Parent "v.mirrorFt" gives DEFAULT_VALUE "v.mirrorFt.defaultValue".
    */
   public VM_PROTECTION_GROUP_VM_MIRROR_OPTION_MIRROR_OPTION(final String parent){
      DYNAMIC_TYPE = parent + ".dynamicType";
    
      DEFAULT_VALUE = parent + ".defaultValue";
      
      SELECTABLE = parent + ".selectable";
   }
}
