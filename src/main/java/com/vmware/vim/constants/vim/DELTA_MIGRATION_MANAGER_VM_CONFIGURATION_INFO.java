/*
 * Builds the property paths of the DeltaMigrationManagerVmConfigurationInfo type. It nests two
 * path objects: a RELOCATE_SPEC on "prefix.relocateSpec" and a DELTA_MIGRATION_MANAGER_DISK_INFO
 * on "prefix.diskInfo". Deep paths are reached by chaining fields, and each level appends its own
 * segment.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.vm.RELOCATE_SPEC;

public final class DELTA_MIGRATION_MANAGER_VM_CONFIGURATION_INFO {
   
   public final static String NS_TYPE_ = "vim25:DeltaMigrationManagerVmConfigurationInfo";
   
   public final static String TYPE_ = "DeltaMigrationManagerVmConfigurationInfo";
   
   public DELTA_MIGRATION_MANAGER_VM_CONFIGURATION_INFO(String prefix) {
      DYNAMIC_TYPE = prefix + "." + "dynamicType";
      VM_ID = prefix + "." + "vmId";
      VM = prefix + "." + "vm";
      RELOCATE_SPEC = prefix + "." + "relocateSpec";
      // The String field RELOCATE_SPEC and the imported type RELOCATE_SPEC share one name. Java
      // resolves the type in this new expression by context.
      RELOCATE_SPEC_ = new RELOCATE_SPEC(prefix + "." + "relocateSpec");
      DISK_INFO = prefix + "." + "diskInfo";
      DISK_INFO_LENGTH_ = prefix + "." + "diskInfo._length";
      DISK_INFO_LENGTH_PC = prefix + "." + "diskInfo.length";
      // With the prefix "cfg", DISK_INFO_.KEY is "cfg.diskInfo.key".
      // DISK_INFO_.DISK_CHAIN_CONTENT_IDS_LENGTH_ is "cfg.diskInfo.diskChainContentIds._length".
      DISK_INFO_ = new DELTA_MIGRATION_MANAGER_DISK_INFO(prefix + "." + "diskInfo");
   }
   
   //properties
   
   /**
    * dynamicType
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * vmId
    */
   public final String VM_ID;
   
   /**
    * vm
    */
   public final String VM;
   
   /**
    * relocateSpec
    */
   public final String RELOCATE_SPEC;
   
   /**
    * relocateSpec
    */
   public final RELOCATE_SPEC RELOCATE_SPEC_;
   
   /**
    * diskInfo
    */
   public final String DISK_INFO;
   
   /**
    * diskInfo._length
    */
   public final String DISK_INFO_LENGTH_;
   
   /**
    * diskInfo.length
    */
   public final String DISK_INFO_LENGTH_PC;
   
   /**
    * diskInfo
    */
   public final DELTA_MIGRATION_MANAGER_DISK_INFO DISK_INFO_;
   
}
