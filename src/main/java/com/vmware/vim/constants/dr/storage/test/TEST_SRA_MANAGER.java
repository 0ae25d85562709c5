package com.vmware.vim.constants.dr.storage.test;

import com.vmware.vim.constants.dr.storage.ADAPTER_CONNECTION_SPEC;

/** 
 * Aggregration and attributes for DrStorageTestTestSraManager
 * Prefix param must not contain wildcard(s)
*/
public final class TEST_SRA_MANAGER {
	public static final String NS_TYPE_= "dr0:DrStorageTestTestSraManager";	/* XSI Type with included namespace */
	public static final String TYPE_= "DrStorageTestTestSraManager";	/* bare XSI Type */
	/**
	 * These are static root paths with no prefix. ADAPTER and ADAPTER_UUID are plain names, and
	 * CONNECTION_SPEC_ paths start at "connectionSpec".
	 */
	public static final String ADAPTER= "adapter";
	public static final String CONNECTION_SPEC= "connectionSpec";	/* aggregation */
	public static final ADAPTER_CONNECTION_SPEC CONNECTION_SPEC_= new ADAPTER_CONNECTION_SPEC("connectionSpec");	/* object */
	public static final String ADAPTER_UUID= "adapterUuid";
}
