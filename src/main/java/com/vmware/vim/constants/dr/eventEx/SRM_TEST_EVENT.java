/*
 * Gives the DrEventExSrmTestEvent type names and prefixed dynamicType and dummyField keys.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SRM_TEST_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSrmTestEvent";
	public static final String TYPE_ = "DrEventExSrmTestEvent";

	public final String DYNAMIC_TYPE;
	public final String DUMMY_FIELD;

	/**
	 * Prefix "b" yields "b.dummyField".
	 */
	public SRM_TEST_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		DUMMY_FIELD = prefix + ".dummyField";
	}
}
