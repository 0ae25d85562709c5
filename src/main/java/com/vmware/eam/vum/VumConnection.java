/*
 * Finds the update service endpoints registered under the "com.vmware.vcIntegrity" extension
 * through the shared vCenter connection, opens a VMOMI client to the SOAP endpoint and logs in to
 * its session manager with the vCenter logical session id. connect sets _isConnected only after
 * that login succeeds, and checkConnection calls connect again when the flag is false or when a
 * currentTime probe throws. Getters that need a live session call checkConnection first. The
 * endpoint URIs are resolved once and kept in fields, so later calls to retrieveVumUris return at
 * once.
 */
package com.vmware.eam.vum;

import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.util.Format;
import com.vmware.eam.vc.VcConnection;
import com.vmware.vim.binding.integrity.SessionManager;
import com.vmware.vim.binding.integrity.UserSession;
import com.vmware.vim.binding.integrity.VcIntegrity;
import com.vmware.vim.binding.integrity.VcIntegrityContent;
import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.AllowAllThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.impl.HttpClientConfigurationImpl;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.concurrent.Executor;

import org.apache.log4j.Logger;

public class VumConnection {
   
   private static final Logger _log = Logger.getLogger(VumConnection.class.getName());
   
   private final Executor _threadPool;
   
   /**
    * Stays null until connect builds it; disconnect and the failed-probe path shut it down but
    * leave the reference set.
    */
   private Client _client;
   private VcIntegrityContent _vic;
   /**
    * True only after a login that returned a session; cleared by disconnect and by a failed probe
    * in checkConnection.
    */
   private boolean _isConnected;
   private URI _vumUri;
   private URI _vumFileUploadUri;
   private String _logicalSessionId;
   
   private VcIntegrity _vi;
      
   public VumConnection(Executor threadPool) {
      _threadPool = threadPool;
      _isConnected = false;
   }

   public void connect() {
      
      // If no SOAP endpoint is registered, _vumUri stays null and connect returns with
      // _isConnected false, so the next checkConnection tries the lookup again.
      retrieveVumUris();
      
      if (_vumUri == null) {
         return;
      }
      
      _log.info("Connecting to VUM at " + _vumUri.toString());
      
      HttpConfiguration httpConfig = new HttpConfigurationImpl();
      httpConfig.setThumbprintVerifier(new AllowAllThumbprintVerifier());
      HttpClientConfiguration clientConfig = new HttpClientConfigurationImpl();
      // Client HTTP work runs on the executor given to the constructor.
      clientConfig.setExecutor(_threadPool);
      clientConfig.setHttpConfiguration(httpConfig);

      _client = Client.Factory.createClient(
                         _vumUri, version1.class, clientConfig);

      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      
      // The root object has a fixed type and value, so no lookup is needed; building the stub
      // makes no remote call, and retrieveVcIntegrityContent is the first one.
      ManagedObjectReference vumRef = new ManagedObjectReference();
      vumRef.setType("VcIntegrity");
      vumRef.setValue("Integrity.VcIntegrity");
      
      _vi = _client.createStub(VcIntegrity.class, vumRef);
      _vic = _vi.retrieveVcIntegrityContent();
      SessionManager sessionManager = createStub(SessionManager.class, _vic.getSessionManager());
      
      // Any failure in login is logged and ends connect with _isConnected still false; _client and
      // _vic keep what this attempt assigned.
      try {
         UserSession userSession = 
            sessionManager.login("com.vmware.vim.eam", vcc.getLogicalSessionId(), null);
         
         // Kept for getLogicalSessionId; disconnect does not clear it.
         _logicalSessionId = userSession.getKey();
      } catch (Throwable e) {
           _log.error(e.getMessage());
           return;
      }
      
      _isConnected = true;
   }
   
   public void retrieveVumUris() {
      
      // Only a found SOAP endpoint stops later lookups; if just the HTTP one was found, every call
      // repeats the extension search.
      if (_vumUri != null) {
         return;
      }
      
      VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
      Extension extension = vcc.getExtensionManager().findExtension("com.vmware.vcIntegrity");
      
      if (extension == null) {
         return;
      }
      
      Extension.ServerInfo[] servers = extension.getServer();
      if (servers == null) {
         return;
      }
      
      // An entry of type "SOAP" sets the main endpoint and "HTTP" sets the file upload one; a
      // later entry of the same type overwrites an earlier one, and a malformed URL is logged
      // without stopping the loop.
      for (Extension.ServerInfo info : servers) {
         try {
            if (info.getType().equals("SOAP")) {
               _vumUri = new URI(info.getUrl());
               
            } else if (info.getType().equals("HTTP")) {
               _vumFileUploadUri = new URI(info.getUrl());
            }
         } catch (URISyntaxException e) {
            _log.error("Failed to get the VUM service end-point URIs: " + e.getMessage());
         }
      }
      
      // The error is only logged; any endpoint that was found is kept.
      if (_vumUri == null || _vumFileUploadUri == null) {             
         _log.error("Failed to get the VUM service end-point URIs");
      }     
   }
   
   public void disconnect() {
      if (_client != null) {
         try {
            // Logout failures are swallowed so the client is still shut down.
            createStub(SessionManager.class, _vic.getSessionManager()).logout();
         } catch (Throwable ignore) { 
            /* do nothing */            
         }
         _client.shutdown();
      }
      _isConnected = false;
   }
   
   public boolean isConnected() {
      
      return _isConnected;
   }
   
   public void checkConnection() {
      
      // When connected, a cheap currentTime call checks the session; any RuntimeException drops
      // the client and reconnects, and a SecurityError is logged as an expired session first.
      if (!_isConnected) {
         connect();         
      } else {
         final VcConnection vcc = EsxAgentManagerImpl.getInstance().shareVCenterConnection();
         String sessionCookie = vcc.getLogicalSessionId();
         try {
             Calendar currentTime = _vi.currentTime();
             _log.debug("VC session cookie [" + sessionCookie + "]. "
                   + "VUM server time: " + Format.format(currentTime) + ".");
         } catch(RuntimeException e) {
            // once VUM session expires, VUM throws a SecurityError exception
            if (e instanceof SecurityError) {
               _log.info("VC session cookie [" + sessionCookie  + "] expired.", e);
            }
            _client.shutdown();
            _isConnected = false;
            connect();
         }
      }
   }
   
   /** A stub of the update manager's object that the content names (it holds references). */
   public <T extends com.vmware.vim.binding.evdatix.ManagedObject> T createStub(Class<T> type,
         com.vmware.vim.binding.evdatix.ManagedObjectReference ref) {
      return type.cast(_client.createStub(type, ref));
   }

   public VcIntegrityContent getVcIntegrityContent() {
      
      // May reconnect first; returns whatever content the last attempt that reached
      // retrieveVcIntegrityContent stored, or null if none did.
      checkConnection();         
      
      return _vic;
   }
   
   public URI getVumFileUploadUri() {
      
      // Resolves endpoints only; no connection or login is made.
      retrieveVumUris();
      
      return _vumFileUploadUri;
   }
   
   public String getPhysicalCookie() {
      checkConnection();
      // The id of the client's HTTP binding session, which differs from the logical key that login
      // returns.
      return _client.getBinding().getSession().getId();
   }
   
   public String getLogicalSessionId() {
      return _logicalSessionId;
   }
   
}
