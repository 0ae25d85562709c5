/*
 * Builds dotted property-path strings for a file-layout object from one base prefix. Each String
 * field is the prefix plus one property name. Each DIRECTORY_LOCATOR field reuses that same path
 * as its own prefix, so paths nest one level deeper. All fields are final, set once in the
 * constructor.
 */
package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the file layout of a virtual machine.
 */
public final class FILE_INFO {
	public final static String  TYPE_ = "DrVimextFileInfo";
	public final static String  NS_TYPE_ = "dr0:" + TYPE_;

	public final String         DYNAMIC_TYPE;
	public final String         VM_CONFIG_DIRECTORY;
	public final DIRECTORY_LOCATOR VM_CONFIG_DIRECTORY_;
	public final String         VM_CONFIG_FILE_NAME;
	public final String         SNAPSHOT_DIRECTORY;
	public final DIRECTORY_LOCATOR SNAPSHOT_DIRECTORY_;
	public final String         SUSPEND_DIRECTORY;
	public final DIRECTORY_LOCATOR SUSPEND_DIRECTORY_;
	public final String         LOG_DIRECTORY;
	public final DIRECTORY_LOCATOR LOG_DIRECTORY_;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public FILE_INFO(final String basePrefix) {
		// A null prefix is concatenated as the text "null", giving "null.dynamicType".
		DYNAMIC_TYPE         = basePrefix + ".dynamicType";
		VM_CONFIG_DIRECTORY  = basePrefix + ".vmConfigDirectory";
		// The nested locator shares VM_CONFIG_DIRECTORY's path, so with prefix "info" its
		// DATASTORE is "info.vmConfigDirectory.datastore".
		VM_CONFIG_DIRECTORY_ = new DIRECTORY_LOCATOR(basePrefix + ".vmConfigDirectory");
		VM_CONFIG_FILE_NAME  = basePrefix + ".vmConfigFileName";
		SNAPSHOT_DIRECTORY   = basePrefix + ".snapshotDirectory";
		SNAPSHOT_DIRECTORY_  = new DIRECTORY_LOCATOR(basePrefix + ".snapshotDirectory");
		SUSPEND_DIRECTORY    = basePrefix + ".suspendDirectory";
		SUSPEND_DIRECTORY_   = new DIRECTORY_LOCATOR(basePrefix + ".suspendDirectory");
		LOG_DIRECTORY        = basePrefix + ".logDirectory";
		LOG_DIRECTORY_       = new DIRECTORY_LOCATOR(basePrefix + ".logDirectory");
	}
}
