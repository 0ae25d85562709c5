/*
 * Maps one prefix to dotted paths for the HostTpmEventDetails attributes. TPM_EVENT_LOG_ENTRY
 * builds one of these for its eventDetails path.
 */
package com.vmware.vim.constants.vim.host;

public final class TPM_EVENT_DETAILS {
	public static final String TYPE_ = ""
			+ "HostTpmEventDetails";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostTpmEventDetails";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>dataHash</b> : attribute
	 */
	public final String DATA_HASH;
	public final String DATA_HASH_LENGTH_;
	public final String DATA_HASH_LENGTH_PC;

	/**
	 * <b>dataHashMethod</b> : attribute
	 */
	public final String DATA_HASH_METHOD;
	/**
	 * Every path is fixed here at construction, so an instance never changes; with prefix "e",
	 * DATA_HASH is "e.dataHash".
	 */
	public TPM_EVENT_DETAILS (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		DATA_HASH = p + ".dataHash";
		DATA_HASH_LENGTH_ = p + ".dataHash._length";
		DATA_HASH_LENGTH_PC = p + ".dataHash.length";
		DATA_HASH_METHOD = p + ".dataHashMethod";
	}
}
