package com.vmware.vim.constants.vim.host;

/**
 * <pre>
 *- NS_TYPE_: {@value com.vmware.vim.constants.vim.host.DIRECTORY_STORE_INFO#NS_TYPE_}
 *- Namespace: vim25
 *- Derived from: HostDirectoryStoreInfo
 *  - extends HostAuthenticationStoreInfo
 * 
 *- ENABLED: (vim25:DIRECTORY_STORE_INFO:enabled)  ;  inherited from HostAuthenticationStoreInfo
 *  - type: Boolean
 * 
 * </pre>
 */
public final class DIRECTORY_STORE_INFO {

	public static final String NS_TYPE_ = "vim25:HostDirectoryStoreInfo";
	public static final String TYPE_ = "HostDirectoryStoreInfo";

	public final String DYNAMIC_TYPE; // type: String

	// datatype: Boolean
	public final String ENABLED;

	/**
	 * ENABLED is inherited from HostAuthenticationStoreInfo but still takes its path from this
	 * objName, so "s" gives "s.enabled".
	 */
	public DIRECTORY_STORE_INFO(String objName) {
		this.DYNAMIC_TYPE = objName + ".dynamicType";
		this.ENABLED = objName + ".enabled";
	}
}
