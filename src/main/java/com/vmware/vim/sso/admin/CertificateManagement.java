package com.vmware.vim.sso.admin;

/**
 * The certificates the server trusts for the TLS connections to its domains.
 */
public interface CertificateManagement {
}
