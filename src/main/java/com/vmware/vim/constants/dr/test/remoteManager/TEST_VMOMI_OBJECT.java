/*
 * Holds a data type's name and its dr0-prefixed form.
 */
package com.vmware.vim.constants.dr.test.remoteManager;

public final class TEST_VMOMI_OBJECT {
	public final static String TYPE_ = "DrTestRemoteManagerTestVmomiObject";
	public final static String NS_TYPE_ = "dr0:" + TYPE_;
}
