/*
 * Names DrEventExSPCgSpansProtGroupsEvent and builds seven prefixed keys that name two groups: the
 * group and groupName pair, and a second otherGroup and otherGroupName pair.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPCG_SPANS_PROT_GROUPS_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPCgSpansProtGroupsEvent";
	public static final String TYPE_ = "DrEventExSPCgSpansProtGroupsEvent";

	public final String DYNAMIC_TYPE;
	public final String CG_ID;
	public final String CG_NAME;
	public final String GROUP;
	public final String GROUP_NAME;
	public final String OTHER_GROUP;
	public final String OTHER_GROUP_NAME;

	/**
	 * With prefix "p", GROUP is "p.group" and OTHER_GROUP is "p.otherGroup". The two pairs differ
	 * only in the "other" part of the suffix.
	 */
	public SPCG_SPANS_PROT_GROUPS_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		CG_ID = prefix + ".cgId";
		CG_NAME = prefix + ".cgName";
		GROUP = prefix + ".group";
		GROUP_NAME = prefix + ".groupName";
		OTHER_GROUP = prefix + ".otherGroup";
		OTHER_GROUP_NAME = prefix + ".otherGroupName";
	}
}
