/*
 * Declares a store of user SAML tokens keyed by a public-key string, plus a test hook.
 */
package com.vmware.cis.server.authentication;

import com.vmware.vim.sso.client.SamlToken;

public interface TokenManager {

    void addUserToken(String publicKey, SamlToken userToken);

    void removeUserToken(String publicKey);

    SamlToken getUserToken(String publicKey);

    void test(SamlToken userToken);
}
