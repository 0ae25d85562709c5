/*
 * Holds the DrEventExSPVmProtRestoredEvent type names and five prefixed keys, which keep vm and
 * protectedVm as separate properties.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPVM_PROT_RESTORED_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPVmProtRestoredEvent";
	public static final String TYPE_ = "DrEventExSPVmProtRestoredEvent";

	public final String DYNAMIC_TYPE;
	public final String VM;
	public final String PROTECTED_VM;
	public final String GROUP;
	public final String GROUP_NAME;

	/**
	 * Prefix "t" gives "t.vm" and "t.protectedVm", then "t.group" and "t.groupName".
	 */
	public SPVM_PROT_RESTORED_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		VM = prefix + ".vm";
		PROTECTED_VM = prefix + ".protectedVm";
		GROUP = prefix + ".group";
		GROUP_NAME = prefix + ".groupName";
	}
}
