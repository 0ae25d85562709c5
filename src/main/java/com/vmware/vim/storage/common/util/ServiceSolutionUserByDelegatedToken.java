/*
 * Wraps an already obtained SAML token and its private key as a solution user, without contacting
 * any token service.
 */
package com.vmware.vim.storage.common.util;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class ServiceSolutionUserByDelegatedToken extends ServiceSolutionUser {

    /**
     * Volatile for cross-thread visibility of the key. No certificate is kept, so getCertificate
     * returns null.
     */
    private volatile PrivateKey solutionUserPrivateKey;

    public ServiceSolutionUserByDelegatedToken(SamlToken userToken, PrivateKey privateKey) {
        this.solutionUserToken = userToken;
        this.solutionUserPrivateKey = privateKey;
    }

    @Override
    public PrivateKey getPrivateKey() {
        return solutionUserPrivateKey;
    }

    @Override
    public X509Certificate getCertificate(){
        return null;
    }

    /**
     * This is not required for delegated tokens
     */
    @Override
    protected void login() {
        // intentionally empty method
    }
}
