/*
 * Builds two HostCertificateManagerCertificateSpec paths from a root, DYNAMIC_TYPE and KIND, so
 * root "c" gives "c.dynamicType" and "c.kind".
 */
package com.vmware.vim.constants.vim.host;

public final class CERTIFICATE_MANAGER_CERTIFICATE_SPEC {
	public static final String NS_TYPE_ = "vim25:HostCertificateManagerCertificateSpec";
	public static final String TYPE_ = "HostCertificateManagerCertificateSpec";

	public final String DYNAMIC_TYPE;

	public final String KIND;

	public CERTIFICATE_MANAGER_CERTIFICATE_SPEC(final String root) {
		DYNAMIC_TYPE = root + ".dynamicType";

		KIND = root + ".kind";
	}

}
