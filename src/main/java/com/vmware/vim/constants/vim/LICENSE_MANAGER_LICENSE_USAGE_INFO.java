package com.vmware.vim.constants.vim;

/**
 * This data object contains all properties necessary to retrieve the usage of
 * a license key. 
 *
 */
public final class LICENSE_MANAGER_LICENSE_USAGE_INFO {
	/**
	 * Name of the type represented by XML element
	 * {@code vim:LicenseUsageInfo}.
	 */
	public final static String NS_TYPE_ = "vim25:LicenseUsageInfo";
	/**
	 * Unqualified form of NS_TYPE_; the two strings must differ only by the "vim25:" prefix.
	 */
	public final static String TYPE_ = "LicenseUsageInfo";
	/**
	 * Name of the dynamic type of the object.
	 */
	public final String DYNAMIC_TYPE;
	/**
	 * The source of license keys.
	 */
	public final String SOURCE;
	/**
	 * Built from the same ".source" path as SOURCE, so both name one property.
	 */
	public final LICENSE_MANAGER_LICENSE_SOURCE SOURCE_;
	/**
	 * Indicate whether or not the source is available to serve license keys.
	 */
	public final String SOURCE_AVAILABLE;
	/**
	 * List of additional reservation informations per feature key.
	 */
	public final String RESERVATION_INFO;
	/**
	 * The array length has two spellings, "._length" and ".length". Both derive from
	 * RESERVATION_INFO and must change with it.
	 */
	public final String RESERVATION_INFO_LENGTH_;
	public final String RESERVATION_INFO_LENGTH_PC;
	public final LICENSE_MANAGER_RESERVATION_INFO RESERVATION_INFO_;
	/**
	 * List of feature usage informations per feature key.
	 * 
	 * @see vim.LicenseManager.FeatureInfo
	 */
	public final String FEATURE_INFO;
	public final String FEATURE_INFO_LENGTH_;
	public final String FEATURE_INFO_LENGTH_PC;
	public final LICENSE_MANAGER_FEATURE_INFO FEATURE_INFO_;
	/**
	 * Every path is the prefix, a dot and the property name. For example, prefix "usage" gives
	 * SOURCE_AVAILABLE = "usage.sourceAvailable". A null prefix yields "null.source", because Java
	 * string concatenation prints null that way.
	 */
	public LICENSE_MANAGER_LICENSE_USAGE_INFO(final String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		SOURCE = prefix + ".source";
		SOURCE_ = new LICENSE_MANAGER_LICENSE_SOURCE(prefix + ".source");
		SOURCE_AVAILABLE = prefix + ".sourceAvailable";
		RESERVATION_INFO = prefix + ".reservationInfo";
		RESERVATION_INFO_LENGTH_ = prefix + ".reservationInfo._length";
		RESERVATION_INFO_LENGTH_PC = prefix + ".reservationInfo.length";
		// The nested object receives the array path itself, with no element index. Prefix "u"
		// gives RESERVATION_INFO_.KEY = "u.reservationInfo.key".
		RESERVATION_INFO_ = new LICENSE_MANAGER_RESERVATION_INFO(prefix + ".reservationInfo");
		FEATURE_INFO = prefix + ".featureInfo";
		FEATURE_INFO_LENGTH_ = prefix + ".featureInfo._length";
		FEATURE_INFO_LENGTH_PC = prefix + ".featureInfo.length";
		FEATURE_INFO_ = new LICENSE_MANAGER_FEATURE_INFO(prefix + ".featureInfo");
	}
}
