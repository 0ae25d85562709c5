/*
 * Supplies only the manager's type name, bare and with the dr0 namespace prefix.
 */
package com.vmware.vim.constants.dr.impex;

public final class IMPEX_MANAGER {

	public static final String NS_TYPE_ = "dr0:DrImpexImpexManager";
	public static final String TYPE_ = "DrImpexImpexManager";
}
