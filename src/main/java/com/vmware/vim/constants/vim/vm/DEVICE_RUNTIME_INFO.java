/*
 * Gives the dotted paths of a VirtualMachineDeviceRuntimeInfo under a prefix; runtimeState gets
 * both a path string and a DEVICE_RUNTIME_INFO_DEVICE_RUNTIME_STATE helper built on that path.
 */
package com.vmware.vim.constants.vim.vm;

public final class DEVICE_RUNTIME_INFO {
	public static final String NS_TYPE_ = "vim25:VirtualMachineDeviceRuntimeInfo";
	public static final String TYPE_ = "VirtualMachineDeviceRuntimeInfo";

	public final String DYNAMIC_TYPE;
	public final String RUNTIME_STATE;
	public final DEVICE_RUNTIME_INFO_DEVICE_RUNTIME_STATE RUNTIME_STATE_;
	public final String KEY;

	public DEVICE_RUNTIME_INFO(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
		RUNTIME_STATE = prefix_ + ".runtimeState";
		// With prefix "d", the helper's DYNAMIC_TYPE is "d.runtimeState.dynamicType".
		RUNTIME_STATE_ = new DEVICE_RUNTIME_INFO_DEVICE_RUNTIME_STATE(prefix_ + ".runtimeState");
		KEY = prefix_ + ".key";
	}
}
