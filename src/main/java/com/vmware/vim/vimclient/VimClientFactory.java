package com.vmware.vim.vimclient;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.NoClientCertificate;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.Platform;
import com.vmware.vim.vimclient.exception.VimConfigException;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpProtocolBinding;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.exception.EvdatixAlreadyLoadedException;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;
import java.security.KeyStore;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.client.CookieStore;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;

/**
 * VimClientFactory creates a VIM based VIM client, and encapsulates all
 * information needed to access VC services or other internal service like SCA.
 * 
 */
public class VimClientFactory
{
   private static final Log _log = LogFactory.getLog(VimClientFactory.class);

   private static Executor _executor = Executors.newSingleThreadExecutor();

   private static VimClient _vimClient = null;

   private static boolean _isEvdatixContextInitialized = false;

   private static boolean _isClientSessionExpired = false;

   private static boolean _isClientLoginInProgress = false;

   private static URI _sdkUri = null;

   private static URI _sdkTunnelUri = null;

   private static boolean _vimPropertiesInitialized = false;

   private static KeyStore _keyStore = null;

   // Time to wait before retrying a failed login
   private static final long _retryTime = 30 * 1000; // 30 seconds

   /*
    * Property key definitions
    */
   public static final String SDK_TUNNEL_URL = "vimclient.tunnelUrl";

   public static final String SDK_URL = "vimclient.sdkUrl";

   public static final String KEY_ALIAS = "vimclient.keyAlias";

   public static final String KEY_STORE_TYPE = "vimclient.keyStoreType";

   public static final String KEY_STORE_PASSWORD = "vimclient.keyStorePassword";

   public static final String KEY_PASSWORD = "vimclient.keyPassword";

   public static final String KEY_STORE_PATH = "vimclient.keyStorePath";

   public static final String SERVICE_INSTANCE = "vimclient.serviceInstanceKey";

   public static final String EXTENSION_NAME = "vimclient.extensionName";

   public static final String SOAP_SESSION_COOKIE = "vimclient.soapSessionCookieKey";

   /*
    * Property default value definitions
    */
   private static final String SDK_TUNNEL_URL_DEFAULT = "https://sdkTunnel:8089/sdk/vimService";

   private static final String SDK_URL_DEFAULT = "http://localhost/sdk";

   private static final String KEY_ALIAS_DEFAULT = "rui";

   private static final String KEY_STORE_TYPE_DEFAULT = "PKCS12";

   private static final String KEY_STORE_PASSWORD_DEFAULT = "testpassword";

   private static final String KEY_PASSWORD_DEFAULT = "testpassword";

   private static final String KEY_STORE_PATH_DEFAULT = "ssl/rui.pfx";

   private static final String SERVICE_INSTANCE_DEFAULT = "ServiceInstance";

   private static final String EXTENSION_NAME_DEFAULT = "VirtualCenter";

   private static final String SOAP_SESSION_COOKIE_DEFAULT = "vmware_soap_session";

   /**
    * Initializes EVDATIX context
    */
   private static synchronized void initEvdatixContext()
   {
      if (!_isEvdatixContextInitialized) {
         // Initialize evdatix context so that its available from other threads
         try {
            EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.vim" });
         } catch (EvdatixAlreadyLoadedException e) {
            // another component of this process loaded the same bindings first
         }
         _isEvdatixContextInitialized = true;
         _log.info("EVDATIX context has been initialized for CMS");
      }
   }

   /*
    * Initializes the vim properties.
    * @throws VimConfigException
    * <pre>
    * Property files should contain the following keys :
    * 
    * vimclient.tunnelUrl
    * vimclient.sdkUrl
    * vimclient.keyAlias
    * vimclient.keyStoreType
    * vimclient.keyStorePassword
    * vimclient.keyPassword
    * vimclient.keyStorePath
    * vimclient.serviceInstanceKey
    * vimclient.extensionName
    * vimclient.soapSessionCookieKey
    * </pre>
    */
   private static synchronized void initVimProperties() throws VimConfigException
   {
      if (!_vimPropertiesInitialized) {
         VimProperties.init();
         _vimPropertiesInitialized = true;
         _keyStore = getKeyStore(VimProperties.getProperty(KEY_STORE_PATH,
               KEY_STORE_PATH_DEFAULT));
      }
   }

   /**
    * Retrieves VIM client which can be used to invoke API on ESX or VC.
    * 
    * @return Returns vimclient instance to access VC APIs
    */
   public static synchronized VimClient getVmomiClient() throws VimConfigException
   {
      if ((_vimClient == null) || _isClientSessionExpired) {
         if (_isClientLoginInProgress) {
            // Session has expired and retry with backoff is in progress
            throw new VimConfigException("VC client creation failed, retries in progress");
         }

         // Any exception is propagated to the caller, but at the same time
         // retry with backoff starts in background.
         try {
            return createClient();
         } catch (Exception e) {
            retryClientCreation();
            if (!(e instanceof VimConfigException)) {
               _log.error("Failed VC client creation with exception", e);
               throw new VimConfigException("Failed VC client creation with exception", e);
            } else {
               throw (VimConfigException) e;
            }
         }
      }
      return _vimClient;
   }

