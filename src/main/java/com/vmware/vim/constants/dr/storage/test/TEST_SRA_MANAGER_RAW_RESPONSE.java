package com.vmware.vim.constants.dr.storage.test;

/** 
 * Aggregration and attributes for DrStorageTestTestSraManagerRawResponse
 * Prefix param must not contain wildcard(s)
*/
public final class TEST_SRA_MANAGER_RAW_RESPONSE {
	public static final String NS_TYPE_= "dr0:DrStorageTestTestSraManagerRawResponse";	/* XSI Type with included namespace */
	public static final String TYPE_= "DrStorageTestTestSraManagerRawResponse";	/* bare XSI Type */
	public final String DYNAMIC_TYPE;	/* inherited attribute */
	public final String COMMAND;
	public final String RAW_RESPONSE;
	/**
	 * These are two flat paths beside the dynamic type. With prefix "w", RAW_RESPONSE is
	 * "w.rawResponse" and COMMAND is "w.command".
	 */
	public TEST_SRA_MANAGER_RAW_RESPONSE(String PREFIX_) {
		DYNAMIC_TYPE= PREFIX_ + ".dynamicType";
		COMMAND= PREFIX_ + ".command";
		RAW_RESPONSE= PREFIX_ + ".rawResponse";
	}
}
