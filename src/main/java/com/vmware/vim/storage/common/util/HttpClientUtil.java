/*
 * Lazily builds and caches four HTTP client configurations, for VC, the inventory service (IS),
 * SSO admin and KV. All four share one fixed-size executor. Each public getter checks its volatile
 * field without locking and, on null, calls a synchronized initializer that checks again before
 * building. The configuration is published only after it is fully set up. The VC, IS and SSO
 * configurations trust a KeyStore that is fetched once from SingleSignOnService and cached. The VC
 * and SSO initializers also need a successful ComponentManagerService lookup and fail with
 * HttpConfigInitializationException otherwise.
 */
package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.storage.common.fault.HttpConfigInitializationException;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

import java.security.KeyStore;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class responsible for initializing and maintaining a valid Http Client configuration needed to
 * communicate with other services in the system.
 */
public class HttpClientUtil {

   private static Log       _logger                     = LogFactory.getLog(HttpClientUtil.class);

   // These Http Client configs will be initialized lazily
   private static volatile HttpClientConfiguration _vpxdHttpClientConfig = null;
   private static volatile HttpClientConfiguration _ssoAdminHttpClientConfig = null;
   private static volatile HttpClientConfiguration _kvHttpClientConfig = null;
   private static volatile HttpClientConfiguration _invSvcHttpClientConfig = null;

   /**
    * Not volatile, because it is read and written only inside the synchronized
    * getTrustedRootsStore.
    */
   private static KeyStore  _trustedRootsStore          = null;

   /**
    * One pool is handed to every configuration built here, so VC, IS, SSO and KV calls compete for
    * the same threads.
    */
   private static final Executor vmomiClientThreadPool;

   static {
      _logger.info("Using a threadpool of size " + CommonConfiguration.getExecutorThreadPoolSize() +
                   " for KV, IS, SSO and VC clients.");
      // The size is read once, when the class loads. A later change to CommonConfiguration does
      // not resize the pool.
      vmomiClientThreadPool = Executors.newFixedThreadPool(CommonConfiguration.getExecutorThreadPoolSize());
   }

   /**
    * Synchronized on the class, and together with the null recheck below it ensures that two
    * getters racing past their unlocked check build only one configuration.
    */
   private static synchronized void initializeVpxdHttpClientConfiguration()
                           throws HttpConfigInitializationException {

      if (_vpxdHttpClientConfig == null) {
         _logger.info("[initializeVpxdHttpClientConfiguration] Initialization started ...");

         ComponentManagerService cm = ComponentManagerService.getInstance();

         ServiceInfo vcServiceInfo;
         try {
            vcServiceInfo = cm.lookupVC(true);
         } catch (ComponentManagerFault e) {
            String msg = "ComponentManagerFault occurred while performing lookup for VC";
            _logger.error(msg, e);
            throw new HttpConfigInitializationException(msg, e);
         }

         // Initialization requires a VC service entry; a null result stops here with a checked
         // exception and leaves the field null, so a later call tries again.
         if (vcServiceInfo == null) {
            String msg = "Unable to look up VC information";
            _logger.error(msg);
            throw new HttpConfigInitializationException(msg);
         }

         // The VC entry must also expose an endpoint of type "com.vmware.vim", or initialization
         // fails the same way.
         ServiceEndPoint vcServiceEndpoint = ComponentManagerService.getServiceEndpoint(
                  vcServiceInfo, "com.vmware.vim");
         if (vcServiceEndpoint == null) {
            String msg = "Unable to retrieve VC endpoint";
            _logger.error(msg);
            throw new HttpConfigInitializationException(msg);
         }

         // Get the trusted roots from VECS store
         KeyStore trustedRootsStore = getTrustedRootsStore();

         // The VC configuration sets only the trust store and the shared executor. Unlike the IS
         // configuration, it applies no connection pool or timeout settings.
         HttpConfiguration httpConfig = new HttpConfigurationImpl();
         httpConfig.setTrustStore(trustedRootsStore);

         HttpClientConfiguration vpxdHttpClientConfig = HttpClientConfiguration.Factory.newInstance();

         vpxdHttpClientConfig.setExecutor(vmomiClientThreadPool);
         vpxdHttpClientConfig.setHttpConfiguration(httpConfig);

         // The field is assigned only after the executor and HTTP settings are in place, so an
         // unlocked reader of the volatile field never sees a half-built configuration.
         _vpxdHttpClientConfig = vpxdHttpClientConfig;
         _logger.info("[initializeVpxdHttpClientConfiguration] Initializaion successful.");
      } else {
         _logger.info("[initializeVpxdHttpClientConfiguration] VpxdHttpClientConfiguration is already initialized");
      }
   }


