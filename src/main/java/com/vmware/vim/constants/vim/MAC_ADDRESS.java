package com.vmware.vim.constants.vim;

/**
 * Single MAC address.
 * 
 *
 */
public final class MAC_ADDRESS {
	/**
	 * Name of the type represented by XML element {@code vim:MacAddress}.
	 */
	public final static String NS_TYPE_ = "vim25:MacAddress";
	public final static String TYPE_ = "MacAddress";
	/**
	 * Name of the dynamic type of the object.
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * Negate what is specified in the expression.
	 */
	public final String NEGATE;
	/**
	 * Builds the same two paths as NEGATABLE_EXPRESSION for a given prefix. No address path is
	 * defined here.
	 */
	public MAC_ADDRESS(final String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		NEGATE = prefix + ".negate";
	}
}
