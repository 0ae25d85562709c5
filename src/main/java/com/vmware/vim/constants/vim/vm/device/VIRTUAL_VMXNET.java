/*
 * Builds property paths for a VirtualVmxnet network card from a base path: the common
 * virtual-device fields plus ethernet-card fields such as address type, MAC address, wake-on-LAN,
 * resource allocation, external id and UPT compatibility. Fields pointing to structured data get a
 * nested path object built on the same sub-path, so paths chain, e.g. RESOURCE_ALLOCATION_ extends
 * basePath + ".resourceAllocation".
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

public final class VIRTUAL_VMXNET {

	public static final String NS_TYPE_ = "vim25:VirtualVmxnet";
	public static final String TYPE_ = "VirtualVmxnet";

	public VIRTUAL_VMXNET(String basePath) {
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
		ADDRESS_TYPE = basePath + ".addressType";
		MAC_ADDRESS = basePath + ".macAddress";
		WAKE_ON_LAN_ENABLED = basePath + ".wakeOnLanEnabled";
		RESOURCE_ALLOCATION = basePath + ".resourceAllocation";
		// Resource allocation is the only ethernet-specific field with a nested path object; MAC
		// address, address type and the rest stay plain strings.
		RESOURCE_ALLOCATION_ = new VIRTUAL_ETHERNET_CARD_RESOURCE_ALLOCATION(basePath + ".resourceAllocation");
		EXTERNAL_ID = basePath + ".externalId";
		UPT_COMPATIBILITY_ENABLED = basePath + ".uptCompatibilityEnabled";
	}

	/**
	 * Each final field is assigned exactly once in the constructor; a new path needs both a
	 * declaration here and an assignment there.
	 */
	public final String DYNAMIC_TYPE, KEY, DEVICE_INFO, BACKING, CONNECTABLE,
			SLOT_INFO, CONTROLLER_KEY, UNIT_NUMBER, NUMA_NODE, DEVICE_GROUP_INFO,
			ADDRESS_TYPE, MAC_ADDRESS, WAKE_ON_LAN_ENABLED, RESOURCE_ALLOCATION,
			EXTERNAL_ID, UPT_COMPATIBILITY_ENABLED;

	public final DESCRIPTION DEVICE_INFO_;
	public final VIRTUAL_DEVICE_BACKING_INFO BACKING_;
	public final VIRTUAL_DEVICE_CONNECT_INFO CONNECTABLE_;
	public final VIRTUAL_DEVICE_BUS_SLOT_INFO SLOT_INFO_;
	public final VIRTUAL_DEVICE_DEVICE_GROUP_INFO DEVICE_GROUP_INFO_;
	public final VIRTUAL_ETHERNET_CARD_RESOURCE_ALLOCATION RESOURCE_ALLOCATION_;

}
