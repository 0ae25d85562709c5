/*
 * Builds HostCertificateManagerCertificateInfo paths by appending property names to the root; with
 * the root "certificateInfo" used by CERTIFICATE_MANAGER, NOT_BEFORE and NOT_AFTER become
 * "certificateInfo.notBefore" and "certificateInfo.notAfter".
 */
package com.vmware.vim.constants.vim.host;

public final class CERTIFICATE_MANAGER_CERTIFICATE_INFO {
	public static final String NS_TYPE_ = "vim25:HostCertificateManagerCertificateInfo";
	public static final String TYPE_ = "HostCertificateManagerCertificateInfo";

	public final String DYNAMIC_TYPE;

	public final String KIND;
	public final String ISSUER;
	public final String NOT_BEFORE;
	public final String NOT_AFTER;
	public final String SUBJECT;
	public final String STATUS;

	/**
	 * Every field is final and set here, so a different root needs a new instance.
	 */
	public CERTIFICATE_MANAGER_CERTIFICATE_INFO(final String root) {
		DYNAMIC_TYPE = root + ".dynamicType";

		KIND = root + ".kind";
		ISSUER = root + ".issuer";
		NOT_BEFORE = root + ".notBefore";
		NOT_AFTER = root + ".notAfter";
		SUBJECT = root + ".subject";
		STATUS = root + ".status";
	}

}
