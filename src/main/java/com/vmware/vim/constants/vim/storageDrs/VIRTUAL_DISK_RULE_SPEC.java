/*
 * Builds property paths for a VirtualDiskRuleSpec under a prefix. Its members match the
 * anti-affinity spec's, plus diskRuleType. All fields are plain strings, so nothing deeper is
 * built. Prefix "r" gives DISK_RULE_TYPE "r.diskRuleType" and DISK_ID_LENGTH_PC "r.diskId.length".
 */
package com.vmware.vim.constants.vim.storageDrs;

/**
 * Property paths of the vim25 VirtualDiskRuleSpec data object, built under a given prefix.
 */
public final class VIRTUAL_DISK_RULE_SPEC {
   public final String DISK_RULE_TYPE;

   /**
    * diskId is the only list member here, so only it gets the ._length and .length variants.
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

   public VIRTUAL_DISK_RULE_SPEC(String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType"; 
      KEY = prefix + ".key"; 
      STATUS = prefix + ".status"; 
      ENABLED = prefix + ".enabled"; 
      NAME = prefix + ".name"; 
      MANDATORY = prefix + ".mandatory"; 
      USER_CREATED = prefix + ".userCreated"; 
      IN_COMPLIANCE = prefix + ".inCompliance"; 
      RULE_UUID = prefix + ".ruleUuid"; 
      DISK_RULE_TYPE = prefix + ".diskRuleType"; 
      DISK_ID = prefix + ".diskId"; 
      DISK_ID_LENGTH_ = prefix + ".diskId._length"; 
      DISK_ID_LENGTH_PC = prefix + ".diskId.length"; 
   }

   public static final String TYPE_ = "VirtualDiskRuleSpec";
   public static final String NS_TYPE_ = "vim25:" + TYPE_;
}