   /**
    * Resets vimclient instance.
    * Next and every subsequent getVimclient call will atempt to recreate the client.
    */
   public static synchronized void resetVmomiClient()
   {
      _isClientSessionExpired = true;
   }

   /**
    * Checks if client creation is in progess.
    */
   public static synchronized boolean isClientCreationInProgess()
   {
      return _isClientLoginInProgress;
   }

   /*
    * Format of client creation: Login into SDK Tunnel using the extension
    * certificate from the configured key store. Then retrieve soap session cookie
    * to clone it for different client. With the retrieved cookie, get the
    * VMOMI client, so different clients can independently access different VMOMI
    * services.
    */
   private static synchronized VimClient createClient() throws VimConfigException
   {
      initVimProperties();
      initEvdatixContext();
      String session = loginAndGetSession();
      _vimClient = constructVimClient(session);
      _isClientSessionExpired = false;
      _isClientLoginInProgress = false;
      return _vimClient;
   }

   /**
    * Login into VC with the extension certificate from the configured key store
    */
   private static String loginAndGetSession() throws VimConfigException
   {
      HttpConfigurationImpl httpConfig = new HttpConfigurationImpl();
      httpConfig.setKeyStore(_keyStore);
      httpConfig.getKeyStoreConfig().setKeyAlias(
                 VimProperties.getProperty(KEY_ALIAS, KEY_ALIAS_DEFAULT));
      _sdkUri = URI.create(VimProperties.getProperty(SDK_URL, SDK_URL_DEFAULT));
      httpConfig.setDefaultProxy(_sdkUri.getHost(), _sdkUri.getPort(), _sdkUri.getScheme());
      httpConfig.getKeyStoreConfig().setKeyPassword(
                 VimProperties.getProperty(KEY_PASSWORD, KEY_PASSWORD_DEFAULT));
      _sdkTunnelUri = URI.create(VimProperties.getProperty(SDK_TUNNEL_URL, 
            SDK_TUNNEL_URL_DEFAULT));
      httpConfig.setThumbprintVerifier(ThumbprintVerifier.Factory.createAllowFirstThumbprintVerifier());
      Client client = Client.Factory.createClient(_sdkTunnelUri, version7.class,
              _executor, httpConfig);
      // Get the soapSesssion Cookie from the VC connection
      String session = null;
      try {
         loginToSDKTunnel(client);
         session = getSessionCookie(client);
      } finally {
         // Shutdown client in any case
         client.shutdown();
      }
      if (session == null) {
         throw new VimConfigException("Failed to get session cookie");
      }
      return session;
   }

   /**
    * Login to SDK tunnel with the extension certificate
    */
   private static void loginToSDKTunnel(Client client) throws VimConfigException
   {
      try {
         // Get the sessionManager by retrieving the moref.
         ManagedObjectReference siRef = getServiceInstanceRef();
         ServiceInstance si = client.createStub(ServiceInstance.class, siRef);
         SessionManager sm = client.createStub(SessionManager.class, si
               .getContent().getSessionManager());
         // Login to the VC using extension certificate.
         sm.loginExtensionByCertificate(VimProperties.getProperty(EXTENSION_NAME,
               EXTENSION_NAME_DEFAULT), null);
         _log.info("Login to VC successful");
      } catch (InvalidLogin ile) {
         _log.error("Failed login to VC with InvalidLogin exception", ile);
         throw new VimConfigException("Failed login to VC with InvalidLogin exception", ile);
      } catch (InvalidLocale iloe) {
         _log.error("Failed login to VC with InvalidLocale exception", iloe);
         throw new VimConfigException("Failed login to VC with InvalidLocale exception", iloe);
      } catch (NoClientCertificate nce) {
         _log.error("Failed login to VC with NoClientCertificate exception", nce);
         throw new VimConfigException("Failed login to VC with NoClientCertificate exception", nce);
      }

   }

   /**
    * Get the soap session cookie from the httpclient used to access VC
    */
   private static String getSessionCookie(Client client)
   {
      // Get the soap session cookie itself from this client.
      DefaultHttpClient httpClient = getHttpClient(client);
      // Read back the soap session cookie and get its value
      // (from http cookie store because it is not available as part of VMOMI session)
      CookieStore cookieStore = httpClient.getCookieStore();
      List<Cookie> cookies = cookieStore.getCookies();
      for (Iterator<Cookie> it = cookies.iterator(); it.hasNext();) {
         Cookie cookie = it.next();
         if (cookie.getName().equals(VimProperties.getProperty(SOAP_SESSION_COOKIE,
                                                                SOAP_SESSION_COOKIE_DEFAULT))) {
            _log.info("Obtained VC SOAP session cookie");
            return cookie.getValue();
         }
      }
      return null;
   }

