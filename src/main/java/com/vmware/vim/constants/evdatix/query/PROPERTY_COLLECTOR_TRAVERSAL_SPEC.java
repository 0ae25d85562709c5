/*
 * Builds dotted property-path keys for a traversal spec. Each final field is the caller's parent
 * prefix with one field name appended, so all keys of one instance share that parent. TYPE__ and
 * NS_TYPE_ are fixed names that ignore the prefix.
 */
package com.vmware.vim.constants.evdatix.query;

public final class PROPERTY_COLLECTOR_TRAVERSAL_SPEC {
	public static final String TYPE__ = "TraversalSpec";
	public static final String NS_TYPE_ = "vim25:" + TYPE__;

	public final String DYNAMIC_TYPE;
	public final String NAME;
	public final String TYPE;
	public final String PATH;
	public final String SKIP;
	public final String SELECT_SET;
	/**
	 * With the prefix "t", this gives "t.selectSet._length" and the next line gives
	 * "t.selectSet.length"; only the last segment differs.
	 */
	public final String SELECT_SET_LENGTH_;
	public final String SELECT_SET_LENGTH_PC;
	public final PROPERTY_COLLECTOR_SELECTION_SPEC SELECT_SET_;

	public PROPERTY_COLLECTOR_TRAVERSAL_SPEC(final String parentElement) {
		DYNAMIC_TYPE = parentElement + ".dynamicType";
		NAME = parentElement + ".name";
		TYPE = parentElement + ".type";
		PATH = parentElement + ".path";
		SKIP = parentElement + ".skip";
		SELECT_SET = parentElement + ".selectSet";
		SELECT_SET_LENGTH_ = parentElement + ".selectSet._length";
		SELECT_SET_LENGTH_PC = parentElement + ".selectSet.length";
		// The nested keys get the same ".selectSet" prefix as SELECT_SET, so every key they build
		// extends that path.
		SELECT_SET_ = new PROPERTY_COLLECTOR_SELECTION_SPEC(parentElement + ".selectSet");
	};
}
