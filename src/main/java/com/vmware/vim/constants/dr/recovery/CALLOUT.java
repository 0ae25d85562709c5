/*
 * Builds three property paths by appending ".dynamicType", ".description" and ".uuid" to the
 * caller's prefix.
 */
package com.vmware.vim.constants.dr.recovery;

public final class CALLOUT {
	public static final String NS_TYPE_ = "dr0:DrRecoveryCallout";
	public static final String TYPE_ = "DrRecoveryCallout";

	public final String DYNAMIC_TYPE;
	public final String DESCRIPTION;
	public final String UUID;

	public CALLOUT(final String pathPrefix) {
		DYNAMIC_TYPE = pathPrefix + ".dynamicType";
		DESCRIPTION = pathPrefix + ".description";
		UUID = pathPrefix + ".uuid";
	}

}
