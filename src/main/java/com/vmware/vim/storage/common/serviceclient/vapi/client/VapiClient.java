package com.vmware.vim.storage.common.serviceclient.vapi.client;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.protocol.ProtocolConnection;
import com.vmware.vim.sso.client.SamlToken;

import java.security.KeyStore;
import java.security.PrivateKey;

/**
 * Holds a vAPI session id together with the connection, stub factory and stub configuration used
 * to call the service.
 */
public interface VapiClient {

   /**
    * Gets the sessionId
    *
    * @return the sessionId as a character array
    */
   char[] getSessionId();

   String getServiceURI();

   long getSessionCreationTime();

   /**
    * Sets the sessionId
    *
    * @param sessionId
    */
   void setSessionId(char[] sessionId);

   /**
    * Forces the session creation time.
    */
   void setSessionCreationTime(long time);

   StubFactory getStubFactory();

   ProtocolConnection getConnection();

   /**
    * Carries the security context that stubs built from getStubFactory send with each call.
    */
   StubConfiguration getStubConfiguration();

   /**
    * Sets the saml token information in the client
    */
   void setSamlTokenInfo(SamlToken samlTokenInfo, PrivateKey key, KeyStore keyStore);

}
