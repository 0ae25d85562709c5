/*
 * Holds only the CertificateManager type name, both bare and with the vim25: prefix.
 */
package com.vmware.vim.constants.vim;

public final class CERTIFICATE_MANAGER
{
	public static final String NS_TYPE_ = "vim25:CertificateManager";
	public static final String TYPE_ = "CertificateManager";
}
