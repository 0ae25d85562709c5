package com.vmware.vim.sso.client;

import com.vmware.vim.sso.client.exception.SsoException;

/**
 * A client of the token service (WS-Trust): acquires, renews and validates SAML tokens.
 */
public interface SecurityTokenService {

   /** Acquires a token for a user and password. */
   SamlToken acquireToken(String username, String password, TokenSpec tokenSpec)
         throws SsoException;

   /** Acquires a token for the holder of the configured key and certificate. */
   SamlToken acquireTokenByCertificate(TokenSpec tokenSpec) throws SsoException;

   /**
    * Acquires a token on the strength of another: a delegated or act-as token, as the token
    * specification asks.
    */
   SamlToken acquireTokenByToken(SamlToken token, TokenSpec tokenSpec) throws SsoException;

   /** Renews a renewable token for a new lifetime, in seconds. */
   SamlToken renewToken(SamlToken token, long lifetimeSeconds) throws SsoException;

   /** @return whether the service holds the token valid */
   boolean validateToken(SamlToken token) throws SsoException;
}
