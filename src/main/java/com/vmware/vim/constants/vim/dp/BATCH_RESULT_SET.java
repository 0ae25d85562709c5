/*
 * Builds property paths for a DataProviderBatchResultSet from a prefix. Its resultSets array links
 * to a nested RESULT_SET, which in turn reaches items and their property values.
 */
package com.vmware.vim.constants.vim.dp;

public final class BATCH_RESULT_SET {
	public static final String NS_TYPE_ = "vim25:DataProviderBatchResultSet";
	public static final String TYPE_ = "DataProviderBatchResultSet";
	public final String DYNAMIC_TYPE;
	public final String RESULT_SETS;
	public final String RESULT_SETS_LENGTH_;
	public final String RESULT_SETS_LENGTH_PC;
	public final com.vmware.vim.constants.vim.dp.RESULT_SET RESULT_SETS_;
	public BATCH_RESULT_SET(String path) {
		DYNAMIC_TYPE = path + ".dynamicType";
		RESULT_SETS = path + ".resultSets";
		RESULT_SETS_LENGTH_ = path + ".resultSets._length";
		RESULT_SETS_LENGTH_PC = path + ".resultSets.length";
		// For path "b", RESULT_SETS_.ITEMS_.PROPERTY_VALUES_.VALUE traces to
		// "b.resultSets.items.propertyValues.value".
		RESULT_SETS_ = new com.vmware.vim.constants.vim.dp.RESULT_SET(path + ".resultSets");
	}
}
