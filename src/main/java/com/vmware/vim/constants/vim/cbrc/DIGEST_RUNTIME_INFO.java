/*
 * Produces the two dotted paths of a CbrcDigestRuntimeInfo, ".dynamicType" and ".inUse", under the
 * given prefix.
 */
package com.vmware.vim.constants.vim.cbrc;

public final class DIGEST_RUNTIME_INFO {

	static public final String TYPE_ = "CbrcDigestRuntimeInfo";
	static public final String NS_TYPE_ = "vim25:CbrcDigestRuntimeInfo";

	public final String DYNAMIC_TYPE;
	public final String IN_USE;

	public DIGEST_RUNTIME_INFO(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.IN_USE = prefix + ".inUse";
	}
}
