/*
 * Holds the DrEventExSPCgUnprotEvent type name in qualified and bare form, and six final keys
 * formed from a prefix at construction.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPCG_UNPROT_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPCgUnprotEvent";
	public static final String TYPE_ = "DrEventExSPCgUnprotEvent";

	public final String DYNAMIC_TYPE;
	public final String CG_ID;
	public final String CG_NAME;
	public final String DATASTORE_NAMES;
	public final String GROUP;
	public final String GROUP_NAME;

	/**
	 * Prefix "u" gives "u.cgId" and "u.datastoreNames". Keys are fixed once this constructor
	 * returns.
	 */
	public SPCG_UNPROT_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		CG_ID = prefix + ".cgId";
		CG_NAME = prefix + ".cgName";
		DATASTORE_NAMES = prefix + ".datastoreNames";
		GROUP = prefix + ".group";
		GROUP_NAME = prefix + ".groupName";
	}
}
