/*
 * Holds the DrEventExSPGroupProtRestoredEvent type names and three keys built from a prefix:
 * dynamicType, group and groupName.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPGROUP_PROT_RESTORED_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPGroupProtRestoredEvent";
	public static final String TYPE_ = "DrEventExSPGroupProtRestoredEvent";

	public final String DYNAMIC_TYPE;
	public final String GROUP;
	public final String GROUP_NAME;

	/**
	 * Prefix "g" yields "g.group" and "g.groupName".
	 */
	public SPGROUP_PROT_RESTORED_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		GROUP = prefix + ".group";
		GROUP_NAME = prefix + ".groupName";
	}
}
