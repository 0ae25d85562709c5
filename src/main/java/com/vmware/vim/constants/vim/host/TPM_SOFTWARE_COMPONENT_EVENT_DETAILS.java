/*
 * Builds dotted paths for HostTpmSoftwareComponentEventDetails. It holds the dataHash group shared
 * with the other TPM event detail classes, plus the component and VIB attributes, each as the
 * prefix plus a fixed suffix.
 */
package com.vmware.vim.constants.vim.host;

public final class TPM_SOFTWARE_COMPONENT_EVENT_DETAILS {
	public static final String TYPE_ = ""
			+ "HostTpmSoftwareComponentEventDetails";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostTpmSoftwareComponentEventDetails";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>dataHash</b> : attribute
	 */
	public final String DATA_HASH;
	/**
	 * Length paths for the dataHash array, one ending in "._length" and one in ".length".
	 */
	public final String DATA_HASH_LENGTH_;
	public final String DATA_HASH_LENGTH_PC;

	/**
	 * <b>dataHashMethod</b> : attribute
	 */
	public final String DATA_HASH_METHOD;
	/**
	 * <b>componentName</b> : attribute
	 */
	public final String COMPONENT_NAME;
	/**
	 * <b>vibName</b> : attribute
	 */
	public final String VIB_NAME;
	/**
	 * <b>vibVersion</b> : attribute
	 */
	public final String VIB_VERSION;
	/**
	 * <b>vibVendor</b> : attribute
	 */
	public final String VIB_VENDOR;
	/**
	 * With prefix "c", VIB_NAME is "c.vibName" and VIB_VENDOR is "c.vibVendor". No field here is a
	 * nested path object.
	 */
	public TPM_SOFTWARE_COMPONENT_EVENT_DETAILS (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		DATA_HASH = p + ".dataHash";
		DATA_HASH_LENGTH_ = p + ".dataHash._length";
		DATA_HASH_LENGTH_PC = p + ".dataHash.length";
		DATA_HASH_METHOD = p + ".dataHashMethod";
		COMPONENT_NAME = p + ".componentName";
		VIB_NAME = p + ".vibName";
		VIB_VERSION = p + ".vibVersion";
		VIB_VENDOR = p + ".vibVendor";
	}
}
