/*
 * Holds only the qualified and bare type names for VsanUpgradeSystem, with no property paths.
 */
package com.vmware.vim.constants.vim;

public final class VSAN_UPGRADE_SYSTEM {

   public static final String NS_TYPE_ = "vim25:VsanUpgradeSystem";

   public static final String TYPE_ = "VsanUpgradeSystem";

}
