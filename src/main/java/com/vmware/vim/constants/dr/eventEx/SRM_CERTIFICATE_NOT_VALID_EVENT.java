/*
 * Names DrEventExSrmCertificateNotValidEvent and builds three prefixed keys: dynamicType, siteName
 * and validFrom.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SRM_CERTIFICATE_NOT_VALID_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSrmCertificateNotValidEvent";
	public static final String TYPE_ = "DrEventExSrmCertificateNotValidEvent";

	public final String DYNAMIC_TYPE;
	public final String SITE_NAME;
	public final String VALID_FROM;

	/**
	 * Prefix "y" yields "y.validFrom" and "y.siteName", each set once.
	 */
	public SRM_CERTIFICATE_NOT_VALID_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		SITE_NAME = prefix + ".siteName";
		VALID_FROM = prefix + ".validFrom";
	}
}
