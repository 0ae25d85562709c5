/*
 * Holds only the namespaced and bare type-name strings for this type, with no instance paths.
 */
package com.vmware.vim.constants.dr.proxy;

public final class SERVICE_PROXY_BASE {
	public static final String NS_TYPE_ = "dr0:DrProxyServiceProxyBase";
	public static final String TYPE_ = "DrProxyServiceProxyBase";

}
