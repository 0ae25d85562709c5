/*
 * Appends wait-option field names to the given parent prefix to build path keys, one per final
 * field.
 */
package com.vmware.vim.constants.evdatix.query;

public final class PROPERTY_COLLECTOR_WAIT_OPTIONS {
	public static final String TYPE_ = "WaitOptions";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public final String DYNAMIC_TYPE;
	public final String MAX_WAIT_SECONDS;
	public final String MAX_OBJECT_UPDATES;

	public PROPERTY_COLLECTOR_WAIT_OPTIONS(final String parentElement) {
		DYNAMIC_TYPE = parentElement + ".dynamicType";
		// The prefix "w" yields "w.maxWaitSeconds".
		MAX_WAIT_SECONDS = parentElement + ".maxWaitSeconds";
		MAX_OBJECT_UPDATES = parentElement + ".maxObjectUpdates";
	};
}
