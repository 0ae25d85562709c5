/*
 * Builds dotted property paths for the ComputeResourceConfigSpec type under a caller-supplied
 * prefix. Most properties are single-level paths. The desired-software-spec property also has a
 * DESIRED_SOFTWARE_SPEC helper built from the same path, which supplies the deeper paths.
 */
package com.vmware.vim.constants.vim;

public final class COMPUTE_RESOURCE_CONFIG_SPEC {
   public static final String NS_TYPE_ = "vim25:ComputeResourceConfigSpec";

   public static final String TYPE_ = "ComputeResourceConfigSpec";

   public final String DYNAMIC_TYPE;

   public final String VM_SWAP_PLACEMENT;

   public final String SPBM_ENABLED;

   public final String DEFAULT_HARDWARE_VERSION_KEY;

   public final String DESIRED_SOFTWARE_SPEC;

   /**
    * The field and its type share the name DESIRED_SOFTWARE_SPEC. Java keeps field names and type
    * names apart, so the constructor call below still refers to the class.
    */
   public final DESIRED_SOFTWARE_SPEC DESIRED_SOFTWARE_SPEC_;

   public final String MAXIMUM_HARDWARE_VERSION_KEY;

   public final String ENABLE_CONFIG_MANAGER;

   /**
    * With prefix "s", DESIRED_SOFTWARE_SPEC is "s.desiredSoftwareSpec" and the helper receives
    * that same string. ENABLE_CONFIG_MANAGER is "s.enableConfigManager". Fields are assigned once,
    * and every path depends only on the prefix.
    */
   public COMPUTE_RESOURCE_CONFIG_SPEC(String thisPrefix) {
      this.DYNAMIC_TYPE = thisPrefix + ".dynamicType";
      this.VM_SWAP_PLACEMENT = thisPrefix + ".vmSwapPlacement";
      this.SPBM_ENABLED = thisPrefix + ".spbmEnabled";
      this.DEFAULT_HARDWARE_VERSION_KEY = thisPrefix + ".defaultHardwareVersionKey";
      this.DESIRED_SOFTWARE_SPEC = thisPrefix + ".desiredSoftwareSpec";
      this.DESIRED_SOFTWARE_SPEC_ = new DESIRED_SOFTWARE_SPEC(thisPrefix + ".desiredSoftwareSpec");
      this.MAXIMUM_HARDWARE_VERSION_KEY = thisPrefix + ".maximumHardwareVersionKey";
      this.ENABLE_CONFIG_MANAGER = thisPrefix + ".enableConfigManager";
   }
}
