package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the create options for a virtual file.
 */
public final class FILE_DEVICE_BACKING_LOCATOR_CREATE_OPTIONS {
	public final static String TYPE_ = "DrVimextFileDeviceBackingLocatorCreateOptions";
	public final static String NS_TYPE_ = "dr0:" + TYPE_;

	public final String        DYNAMIC_TYPE;
	public final String        CAPACITY_IN_KB;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public FILE_DEVICE_BACKING_LOCATOR_CREATE_OPTIONS(final String basePrefix) {
		DYNAMIC_TYPE   = basePrefix + ".dynamicType";
		// The property name is case-sensitive as written; prefix "o" yields "o.capacityInKB".
		CAPACITY_IN_KB = basePrefix + ".capacityInKB";
	}
}
