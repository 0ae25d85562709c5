package com.vmware.vapi.cis.authn;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * What a SAML holder-of-key security context carries: the token and, on the client, the key
 * that signs with it.
 */
public final class SamlAuthenticationData {

    private final SamlToken samlToken;
    private final PrivateKey privateKey;

    public SamlAuthenticationData(SamlToken samlToken, PrivateKey privateKey) {
        this.samlToken = samlToken;
        this.privateKey = privateKey;
    }

    public SamlToken getSamlToken() {
        return samlToken;
    }

    public PrivateKey getPrivateKey() {
        return privateKey;
    }
}
