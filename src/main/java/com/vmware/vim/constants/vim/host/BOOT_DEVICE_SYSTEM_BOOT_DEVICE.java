/*
 * Gives HostBootDevice property paths; BOOT_DEVICE_INFO builds one on root + ".bootDevices", so
 * KEY there becomes that root followed by ".bootDevices.key".
 */
package com.vmware.vim.constants.vim.host;

public final class BOOT_DEVICE_SYSTEM_BOOT_DEVICE {
	public static final String NS_TYPE_ = "vim25:HostBootDevice";
	public static final String TYPE_ = "HostBootDevice";

	public final String DYNAMIC_TYPE;

	public final String KEY;
	public final String DESCRIPTION;

	public BOOT_DEVICE_SYSTEM_BOOT_DEVICE(final String root) {
		DYNAMIC_TYPE = root + ".dynamicType";

		KEY = root + ".key";
		DESCRIPTION = root + ".description";
	}
}
