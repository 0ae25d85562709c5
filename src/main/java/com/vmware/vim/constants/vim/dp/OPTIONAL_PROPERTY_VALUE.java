/*
 * Derives the two property paths of a DataProviderOptionalPropertyValue, its dynamic type and
 * value, from a given prefix.
 */
package com.vmware.vim.constants.vim.dp;

public final class OPTIONAL_PROPERTY_VALUE {
	public static final String NS_TYPE_ = "vim25:DataProviderOptionalPropertyValue";
	public static final String TYPE_ = "DataProviderOptionalPropertyValue";
	public final String DYNAMIC_TYPE;
	public final String VALUE;
	public OPTIONAL_PROPERTY_VALUE(String path) {
		DYNAMIC_TYPE = path + ".dynamicType";
		// Reached from RESOURCE_ITEM as "<item>.propertyValues.value".
		VALUE = path + ".value";
	}
}
