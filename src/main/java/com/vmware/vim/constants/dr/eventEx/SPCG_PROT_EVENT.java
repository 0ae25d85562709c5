/*
 * Names DrEventExSPCgProtEvent and, per instance, builds six final keys by appending property
 * names to a prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPCG_PROT_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPCgProtEvent";
	public static final String TYPE_ = "DrEventExSPCgProtEvent";

	public final String DYNAMIC_TYPE;
	public final String CG_ID;
	public final String CG_NAME;
	public final String DATASTORE_NAMES;
	public final String GROUP;
	public final String GROUP_NAME;

	/**
	 * Prefix "evt" gives DATASTORE_NAMES "evt.datastoreNames", a plural key distinct from the
	 * single "datastore" keys built elsewhere.
	 */
	public SPCG_PROT_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		CG_ID = prefix + ".cgId";
		CG_NAME = prefix + ".cgName";
		DATASTORE_NAMES = prefix + ".datastoreNames";
		GROUP = prefix + ".group";
		GROUP_NAME = prefix + ".groupName";
	}
}
