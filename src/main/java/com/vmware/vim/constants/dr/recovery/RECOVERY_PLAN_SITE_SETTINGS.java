/*
 * Produces property paths for one site's recovery plan settings under a caller prefix. Each of its
 * three list members gets a plain path and two length paths. The two members with element types
 * also get nested helpers built from the same member path. RECOVERY_PLAN creates this class twice,
 * under localSettings and remoteSettings.
 */
package com.vmware.vim.constants.dr.recovery;

public final class RECOVERY_PLAN_SITE_SETTINGS
{

   public RECOVERY_PLAN_SITE_SETTINGS(String path)
   {
      DYNAMIC_TYPE = path + ".dynamicType";
      // protectionGroups has strings only and no nested helper object.
      PROTECTION_GROUPS = path + ".protectionGroups";
      PROTECTION_GROUPS_LENGTH_ = path + ".protectionGroups._length";
      PROTECTION_GROUPS_LENGTH_PC = path + ".protectionGroups.length";
      SUSPEND_VMS = path + ".suspendVms";
      SUSPEND_VMS_LENGTH_ = path + ".suspendVms._length";
      SUSPEND_VMS_LENGTH_PC = path + ".suspendVms.length";
      // With path "remoteSettings", SUSPEND_VMS_ is built on "remoteSettings.suspendVms", so its
      // NAME is "remoteSettings.suspendVms.name".
      SUSPEND_VMS_ = new RECOVERY_PLAN_KEYED_VM(path + ".suspendVms");
      TEST_NETWORK_MAPPINGS = path + ".testNetworkMappings";
      TEST_NETWORK_MAPPINGS_LENGTH_ = path + ".testNetworkMappings._length";
      TEST_NETWORK_MAPPINGS_LENGTH_PC = path + ".testNetworkMappings.length";
      TEST_NETWORK_MAPPINGS_ = new TEST_NETWORK_MAPPING(path + ".testNetworkMappings");
   }

   public static final String NS_TYPE_ = "dr0:DrRecoveryRecoveryPlanSiteSettings";
   public static final String TYPE_ = "DrRecoveryRecoveryPlanSiteSettings";

   public final String DYNAMIC_TYPE;
   public final String PROTECTION_GROUPS;
   public final String PROTECTION_GROUPS_LENGTH_;
   public final String PROTECTION_GROUPS_LENGTH_PC;
   public final String SUSPEND_VMS;
   public final String SUSPEND_VMS_LENGTH_;
   public final String SUSPEND_VMS_LENGTH_PC;
   public final RECOVERY_PLAN_KEYED_VM SUSPEND_VMS_;
   public final String TEST_NETWORK_MAPPINGS;
   public final String TEST_NETWORK_MAPPINGS_LENGTH_;
   public final String TEST_NETWORK_MAPPINGS_LENGTH_PC;
   public final TEST_NETWORK_MAPPING TEST_NETWORK_MAPPINGS_;
}
