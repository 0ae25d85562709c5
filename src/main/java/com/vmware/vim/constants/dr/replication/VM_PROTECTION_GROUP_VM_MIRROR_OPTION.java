/*
 * Builds property paths for one VM mirror option under a given prefix. The two single mirror
 * settings and the mirrorDevices array each get a nested wrapper built from their own path, so
 * deeper names chain onto the caller's prefix.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * This is a wrapper for 'dr0:DrReplicationVmProtectionGroupVmMirrorOption' type.
 * 
 */
public final class VM_PROTECTION_GROUP_VM_MIRROR_OPTION {
   
   public static final String NS_TYPE_ = "dr0:DrReplicationVmProtectionGroupVmMirrorOption";

   public static final String TYPE_ = "DrReplicationVmProtectionGroupVmMirrorOption";
   
   public final String DYNAMIC_TYPE;
   
   public final String KEY;
   
   public final String NAME;
   
   public final String TEMPLATE;
   
   /**
    * MIRROR_LOG_ and MIRROR_FT_ share one wrapper type but differ in prefix. For parent "v", they
    * give "v.mirrorLog.defaultValue" and "v.mirrorFt.defaultValue".
    */
   public final String MIRROR_LOG;
   public final VM_PROTECTION_GROUP_VM_MIRROR_OPTION_MIRROR_OPTION MIRROR_LOG_;
   
   public final String MIRROR_FT;
   public final VM_PROTECTION_GROUP_VM_MIRROR_OPTION_MIRROR_OPTION MIRROR_FT_;
   
   public final String MIRROR_DEVICES;
   public final String MIRROR_DEVICES_LENGTH_;
   public final String MIRROR_DEVICES_LENGTH_PC;
   public final VM_PROTECTION_GROUP_VM_MIRROR_OPTION_MIRROR_DEVICE_OPTION MIRROR_DEVICES_;
   
   public VM_PROTECTION_GROUP_VM_MIRROR_OPTION(final String parent){
      DYNAMIC_TYPE = parent + ".dynamicType";
      
      KEY = parent + ".key";
      
      NAME = parent + ".name";
      
      TEMPLATE = parent + ".template";
      
      MIRROR_LOG = parent + ".mirrorLog";
      MIRROR_LOG_ = 
         new VM_PROTECTION_GROUP_VM_MIRROR_OPTION_MIRROR_OPTION(parent + ".mirrorLog");
      
      MIRROR_FT = parent + ".mirrorFt";
      MIRROR_FT_ = 
         new VM_PROTECTION_GROUP_VM_MIRROR_OPTION_MIRROR_OPTION(parent + ".mirrorFt");
     
      // The device wrapper in turn builds its own mirror option wrapper, so with parent "v" its
      // OPTION_.SELECTABLE is "v.mirrorDevices.option.selectable".
      MIRROR_DEVICES = parent + ".mirrorDevices";
      MIRROR_DEVICES_LENGTH_ = parent + ".mirrorDevices._length";
      MIRROR_DEVICES_LENGTH_PC = parent + ".mirrorDevices.length";
      MIRROR_DEVICES_ = 
         new VM_PROTECTION_GROUP_VM_MIRROR_OPTION_MIRROR_DEVICE_OPTION(parent + ".mirrorDevices");
   }
}
