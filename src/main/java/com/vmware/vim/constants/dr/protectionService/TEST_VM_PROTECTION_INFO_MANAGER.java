/*
 * Defines only this manager's type name, both plain and qualified with the dr0 namespace.
 */
package com.vmware.vim.constants.dr.protectionService;

public final class TEST_VM_PROTECTION_INFO_MANAGER {

	public static final String NS_TYPE_ = "dr0:DrProtectionServiceTestVmProtectionInfoManager";
	public static final String TYPE_ = "DrProtectionServiceTestVmProtectionInfoManager";
}
