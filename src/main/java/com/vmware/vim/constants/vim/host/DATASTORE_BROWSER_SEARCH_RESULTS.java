package com.vmware.vim.constants.vim.host;

/**
 * Paths for HostDatastoreBrowserSearchResults. The file field is an array with two length
 * spellings and a nested FileInfo path object.
 */
public final class DATASTORE_BROWSER_SEARCH_RESULTS {

	public static final String NS_TYPE_ = "vim25:HostDatastoreBrowserSearchResults";

	public static final String TYPE_ = "HostDatastoreBrowserSearchResults";

	/**
	 * Vim field value(s) 'HostDatastoreBrowserSearchResults.dynamicType'.<br>
	 * (subclass name, if not exactly known)
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * Vim field value(s)
	 * 'HostDatastoreBrowserSearchResults.datastore'.<br>
	 * Datastore.
	 */
	public final String DATASTORE;

	/**
	 * Vim field value(s) 'HostDatastoreBrowserSearchResults.folderPath'.<br>
	 * The folder being searched.
	 */
	public final String FOLDER_PATH;

	/**
	 * Vim field value(s) 'HostDatastoreBrowserSearchResults.file'.<br>
	 * The files found.
	 */
	public final String FILE;

	/**
	 * Vim field value(s) 'HostDatastoreBrowserSearchResults.file._length'.<br>
	 * (see file)
	 */
	public final String FILE_LENGTH_;

	/**
	 * Vim field value(s) 'HostDatastoreBrowserSearchResults.file.length'.<br>
	 * (see file)
	 */
	public final String FILE_LENGTH_PC;

	/**
	 * Vim field object(s) 'HostDatastoreBrowserSearchResults.file'.
	 * 
	 * @see #FILE
	 */
	public final DATASTORE_BROWSER_FILE_INFO FILE_;

	public DATASTORE_BROWSER_SEARCH_RESULTS(String parent) {
		DYNAMIC_TYPE = parent + ".dynamicType";
		DATASTORE = parent + ".datastore";
		FOLDER_PATH = parent + ".folderPath";
		FILE = parent + ".file";
		FILE_LENGTH_ = parent + ".file._length";
		FILE_LENGTH_PC = parent + ".file.length";
		// FILE_ uses the same ".file" prefix as FILE, so FILE_.PATH is parent + ".file.path". Only
		// the FileInfo fields are reachable through it.
		FILE_ = new DATASTORE_BROWSER_FILE_INFO(parent + ".file");
	}

}
