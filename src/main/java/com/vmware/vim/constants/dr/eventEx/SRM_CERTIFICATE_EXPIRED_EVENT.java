/*
 * Names DrEventExSrmCertificateExpiredEvent and builds three prefixed keys: dynamicType, siteName
 * and validTo.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SRM_CERTIFICATE_EXPIRED_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSrmCertificateExpiredEvent";
	public static final String TYPE_ = "DrEventExSrmCertificateExpiredEvent";

	public final String DYNAMIC_TYPE;
	public final String SITE_NAME;
	public final String VALID_TO;

	/**
	 * Prefix "i" yields "i.validTo". The key holds only the property path, not any date value.
	 */
	public SRM_CERTIFICATE_EXPIRED_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		SITE_NAME = prefix + ".siteName";
		VALID_TO = prefix + ".validTo";
	}
}
