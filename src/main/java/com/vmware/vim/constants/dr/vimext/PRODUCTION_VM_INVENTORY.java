package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates inventory information for the production VM
 * that is used for customizing placement of the VR appliance.
 */
public final class PRODUCTION_VM_INVENTORY {
	public final static String TYPE_ = "DrVimextProductionVmInventory";
	public final static String NS_TYPE_ = "dr0:" + TYPE_;

	public final String        DYNAMIC_TYPE;
	public final String        FOLDER;
	public final String        FOLDER_NAME;
	public final String        RESOURCE_POOL;
	public final String        RESOURCE_POOL_NAME;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public PRODUCTION_VM_INVENTORY(final String basePrefix) {
		// Folder and resource pool each have a reference path and a name path. Prefix "inv" gives
		// "inv.folder" and "inv.folderName".
		DYNAMIC_TYPE        = basePrefix + ".dynamicType";
		FOLDER              = basePrefix + ".folder";
		FOLDER_NAME         = basePrefix + ".folderName";
		RESOURCE_POOL       = basePrefix + ".resourcePool";
		RESOURCE_POOL_NAME  = basePrefix + ".resourcePoolName";
	}
}
