package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the information needed to identify a datastore
 * in the default protection domain of a VR appliance.
 */
public final class DATASTORE_LOCATOR {
	public final static String TYPE_ = "DrVimextDatastoreLocator";
	public final static String NS_TYPE_ = "dr0:" + TYPE_;

	/**
	 * Absolute path of the dynamicType property under the prefix given to the constructor.
	 */
	public final String       DYNAMIC_TYPE;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public DATASTORE_LOCATOR(final String basePrefix) {
		// For prefix "ds" this is "ds.dynamicType"; a null prefix gives "null.dynamicType" by Java
		// string concatenation.
		DYNAMIC_TYPE = basePrefix + ".dynamicType";
	}
}
