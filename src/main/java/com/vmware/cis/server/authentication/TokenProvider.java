/*
 * Supplies a SAML token and a private key; refreshSamlToken renews the token, and both token calls
 * may throw TokenProviderException.
 */
package com.vmware.cis.server.authentication;

import com.vmware.cis.server.authentication.exception.TokenProviderException;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

public interface TokenProvider {

    SamlToken getSamlToken() throws TokenProviderException;
    PrivateKey getPrivateKey();

    void refreshSamlToken() throws TokenProviderException;
}