   private static synchronized void initializeInvSvcHttpClientConfig()
                           throws HttpConfigInitializationException {
      // The IS configuration needs no component manager lookup. Its only failure path is loading
      // the trusted roots store.
      if (_invSvcHttpClientConfig == null) {
         _logger.info("[initializeInvSvcHttpClientConfig] Initializaion started ...");

         HttpClientConfiguration invSvcHttpClientConfig = HttpClientConfiguration.Factory.newInstance();

         HttpConfiguration httpConfig = HttpConfiguration.Factory.newInstance();
         httpConfig.setMaxConnections(CommonConfiguration.getHttpConnectionPool());

         // The configured value is in seconds, e.g. 30 becomes 30000 ms.
         int timeoutMs = (CommonConfiguration.getInvsvcClientTimeout() * 1000);

         _logger.info("Using IS client timeout: " + timeoutMs + " ms");

         httpConfig.setTimeoutMs(timeoutMs);
         // Both the total connection limit and the per-route limit come from CommonConfiguration.
         httpConfig.setDefaultMaxConnectionsPerRoute(CommonConfiguration.getHttpConnectionPoolPerRoute());
         httpConfig.setTrustStore(getTrustedRootsStore());

         invSvcHttpClientConfig.setHttpConfiguration(httpConfig);
         invSvcHttpClientConfig.setExecutor(vmomiClientThreadPool);

         _invSvcHttpClientConfig = invSvcHttpClientConfig;
         _logger.info("[initializeInvSvcHttpClientConfig] Initializaion successful.");
      } else {
         _logger.info("[initializeInvSvcHttpClientConfig] IS HttpClientConfiguration is already initialized");
      }
   }


   private static synchronized void initializeSsoAdminHttpClientConfig()
                           throws HttpConfigInitializationException {
      if (_ssoAdminHttpClientConfig == null) {
         _logger.info("[initializeSsoAdminHttpClientConfig] Initializaion started ...");

         ComponentManagerService cm = ComponentManagerService.getInstance();

         ServiceInfo ssoServiceInfo;
         try {
            ssoServiceInfo = cm.lookupSso(true);
         } catch (ComponentManagerFault e) {
            String msg = "ComponentManagerFault occurred while performing lookup for SSO";
            _logger.error(msg, e);
            throw new HttpConfigInitializationException(msg, e);
         }
         if (ssoServiceInfo == null) {
            String msg = "Unable to look up SSO service";
            _logger.error(msg);
            throw new HttpConfigInitializationException(msg);
         }

         ServiceEndPoint ssoAdminEndPoint = ComponentManagerService.getServiceEndpoint(ssoServiceInfo,
                  "com.vmware.cis.cs.identity.admin");

         if (ssoAdminEndPoint == null) {
            String msg = "Failed to look up SSO service endpoint";
            _logger.error(msg);
            throw new HttpConfigInitializationException(msg);
         }

         // Get the trusted roots from VECS store.
         KeyStore trustedRootsStore = getTrustedRootsStore();

         HttpClientConfiguration ssoAdminHttpClientConfig = HttpClientConfiguration.Factory.newInstance();
         // The trust store is set on the HttpConfiguration that the new client configuration
         // already holds, instead of on a separately created one.
         ssoAdminHttpClientConfig.getHttpConfiguration().setTrustStore(trustedRootsStore);
         ssoAdminHttpClientConfig.setExecutor(vmomiClientThreadPool);

         _ssoAdminHttpClientConfig = ssoAdminHttpClientConfig;
         _logger.info("[initializeSsoAdminHttpClientConfig] Initializaion successful.");
      } else {
         _logger.info("[initializeSsoAdminHttpClientConfig] SSO admin HttpClientConfiguration is already initialized");
      }
   }


