package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the information needed to identify a virtual
 * disk in the default protection domain of a VR appliance.
 */
public final class DISK_BACKING_LOCATOR {
	public final static String         TYPE_ = "DrVimextDiskBackingLocator";
	public final static String         NS_TYPE_ = "dr0:" + TYPE_;

	public final String                DYNAMIC_TYPE;
	public final String                DATASTORE;
	public final String                DATASTORE_LENGTH_;
	public final String                DATASTORE_LENGTH_PC;
	public final DATASTORE_LOCATOR     DATASTORE_;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public DISK_BACKING_LOCATOR(final String basePrefix) {
		DYNAMIC_TYPE        = basePrefix + ".dynamicType";
		DATASTORE           = basePrefix + ".datastore";
		// The datastore property gets two length paths, one spelled "_length" and one "length".
		// Prefix "disk" gives "disk.datastore._length" and "disk.datastore.length".
		DATASTORE_LENGTH_   = basePrefix + ".datastore._length";
		DATASTORE_LENGTH_PC = basePrefix + ".datastore.length";
		// Nested paths sit directly under ".datastore" with no element index, e.g.
		// "disk.datastore.dynamicType".
		DATASTORE_          = new DATASTORE_LOCATOR(basePrefix + ".datastore");
	}
}
