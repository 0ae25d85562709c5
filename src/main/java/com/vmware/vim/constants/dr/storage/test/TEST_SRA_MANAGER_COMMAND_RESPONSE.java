package com.vmware.vim.constants.dr.storage.test;

/** 
 * Aggregration and attributes for DrStorageTestTestSraManagerCommandResponse
 * Prefix param must not contain wildcard(s)
*/
public final class TEST_SRA_MANAGER_COMMAND_RESPONSE {
	public static final String NS_TYPE_= "dr0:DrStorageTestTestSraManagerCommandResponse";	/* XSI Type with included namespace */
	public static final String TYPE_= "DrStorageTestTestSraManagerCommandResponse";	/* bare XSI Type */
	public final String DYNAMIC_TYPE;	/* inherited attribute */
	/**
	 * Only the inherited dynamic type is addressable. With prefix "c" it is "c.dynamicType".
	 */
	public TEST_SRA_MANAGER_COMMAND_RESPONSE(String PREFIX_) {
		DYNAMIC_TYPE= PREFIX_ + ".dynamicType";
	}
}
