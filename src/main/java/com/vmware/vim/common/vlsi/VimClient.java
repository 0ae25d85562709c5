/*
 * Wraps one logged-in connection to a vim server. Each constructor builds stubs for the
 * authorization, session and performance managers from the service-instance content, logs in by
 * password or by token, and records the server's instance UUID. The password path also starts a
 * PropertyCollectorAdapter whose update errors are only logged, while the token path leaves it
 * null. Getters hand out these objects, and shutdown or shutdownWithLogout stop the adapter's
 * update thread before shutting down the underlying Client.
 */
package com.vmware.vim.common.vlsi;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.Client;

import java.security.PrivateKey;

import org.apache.log4j.Logger;

public class VimClient {
   
   protected static Logger LOGGER = Logger.getLogger(VimClient.class);
   /**
    * One privilege id is requested, so hasSystemViewPrivilege reads only the first entry of the
    * answer.
    */
   private static final String[] SYSTEM_VIEW = {"System.View"};

   /**
    * Becomes true only at the end of a constructor that gets past the null check; both shutdown
    * methods reset it to false.
    */
   protected boolean _connected;
   protected UserSession _userSession;
   protected int _sessionTimeout;
   protected String _serverGuid = null;
   protected PropertyCollectorAdapter _propertyCollectorAdapter;
   protected PrivilegeManager _privilegeManager;
   protected final Client _client;
   protected final ServiceInstanceContent _sic;
   protected SessionManager _sessionMgr = null;
   protected PerformanceManager _perfMgr = null;
   protected AuthorizationManager _authorizationManager = null;
   protected String _userName = null;
   
   
   public VimClient(Client client, ServiceInstanceContent sic, String username, String password, String localeId,
         int sessionTimeout) throws InvalidLogin, InvalidLocale {
      _client = client;
      _sic = sic;
      _sessionTimeout = sessionTimeout;
      // With a null client or content, every manager getter returns null and isConnected returns
      // false.
      if (_client == null || _sic == null) {
         // Can't log in with login name.
         return;
      }

      // Get the Authorization Manager
      ManagedObjectReference authorizationManagerRef = _sic.getAuthorizationManager();
      _authorizationManager = createStub(AuthorizationManager.class, authorizationManagerRef);

      ManagedObjectReference sessionManagerRef = _sic.getSessionManager();
      _sessionMgr = createStub(SessionManager.class, sessionManagerRef);
      // InvalidLogin or InvalidLocale from login leave the constructor before _connected is set;
      // the session is then read back from the session manager.
      _sessionMgr.login(username, password, localeId);
      _userSession = _sessionMgr.getCurrentSession();
      // A null session is only logged: construction goes on and the client is still marked
      // connected.
      if (_userSession == null) {
         LOGGER.error("User session is not authenticated.");
      }
      ManagedObjectReference perfMgrRef = _sic.getPerfManager();
      _perfMgr = createStub(PerformanceManager.class, perfMgrRef);
      _serverGuid = _sic.getAbout().getInstanceUuid();
      ManagedObjectReference prRef = _sic.getPropertyCollector();
      PropertyCollector pc = createStub(PropertyCollector.class, prRef);
      // The handler only logs, so update failures do not change _connected or stop the adapter.
      _propertyCollectorAdapter = new PropertyCollectorAdapter(pc, new PropertyCollectorUpdatesErrorHandler() {
         @Override
         public void onError(Throwable t) {
            LOGGER.error("Something wrong happened with the VC connection.");
         }
      });
      // Set the connection state
      _connected = true;
   }

