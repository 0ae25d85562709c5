/*
 * Holds only the HostTpmManager type name, plain and vim25-qualified.
 */
package com.vmware.vim.constants.vim.host;

public final class TPM_MANAGER {
	public static final String TYPE_ = ""
			+ "HostTpmManager";
	public static final String NS_TYPE_ = ""
			+ "vim25:HostTpmManager";
}
