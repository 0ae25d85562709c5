/*
 * Builds dotted paths for HostTpmVersionEventDetails. It adds a version attribute to the dataHash
 * and dataHashMethod paths found in the other TPM event detail classes.
 */
package com.vmware.vim.constants.vim.host;

public final class TPM_VERSION_EVENT_DETAILS {
	public static final String TYPE_ = ""
			+ "HostTpmVersionEventDetails";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostTpmVersionEventDetails";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>dataHash</b> : attribute
	 */
	public final String DATA_HASH;
	/**
	 * Two length paths for dataHash, ending in "._length" and ".length".
	 */
	public final String DATA_HASH_LENGTH_;
	public final String DATA_HASH_LENGTH_PC;

	/**
	 * <b>dataHashMethod</b> : attribute
	 */
	public final String DATA_HASH_METHOD;
	/**
	 * <b>version</b> : attribute
	 */
	public final String VERSION;
	/**
	 * For example, prefix "v" gives a VERSION path of "v.version", and a null prefix gives
	 * "null.version".
	 */
	public TPM_VERSION_EVENT_DETAILS (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		DATA_HASH = p + ".dataHash";
		DATA_HASH_LENGTH_ = p + ".dataHash._length";
		DATA_HASH_LENGTH_PC = p + ".dataHash.length";
		DATA_HASH_METHOD = p + ".dataHashMethod";
		VERSION = p + ".version";
	}
}
