/*
 * Creates the service-instance root object and brings it up in the background. The constructor
 * builds its managed object reference and starts a ServiceInitializer thread, which calls init()
 * and retries on failure, reporting progress through health states. init() creates a one-thread
 * scheduler that runs the health poller at a fixed rate, and marks the instance initialized. The
 * query methods return results only through the given Future, so the storage and session managers
 * must be set before they are queried.
 */
package com.vmware.vim.sms;

import com.vmware.vim.binding.impl.sms.AboutInfoImpl;
import com.vmware.vim.binding.sms.AboutInfo;
import com.vmware.vim.binding.sms.ServiceInstance;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.fault.ServiceInitializationException;
import com.vmware.vim.sms.health.ServiceHealthPoller;
import com.vmware.vim.sms.provider.vasa.event.VpxdInformer;
import com.vmware.vim.sms.security.SessionManagerImpl;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.sms.util.UUIDFactory;
import com.vmware.vim.storage.common.health.HealthState;
import com.vmware.vim.storage.common.health.HealthStatusManager;
import com.vmware.vim.storage.common.task.TaskDecoratorUtil;
import com.vmware.vim.storage.common.task.opctx.TaskSubmitType;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServiceImpl implements ServiceInstance {
   private static Log log = LogFactory.getLog(ServiceImpl.class);
   private HealthStatusManager healthManager = null;
   private ServiceHealthPoller healthPoller = null;
   private ScheduledExecutorService healthPollScheduler = null;
   private final String HEALTH_FILE_SUFFIX = "/health.xml";
   private boolean initialized = false;
   private static final String SERVICE_NAME = "VMware vCenter Storage Monitoring Service";
   private static final String VENDOR_NAME = "VMware, Inc.";
   private static final String CURRENT_API_VERSION = "5.0.0";
   private StorageManagerImpl storageManager;
   private SessionManagerImpl sessionManager;

   public void setStorageManager (StorageManagerImpl storageMgr) {
      this.storageManager = storageMgr;
   }

   public void setSessionManager (SessionManagerImpl sessionMgr) {
      this.sessionManager = sessionMgr;
   }

   private VpxdInformer vpxdInformer = null;

   private final ManagedObjectReference  _ref;

   public ManagedObjectReference _getRef() {
      return _ref;
   }

   /**
    * The initializer thread starts before the constructor returns, so initialization runs
    * alongside the caller; healthPoller and healthManager are assigned before start() so the
    * thread sees them.
    */
   public ServiceImpl(ServiceHealthPoller healthPoller, HealthStatusManager healthManager) {

      // Initialize the ManagedObjectReference
      _ref = new ManagedObjectReference();
      // The value is "ServiceInstance" and the type the sms ServiceInstance's wire name. The
      // server GUID set below is the same one queryAboutInfo reports as the instance UUID.
      _ref.setValue("ServiceInstance");

      _ref.setType(EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(ServiceInstance.class)
            .getWsdlName());
      _ref.setServerGuid(UUIDFactory.getServerGuid());

      this.healthPoller = healthPoller;
      this.healthManager = healthManager;

      // Seconds between retries; the thread multiplies it by 1000 before sleeping.
      Integer retryInterval = ServiceConfig.getInitRetryInterval();

      // Initialize the service by running the initialization thread
      ServiceInitializer initializer = new ServiceInitializer(retryInterval);
      initializer.start();
   }

   /**
    * Repeats init() until it returns normally, then the thread ends.
    */
   private class ServiceInitializer extends Thread {
      private final Log log = LogFactory.getLog(ServiceInitializer.class);
      private Integer retryInterval;
      private final int MAX_FAST_RETRIES = 40;
      private final int SLOW_RETRY_INTERVAL = 1800;

      public ServiceInitializer(Integer retryInterval) {
         this.retryInterval = retryInterval;
      }

      @Override
      public void run() {

         int retryCount = 0;

         while (true) {
            try {

               // Wait while the service is already initialized
               while (isInitialized() == true) {}

               healthManager.addHealthState(HealthState.SMS_INITIALIZATION_INPROGRESS);
               // If init() throws, the removal below is skipped, so SMS_INITIALIZATION_INPROGRESS
               // stays set alongside SMS_INITIALIZATION_FAILURE.
               init();
               healthManager.removeHealthState(HealthState.SMS_INITIALIZATION_INPROGRESS);

               break;

            } catch (Exception e) {

               healthManager.addHealthState(HealthState.SMS_INITIALIZATION_FAILURE);

               // Adjust retry interval to 30 mins after initial attempts failed
               if (++retryCount == MAX_FAST_RETRIES) {
                  log.info("Switching to slow retry mode...");
                  retryInterval = SLOW_RETRY_INTERVAL;
               }

               try {
                  log.info("Retry #" + retryCount + " in " + retryInterval + " seconds");
                  Thread.sleep(retryInterval * 1000);
               } catch (InterruptedException iex) {
                  // An interrupted sleep skips the rest of the wait and retries init() at once.
                  continue;
               }
            }
         }
      }
   }


   /**
    * Synchronized on the instance, so isInitialized() cannot read the flag while a run is in
    * progress.
    */
   private synchronized void init() {
      try {
         log.debug("Initializing service...");

         setInitialized(false);

         // Start the health poller scheduler
         if (healthPollScheduler == null) {

            healthPollScheduler = Executors.newScheduledThreadPool(1);

            Integer healthPollInterval = ServiceConfig.getServiceHealthPollInterval();
            if (log.isDebugEnabled()) {
               log.debug("Scheduling health poller task for every " +
                         healthPollInterval + " seconds");
            }

            // Submit Health Poller job
            healthPollScheduler.scheduleAtFixedRate(TaskDecoratorUtil.wrapOpContext(healthPoller, TaskSubmitType.POLLER, "SHPoller"),
                                                    0, healthPollInterval, TimeUnit.SECONDS);

         }

         // Mark the service as initialized
         setInitialized(true);
         log.info("vCenter Storage Monitoring Service initialized successfully!");

      } catch (Exception e) {
         // A ServiceInitializationException is rethrown as it is, and any other exception is
         // replaced by a new one, so the initializer thread only ever catches this type from
         // init().
         if (e instanceof ServiceInitializationException) {
            log.error("Fault encountered during service initialization", e);
            throw (ServiceInitializationException)e;
         } else {
            log.error("Unknown exception encountered during service initialization", e);
            throw new ServiceInitializationException();
         }
      }
   }

   private void setInitialized(boolean initialized) {
      this.initialized = initialized;
   }

   public void setVpxdInformer(VpxdInformer vpxdInformer) {
      this.vpxdInformer = vpxdInformer;
   }

   synchronized private boolean isInitialized() {
      return initialized;
   }

   /**
    * If the storage manager was never set, the NullPointerException is caught and handed to the
    * future instead of being thrown to the caller.
    */
   public void queryStorageManager(Future<ManagedObjectReference> f) {
      try {
         f.set(storageManager._getRef());
         log.debug("Got StorageManager instance");
      } catch (Exception e) {
         log.error("Failed to get StorageManager instance", e);
         f.setException(e);
      }
   }

   public void querySessionManager(Future<ManagedObjectReference> f) {
      try {
         f.set(sessionManager._getRef());
         log.debug("Got SessionManager instance");
      } catch (Exception e) {
         log.error("Failed to get SessionManager instance", e);
         f.setException(e);
      }
   }

   public void queryAboutInfo(Future<AboutInfo> f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API call queryAboutInfo");
      }
      try {
         AboutInfo info = new AboutInfoImpl();

         info.setName(SERVICE_NAME);
         info.setApiVersion(CURRENT_API_VERSION);

         info.setInstanceUuid(UUIDFactory.getServerGuid());

         // Joins the name and API version with one space, ending in " 5.0.0".
         info.setFullName(SERVICE_NAME + " " + CURRENT_API_VERSION);
         info.setVendor(VENDOR_NAME);

         // Set the VASA version
         info.setVasaApiVersion("3.0");

         f.set(info);
      } catch (Exception e) {
         log.error("Operation queryAboutInfo failed", e);
         f.setException(e);
      }
   }
}
