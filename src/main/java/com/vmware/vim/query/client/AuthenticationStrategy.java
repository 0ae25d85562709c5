package com.vmware.vim.query.client;

/**
 * AuthenticationStrategy handles authentication of the Client to the server.
 *
 */
public interface AuthenticationStrategy {

   /**
    * Authenticates the given client to the remote server.
    *
    * Implementers of this method should throw a
    * a \p QueryAuthenticationException to indicate an
    * authentication failure.
    *
    * @param client Query Client
    */
   void login(Client client);

   /**
    * Gets the maximum number of login attempts.
    *
    * @return Maximum number of login attempts
    */
   int getMaxLoginAttempts();
}
