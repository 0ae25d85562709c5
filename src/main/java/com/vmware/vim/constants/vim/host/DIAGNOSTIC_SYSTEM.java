package com.vmware.vim.constants.vim.host;

/**
 *  Managed Object Type: {@value com.vmware.vim.constants.vim.host.DIAGNOSTIC_SYSTEM#TYPE_}
 *  - Managed Object Namespace: {@value com.vmware.vim.constants.vim.host.DIAGNOSTIC_SYSTEM#NS_TYPE_}
 *- ACTIVE_PARTITION: (vim25/HostDiagnosticSystem.activePartition) ;  - Property data type: {@link com.vmware.vim.constants.vim.host.DIAGNOSTIC_PARTITION} - DECLARED DATA TYPE
 */
public final class DIAGNOSTIC_SYSTEM {

	public static final String NS_TYPE_ = "vim25:HostDiagnosticSystem";
	public static final String TYPE_ = "HostDiagnosticSystem";

	// datatype: HostDiagnosticPartition
	public static final String ACTIVE_PARTITION = "activePartition";
	/**
	 * Static and shared: built once at class initialisation with the root "activePartition" and no
	 * object prefix, so ACTIVE_PARTITION_.SLOTS is "activePartition.slots".
	 */
	public static final com.vmware.vim.constants.vim.host.DIAGNOSTIC_PARTITION ACTIVE_PARTITION_ = new com.vmware.vim.constants.vim.host.DIAGNOSTIC_PARTITION("activePartition");

}
