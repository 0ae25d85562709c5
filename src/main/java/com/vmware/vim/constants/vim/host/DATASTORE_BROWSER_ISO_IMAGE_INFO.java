package com.vmware.vim.constants.vim.host;

/**
 * Paths for IsoImageFileInfo, with the same suffixes as DATASTORE_BROWSER_FILE_INFO. Only the type
 * names differ.
 */
public final class DATASTORE_BROWSER_ISO_IMAGE_INFO {

	public static final String NS_TYPE_ = "vim25:IsoImageFileInfo";

	public static final String TYPE_ = "IsoImageFileInfo";

	/**
	 * Vim field value(s) 'IsoImageFileInfo.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s) 'IsoImageFileInfo.path'.<br>
	 * Path of file without datastore specifier.
	 */
	public final String PATH;

	/**
	 * Vim field value(s) 'IsoImageFileInfo.friendlyName'.<br>
	 * A friendly name for the file.
	 */
	public final String FRIENDLY_NAME;

	/**
	 * Vim field value(s) 'IsoImageFileInfo.fileSize'.<br>
	 * Size in bytes
	 */
	public final String FILE_SIZE;

	/**
	 * Vim field value(s) 'IsoImageFileInfo.modification'.<br>
	 * Last modified time.
	 */
	public final String MODIFICATION;

	/**
	 * Vim field value(s) 'IsoImageFileInfo.owner'.<br>
	 * The owner of this file.
	 */
	public final String OWNER;

	/**
	 * With parent "i", PATH is "i.path" and FILE_SIZE is "i.fileSize".
	 */
	public DATASTORE_BROWSER_ISO_IMAGE_INFO(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		PATH = parent + ".path";
		FRIENDLY_NAME = parent + ".friendlyName";
		FILE_SIZE = parent + ".fileSize";
		MODIFICATION = parent + ".modification";
		OWNER = parent + ".owner";
	}

}
