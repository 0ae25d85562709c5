/*
 * Builds CbrcDigestRuntimeInfoResult paths and nests a DEVICE_SPEC at ".spec" and a
 * DIGEST_RUNTIME_INFO at ".runtimeInfo"; for prefix "r", RUNTIME_INFO_.IN_USE is
 * "r.runtimeInfo.inUse".
 */
package com.vmware.vim.constants.vim.cbrc;

public final class DIGEST_RUNTIME_INFO_RESULT {

	static public final String TYPE_ = "CbrcDigestRuntimeInfoResult";
	static public final String NS_TYPE_ = "vim25:CbrcDigestRuntimeInfoResult";

	public final String DYNAMIC_TYPE;
	public final String SPEC;
	public final DEVICE_SPEC SPEC_;
	public final String FAULT;
	public final String RUNTIME_INFO;
	public final DIGEST_RUNTIME_INFO RUNTIME_INFO_;

	public DIGEST_RUNTIME_INFO_RESULT(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.SPEC = prefix + ".spec";
		this.SPEC_ = new DEVICE_SPEC(prefix + ".spec");
		this.FAULT = prefix + ".fault";
		this.RUNTIME_INFO = prefix + ".runtimeInfo";
		// Built from the same base string that RUNTIME_INFO holds, so the nested paths always sit
		// under that member's path.
		this.RUNTIME_INFO_ = new DIGEST_RUNTIME_INFO(prefix + ".runtimeInfo");
	}
}
