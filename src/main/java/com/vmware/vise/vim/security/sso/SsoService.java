package com.vmware.vise.vim.security.sso;

/**
 * The platform's single sign-on service, handed to a plug-in's beans. The log browser plug-in
 * only keeps it.
 */
public interface SsoService {
}
