package com.vmware.vim.sms.util;

import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.sms.ServiceInstance;
import com.vmware.vim.binding.sms.StorageManager;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.sms.ServiceImpl;
import com.vmware.vim.sms.StorageManagerImpl;
import com.vmware.vim.sms.kvstore.KvStorePersistenceManager;
import com.vmware.vim.sms.policy.PolicyAdapter;
import com.vmware.vim.sms.policy.PolicyManagerImpl;
import com.vmware.vim.sms.provider.ProviderCache;
import com.vmware.vim.sms.provider.vasa.ProviderListener;
import com.vmware.vim.sms.provider.vasa.ProviderUpdateNotifier;
import com.vmware.vim.sms.provider.vasa.VasaInfoUpdater;
import com.vmware.vim.sms.provider.vasa.VasaListener;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderInfoPersistenceManager;
import com.vmware.vim.sms.provider.vasa.validation.VasaProviderValidationManager;
import com.vmware.vim.storage.common.app.CommonSpringService;
import com.vmware.vim.storage.common.kv.KvClientManager;
import com.vmware.vim.vmomi.server.http.Server;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;

/**
 * Process-wide holder of the SMS Spring context. initInstance creates it once and getInstance
 * returns it afterwards. Most beans are looked up by name on every call; only kvClientManager,
 * storageManager and httpServer are kept in fields.
 */
public class SmsLocalService {
   private static final Log log       = LogFactory.getLog(SmsLocalService.class);
   private static String    xmlFileName = null;

   private Server             httpServer;
   private ApplicationContext beanFactory;

   private static SmsLocalService singleton    = null;
   //Constants
   private static final String PROPERTY_FILE_NAME = "sms.properties";

   private KvClientManager              kvClientManager;
   private StorageManagerImpl           storageManager;
   private ProfileManager               profileManager;

   /**
    * These private getters go through getBean, so a missing bean gives null rather than an
    * exception.
    */
   private ProviderCache getProviderCache() {
      return getBean("providerCache", ProviderCache.class);
   }

   private VasaInfoUpdater getVasaInfoUpdater() {
      return getBean("vasaInfoUpdater", VasaInfoUpdater.class);
   }

   private ProviderUpdateNotifier getProviderUpdateNotifier() {
      return getBean("providerUpdateNotifier", ProviderUpdateNotifier.class);
   }

   /**
    * Policy Adapter getter function
    *
    * @return the policy adapter
    */
   public PolicyAdapter getPolicyAdapter() {
      return getBean("policyAdapter", PolicyAdapter.class);
   }

   /**
    * Validation Manager getter function
    * 
    * @return the validation manager
    */
   public VasaProviderValidationManager getValidationManager() {
      return getBean("validationManager", VasaProviderValidationManager.class);
   }

   /**
    * Supports a listener for updates to a VASA provider.
    */
   @Deprecated
   public void addVasaListener(VasaListener listener) {
      getVasaInfoUpdater().addVasaListener(listener);
   }

   @Deprecated
   public void removeVasaListener(VasaListener listener) {
      getVasaInfoUpdater().removeVasaListener(listener);
   }

   /**
    * Enhanced version of VasaListener. Supports notifications for both provider registration and de-registration.
    */
   public void addProviderListener(ProviderListener listener) {
      getProviderUpdateNotifier().addProviderListener(listener);
   }

   /**
    * Remove the registered ProviderListener
    *
    * @param listener
    */
   public void removeProviderListener(ProviderListener listener) {
      getProviderUpdateNotifier().removeProviderListener(listener);
   }

   /**
    * Queries the last successful synchronization point in time.
    * 
    * @return the last synchronization point in time.
    */
   public String getLastSyncTimeUpdatedVp() {
      return getVasaInfoUpdater().getLastSyncTimeUpdatedVp();
   }

   /**
    * Get the provider's Namespace.
    */
   public String getProviderNamespace(String providerId) {
      return getProviderCache().getProviderNamespace(providerId);
   }

   /**
    * Get the Vasa version of the provider
    *
    * @param providerId
    *           the Vasa provider ID
    * @return the Vasa version
    */
   public String getProviderVasaVersion(String providerId) {
      // The map entry must be a VasaProviderImpl for this cast to succeed.
      VasaProviderImpl provider = getProviderCache().getProviderMap().get(providerId);
      if (provider == null) {
         return null;
      }
      VasaProviderInfo vpInfo = provider.getProviderInfo();
      return vpInfo.getVasaVersion();
   }

   /**
    * Gets the vp which was unregistered/deleted from VC recently.
    */
   public String getUnregisteredVp() {
      return getVasaInfoUpdater().getUnregisteredVp();
   }

   /**
    * Private so that the only instance comes from initInstance.
    */
   private SmsLocalService(ApplicationContext commonAppCtx) {
      initialize(commonAppCtx);
   }

   /**
    * Initializes instance fields loading them from a configuration file.
    */
   private void initialize(ApplicationContext commonAppCtx) {
      // sms.config names the Spring XML file. Without it, startup fails before any context is
      // built.
      xmlFileName = System.getProperty("sms.config");
      if (xmlFileName == null) {
         throw new RuntimeException("Missing value of sms.config system property");
      }

      if (log.isInfoEnabled()) {
         log.info("Initializing Spring service from " + xmlFileName + " and " + PROPERTY_FILE_NAME);
      }
      // The shared commonAppCtx is handed to CommonSpringService together with the XML file.
      beanFactory = CommonSpringService.createSpringAppContext(xmlFileName, commonAppCtx);
      // Only fetched here. Its init() is deferred to run().
      kvClientManager = getBean("kvClientManager", KvClientManager.class);
   }

