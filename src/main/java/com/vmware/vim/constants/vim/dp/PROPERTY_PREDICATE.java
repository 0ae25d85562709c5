/*
 * Builds property paths for one DataProviderPropertyPredicate, the single-property test held in a
 * filter's criteria. Every field is the prefix plus a property name. None of the fields nests
 * another constants object.
 */
package com.vmware.vim.constants.vim.dp;

public final class PROPERTY_PREDICATE {
	public static final String NS_TYPE_ = "vim25:DataProviderPropertyPredicate";
	public static final String TYPE_ = "DataProviderPropertyPredicate";
	public final String DYNAMIC_TYPE;
	public final String PROPERTY;
	public final String OPERATOR;
	public final String COMPARABLE_VALUE;
	public final String COMPARABLE_LIST;
	public final String COMPARABLE_LIST_LENGTH_;
	public final String COMPARABLE_LIST_LENGTH_PC;
	public final String COMPARABLE_QUERY_INDEX;
	public final String ARRAY_OPERATOR;
	public final String IGNORE_CASE;
	/**
	 * For path "f.criteria", IGNORE_CASE becomes "f.criteria.ignoreCase".
	 */
	public PROPERTY_PREDICATE(String path) {
		DYNAMIC_TYPE = path + ".dynamicType";
		PROPERTY = path + ".property";
		OPERATOR = path + ".operator";
		COMPARABLE_VALUE = path + ".comparableValue";
		COMPARABLE_LIST = path + ".comparableList";
		// The "._length" and ".length" forms are both kept as separate strings for the
		// comparableList array.
		COMPARABLE_LIST_LENGTH_ = path + ".comparableList._length";
		COMPARABLE_LIST_LENGTH_PC = path + ".comparableList.length";
		COMPARABLE_QUERY_INDEX = path + ".comparableQueryIndex";
		ARRAY_OPERATOR = path + ".arrayOperator";
		IGNORE_CASE = path + ".ignoreCase";
	}
}
