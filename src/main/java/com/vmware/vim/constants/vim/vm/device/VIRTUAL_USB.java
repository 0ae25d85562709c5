/*
 * Produces the dotted property paths for a virtual USB device from a caller-supplied prefix. The
 * paths shared with the device classes beside it, such as key, backing and slotInfo, come first,
 * and USB-specific ones follow. Composite properties also get a nested helper built on the same
 * path.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_USB {
	public static final String NS_TYPE_ = "vim25:VirtualUSB";
	public static final String TYPE_ = "VirtualUSB";

	/**
	 * Prefix "usb" yields "usb.vendor", "usb.product" and "usb.connected", and SLOT_INFO_ is built
	 * from "usb.slotInfo", the same string stored in SLOT_INFO. No field reads another, so the
	 * order of assignments has no effect.
	 */
	public VIRTUAL_USB(String tPrefix) {
		DEVICE_INFO_ = new DESCRIPTION(tPrefix + ".deviceInfo");
		BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(tPrefix + ".backing");
		CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(tPrefix + ".connectable");
		SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(tPrefix + ".slotInfo");
		DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(tPrefix + ".deviceGroupInfo");
		DYNAMIC_TYPE = tPrefix + ".dynamicType";
		KEY = tPrefix + ".key";
		DEVICE_INFO = tPrefix + ".deviceInfo";
		BACKING = tPrefix + ".backing";
		CONNECTABLE = tPrefix + ".connectable";
		SLOT_INFO = tPrefix + ".slotInfo";
		CONTROLLER_KEY = tPrefix + ".controllerKey";
		UNIT_NUMBER = tPrefix + ".unitNumber";
		NUMA_NODE = tPrefix + ".numaNode";
		DEVICE_GROUP_INFO = tPrefix + ".deviceGroupInfo";
		CONNECTED = tPrefix + ".connected";
		VENDOR = tPrefix + ".vendor";
		PRODUCT = tPrefix + ".product";
		FAMILY = tPrefix + ".family";
		// family and speed are handled as arrays: each gets the array path plus "._length" and
		// ".length" forms, e.g. "usb.speed.length".
		FAMILY_LENGTH_ = tPrefix + ".family._length";
		FAMILY_LENGTH_PC = tPrefix + ".family.length";
		SPEED = tPrefix + ".speed";
		SPEED_LENGTH_ = tPrefix + ".speed._length";
		SPEED_LENGTH_PC = tPrefix + ".speed.length";
	}

	public final DESCRIPTION DEVICE_INFO_;
	public final VIRTUAL_DEVICE_BACKING_INFO BACKING_;
	public final VIRTUAL_DEVICE_CONNECT_INFO CONNECTABLE_;
	public final VIRTUAL_DEVICE_BUS_SLOT_INFO SLOT_INFO_;
	public final VIRTUAL_DEVICE_DEVICE_GROUP_INFO DEVICE_GROUP_INFO_;
	public final String DYNAMIC_TYPE;
	public final String KEY;
	public final String DEVICE_INFO;
	public final String BACKING;
	public final String CONNECTABLE;
	public final String SLOT_INFO;
	public final String CONTROLLER_KEY;
	public final String UNIT_NUMBER;
	public final String NUMA_NODE;
	public final String DEVICE_GROUP_INFO;
	public final String CONNECTED;
	public final String VENDOR;
	public final String PRODUCT;
	public final String FAMILY;
	public final String FAMILY_LENGTH_;
	public final String FAMILY_LENGTH_PC;
	public final String SPEED;
	public final String SPEED_LENGTH_;
	public final String SPEED_LENGTH_PC;
}
