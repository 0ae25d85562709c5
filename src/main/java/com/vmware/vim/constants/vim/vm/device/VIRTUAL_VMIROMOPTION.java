/*
 * Builds property paths for a VirtualVMIROMOption object from a base path, covering the generic
 * device-option fields: connect and bus-slot options, controller type and auto-assign, backing
 * options with a default index, licensing limits and capability flags. Four fields also get a
 * nested option object built from the same sub-path.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_VMIROMOPTION {

	public static final String NS_TYPE_ = "vim25:VirtualVMIROMOption";
	/**
	 * TYPE__ carries the type name because the instance field TYPE already holds the ".type"
	 * property path, and one class cannot declare a static and an instance field under the same
	 * name.
	 */
	public static final String TYPE__ = "VirtualVMIROMOption";

	public VIRTUAL_VMIROMOPTION(String basePath) {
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
		BACKING_OPTION_LENGTH_ = basePath + ".backingOption._length";
		BACKING_OPTION_LENGTH_PC = basePath + ".backingOption.length";
		BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(basePath + ".backingOption");
		// Stored as a plain path only; unlike BACKING_OPTION, it has no object twin.
		DEFAULT_BACKING_OPTION_INDEX = basePath + ".defaultBackingOptionIndex";
		LICENSING_LIMIT = basePath + ".licensingLimit";
		LICENSING_LIMIT_LENGTH_ = basePath + ".licensingLimit._length";
		LICENSING_LIMIT_LENGTH_PC = basePath + ".licensingLimit.length";
		DEPRECATED = basePath + ".deprecated";
		PLUG_AND_PLAY = basePath + ".plugAndPlay";
		HOT_REMOVE_SUPPORTED = basePath + ".hotRemoveSupported";
		NUMA_SUPPORTED = basePath + ".numaSupported";
	}

	public final String DYNAMIC_TYPE, TYPE, CONNECT_OPTION, BUS_SLOT_OPTION,
			CONTROLLER_TYPE, AUTO_ASSIGN_CONTROLLER, BACKING_OPTION,
			BACKING_OPTION_LENGTH_, BACKING_OPTION_LENGTH_PC, DEFAULT_BACKING_OPTION_INDEX,
			LICENSING_LIMIT, LICENSING_LIMIT_LENGTH_, LICENSING_LIMIT_LENGTH_PC,
			DEPRECATED, PLUG_AND_PLAY, HOT_REMOVE_SUPPORTED, NUMA_SUPPORTED;

	public final VIRTUAL_DEVICE_OPTION_CONNECT_OPTION CONNECT_OPTION_;
	public final VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION BUS_SLOT_OPTION_;
	public final BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;
	public final VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;

}
