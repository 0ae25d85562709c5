/*
 * Produces the dotted ".vm" and ".deviceKey" paths of a CbrcDeviceSpec under a prefix; the digest
 * result classes in this package nest it at ".spec".
 */
package com.vmware.vim.constants.vim.cbrc;

public final class DEVICE_SPEC {

	static public final String TYPE_ = "CbrcDeviceSpec";
	static public final String NS_TYPE_ = "vim25:CbrcDeviceSpec";

	public final String DYNAMIC_TYPE;
	public final String VM;
	public final String DEVICE_KEY;

	public DEVICE_SPEC(String prefix) {
		this.DYNAMIC_TYPE = prefix + ".dynamicType";
		this.VM = prefix + ".vm";
		this.DEVICE_KEY = prefix + ".deviceKey";
	}
}
