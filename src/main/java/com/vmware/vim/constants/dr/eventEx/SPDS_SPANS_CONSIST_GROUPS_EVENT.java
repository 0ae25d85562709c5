/*
 * Supplies DrEventExSPDsSpansConsistGroupsEvent names and seven keys that pair one datastore with
 * two cgId and cgName sets, the second marked "other".
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPDS_SPANS_CONSIST_GROUPS_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPDsSpansConsistGroupsEvent";
	public static final String TYPE_ = "DrEventExSPDsSpansConsistGroupsEvent";

	public final String DYNAMIC_TYPE;
	public final String DATASTORE;
	public final String DATASTORE_NAME;
	public final String CG_ID;
	public final String CG_NAME;
	public final String OTHER_CG_ID;
	public final String OTHER_CG_NAME;

	/**
	 * With prefix "s", CG_ID is "s.cgId" and OTHER_CG_ID is "s.otherCgId". The prefix is used as
	 * given.
	 */
	public SPDS_SPANS_CONSIST_GROUPS_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		DATASTORE = prefix + ".datastore";
		DATASTORE_NAME = prefix + ".datastoreName";
		CG_ID = prefix + ".cgId";
		CG_NAME = prefix + ".cgName";
		OTHER_CG_ID = prefix + ".otherCgId";
		OTHER_CG_NAME = prefix + ".otherCgName";
	}
}
