/*
 * Builds property paths for the options allowed in a VMCI filter spec: choice-valued action,
 * protocol and direction, and long-valued lower and upper destination-port bounds. Each field is
 * stored twice, as a plain path string and as a CHOICE_OPTION or LONG_OPTION built from the same
 * path, so callers can use the path directly or go a level deeper through the option object.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.CHOICE_OPTION;
import com.vmware.vim.constants.vim.option.LONG_OPTION;

public final class VIRTUAL_VMCIDEVICE_OPTION_FILTER_SPEC_OPTION {

	public static final String NS_TYPE_ = "vim25:VirtualMachineVMCIDeviceOptionFilterSpecOption";
	public static final String TYPE_ = "VirtualMachineVMCIDeviceOptionFilterSpecOption";

	public VIRTUAL_VMCIDEVICE_OPTION_FILTER_SPEC_OPTION(String basePath) {
		DYNAMIC_TYPE = basePath + ".dynamicType";
		ACTION = basePath + ".action";
		ACTION_ = new CHOICE_OPTION(basePath + ".action");
		PROTOCOL = basePath + ".protocol";
		PROTOCOL_ = new CHOICE_OPTION(basePath + ".protocol");
		DIRECTION = basePath + ".direction";
		DIRECTION_ = new CHOICE_OPTION(basePath + ".direction");
		LOWER_DST_PORT_BOUNDARY = basePath + ".lowerDstPortBoundary";
		LOWER_DST_PORT_BOUNDARY_ = new LONG_OPTION(basePath + ".lowerDstPortBoundary");
		UPPER_DST_PORT_BOUNDARY = basePath + ".upperDstPortBoundary";
		UPPER_DST_PORT_BOUNDARY_ = new LONG_OPTION(basePath + ".upperDstPortBoundary");
	}

	public final String DYNAMIC_TYPE, ACTION, PROTOCOL, DIRECTION,
			LOWER_DST_PORT_BOUNDARY, UPPER_DST_PORT_BOUNDARY;

	public final CHOICE_OPTION ACTION_, PROTOCOL_, DIRECTION_;
	public final LONG_OPTION LOWER_DST_PORT_BOUNDARY_, UPPER_DST_PORT_BOUNDARY_;

}
