/*
 * Builds dotted paths for HostTpmSignerEventDetails. Its attributes are the shared dataHash group
 * plus bootSecurityOption, and each path is the prefix plus a fixed suffix.
 */
package com.vmware.vim.constants.vim.host;

public final class TPM_SIGNER_EVENT_DETAILS {
	public static final String TYPE_ = ""
			+ "HostTpmSignerEventDetails";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostTpmSignerEventDetails";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>dataHash</b> : attribute
	 */
	public final String DATA_HASH;
	/**
	 * Both derive from ".dataHash": prefix "s" gives "s.dataHash._length" and "s.dataHash.length".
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
	 * All fields are final, so the paths cannot change after this constructor runs.
	 */
	public TPM_SIGNER_EVENT_DETAILS (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		DATA_HASH = p + ".dataHash";
		DATA_HASH_LENGTH_ = p + ".dataHash._length";
		DATA_HASH_LENGTH_PC = p + ".dataHash.length";
		DATA_HASH_METHOD = p + ".dataHashMethod";
		BOOT_SECURITY_OPTION = p + ".bootSecurityOption";
	}
}
