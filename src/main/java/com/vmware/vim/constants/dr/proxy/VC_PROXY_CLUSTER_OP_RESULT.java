/*
 * Builds the same dynamicType, result and fault paths as the base operation result, plus a cluster
 * path, all appended to the caller's prefix.
 */
package com.vmware.vim.constants.dr.proxy;

public final class VC_PROXY_CLUSTER_OP_RESULT {
	public static final String NS_TYPE_ = "dr0:DrProxyVcProxyClusterOpResult";
	public static final String TYPE_ = "DrProxyVcProxyClusterOpResult";

	public final String DYNAMIC_TYPE;
	public final String RESULT;
	public final SERVICE_PROXY_BASE_RESULT_BASE RESULT_;
	public final String FAULT;
	public final String CLUSTER;

	public VC_PROXY_CLUSTER_OP_RESULT(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		RESULT = pathPrefix + ".result";
		// Reuses the base result holder type, so with the prefix "x", RESULT_ yields
		// "x.result.dynamicType".
		RESULT_ = new SERVICE_PROXY_BASE_RESULT_BASE(pathPrefix + ".result");
		FAULT = pathPrefix + ".fault";
		CLUSTER = pathPrefix + ".cluster";
	}

}
