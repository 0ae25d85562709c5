package com.vmware.vim.constants.vim;

/**
 * MAC Range is an address range in MAC address space.
 * 
 *
 */
public final class MAC_RANGE {
	/**
	 * Name of the type represented by XML element {@code vim:MacRange}.
	 */
	public final static String NS_TYPE_ = "vim25:MacRange";
	public final static String TYPE_ = "MacRange";
	/**
	 * Name of the dynamic type of the object.
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * Negate what is specified in the expression.
	 */
	public final String NEGATE;
	/**
	 * MAC address, for example "00:00:00:11:00:00".
	 */
	public final String ADDRESS;
	/**
	 * MAC mask, for example "ff:ff:ff:00:00:00".
	 */
	public final String MASK;
	/**
	 * Prefix "m" gives ADDRESS "m.address" and MASK "m.mask". NEGATE matches the path
	 * NEGATABLE_EXPRESSION builds from the same prefix.
	 */
	public MAC_RANGE(final String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		NEGATE = prefix + ".negate";
		ADDRESS = prefix + ".address";
		MASK = prefix + ".mask";
	}
}
