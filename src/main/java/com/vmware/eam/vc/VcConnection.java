package com.vmware.eam.vc;

import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.util.Constants;
import com.vmware.eam.util.Utils;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.EsxAgentConfigManager;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.OvfManager;
import com.vmware.vim.binding.vim.ProxyService;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.TaskManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.VimFault;
import com.vmware.vim.binding.vim.host.VmciAccessManager;
import com.vmware.vim.binding.vim.option.OptionManager;
import com.vmware.vim.binding.vim.version.internal.version7;
import com.vmware.vim.binding.vim.view.ViewManager;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ClientConfiguration;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.exception.ClientException;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.KeyStoreConfig;
import com.vmware.vim.vmomi.client.http.impl.HttpClientConfigurationImpl;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.exception.EvdatixAlreadyLoadedException;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.types.VmomiService;
import com.vmware.vim.vmomi.core.types.impl.VmomiServiceImpl;
import com.vmware.vim.vmomi.core.util.SHA1HashGenerator;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.apache.log4j.Logger;

/**
 * Manages a connection to vCenter.
 */
public class VcConnection {
   private static final Logger _log = Logger.getLogger(
         VcConnection.class.getName());

   private ServiceInstanceContent _sic;
   private InternalServiceInstanceContent _isic;
   private Client _client;
   private boolean _isConnected;
   private final String _vcHost;
   private final int _vcProxyPort;
   private final Executor _threadPool;
   private final VmomiService _vmomiService;
   private final EvdatixTypeMap _typeMap;
   private String _logicalSessionId;
   private String _instanceUuid;

   public VcConnection(Executor threadPool, String vcHost, int vcProxyPort) {
      _threadPool = threadPool;
      _vcHost = vcHost;
      _vcProxyPort = vcProxyPort;
      _isConnected = false;
      _vmomiService = new VmomiServiceImpl("vim", "vim25");
      // the management server's bindings, which this client calls
      try {
         EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.vim" }, true);
      } catch (EvdatixAlreadyLoadedException e) {
         // loaded before
      }
      _typeMap = EvdatixTypeMap.Factory.getTypeMap();
   }

   public boolean isConnected() {
      return _isConnected;
   }

   /**
    * Only clears the flag: the client is not shut down and the server session is not logged out,
    * and a later disconnect() does nothing because it checks this flag.
    */
   public void lostConnection() {
      _isConnected = false;
   }

   public void connectAsExtension() throws InvalidLogin {
      disconnect(true);
      _log.info("Connecting to vCenter as the com.vmware.vim.eam extension");
      connect(null);
      try {
         UserSession userSession = getSessionManager()
               .loginExtensionByCertificate("com.vmware.vim.eam", null);
         _logicalSessionId = userSession.getKey();
         // Both session identifiers are logged only as truncated SHA-1 hashes, so log lines can be
         // matched to a session without exposing the key or cookie.
         _log.info("Logged in with logical user session ID "
                  + SHA1HashGenerator.generateTruncated(getLogicalSessionId()));
         _log.info("Logged in with physical session cookie "
                  + SHA1HashGenerator.generateTruncated(getPhysicalSessionCookie()));
      } catch (InvalidLogin e) {
         _log.error("Failed to login to vCenter as extension. vCenter has probably not loaded the " +
                    "EAM extension.xml yet.: " + e.getMessage());
         throw e;
      } catch (VimFault e) {
         String message = "Unexpected connectAsExtension server error: " + e.getMessage();
         _log.error(message);
         // Wrap the fault so the caller gets the logged message with it.
         throw new RuntimeException(message, e);
      } catch (RuntimeException e) {
         String message = "Unexpected connectAsExtension error: " + e.getMessage();
         _log.error(message, e);
         throw e;
      }
      // Set only after the certificate login succeeds; any failure above leaves the connection
      // marked as not connected.
      _isConnected = true;
   }

   /**
    * Connects to vCenter with the given credentials.
    *
    * @param userName
    *           user name
    * @param password
    *           password
    * @return userSession returned by connecting through vCenter proxy to logged
    *         in vc, or null on failure
    */
   public UserSession connectAsUser(String userName, String password) {
      // Returns null both when the connection cannot be set up and when the login raises a fault,
      // so callers cannot tell the two apart from the result.
      disconnect(true);

      _log.info("Connecting to vCenter as user " + userName);
      try {
         connect(null);
      } catch (RuntimeException e) {
         return null;
      }
      UserSession userSession;
      try {
         userSession = getSessionManager().login(userName, password, null);
         _logicalSessionId = userSession.getKey();
      } catch (VimFault e) {
         _log.error("Could not login user: " + userName, e);
         return null;
      }
      _isConnected = true;
      return userSession;
   }

