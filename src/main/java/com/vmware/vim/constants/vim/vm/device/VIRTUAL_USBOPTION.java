/*
 * Derives the option-descriptor property paths for a virtual USB device from a caller-given
 * prefix, each a fixed suffix appended to it. Four composite properties also get a helper object
 * constructed from the same path, so their deeper paths continue from there. Apart from its type
 * names, it carries only the generic option paths.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_USBOPTION {
	public static final String NS_TYPE_ = "vim25:VirtualUSBOption";
	/**
	 * Static bare type name spelled with two underscores, distinct from the instance TYPE path.
	 */
	public static final String TYPE__ = "VirtualUSBOption";

	/**
	 * With prefix "o", DEFAULT_BACKING_OPTION_INDEX becomes "o.defaultBackingOptionIndex", and a
	 * null prefix gives strings such as "null.dynamicType".
	 */
	public VIRTUAL_USBOPTION(String tPrefix) {
		CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(tPrefix + ".connectOption");
		BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(tPrefix + ".busSlotOption");
		AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(tPrefix + ".autoAssignController");
		BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(tPrefix + ".backingOption");
		DYNAMIC_TYPE = tPrefix + ".dynamicType";
		TYPE = tPrefix + ".type";
		CONNECT_OPTION = tPrefix + ".connectOption";
		BUS_SLOT_OPTION = tPrefix + ".busSlotOption";
		CONTROLLER_TYPE = tPrefix + ".controllerType";
		AUTO_ASSIGN_CONTROLLER = tPrefix + ".autoAssignController";
		BACKING_OPTION = tPrefix + ".backingOption";
		// backingOption and licensingLimit are arrays: each has a base path and two length paths,
		// one ending in "._length" and one in ".length".
		BACKING_OPTION_LENGTH_ = tPrefix + ".backingOption._length";
		BACKING_OPTION_LENGTH_PC = tPrefix + ".backingOption.length";
		DEFAULT_BACKING_OPTION_INDEX = tPrefix + ".defaultBackingOptionIndex";
		LICENSING_LIMIT = tPrefix + ".licensingLimit";
		LICENSING_LIMIT_LENGTH_ = tPrefix + ".licensingLimit._length";
		LICENSING_LIMIT_LENGTH_PC = tPrefix + ".licensingLimit.length";
		DEPRECATED = tPrefix + ".deprecated";
		PLUG_AND_PLAY = tPrefix + ".plugAndPlay";
		HOT_REMOVE_SUPPORTED = tPrefix + ".hotRemoveSupported";
		NUMA_SUPPORTED = tPrefix + ".numaSupported";
	}

	public final VIRTUAL_DEVICE_OPTION_CONNECT_OPTION CONNECT_OPTION_;
	public final VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION BUS_SLOT_OPTION_;
	public final BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;
	public final VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;
	public final String DYNAMIC_TYPE;
	public final String TYPE;
	public final String CONNECT_OPTION;
	public final String BUS_SLOT_OPTION;
	public final String CONTROLLER_TYPE;
	public final String AUTO_ASSIGN_CONTROLLER;
	public final String BACKING_OPTION;
	public final String BACKING_OPTION_LENGTH_;
	public final String BACKING_OPTION_LENGTH_PC;
	public final String DEFAULT_BACKING_OPTION_INDEX;
	public final String LICENSING_LIMIT;
	public final String LICENSING_LIMIT_LENGTH_;
	public final String LICENSING_LIMIT_LENGTH_PC;
	public final String DEPRECATED;
	public final String PLUG_AND_PLAY;
	public final String HOT_REMOVE_SUPPORTED;
	public final String NUMA_SUPPORTED;
}
