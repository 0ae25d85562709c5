/*
 * Builds property paths for a DataProviderResourceItem, one row of a result set. Its
 * propertyValues array links to a nested OPTIONAL_PROPERTY_VALUE.
 */
package com.vmware.vim.constants.vim.dp;

public final class RESOURCE_ITEM {
	public static final String NS_TYPE_ = "vim25:DataProviderResourceItem";
	public static final String TYPE_ = "DataProviderResourceItem";
	public final String DYNAMIC_TYPE;
	public final String PROPERTY_VALUES;
	public final String PROPERTY_VALUES_LENGTH_;
	public final String PROPERTY_VALUES_LENGTH_PC;
	public final com.vmware.vim.constants.vim.dp.OPTIONAL_PROPERTY_VALUE PROPERTY_VALUES_;
	public RESOURCE_ITEM(String path) {
		DYNAMIC_TYPE = path + ".dynamicType";
		PROPERTY_VALUES = path + ".propertyValues";
		PROPERTY_VALUES_LENGTH_ = path + ".propertyValues._length";
		PROPERTY_VALUES_LENGTH_PC = path + ".propertyValues.length";
		// For path "s.items", PROPERTY_VALUES_.VALUE is "s.items.propertyValues.value".
		PROPERTY_VALUES_ = new com.vmware.vim.constants.vim.dp.OPTIONAL_PROPERTY_VALUE(path + ".propertyValues");
	}
}