   /**
    * Create VimClient using provided VMOMI session cookie. Creates VMOMI client from scratch
    * using the cookie obtained from the SDK tunnel.
    */
   private static VimClient constructVimClient(String session)
   {
      HttpConfiguration httpConfig = HttpConfiguration.Factory.newInstance();
      // TODO: Not the right place to use the thumbprint verifier to just allow all
      httpConfig.setThumbprintVerifier(ThumbprintVerifier.Factory.createAllowFirstThumbprintVerifier());
      Client client = Client.Factory.createClient(_sdkUri, version7.class,
              _executor, httpConfig);
      // Once we create the client we need to clone the soap session cookie obtained from the
      // sdk tunnel, so it can be sent to VC.
      // Clone the cookie into this clients cookie store.
      DefaultHttpClient httpClient = getHttpClient(client);
      BasicClientCookie cookie = new BasicClientCookie(VimProperties.getProperty(SOAP_SESSION_COOKIE,
               SOAP_SESSION_COOKIE_DEFAULT), session);
      cookie.setDomain(_sdkUri.getHost());
      cookie.setPath("/");
      httpClient.getCookieStore().addCookie(cookie);

      // Now create the stub for service instance and retrieve more public as
      // well as internal contents of themselves.
      // Then service directory reference form internal content can be used for
      // getting the services.
      ManagedObjectReference siRef = getServiceInstanceRef();
      ServiceInstance si = client.createStub(ServiceInstance.class, siRef);
      ServiceInstanceContent sic = si.getContent();
      InternalServiceInstanceContent isic = si.retrieveInternalContent();

      // Generate authorizationManager and eventManager
      AuthorizationManager authorizationManager = client.createStub(
           AuthorizationManager.class, sic.getAuthorizationManager());
      EventManager eventManager = client.createStub(EventManager.class, 
           sic.getEventManager());
      _log.info("Creation of VMOMI client succeeded");
      
      return new VimClient(client, client.getBinding().getSession().getId(), sic, isic, 
            authorizationManager, eventManager);
   }

   private static DefaultHttpClient getHttpClient(Client client)
   {
      HttpProtocolBinding binding = (HttpProtocolBinding) client.getBinding();
      DefaultHttpClient httpClient = (DefaultHttpClient) binding.getImpl();
      return httpClient;
   }

   private static ManagedObjectReference getServiceInstanceRef()
   {
      ManagedObjectReference siRef = new ManagedObjectReference();
      siRef.setType(VimProperties.getProperty(SERVICE_INSTANCE, 
            SERVICE_INSTANCE_DEFAULT));
      siRef.setValue(VimProperties.getProperty(SERVICE_INSTANCE,
            SERVICE_INSTANCE_DEFAULT));
      return siRef;
   }

   private static KeyStore getKeyStore(String keyStorePath) throws VimConfigException
   {
      try {
         KeyStore keyStore;
         keyStore = KeyStore.getInstance(VimProperties.getProperty(KEY_STORE_TYPE,
                 KEY_STORE_TYPE_DEFAULT));
         InputStream certInputStream = null;
         File file = new File(keyStorePath);
         if (file.isAbsolute()) {
            // If absoulte path is given in properties file for the certificate, 
            // use the same path else get the file from default location 
            if (file.exists()) {
               certInputStream = new FileInputStream(file);
            }
         } else {
            keyStorePath = Platform.platform.getCommonConfigFile(keyStorePath);
            certInputStream = new FileInputStream(keyStorePath);
         }
         if (certInputStream != null) {
            try {
               keyStore.load(certInputStream, VimProperties.getProperty(KEY_STORE_PASSWORD,
                        KEY_STORE_PASSWORD_DEFAULT).toCharArray());
            } finally {
               certInputStream.close();
            }
         } else {
           // No certificate found: log an error but continue with an
           // empty key store
           _log.error("Failed to load keytore from given or default certificate path");
           keyStore.load(null);
         }
         return keyStore;
      } catch (Exception e) {
         _log.error("Failed keystore creation", e);
         throw new VimConfigException("Failed to create keystore", e);
      } 
   }

   /**
    * Sync method. Once it is called, only once retry with backoff starts.
    * subsequent calls are NO-OP.
    */
   private static synchronized void retryClientCreation()
   {
      if (_isClientLoginInProgress) {
         // Do not start another thread. One is already running.
         return;
      }
      _isClientLoginInProgress = true;
      // Start the thread that creates the client, in a loop with backoff.
      Runnable clientRefresherTask = new Runnable() {
         public void run() {
            while (true) {
               try {
                  // Try to create VMOMI client
                  VimClientFactory.createClient();
                  return;
               } catch (Exception e) {
                  _log.error("Creating VC client failed, retrying ", e);
                  try {
                     // back off before retry attempt
                     Thread.sleep(_retryTime);
                  } catch(InterruptedException ie) {
                     _log.info("VC client creation retry thread was interrupted");
                  }
                  // Loop back and retry creation
                  continue;
              }
           }
         } 
      };
      // Set the thread as daemon thread, so that it does not prevent JVM from shutting down
      Thread retryThread = new Thread(clientRefresherTask);
      retryThread.setDaemon(true);
      retryThread.start();
   }
}
