/*
 * Wraps a VMOMI client to one vpxd server and keeps one login session on it. The first connect or
 * loadSession call runs init, which builds the client, the ServiceInstance stub, the service
 * contents and the SessionManager stub. After that, the connect overloads log in by SAML token,
 * extension certificate or username and password. The credentials stay in fields, so
 * verifyConnection can log in again with them when the server says the session is no longer
 * active. Getters return null until init has succeeded.
 */
package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.storage.common.fault.ConnectionNotInitializedException;
import com.vmware.vim.storage.common.fault.VpxdConnectionException;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.net.URI;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class VpxdConnection {
   private static Log log = LogFactory.getLog(VpxdConnection.class);
   private static final int THREAD_POOL_SIZE = 5;
   /**
    * This pool is static, so the clients of every VpxdConnection in the process run their requests
    * on the same five threads.
    */
   private static final Executor executor = Executors.newFixedThreadPool(THREAD_POOL_SIZE);

   private HttpConfiguration httpConfig = null;
   /**
    * This is set only as the last step of init, so a failed init is attempted again on the next
    * call.
    */
   private boolean initialized = false;
   private boolean connected = false;

   private String url;
   private String extensionKey;
   private String username;
   private String password;
   /**
    * When a token is set, connect() takes the token path, whatever extension key or username is
    * also stored.
    */
   private com.vmware.vim.sso.client.SamlToken token;
   private java.security.PrivateKey tokenKey;

   private Client client;
   private ServiceInstance serviceInstance;
   private ServiceInstanceContent sic;
   private InternalServiceInstanceContent isic;
   private SessionManager sessionManager;
   private UserSession session;
   private Class<?> vimVersion;

   /**
    * Creates a VpxdConnection.
    */
   public VpxdConnection(HttpConfiguration httpConfig, Class<?> vimVersion) {
      this.httpConfig = httpConfig;
      this.vimVersion = vimVersion;
   }

   /**
    * Primary initialization routine to prepare the VpxdConnection for use.
    * Note: The methods (connect and loadSession) are mutually exclusive
    * and should not be both invoked on the same handle. If the handle was
    * previously used with a different session, it will be cleared, (but
    * the connection retained), and replaced with the latest spec.
    */
   public synchronized void connect(String url, String extensionKey) {
      // The URL is read only by init, so once the client exists, a different URL here does not
      // change the server. Because connect() checks extensionKey before username, an extension key
      // stored earlier wins over a later username and password.
      this.url = url;
      this.extensionKey = extensionKey;
      connect();
   }

   public synchronized void connect(String url, String username, String password) {
      this.url = url;
      this.username = username;
      this.password = password;
      connect();
   }

   /**
    * Attaches an existing HTTP session id to the binding instead of logging in. The connected flag
    * stays false, so a later verifyConnection calls connect(), which throws unless credentials
    * were stored.
    */
   public synchronized void loadSession(String url, String httpSessionId) {
      this.url = url;
      checkInitializationStatus();

      Session session = client.getBinding().createSession(httpSessionId);
      client.getBinding().setSession(session);
   }

   private void init() {
      try {
         URI uri = new URI(url);
         log.debug("Creating client for VC server at " + uri);
         client = Client.Factory.createClient(uri, vimVersion, executor, this.httpConfig);
         // The root object is addressed by a fixed reference whose type and value are both
         // "ServiceInstance".
         ManagedObjectReference siRef = new ManagedObjectReference();
         siRef.setType("ServiceInstance");
         siRef.setValue("ServiceInstance");
         serviceInstance = client.createStub(ServiceInstance.class, siRef);
         sic = serviceInstance.retrieveContent();
         if (sic != null) {
            String vpxInstanceUuid = sic.getAbout().getInstanceUuid();
            log.info("Vpxd InstanceUuid - " + vpxInstanceUuid);
            // Publishes the server's instance UUID through VpxdConfig, which other code can then
            // read.
            VpxdConfig.setVpxdGuid(vpxInstanceUuid);
         } else {
            log.error("Failed to retrieve vpxd instanceUuid: ServiceContent is null");
         }

         isic = serviceInstance.retrieveInternalContent();
         sessionManager = client.createStub(SessionManager.class, sic.getSessionManager());
         initialized = true;
      } catch (Exception e) {
         log.error("Failed to initialize VpxdConnection", e);
         // Any failure in these steps, including in the URI or the remote calls, becomes a
         // VpxdConnectionException, and initialized stays false.
         throw new VpxdConnectionException();
      }
   }

   /**
    * Logs in with a SAML token, sent in the request's security header (signed with the key when
    * the token is a holder-of-key one). Later re-logins use the same token.
    */
   public synchronized void connect(String url, com.vmware.vim.sso.client.SamlToken token,
         java.security.PrivateKey tokenKey) {
      this.url = url;
      this.token = token;
      this.tokenKey = tokenKey;
      connect();
   }

   /**
    * Login choice, in this order: a token, then an extension key, then a username and password.
    */
   private void connect() {
      checkInitializationStatus();
      if (token != null) {
         if (connected) {
            // Logs out the old session first, so a repeat connect replaces the session rather than
            // opening a second one.
            disconnect();
         }
         com.vmware.vim.vmomi.core.Stub stub = (com.vmware.vim.vmomi.core.Stub) sessionManager;
         try {
            com.vmware.vim.vmomi.core.impl.RequestContextImpl rc =
                  new com.vmware.vim.vmomi.core.impl.RequestContextImpl();
            // The request context carries the token and the private key, so the login request is
            // sent with the token in its security header.
            rc.setSignInfo(new com.vmware.vim.vmomi.core.security.impl.SignInfoImpl(tokenKey, token));
            stub._setRequestContext(rc);
            session = this.sessionManager.loginByToken(null);
         } catch (Exception e) {
            log.error("Failed to connect to vpxd by token", e);
            throw new VpxdConnectionException(e);
         } finally {
            // A fresh context replaces the signing one even on failure, so later calls through the
            // same SessionManager stub are not signed.
            stub._setRequestContext(new com.vmware.vim.vmomi.core.impl.RequestContextImpl());
         }
         // This is reached only when loginByToken returned, because every failure rethrows above.
         connected = true;
         return;
      }
      if (extensionKey == null && (username == null || password == null)) {
         log.error("VpxdConnection credentials not set");
         throw new ConnectionNotInitializedException();
      }
      if (connected) {
         disconnect();
      }
      try {
         if (extensionKey != null) {
            log.debug("Attempting to log in to vpxd at " + url + " as extension '" + extensionKey + "'");
            session = this.sessionManager.loginExtensionByCertificate(extensionKey, null);
         } else {
            session = this.sessionManager.login(username, password, null);
         }
      } catch (Exception e) {
         log.error("Failed to connect to vpxd", e);
         throw new VpxdConnectionException();
      }
      connected = true;
      log.debug("Login successful!");
   }

   /**
    * Retrieves the session id of the underlying binding.
    */
   public String getSessionCookie() {
      // Returns the id of whatever session is set on the binding, whether from a login or from
      // loadSession.
      return client.getBinding().getSession().getId();
   }

   /**
    * If the server reports the stored session key and user as active, nothing happens. An
    * exception from that check counts as inactive. For example, after a session times out,
    * sessionIsActive returns false, connect() logs out (ignoring errors) and logs in again with
    * the stored credentials.
    */
   protected synchronized void verifyConnection() {
      boolean isActive = false;
      if (connected) {
         try {
            isActive = sessionManager.sessionIsActive(session.getKey(), session.getUserName());
         } catch (Exception e) {
            log.warn("Ignoring exception while verifying vpxd connection", e);
         }

         if (isActive) {
            return;
         }
      }

      connect();
   }

   /**
    * Callers already hold the instance lock, so this re-entrant lock adds no waiting.
    */
   private synchronized void checkInitializationStatus() {
      if (!initialized) {
         init();
      }
   }

   /**
    * The flag is cleared even when logout fails, so the next connect() still proceeds to log in.
    */
   protected void disconnect() {
      if (connected) {
         try {
            sessionManager.logout();
         } catch (Exception e) {
            log.warn("Ignoring exception during vpxd connection logout", e);
         }
         connected = false;
      }
   }

   public ServiceInstance getService() {
      return serviceInstance;
   }

   public ServiceInstanceContent getServiceContent() {
      return sic;
   }

   public InternalServiceInstanceContent getInternalServiceContent() {
      return isic;
   }

   /**
    * Reads the UUID from the content retrieved during init, not from a new server call.
    */
   public String getVpxInstanceUuid() {
      return sic.getAbout().getInstanceUuid();
   }

   /**
    * Allows retrieval of arbitrary MOB objects from the underlying Connection.
    * Calls made through the returned stub run on the shared executor of
    * the underlying client.
    * NOTE: To an extent technically, this exposes VMomi types, so fragile.
    */
   public <T extends ManagedObject> T createStub(Class<T> clazz, ManagedObjectReference moRef) {
      return client.createStub(clazz, moRef);
   }

   /**
    * Retrieves the underlying VMomi client if ever needed.
    */
   public Client getVmomiClient() {
      return client;
   }
}
