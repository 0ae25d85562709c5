/*
 * Holds the static type names and a single dynamicType path. DEVICE_RUNTIME_INFO builds one of
 * these for its runtimeState path, so the path ends up as "<prefix>.runtimeState.dynamicType".
 */
package com.vmware.vim.constants.vim.vm;

public final class DEVICE_RUNTIME_INFO_DEVICE_RUNTIME_STATE {
	public static final String NS_TYPE_ = "vim25:VirtualMachineDeviceRuntimeInfoDeviceRuntimeState";
	public static final String TYPE_ = "VirtualMachineDeviceRuntimeInfoDeviceRuntimeState";

	public final String DYNAMIC_TYPE;

	public DEVICE_RUNTIME_INFO_DEVICE_RUNTIME_STATE(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
	}
}
