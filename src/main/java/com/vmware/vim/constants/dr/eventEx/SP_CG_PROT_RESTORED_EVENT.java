/*
 * Names an event whose type strings spell it DrEventExSpCgProtRestoredEvent, with a lowercase "p",
 * and builds five prefixed keys.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SP_CG_PROT_RESTORED_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSpCgProtRestoredEvent";
	public static final String TYPE_ = "DrEventExSpCgProtRestoredEvent";

	public final String DYNAMIC_TYPE;
	public final String CG_ID;
	public final String CG_NAME;
	public final String GROUP;
	public final String GROUP_NAME;

	/**
	 * Prefix "o" yields "o.cgId", "o.cgName", "o.group" and "o.groupName".
	 */
	public SP_CG_PROT_RESTORED_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		CG_ID = prefix + ".cgId";
		CG_NAME = prefix + ".cgName";
		GROUP = prefix + ".group";
		GROUP_NAME = prefix + ".groupName";
	}
}
