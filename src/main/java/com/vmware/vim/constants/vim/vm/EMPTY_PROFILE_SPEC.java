/*
 * Same shape as EMPTY_INDEPENDENT_FILTER_SPEC but for VirtualMachineEmptyProfileSpec: one
 * dynamicType path under the given prefix.
 */
package com.vmware.vim.constants.vim.vm;

public final class EMPTY_PROFILE_SPEC {
	public static final String NS_TYPE_ = "vim25:VirtualMachineEmptyProfileSpec";
	public static final String TYPE_ = "VirtualMachineEmptyProfileSpec";

	public final String DYNAMIC_TYPE;

	public EMPTY_PROFILE_SPEC(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
	}
}
