/*
 * Holds only the dynamicType path under a prefix, plus the static type names of
 * VirtualMachineDefaultProfileSpec; prefix "s" gives "s.dynamicType".
 */
package com.vmware.vim.constants.vim.vm;

public final class DEFAULT_PROFILE_SPEC {
	public static final String NS_TYPE_ = "vim25:VirtualMachineDefaultProfileSpec";
	public static final String TYPE_ = "VirtualMachineDefaultProfileSpec";

	public final String DYNAMIC_TYPE;

	public DEFAULT_PROFILE_SPEC(String prefix_) {
		DYNAMIC_TYPE = prefix_ + ".dynamicType";
	}
}
