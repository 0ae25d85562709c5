/*
 * Holds the per-service state of a vAPI client: the service URI, a session id with its creation
 * time, and the connection, stub factory and stub configuration that setSamlTokenInfo builds from
 * a SAML token. The three connection-related getters return null until setSamlTokenInfo has run,
 * so the token must be set before stubs are created.
 */
package com.vmware.vim.storage.common.serviceclient.vapi.client.impl;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.cis.authn.ProtocolFactory;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.protocol.ProtocolConnection;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.serviceclient.vapi.client.VapiClient;

import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;

public class VapiClientImpl implements VapiClient {

   private String serviceURI;
   /**
    * Stored by reference: the array passed to setSessionId is kept as given, not copied.
    */
   private char[] SessionId;
   private long sessionCreationTime;
   private StubConfiguration stubConfiguration;
   private StubFactory stubFactory;
   private ProtocolConnection connection;

   public VapiClientImpl(URI serviceUri) {
      this.serviceURI = serviceUri.toString();
   }

   @Override
   public char[] getSessionId() {
      return this.SessionId;
   }

   @Override
   public String getServiceURI() {
      return this.serviceURI;
   }

   @Override
   public long getSessionCreationTime() {
      return this.sessionCreationTime;
   }

   @Override
   public void setSessionId(char[] SessionId) {
      this.SessionId = SessionId;
      // Setting an id also stamps the creation time with the current time, so a time forced
      // through setSessionCreationTime must be applied after this call.
      this.sessionCreationTime = System.currentTimeMillis();
   }

   @Override
   public void setSessionCreationTime(long time) {
      this.sessionCreationTime = time;
   }

   @Override
   public StubFactory getStubFactory() {
      return this.stubFactory;
   }

   @Override
   public ProtocolConnection getConnection() {
      return this.connection;
   }

   @Override
   public StubConfiguration getStubConfiguration() {
      return this.stubConfiguration;
   }

   @Override
   public void setSamlTokenInfo(SamlToken samlToken, PrivateKey key, KeyStore keyStore) {
      ProtocolFactory pf = new ProtocolFactory();
      // Opens the connection to this client's service URI under the http protocol name, using the
      // given key store. Each call replaces the previous connection, stub factory and stub
      // configuration.
      this.connection =
            pf.getConnection(ProtocolFactory.Protocol.http.toString(), this.getServiceURI(),
               keyStore);
      stubFactory = new StubFactory(connection.getApiProvider());
      final ExecutionContext.SecurityContext securityContext =
            SecurityContextFactory.createSamlSecurityContext(samlToken, key);
      stubConfiguration = new StubConfiguration(securityContext);
   }
}
