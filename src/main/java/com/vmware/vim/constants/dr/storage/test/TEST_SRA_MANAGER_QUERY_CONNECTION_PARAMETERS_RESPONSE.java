package com.vmware.vim.constants.dr.storage.test;

import com.vmware.vim.constants.dr.storage.ADAPTER_CONNECTION_PROMPT;

/** 
 * Aggregration and attributes for DrStorageTestTestSraManagerQueryConnectionParametersResponse
 * Prefix param must not contain wildcard(s)
*/
public final class TEST_SRA_MANAGER_QUERY_CONNECTION_PARAMETERS_RESPONSE {
	public static final String NS_TYPE_= "dr0:DrStorageTestTestSraManagerQueryConnectionParametersResponse";	/* XSI Type with included namespace */
	public static final String TYPE_= "DrStorageTestTestSraManagerQueryConnectionParametersResponse";	/* bare XSI Type */
	public final String DYNAMIC_TYPE;	/* inherited attribute */
	public final String CONNECTION_PROMPT;	/* aggregation */
	public final String CONNECTION_PROMPT_LENGTH_;	/* attribute */
	/**
	 * The two length paths name the same prompt array and differ only in the underscore.
	 */
	public final String CONNECTION_PROMPT_LENGTH_PC;	/* attribute */
	public final ADAPTER_CONNECTION_PROMPT CONNECTION_PROMPT_;	/* object */
	public TEST_SRA_MANAGER_QUERY_CONNECTION_PARAMETERS_RESPONSE(String PREFIX_) {
		DYNAMIC_TYPE= PREFIX_ + ".dynamicType";
		CONNECTION_PROMPT= PREFIX_ + ".connectionPrompt";
		CONNECTION_PROMPT_LENGTH_= PREFIX_ + ".connectionPrompt._length";
		CONNECTION_PROMPT_LENGTH_PC= PREFIX_ + ".connectionPrompt.length";
		// Shares its root with CONNECTION_PROMPT, so with prefix "q" the prompt fields start at
		// "q.connectionPrompt".
		CONNECTION_PROMPT_= new ADAPTER_CONNECTION_PROMPT(PREFIX_ + ".connectionPrompt");
	}
}