   /**
    * Use an existing session cookie to connect to the VC
    *
    * @param physicalSessionCookie
    *           the physical session cookie
    * @return userSession returned by connecting through vCenter proxy to logged
    *         in vc
    */
   public UserSession connectWithSessionCookie(String physicalSessionCookie) {
      disconnect(true);

      try {
         connect(physicalSessionCookie);
      } catch (RuntimeException e) {
         return null;
      }
      // The logical session ID is kept only when the cookie still maps to a server session;
      // otherwise null is returned.
      UserSession userSession = getSessionManager().getCurrentSession();
      if (userSession != null) {
         _logicalSessionId = userSession.getKey();
      }
      return userSession;
   }

   /**
    * Connects to the vCenter ESX vsphere internal proxy service to get a
    * service instance.
    *
    * @param physicalSessionCookie
    *           (can be null if using extension login)
    */
   private void connect(String physicalSessionCookie) {
      // Returns at once while connected. The public connect methods call disconnect(true) first so
      // a fresh client is always built; this method itself never sets _isConnected to true, the
      // login steps that follow it do.
      if (_isConnected) {
         return;
      }

      URI uri = null;
      try {
         uri = new URI("https://sdkTunnel:8089/sdk/vimService");
      } catch (URISyntaxException e) {
         _log.error(e);
      }
      _log.info("Connecting to " + uri + " via vCenter proxy http://"
                + _vcHost + ":" + _vcProxyPort);

      // The server certificate is checked against the vCenter thumbprint, and every request goes
      // to the fixed tunnel URI through the HTTP proxy at _vcHost:_vcProxyPort.
      SslVerifier verifier = new SslVerifier(EsxAgentManagerImpl.getInstance()
            .getVCenterSslThumbprint());
      HttpConfiguration httpConfig = new HttpConfigurationImpl();
      httpConfig.setThumbprintVerifier(verifier);
      httpConfig.setDefaultProxy(_vcHost, _vcProxyPort, "http");
      KeyStore keyStore = EsxAgentManagerImpl.getInstance().getKeyStore();
      httpConfig.setKeyStore(EsxAgentManagerImpl.getInstance().getKeyStore());
      KeyStoreConfig keyStoreConfig = httpConfig.getKeyStoreConfig();
      keyStoreConfig.setKeyAlias("rui");
      keyStoreConfig.setKeyPassword(new String(Constants.KEYSTORE_PASSWORD));
      keyStoreConfig.setKeyStorePassword(new String(
            Constants.KEYSTORE_PASSWORD));
      // The same key store serves as the client key store and the trust store, with one password
      // for the store, the key and the trust store.
      httpConfig.setTrustStore(keyStore);
      keyStoreConfig.setTrustStorePassword(new String(
            Constants.KEYSTORE_PASSWORD));

      HttpClientConfiguration clientConfig = new HttpClientConfigurationImpl();
      // Client requests run on the supplied executor.
      clientConfig.setExecutor(_threadPool);
      clientConfig.setHttpConfiguration(httpConfig);
      _client = Client.Factory.createClient(uri, version7.class,
            (ClientConfiguration) clientConfig);

      // Set the physical sessionID/sessionCookie if already available before
      // retrieving the properties on the serviceInstance
      if (physicalSessionCookie != null) {
         ProtocolBinding binding = _client.getBinding();
         Session session = binding.createSession(physicalSessionCookie);
         binding.setSession(session);
      }

      // Cleared first so a failed retrieval leaves no service content from an earlier connection
      // behind.
      _sic = null;
      ManagedObjectReference svcRef = new ManagedObjectReference();
      svcRef.setType("ServiceInstance");
      // The service instance is the root object of the API; both its type and value are the fixed
      // name "ServiceInstance".
      svcRef.setValue("ServiceInstance");
      ServiceInstance svc = _client.createStub(ServiceInstance.class, svcRef);
      try {
         _sic = svc.retrieveContent();
         _isic = svc.retrieveInternalContent();
         _instanceUuid = _sic.getAbout().getInstanceUuid();
      } catch (ClientException e) {
         _log.error("Error communicating with the vCenter server " + "Cause: "
                + e.getMessage());
         _isConnected = false;
         // The half-built client is shut down before rethrowing, and callers see the exception
         // instead of a usable connection.
         _client.shutdown();
         throw (e);
      } catch (RuntimeException e) {
         _log.error("Unexpected error communicating with the vCenter server.",
               e);
         _isConnected = false;
         _client.shutdown();
         throw (e);
      }
   }

   /**
    * Disconnects from vCenter.
    *
    * @param doLogout
    *           If true then logout from vCenter.
    */
   public void disconnect(boolean doLogout) {
      // Does nothing when not connected. Pass false to shut down the client while leaving the
      // server session logged in.
      if (_isConnected) {
         if (doLogout) {
            getSessionManager().logout();
         }
         _client.shutdown();
         _isConnected = false;
      }
   }

