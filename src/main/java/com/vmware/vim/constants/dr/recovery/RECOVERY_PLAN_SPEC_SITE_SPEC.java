/*
 * Builds property paths for one site's part of a recovery plan spec by appending member names to a
 * caller prefix. Changes are split into paired add and remove lists for suspended VMs and test
 * network mappings, each with a plain path and two length paths.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_PLAN_SPEC_SITE_SPEC
{

   public RECOVERY_PLAN_SPEC_SITE_SPEC(String path)
   {
      DYNAMIC_TYPE = path + ".dynamicType";
      SUSPEND_VMS_TO_REMOVE = path + ".suspendVmsToRemove";
      // The two length spellings differ only in the leading underscore: "._length" versus
      // ".length" after the member path.
      SUSPEND_VMS_TO_REMOVE_LENGTH_ = path + ".suspendVmsToRemove._length";
      SUSPEND_VMS_TO_REMOVE_LENGTH_PC = path + ".suspendVmsToRemove.length";
      SUSPEND_VMS_TO_ADD = path + ".suspendVmsToAdd";
      SUSPEND_VMS_TO_ADD_LENGTH_ = path + ".suspendVmsToAdd._length";
      SUSPEND_VMS_TO_ADD_LENGTH_PC = path + ".suspendVmsToAdd.length";
      // Only the add lists get nested helpers; the remove lists are exposed as strings alone.
      // SUSPEND_VMS_TO_ADD_ reuses RECOVERY_PLAN_KEYED_VM, the same helper that
      // RECOVERY_PLAN_SITE_SETTINGS uses for suspendVms.
      SUSPEND_VMS_TO_ADD_ = new RECOVERY_PLAN_KEYED_VM(path + ".suspendVmsToAdd");
      MAPPINGS_TO_REMOVE = path + ".mappingsToRemove";
      MAPPINGS_TO_REMOVE_LENGTH_ = path + ".mappingsToRemove._length";
      MAPPINGS_TO_REMOVE_LENGTH_PC = path + ".mappingsToRemove.length";
      MAPPINGS_TO_ADD = path + ".mappingsToAdd";
      MAPPINGS_TO_ADD_LENGTH_ = path + ".mappingsToAdd._length";
      MAPPINGS_TO_ADD_LENGTH_PC = path + ".mappingsToAdd.length";
      // With path "spec.localSettings", MAPPINGS_TO_ADD_ receives
      // "spec.localSettings.mappingsToAdd" as its prefix.
      MAPPINGS_TO_ADD_ = new TEST_NETWORK_MAPPING(path + ".mappingsToAdd");
   }

   public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryPlanSpecSiteSpec";
   public static final String TYPE_ = "DrRecoveryRecoveryPlanSpecSiteSpec";

   public final String DYNAMIC_TYPE;
   public final String SUSPEND_VMS_TO_REMOVE;
   public final String SUSPEND_VMS_TO_REMOVE_LENGTH_;
   public final String SUSPEND_VMS_TO_REMOVE_LENGTH_PC;
   public final String SUSPEND_VMS_TO_ADD;
   public final String SUSPEND_VMS_TO_ADD_LENGTH_;
   public final String SUSPEND_VMS_TO_ADD_LENGTH_PC;
   public final RECOVERY_PLAN_KEYED_VM SUSPEND_VMS_TO_ADD_;
   public final String MAPPINGS_TO_REMOVE;
   public final String MAPPINGS_TO_REMOVE_LENGTH_;
   public final String MAPPINGS_TO_REMOVE_LENGTH_PC;
   public final String MAPPINGS_TO_ADD;
   public final String MAPPINGS_TO_ADD_LENGTH_;
   public final String MAPPINGS_TO_ADD_LENGTH_PC;
   public final TEST_NETWORK_MAPPING MAPPINGS_TO_ADD_;
}
