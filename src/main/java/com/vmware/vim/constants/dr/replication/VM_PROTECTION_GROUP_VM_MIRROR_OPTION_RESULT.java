/*
 * Builds property paths for a mirror option result under a given prefix. The value path is passed
 * to a VM_PROTECTION_GROUP_VM_MIRROR_OPTION wrapper so the option's paths chain on.
 */
package com.vmware.vim.constants.dr.replication;

/**
 * This is a wrapper for type 'dr0:DrReplicationVmProtectionGroupVmMirrorOptionResult'.
 * 
 */
public final class VM_PROTECTION_GROUP_VM_MIRROR_OPTION_RESULT {
   
   public static final String NS_TYPE_ = "dr0:DrReplicationVmProtectionGroupVmMirrorOptionResult";

   public static final String TYPE_ = "DrReplicationVmProtectionGroupVmMirrorOptionResult";
   
   public final String DYNAMIC_TYPE;
   
   public final String KEY;
   
   public final String VALUE;
   public final VM_PROTECTION_GROUP_VM_MIRROR_OPTION VALUE_;
   
   public final String FAULTS;
   public final String FAULTS_LENGTH_;
   public final String FAULTS_LENGTH_PC;
   
   public VM_PROTECTION_GROUP_VM_MIRROR_OPTION_RESULT(final String parent){
      DYNAMIC_TYPE = parent + ".dynamicType";
      
      KEY = parent + ".key";
      
      VALUE = parent + ".value";
      // With parent "r", VALUE_.MIRROR_LOG_.SELECTABLE is "r.value.mirrorLog.selectable".
      VALUE_ = new VM_PROTECTION_GROUP_VM_MIRROR_OPTION(parent + ".value");
      
      // faults has only a base path and two length spellings; no element wrapper is built for it.
      FAULTS = parent + ".faults";
      FAULTS_LENGTH_ = parent + ".faults._length";
      FAULTS_LENGTH_PC = parent + ".faults.length";
   }
}
