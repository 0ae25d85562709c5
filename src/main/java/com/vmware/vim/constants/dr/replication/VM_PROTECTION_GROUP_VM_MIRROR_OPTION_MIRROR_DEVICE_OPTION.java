/*
 * Builds property paths for one device entry inside a VM mirror option, joining the given prefix
 * to key, label and option. The option path is passed to a nested mirror option wrapper.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * This is a wrapper for 'dr0:DrReplicationVmProtectionGroupVmMirrorOptionMirrorDeviceOption' type.
 * 
 */
public final class VM_PROTECTION_GROUP_VM_MIRROR_OPTION_MIRROR_DEVICE_OPTION {
   
   public static final String NS_TYPE_ = 
      "dr0:DrReplicationVmProtectionGroupVmMirrorOptionMirrorDeviceOption";

   public static final String TYPE_ = 
      "DrReplicationVmProtectionGroupVmMirrorOptionMirrorDeviceOption";
   
   public final String DYNAMIC_TYPE;
   
   public final String KEY;
   
   public final String LABEL;
   
   public final String OPTION;
   public final VM_PROTECTION_GROUP_VM_MIRROR_OPTION_MIRROR_OPTION OPTION_;
   
   /**
    * VM_PROTECTION_GROUP_VM_MIRROR_OPTION passes its mirrorDevices path, so LABEL reads like
    * "v.mirrorDevices.label", with no element index.
    */
   public VM_PROTECTION_GROUP_VM_MIRROR_OPTION_MIRROR_DEVICE_OPTION(final String parent){
      DYNAMIC_TYPE = parent + ".dynamicType";
      
      KEY = parent + ".key";
      
      LABEL = parent + ".label";
      
      OPTION = parent + ".option";
      OPTION_ = 
         new VM_PROTECTION_GROUP_VM_MIRROR_OPTION_MIRROR_OPTION(parent + ".option");
   }
}
