/*
 * Signs SSO service HTTP requests: the constructor builds the crypto engines for one signature
 * algorithm once and keeps them, and each computeToken call combines them with the request, the
 * user's private key and the SAML token XML into a Token, which TokenFormatter turns into the
 * header value array.
 */
package com.vmware.vim.sso.http.impl;

import com.vmware.vim.sso.http.AuthCalculator;
import com.vmware.vim.sso.http.Request;
import com.vmware.vim.sso.http.SignatureAlgorithm;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;

/**
 * The component providing vSphere SSO service request signing.
 * 
 */
public final class AuthCalculatorImpl implements AuthCalculator {
    
    private final CryptoEngines _crypto;
    
    /**
     * Initializes SSO HTTP request signing.
     * 
     * @param alg the signature algorithm which will be used for signing the request.
     */
    public AuthCalculatorImpl(SignatureAlgorithm alg) {
        assert alg != null : "No signature algorithm specified!";
        try {
            // A missing algorithm implementation surfaces as an unchecked
            // IllegalArgumentException, so construction fails at once instead of on the first
            // signing call.
            _crypto = new CryptoEngines(alg);
        } 
        catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(alg.name() + " is not supported!", e);
        }
    }
    
    /** {@inheritDoc} */
    @Override
    public String[] computeToken(Request req, PrivateKey secret, String samlTokenXml) 
        throws IOException {
        
        // These checks run only when assertions are enabled.
        assert req != null : "HTTP request is a mandatory argument!";
        assert secret != null : "The User's Private Key is a mandatory argument!";
        assert samlTokenXml != null : "The User's SAML token is a mandatory argument!";
        
        Token token = new Token(samlTokenXml, _crypto, req, secret);
        return TokenFormatter.newInstance().format(token);
    }

}
