/*
 * Turns one prefix into the property paths of the option descriptor for a virtual USB controller.
 * Each plain path is the prefix plus a dotted suffix. Seven composite properties also get a helper
 * object (connect, bus slot and backing helpers, or BOOL_OPTION and INT_OPTION wrappers)
 * constructed from the same path, so their sub-paths extend it. Fields are final and assigned once
 * in the constructor, with no other state.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.INT_OPTION;

public final class VIRTUAL_USBCONTROLLER_OPTION {
	public static final String NS_TYPE_ = "vim25:VirtualUSBControllerOption";
	/**
	 * Spelled TYPE__ with two underscores; the instance field TYPE is a path ending in ".type",
	 * not this bare type name.
	 */
	public static final String TYPE__ = "VirtualUSBControllerOption";

	public VIRTUAL_USBCONTROLLER_OPTION(String tPrefix) {
		CONNECT_OPTION_ = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(tPrefix + ".connectOption");
		BUS_SLOT_OPTION_ = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(tPrefix + ".busSlotOption");
		AUTO_ASSIGN_CONTROLLER_ = new BOOL_OPTION(tPrefix + ".autoAssignController");
		BACKING_OPTION_ = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(tPrefix + ".backingOption");
		// DEVICES_ is an INT_OPTION and DEVICES the plain string, both rooted at the ".devices"
		// suffix; with prefix "opt" the helper starts from "opt.devices".
		DEVICES_ = new INT_OPTION(tPrefix + ".devices");
		// The autoConnectDevices and ehciSupported helpers are BOOL_OPTION instances paired with
		// the AUTO_CONNECT_DEVICES and EHCI_SUPPORTED strings assigned further down.
		AUTO_CONNECT_DEVICES_ = new BOOL_OPTION(tPrefix + ".autoConnectDevices");
		EHCI_SUPPORTED_ = new BOOL_OPTION(tPrefix + ".ehciSupported");
		DYNAMIC_TYPE = tPrefix + ".dynamicType";
		TYPE = tPrefix + ".type";
		CONNECT_OPTION = tPrefix + ".connectOption";
		BUS_SLOT_OPTION = tPrefix + ".busSlotOption";
		CONTROLLER_TYPE = tPrefix + ".controllerType";
		AUTO_ASSIGN_CONTROLLER = tPrefix + ".autoAssignController";
		BACKING_OPTION = tPrefix + ".backingOption";
		BACKING_OPTION_LENGTH_ = tPrefix + ".backingOption._length";
		BACKING_OPTION_LENGTH_PC = tPrefix + ".backingOption.length";
		DEFAULT_BACKING_OPTION_INDEX = tPrefix + ".defaultBackingOptionIndex";
		LICENSING_LIMIT = tPrefix + ".licensingLimit";
		LICENSING_LIMIT_LENGTH_ = tPrefix + ".licensingLimit._length";
		LICENSING_LIMIT_LENGTH_PC = tPrefix + ".licensingLimit.length";
		// DEPRECATED through NUMA_SUPPORTED are plain paths with no helper object.
		DEPRECATED = tPrefix + ".deprecated";
		PLUG_AND_PLAY = tPrefix + ".plugAndPlay";
		HOT_REMOVE_SUPPORTED = tPrefix + ".hotRemoveSupported";
		NUMA_SUPPORTED = tPrefix + ".numaSupported";
		DEVICES = tPrefix + ".devices";
		// supportedDevice and supportedSpeeds are arrays, so each gets a base path and two length
		// paths ending in "._length" and ".length"; backingOption and licensingLimit above follow
		// the same pattern.
		SUPPORTED_DEVICE = tPrefix + ".supportedDevice";
		SUPPORTED_DEVICE_LENGTH_ = tPrefix + ".supportedDevice._length";
		SUPPORTED_DEVICE_LENGTH_PC = tPrefix + ".supportedDevice.length";
		AUTO_CONNECT_DEVICES = tPrefix + ".autoConnectDevices";
		EHCI_SUPPORTED = tPrefix + ".ehciSupported";
		SUPPORTED_SPEEDS = tPrefix + ".supportedSpeeds";
		SUPPORTED_SPEEDS_LENGTH_ = tPrefix + ".supportedSpeeds._length";
		SUPPORTED_SPEEDS_LENGTH_PC = tPrefix + ".supportedSpeeds.length";
	}

	public final VIRTUAL_DEVICE_OPTION_CONNECT_OPTION CONNECT_OPTION_;
	public final VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION BUS_SLOT_OPTION_;
	public final BOOL_OPTION AUTO_ASSIGN_CONTROLLER_;
	public final VIRTUAL_DEVICE_OPTION_BACKING_OPTION BACKING_OPTION_;
	public final INT_OPTION DEVICES_;
	public final BOOL_OPTION AUTO_CONNECT_DEVICES_;
	public final BOOL_OPTION EHCI_SUPPORTED_;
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
	public final String DEVICES;
	public final String SUPPORTED_DEVICE;
	public final String SUPPORTED_DEVICE_LENGTH_;
	public final String SUPPORTED_DEVICE_LENGTH_PC;
	public final String AUTO_CONNECT_DEVICES;
	public final String EHCI_SUPPORTED;
	public final String SUPPORTED_SPEEDS;
	public final String SUPPORTED_SPEEDS_LENGTH_;
	public final String SUPPORTED_SPEEDS_LENGTH_PC;
}
