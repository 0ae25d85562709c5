/*
 * Exposes the "certificateInfo" property path and a shared CERTIFICATE_MANAGER_CERTIFICATE_INFO
 * rooted there, so CERTIFICATE_INFO_.ISSUER is "certificateInfo.issuer".
 */
package com.vmware.vim.constants.vim.host;

public final class CERTIFICATE_MANAGER {
	public static final String NS_TYPE_ = "vim25:HostCertificateManager";
	public static final String TYPE_ = "HostCertificateManager";

	public static final String CERTIFICATE_INFO = "certificateInfo";
	public static final CERTIFICATE_MANAGER_CERTIFICATE_INFO CERTIFICATE_INFO_ = new CERTIFICATE_MANAGER_CERTIFICATE_INFO(
			"certificateInfo");

	
}
