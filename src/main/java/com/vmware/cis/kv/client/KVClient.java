package com.vmware.cis.kv.client;

import com.vmware.cis.kv.client.exception.KVException;
import com.vmware.vim.binding.cis.kv.Manager;
import com.vmware.vim.sso.client.SamlToken;

import java.net.URI;
import java.security.PrivateKey;

/**
 * Client for the key-value service, created by {@link KVClientFactory}.
 **/
public interface KVClient {

   /** 
    * Get the "Manager" service.
    */
   public Manager getKeyValueManager();

   /**
    * Get the {@link ClientManager}.
    */
   public ClientManager getKeyValueClientManager();

   /**
    * Login by a SAML token and its private key.
    *
    * @param samlToken  Saml token
    * @param privateKey Private key of the token
    *
    * @throws KVException
    */
   public void loginBySamlToken(SamlToken samlToken, PrivateKey privateKey) throws KVException;

   /** 
    * Login using username and password.
    *
    * @param  username Name of the user
    * @param  password Plain text password
    *
    * @throws KVException
    */
   public void login(String username, String password) throws KVException;

   /** 
    * Logout from the server.
    */
   public boolean
      logout()
   ;
   
   /** 
    * Get the server URI.
    */
   public URI getServerUri();

   /**
    * Close the client and release the resources.
    */
   public void
      close()
   ;
}
