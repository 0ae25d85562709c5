/*
 * Builds dotted paths for HostTpmOptionEventDetails from one prefix. It has two array attributes,
 * dataHash and bootOptions, and each gets a base path plus two length paths.
 */
package com.vmware.vim.constants.vim.host;

public final class TPM_OPTION_EVENT_DETAILS {
	public static final String TYPE_ = ""
			+ "HostTpmOptionEventDetails";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostTpmOptionEventDetails";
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
	 * <b>optionsFileName</b> : attribute
	 */
	public final String OPTIONS_FILE_NAME;
	/**
	 * <b>bootOptions</b> : attribute
	 */
	public final String BOOT_OPTIONS;
	/**
	 * The bootOptions length pair: with prefix "o" these are "o.bootOptions._length" and
	 * "o.bootOptions.length".
	 */
	public final String BOOT_OPTIONS_LENGTH_;
	public final String BOOT_OPTIONS_LENGTH_PC;
	/**
	 * Suffixes are appended as they are, so a prefix that already ends in a dot gives a doubled
	 * dot in every path.
	 */
	public TPM_OPTION_EVENT_DETAILS (String p) {
		DYNAMIC_TYPE = p + ".dynamicType";
		DATA_HASH = p + ".dataHash";
		DATA_HASH_LENGTH_ = p + ".dataHash._length";
		DATA_HASH_LENGTH_PC = p + ".dataHash.length";
		DATA_HASH_METHOD = p + ".dataHashMethod";
		OPTIONS_FILE_NAME = p + ".optionsFileName";
		BOOT_OPTIONS = p + ".bootOptions";
		BOOT_OPTIONS_LENGTH_ = p + ".bootOptions._length";
		BOOT_OPTIONS_LENGTH_PC = p + ".bootOptions.length";
	}
}
