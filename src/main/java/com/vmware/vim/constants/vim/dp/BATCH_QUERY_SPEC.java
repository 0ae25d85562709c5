/*
 * Builds property paths for a DataProviderBatchQuerySpec from a prefix. Its querySpecs array links
 * to a nested QUERY_SPEC, so the paths of each query reach through this object.
 */
package com.vmware.vim.constants.vim.dp;

public final class BATCH_QUERY_SPEC {
	public static final String NS_TYPE_ = "vim25:DataProviderBatchQuerySpec";
	public static final String TYPE_ = "DataProviderBatchQuerySpec";
	public final String DYNAMIC_TYPE;
	public final String QUERY_SPECS;
	public final String QUERY_SPECS_LENGTH_;
	public final String QUERY_SPECS_LENGTH_PC;
	public final com.vmware.vim.constants.vim.dp.QUERY_SPEC QUERY_SPECS_;
	public BATCH_QUERY_SPEC(String path) {
		DYNAMIC_TYPE = path + ".dynamicType";
		QUERY_SPECS = path + ".querySpecs";
		QUERY_SPECS_LENGTH_ = path + ".querySpecs._length";
		QUERY_SPECS_LENGTH_PC = path + ".querySpecs.length";
		// Chaining the prefix means that for path "b", QUERY_SPECS_.LIMIT is "b.querySpecs.limit".
		QUERY_SPECS_ = new com.vmware.vim.constants.vim.dp.QUERY_SPEC(path + ".querySpecs");
	}
}
