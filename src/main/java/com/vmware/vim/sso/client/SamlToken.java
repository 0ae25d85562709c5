package com.vmware.vim.sso.client;

/**
 * A SAML token issued by the single sign-on service.
 */
public interface SamlToken {
   ConfirmationType getConfirmationType();
}