   /**
    * @param clazz
    *           a subclass for ManagedObject known to have a wsdl type that maps to the
    *           generated method name in ManagedObject.
    * @param moRef
    *           MoRef to a VC object
    * @return the vcclient representative of the corresponding vc-side object
    */
   private <T extends ManagedObject> T cast(Class<T> clazz,
         ManagedObjectReference moRef) {
      return _client.createStub(clazz, moRef);
   }

   /**
    * @param moRef
    *           MoRef to a VC object
    * @return the vcclient representative of the corresponding vc-side object
    */
   public <T extends ManagedObject> T cast(ManagedObjectReference moRef) {
      Class<T> typeClass = getMoRefClass(moRef);
      return cast(typeClass, moRef);
   }

   public <T> Class<T> getMoRefClass(ManagedObjectReference moRef) {
      // Resolves the MoRef's type name through the vim25 type map to the matching binding class.
      EvdatixType evdatixType = _typeMap.getEvdatixType(moRef.getType(),
            _vmomiService);
      @SuppressWarnings("unchecked")
      Class<T> typeClass = (Class<T>) evdatixType.getTypeClass();
      return typeClass;
   }

   /**
    * Casts a MoRef given in string format to the vcclient representative of the
    * corresponding VC object.
    *
    * @param moRefString
    *           MoRef to a VC object given in string format
    * @return the vcclient representative of the corresponding vc-side object
    */
   public <T extends ManagedObject> T cast(String moRefString) {
      ManagedObjectReference moRef = Utils.fromMoRefString(moRefString);
      return cast(moRef);
   }

   /**
    * @param moRefs
    *           Array of MoRefs to the corresponding VC objects.
    *
    * @return List of vcclients representative of the corresponding vc-side
    *         objects. Array is converted to List of ManagedObject types.
    */
   public <T extends ManagedObject> List<T> cast(ManagedObjectReference[] moRefs) {
      // Keeps the order of the input array.
      List<T> ts = new ArrayList<T>(moRefs.length);
      for (int i = 0; i < moRefs.length; i++) {
         ts.add(cast(moRefs[i]));
      }
      return ts;
   }

   /**
    * @return the root folder of vCenter's inventory hierarchy
    */
   public Folder getRootFolder() {
      // Each getter needs a successful connect(), which fills in the service content these MoRefs
      // come from.
      return cast(_sic.getRootFolder());
   }

   /**
    * @return the OVF manager
    */
   public OvfManager getOvfManager() {
      return cast(_sic.getOvfManager());
   }

   /**
    * @return the property collector
    */
   public PropertyCollector getPropertyCollector() {
      return cast(_sic.getPropertyCollector());
   }

   /**
    * @return the view manager
    */
   public ViewManager getViewManager() {
      return cast(_sic.getViewManager());
   }

   /**
    * @return the session manager
    */
   public SessionManager getSessionManager() {
      return cast(_sic.getSessionManager());
   }

   /**
    * @return the proxy service
    */
   public ProxyService getProxyService() {
      // Comes from the internal service content, not the public one.
      return cast(_isic.getProxyService());
   }

   /**
    * @return the extension manager
    */
   public ExtensionManager getExtensionManager() {
      return cast(_sic.getExtensionManager());
   }

   /**
    * @return the option manager
    */
   public OptionManager getOptionManager() {
      return cast(_sic.getSetting());
   }

   /**
    * @return the authorization manager
    */
   public AuthorizationManager getAuthorizationManager() {
      return cast(_sic.getAuthorizationManager());
   }

   /**
    * @return the ESX agent config manager
    */
   public EsxAgentConfigManager getEsxAgentConfigManager() {
      return cast(_isic.getEsxAgentConfigManager());
   }

   /**
    * @return the task manager
    */
   public TaskManager getTaskManager() {
      return cast(_sic.getTaskManager());
   }

   /**
    * @return the event manager
    */
   public EventManager getEventManager() {
      return cast(_sic.getEventManager());
   }

   /**
    * @return the VMCI access manager
    */
   public VmciAccessManager getVmciAccessManager() {
      return cast(_isic.getVmciAccessManager());
   }

   /**
    * Provides the session cookie of the session of the current client
    * binding.
    *
    * @return the physical session cookie
    */
   public String getPhysicalSessionCookie() {
      // This is the HTTP session cookie of the binding, which is separate from the logical session
      // key returned by the login.
      return _client.getBinding().getSession().getId();
   }

   /**
    * Session key represents a logical user session (SOAP) using which any VC
    * SDK API can be invoked.
    *
    * @return logical user key
    */
   public String getLogicalSessionId() {
      return _logicalSessionId;
   }

   /**
    * Unique instance UUID of the VC.
    *
    * @return the VC instance UUID
    */
   public String getInstanceUuid() {
      // Read from the server's about info during connect(); null before the first connect.
      return _instanceUuid;
   }
}
