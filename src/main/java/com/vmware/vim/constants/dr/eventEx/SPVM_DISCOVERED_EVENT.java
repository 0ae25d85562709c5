/*
 * Gives the DrEventExSPVmDiscoveredEvent type names and two prefixed keys, dynamicType and vm.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPVM_DISCOVERED_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPVmDiscoveredEvent";
	public static final String TYPE_ = "DrEventExSPVmDiscoveredEvent";

	public final String DYNAMIC_TYPE;
	public final String VM;

	/**
	 * Prefix "v" yields "v.vm".
	 */
	public SPVM_DISCOVERED_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		VM = prefix + ".vm";
	}
}
