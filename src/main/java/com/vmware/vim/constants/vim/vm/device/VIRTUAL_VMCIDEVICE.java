/*
 * Builds, from one base path, the dotted property paths for every field of a
 * VirtualMachineVMCIDevice object. Nested helper objects extend the same path into sub-objects.
 * With basePath "vm.device", KEY becomes "vm.device.key" and FILTER_INFO_.FILTERS_.RANK becomes
 * "vm.device.filterInfo.filters.rank".
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_VMCIDEVICE {

	/**
	 * Namespace-qualified type name with the vim25 prefix; TYPE_ below holds the bare name.
	 */
	public static final String NS_TYPE_ = "vim25:VirtualMachineVMCIDevice";
	public static final String TYPE_ = "VirtualMachineVMCIDevice";

	/**
	 * A null basePath is not rejected; Java string concatenation turns it into "null", giving
	 * paths such as "null.key".
	 */
	public VIRTUAL_VMCIDEVICE(String basePath) {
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
		ID = basePath + ".id";
		ALLOW_UNRESTRICTED_COMMUNICATION = basePath + ".allowUnrestrictedCommunication";
		FILTER_ENABLE = basePath + ".filterEnable";
		FILTER_INFO = basePath + ".filterInfo";
		FILTER_INFO_ = new VIRTUAL_VMCIDEVICE_FILTER_INFO(basePath + ".filterInfo");
	}

	/**
	 * Each final field must be assigned exactly once in the constructor, so a new path needs its
	 * assignment there too or the class will not compile.
	 */
	public final String DYNAMIC_TYPE, KEY, DEVICE_INFO, BACKING, CONNECTABLE,
			SLOT_INFO, CONTROLLER_KEY, UNIT_NUMBER, NUMA_NODE, DEVICE_GROUP_INFO,
			ID, ALLOW_UNRESTRICTED_COMMUNICATION, FILTER_ENABLE, FILTER_INFO;

	public final DESCRIPTION DEVICE_INFO_;
	public final VIRTUAL_DEVICE_BACKING_INFO BACKING_;
	public final VIRTUAL_DEVICE_CONNECT_INFO CONNECTABLE_;
	public final VIRTUAL_DEVICE_BUS_SLOT_INFO SLOT_INFO_;
	public final VIRTUAL_DEVICE_DEVICE_GROUP_INFO DEVICE_GROUP_INFO_;
	public final VIRTUAL_VMCIDEVICE_FILTER_INFO FILTER_INFO_;

}