   /**
    * Initializes the singleton.
    */
   public static synchronized SmsLocalService initInstance(ApplicationContext commonAppCtx) {
      // A second call is rejected instead of replacing an instance that callers may already hold.
      if (singleton != null) {
         throw new IllegalStateException("SmsLocalService already initialised");
      }

      singleton = new SmsLocalService(commonAppCtx);
      return singleton;
   }

   /**
    * Returns the service singleton.
    */
   public static synchronized SmsLocalService getInstance() {
      // Calls made before initInstance throw instead of returning null.
      if (singleton == null) {
         throw new IllegalStateException("SmsLocalService not initialised");
      }
      return singleton;
   }

   //
   // Public instance methods
   //

   /**
    * Runs the service.
    */
   public void run() throws Exception {
      // Starts the KV client first and then the HTTP server. stop() shuts them down in the reverse
      // order.
      kvClientManager.init();
      // storageManager is only assigned here, so startBackgroundThreads must not be called before
      // run().
      storageManager = getBean("storageManager", StorageManagerImpl.class);
      // This raw lookup throws if the bean is missing, unlike getBean.
      httpServer = (Server) beanFactory.getBean("httpServer");
      httpServer.start();
   }

   public void startBackgroundThreads() {
      // This is still null unless run() has already completed.
      storageManager.init();
   }

   /**
    * Stops the http server and the KV client.
    */
   public void stop() {
      // Each resource gets its own try block, so a failure stopping the HTTP server still lets the
      // KV client shut down. The null checks allow stop() before run() or after a partial start.
      try {
         if (httpServer != null) {
            httpServer.stop();
         }
      } catch (Exception e) {
         log.error("Failed to stop http server", e);
      }

      try {
         if (kvClientManager != null) {
            log.info("Stopping KV client");
            kvClientManager.shutDown();
            log.info("Successfully stopped KV client");
         }
      } catch (Exception e) {
         log.error("Failed to stop KV client manager", e);
      }
   }

   /**
    * Returns the ServiceInstance bean.
    */
   public ServiceInstance getServiceInstance() {
      // Unlike getBean, this lookup throws if the bean is absent.
      return (ServiceImpl) beanFactory.getBean("serviceInstance");
   }

   public PolicyManagerImpl getPolicyManager() {
      return (PolicyManagerImpl) beanFactory.getBean("policyManager");
   }

   public StorageManager getStorageManager() {
      return getBean("storageManager", StorageManager.class);
   }

   /**
    * Waits until service terminates.
    */
   public void join() throws Exception {
      // Blocks the caller, and needs run() to have set httpServer first.
      httpServer.join();
   }

   /**
    * Get a bean from bean factory with null if not found
    * @param name bean name
    * @param requiredType bean type
    */
   public <T> T getBean(String name, Class<T> requiredType) {
      // Any lookup failure, whether a missing name or a wrong type, is logged and turned into
      // null. Callers must handle null.
      T instance = null;
      try {
         instance = beanFactory.getBean(name, requiredType);
      } catch (Exception ex) {
         log.error("Did not find " + name + " in the bean factory", ex);
      }
      return instance;
   }

   /**
    * Enables one time upgrade of SMS data from XML to KV Store
    */
   public void enableKvStoreUpgrade() {
      // enabling KV Store upgrade from XML if not already enabled
      KvStorePersistenceManager kvStorePersistenceManager = getBean("kvStorePersistenceManager",
                                                                                KvStorePersistenceManager.class);
      // Only sets the flag. The actual load happens in a later upgradeKvData call.
      kvStorePersistenceManager.setXdbToKvStoreLoadEnabled(true);
   }

   /**
    * Upgrade SMS data from XML to KV Store.
    */
   public void upgradeKvData() {
      VasaProviderInfoPersistenceManager vpInfoPersistenceManager = getBean("vasaProviderInfoPersistenceManager",
                                                                            VasaProviderInfoPersistenceManager.class);
      KvStorePersistenceManager kvStorePersistenceManager = getBean("kvStorePersistenceManager",
                                                                    KvStorePersistenceManager.class);

      try {
         if (! kvStorePersistenceManager.isXdbToKvStoreLoadEnabled()) {
            if (log.isDebugEnabled()) {
               log.debug("Not running SMS KV store upgrade");
            }
            return;
         }

         vpInfoPersistenceManager.loadProvidersFromXdbToKv();
         // The flag is cleared only after the load returns. If the load throws, the flag stays
         // set.
         kvStorePersistenceManager.setXdbToKvStoreLoadEnabled(false);
      } catch (Exception e) {
         // Catch all exceptions and log the error so that SMS startup is not impacted. 
         // KV Store upgrade can be tried out again after restart.
         log.error("SMS KV store upgrade failed, SMS will retry KV store upgrade again after a restart.", e);
      }
   }

   public void setProfileManager(ProfileManager profileManager) {
      this.profileManager = profileManager;
   }

   /**
    * Null until setProfileManager is called.
    */
   public ProfileManager getProfileManager() {
      return profileManager;
   }

}
