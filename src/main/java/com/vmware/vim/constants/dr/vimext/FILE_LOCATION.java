package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the information needed to identify a file in
 * the default protection domain of a VR appliance.
 */
public final class FILE_LOCATION {
	public final static String    TYPE_ = "DrVimextFileLocation";
	public final static String    NS_TYPE_ = "dr0:" + TYPE_;

	public final String           DYNAMIC_TYPE;
	public final String           DIRECTORY;
	public final DIRECTORY_LOCATION DIRECTORY_;
	public final String           FILE_NAME;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public FILE_LOCATION(final String basePrefix) {
		DYNAMIC_TYPE = basePrefix + ".dynamicType";
		DIRECTORY    = basePrefix + ".directory";
		// Uses DIRECTORY_LOCATION rather than DIRECTORY_LOCATOR, so nested paths include
		// datastoreName, e.g. "f.directory.datastoreName".
		DIRECTORY_   = new DIRECTORY_LOCATION(basePrefix + ".directory");
		FILE_NAME    = basePrefix + ".fileName";
	}
}
