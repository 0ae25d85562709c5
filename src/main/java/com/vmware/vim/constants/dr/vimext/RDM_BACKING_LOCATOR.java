package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the information needed to identify a virtual
 * disk in the default protection domain of a VR appliance.
 */
public final class RDM_BACKING_LOCATOR {
	public final static String         TYPE_ = "DrVimextRdmBackingLocator";
	public final static String         NS_TYPE_ = "dr0:" + TYPE_;

	public final String                DYNAMIC_TYPE;
	public final String                DATASTORE;
	public final String                DATASTORE_LENGTH_;
	public final String                DATASTORE_LENGTH_PC;
	public final DATASTORE_LOCATOR     DATASTORE_;
	public final String                PROTECTED_LUN_UUID;
	public final String                MAPPING_FILE;
	public final VM_FILE_LOCATOR       MAPPING_FILE_;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public RDM_BACKING_LOCATOR(final String basePrefix) {
		DYNAMIC_TYPE = basePrefix + ".dynamicType";
		DATASTORE = basePrefix + ".datastore";
		// The datastore property gets two length spellings. Prefix "r" gives "r.datastore._length"
		// and "r.datastore.length".
		DATASTORE_LENGTH_ = basePrefix + ".datastore._length";
		DATASTORE_LENGTH_PC = basePrefix + ".datastore.length";
		DATASTORE_ = new DATASTORE_LOCATOR(basePrefix + ".datastore");
		PROTECTED_LUN_UUID = basePrefix + ".protectedLunUuid";
		MAPPING_FILE = basePrefix + ".mappingFile";
		// Shares the MAPPING_FILE prefix. MAPPING_FILE_.FILE_NAME is "r.mappingFile.fileName" for
		// prefix "r".
		MAPPING_FILE_ = new VM_FILE_LOCATOR(basePrefix + ".mappingFile");
	}
}
