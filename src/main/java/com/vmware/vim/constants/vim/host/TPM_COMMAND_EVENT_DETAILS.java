/*
 * Turns a caller-given prefix into dotted property paths for the HostTpmCommandEventDetails
 * fields. The static constants hold the plain and vim25-qualified type names.
 */
package com.vmware.vim.constants.vim.host;

public final class TPM_COMMAND_EVENT_DETAILS {
	public static final String TYPE_ = ""
			+ "HostTpmCommandEventDetails";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostTpmCommandEventDetails";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>dataHash</b> : attribute
	 */
	public final String DATA_HASH;
	/**
	 * With prefix "d" this is "d.dataHash._length", while the next field gives
	 * "d.dataHash.length".
	 */
	public final String DATA_HASH_LENGTH_;
	public final String DATA_HASH_LENGTH_PC;

	/**
	 * <b>dataHashMethod</b> : attribute
	 */
	public final String DATA_HASH_METHOD;
	/**
	 * <b>commandLine</b> : attribute
	 */
	public final String COMMAND_LINE;
	/**
	 * A null prefix is concatenated as the text "null".
	 */
	public TPM_COMMAND_EVENT_DETAILS (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		DATA_HASH = p + ".dataHash";
		DATA_HASH_LENGTH_ = p + ".dataHash._length";
		DATA_HASH_LENGTH_PC = p + ".dataHash.length";
		DATA_HASH_METHOD = p + ".dataHashMethod";
		COMMAND_LINE = p + ".commandLine";
	}
}
