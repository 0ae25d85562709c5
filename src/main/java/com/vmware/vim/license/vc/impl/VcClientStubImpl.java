/*
 * Holds one client connection to the management server and the objects fetched when it opens. A
 * connect method builds an HTTP configuration and a client, then runs retrieveContent to fetch the
 * service instance content and create the manager stubs. It then logs in or adopts a session, and
 * records how it connected in _connectionMethod. Getters return the cached objects, createMo and
 * getSessionCookie return null until a connect call succeeds, and disconnect logs out and shuts
 * the client down. Connecting, disconnecting, the getters and single stub creation synchronize on
 * the instance, so they do not interleave.
 */
package com.vmware.vim.license.vc.impl;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.binding.vim.ServiceDirectory.ServiceEndpoint;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.license.vc.CertProvider;
import com.vmware.vim.license.vc.VcClientStub;
import com.vmware.vim.license.vc.VcConnectionSpecProvider;
import com.vmware.vim.license.vc.VcUnableToConnectException;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.exception.EvdatixAlreadyLoadedException;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.types.VmomiService;
import com.vmware.vim.vmomi.core.types.impl.VmomiServiceImpl;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class VcClientStubImpl implements VcClientStub {
   private static final String SERVICE_INSTANCE_MO_REF_TYPE = "ServiceInstance";
   private static final String SERVICE_INSTANCE_MO_REF_VALUE = "ServiceInstance";

   private VcConnectionSpecProvider _vcConnectionSpecProvider;
   private ThumbprintVerifier _vcThumbprintVerifier;
   private CertProvider _certProvider;
   private Class<?> _versionClass;
   private Executor _threadPool;
   private VmomiService _vmomiService;
   /**
    * Fetched once in the constructor, after the vim bindings are loaded; createMo looks up type
    * names in it.
    */
   private final EvdatixTypeMap _typeMap;
   private HttpConfiguration _httpConfig;
   private Client _client;
   /**
    * Stays NOT_CONNECTED until a connect method reaches its last step, and returns to it on
    * disconnect; isConnected reads only this field.
    */
   private ConnectionMethod _connectionMethod;
   private UserSession _userSession;
   private ServiceInstanceContent _serviceInstanceContent;
   private InternalServiceInstanceContent _internalServiceInstanceContent;
   private SessionManager _sessionManager;
   private AuthorizationManager _authorizationManager;
   private ServiceDirectory _serviceDirectory;

   /**
    * COOKIE is recorded for both cookie and session-ticket connections, and disconnect skips
    * logout for it.
    */
   private enum ConnectionMethod {
      CERT,
      USER,
      COOKIE,
      NOT_CONNECTED
   }

   VcClientStubImpl(VcConnectionSpecProvider vcConnectionSpecProvider,
                    ThumbprintVerifier thumbprintVerifier, CertProvider certProvider,
                    String namespace, Class<?> versionClass, Executor threadPool) {
      _vcConnectionSpecProvider = vcConnectionSpecProvider;
      _vcThumbprintVerifier = thumbprintVerifier;
      _certProvider = certProvider;
      _versionClass = versionClass;
      _threadPool = threadPool;
      // The namespace comes from the factory; createMo pairs this service with type names in its
      // lookups.
      _vmomiService = new VmomiServiceImpl("vim", namespace);
      // Runs before the type map is fetched and on every construction; second and later calls end
      // in the already-loaded catch.
      loadVimBindings();
      _typeMap = EvdatixTypeMap.Factory.getTypeMap();
      _connectionMethod = ConnectionMethod.NOT_CONNECTED;
   }

   /** Loads the management server's bindings, which the clients of this package call, into the context. */
   static void loadVimBindings() {
      try {
         EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.vim" }, true);
      } catch (EvdatixAlreadyLoadedException e) {
         // loaded before
      }
   }

   /**
    * Logout runs only for certificate and user logins that hold a session. The finally block shuts
    * the client down even if logout throws, and the logout exception still propagates afterwards.
    * On a stub that never connected nothing happens, and the cached content and manager stubs are
    * not cleared.
    */
   public synchronized void disconnect() {
      try {
         if (_userSession != null
               && _connectionMethod != ConnectionMethod.COOKIE) {
            getSessionManager().logout();
            _userSession = null;
         }
      } finally {
         if (isConnected()) {
            _client.shutdown();
            _connectionMethod = ConnectionMethod.NOT_CONNECTED;
         }
      }
   }

   /**
    * Returns the id of the session on the client's binding; for a cookie connection this is the
    * session built from the supplied cookie.
    */
   public synchronized String getSessionCookie() {
      if(!isConnected()) {
         return null;
      }
      return _client.getBinding().getSession().getId();
   }

   public synchronized UserSession getUserSession() {
      return _userSession;
   }

   /**
    * This and the following getters return what the last retrieveContent cached, or null before
    * any connect attempt.
    */
   public synchronized ServiceInstanceContent getServiceInstanceContent() {
      return _serviceInstanceContent;
   }

   public synchronized InternalServiceInstanceContent getInternalServiceInstanceContent() {
      return _internalServiceInstanceContent;
   }

   public synchronized SessionManager getSessionManager() {
      return _sessionManager;
   }

   public synchronized AuthorizationManager getAuthorizationManager() {
      return _authorizationManager;
   }

   public synchronized ServiceDirectory getServiceDirectory() {
      return _serviceDirectory;
   }

   /**
    * Maps the reference's type name through the type map to its binding class, then asks the
    * client for a stub of that class. The unchecked cast means the caller's T must match that
    * class. For example, a reference typed ServiceInstance, as built in retrieveContent, yields a
    * stub of the class registered under that name.
    */
   public synchronized <T extends ManagedObject> T createMo(ManagedObjectReference moRef) {
      if(!isConnected()) {
         return null;
      }

      EvdatixType evdatixType = _typeMap.getEvdatixType(moRef.getType(), _vmomiService);
      @SuppressWarnings("unchecked")
      Class<T> typeClass = (Class<T>) evdatixType.getTypeClass();
      return _client.createStub(typeClass, moRef);
   }

   /**
    * Not synchronized itself, but each element goes through the synchronized single-reference
    * createMo, so the list keeps the input order and size. An element is null if the stub
    * disconnects during the loop, and a null array throws NullPointerException.
    */
   public <T extends ManagedObject> List<T> createMo(ManagedObjectReference[] moRefs) {
      if(!isConnected()) {
         return null;
      }

      List<T> ts = new ArrayList<T>(moRefs.length);
      for (int i = 0; i < moRefs.length; i++) {
         ts.add(createMo(moRefs[i]));
      }
      return ts;
   }

   public ServiceEndpoint[] fetchServiceEndpoints() throws Exception {
      if (getServiceDirectory() == null) {
         // A server whose internal content names no service directory stands alone: it is the
         // one endpoint.
         ServiceEndpoint self = new ServiceEndpoint();
         self.setInstanceUuid(getServiceInstanceContent().getAbout().getInstanceUuid());
         self.setInstanceName(getServiceInstanceContent().getAbout().getName());
         self.setProtocol(VIM_API_PROTOCOL);
         return new ServiceEndpoint[] { self };
      }
      // Otherwise asks the server's service directory for its full endpoint list.
      return getServiceDirectory().queryServiceEndpointList();
   }

   /**
    * Keeps only endpoints whose protocol equals the vim API string, so from a vimApi entry and a
    * vimWebServices entry only the vimApi one remains. A null list gives an empty array, and the
    * self endpoint built without a directory always passes because it is tagged vimApi.
    */
   public ServiceEndpoint[] fetchVimAPIServiceEndpoints() throws Exception {
       ServiceEndpoint[] endpoints = fetchServiceEndpoints();
       List<ServiceEndpoint> vimAPIEndpoints = new ArrayList<ServiceEndpoint>();
       if (endpoints != null) {
           for (ServiceEndpoint endpoint : endpoints) {
               if (VIM_API_PROTOCOL.equals(endpoint.getProtocol())) {
                   vimAPIEndpoints.add(endpoint);
               }
           }
       }
       return vimAPIEndpoints.toArray(new ServiceEndpoint[] {});
   }

   /**
    * Certificate login: the HTTP configuration carries the cert provider's key store, key password
    * and alias, so the client presents that key. Requests go through a proxy at the server host's
    * HTTP port, over the SDK tunnel URI. Content must be retrieved first, because the session
    * manager stub comes from it.
    */
   synchronized UserSession connectAsExtension(String extensionId, String locale) throws VcUnableToConnectException {
      _httpConfig = new HttpConfigurationImpl();
      _httpConfig.setThumbprintVerifier(_vcThumbprintVerifier);
      _httpConfig.setKeyStore(_certProvider.getKeyStore());
      _httpConfig.getKeyStoreConfig().setKeyPassword(_certProvider.getKeyPassword());
      //Select which key to use
      _httpConfig.getKeyStoreConfig().setKeyAlias(_certProvider.getAlias());

      _httpConfig.setDefaultProxy(
            _vcConnectionSpecProvider.getHost(),
            _vcConnectionSpecProvider.getHttpPort(), "http");

      _client = createClient(_vcConnectionSpecProvider.getSdkTunnelConnectionURI(), _versionClass, _threadPool, _httpConfig);

      try {
         retrieveContent();

         _userSession = getSessionManager().
                        loginExtensionByCertificate(extensionId, locale);
      } catch (Exception e) {
         // Any failure while fetching content or logging in shuts the new client down and is
         // rethrown wrapped.
         _client.shutdown();
         throw new VcUnableToConnectException(e);
      }

      // A null session is reported as a failure, and the connection method stays NOT_CONNECTED
      // because it is only set below.
      if (_userSession == null) {
         throw new VcUnableToConnectException("Not logged in");
      }

      _connectionMethod = ConnectionMethod.CERT;

      return _userSession;
   }

   /**
    * User login over the SDK URI with only the thumbprint verifier configured; as with certificate
    * login, content is fetched before the login call.
    */
   synchronized UserSession connectAsUser(String username,
                                          String password,
                                          String locale) throws VcUnableToConnectException {
      _httpConfig = new HttpConfigurationImpl();
      _httpConfig.setThumbprintVerifier(_vcThumbprintVerifier);

      _client = createClient(_vcConnectionSpecProvider.getSdkConnectionURI(), _versionClass, _threadPool, _httpConfig);

      try {
         retrieveContent();

         _userSession = getSessionManager().login(username, password, locale);
      } catch (Exception e) {
         _client.shutdown();
         throw new VcUnableToConnectException(e);
      }

      if (_userSession == null) {
         throw new VcUnableToConnectException("Not logged in");
      }

      _connectionMethod = ConnectionMethod.USER;

      return _userSession;
   }

   /**
    * The session built from the cookie is set on the binding before retrieveContent, so those
    * calls run inside the existing session; getCurrentSession then returns that session rather
    * than creating a new login.
    */
   synchronized UserSession connectWithSessionCookie(String sessionCookie) throws VcUnableToConnectException {
      _httpConfig = new HttpConfigurationImpl();
      _httpConfig.setThumbprintVerifier(_vcThumbprintVerifier);

      _client = createClient(_vcConnectionSpecProvider.getSdkConnectionURI(), _versionClass, _threadPool, _httpConfig);

      ProtocolBinding binding = _client.getBinding();
      Session session = binding.createSession(sessionCookie);
      binding.setSession(session);

      try {
         retrieveContent();
         _userSession = getSessionManager().getCurrentSession();
      } catch (Exception e) {
         _client.shutdown();
         throw new VcUnableToConnectException(e);
      }

      if (_userSession == null) {
         throw new VcUnableToConnectException("Not logged in");
      }

      _connectionMethod = ConnectionMethod.COOKIE;

      return _userSession;
   }

   /**
    * Logs in with the ticket over the SDK URI; the connection is recorded as COOKIE, so disconnect
    * shuts the client down without logging out.
    */
   synchronized UserSession connectWithSessionTicket(String sessionTicket) throws VcUnableToConnectException {
      _httpConfig = new HttpConfigurationImpl();
      _httpConfig.setThumbprintVerifier(_vcThumbprintVerifier);

      _client = createClient(_vcConnectionSpecProvider.getSdkConnectionURI(), _versionClass, _threadPool, _httpConfig);

      try {
         retrieveContent();
         _userSession = getSessionManager().loginBySessionTicket(sessionTicket);
      } catch (Exception e) {
         _client.shutdown();
         throw new VcUnableToConnectException(e);
      }

      if (_userSession == null) {
         throw new VcUnableToConnectException("Not logged in");
      }

      _connectionMethod = ConnectionMethod.COOKIE;

      return _userSession;
   }

   private boolean isConnected() {
      return _connectionMethod != ConnectionMethod.NOT_CONNECTED;
   }

   /**
    * Addresses the service instance through a reference whose type and value are both
    * ServiceInstance, and fetches its public and internal content. It then creates stubs for the
    * session and authorization managers named in that content. Later calls on the connection
    * depend on these fields.
    */
   private void retrieveContent() {
      ManagedObjectReference serviceInstanceMoRef = new ManagedObjectReference();
      serviceInstanceMoRef.setType(SERVICE_INSTANCE_MO_REF_TYPE);
      serviceInstanceMoRef.setValue(SERVICE_INSTANCE_MO_REF_VALUE);

      ServiceInstance serviceInstance = _client.createStub(ServiceInstance.class, serviceInstanceMoRef);

      _serviceInstanceContent = serviceInstance.retrieveContent();
      _internalServiceInstanceContent = serviceInstance.retrieveInternalContent();

      _sessionManager = _client.createStub(SessionManager.class, _serviceInstanceContent.getSessionManager());
      _authorizationManager = _client.createStub(AuthorizationManager.class, _serviceInstanceContent.getAuthorizationManager());

      // The internal content of this binding carries no service directory (the property is disabled).
      _serviceDirectory = _internalServiceInstanceContent.getServiceDirectory() == null ? null
            : _client.createStub(ServiceDirectory.class, _internalServiceInstanceContent.getServiceDirectory());
   }

   /**
    * Attaches the stub's executor and, when given, the HTTP configuration to a new client for the
    * endpoint and version.
    */
   private Client createClient(URI endpoint, Class<?> version, Executor threadPool, HttpConfiguration config) {
      HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();
      clientConfig.setExecutor(threadPool);
      if (config != null) {
         clientConfig.setHttpConfiguration(config);
      }

      return Client.Factory.createClient(endpoint, version, clientConfig);
   }
}
