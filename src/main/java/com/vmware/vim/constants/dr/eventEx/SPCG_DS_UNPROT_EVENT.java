/*
 * Gives the DrEventExSPCgDsUnprotEvent type name with and without "dr0:", and builds seven final
 * property keys from one prefix, so an instance never changes after construction.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPCG_DS_UNPROT_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPCgDsUnprotEvent";
	public static final String TYPE_ = "DrEventExSPCgDsUnprotEvent";

	public final String DYNAMIC_TYPE;
	public final String CG_ID;
	public final String CG_NAME;
	public final String DATASTORE;
	public final String DATASTORE_NAME;
	public final String GROUP;
	public final String GROUP_NAME;

	/**
	 * Keys are plain concatenations, for example prefix "ev" yields "ev.datastoreName" and
	 * "ev.groupName".
	 */
	public SPCG_DS_UNPROT_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		CG_ID = prefix + ".cgId";
		CG_NAME = prefix + ".cgName";
		DATASTORE = prefix + ".datastore";
		DATASTORE_NAME = prefix + ".datastoreName";
		GROUP = prefix + ".group";
		GROUP_NAME = prefix + ".groupName";
	}
}
