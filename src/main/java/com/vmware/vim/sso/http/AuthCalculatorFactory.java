package com.vmware.vim.sso.http;

import com.vmware.vim.sso.http.impl.AuthCalculatorImpl;

/**
 * A factory for getting instances of 
 * {@link AuthCalculator the SSO authorization token calculator} that provides stateless service 
 * requests signing.
 * 
 */
public final class AuthCalculatorFactory {
    
    /**
     * Gets an instance of {@link AuthCalculator} that may be used for computing the authorization 
     * token necessary to put with each HTTP request sent to a service.
     *  
     * @param alg the signature algorithm to be used with every authorization token.
     * @return the {@link AuthCalculator} instance.
     */
    public static AuthCalculator instance(final SignatureAlgorithm alg) {
        // Each call builds a new calculator, and an unsupported algorithm fails here with
        // IllegalArgumentException instead of later when the first token is computed.
        return new AuthCalculatorImpl(alg);
    }
    
    /**
     * Make it not instantiatable and not extendable.
     */
    private AuthCalculatorFactory() {
    }
    
}
