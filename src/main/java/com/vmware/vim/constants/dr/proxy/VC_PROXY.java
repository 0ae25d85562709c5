/*
 * Holds only the namespaced and bare type-name strings, with no instance paths.
 */
package com.vmware.vim.constants.dr.proxy;

public final class VC_PROXY {
	public static final String NS_TYPE_ = "dr0:DrProxyVcProxy";
	public static final String TYPE_ = "DrProxyVcProxy";

}
