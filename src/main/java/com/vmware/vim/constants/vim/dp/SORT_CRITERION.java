/*
 * Builds property paths for one DataProviderSortCriterion, which names a property, a sort
 * direction and a case flag.
 */
package com.vmware.vim.constants.vim.dp;

public final class SORT_CRITERION {
	public static final String NS_TYPE_ = "vim25:DataProviderSortCriterion";
	public static final String TYPE_ = "DataProviderSortCriterion";
	public final String DYNAMIC_TYPE;
	public final String PROPERTY;
	public final String SORT_DIRECTION;
	public final String IGNORE_CASE;
	/**
	 * For path "q.sortCriteria", PROPERTY becomes "q.sortCriteria.property".
	 */
	public SORT_CRITERION(String path) {
		DYNAMIC_TYPE = path + ".dynamicType";
		PROPERTY = path + ".property";
		SORT_DIRECTION = path + ".sortDirection";
		IGNORE_CASE = path + ".ignoreCase";
	}
}
