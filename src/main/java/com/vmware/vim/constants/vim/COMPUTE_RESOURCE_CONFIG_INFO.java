/*
 * Builds dotted paths for the ComputeResourceConfigInfo properties under a caller-supplied prefix.
 * COMPUTE_RESOURCE builds one instance rooted at "configurationEx", and each field is a plain
 * concatenation made once in the constructor.
 */
package com.vmware.vim.constants.vim;

public final class COMPUTE_RESOURCE_CONFIG_INFO {
   public static final String NS_TYPE_ = "vim25:ComputeResourceConfigInfo";

   public static final String TYPE_ = "ComputeResourceConfigInfo";

   public final String DYNAMIC_TYPE;

   public final String VM_SWAP_PLACEMENT;

   public final String SPBM_ENABLED;

   public final String DEFAULT_HARDWARE_VERSION_KEY;

   public final String MAXIMUM_HARDWARE_VERSION_KEY;

   /**
    * With prefix "configurationEx", VM_SWAP_PLACEMENT is "configurationEx.vmSwapPlacement" and
    * MAXIMUM_HARDWARE_VERSION_KEY is "configurationEx.maximumHardwareVersionKey".
    */
   public COMPUTE_RESOURCE_CONFIG_INFO(String thisPrefix) {
      this.DYNAMIC_TYPE = thisPrefix + ".dynamicType";
      this.VM_SWAP_PLACEMENT = thisPrefix + ".vmSwapPlacement";
      this.SPBM_ENABLED = thisPrefix + ".spbmEnabled";
      this.DEFAULT_HARDWARE_VERSION_KEY = thisPrefix + ".defaultHardwareVersionKey";
      this.MAXIMUM_HARDWARE_VERSION_KEY = thisPrefix + ".maximumHardwareVersionKey";
   }
}
