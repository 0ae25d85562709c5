package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the information needed to identify a
 * vVol datastore in the default protection domain of a VR appliance.
 */
public final class STORAGE_PROVIDER_DATASTORE_LOCATOR {
	public final static String TYPE_ = "DrVimextStorageProviderDatastoreLocator";
	public final static String NS_TYPE_ = "dr0:" + TYPE_;

	public final String        DYNAMIC_TYPE;
	public final String        PROTECTED_URL;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public STORAGE_PROVIDER_DATASTORE_LOCATOR(final String basePrefix) {
		DYNAMIC_TYPE  = basePrefix + ".dynamicType";
		// Prefix "sp" yields "sp.dynamicType" and "sp.protectedUrl".
		PROTECTED_URL = basePrefix + ".protectedUrl";
	}
}
