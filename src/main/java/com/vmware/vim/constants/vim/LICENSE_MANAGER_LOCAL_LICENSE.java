package com.vmware.vim.constants.vim;

/**
 * This data object represents a license source that holds a comma separated 
 * list of license keys.
 *
 */
public final class LICENSE_MANAGER_LOCAL_LICENSE {
	/**
	 * Name of the type represented by XML element
	 * {@code vim:LocalLicenseSource}.
	 */
	public final static String NS_TYPE_ = "vim25:LocalLicenseSource";
	public final static String TYPE_ = "LocalLicenseSource";
	/**
	 * Name of the dynamic type of the object.
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * List of license keys.
	 */
	public final String LICENSE_KEYS;
	/**
	 * Prefix "src" gives LICENSE_KEYS = "src.licenseKeys". Both fields are final and fixed once
	 * the constructor returns.
	 */
	public LICENSE_MANAGER_LOCAL_LICENSE(final String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		LICENSE_KEYS = prefix + ".licenseKeys";
	}
}
