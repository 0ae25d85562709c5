/*
 * Builds three property paths by appending fixed suffixes to the caller's prefix. The leading dot
 * comes from the suffix, so the prefix "c" yields "c.dynamicType", "c.vcProxy" and "c.hmsProxy".
 */
package com.vmware.vim.constants.dr.proxy;

public final class SERVICE_PROXY_CONTENT {
	public static final String NS_TYPE_ = "dr0:DrProxyServiceProxyContent";
	public static final String TYPE_ = "DrProxyServiceProxyContent";

	public final String DYNAMIC_TYPE;
	public final String VC_PROXY;
	public final String HMS_PROXY;

	public SERVICE_PROXY_CONTENT(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		VC_PROXY = pathPrefix + ".vcProxy";
		HMS_PROXY = pathPrefix + ".hmsProxy";
	}

}
