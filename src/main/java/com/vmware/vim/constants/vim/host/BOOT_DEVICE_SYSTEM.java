/*
 * Only names the HostBootDeviceSystem type; it defines no property paths.
 */
package com.vmware.vim.constants.vim.host;

public final class BOOT_DEVICE_SYSTEM {
	public static final String NS_TYPE_ = "vim25:HostBootDeviceSystem";
	public static final String TYPE_ = "HostBootDeviceSystem";

	
	
}
