package com.vmware.vim.constants.dr.storage.test;

/** 
 * Aggregration and attributes for DrStorageTestTestSraManagerQueryCapabilitiesResponse
 * Prefix param must not contain wildcard(s)
*/
public final class TEST_SRA_MANAGER_QUERY_CAPABILITIES_RESPONSE {
	public static final String NS_TYPE_= "dr0:DrStorageTestTestSraManagerQueryCapabilitiesResponse";	/* XSI Type with included namespace */
	public static final String TYPE_= "DrStorageTestTestSraManagerQueryCapabilitiesResponse";	/* bare XSI Type */
	public final String DYNAMIC_TYPE;	/* inherited attribute */
	public final String CAPABILITIES;	/* aggregation */
	/**
	 * No length paths are built for capabilities. Its own paths start at "<prefix>.capabilities".
	 */
	public final TEST_SRA_MANAGER_ADAPTER_CAPABILITIES CAPABILITIES_;	/* object */
	public final String SKIP_DEFAULTS;
	public TEST_SRA_MANAGER_QUERY_CAPABILITIES_RESPONSE(String PREFIX_) {
		DYNAMIC_TYPE= PREFIX_ + ".dynamicType";
		CAPABILITIES= PREFIX_ + ".capabilities";
		CAPABILITIES_= new TEST_SRA_MANAGER_ADAPTER_CAPABILITIES(PREFIX_ + ".capabilities");
		// skipDefaults sits beside capabilities, not inside it: "<prefix>.skipDefaults".
		SKIP_DEFAULTS= PREFIX_ + ".skipDefaults";
	}
}
