/*
 * Builds property paths for a DataProviderQuerySpec, the richest type in this group. It nests a
 * FILTER for its filter and a SORT_CRITERION for its sortCriteria array, passing each the extended
 * prefix. The plain properties array and the paging and count fields stay as flat strings.
 */
package com.vmware.vim.constants.vim.dp;

public final class QUERY_SPEC {
	public static final String NS_TYPE_ = "vim25:DataProviderQuerySpec";
	public static final String TYPE_ = "DataProviderQuerySpec";
	public final String DYNAMIC_TYPE;
	public final String PROPERTIES;
	public final String PROPERTIES_LENGTH_;
	public final String PROPERTIES_LENGTH_PC;
	public final String RESOURCE_MODEL;
	/**
	 * The FILTER string and FILTER_ object share the ".filter" prefix, so the object's paths
	 * extend exactly this string.
	 */
	public final String FILTER;
	public final com.vmware.vim.constants.vim.dp.FILTER FILTER_;
	public final String SORT_CRITERIA;
	public final String SORT_CRITERIA_LENGTH_;
	public final String SORT_CRITERIA_LENGTH_PC;
	public final com.vmware.vim.constants.vim.dp.SORT_CRITERION SORT_CRITERIA_;
	public final String OFFSET;
	public final String LIMIT;
	public final String RETURN_TOTAL_COUNT;
	public QUERY_SPEC(String path) {
		DYNAMIC_TYPE = path + ".dynamicType";
		PROPERTIES = path + ".properties";
		PROPERTIES_LENGTH_ = path + ".properties._length";
		PROPERTIES_LENGTH_PC = path + ".properties.length";
		RESOURCE_MODEL = path + ".resourceModel";
		FILTER = path + ".filter";
		// For path "q", FILTER_.CRITERIA_.IGNORE_CASE traces to "q.filter.criteria.ignoreCase".
		FILTER_ = new com.vmware.vim.constants.vim.dp.FILTER(path + ".filter");
		SORT_CRITERIA = path + ".sortCriteria";
		SORT_CRITERIA_LENGTH_ = path + ".sortCriteria._length";
		SORT_CRITERIA_LENGTH_PC = path + ".sortCriteria.length";
		// For path "q", SORT_CRITERIA_.SORT_DIRECTION becomes "q.sortCriteria.sortDirection".
		SORT_CRITERIA_ = new com.vmware.vim.constants.vim.dp.SORT_CRITERION(path + ".sortCriteria");
		// OFFSET, LIMIT and RETURN_TOTAL_COUNT are flat paths with no nested object.
		OFFSET = path + ".offset";
		LIMIT = path + ".limit";
		RETURN_TOTAL_COUNT = path + ".returnTotalCount";
	}
}
