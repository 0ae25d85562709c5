package com.vmware.vim.constants.dr.storage.test;

/** 
 * Aggregration and attributes for DrStorageTestTestSraManagerErrorResponse
 * Prefix param must not contain wildcard(s)
*/
public final class TEST_SRA_MANAGER_ERROR_RESPONSE {
	public static final String NS_TYPE_= "dr0:DrStorageTestTestSraManagerErrorResponse";	/* XSI Type with included namespace */
	public static final String TYPE_= "DrStorageTestTestSraManagerErrorResponse";	/* bare XSI Type */
	public final String DYNAMIC_TYPE;	/* inherited attribute */
	public final String COMMAND;
	public final String ERROR;
	/**
	 * Command and error are single paths under the prefix, so prefix "e" gives an ERROR of
	 * "e.error". No nested objects are built.
	 */
	public TEST_SRA_MANAGER_ERROR_RESPONSE(String PREFIX_) {
		DYNAMIC_TYPE= PREFIX_ + ".dynamicType";
		COMMAND= PREFIX_ + ".command";
		ERROR= PREFIX_ + ".error";
	}
}
