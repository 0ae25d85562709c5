package com.vmware.vim.constants.vim.host;

/**
 * Paths for FloppyImageFileInfo. The six suffixes are the same as in DATASTORE_BROWSER_FILE_INFO,
 * so only TYPE_ and NS_TYPE_ tell the two apart.
 */
public final class DATASTORE_BROWSER_FLOPPY_IMAGE_INFO {

	public static final String NS_TYPE_ = "vim25:FloppyImageFileInfo";

	public static final String TYPE_ = "FloppyImageFileInfo";

	/**
	 * Vim field value(s) 'FloppyImageFileInfo.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s) 'FloppyImageFileInfo.path'.<br>
	 * Path of file without datastore specifier.
	 */
	public final String PATH;

	/**
	 * Vim field value(s) 'FloppyImageFileInfo.friendlyName'.<br>
	 * A friendly name for the file.
	 */
	public final String FRIENDLY_NAME;

	/**
	 * Vim field value(s) 'FloppyImageFileInfo.fileSize'.<br>
	 * Size in bytes
	 */
	public final String FILE_SIZE;

	/**
	 * Vim field value(s) 'FloppyImageFileInfo.modification'.<br>
	 * Last modified time.
	 */
	public final String MODIFICATION;

	/**
	 * Vim field value(s) 'FloppyImageFileInfo.owner'.<br>
	 * The owner of this file.
	 */
	public final String OWNER;

	/**
	 * With parent "f", OWNER is "f.owner"; a null parent yields "null.owner".
	 */
	public DATASTORE_BROWSER_FLOPPY_IMAGE_INFO(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		PATH = parent + ".path";
		FRIENDLY_NAME = parent + ".friendlyName";
		FILE_SIZE = parent + ".fileSize";
		MODIFICATION = parent + ".modification";
		OWNER = parent + ".owner";
	}

}
