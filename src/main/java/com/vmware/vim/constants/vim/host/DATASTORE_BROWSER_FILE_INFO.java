package com.vmware.vim.constants.vim.host;

/**
 * Property paths for FileInfo. DATASTORE_BROWSER_SEARCH_RESULTS nests it for its file array.
 */
public final class DATASTORE_BROWSER_FILE_INFO {

	public static final String NS_TYPE_ = "vim25:FileInfo";

	public static final String TYPE_ = "FileInfo";

	/**
	 * Vim field value(s) 'FileInfo.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s) 'FileInfo.path'.<br>
	 * Path of file without datastore specifier.
	 */
	public final String PATH;

	/**
	 * Vim field value(s) 'FileInfo.friendlyName'.<br>
	 * A friendly name for the file.
	 */
	public final String FRIENDLY_NAME;

	/**
	 * Vim field value(s) 'FileInfo.fileSize'.<br>
	 * Size in bytes
	 */
	public final String FILE_SIZE;

	/**
	 * Vim field value(s) 'FileInfo.modification'.<br>
	 * Last modified time.
	 */
	public final String MODIFICATION;

	/**
	 * Vim field value(s) 'FileInfo.owner'.<br>
	 * The owner of this file.
	 */
	public final String OWNER;

	/**
	 * With parent "r.file", PATH is "r.file.path" and FILE_SIZE is "r.file.fileSize".
	 */
	public DATASTORE_BROWSER_FILE_INFO(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		PATH = parent + ".path";
		FRIENDLY_NAME = parent + ".friendlyName";
		FILE_SIZE = parent + ".fileSize";
		MODIFICATION = parent + ".modification";
		OWNER = parent + ".owner";
	}

}