   public VimClient(Client client, ServiceInstanceContent sic, PrivateKey samlPrivateKey, SamlToken samlToken,
         int sessionTimeout, String tokenString) throws InvalidLogin, InvalidLocale {
      _client = client;
      _sic = sic;
      _sessionTimeout = sessionTimeout;
      if (_client == null || _sic == null) {
         // Can't log in with login token
         return;
      }

      // Get the Authorization Manager
      ManagedObjectReference authorizationManagerRef = _sic.getAuthorizationManager();
      _authorizationManager = createStub(AuthorizationManager.class, authorizationManagerRef);

      ManagedObjectReference sessionManagerRef = _sic.getSessionManager();
      _sessionMgr = createStub(SessionManager.class, sessionManagerRef);
      // The factory installs a SessionManagerRequestContextProvider on this path, so this
      // loginByToken request is signed with the SAML key and token.
      _userSession = _sessionMgr.loginByToken(tokenString);
      if (_userSession == null) {
         LOGGER.error("User session is not authenticated.");
      }
      ManagedObjectReference perfMgrRef = _sic.getPerfManager();
      _perfMgr = createStub(PerformanceManager.class, perfMgrRef);
      _serverGuid = _sic.getAbout().getInstanceUuid();

      // No property collector is set up for token logins.
      _propertyCollectorAdapter = null;
      // Set the connection state
      _connected = true;
   }

   public boolean isConnected() {
      return _connected;
   }

   public UserSession getUserSession() {
      return _userSession;
   }

   public int getSessionTimeout() {
      return _sessionTimeout;
   }

   public String getServerGuid() {
      return _serverGuid;
   }

   public synchronized PropertyCollectorAdapter getPropertyCollectorAdapter() {
      return _propertyCollectorAdapter;
   }

   public PrivilegeManager getPrivilegeManager() {
      return _privilegeManager;
   }

   public Client getClient() {
      return _client;
   }

   public ServiceInstanceContent getServiceInstanceContent() {
      return _sic;
   }

   public SessionManager getSessionManager() {
      return _sessionMgr;
   }

   public PerformanceManager getPerformanceManager() {
      return _perfMgr;
   }

   public AuthorizationManager getAuthorizationManager() {
      return _authorizationManager;
   }

   public String getUserName() {
      return _userName;
   }

   public ManagedObjectReference getRootFolder() {
      return _sic.getRootFolder();
   }

   /**
    * Asks whether the current session holds System.View on the entity, using the session key, so
    * it needs a connected client with a non-null session. A null or empty answer is logged and
    * treated as no privilege; otherwise the first boolean, for the single requested privilege, is
    * the result.
    */
   public boolean hasSystemViewPrivilege(ManagedObjectReference entityRef) {
      boolean[] result = _authorizationManager.hasPrivilegeOnEntity(entityRef, _userSession.getKey(), SYSTEM_VIEW);
      if (result == null || result.length == 0) {
         LOGGER.error("Authorization check has failed.");
         return false;
      }
      return result[0];
   }

   /**
    * Delegates to the wrapped Client; the constructors call this, which is why _client is assigned
    * first in each of them.
    */
   public <T extends ManagedObject> T createStub(Class<T> classType, ManagedObjectReference moRef) {
      return _client.createStub(classType, moRef);
   }

   /**
    * Stops the adapter's update thread first, then the client. Unlike shutdownWithLogout it makes
    * no logout call and runs even when not connected.
    */
   public synchronized void shutdown() {
      if (_propertyCollectorAdapter != null) {
         _propertyCollectorAdapter.stopUpdateThread();
      }
      _client.shutdown();
      _connected = false;
      LOGGER.info("VimClient shutdown.");
   }

   /**
    * Order matters: the update thread stops, logout goes out while the transport is still open,
    * then the client shuts down. When not connected, only the flag and log line remain, so a
    * second call does nothing else.
    */
   public synchronized void shutdownWithLogout() {
      if (_connected) {
         if (_propertyCollectorAdapter != null) {
            _propertyCollectorAdapter.stopUpdateThread();
         }
         _sessionMgr.logout();
         _client.shutdown();
      }
      _connected = false;
      LOGGER.info("VimClient logout plus shutdown.");
   }

}
