package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.exception.InvalidTokenException;

import java.security.cert.X509Certificate;

/**
 * Makes a {@link SamlToken} from its XML form, accepting it only when it is signed by one of the
 * trusted certificates.
 */
public interface SamlTokenFactory {

   SamlToken parseToken(String tokenXml, X509Certificate... trustedRootCertificates)
         throws InvalidTokenException;
}
