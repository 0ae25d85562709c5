/*
 * Builds, for one prefix, the dotted path strings of a VirtualMachineDatastoreInfo value. The
 * constructor appends each property name to the prefix and stores the result in a final field. The
 * datastore and capability properties also get helper objects built from the same extended prefix,
 * so paths can be chained. For example, prefix "info" gives DATASTORE "info.datastore", and
 * DATASTORE_ paths that start with "info.datastore.".
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.DATASTORE_CAPABILITY;
import com.vmware.vim.constants.vim.DATASTORE_SUMMARY;

public final class DATASTORE_INFO {
	/**
	 * NS_TYPE_ is TYPE_ with the vim25 namespace in front; both are static, so no instance is
	 * needed to read them.
	 */
	public static final String NS_TYPE_ = "vim25:VirtualMachineDatastoreInfo";
	public static final String TYPE_ = "VirtualMachineDatastoreInfo";

	public final String DYNAMIC_TYPE;
	public final String NAME;
	public final String CONFIGURATION_TAG;
	public final String CONFIGURATION_TAG_LENGTH_;
	public final String CONFIGURATION_TAG_LENGTH_PC;
	public final String DATASTORE;
	public final DATASTORE_SUMMARY DATASTORE_;
	public final String CAPABILITY;
	public final DATASTORE_CAPABILITY CAPABILITY_;
	public final String MAX_FILE_SIZE;
	public final String MAX_VIRTUAL_DISK_CAPACITY;
	public final String MAX_PHYSICAL_RDMFILE_SIZE;
	public final String MAX_VIRTUAL_RDMFILE_SIZE;
	public final String MODE;
	public final String V_STORAGE_SUPPORT;

	public DATASTORE_INFO(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
		NAME = prefix_ + ".name";
		CONFIGURATION_TAG = prefix_ + ".configurationTag";
		// The configurationTag array gets two length paths that differ only by the leading
		// underscore of the last segment.
		CONFIGURATION_TAG_LENGTH_ = prefix_ + ".configurationTag._length";
		CONFIGURATION_TAG_LENGTH_PC = prefix_ + ".configurationTag.length";
		DATASTORE = prefix_ + ".datastore";
		DATASTORE_ = new DATASTORE_SUMMARY(prefix_ + ".datastore");
		CAPABILITY = prefix_ + ".capability";
		CAPABILITY_ = new DATASTORE_CAPABILITY(prefix_ + ".capability");
		MAX_FILE_SIZE = prefix_ + ".maxFileSize";
		MAX_VIRTUAL_DISK_CAPACITY = prefix_ + ".maxVirtualDiskCapacity";
		MAX_PHYSICAL_RDMFILE_SIZE = prefix_ + ".maxPhysicalRDMFileSize";
		MAX_VIRTUAL_RDMFILE_SIZE = prefix_ + ".maxVirtualRDMFileSize";
		MODE = prefix_ + ".mode";
		V_STORAGE_SUPPORT = prefix_ + ".vStorageSupport";
	}
}
