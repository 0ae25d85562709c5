package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the information needed to identify a
 * vVol datastore in the default protection domain of a VR appliance.
 */
public final class VVOL_DATASTORE_LOCATOR {
	public final static String TYPE_ = "DrVimextVvolDatastoreLocator";
	public final static String NS_TYPE_ = "dr0:" + TYPE_;

	public final String        DYNAMIC_TYPE;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public VVOL_DATASTORE_LOCATOR(final String basePrefix) {
		// Only a dynamicType path exists; prefix "v" yields "v.dynamicType".
		DYNAMIC_TYPE = basePrefix + ".dynamicType";
	}
}
