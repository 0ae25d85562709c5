/*
 * Holds the type-name constants and one path, made by appending ".dynamicType" to the prefix, so
 * "r" yields "r.dynamicType".
 */
package com.vmware.vim.constants.dr.proxy;

public final class SERVICE_PROXY_BASE_RESULT_BASE {
	public static final String NS_TYPE_ = "dr0:DrProxyServiceProxyBaseResultBase";
	public static final String TYPE_ = "DrProxyServiceProxyBaseResultBase";

	public final String DYNAMIC_TYPE;

	public SERVICE_PROXY_BASE_RESULT_BASE(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
	}

}
