/*
 * Gives the DrEventExSrmCertificateEvent type names and prefixed dynamicType and siteName keys.
 */
package com.vmware.vim.constants.dr.eventEx;

public final class SRM_CERTIFICATE_EVENT {
	public static final String NS_TYPE_ = "dr0:DrEventExSrmCertificateEvent";
	public static final String TYPE_ = "DrEventExSrmCertificateEvent";

	public final String DYNAMIC_TYPE;
	public final String SITE_NAME;

	/**
	 * Prefix "h" gives "h.siteName".
	 */
	public SRM_CERTIFICATE_EVENT(String prefix) {
		DYNAMIC_TYPE = prefix + ".dynamicType";
		SITE_NAME = prefix + ".siteName";
	}
}
