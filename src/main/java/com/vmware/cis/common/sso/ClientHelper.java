package com.vmware.cis.common.sso;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

/**
 * Acquires the tokens of a single sign-on client from the token service.
 */
public interface ClientHelper {

   /** Acquires a holder-of-key token for a user and password, bound to the certificate. */
   SamlToken acquireHolderOfKeyToken(String username, char[] password, X509Certificate certificate,
         PrivateKey privateKey, long lifetimeSeconds) throws Exception;

   /** Acquires a bearer token for a user and password. */
   SamlToken acquireBearerToken(String username, char[] password, int lifetimeSeconds) throws Exception;

   /** Acquires a holder-of-key token for the holder of the certificate. */
   SamlToken acquireTokenByCertificate(X509Certificate certificate, PrivateKey privateKey,
         long lifetimeSeconds) throws Exception;

   /**
    * Acquires a token on the strength of another, delegated to a principal.
    *
    * @param delegatee the principal the token is delegated to (name@domain), or null
    * @param actAsToken the token whose subject the new one acts as, or null
    */
   SamlToken acquireDelegatedToken(SamlToken token, String delegatee, X509Certificate certificate,
         PrivateKey privateKey, SamlToken actAsToken, long lifetimeSeconds) throws Exception;
}