   /**
    * The KV configuration receives only the shared executor, with no trust store or connection
    * settings, so this initializer cannot throw.
    */
   private static synchronized void initializeKvHttpClientConfig() {
      if (_kvHttpClientConfig == null) {
         _logger.info("[initializeKvHttpClientConfig] Initializaion started ...");
         HttpClientConfiguration kvHttpClientConfig = HttpClientConfiguration.Factory.newInstance();
         kvHttpClientConfig.setExecutor(vmomiClientThreadPool);

         _kvHttpClientConfig = kvHttpClientConfig;
         _logger.info("[initializeKvHttpClientConfig] Initializaion successful.");
      } else {
         _logger.info("[initializeKvHttpClientConfig] KV HttpClientConfiguration is already initialized");
      }
   }

   /**
    * Get the http client connection configuration needed to communicate with VC.
    * @return The Http Client configuration needed to communicate with VC.
    * @throws HttpConfigInitializationException If an error occurs while initializing the Http Client configuration
    */
   public static HttpClientConfiguration getVpxdHttpClientConfig()
                           throws HttpConfigInitializationException {
      // Unlocked fast path; after initialization the volatile read alone returns the cached
      // configuration.
      if (_vpxdHttpClientConfig == null) {
         initializeVpxdHttpClientConfiguration();
      }
      return _vpxdHttpClientConfig;
   }

   /**
    * Get the http client connection configuration needed to communicate with INV.
    * @return The Http Client configuration needed to communicate with INV.
    */
   public static HttpClientConfiguration getInvSvcHttpClientConfig() {
      // Unlike the other checked getters, this one logs a failure and returns null instead of
      // throwing, so callers must handle null. The next call retries initialization.
      if (_invSvcHttpClientConfig == null) {
         try {
            initializeInvSvcHttpClientConfig();
         } catch (HttpConfigInitializationException e) {
            _logger.error("Failed to initialize IS HttpClient configuration", e);
         }
      }
      return _invSvcHttpClientConfig;
   }


   /**
    * Get the http client connection configuration needed to communicate with SSOAdmin.
    * @return The Http Client configuration needed to communicate with SSOAdmin.
    */
   public static HttpClientConfiguration getSsoAdminHttpClientConfig()
                           throws HttpConfigInitializationException {
      // A lookup or trust-store failure propagates to the caller, and the field stays null so the
      // next call retries.
      if (_ssoAdminHttpClientConfig == null) {
         initializeSsoAdminHttpClientConfig();
      }
      return _ssoAdminHttpClientConfig;
   }


   /**
    * Get the http client connection configuration needed to communicate with KV.
    * @return The Http Client configuration needed to communicate with KV.
    */
   public static HttpClientConfiguration getKvHttpClientConfig() {
      if (_kvHttpClientConfig == null) {
         initializeKvHttpClientConfig();
      }
      return _kvHttpClientConfig;
   }


   /**
    * Retrieve the trusted roots store from vecs.
    * @return KeyStore containing the trusted roots
    */
   private static synchronized KeyStore getTrustedRootsStore() throws HttpConfigInitializationException {
      // Cached after the first successful load. Any exception is wrapped in
      // HttpConfigInitializationException and leaves the field null, so the next initializer
      // retries the load.
      if (_trustedRootsStore == null) {
         try {
            _trustedRootsStore = SingleSignOnService.getTrustedRootsStore();
         } catch (Exception e) {
            String msg = "Unable to retrieve trusted roots store from VECS";
            _logger.error(msg, e);
            throw new HttpConfigInitializationException(msg, e);
         }
      }
      return _trustedRootsStore;
   }

}
