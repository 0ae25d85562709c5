/*
 * Builds property paths for a recovery plan spec under a caller prefix. Scalar members get one
 * string, and list members get a plain path plus two length paths. Members with structured
 * elements also get nested helpers extending the same path. The local and remote site members
 * share RECOVERY_PLAN_SPEC_SITE_SPEC and differ only in the segment they append.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_PLAN_SPEC
{

   public RECOVERY_PLAN_SPEC(String path)
   {
      DYNAMIC_TYPE = path + ".dynamicType";
      NAME = path + ".name";
      DESCRIPTION = path + ".description";
      CHECKED_IN = path + ".checkedIn";
      // groupsToRemove and groupsToAdd have strings only; no nested helper is built for their
      // elements.
      GROUPS_TO_REMOVE = path + ".groupsToRemove";
      GROUPS_TO_REMOVE_LENGTH_ = path + ".groupsToRemove._length";
      GROUPS_TO_REMOVE_LENGTH_PC = path + ".groupsToRemove.length";
      GROUPS_TO_ADD = path + ".groupsToAdd";
      GROUPS_TO_ADD_LENGTH_ = path + ".groupsToAdd._length";
      GROUPS_TO_ADD_LENGTH_PC = path + ".groupsToAdd.length";
      CALLOUT_SPECS = path + ".calloutSpecs";
      CALLOUT_SPECS_LENGTH_ = path + ".calloutSpecs._length";
      CALLOUT_SPECS_LENGTH_PC = path + ".calloutSpecs.length";
      // CALLOUT_SPECS_ extends the same path as CALLOUT_SPECS. It mirrors the root-level
      // calloutSpecs in RECOVERY_PLAN but starts from the caller prefix instead of no prefix.
      CALLOUT_SPECS_ = new CALLOUT_SPEC(path + ".calloutSpecs");
      LOCAL_SETTINGS = path + ".localSettings";
      LOCAL_SETTINGS_ = new RECOVERY_PLAN_SPEC_SITE_SPEC(path + ".localSettings");
      REMOTE_SETTINGS = path + ".remoteSettings";
      // With path "spec", REMOTE_SETTINGS_.MAPPINGS_TO_ADD is "spec.remoteSettings.mappingsToAdd".
      REMOTE_SETTINGS_ = new RECOVERY_PLAN_SPEC_SITE_SPEC(path + ".remoteSettings");
   }

   public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryPlanSpec";
   public static final String TYPE_ = "DrRecoveryRecoveryPlanSpec";

   public final String DYNAMIC_TYPE;
   public final String NAME;
   public final String DESCRIPTION;
   public final String CHECKED_IN;
   public final String GROUPS_TO_REMOVE;
   public final String GROUPS_TO_REMOVE_LENGTH_;
   public final String GROUPS_TO_REMOVE_LENGTH_PC;
   public final String GROUPS_TO_ADD;
   public final String GROUPS_TO_ADD_LENGTH_;
   public final String GROUPS_TO_ADD_LENGTH_PC;
   public final String CALLOUT_SPECS;
   public final String CALLOUT_SPECS_LENGTH_;
   public final String CALLOUT_SPECS_LENGTH_PC;
   public final CALLOUT_SPEC CALLOUT_SPECS_;
   public final String LOCAL_SETTINGS;
   public final RECOVERY_PLAN_SPEC_SITE_SPEC LOCAL_SETTINGS_;
   public final String REMOTE_SETTINGS;
   public final RECOVERY_PLAN_SPEC_SITE_SPEC REMOTE_SETTINGS_;
}
