/*
 * Derives the property-path keys of an update set from a parent prefix given once at construction.
 * Nested filter keys reuse the same prefix, and the type name constants stay fixed.
 */
package com.vmware.vim.constants.evdatix.query;

public final class PROPERTY_COLLECTOR_UPDATE_SET {
	public static final String TYPE_ = "UpdateSet";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public final String DYNAMIC_TYPE;
	public final String VERSION;
	public final String FILTER_SET;
	public final String FILTER_SET_LENGTH_;
	public final String FILTER_SET_LENGTH_PC;
	public final PROPERTY_COLLECTOR_FILTER_UPDATE FILTER_SET_;
	public final String TRUNCATED;

	public PROPERTY_COLLECTOR_UPDATE_SET(final String parentElement) {
		DYNAMIC_TYPE = parentElement + ".dynamicType";
		VERSION = parentElement + ".version";
		FILTER_SET = parentElement + ".filterSet";
		FILTER_SET_LENGTH_ = parentElement + ".filterSet._length";
		FILTER_SET_LENGTH_PC = parentElement + ".filterSet.length";
		// Built from the same ".filterSet" prefix as FILTER_SET. With the prefix "u", its keys
		// begin with "u.filterSet".
		FILTER_SET_ = new PROPERTY_COLLECTOR_FILTER_UPDATE(parentElement + ".filterSet");
		TRUNCATED = parentElement + ".truncated";
	};
}
