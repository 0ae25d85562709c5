package com.vmware.vim.constants.dr.storage.test;

import com.vmware.vim.constants.dr.storage.ARRAY_INFO;

/** 
 * Aggration and attributes for DrStorageTestTestSraManagerDiscoverArraysResponse
 * Prefix param must not contain wildcard(s)
*/
public final class TEST_SRA_MANAGER_DISCOVER_ARRAYS_RESPONSE {
	public static final String NS_TYPE_= "dr0:DrStorageTestTestSraManagerDiscoverArraysResponse";	/* XSI Type with included namespace */
	public static final String TYPE_= "DrStorageTestTestSraManagerDiscoverArraysResponse";	/* bare XSI Type */
	public final String DYNAMIC_TYPE;	/* inherited attribute */
	public final String ARRAY_INFO;	/* aggregation */
	public final String ARRAY_INFO_LENGTH_;	/* attribute */
	public final String ARRAY_INFO_LENGTH_PC;	/* attribute */
	/**
	 * The String field named ARRAY_INFO does not hide the class where a type is expected, so new
	 * ARRAY_INFO(...) below still builds the imported type.
	 */
	public final ARRAY_INFO ARRAY_INFO_;	/* object */
	public TEST_SRA_MANAGER_DISCOVER_ARRAYS_RESPONSE(String PREFIX_) {
		DYNAMIC_TYPE= PREFIX_ + ".dynamicType";
		// With prefix "d" this is "d.arrayInfo", and ARRAY_INFO_ paths extend it.
		ARRAY_INFO= PREFIX_ + ".arrayInfo";
		ARRAY_INFO_LENGTH_= PREFIX_ + ".arrayInfo._length";
		ARRAY_INFO_LENGTH_PC= PREFIX_ + ".arrayInfo.length";
		ARRAY_INFO_= new ARRAY_INFO(PREFIX_ + ".arrayInfo");
	}
}
