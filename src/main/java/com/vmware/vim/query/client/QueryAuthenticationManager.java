package com.vmware.vim.query.client;

import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * Authentication interface to the query server. This can be whatever
 * would be valid and identify the caller to the query service.
 *
 */
public interface QueryAuthenticationManager {

   /**
    * A token used to identify the client to server.
    */
   public static interface AuthenticationToken {

      /**
       * Authentication token types.
       */
      public static enum Type {
         /**
          * TICKET is the only constant, so any token with a non-null type reports TICKET. Code
          * switching on getType has only this case to handle.
          */
         TICKET
      }

      /**
       * Gets the token type.
       */
      Type getType();

      /**
       * Gets the token data.
       *
       * Format of this data depends on token type.
       */
      String getData();
   }

   /**
    * Sets the authentication token to be used.
    *
    * This would most likely not work as different clients to the same
    * server can have different authentication mechanism, but
    * it is provided for completeness.
    *
    * @param token Authentication token
    */
   void setToken(AuthenticationToken token);

   /**
    * Login using the token provided.
    *
    * This should be invoked after calling \p setToken().
    *
    * @throws ClientException If the token is invalid.
    */
   void loginByToken() throws ClientException;

   /**
    * Login using SAML token.
    *
    * @param samlToken SAML token
    * @param holderKey Private key
    * @throws ClientException If the token is invalid.
    */
   void loginBySamlToken(SamlToken samlToken, PrivateKey holderKey) throws ClientException;

   /**
    * Logs in by a user name and a password
    *
    * @param username User name
    * @param password Password
    * @throws ClientException If the auth data used are invalid or if user
    *     has no required privileges to access query service.
    */
   void login(String username, String password) throws ClientException;

   /**
    * Logout from the server.
    *
    * @throws ClientException If the login is invalid, or if there
    *    is a problem communicating with the query service.
    */
   void logout() throws ClientException;

   /**
    * Gets the authentication data set by code invoking the query client.
    *
    * This is primarily present for the underlying client to run strategies
    * such as refresh, etc.
    *
    * Can be null if if the user of the client hasn't explicitly set the
    * authentication data.
    *
    * @return Authentication data.
    */
   AuthenticationData getAuthenticationData();
}
