/*
 * Names a hardware binding record and builds its property paths under the base path. Base "b"
 * gives INSTANCE_ID "b.instanceId" and VM "b.vm".
 */
package com.vmware.vim.constants.vim.host;

public final class ASSIGNABLE_HARDWARE_BINDING {
	public static final String TYPE_ = "HostAssignableHardwareBinding";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public ASSIGNABLE_HARDWARE_BINDING(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.INSTANCE_ID = basePath + ".instanceId";
		this.VM = basePath + ".vm";
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String INSTANCE_ID; // instanceId

	public final String VM; // vm
}
