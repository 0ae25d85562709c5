/*
 * Builds dotted paths for HostTpmNvTagEventDetails. Its fields and suffixes match those of
 * TPM_SIGNER_EVENT_DETAILS, and only the type-name constants tell the two apart.
 */
package com.vmware.vim.constants.vim.host;

public final class TPM_NV_TAG_EVENT_DETAILS {
	public static final String TYPE_ = ""
			+ "HostTpmNvTagEventDetails";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostTpmNvTagEventDetails";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>dataHash</b> : attribute
	 */
	public final String DATA_HASH;
	/**
	 * Two length forms of the dataHash path, ending in "._length" and ".length" respectively.
	 */
	public final String DATA_HASH_LENGTH_;
	public final String DATA_HASH_LENGTH_PC;

	/**
	 * <b>dataHashMethod</b> : attribute
	 */
	public final String DATA_HASH_METHOD;
	/**
	 * <b>bootSecurityOption</b> : attribute
	 */
	public final String BOOT_SECURITY_OPTION;
	/**
	 * With prefix "n", BOOT_SECURITY_OPTION becomes "n.bootSecurityOption".
	 */
	public TPM_NV_TAG_EVENT_DETAILS (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		DATA_HASH = p + ".dataHash";
		DATA_HASH_LENGTH_ = p + ".dataHash._length";
		DATA_HASH_LENGTH_PC = p + ".dataHash.length";
		DATA_HASH_METHOD = p + ".dataHashMethod";
		BOOT_SECURITY_OPTION = p + ".bootSecurityOption";
	}
}
