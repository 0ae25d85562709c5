/*
 * Holds only the CbrcManager type name, both bare and with the vim25: prefix.
 */
package com.vmware.vim.constants.vim;

public final class CBRC_MANAGER
{
	public static final String NS_TYPE_ = "vim25:CbrcManager";
	public static final String TYPE_ = "CbrcManager";
}
