package com.vmware.cis.localkeyvalue.client;

import com.vmware.cis.localkeyvalue.client.exception.KvAuthException;
import com.vmware.vim.binding.cis.kvlocal.Manager;
import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

/**
 * The KV Client
 *
 */
public interface KVClient {

   /**
    * 
    * @return Current KV Provider
    */
   public Manager getKeyValueManager();
   
   /**
    * @param samlToken - the SAML token
    * @param privateKey - the key associated with the token
    */
   public void loginBySamlToken(SamlToken samlToken, PrivateKey privateKey) throws KvAuthException;
   
   /**
    * @param username
    * @param password
    */
   public void login(String username, String password) throws KvAuthException;

   /**
    * 
    * @return Whether logout was successful
    */
   public boolean logout();
   
   /**
    * Releases resources associated with the client. logout() is called
    * automatically
    */
   public void close();
   
}
