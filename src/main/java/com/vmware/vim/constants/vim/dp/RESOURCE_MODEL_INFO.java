/*
 * Builds flat property paths for a DataProviderResourceModelInfo: its name and its properties
 * array with both length forms. Nothing nests below it.
 */
package com.vmware.vim.constants.vim.dp;

public final class RESOURCE_MODEL_INFO {
	public static final String NS_TYPE_ = "vim25:DataProviderResourceModelInfo";
	public static final String TYPE_ = "DataProviderResourceModelInfo";
	public final String DYNAMIC_TYPE;
	public final String NAME;
	public final String PROPERTIES;
	public final String PROPERTIES_LENGTH_;
	public final String PROPERTIES_LENGTH_PC;
	public RESOURCE_MODEL_INFO(String path) {
		DYNAMIC_TYPE = path + ".dynamicType";
		NAME = path + ".name";
		PROPERTIES = path + ".properties";
		PROPERTIES_LENGTH_ = path + ".properties._length";
		// Unlike QUERY_SPEC or RESULT_SET, properties here has no nested constants object.
		PROPERTIES_LENGTH_PC = path + ".properties.length";
	}
}
