/*
 * Holds the DrEventExSrmCertificateExpiringEvent type names and three prefixed keys, among them
 * daysLeft.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SRM_CERTIFICATE_EXPIRING_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSrmCertificateExpiringEvent";
	public static final String TYPE_ = "DrEventExSrmCertificateExpiringEvent";

	public final String DYNAMIC_TYPE;
	public final String SITE_NAME;
	public final String DAYS_LEFT;

	/**
	 * Prefix "j" gives "j.daysLeft". This is a key string, not a count, whatever value it later
	 * addresses.
	 */
	public SRM_CERTIFICATE_EXPIRING_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		SITE_NAME = prefix + ".siteName";
		DAYS_LEFT = prefix + ".daysLeft";
	}
}
