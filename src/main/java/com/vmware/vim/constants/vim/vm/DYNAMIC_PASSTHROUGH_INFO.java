/*
 * Holds plain dotted paths for a VirtualMachineDynamicPassthroughInfo under a prefix, with no
 * nested helpers. configurationTag is the only array, so it is the only property with length
 * paths.
 */
package com.vmware.vim.constants.vim.vm;

public final class DYNAMIC_PASSTHROUGH_INFO {
	public static final String NS_TYPE_ = "vim25:VirtualMachineDynamicPassthroughInfo";
	public static final String TYPE_ = "VirtualMachineDynamicPassthroughInfo";

	public final String DYNAMIC_TYPE;
	public final String NAME;
	public final String CONFIGURATION_TAG;
	public final String CONFIGURATION_TAG_LENGTH_;
	public final String CONFIGURATION_TAG_LENGTH_PC;
	public final String VENDOR_NAME;
	public final String DEVICE_NAME;
	public final String CUSTOM_LABEL;
	public final String VENDOR_ID;
	public final String DEVICE_ID;

	public DYNAMIC_PASSTHROUGH_INFO(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
		NAME = prefix_ + ".name";
		CONFIGURATION_TAG = prefix_ + ".configurationTag";
		CONFIGURATION_TAG_LENGTH_ = prefix_ + ".configurationTag._length";
		CONFIGURATION_TAG_LENGTH_PC = prefix_ + ".configurationTag.length";
		// Name paths and id paths are separate: vendorName and vendorId, and deviceName and
		// deviceId, each map to their own property, for example "p.vendorName" and "p.vendorId".
		VENDOR_NAME = prefix_ + ".vendorName";
		DEVICE_NAME = prefix_ + ".deviceName";
		CUSTOM_LABEL = prefix_ + ".customLabel";
		VENDOR_ID = prefix_ + ".vendorId";
		DEVICE_ID = prefix_ + ".deviceId";
	}
}
