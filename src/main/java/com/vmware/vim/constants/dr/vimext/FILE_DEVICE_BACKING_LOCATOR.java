package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the information needed to identify a virtual
 * file in the default protection domain of a VR appliance.
 */
public final class FILE_DEVICE_BACKING_LOCATOR {
	public final static String                                  TYPE_ = "DrVimextFileDeviceBackingLocator";
	public final static String                                  NS_TYPE_ = "dr0:" + TYPE_;

	public final String                                         DYNAMIC_TYPE;
	public final String                                         LOCATION;
	public final VM_FILE_LOCATOR                               LOCATION_;
	public final String                                         CREATE_OPTIONS;
	public final FILE_DEVICE_BACKING_LOCATOR_CREATE_OPTIONS     CREATE_OPTIONS_;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public FILE_DEVICE_BACKING_LOCATOR(final String basePrefix) {
		DYNAMIC_TYPE    = basePrefix + ".dynamicType";
		LOCATION        = basePrefix + ".location";
		// Nested locators chain their prefixes. With prefix "f", LOCATION_.DIRECTORY_.PATH is
		// "f.location.directory.path".
		LOCATION_       = new VM_FILE_LOCATOR(basePrefix + ".location");
		CREATE_OPTIONS  = basePrefix + ".createOptions";
		// Shares the CREATE_OPTIONS prefix, so CREATE_OPTIONS_.CAPACITY_IN_KB is
		// "f.createOptions.capacityInKB" for prefix "f".
		CREATE_OPTIONS_ = new FILE_DEVICE_BACKING_LOCATOR_CREATE_OPTIONS(basePrefix + ".createOptions");
	}
}
