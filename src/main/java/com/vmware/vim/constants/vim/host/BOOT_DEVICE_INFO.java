/*
 * Builds path strings for a HostBootDeviceInfo value and nests a BOOT_DEVICE_SYSTEM_BOOT_DEVICE
 * built on the root plus ".bootDevices", so BOOT_DEVICES_.KEY reads root + ".bootDevices.key".
 */
package com.vmware.vim.constants.vim.host;

public final class BOOT_DEVICE_INFO {
	public static final String NS_TYPE_ = "vim25:HostBootDeviceInfo";
	public static final String TYPE_ = "HostBootDeviceInfo";

	public final String DYNAMIC_TYPE;

	public final String BOOT_DEVICES;
	public final String BOOT_DEVICES_LENGTH_;
	public final String BOOT_DEVICES_LENGTH_PC;
	public final BOOT_DEVICE_SYSTEM_BOOT_DEVICE BOOT_DEVICES_;
	public final String CURRENT_BOOT_DEVICE_KEY;

	public BOOT_DEVICE_INFO(final String root) {
		DYNAMIC_TYPE = root + ".dynamicType";

		BOOT_DEVICES = root + ".bootDevices";
		// The array size is offered in two spellings, "._length" and ".length", on the same
		// bootDevices path.
		BOOT_DEVICES_LENGTH_ = root + ".bootDevices._length";
		BOOT_DEVICES_LENGTH_PC = root + ".bootDevices.length";
		BOOT_DEVICES_ = new BOOT_DEVICE_SYSTEM_BOOT_DEVICE(root
				+ ".bootDevices");
		CURRENT_BOOT_DEVICE_KEY = root + ".currentBootDeviceKey";
	}

}
