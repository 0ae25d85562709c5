package com.vmware.vim.constants.dr.storage.test;

import com.vmware.vim.constants.dr.storage.STORAGE_ADAPTER_INFO;

/** 
 * Aggregration and attributes for DrStorageTestTestSraManagerQueryInfoResponse
 * Prefix param must not contain wildcard(s)
*/
public final class TEST_SRA_MANAGER_QUERY_INFO_RESPONSE {
	public static final String NS_TYPE_= "dr0:DrStorageTestTestSraManagerQueryInfoResponse";	/* XSI Type with included namespace */
	public static final String TYPE_= "DrStorageTestTestSraManagerQueryInfoResponse";	/* bare XSI Type */
	public final String DYNAMIC_TYPE;	/* inherited attribute */
	public final String ADAPTER_INFO;	/* aggregation */
	/**
	 * No length paths are built for adapter info. With prefix "i", its fields start at
	 * "i.adapterInfo".
	 */
	public final STORAGE_ADAPTER_INFO ADAPTER_INFO_;	/* object */
	public TEST_SRA_MANAGER_QUERY_INFO_RESPONSE(String PREFIX_) {
		DYNAMIC_TYPE= PREFIX_ + ".dynamicType";
		ADAPTER_INFO= PREFIX_ + ".adapterInfo";
		ADAPTER_INFO_= new STORAGE_ADAPTER_INFO(PREFIX_ + ".adapterInfo");
	}
}
