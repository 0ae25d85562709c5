package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the information needed to identify a directory
 * in the default protection domain of a VR appliance.
 */
public final class DIRECTORY_LOCATOR {
	public final static String         TYPE_ = "DrVimextDirectoryLocator";
	public final static String         NS_TYPE_ = "dr0:" + TYPE_;

	public final String                DYNAMIC_TYPE;
	public final String                DATASTORE;
	public final DATASTORE_LOCATOR     DATASTORE_;
	public final String                PATH;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public DIRECTORY_LOCATOR(final String basePrefix) {
		DYNAMIC_TYPE = basePrefix + ".dynamicType";
		DATASTORE    = basePrefix + ".datastore";
		// Shares the DATASTORE prefix, so DATASTORE_.DYNAMIC_TYPE is DATASTORE plus
		// ".dynamicType", e.g. "dir.datastore.dynamicType".
		DATASTORE_   = new DATASTORE_LOCATOR(basePrefix + ".datastore");
		PATH         = basePrefix + ".path";
	}
}
