/*
 * Holds only the dynamicType path under a prefix, along with the static type names of
 * VirtualMachineEmptyIndependentFilterSpec.
 */
package com.vmware.vim.constants.vim.vm;

public final class EMPTY_INDEPENDENT_FILTER_SPEC {
	public static final String NS_TYPE_ = "vim25:VirtualMachineEmptyIndependentFilterSpec";
	public static final String TYPE_ = "VirtualMachineEmptyIndependentFilterSpec";

	public final String DYNAMIC_TYPE;

	public EMPTY_INDEPENDENT_FILTER_SPEC(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
	}
}
