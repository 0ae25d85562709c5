package com.vmware.vim.constants.dr.vimext;

/**
 * Data object that encapsulates the information needed to identify a virtual
 * disk in the default protection domain of a VR appliance.
 */
public final class VVOL_BACKING_LOCATOR {
	public final static String TYPE_ = "DrVimextVvolBackingLocator";
	public final static String NS_TYPE_ = "dr0:" + TYPE_;

	public final String        DYNAMIC_TYPE;
	public final String        FILE_LOCATORS;
	public final String        FILE_LOCATORS_LENGTH_;
	public final String        FILE_LOCATORS_LENGTH_PC;
	public final VM_FILE_LOCATOR FILE_LOCATORS_;

	/**
	 * Constructor with base prefix.
	 *
	 * @param basePrefix The base prefix to be used when generating the absolute
	 *                   paths.
	 */
	public VVOL_BACKING_LOCATOR(final String basePrefix) {
		DYNAMIC_TYPE          = basePrefix + ".dynamicType";
		FILE_LOCATORS         = basePrefix + ".fileLocators";
		// The fileLocators property gets both length spellings. Prefix "vv" gives
		// "vv.fileLocators._length" and "vv.fileLocators.length".
		FILE_LOCATORS_LENGTH_ = basePrefix + ".fileLocators._length";
		FILE_LOCATORS_LENGTH_PC = basePrefix + ".fileLocators.length";
		// Nested paths sit directly under ".fileLocators" with no element index, e.g.
		// "vv.fileLocators.fileName".
		FILE_LOCATORS_        = new VM_FILE_LOCATOR(basePrefix + ".fileLocators");
	}
}
