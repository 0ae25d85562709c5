package com.vmware.vim.constants.vim.host;

/**
 * Paths for FloppyImageFileQuery. Only dynamicType is exposed, as with DATASTORE_BROWSER_QUERY.
 */
public final class DATASTORE_BROWSER_FLOPPY_IMAGE_QUERY {

	public static final String NS_TYPE_ = "vim25:FloppyImageFileQuery";

	public static final String TYPE_ = "FloppyImageFileQuery";

	/**
	 * Vim field value(s) 'FloppyImageFileQuery.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	public DATASTORE_BROWSER_FLOPPY_IMAGE_QUERY(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
	}

}
