/*
 * Builds dotted property-path strings under a caller-given prefix and nests a result path holder
 * for the result member. For example, the prefix "op" gives "op.dynamicType", "op.result" and
 * "op.fault".
 */
package com.vmware.vim.constants.dr.proxy;

public final class SERVICE_PROXY_BASE_OP_RESULT {
	public static final String NS_TYPE_ = "dr0:DrProxyServiceProxyBaseOpResult";
	public static final String TYPE_ = "DrProxyServiceProxyBaseOpResult";

	public final String DYNAMIC_TYPE;
	public final String RESULT;
	public final SERVICE_PROXY_BASE_RESULT_BASE RESULT_;
	public final String FAULT;

	public SERVICE_PROXY_BASE_OP_RESULT(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		RESULT = pathPrefix + ".result";
		// RESULT_ is given the same string as RESULT, so it carries deeper paths such as
		// "op.result.dynamicType".
		RESULT_ = new SERVICE_PROXY_BASE_RESULT_BASE(pathPrefix + ".result");
		FAULT = pathPrefix + ".fault";
	}

}
