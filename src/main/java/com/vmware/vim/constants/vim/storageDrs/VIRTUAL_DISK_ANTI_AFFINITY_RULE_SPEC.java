/*
 * Builds property paths for a VirtualDiskAntiAffinityRuleSpec under a prefix, all as plain strings
 * with no nested path objects. diskId is the only list member, so it alone has the two length
 * paths. Prefix "r" gives "r.diskId", "r.diskId._length" and "r.diskId.length".
 */
package com.vmware.vim.constants.vim.storageDrs;

/**
 * Property paths of the vim25 VirtualDiskAntiAffinityRuleSpec data object, built under a given prefix.
 */
public final class VIRTUAL_DISK_ANTI_AFFINITY_RULE_SPEC {
   /**
    * When VM_CONFIG_INFO nests this class, the prefix ends in ".intraVmAntiAffinity", giving paths
    * such as "x.intraVmAntiAffinity.diskId".
    */
   public final String DISK_ID;
   public final String DISK_ID_LENGTH_;
   public final String DISK_ID_LENGTH_PC;

   public final String KEY;

   public final String STATUS;

   public final String ENABLED;

   public final String NAME;

   public final String MANDATORY;

   public final String USER_CREATED;

   public final String IN_COMPLIANCE;

   public final String RULE_UUID;

   public final String DYNAMIC_TYPE;

   public VIRTUAL_DISK_ANTI_AFFINITY_RULE_SPEC(String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType"; 
      KEY = prefix + ".key"; 
      STATUS = prefix + ".status"; 
      ENABLED = prefix + ".enabled"; 
      NAME = prefix + ".name"; 
      MANDATORY = prefix + ".mandatory"; 
      USER_CREATED = prefix + ".userCreated"; 
      IN_COMPLIANCE = prefix + ".inCompliance"; 
      RULE_UUID = prefix + ".ruleUuid"; 
      DISK_ID = prefix + ".diskId"; 
      DISK_ID_LENGTH_ = prefix + ".diskId._length"; 
      DISK_ID_LENGTH_PC = prefix + ".diskId.length"; 
   }

   public static final String TYPE_ = "VirtualDiskAntiAffinityRuleSpec";
   public static final String NS_TYPE_ = "vim25:" + TYPE_;
}
