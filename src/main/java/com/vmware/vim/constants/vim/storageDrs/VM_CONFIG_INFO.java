/*
 * Builds property paths for a StorageDrsVmConfigInfo under a prefix and nests two rule path
 * objects. intraVmAntiAffinity gets a VIRTUAL_DISK_ANTI_AFFINITY_RULE_SPEC, and virtualDiskRules
 * gets a VIRTUAL_DISK_RULE_SPEC. VM_CONFIG_SPEC and the pod config class both construct it, so the
 * same paths appear under different roots.
 */
package com.vmware.vim.constants.vim.storageDrs;

/**
 * Property paths of the vim25 StorageDrsVmConfigInfo data object, built under a given prefix.
 */
public final class VM_CONFIG_INFO {
   public final String VM;

   public final String ENABLED;

   public final String BEHAVIOR;

   /**
    * A plain path with no nested object, unlike intraVmAntiAffinity below.
    */
   public final String INTRA_VM_AFFINITY;

   public final String INTRA_VM_ANTI_AFFINITY;
   public final VIRTUAL_DISK_ANTI_AFFINITY_RULE_SPEC INTRA_VM_ANTI_AFFINITY_;

   public final String DYNAMIC_TYPE;

   public final String VIRTUAL_DISK_RULES;
   public final String VIRTUAL_DISK_RULES_LENGTH_;
   public final String VIRTUAL_DISK_RULES_LENGTH_PC;
   public final VIRTUAL_DISK_RULE_SPEC VIRTUAL_DISK_RULES_;

   public VM_CONFIG_INFO(String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType"; 
      VM = prefix + ".vm"; 
      ENABLED = prefix + ".enabled"; 
      BEHAVIOR = prefix + ".behavior"; 
      INTRA_VM_AFFINITY = prefix + ".intraVmAffinity"; 
      INTRA_VM_ANTI_AFFINITY = prefix + ".intraVmAntiAffinity"; 
      INTRA_VM_ANTI_AFFINITY_ = new VIRTUAL_DISK_ANTI_AFFINITY_RULE_SPEC(INTRA_VM_ANTI_AFFINITY);
      VIRTUAL_DISK_RULES = prefix + ".virtualDiskRules"; 
      VIRTUAL_DISK_RULES_LENGTH_ = prefix + ".virtualDiskRules._length"; 
      VIRTUAL_DISK_RULES_LENGTH_PC = prefix + ".virtualDiskRules.length"; 
      // Rooted at the list path itself, so prefix "v" gives rule paths like
      // "v.virtualDiskRules.diskRuleType" with no element index.
      VIRTUAL_DISK_RULES_ = new VIRTUAL_DISK_RULE_SPEC(VIRTUAL_DISK_RULES);
   }

   public static final String TYPE_ = "StorageDrsVmConfigInfo";
   public static final String NS_TYPE_ = "vim25:" + TYPE_;
}
