/*
 * Builds dotted paths to the HostTpmDigestInfo attributes from one prefix, each field being the
 * prefix plus a fixed suffix. TYPE_ and NS_TYPE_ name the type without and with the vim25
 * namespace.
 */
package com.vmware.vim.constants.vim.host;

public final class TPM_DIGEST_INFO {
	public static final String TYPE_ = ""
			+ "HostTpmDigestInfo";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostTpmDigestInfo";
	/**
	 * <b>dynamicType</b> : attribute
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * <b>digestMethod</b> : attribute
	 */
	public final String DIGEST_METHOD;
	/**
	 * <b>digestValue</b> : attribute
	 */
	public final String DIGEST_VALUE;
	/**
	 * Both length paths share the ".digestValue" base and differ only in "._length" versus
	 * ".length".
	 */
	public final String DIGEST_VALUE_LENGTH_;
	public final String DIGEST_VALUE_LENGTH_PC;

	/**
	 * <b>objectName</b> : attribute
	 */
	public final String OBJECT_NAME;
	/**
	 * <b>pcrNumber</b> : attribute
	 */
	public final String PCR_NUMBER;
	public TPM_DIGEST_INFO (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		DIGEST_METHOD = p + ".digestMethod";
		DIGEST_VALUE = p + ".digestValue";
		DIGEST_VALUE_LENGTH_ = p + ".digestValue._length";
		DIGEST_VALUE_LENGTH_PC = p + ".digestValue.length";
		OBJECT_NAME = p + ".objectName";
		PCR_NUMBER = p + ".pcrNumber";
	}
}
