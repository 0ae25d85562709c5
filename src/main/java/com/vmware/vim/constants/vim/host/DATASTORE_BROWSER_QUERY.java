package com.vmware.vim.constants.vim.host;

/**
 * Paths for FileQuery. DATASTORE_BROWSER and DATASTORE_BROWSER_SEARCH_SPEC nest it for their query
 * arrays.
 */
public final class DATASTORE_BROWSER_QUERY {

	public static final String NS_TYPE_ = "vim25:FileQuery";

	public static final String TYPE_ = "FileQuery";

	/**
	 * Vim field value(s) 'FileQuery.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	public DATASTORE_BROWSER_QUERY(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
	}

}
