/*
 * Holds a type name constant and the same name with prefix dr0.
 */
package com.vmware.vim.constants.dr.test.vmomiCallAdapter;

public final class MO {
	public final static String TYPE_ = "DrTestVmomiCallAdapterMo";
	public final static String NS_TYPE_ = "dr0:" + TYPE_;
}
