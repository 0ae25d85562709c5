package com.vmware.vim.constants.vim.host;

/**
 * Paths for FolderFileQuery, where dynamicType is the only path.
 */
public final class DATASTORE_BROWSER_FOLDER_QUERY {

	public static final String NS_TYPE_ = "vim25:FolderFileQuery";

	public static final String TYPE_ = "FolderFileQuery";

	/**
	 * Vim field value(s) 'FolderFileQuery.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	public DATASTORE_BROWSER_FOLDER_QUERY(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
	}

}
