/*
 * Derives property path strings for the option descriptor of a virtual TPM device by appending
 * fixed suffixes to the constructor's prefix. Nested helper objects, including a BOOL_OPTION, are
 * given the extended path as their own prefix, so their paths continue from the matching plain
 * string field. Values are computed once in the constructor and held in final fields, and nothing
 * else is shared.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;

public final class VIRTUAL_TPMOPTION {
	public static final String NS_TYPE_ = "vim25:VirtualTPMOption";
	/**
	 * The bare-name constant here is spelled TYPE__ with two underscores, unlike TYPE_ in the
	 * device classes, while TYPE is an instance path ending in ".type".
	 */
	public static final String TYPE__ = "VirtualTPMOption";

	public VIRTUAL_TPMOPTION(String tPrefix) {
		CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(tPrefix + ".connectOption");
		BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(tPrefix + ".busSlotOption");
		// AUTO_ASSIGN_CONTROLLER_ and AUTO_ASSIGN_CONTROLLER share the suffix
		// ".autoAssignController": with prefix "opt" both start at "opt.autoAssignController", and
		// the helper extends it further.
		AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(tPrefix + ".autoAssignController");
		BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(tPrefix + ".backingOption");
		DYNAMIC_TYPE = tPrefix + ".dynamicType";
		TYPE = tPrefix + ".type";
		CONNECT_OPTION = tPrefix + ".connectOption";
		BUS_SLOT_OPTION = tPrefix + ".busSlotOption";
		CONTROLLER_TYPE = tPrefix + ".controllerType";
		AUTO_ASSIGN_CONTROLLER = tPrefix + ".autoAssignController";
		BACKING_OPTION = tPrefix + ".backingOption";
		// Array-valued option properties such as backingOption, licensingLimit and
		// supportedFirmware each get the array path plus variants ending in "._length" and
		// ".length".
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
		SUPPORTED_FIRMWARE = tPrefix + ".supportedFirmware";
		SUPPORTED_FIRMWARE_LENGTH_ = tPrefix + ".supportedFirmware._length";
		SUPPORTED_FIRMWARE_LENGTH_PC = tPrefix + ".supportedFirmware.length";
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
	public final String SUPPORTED_FIRMWARE;
	public final String SUPPORTED_FIRMWARE_LENGTH_;
	public final String SUPPORTED_FIRMWARE_LENGTH_PC;
}
