package com.vmware.vim.constants.vim.host;

/**
 * Paths for FolderFileInfo, using the same six suffixes as DATASTORE_BROWSER_FILE_INFO. Only TYPE_
 * and NS_TYPE_ differ.
 */
public final class DATASTORE_BROWSER_FOLDER_INFO {

	public static final String NS_TYPE_ = "vim25:FolderFileInfo";

	public static final String TYPE_ = "FolderFileInfo";

	/**
	 * Vim field value(s) 'FolderFileInfo.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s) 'FolderFileInfo.path'.<br>
	 * Path of file without datastore specifier.
	 */
	public final String PATH;

	/**
	 * Vim field value(s) 'FolderFileInfo.friendlyName'.<br>
	 * A friendly name for the file.
	 */
	public final String FRIENDLY_NAME;

	/**
	 * Vim field value(s) 'FolderFileInfo.fileSize'.<br>
	 * Size in bytes
	 */
	public final String FILE_SIZE;

	/**
	 * Vim field value(s) 'FolderFileInfo.modification'.<br>
	 * Last modified time.
	 */
	public final String MODIFICATION;

	/**
	 * Vim field value(s) 'FolderFileInfo.owner'.<br>
	 * The owner of this file.
	 */
	public final String OWNER;

	/**
	 * With parent "d", FRIENDLY_NAME is "d.friendlyName" and MODIFICATION is "d.modification".
	 */
	public DATASTORE_BROWSER_FOLDER_INFO(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		PATH = parent + ".path";
		FRIENDLY_NAME = parent + ".friendlyName";
		FILE_SIZE = parent + ".fileSize";
		MODIFICATION = parent + ".modification";
		OWNER = parent + ".owner";
	}

}
