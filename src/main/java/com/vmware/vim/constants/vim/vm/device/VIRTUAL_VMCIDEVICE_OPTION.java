/*
 * Builds property paths for a VMCI device option object from a base path: generic device-option
 * fields (connect, bus slot, controller, backing, licensing, capability flags) plus the
 * VMCI-specific unrestricted-communication and filter entries. A field with an object twin, such
 * as FILTER_SPEC_OPTION_ or FILTER_SUPPORTED_, gets the same path as its string, so the twin can
 * extend it further. Array-valued fields also get two length paths.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_VMCIDEVICE_OPTION {

	public static final String NS_TYPE_ = "vim25:VirtualMachineVMCIDeviceOption";
	/**
	 * Named TYPE__ because the instance field TYPE holds the ".type" path, and Java does not allow
	 * a static and an instance field with the same name.
	 */
	public static final String TYPE__ = "VirtualMachineVMCIDeviceOption";

	public VIRTUAL_VMCIDEVICE_OPTION(String basePath) {
		DYNAMIC_TYPE = basePath + ".dynamicType";
		TYPE = basePath + ".type";
		CONNECT_OPTION = basePath + ".connectOption";
		CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(basePath + ".connectOption");
		BUS_SLOT_OPTION = basePath + ".busSlotOption";
		BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(basePath + ".busSlotOption");
		CONTROLLER_TYPE = basePath + ".controllerType";
		AUTO_ASSIGN_CONTROLLER = basePath + ".autoAssignController";
		AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(basePath + ".autoAssignController");
		BACKING_OPTION = basePath + ".backingOption";
		// Two length spellings are stored side by side; with basePath "opt" they give
		// "opt.backingOption._length" and "opt.backingOption.length".
		BACKING_OPTION_LENGTH_ = basePath + ".backingOption._length";
		BACKING_OPTION_LENGTH_PC = basePath + ".backingOption.length";
		BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(basePath + ".backingOption");
		DEFAULT_BACKING_OPTION_INDEX = basePath + ".defaultBackingOptionIndex";
		LICENSING_LIMIT = basePath + ".licensingLimit";
		LICENSING_LIMIT_LENGTH_ = basePath + ".licensingLimit._length";
		LICENSING_LIMIT_LENGTH_PC = basePath + ".licensingLimit.length";
		DEPRECATED = basePath + ".deprecated";
		PLUG_AND_PLAY = basePath + ".plugAndPlay";
		HOT_REMOVE_SUPPORTED = basePath + ".hotRemoveSupported";
		NUMA_SUPPORTED = basePath + ".numaSupported";
		// The string and its BOOL_OPTION twin are built from one path, so both refer to the same
		// property.
		ALLOW_UNRESTRICTED_COMMUNICATION = basePath + ".allowUnrestrictedCommunication";
		ALLOW_UNRESTRICTED_COMMUNICATION_ = new BOOL_OPTION(basePath + ".allowUnrestrictedCommunication");
		FILTER_SPEC_OPTION = basePath + ".filterSpecOption";
		FILTER_SPEC_OPTION_ = new VIRTUAL_VMCIDEVICE_OPTION_FILTER_SPEC_OPTION(basePath + ".filterSpecOption");
		FILTER_SUPPORTED = basePath + ".filterSupported";
		FILTER_SUPPORTED_ = new BOOL_OPTION(basePath + ".filterSupported");
	}

	public final String DYNAMIC_TYPE, TYPE, CONNECT_OPTION, BUS_SLOT_OPTION,
			CONTROLLER_TYPE, AUTO_ASSIGN_CONTROLLER, BACKING_OPTION,
			BACKING_OPTION_LENGTH_, BACKING_OPTION_LENGTH_PC, DEFAULT_BACKING_OPTION_INDEX,
			LICENSING_LIMIT, LICENSING_LIMIT_LENGTH_, LICENSING_LIMIT_LENGTH_PC,
			DEPRECATED, PLUG_AND_PLAY, HOT_REMOVE_SUPPORTED, NUMA_SUPPORTED,
			ALLOW_UNRESTRICTED_COMMUNICATION, FILTER_SPEC_OPTION, FILTER_SUPPORTED;

	public final VIRTUAL_DEVICE_OPTION_CONNECT_OPTION CONNECT_OPTION_;
	public final VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION BUS_SLOT_OPTION_;
	public final BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;
	public final VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;
	public final BOOL_OPTION ALLOW_UNRESTRICTED_COMMUNICATION_;
	public final VIRTUAL_VMCIDEVICE_OPTION_FILTER_SPEC_OPTION FILTER_SPEC_OPTION_;
	public final BOOL_OPTION FILTER_SUPPORTED_;

}
