package com.vmware.vim.sso.http;

import java.io.IOException;
import java.security.PrivateKey;

/**
 * Computes the authorization header value that signs a service request with the holder-of-key
 * private key of a SAML token.
 */
public interface AuthCalculator {

   /**
    * Computes the authorization token of a request.
    *
    * @param req the request to sign
    * @param secret the private key of the token's holder
    * @param samlTokenXml the SAML token, as XML
    * @return the header values to send with the request
    * @throws IOException when the request payload cannot be read
    */
   String[] computeToken(Request req, PrivateKey secret, String samlTokenXml) throws IOException;
}
