package com.vmware.vim.constants.vim.host;

/**
 * Paths for IsoImageFileQuery, where dynamicType is the only path.
 */
public final class DATASTORE_BROWSER_ISO_IMAGE_QUERY {

	public static final String NS_TYPE_ = "vim25:IsoImageFileQuery";

	public static final String TYPE_ = "IsoImageFileQuery";

	/**
	 * Vim field value(s) 'IsoImageFileQuery.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	public DATASTORE_BROWSER_ISO_IMAGE_QUERY(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
	}

}
