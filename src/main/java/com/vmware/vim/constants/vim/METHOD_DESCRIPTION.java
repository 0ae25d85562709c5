package com.vmware.vim.constants.vim;

/**
 * This data object type describes an operation in the vSphere API.
 * 
 *
 */
public final class METHOD_DESCRIPTION {
	/**
	 * Name of the type represented by XML element {@code vim:MethodDescription}.
	 */
	public final static String NS_TYPE_ = "vim25:MethodDescription";
	public final static String TYPE_ = "MethodDescription";
	/**
	 * Name of the dynamic type of the object.
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * The user friendly name of the operation.
	 */
	public final String LABEL;
	/**
	 * A description of the operation.
	 */
	public final String SUMMARY;
	/**
	 * The key used to reference this privilege elsewhere in the API.
	 * 
	 * @see DESCRIPTION#KEY
	 */
	public final String KEY;
	/**
	 * Prefix "m" gives LABEL "m.label", SUMMARY "m.summary" and KEY "m.key". Each instance holds
	 * its own fixed strings.
	 */
	public METHOD_DESCRIPTION(final String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		LABEL = prefix + ".label";
		SUMMARY = prefix + ".summary";
		KEY = prefix + ".key";
	}
}
