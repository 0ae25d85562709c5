package com.vmware.vim.constants.dr.vimext;

/**
 * Base data type representing device backing.
 */
public final class DEVICE_BACKING_LOCATOR {
	public final static String TYPE_ = "DrVimextDeviceBackingLocator";
	public final static String NS_TYPE_ = "dr0:" + TYPE_;

	public final String        DYNAMIC_TYPE;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public DEVICE_BACKING_LOCATOR(final String basePrefix) {
		// Only a dynamicType path is produced here; prefix "b" yields "b.dynamicType".
		DYNAMIC_TYPE = basePrefix + ".dynamicType";
	}
}
