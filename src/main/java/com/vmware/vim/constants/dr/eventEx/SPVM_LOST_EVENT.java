/*
 * Gives the DrEventExSPVmLostEvent names and prefixed dynamicType and vm keys.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SPVM_LOST_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSPVmLostEvent";
	public static final String TYPE_ = "DrEventExSPVmLostEvent";

	public final String DYNAMIC_TYPE;
	public final String VM;

	/**
	 * Prefix "z" yields "z.vm".
	 */
	public SPVM_LOST_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		VM = prefix + ".vm";
	}
}
