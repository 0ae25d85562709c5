/*
 * Builds property path strings for a virtual USB controller by joining the constructor's prefix
 * with fixed suffixes. The shared device paths and their nested helpers come first, followed by
 * controller-specific ones. All are final and fixed for the instance's lifetime, so one instance
 * serves one prefix.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_USBCONTROLLER {
	public static final String NS_TYPE_ = "vim25:VirtualUSBController";
	public static final String TYPE_ = "VirtualUSBController";

	/**
	 * For prefix "ctl", BUS_NUMBER is "ctl.busNumber" and EHCI_ENABLED is "ctl.ehciEnabled"; a
	 * null prefix produces paths beginning with "null.".
	 */
	public VIRTUAL_USBCONTROLLER(String tPrefix) {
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
		BUS_NUMBER = tPrefix + ".busNumber";
		DEVICE = tPrefix + ".device";
		// device is the only array property here: DEVICE holds "ctl.device", with
		// "ctl.device._length" and "ctl.device.length" as its length paths.
		DEVICE_LENGTH_ = tPrefix + ".device._length";
		DEVICE_LENGTH_PC = tPrefix + ".device.length";
		AUTO_CONNECT_DEVICES = tPrefix + ".autoConnectDevices";
		EHCI_ENABLED = tPrefix + ".ehciEnabled";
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
	public final String BUS_NUMBER;
	public final String DEVICE;
	public final String DEVICE_LENGTH_;
	public final String DEVICE_LENGTH_PC;
	public final String AUTO_CONNECT_DEVICES;
	public final String EHCI_ENABLED;
}
