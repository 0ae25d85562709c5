/*
 * Builds CbrcDigestConfigureResult paths from a prefix. SPEC and SPEC_ share the base prefix +
 * ".spec": SPEC is the string itself, and SPEC_ is a DEVICE_SPEC whose paths extend it, such as
 * "r.spec.vm" for prefix "r".
 */
package com.vmware.vim.constants.vim.cbrc;

public final class DIGEST_CONFIGURE_RESULT {

	static public final String TYPE_ = "CbrcDigestConfigureResult";
	static public final String NS_TYPE_ = "vim25:CbrcDigestConfigureResult";

	public final String DYNAMIC_TYPE;
	public final String SPEC;
	public final DEVICE_SPEC SPEC_;
	public final String FAULT;

	public DIGEST_CONFIGURE_RESULT(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.SPEC = prefix + ".spec";
		this.SPEC_ = new DEVICE_SPEC(prefix + ".spec");
		this.FAULT = prefix + ".fault";
	}
}
