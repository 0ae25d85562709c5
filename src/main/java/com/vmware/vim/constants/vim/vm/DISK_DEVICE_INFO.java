/*
 * Gives the dotted paths of a VirtualMachineDiskDeviceInfo under a prefix: name, capacity, and two
 * arrays, configurationTag and vm, each with a path and two length paths.
 */
package com.vmware.vim.constants.vim.vm;

public final class DISK_DEVICE_INFO {
	public static final String NS_TYPE_ = "vim25:VirtualMachineDiskDeviceInfo";
	public static final String TYPE_ = "VirtualMachineDiskDeviceInfo";

	public final String DYNAMIC_TYPE;
	public final String NAME;
	public final String CONFIGURATION_TAG;
	public final String CONFIGURATION_TAG_LENGTH_;
	public final String CONFIGURATION_TAG_LENGTH_PC;
	public final String CAPACITY;
	public final String VM;
	public final String VM_LENGTH_;
	public final String VM_LENGTH_PC;

	public DISK_DEVICE_INFO(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
		NAME = prefix_ + ".name";
		CONFIGURATION_TAG = prefix_ + ".configurationTag";
		CONFIGURATION_TAG_LENGTH_ = prefix_ + ".configurationTag._length";
		CONFIGURATION_TAG_LENGTH_PC = prefix_ + ".configurationTag.length";
		CAPACITY = prefix_ + ".capacity";
		// With prefix "disk", vm yields "disk.vm", "disk.vm._length" and "disk.vm.length"; unlike
		// the datastore path in DATASTORE_INFO, no helper object is built for it.
		VM = prefix_ + ".vm";
		VM_LENGTH_ = prefix_ + ".vm._length";
		VM_LENGTH_PC = prefix_ + ".vm.length";
	}
}
