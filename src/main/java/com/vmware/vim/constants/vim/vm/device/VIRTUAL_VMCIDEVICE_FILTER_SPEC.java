/*
 * Holds property paths for one VMCI filter spec: rank, action, protocol, direction and the
 * destination-port bounds, each basePath plus a suffix.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_VMCIDEVICE_FILTER_SPEC {

	public static final String NS_TYPE_ = "vim25:VirtualMachineVMCIDeviceFilterSpec";
	public static final String TYPE_ = "VirtualMachineVMCIDeviceFilterSpec";

	/**
	 * No array index is added, so via FILTERS_ each path names the whole filters array, e.g.
	 * "x.filters.rank".
	 */
	public VIRTUAL_VMCIDEVICE_FILTER_SPEC(String basePath) {
		DYNAMIC_TYPE = basePath + ".dynamicType";
		RANK = basePath + ".rank";
		ACTION = basePath + ".action";
		PROTOCOL = basePath + ".protocol";
		DIRECTION = basePath + ".direction";
		LOWER_DST_PORT_BOUNDARY = basePath + ".lowerDstPortBoundary";
		UPPER_DST_PORT_BOUNDARY = basePath + ".upperDstPortBoundary";
	}

	public final String DYNAMIC_TYPE, RANK, ACTION, PROTOCOL, DIRECTION,
			LOWER_DST_PORT_BOUNDARY, UPPER_DST_PORT_BOUNDARY;

}
