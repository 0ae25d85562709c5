/*
 * Holds three dotted paths for a VirtualMachineDatastoreVolumeOption, each the constructor's
 * prefix plus one property name; by Java string concatenation, a null prefix yields paths starting
 * with "null".
 */
package com.vmware.vim.constants.vim.vm;

public final class DATASTORE_OPTION_FILE_SYSTEM_VOLUME_OPTION {
	public static final String NS_TYPE_ = "vim25:VirtualMachineDatastoreVolumeOption";
	public static final String TYPE_ = "VirtualMachineDatastoreVolumeOption";

	public final String DYNAMIC_TYPE;
	public final String FILE_SYSTEM_TYPE;
	public final String MAJOR_VERSION;

	public DATASTORE_OPTION_FILE_SYSTEM_VOLUME_OPTION(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
		FILE_SYSTEM_TYPE = prefix_ + ".fileSystemType";
		MAJOR_VERSION = prefix_ + ".majorVersion";
	}
}
