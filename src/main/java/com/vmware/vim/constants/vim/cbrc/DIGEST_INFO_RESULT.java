/*
 * Builds CbrcDigestInfoResult paths and nests two helpers, a DEVICE_SPEC at ".spec" and a
 * DIGEST_INFO at ".info", so for prefix "r" the block size path is "r.info.digestBlockSize".
 */
package com.vmware.vim.constants.vim.cbrc;

public final class DIGEST_INFO_RESULT {

	static public final String TYPE_ = "CbrcDigestInfoResult";
	static public final String NS_TYPE_ = "vim25:CbrcDigestInfoResult";

	public final String DYNAMIC_TYPE;
	public final String SPEC;
	public final DEVICE_SPEC SPEC_;
	public final String FAULT;
	public final String INFO;
	public final DIGEST_INFO INFO_;

	public DIGEST_INFO_RESULT(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.SPEC = prefix + ".spec";
		this.SPEC_ = new DEVICE_SPEC(prefix + ".spec");
		this.FAULT = prefix + ".fault";
		this.INFO = prefix + ".info";
		this.INFO_ = new DIGEST_INFO(prefix + ".info");
	}
}
