/*
 * Builds dotted property paths for a VirtualMachineVMIROM device from a base path, covering only
 * the common virtual-device fields: key, device info, backing, connectable, slot info, controller,
 * unit number, NUMA node and device group. Five of them also get a nested path object built on the
 * same sub-path.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_VMIROM {

	public static final String NS_TYPE_ = "vim25:VirtualMachineVMIROM";
	public static final String TYPE_ = "VirtualMachineVMIROM";

	/**
	 * Each nested object receives the string its plain field gets; basePath "d" gives BACKING
	 * "d.backing" and BACKING_ built from "d.backing".
	 */
	public VIRTUAL_VMIROM(String basePath) {
		DYNAMIC_TYPE = basePath + ".dynamicType";
		KEY = basePath + ".key";
		DEVICE_INFO = basePath + ".deviceInfo";
		DEVICE_INFO_ = new DESCRIPTION(basePath + ".deviceInfo");
		BACKING = basePath + ".backing";
		BACKING_ = new VIRTUAL_DEVICE_BACKING_INFO(basePath + ".backing");
		CONNECTABLE = basePath + ".connectable";
		CONNECTABLE_ = new VIRTUAL_DEVICE_CONNECT_INFO(basePath + ".connectable");
		SLOT_INFO = basePath + ".slotInfo";
		SLOT_INFO_ = new VIRTUAL_DEVICE_BUS_SLOT_INFO(basePath + ".slotInfo");
		CONTROLLER_KEY = basePath + ".controllerKey";
		UNIT_NUMBER = basePath + ".unitNumber";
		NUMA_NODE = basePath + ".numaNode";
		DEVICE_GROUP_INFO = basePath + ".deviceGroupInfo";
		DEVICE_GROUP_INFO_ = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(basePath + ".deviceGroupInfo");
	}

	public final String DYNAMIC_TYPE, KEY, DEVICE_INFO, BACKING, CONNECTABLE,
			SLOT_INFO, CONTROLLER_KEY, UNIT_NUMBER, NUMA_NODE, DEVICE_GROUP_INFO;

	public final DESCRIPTION DEVICE_INFO_;
	public final VIRTUAL_DEVICE_BACKING_INFO BACKING_;
	public final VIRTUAL_DEVICE_CONNECT_INFO CONNECTABLE_;
	public final VIRTUAL_DEVICE_BUS_SLOT_INFO SLOT_INFO_;
	public final VIRTUAL_DEVICE_DEVICE_GROUP_INFO DEVICE_GROUP_INFO_;

}
