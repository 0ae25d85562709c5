package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the information needed to identify a datastore
 * at the remote protection domain of a VR appliance.
 */
public final class EXISTING_DATASTORE_LOCATOR {
	public final static String TYPE_ = "DrVimextExistingDatastoreLocator";
	public final static String NS_TYPE_ = "dr0:" + TYPE_;

	public final String        DYNAMIC_TYPE;
	public final String        DATASTORE;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public EXISTING_DATASTORE_LOCATOR(final String basePrefix) {
		DYNAMIC_TYPE = basePrefix + ".dynamicType";
		// Prefix "ex" yields "ex.dynamicType" and "ex.datastore"; no nested locator is built.
		DATASTORE    = basePrefix + ".datastore";
	}
}
