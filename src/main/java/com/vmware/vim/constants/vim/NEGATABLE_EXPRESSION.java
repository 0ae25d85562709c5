package com.vmware.vim.constants.vim;

/**
 * A {@link NegatableExpression} expression evaluates to true or false. Its specific semantics depends 
 * on its subclass.
 * 
 *
 */
public final class NEGATABLE_EXPRESSION {
	/**
	 * Name of the type represented by XML element {@code vim:NegatableExpression}.
	 */
	public final static String NS_TYPE_ = "vim25:NegatableExpression";
	public final static String TYPE_ = "NegatableExpression";
	/**
	 * Name of the dynamic type of the object.
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * Negate what is specified in the expression.
	 */
	public final String NEGATE;
	/**
	 * Prefix "e" gives NEGATE "e.negate". MAC_ADDRESS and MAC_RANGE build the same path from the
	 * same prefix.
	 */
	public NEGATABLE_EXPRESSION(final String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		NEGATE = prefix + ".negate";
	}
}
