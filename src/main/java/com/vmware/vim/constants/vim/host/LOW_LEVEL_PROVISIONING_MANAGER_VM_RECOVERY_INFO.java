/*
 * Builds recovery-info property paths from a PREFIX and hands the ftInfo subtree to the imported
 * fault-tolerance helper, which is rooted at the same path as FT_INFO.
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.vm.FAULT_TOLERANCE_CONFIG_INFO;

public final class LOW_LEVEL_PROVISIONING_MANAGER_VM_RECOVERY_INFO {

  public static final String NS_TYPE_ =
      "vim25:HostLowLevelProvisioningManagerVmRecoveryInfo";
  public static final String TYPE_ =
      "HostLowLevelProvisioningManagerVmRecoveryInfo";

  public final String DYNAMIC_TYPE;
  public final String VERSION;
  public final String BIOS_UUID;
  public final String INSTANCE_UUID;
  /**
   * For PREFIX "x", FT_INFO and FT_INFO_ share the root "x.ftInfo": one is the plain string, the
   * other an object for deeper paths.
   */
  public final String FT_INFO;
  public final FAULT_TOLERANCE_CONFIG_INFO FT_INFO_;

  public LOW_LEVEL_PROVISIONING_MANAGER_VM_RECOVERY_INFO(String PREFIX) {
    DYNAMIC_TYPE = PREFIX + ".dynamicType";
    VERSION = PREFIX + ".version";
    BIOS_UUID = PREFIX + ".biosUUID";
    INSTANCE_UUID = PREFIX + ".instanceUUID";
    FT_INFO = PREFIX + ".ftInfo";
    FT_INFO_ = new FAULT_TOLERANCE_CONFIG_INFO(PREFIX + ".ftInfo");
  }

}
