package com.vmware.vim.constants.vim;

/**
 * Numeric range is a range of numbers with start and end values.
 * 
 *
 */
public final class NUMERIC_RANGE {
	/**
	 * Name of the type represented by XML element {@code vim:NumericRange}.
	 */
	public final static String NS_TYPE_ = "vim25:NumericRange";
	public final static String TYPE_ = "NumericRange";
	/**
	 * Name of the dynamic type of the object.
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * Start number.
	 */
	public final String START;
	/**
	 * End number.
	 */
	public final String END;
	/**
	 * Prefix "r" gives START "r.start" and END "r.end". No ordering between the two values is
	 * checked here.
	 */
	public NUMERIC_RANGE(final String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		START = prefix + ".start";
		END = prefix + ".end";
	}
}
