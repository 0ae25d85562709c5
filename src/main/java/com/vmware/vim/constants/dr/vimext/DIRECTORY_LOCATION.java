package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the information needed to identify a directory
 * in the default protection domain of a VR appliance.
 */
public final class DIRECTORY_LOCATION {
	public final static String TYPE_ = "DrVimextDirectoryLocation";
	public final static String NS_TYPE_ = "dr0:" + TYPE_;

	public final String        DYNAMIC_TYPE;
	public final String        DATASTORE;
	public final String        DATASTORE_NAME;
	public final String        PATH;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public DIRECTORY_LOCATION(final String basePrefix) {
		// Each path is the prefix plus one dot and a property name. Prefix "loc" gives
		// "loc.datastore", "loc.datastoreName" and "loc.path".
		DYNAMIC_TYPE   = basePrefix + ".dynamicType";
		DATASTORE      = basePrefix + ".datastore";
		DATASTORE_NAME = basePrefix + ".datastoreName";
		PATH           = basePrefix + ".path";
	}
}
