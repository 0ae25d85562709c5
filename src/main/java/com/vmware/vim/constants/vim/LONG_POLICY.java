package com.vmware.vim.constants.vim;

/**
 * A basic type for specifying policies that take an Integer as an argument.
 * 
 *
 */
public final class LONG_POLICY {
	/**
	 * Name of the type represented by XML element {@code vim:LongPolicy}
	 */
	public final static String NS_TYPE_ = "vim25:LongPolicy";
	public final static String TYPE_ = "LongPolicy";
	/**
	 * Name of the dynamic type of the object.
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * Specifies whether or not the current execution context (host, etc)
	 * inherits the value or has an overriding value.
	 */
	public final String INHERITED;
	/**
	 * The Integral argument to the policy.
	 */
	public final String VALUE;
	/**
	 * Prefix "p" gives INHERITED = "p.inherited" and VALUE = "p.value". The strings are built once
	 * per instance and never change.
	 */
	public LONG_POLICY(final String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		INHERITED = prefix + ".inherited";
		VALUE = prefix + ".value";
	}
}
