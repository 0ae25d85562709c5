package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the information from a virtual device that is
 * used to identify images for a virtual device.
 */
public final class DEVICE_INFO {
	public final static String          TYPE_ = "DrVimextDeviceInfo";
	public final static String          NS_TYPE_ = "dr0:" + TYPE_;

	public final String                 DYNAMIC_TYPE;
	public final String                 KEY;
	public final String                 BACKING;
	public final DEVICE_BACKING_LOCATOR BACKING_;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public DEVICE_INFO(final String basePrefix) {
		DYNAMIC_TYPE = basePrefix + ".dynamicType";
		KEY          = basePrefix + ".key";
		BACKING      = basePrefix + ".backing";
		// Built on the same prefix as BACKING, so its paths extend BACKING. With prefix "d",
		// BACKING is "d.backing" and BACKING_.DYNAMIC_TYPE is "d.backing.dynamicType".
		BACKING_     = new DEVICE_BACKING_LOCATOR(basePrefix + ".backing");
	}
}
