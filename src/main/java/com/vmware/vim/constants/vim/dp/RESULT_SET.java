/*
 * Builds property paths for a DataProviderResultSet. A flat properties array sits beside an items
 * array whose element paths come from a nested RESOURCE_ITEM. The totalCount path is a flat
 * string.
 */
package com.vmware.vim.constants.vim.dp;

public final class RESULT_SET {
	public static final String NS_TYPE_ = "vim25:DataProviderResultSet";
	public static final String TYPE_ = "DataProviderResultSet";
	public final String DYNAMIC_TYPE;
	public final String PROPERTIES;
	public final String PROPERTIES_LENGTH_;
	public final String PROPERTIES_LENGTH_PC;
	public final String ITEMS;
	public final String ITEMS_LENGTH_;
	public final String ITEMS_LENGTH_PC;
	public final com.vmware.vim.constants.vim.dp.RESOURCE_ITEM ITEMS_;
	public final String TOTAL_COUNT;
	public RESULT_SET(String path) {
		DYNAMIC_TYPE = path + ".dynamicType";
		PROPERTIES = path + ".properties";
		PROPERTIES_LENGTH_ = path + ".properties._length";
		PROPERTIES_LENGTH_PC = path + ".properties.length";
		ITEMS = path + ".items";
		ITEMS_LENGTH_ = path + ".items._length";
		ITEMS_LENGTH_PC = path + ".items.length";
		// For path "r", ITEMS_.PROPERTY_VALUES_LENGTH_ is "r.items.propertyValues._length".
		ITEMS_ = new com.vmware.vim.constants.vim.dp.RESOURCE_ITEM(path + ".items");
		// Flat path with no nested object. For path "r" it is "r.totalCount".
		TOTAL_COUNT = path + ".totalCount";
	}
}
