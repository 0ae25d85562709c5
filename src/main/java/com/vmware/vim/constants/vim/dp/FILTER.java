/*
 * Builds property paths for a DataProviderFilter. It pairs a criteria array, whose element paths
 * come from a nested PROPERTY_PREDICATE, with the filter's own operator path.
 */
package com.vmware.vim.constants.vim.dp;

public final class FILTER {
	public static final String NS_TYPE_ = "vim25:DataProviderFilter";
	public static final String TYPE_ = "DataProviderFilter";
	public final String DYNAMIC_TYPE;
	public final String CRITERIA;
	public final String CRITERIA_LENGTH_;
	public final String CRITERIA_LENGTH_PC;
	public final com.vmware.vim.constants.vim.dp.PROPERTY_PREDICATE CRITERIA_;
	public final String OPERATOR;
	public FILTER(String path) {
		DYNAMIC_TYPE = path + ".dynamicType";
		CRITERIA = path + ".criteria";
		CRITERIA_LENGTH_ = path + ".criteria._length";
		CRITERIA_LENGTH_PC = path + ".criteria.length";
		// For path "f", CRITERIA_.PROPERTY is "f.criteria.property".
		CRITERIA_ = new com.vmware.vim.constants.vim.dp.PROPERTY_PREDICATE(path + ".criteria");
		// This filter-level operator, "f.operator" for path "f", differs from each predicate's own
		// CRITERIA_.OPERATOR, "f.criteria.operator".
		OPERATOR = path + ".operator";
	}
}
