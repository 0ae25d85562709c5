package com.vmware.vise.vim.security.sso;

import java.net.URI;

/**
 * Gives the single sign-on administration service of the node an object reference names.
 */
public interface SsoServiceProvider {

   SsoAdminService getAdminService(URI server) throws Exception;
}
