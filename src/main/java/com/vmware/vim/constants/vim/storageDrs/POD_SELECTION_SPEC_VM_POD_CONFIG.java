/*
 * Builds property paths for a VmPodConfigForPlacement under a prefix and nests path objects for
 * its members, so one construction lays out the whole subtree at once. With prefix "c", DISK_ is a
 * disk locator over "c.disk", whose DISK_ID is "c.disk.diskId". VM_CONFIG_ is a VM_CONFIG_INFO
 * over "c.vmConfig". Each nested object is built only after the string it receives has been
 * assigned.
 */
package com.vmware.vim.constants.vim.storageDrs;

import com.vmware.vim.constants.vim.cluster.RULE_INFO;

/**
 * Property paths of the vim25 VmPodConfigForPlacement data object, built under a given prefix.
 */
public final class POD_SELECTION_SPEC_VM_POD_CONFIG {
   public final String VM_CONFIG;
   public final VM_CONFIG_INFO VM_CONFIG_;

   public final String DISK;
   public final String DISK_LENGTH_;
   public final String DISK_LENGTH_PC;
   /**
    * Built from the plain list path with no element index, so its paths carry no index segment, as
    * in "c.disk.diskMoveType".
    */
   public final POD_SELECTION_SPEC_DISK_LOCATOR DISK_;

   public final String INTER_VM_RULE;
   public final String INTER_VM_RULE_LENGTH_;
   public final String INTER_VM_RULE_LENGTH_PC;
   public final RULE_INFO INTER_VM_RULE_;

   public final String STORAGE_POD;

   public final String DYNAMIC_TYPE;

   public POD_SELECTION_SPEC_VM_POD_CONFIG(String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType"; 
      STORAGE_POD = prefix + ".storagePod"; 
      DISK = prefix + ".disk"; 
      DISK_LENGTH_ = prefix + ".disk._length"; 
      DISK_LENGTH_PC = prefix + ".disk.length"; 
      DISK_ = new POD_SELECTION_SPEC_DISK_LOCATOR(DISK);
      VM_CONFIG = prefix + ".vmConfig"; 
      VM_CONFIG_ = new VM_CONFIG_INFO(VM_CONFIG);
      INTER_VM_RULE = prefix + ".interVmRule"; 
      INTER_VM_RULE_LENGTH_ = prefix + ".interVmRule._length"; 
      INTER_VM_RULE_LENGTH_PC = prefix + ".interVmRule.length"; 
      // RULE_INFO comes from the cluster package and receives "c.interVmRule" as its prefix.
      INTER_VM_RULE_ = new RULE_INFO(INTER_VM_RULE);
   }

   public static final String TYPE_ = "VmPodConfigForPlacement";
   public static final String NS_TYPE_ = "vim25:" + TYPE_;
}
