package com.vmware.vim.constants.vim.host;

/**
 * Paths for FileQueryFlags, the detail options of a search spec. The Java name and the Vim type
 * name differ.
 */
public final class DATASTORE_BROWSER_FILE_INFO_DETAILS {

	public static final String NS_TYPE_ = "vim25:FileQueryFlags";

	public static final String TYPE_ = "FileQueryFlags";

	/**
	 * Vim field value(s) 'FileQueryFlags.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s) 'FileQueryFlags.fileType'.<br>
	 * Return the file type.
	 */
	public final String FILE_TYPE;

	/**
	 * Vim field value(s) 'FileQueryFlags.fileSize'.<br>
	 * Return the file size.
	 */
	public final String FILE_SIZE;

	/**
	 * Vim field value(s) 'FileQueryFlags.modification'.<br>
	 * Return the last modified time on the file.
	 */
	public final String MODIFICATION;

	/**
	 * Vim field value(s) 'FileQueryFlags.fileOwner'.<br>
	 * Return the associated owner.
	 */
	public final String FILE_OWNER;

	/**
	 * FILE_OWNER uses ".fileOwner", not ".owner" as FileInfo does, so these paths do not match
	 * those in DATASTORE_BROWSER_FILE_INFO.
	 */
	public DATASTORE_BROWSER_FILE_INFO_DETAILS(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		FILE_TYPE = parent + ".fileType";
		FILE_SIZE = parent + ".fileSize";
		MODIFICATION = parent + ".modification";
		FILE_OWNER = parent + ".fileOwner";
	}

}
