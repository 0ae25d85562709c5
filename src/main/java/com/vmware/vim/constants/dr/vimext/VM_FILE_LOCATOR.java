package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the information needed to identify a VM
 * file in the default protection domain of a VR appliance.
 */
public final class VM_FILE_LOCATOR {
	public final static String    TYPE_ = "DrVimextVmFileLocator";
	public final static String    NS_TYPE_ = "dr0:" + TYPE_;

	public final String           DYNAMIC_TYPE;
	public final String           DIRECTORY;
	public final DIRECTORY_LOCATOR  DIRECTORY_;
	public final String           FILE_NAME;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public VM_FILE_LOCATOR(final String basePrefix) {
		DYNAMIC_TYPE = basePrefix + ".dynamicType";
		DIRECTORY    = basePrefix + ".directory";
		// Built on the DIRECTORY prefix, so DIRECTORY_.DATASTORE is "vf.directory.datastore" for
		// prefix "vf".
		DIRECTORY_   = new DIRECTORY_LOCATOR(basePrefix + ".directory");
		FILE_NAME    = basePrefix + ".fileName";
	}
}
