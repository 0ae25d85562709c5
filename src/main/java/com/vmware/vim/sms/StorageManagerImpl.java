/*
 * Runs the storage management service's managed object: it loads and resyncs storage providers in
 * the background, then answers client calls about arrays, LUNs, ports, datastores, migration
 * capability, binding changes, fault domains and replication groups. Most public calls follow one
 * path: checkInitializationStatus, argument checks, a call into QueryManager, ProviderCache,
 * ProviderFactory, VvolBindingManager or SDRSMigrationCapabilityRetriever, mapping of domain
 * objects to binding Impl classes, and the result or fault set on the supplied Future. Long work
 * is scheduled on a task manager by method name and runs in the matching ...Int method, which
 * receives the task first. Until the ProviderLoader thread started by init sets the static
 * initialized flag, gated calls fail with ServiceNotInitialized.
 */
package com.vmware.vim.sms;

import com.vmware.vim.binding.impl.sms.provider.VasaProviderSpecImpl;
import com.vmware.vim.binding.impl.sms.storage.BackingStoragePoolImpl;
import com.vmware.vim.binding.impl.sms.storage.BatchReturnStatusImpl;
import com.vmware.vim.binding.impl.sms.storage.DatastoreBackingPoolMappingImpl;
import com.vmware.vim.binding.impl.sms.storage.StorageArrayImpl;
import com.vmware.vim.binding.impl.sms.storage.StorageCapabilityImpl;
import com.vmware.vim.binding.impl.sms.storage.StorageContainerResultImpl;
import com.vmware.vim.binding.impl.sms.storage.StorageFileSystemImpl;
import com.vmware.vim.binding.impl.sms.storage.StorageLunImpl;
import com.vmware.vim.binding.impl.sms.storage.StorageProcessorImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.FaultDomainInfoImpl;
import com.vmware.vim.binding.impl.sms.storage.replication.GroupErrorResultImpl;
import com.vmware.vim.binding.sms.FaultDomainFilter;
import com.vmware.vim.binding.sms.ReplicationGroupFilter;
import com.vmware.vim.binding.sms.ResyncSpec;
import com.vmware.vim.binding.sms.StorageManager;
import com.vmware.vim.binding.sms.Task;
import com.vmware.vim.binding.sms.TaskInfo;
import com.vmware.vim.binding.sms.fault.CertificateNotTrusted;
import com.vmware.vim.binding.sms.fault.CertificateRefreshFailed;
import com.vmware.vim.binding.sms.fault.IncorrectUsernamePassword;
import com.vmware.vim.binding.sms.fault.NoCommonProviderForAllBackings;
import com.vmware.vim.binding.sms.fault.ProviderNotFound;
import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.binding.sms.fault.ProviderUnregistrationFault;
import com.vmware.vim.binding.sms.fault.QueryExecutionFault;
import com.vmware.vim.binding.sms.fault.ServiceNotInitialized;
import com.vmware.vim.binding.sms.fault.VsanProvidersResyncFailed;
import com.vmware.vim.binding.sms.provider.ProviderSpec;
import com.vmware.vim.binding.sms.provider.VasaProviderSpec;
import com.vmware.vim.binding.sms.storage.BackingStoragePool;
import com.vmware.vim.binding.sms.storage.BatchReturnStatus;
import com.vmware.vim.binding.sms.storage.DatastoreBackingPoolMapping;
import com.vmware.vim.binding.sms.storage.DrsMigrationCapabilityResult;
import com.vmware.vim.binding.sms.storage.DrsMigrationCapabilityResultEx;
import com.vmware.vim.binding.sms.storage.StorageArray;
import com.vmware.vim.binding.sms.storage.StorageCapability;
import com.vmware.vim.binding.sms.storage.StorageContainerResult;
import com.vmware.vim.binding.sms.storage.StorageContainerSpec;
import com.vmware.vim.binding.sms.storage.StorageFileSystem;
import com.vmware.vim.binding.sms.storage.StorageLun;
import com.vmware.vim.binding.sms.storage.StoragePort;
import com.vmware.vim.binding.sms.storage.StorageProcessor;
import com.vmware.vim.binding.sms.storage.VvolRebindSpec;
import com.vmware.vim.binding.sms.storage.replication.FaultDomainInfo;
import com.vmware.vim.binding.sms.storage.replication.GroupOperationResult;
import com.vmware.vim.binding.vim.HostSystem;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.host.StorageSystem;
import com.vmware.vim.binding.vim.host.VsanSystem;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.client.stub.ObjectMapper;
import com.vmware.vim.sms.domain.BaseStorageEntity;
import com.vmware.vim.sms.domain.enums.EntityType;
import com.vmware.vim.sms.fault.NotFoundException;
import com.vmware.vim.sms.fault.QueryException;
import com.vmware.vim.sms.kvstore.KvStorePersistenceManager;
import com.vmware.vim.sms.provider.FaultDomainMapping;
import com.vmware.vim.sms.provider.ProviderCache;
import com.vmware.vim.sms.provider.ProviderFactory;
import com.vmware.vim.sms.provider.failover.ProviderFailoverHandler;
import com.vmware.vim.sms.provider.vasa.VasaInfoPollerScheduler;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderInfoPersistenceManager;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.provider.vasa.cert.CertificateUtil;
import com.vmware.vim.sms.provider.vasa.event.VpxdEventPoster;
import com.vmware.vim.sms.qs.ContainerUpdateManager;
import com.vmware.vim.sms.qs.Deserializer;
import com.vmware.vim.sms.qs.InventoryPollerScheduler;
import com.vmware.vim.sms.qs.SDRSMigrationCapabilityRetriever;
import com.vmware.vim.sms.qs.VvolBindingManager;
import com.vmware.vim.sms.query.QueryManager;
import com.vmware.vim.sms.task.BatchTaskManagerFactory;
import com.vmware.vim.sms.task.BatchTaskManagerImpl;
import com.vmware.vim.sms.task.TaskImpl;
import com.vmware.vim.sms.task.TaskManager;
import com.vmware.vim.sms.task.TaskManagerImpl;
import com.vmware.vim.sms.upgrade.UpgradeCheck;
import com.vmware.vim.sms.util.ObjectMapperUtil;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.sms.util.UUIDFactory;
import com.vmware.vim.sms.util.VasaFaultMapper;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.storage.common.health.HealthState;
import com.vmware.vim.storage.common.health.HealthStatusManager;
import com.vmware.vim.storage.common.util.ExceptionUtil;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.storage.common.util.VpxdSSOConnection;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Methods marked synchronized share this object's monitor, so the provider register and unregister
 * bodies, the ...Int query helpers, queryProviderUuid and refreshCACertificatesAndCRLsInt never
 * overlap on one instance; a slow query therefore delays a pending registration, and the reverse.
 */
public class StorageManagerImpl extends ManagedObjectBase implements StorageManager {
   private static final Logger log =
         LoggerFactory.getLogger(StorageManagerImpl.class);

   /**
    * Created as soon as the batch factory is injected and exposed through getLoadBatchTaskManager;
    * its queued tasks run only in loadPostProcess, at the end of provider loading, so anything
    * queued on it during startup waits until then.
    */
   private BatchTaskManagerImpl loadBatchTaskManager;
   /**
    * Every unregister batch, registration callback and certificate refresh asks this factory for
    * its own new BatchTaskManagerImpl, so each batch is processed on its own and never mixed with
    * another batch's queue.
    */
   private BatchTaskManagerFactory batchTaskManagerFactory;
   /**
    * Runs single scheduled tasks: scheduleTask receives this object and the name of an ...Int
    * method, and that method is given the task as its first parameter followed by the supplied
    * arguments, so renaming such a method breaks its scheduling.
    */
   private TaskManager taskManager;
   private AdapterServer adapterServer;
   private ProviderFactory providerFactory;
   /**
    * Holds the known providers by uid together with their URLs, namespaces and fault-domain
    * mappings; used to validate provider ids and handed to the migration-capability retriever.
    */
   private ProviderCache providerCache;
   private ContainerUpdateManager containerUpdateManager;
   private InventoryPollerScheduler inventoryPollerScheduler;
   private VvolBindingManager vvolBindingManager;
   /**
    * Receives the in-progress and failure initialization health states from the two retry loops in
    * ProviderLoader.
    */
   private HealthStatusManager healthManager = null;
   private VasaInfoPollerScheduler vasaInfoPollerScheduler;
   private ProviderFailoverHandler failoverHandler;
   private VasaProviderInfoPersistenceManager vpInfoPersistenceManager;
   /**
    * Only isXdbToKvStoreLoadEnabled is read from it, to decide whether the loader syncs providers
    * from the KV store to XDB.
    */
   private KvStorePersistenceManager kvStorePersistenceManager;
   private QueryManager queryManager;

   /**
    * Posts the success or failure event on the root folder at the end of
    * refreshCACertificatesAndCRLsInt.
    */
   private VpxdEventPoster vpxdEventPoster = new VpxdEventPoster();

   /**
    * Converts domain objects from the query layer into the binding Impl classes returned to
    * clients; setMapper can replace this default instance.
    */
   private ObjectMapper mapper = new ObjectMapper();

   /**
    * Static, so one flag serves every instance in the process, and volatile because the
    * ProviderLoader thread writes it while request threads read it through
    * checkInitializationStatus; this class only ever sets it from false to true.
    */
   private static volatile boolean initialized = false;

   public void setProviderFailoverHandler(ProviderFailoverHandler inputfailoverHandler){
       failoverHandler = inputfailoverHandler;
   }

   public void setProviderFactory(final ProviderFactory providerFactory) {
      this.providerFactory = providerFactory;
   }

   public void setAdapterServer(final AdapterServer adapterServerInstance) {
      adapterServer = adapterServerInstance;
   }

   public void setTaskManager(final TaskManagerImpl taskManagerInstance) {
      this.taskManager = taskManagerInstance;
   }

   /**
    * Builds loadBatchTaskManager from the new factory right away, so this setter must run before
    * init or getLoadBatchTaskManager; calling it again replaces the load manager, and
    * loadPostProcess then processes only the new one's queue.
    */
   public void setBatchTaskManagerFactory(final BatchTaskManagerFactory batchTaskManagerFactoryInstance) {
      batchTaskManagerFactory = batchTaskManagerFactoryInstance;
      loadBatchTaskManager = batchTaskManagerFactory.newTaskManagerInstance();
   }

   public void setProviderCache(final ProviderCache providerCacheInstance) {
      providerCache = providerCacheInstance;
   }

   public void setContainerUpdateManager(final ContainerUpdateManager containerUpdateManagerInstance) {
      containerUpdateManager = containerUpdateManagerInstance;
   }

   public void setInventoryPollerScheduler(final InventoryPollerScheduler inventoryPollerSchedulerInstance) {
      inventoryPollerScheduler = inventoryPollerSchedulerInstance;
   }

   public VvolBindingManager getVvolBindingManager() {
      return vvolBindingManager;
   }

   public void setVvolBindingManager(VvolBindingManager vvolBindingManager) {
      this.vvolBindingManager = vvolBindingManager;
   }

   public void setHealthManager(final HealthStatusManager healthManager) {
      this.healthManager = healthManager;
   }

   public void setVasaInfoPollerScheduler(final VasaInfoPollerScheduler vasaInfoPollerScheduler) {
      this.vasaInfoPollerScheduler = vasaInfoPollerScheduler;
   }

   public void setVasaProviderInfoPersistenceManager(final VasaProviderInfoPersistenceManager vpInfoPersistenceManager) {
      this.vpInfoPersistenceManager = vpInfoPersistenceManager;
   }

   public void setKvStorePersistenceManager(final KvStorePersistenceManager kvStorePersistenceManager) {
      this.kvStorePersistenceManager = kvStorePersistenceManager;
   }

   public void setQueryManager(QueryManager queryManager) {
      this.queryManager = queryManager;
   }

   public void setMapper(final ObjectMapper mapper) {
      this.mapper = mapper;
   }

   /**
    * Registers the managed object under the given MOID and the server GUID, then initialises the
    * Deserializer singleton, so both are done before init or any API call can run; a failure in
    * either aborts construction.
    */
   public StorageManagerImpl(final String MOID) throws Exception {
      super(MOID, UUIDFactory.getServerGuid());
      Deserializer.getInstance().init();
   }

   public BatchTaskManagerImpl getLoadBatchTaskManager() {
      return loadBatchTaskManager;
   }

   /**
    * Starts the ProviderLoader thread and returns without waiting for it, so the service comes up
    * asynchronously and callers see this only through the initialized flag. The inventory poller
    * starts only while the "RISE" feature is disabled; the VASA info poller always starts. All
    * injected collaborators must be set before this call because the loader and pollers use them
    * at once.
    */
   public synchronized void init() {
       ProviderLoader loader = new ProviderLoader();
       loader.start();

       if (!Features.isEnabled("RISE")) {
          inventoryPollerScheduler.start();
       }

       vasaInfoPollerScheduler.start();
   }

   /**
    * Background startup sequence: an optional upgrade wait and KV-to-XDB sync, provider loading
    * with retries, then a first provider resync; a failed stage ends run before the stages after
    * it.
    */
   private class ProviderLoader extends Thread {

       /**
        * Both values are read from ServiceConfig when the loader object is created, and
        * retryInterval is in seconds; for example, with 3 attempts and a 10 second interval, a
        * stage that always fails makes 3 tries and sleeps 10 s after each, about 30 s before
        * giving up.
        */
       private final int maxRetryAttempt = ServiceConfig.getQsRetryAttempt();
       private final int retryInterval = ServiceConfig.getQsRetryInterval();

       @Override
       public void run() {
           // A loader started after initialization completed, for example by a second init call,
           // does nothing.
           if (StorageManagerImpl.isInitialized()) {
               return;
           }

           // ensure vp info is synced from kv to xdb
           // ensure vp info is loaded to local cache
           if (!Features.isEnabled("RISE")) {
              // Blocks until UpgradeCheck reports that the upgrade is finished; like the sync
              // below, it happens only while "RISE" is disabled.
              UpgradeCheck.waitWhileUpgradeCompletes();
              // The KV-to-XDB sync is skipped while loading in the opposite direction is enabled;
              // a failed sync returns before any provider is loaded, leaving the service
              // uninitialized.
              if (!kvStorePersistenceManager.isXdbToKvStoreLoadEnabled()) {
                  if (!syncProvidersFromKvToXdb()) {
                      return;
                  }
              } else {
                  if (log.isDebugEnabled()) {
                      log.debug("Skip syncing providers from KV store to XDB as load from XDB to KV store is not complete");
                  }
              }
           }

           // When loading fails after every attempt the resync is skipped, although
           // loadVasaProviders has already run loadPostProcess by then.
           if (!loadVasaProviders()) {
               return;
           }

           // The startup resync goes through the public resyncVsanProviders with a null spec and a
           // throwaway future, so it gets past checkInitializationStatus only if loadPostProcess
           // set the flag; otherwise the fault lands on the discarded future and is only logged.
           if (!ServiceConfig.isUpgradeOngoing()) {
            log.debug("Resyncing Virtual SAN providers...");
            // Get all the latest virtual SAN and IOFilter providers
            // and update our info
            resyncVsanProviders(null, new ClientFutureImpl<ManagedObjectReference>());
           } else{
              if (log.isDebugEnabled()) {
                  log.debug("Skipping resync of Virtual SAN and IOFilter providers since upgrade is ongoing!");
              }
           }
       }

       /**
        * Retries the sync up to maxRetryAttempt times; each attempt adds the in-progress state,
        * and success removes it and returns true, while a failure logs, adds the failure state and
        * sleeps retryInterval seconds, also after the last try. With maxRetryAttempt at zero or
        * below no attempt runs and false is returned at once.
        */
       private boolean syncProvidersFromKvToXdb() {
           int retryCount = 0;
           while (retryCount < maxRetryAttempt) {
               try {
                   healthManager.addHealthState(HealthState.VASA_INITIALIZATION_INPROGRESS);
                   vpInfoPersistenceManager.syncProvidersFromKvToXdb();
                   healthManager.removeHealthState(HealthState.VASA_INITIALIZATION_INPROGRESS);
                   return true;
               } catch (Exception e) {
                   log.error("Exception while syncing providers from KV store to xDB!", e);
                   healthManager.addHealthState(HealthState.VASA_INITIALIZATION_FAILURE);
                   retryCount++;
                   log.info("Retry #" + retryCount + " in " + retryInterval + " seconds");
                   try {
                     // An interruption only cuts the wait short; the loop goes on with the next
                     // attempt.
                     Thread.sleep(retryInterval * 1000);
                   } catch (InterruptedException iex) {
                     // ignore
                   }
               }
           }
           log.error("Failed to sync providers from KV store to xDB after #" + retryCount + " retries!");
           return false;
       }

       /**
        * Same retry scheme as the sync, but each attempt first reloads the custom SSL socket
        * factory and then asks ProviderFactory to load the providers; a successful attempt removes
        * the in-progress state and runs loadPostProcess before returning true.
        */
       private boolean loadVasaProviders() {
           int retryCount = 0;
           while (retryCount < maxRetryAttempt) {
               try {
                   healthManager.addHealthState(HealthState.VASA_INITIALIZATION_INPROGRESS);
                   SmsSpringUtil.getCustomSslSocketFactory().load();
                   providerFactory.loadVasaProviders();
                   healthManager.removeHealthState(HealthState.VASA_INITIALIZATION_INPROGRESS);
                   // Failures inside loadPostProcess are logged there and do not cause another
                   // attempt, so true is returned even if initialized stayed false.
                   loadPostProcess();
                   return true;
               }
               catch (final Exception e) {
                   log.error("Exception while loading providers!", e);
                   healthManager.addHealthState(HealthState.VASA_INITIALIZATION_FAILURE);
                   retryCount++;
                   log.info("Retry #" + retryCount + " in " + retryInterval + " seconds");
                   try {
                       Thread.sleep(retryInterval * 1000);
                   } catch (InterruptedException iex) {
                       // ignore
                   }
               }
           }
           // Post-processing also runs after every attempt failed, so queued startup tasks are
           // still drained and initialized can still become true; the false result only stops run
           // before the resync.
           loadPostProcess();

           log.error("Failed to load providers after #" + retryCount + " retries!");
           return false;
       }
   }

   /**
    * Finishes startup in a fixed order: run the tasks queued on loadBatchTaskManager, start the
    * offline-provider event and alarm pollers, call notifyVvolChangesToVc, and only then set
    * initialized. If any step throws, the later steps and the flag update are skipped and the
    * error is only logged, so the service stays uninitialized.
    */
   private void loadPostProcess(){
      try {
          loadBatchTaskManager.processQueuedTasks();
          if (log.isDebugEnabled()) {
              log.debug("ProviderLoader batchtask processing completed");
          }
          providerFactory.startOfflineProviderEventAlarmPollers();
          containerUpdateManager.notifyVvolChangesToVc();
          initialized = true;
          if (log.isDebugEnabled()) {
              log.debug("ProviderLoader intialized successfully");
          }
      }
      catch (final Exception ex) {
          log.error("ProviderLoader intialization failed!", ex);
      }
   }

   public static boolean isInitialized() {
      return initialized;
   }

   /**
    * Gate called first by most API methods; it throws ServiceNotInitialized, an unchecked fault
    * the callers catch and set on their future, both before loading completes and while
    * ServiceConfig reports an upgrade, so an upgrade makes an initialized service unavailable
    * again for its duration.
    */
   public static void checkInitializationStatus() {
      if (!isInitialized()) {
         if (log.isDebugEnabled()) {
            log.debug("ProviderLoader initialization is ongoing.");
         }
         throw new ServiceNotInitialized();
      }
       else if (ServiceConfig.isUpgradeOngoing()) {
           if (log.isDebugEnabled()) {
               log.debug("Upgrade is ongoing.");
           }
           throw new ServiceNotInitialized();
       }
   }

   /**
    * Returns at once with a reference to the scheduled task, not to the provider; registration
    * itself happens later in registerProviderInt, and any scheduling failure, including the
    * initialization gate, is set on _f.
    */
   @Override
   public void registerProvider(
         final ProviderSpec providerSpec, final Future<ManagedObjectReference> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: registerProvider");
      }
      try {
          checkInitializationStatus();
          final TaskImpl regTask =
                taskManager.scheduleTask(this, "registerProviderInt", new Object[] {providerSpec});
          _f.set(regTask._getRef());
      } catch (Exception e) {
         log.error("Operation registerProvider failed", e);
         _f.setException(e);
      }
   }

   /**
    * Same pattern as registerProvider; the id is not checked here, so a null or empty id is
    * rejected only when unregisterProviderInt runs inside the task.
    */
   @Override
   public void unregisterProvider(
         final String providerId, final Future<ManagedObjectReference> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: unregisterProvider");
      }
      try {
          checkInitializationStatus();
          final TaskImpl unregTask =
                taskManager.scheduleTask(this, "unregisterProviderInt", new Object[] {providerId});
          _f.set(unregTask._getRef());
      } catch (Exception e) {
         log.error("Operation unregisterProvider failed", e);
         _f.setException(e);
      }
   }

   /**
    * Answers synchronously from the provider cache; any failure is converted to
    * QueryExecutionFault before it is set on the future, and the timing counter stops whether the
    * call succeeds or fails.
    */
   @Override
   public void queryProvider(final Future<ManagedObjectReference[]> _f) {
      final SimpleTimeCounter counter = new SimpleTimeCounter("queryProvider");
      try {
          checkInitializationStatus();
          _f.set(providerCache.queryProvider());     
      } catch (Exception e) {
          log.error("[queryProvider] Failed with exception.", e);
          _f.setException(
                  (Exception) ExceptionUtil.convertToFaultType(e, QueryExecutionFault.class));
      }
      finally {
          counter.stop();
      }
   }

   /**
    * Task body for registration, scheduled by registerProvider and, on batch task managers, by the
    * virtual SAN and IOFilter resyncs. Progress is set to 90 once ProviderFactory has created the
    * provider, and the task then succeeds with the provider as its result. Only InvalidState from
    * the task updates becomes ProviderRegistrationFault; AlreadyExists and other faults from
    * createProvider propagate to the task manager running this method.
    */
   public synchronized void registerProviderInt(final TaskImpl regTask,
           final ProviderSpec providerSpec) throws AlreadyExists,
   ProviderRegistrationFault {
         try {
            VasaProviderInt provider = providerFactory.createProvider(providerSpec);
            regTask.updateProgress(90);
            if (log.isDebugEnabled()) {
               log.debug("Added a provider - " + provider._getRef()
                     + " providerUid = " + provider.getProviderInfo().getUid());
            }
            regTask.setStateSuccess(provider);
         } catch (InvalidState e) {
                 log.error("Failed to update task progress", e);
             throw new ProviderRegistrationFault();
         }
     }

   /**
    * Task body for unregistration, run singly from unregisterProvider or in batches from
    * unregisterProviders; a null or empty id throws InvalidArgument before any progress is
    * reported, otherwise progress goes to 10 and ProviderFactory removes the provider. Faults
    * other than InvalidState propagate unchanged.
    */
   public synchronized void unregisterProviderInt(final TaskImpl unregTask,
         final String providerId) throws NotFound, ProviderUnregistrationFault {
         try {
            if (log.isDebugEnabled()) {
               log.debug("unregisterProvider() called for provider - "
                     + providerId);
            }
            if (null == providerId || providerId.isEmpty()) {
               log.error("Provider uid cannot be null or empty");
               throw new InvalidArgument("provider.uid");
            }
            unregTask.updateProgress(10);
            providerFactory.removeProvider(providerId);
            if (log.isDebugEnabled()) {
               log.debug("Removed provider with uid - " + providerId);
            }
         } catch (InvalidState e) {
                 log.error("Failed to update task progress", e);
             throw new ProviderUnregistrationFault();
         }
     }

   /**
    * Every requested provider id is checked before querying: each must be non-empty and present in
    * the provider cache, and the first bad one fails the whole call with InvalidArgument or
    * NotFound. A null array skips the checks and reaches the query manager as null.
    */
   @Override
   public void queryArray(
         final String[] providerId, final Future<StorageArray[]> _f) {
      if (log.isDebugEnabled()) {
         log.debug("[queryArray] Received API Call: queryArray");
      }
      try {
          checkInitializationStatus();        
          if (null != providerId) {
              for (String uid: providerId) {
                   if ((null == uid) || uid.isEmpty()) {
                       log.error("Provider ID cannot be null or empty");
                       throw new InvalidArgument("providerId");
                   }
                   if (!providerCache.providerMapContainsKey(uid)) {
                       log.error("No provider with id -" + uid + " exists!");
                       throw new NotFound();
                   }
              }
          }
          com.vmware.vim.sms.domain.storage.StorageArray[] arrays = queryArrayInt(providerId);
          // A null or empty result is only logged; whatever the query returned is still mapped and
          // set on the future.
          if ((arrays == null) || (arrays.length == 0)) {
          log.debug("[queryArray] Null or empty StorageArrays");
          }
          _f.set(mapper.map(arrays, StorageArrayImpl.class));
      } catch (Exception e) {
          log.error("[queryArray] Operation queryArray failed", e);
          _f.setException(e);
      }
   }

   /**
    * Synchronized wrapper that turns every query-layer exception into a bare QueryExecutionFault,
    * leaving the cause only in the log.
    */
   private synchronized com.vmware.vim.sms.domain.storage.StorageArray[] queryArrayInt(
                final String[] providerId) throws QueryExecutionFault {
           if (log.isTraceEnabled()) {
               log.trace("Implementation of queryArray");
           }
           try {
               return queryManager.queryStorageArrays(providerId);
           } catch (Exception e) {
               log.error("Error while retrieving data from query service", e);
               throw new QueryExecutionFault();
           }
     }

   /**
    * One of four array-association queries sharing queryEntitiesAssociatedWithArray; they differ
    * only in the EntityType requested and in how the result is mapped, and each reports an empty
    * or null result as null rather than an empty array.
    */
   @Override
   public void queryProcessorAssociatedWithArray(
         final String arrayId, final Future<StorageProcessor[]> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryProcessorAssociatedWithArray");
      }
      try {
          checkInitializationStatus();
          BaseStorageEntity[] storageProcessors =
                queryEntitiesAssociatedWithArray(arrayId, EntityType.StorageProcessor);
          if ((null != storageProcessors) && (storageProcessors.length > 0)) {
              _f.set(mapper.map(storageProcessors, StorageProcessorImpl.class));
              
          } else {
              log.debug("No StorageProcessor(s) found!");
              _f.set(null);
          }   
      } catch (Exception e) {
         log.error("Operation queryProcessorAssociatedWithArray failed", e);
         _f.setException(e);
      }
   }

   /**
    * Ports are mapped through ObjectMapperUtil.mapStoragePorts instead of the generic mapper used
    * for processors, LUNs and file systems.
    */
   @Override
   public void queryPortAssociatedWithArray(
         final String arrayId, final Future<StoragePort[]> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryPortAssociatedWithArray");
      }
      try {
          checkInitializationStatus();
          BaseStorageEntity[] storagePorts =
                queryEntitiesAssociatedWithArray(arrayId, EntityType.StoragePort);
          if ((null != storagePorts) && (storagePorts.length > 0)) {
              _f.set(ObjectMapperUtil.mapStoragePorts(storagePorts));
          } else {
              log.debug("No StoragePort(s) found!");
              _f.set(null);
          }   
      } catch (Exception e) {
         log.error("Operation queryPortAssociatedWithArray failed", e);
         _f.setException(e);
      }
   }

   @Override
   public void queryLunAssociatedWithArray(
         final String arrayId, final Future<StorageLun[]> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryLunAssociatedWithArray");
      }
      try {
          checkInitializationStatus();
          // Asks for EntityType.StorageLun and maps the entities to StorageLunImpl.
          BaseStorageEntity[] storageLuns = queryEntitiesAssociatedWithArray(arrayId, EntityType.StorageLun);
          if ((null != storageLuns) && (storageLuns.length > 0)) {
              _f.set(mapper.map(storageLuns, StorageLunImpl.class));
          } else {
              log.debug("No StorageLun(s) found!");
              _f.set(null);
          }  
      } catch (Exception e) {
         log.error("Operation queryLunAssociatedWithArray failed", e);
         _f.setException(e);
      }
   }

   @Override
   public void queryFileSystemAssociatedWithArray(
         final String arrayId, final Future<StorageFileSystem[]> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryFileSystemAssociatedWithArray");
      }
      try {
          checkInitializationStatus();
          // Asks for EntityType.StorageFileSystem and maps the entities to StorageFileSystemImpl.
          BaseStorageEntity[] storageFileSystems =
                queryEntitiesAssociatedWithArray(arrayId, EntityType.StorageFileSystem);
          if ((null != storageFileSystems) && (storageFileSystems.length > 0)) {
              _f.set(mapper.map(storageFileSystems, StorageFileSystemImpl.class));
          } else {
              log.debug("No StorageFileSystem(s) found!");
              _f.set(null);
          }         
      } catch (Exception e) {
         log.error("Operation queryFileSystemAssociatedWithArray failed", e);
         _f.setException(e);
      }
   }

   /**
    * Returns the entities of one type linked to arrayId. A null or empty arrayId falls through to
    * InvalidArgument, an unchecked fault outside the declared throws; NotFoundException becomes
    * NotFound and QueryException becomes QueryExecutionFault, while other exceptions from the
    * query manager propagate as they are.
    */
   private synchronized BaseStorageEntity[] queryEntitiesAssociatedWithArray(
           final String arrayId, final EntityType entityType) throws QueryExecutionFault, NotFound {
               if (log.isTraceEnabled()) {
                   log.trace("Implementation of queryEntitiesAssociatedWithArray");
               }
               if ((null != arrayId) && !arrayId.isEmpty()) {
                    try {
                        return queryManager.queryEntityAssociatedWithArray(arrayId, entityType);
                    } catch (NotFoundException e) {
                        log.error("Internal operation queryEntitiesAssociatedWithArray failed", e);
                        throw new NotFound();
                    }catch (QueryException e) {
                       log.error("Internal operation queryEntitiesAssociatedWithArray failed", e);
                       throw new QueryExecutionFault();
                   }
               }
               log.error("array ID cannot be null or empty");
               throw new InvalidArgument("arrayId");
     }

   /**
    * Checks arrayId before scsi3Id, so when both are missing the fault names arrayId. A
    * NotFoundException becomes NotFound without a log entry, unlike the other failure paths; the
    * single port found is mapped with ObjectMapperUtil.mapStoragePort.
    */
   @Override
   public void queryPortAssociatedWithLun(
         final String scsi3Id, final String arrayId, final Future<StoragePort> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryPortAssociatedWithLun");
      }
      try {
          checkInitializationStatus();
          if ((null == arrayId) || arrayId.isEmpty()) {
              log.error("array ID cannot be null or empty");
              throw new InvalidArgument("arrayId");
          }
          if ((null == scsi3Id) || scsi3Id.isEmpty()) {
              log.error("scsi3Id cannot be null or empty");
              throw new InvalidArgument("scsi3Id");
          }
          com.vmware.vim.sms.domain.storage.StoragePort storagePort =
                queryManager.queryPortAssociatedWithLun(scsi3Id, arrayId);
          StoragePort res = ObjectMapperUtil.mapStoragePort(storagePort);
          _f.set(res);
      } catch (NotFoundException e) {
          _f.setException(new NotFound());  
      } catch (QueryException e) {
          log.error("Operation queryPortAssociatedWithLun failed", e);
          _f.setException(new QueryExecutionFault());
      } catch (Exception e) {
          log.error("Operation queryPortAssociatedWithLun failed", e);
          _f.setException(e);
      }
   }

   /**
    * Returns the host references exactly as the query manager gives them, without mapping; the
    * check order and fault translation are those of queryPortAssociatedWithLun, except that
    * NotFound is logged here.
    */
   @Override
   public void queryHostAssociatedWithLun(
         final String scsi3Id, final String arrayId, final Future<ManagedObjectReference[]> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryHostAssociatedWithLun");
      }
      try {
          checkInitializationStatus();
          if ((null == arrayId) || arrayId.isEmpty()) {
              log.error("array ID cannot be null or empty");
              throw new InvalidArgument("arrayId");
          }
          if ((null == scsi3Id) || scsi3Id.isEmpty()) {
              log.error("scsi3Id cannot be null or empty");
              throw new InvalidArgument("scsi3Id");
          }
          _f.set(queryManager.queryHostAssociatedWithLun(scsi3Id, arrayId));       
      } catch (NotFoundException e) {
          log.error("Operation queryHostAssociatedWithLun failed", e);
          _f.setException(new NotFound());       
      } catch (QueryException e) {
          log.error("Operation queryHostAssociatedWithLun failed", e);
          _f.setException(new QueryExecutionFault());
      } catch (Exception e) {
          log.error("Operation queryHostAssociatedWithLun failed", e);
          _f.setException(e);
      }
   }

   /**
    * Validates arrayId first and portId second; an empty or null LUN list is reported as a null
    * result.
    */
   @Override
   public void queryLunAssociatedWithPort(
         final String portId, final String arrayId, final Future<StorageLun[]> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryLunAssociatedWithPort");
      }
      try {
          checkInitializationStatus();
          if ((null == arrayId) || arrayId.isEmpty()) {
              log.error("array ID cannot be null or empty");
              throw new InvalidArgument("arrayId");
          }
          if ((null == portId) || portId.isEmpty()) {
              log.error("portId cannot be null or empty");
              throw new InvalidArgument("portId");
          }
          com.vmware.vim.sms.domain.storage.StorageLun[] storageLuns =
                queryManager.queryLunAssociatedWithPort(portId, arrayId);
          if ((null != storageLuns) && (storageLuns.length > 0)) {
              _f.set(mapper.map(storageLuns, StorageLunImpl.class));
          } else {
              if (log.isDebugEnabled()) {
                  log.debug("No storageLun(s) found!");
              }
              _f.set(null);
          }       
      } catch (NotFoundException e) {
         log.error("Operation queryLunAssociatedWithPort failed", e);
         _f.setException(new NotFound());       
      } catch (QueryException e) {
          log.error("Operation queryLunAssociatedWithPort failed", e);
          _f.setException(new QueryExecutionFault());
      } catch (Exception e) {
          log.error("Operation queryLunAssociatedWithPort failed", e);
          _f.setException(e);
      }
   }

   /**
    * Unlike the LUN query, the port list goes to mapStoragePorts without an emptiness check, so
    * the result is whatever that mapping makes of an empty or null list.
    */
   @Override
   public void queryPortAssociatedWithProcessor(
         final String processorId, final String arrayId, final Future<StoragePort[]> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryPortAssociatedWithProcessor");
      }
      try {
          checkInitializationStatus();
          if ((null == arrayId) || arrayId.isEmpty()) {
              log.error("array ID cannot be null or empty");
              throw new InvalidArgument("arrayId");
          }
          if ((null == processorId) || processorId.isEmpty()) {
              log.error("processorId cannot be null or empty");
              throw new InvalidArgument("processorId");
          }
          com.vmware.vim.sms.domain.storage.StoragePort[] storagePorts =
                queryManager.queryPortAssociatedWithProcessor(processorId, arrayId);
          _f.set(ObjectMapperUtil.mapStoragePorts(storagePorts));
      } catch (NotFoundException e) {
         log.error("Operation queryPortAssociatedWithProcessor failed", e);
         _f.setException(new NotFound());
      } catch (QueryException e) {
          log.error("Operation queryPortAssociatedWithProcessor failed", e);
          _f.setException(new QueryExecutionFault());
      } catch (Exception e) {
          log.error("Operation queryPortAssociatedWithProcessor failed", e);
          _f.setException(e);
      }
   }

   /**
    * Only the LUN's canonical name is needed; a null array from the query layer is passed on as a
    * null result, and NotFound appears only when the query layer throws NotFoundException.
    */
   @Override
   public void queryArrayAssociatedWithLun(
         final String canonicalName, final Future<StorageArray> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryArrayAssociatedWithLun");
      }
      try {
          checkInitializationStatus();
          if ((null == canonicalName) || canonicalName.isEmpty()) {
              log.error("canonicalName cannot be null or empty");
              throw new InvalidArgument("canonicalName");
          }
          com.vmware.vim.sms.domain.storage.StorageArray storageArray =
                queryManager.queryArrayAssociatedWithLun(canonicalName);
          if (storageArray == null)
              _f.set(null);
          else
              _f.set(mapper.map(storageArray, StorageArrayImpl.class));
      } catch (NotFoundException e) {
         log.error("Operation queryArrayAssociatedWithLun failed", e);
         _f.setException(new NotFound());
      } catch (QueryException e) {
          log.error("Operation queryArrayAssociatedWithLun failed", e);
          _f.setException(new QueryExecutionFault());
      } catch (Exception e) {
          log.error("Operation queryArrayAssociatedWithLun failed", e);
          _f.setException(e);
      }
   }

   /**
    * A datastore that the query manager does not know yields a null result, exactly like a known
    * datastore with no capability; NotFound comes only from a NotFoundException thrown by the
    * capability query itself.
    */
   @Override
   public void queryDatastoreCapability(
         final ManagedObjectReference datastore, final Future<StorageCapability> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryDatastoreCapability");
      }
      try {
          checkInitializationStatus();
          if (null == datastore) {
              log.error("datastore cannot be null");
              throw new InvalidArgument("datastore");
          }
          if (queryManager.managedObjectExists(datastore)) {
              com.vmware.vim.sms.domain.storage.StorageCapability result =
                      queryManager.queryDatastoreCapability(datastore);
              if (result == null) {
                  log.info("No Storage Capability found!");
                  _f.set(null);
              } else {
                  _f.set(mapper.map(result, StorageCapabilityImpl.class));
              }
          } else {
              _f.set(null);
          }
      } catch (NotFoundException e) {
         log.error("Operation queryDatastoreCapability failed", e);
         _f.setException(new NotFound());
      } catch (QueryException e) {
          log.error("Operation queryDatastoreCapability failed", e);
          _f.setException(new QueryExecutionFault());
      } catch (Exception e) {
          log.error("Operation queryDatastoreCapability failed", e);
          _f.setException(e);
      }
   }

   /**
    * Returns the VMFS datastore for the LUN given by scsi3Id inside arrayId, or null when none is
    * found; arrayId is checked before scsi3Id.
    */
   @Override
   public void queryVmfsDatastoreAssociatedWithLun(
         final String scsi3Id, final String arrayId, final Future<ManagedObjectReference> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryVmfsDatastoreAssociatedWithLun");
      }
      try {
          checkInitializationStatus();
          if ((null == arrayId) || arrayId.isEmpty()) {
              log.error("array ID cannot be null or empty");
              throw new InvalidArgument("arrayId");
          }
          if ((null == scsi3Id) || scsi3Id.isEmpty()) {
              log.error("scsi3Id cannot be null or empty");
              throw new InvalidArgument("scsi3Id");
          }
          ManagedObjectReference moRef =
                queryManager.queryVmfsDatastoreAssociatedWithLun(scsi3Id, arrayId);
          if (moRef != null) {
              _f.set(moRef);
          } else {
              if (log.isDebugEnabled()) {
                  log.debug("No VMFS datastore found!");
              }
              _f.set(null);
          }
      } catch (NotFoundException e) {
         log.error("Operation queryVmfsDatastoreAssociatedWithLun failed", e);
         _f.setException(new NotFound());
      } catch (QueryException e) {
          log.error("Operation queryVmfsDatastoreAssociatedWithLun failed", e);
          _f.setException(new QueryExecutionFault());
      } catch (Exception e) {
          log.error("Operation queryVmfsDatastoreAssociatedWithLun failed", e);
          _f.setException(e);
      }
   }

   /**
    * NFS counterpart of the VMFS lookup: the file system id and array id must both be non-empty,
    * arrayId checked first, and a missing datastore gives null.
    */
   @Override
   public void queryNfsDatastoreAssociatedWithFileSystem(
         final String fileSystemId, final String arrayId, final Future<ManagedObjectReference> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryNfsDatastoreAssociatedWithFileSystem");
      }
      try {
          checkInitializationStatus();
          if ((null == arrayId) || arrayId.isEmpty()) {
              log.error("array ID cannot be null or empty");
              throw new InvalidArgument("arrayId");
          }
          if ((null == fileSystemId) || fileSystemId.isEmpty()) {
              log.error("fileSystemId cannot be null or empty");
              throw new InvalidArgument("fileSystemId");
          }
          ManagedObjectReference moRef =
            queryManager.queryNfsDatastoreAssociatedWithFileSystem(fileSystemId, arrayId);
          if (moRef != null) {
              _f.set(moRef);
          } else {
              if (log.isDebugEnabled()) {
                  log.debug("No NFS datastore found!");
              }
              _f.set(null);
          }
      } catch (NotFoundException e) {
         log.error("Operation queryNfsDatastoreAssociatedWithFileSystem failed", e);
         _f.setException(new NotFound());
      } catch (QueryException e) {
          log.error("Operation queryNfsDatastoreAssociatedWithFileSystem failed", e);
          _f.setException(new QueryExecutionFault());
      } catch (Exception e) {
          log.error("Operation queryNfsDatastoreAssociatedWithFileSystem failed", e);
          _f.setException(e);
      }
   }

   /**
    * Fixes the query name "queryDatastoreBackingFor" and passes it through the Int method to the
    * SDRS retriever; every fault from the Int method, already translated there, is set on the
    * future unchanged.
    */
   @Override
   public void queryDrsMigrationCapabilityForPerformance(
         final ManagedObjectReference srcDatastore, final ManagedObjectReference dstDatastore,
         final Future<Boolean> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryDrsMigrationCapabilityForPerformance");
      }
      try {
          checkInitializationStatus();
          String xqueryName = "queryDatastoreBackingFor";
          _f.set(queryDrsMigrationCapabilityForPerformanceInt(srcDatastore, dstDatastore,
                      xqueryName));
      } catch (Exception e) {
          log.error("Operation queryDrsMigrationCapabilityForPerformance failed", e);
          _f.setException(e);
      }
   }

   /**
    * Answers false without contacting any provider when both datastores are equal or when either
    * one is unknown to the query manager; only when both exist does the retriever decide, given
    * the provider map, adapter server and provider namespaces. InvalidArgument, NotFound,
    * ProviderNotFound and NoCommonProviderForAllBackings are rethrown as they are,
    * NotFoundException becomes NotFound, and any other exception becomes QueryExecutionFault.
    */
   private synchronized boolean queryDrsMigrationCapabilityForPerformanceInt(
         final ManagedObjectReference srcDatastore, final ManagedObjectReference dstDatastore,
         final String xqueryName) throws QueryExecutionFault, NotFound {
      if (log.isDebugEnabled()) {
            log.debug("Implementation of queryDrsMigrationCapabilityForPerformance");
         }
      if (null == srcDatastore) {
         log.error("srcDatastore cannot be null");
         throw new InvalidArgument("srcDatastore");
      }
      if (null == dstDatastore) {
         log.error("dstDatastore cannot be null");
         throw new InvalidArgument("dstDatastore");
      }
      // Example: the same datastore reference passed as source and destination returns false at
      // once, before the existence checks.
      if (srcDatastore.equals(dstDatastore)) {
         if (log.isDebugEnabled()) {
            log.debug("[queryDrsMigrationCapabilityForPerformanceInt] " +
                        "source datastore is same as destination datastore. Returning false.");
         }
         return false;
      }
      try {
         if ((queryManager.managedObjectExists(srcDatastore))
                 && (queryManager.managedObjectExists(dstDatastore))) {
            return SDRSMigrationCapabilityRetriever
                        .retrieveDrsMigrationCapabilityForPerformance(
                                    srcDatastore, dstDatastore, xqueryName, providerCache.getProviderMap(),
                                    adapterServer, providerCache.getProviderNamespaceMap());
         }
      } catch (InvalidArgument e) {
               log.error("Operation queryDrsMigrationCapabilityForPerformanceInt failed", e);
               throw e;
      } catch (NotFound e) {
         log.error("Operation queryDrsMigrationCapabilityForPerformanceInt failed", e);
         throw e;
      } catch (NotFoundException e) {
         log.error("Operation queryDrsMigrationCapabilityForPerformanceInt failed", e);
         throw new NotFound();
      } catch (ProviderNotFound e) {
         log.error("Operation queryDrsMigrationCapabilityForPerformanceInt failed", e);
         throw e;
      } catch (NoCommonProviderForAllBackings e) {
         log.error("Operation queryDrsMigrationCapabilityForPerformanceInt failed", e);
         throw e;
      } catch (Exception e) {
         log.error("Operation queryDrsMigrationCapabilityForPerformanceInt failed", e);
         throw new QueryExecutionFault();
      }
      // Reached only when at least one datastore is unknown, which yields false rather than
      // NotFound.
      return false;
   }

   /**
    * Requires at least two datastores; the length check runs before the initialization gate.
    */
   @Override
   public void queryDrsMigrationCapabilityForPerformanceEx(
         final ManagedObjectReference[] datastore, final Future<DrsMigrationCapabilityResult> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryDrsMigrationCapabilityForPerformanceEx");
      }
      if (datastore.length < 2) {
          log.error("At least two datastores should be specified as input!");
          throw new InvalidArgument("datastore");
      }
      try {
          checkInitializationStatus();
          _f.set(queryDrsMigrationCapabilityForPerformanceExInt(datastore));
      } catch (Exception e) {
          log.error("Operation queryDrsMigrationCapabilityForPerformanceEx failed", e);
          _f.setException(e);
      }
   }

   /**
    * Passes the whole datastore array to the retriever together with the provider map, adapter
    * server and namespace map; InvalidArgument and NotFound are rethrown, while QsQueryException
    * and every other exception become QueryExecutionFault.
    */
   private synchronized DrsMigrationCapabilityResult queryDrsMigrationCapabilityForPerformanceExInt(
           final ManagedObjectReference[] datastore) throws QueryExecutionFault, NotFound {
         if (log.isDebugEnabled()) {
            log.debug("Implementation of queryDrsMigrationCapabilityForPerformanceEx");
         }
           try {
               return SDRSMigrationCapabilityRetriever
                   .retrieveDrsMigrationCapabilityForPerformanceEx(datastore,
                       providerCache.getProviderMap(), adapterServer, providerCache.getProviderNamespaceMap());
           } catch (InvalidArgument e) {
                   log.error("Error while retrieving data from query service", e);
                   throw e;
           } catch (NotFound e) {
             log.error("Error while retrieving data from query service", e);
               throw e;
           } catch (QsQueryException e) {
               log.error("Error while retrieving data from query service", e);
               throw new QueryExecutionFault();
           } catch (Exception e) {
             log.error("Error while retrieving data from query service", e);
                   throw new QueryExecutionFault();
           }
   }

   /**
    * Same two-datastore minimum as the Ex variant, but the result type is
    * DrsMigrationCapabilityResultEx.
    */
   @Override
   public void queryDrsMigrationCapability(
         final ManagedObjectReference[] datastore, final Future<DrsMigrationCapabilityResultEx> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryDrsMigrationCapability");
      }
      if (datastore.length < 2) {
          log.error("At least two datastores should be specified as input!");
          throw new InvalidArgument("datastore");
      }
      try {
          checkInitializationStatus();
          _f.set(queryDrsMigrationCapabilityInt(datastore));
      } catch (Exception e) {
          log.error("Operation queryDrsMigrationCapability failed", e);
          _f.setException(e);
      }
   }

   /**
    * Unlike the performance variants, the retriever gets only the datastores and the provider map;
    * InvalidArgument is rethrown, NotFoundException becomes NotFound, and anything else becomes
    * QueryExecutionFault.
    */
   private synchronized DrsMigrationCapabilityResultEx queryDrsMigrationCapabilityInt(
           final ManagedObjectReference[] datastore) throws QueryExecutionFault, NotFound {
         if (log.isDebugEnabled()) {
            log.debug("Implementation of queryDrsMigrationCapability");
         }
           try {
               return SDRSMigrationCapabilityRetriever.retrieveDrsMigrationCapability(
                   datastore, providerCache.getProviderMap());
           } catch (InvalidArgument e) {
                log.error("Operation queryDrsMigrationCapability failed", e);
                throw e;
           } catch (NotFoundException e) {
               log.error("Operation queryDrsMigrationCapability failed", e);
               throw new NotFound();
           } catch (Exception e) {
               log.error("Operation queryDrsMigrationCapability failed", e);
               throw new QueryExecutionFault();
           }
   }

   /**
    * Maps the binding spec to the domain spec, queries, and maps the result back.
    * NotFoundException becomes NotFound and every other failure, the initialization gate included,
    * becomes QueryExecutionFault; the original exception is kept in fault so the finally block
    * logs it once together with the spec.
    */
   @Override
   public void queryStorageContainer(final StorageContainerSpec spec,
         final Future<StorageContainerResult> _f) {
      final SimpleTimeCounter counter = new SimpleTimeCounter("queryStorageContainer");
      Exception fault = null;
      try {
         checkInitializationStatus();
         com.vmware.vim.sms.domain.storage.StorageContainerSpec domainSpec =
               mapper.map(spec, com.vmware.vim.sms.domain.storage.StorageContainerSpec.class);
         com.vmware.vim.sms.domain.storage.StorageContainerResult res = queryManager.queryStorageContainerResult(domainSpec);
         _f.set(mapper.map(res, StorageContainerResultImpl.class));
      } catch (NotFoundException e) {
         fault = e;
         _f.setException(new NotFound());
      } catch (Exception e) {
         fault = e;
         _f.setException(new QueryExecutionFault());
      } finally {
          if (fault != null) {
              log.error("Failed to query StorageContainer for input {}.", spec, fault);
          }
         counter.stop();
      }
   }

   /**
    * The three binding-change calls share one shape: map the rebind spec to its domain type, hand
    * it to VvolBindingManager, and map the per-item BatchReturnStatus array back; only this one
    * also takes the destination host id, and failures are set on the future as they are.
    */
   @Override
   public void prepareForBindingChange(final VvolRebindSpec vvolRebindSpec, final String destHostId, final Future<BatchReturnStatus[]> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: prepareForBindingChange");
      }
      try {
          checkInitializationStatus();
          com.vmware.vim.sms.domain.storage.VvolRebindSpec domainSpec = mapper.map(vvolRebindSpec, com.vmware.vim.sms.domain.storage.VvolRebindSpec.class);
          com.vmware.vim.sms.domain.BatchReturnStatus[] status = vvolBindingManager.prepareForBindingChange(domainSpec, destHostId);
          _f.set(mapper.map(status, BatchReturnStatusImpl.class));
      } catch (Exception e) {
         log.error("Operation prepareForBindingChange failed", e);
         _f.setException(e);
      }
   }

   /**
    * Same mapping round trip as prepareForBindingChange, calling cancelBindingChange on the
    * binding manager without a destination host.
    */
   @Override
   public void cancelBindingChange(final VvolRebindSpec vvolRebindSpec, final Future<BatchReturnStatus[]> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: cancelBindingChange");
      }
      try {
          checkInitializationStatus();
          com.vmware.vim.sms.domain.storage.VvolRebindSpec domainSpec = mapper.map(vvolRebindSpec, com.vmware.vim.sms.domain.storage.VvolRebindSpec.class);
          com.vmware.vim.sms.domain.BatchReturnStatus[] batchReturnStatus = vvolBindingManager.cancelBindingChange(domainSpec);
          _f.set(mapper.map(batchReturnStatus, BatchReturnStatusImpl.class));
      } catch (Exception e) {
         log.error("Operation cancelBindingChange failed", e);
         _f.setException(e);
      }
   }

   /**
    * Same mapping round trip, calling bindingChangeComplete on the binding manager.
    */
   @Override
   public void bindingChangeComplete(final VvolRebindSpec vvolRebindSpec, final Future<BatchReturnStatus[]> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: bindingChangeComplete");
      }
      try {
          checkInitializationStatus();
          com.vmware.vim.sms.domain.storage.VvolRebindSpec domainSpec = mapper.map(vvolRebindSpec, com.vmware.vim.sms.domain.storage.VvolRebindSpec.class);
          com.vmware.vim.sms.domain.BatchReturnStatus[] batchReturnStatus = vvolBindingManager.bindingChangeComplete(domainSpec);
          _f.set(mapper.map(batchReturnStatus, BatchReturnStatusImpl.class));
      } catch (Exception e) {
         log.error("Operation bindingChangeComplete failed", e);
         _f.setException(e);
      }
   }

   /**
    * A non-empty entityType must equal the string form of EntityType.StorageLun or
    * EntityType.StorageFileSystem, an entityId without an entityType is rejected, and with neither
    * given the call goes ahead with both values as received. For example, entityId "lun-1" with
    * entityType "Disk" fails with InvalidArgument, while both null reach the query manager.
    */
   @Override
   public void queryAssociatedBackingStoragePool(final String entityId, final String entityType,
         final Future<BackingStoragePool[]> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryAssociatedBackingStoragePool");
      }
      try {
          checkInitializationStatus();
          if ((null != entityType) && !entityType.isEmpty()) {
              if (!entityType.equals(EntityType.StorageLun.toString())
                  && !entityType.equals(EntityType.StorageFileSystem.toString())) {
                  log.error("Entity type cannot be " + entityType + ". It should be either of "
                            + EntityType.StorageLun.toString() + " or "
                            + EntityType.StorageFileSystem.toString());
                  throw new InvalidArgument("entityType");
              }
          } else if ((null != entityId) && !entityId.isEmpty()) {
              log.error("Entity type cannot be null for the specified entity: " + entityId);
              throw new InvalidArgument("entityType");
          }
          if (log.isDebugEnabled()) {
              log.debug("Validation successful... Processing the API request: "
                        + "queryAssociatedBackingStoragePool for entity: " + entityId
                        + " of type: " + entityType);
          }
          com.vmware.vim.sms.domain.BackingStoragePool[] storagePool =
                queryAssociatedBackingStoragePoolInt(entityId, entityType);
          _f.set(mapper.map(storagePool, BackingStoragePoolImpl.class));
      } catch (Exception e) {
         log.error("Operation queryAssociatedBackingStoragePool failed", e);
         _f.setException(e);
      }
   }

   /**
    * NotFoundException becomes NotFound and every other exception QueryExecutionFault, so these
    * are the only two query faults the caller sees from here.
    */
   private synchronized com.vmware.vim.sms.domain.BackingStoragePool[] queryAssociatedBackingStoragePoolInt(
      final String entityId, final String entityType) throws Exception  {
                   if (log.isDebugEnabled()) {
                       log.debug("Implementation of queryAssociatedBackingStoragePool");
                   }
                   try {
                       return queryManager.retrieveDrsBackingStoragePools(entityId, entityType);
                    }catch (NotFoundException e) {
                          log.error("Operation queryAssociatedBackingStoragePoolInt failed", e);
                          throw new NotFound();
                    }catch (Exception e) {
                              log.error("Operation queryAssociatedBackingStoragePoolInt failed", e);
                              throw new QueryExecutionFault();
                    }
   }

   /**
    * Requires at least one datastore. Only NotFoundException keeps its meaning as NotFound; every
    * other failure, including the length check and the initialization gate, reaches the client as
    * QueryExecutionFault.
    */
   @Override
   public void queryDatastoreBackingPoolMapping(final ManagedObjectReference[] datastore,
         final Future<DatastoreBackingPoolMapping[]> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryDatastoreBackingPoolMapping");
      }
      try {
          checkInitializationStatus();
          if (datastore.length < 1) {
              log.error("At least one datastore should be specified as input!");
              throw new InvalidArgument("datastore");
          }
          com.vmware.vim.sms.domain.storage.DatastoreBackingPoolMapping[] poolMapping =
                queryDatastoreBackingPoolMappingInt(datastore);
          _f.set(mapper.map(poolMapping, DatastoreBackingPoolMappingImpl.class));
      } catch (NotFoundException e) {
         log.error("Operation queryDatastoreBackingPoolMapping failed", e);
         _f.setException(new NotFound());
      } catch (Exception e) {
          log.error("Operation queryDatastoreBackingPoolMapping failed", e);
          _f.setException(new QueryExecutionFault());
      }
   }

   /**
    * Delegates straight to the SDRS retriever; its exceptions are translated by
    * queryDatastoreBackingPoolMapping.
    */
   private synchronized com.vmware.vim.sms.domain.storage.DatastoreBackingPoolMapping[] queryDatastoreBackingPoolMappingInt(
      final ManagedObjectReference[] datastore) throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("Implementation of queryDatastoreBackingPoolMapping");
      }
      return SDRSMigrationCapabilityRetriever.retrieveDatastoreBackingPoolMapping(datastore);
   }

   /**
    * Looks up a provider's uuid from its id and namespace; NotFoundException becomes NotFound,
    * QueryException becomes QueryExecutionFault, and other failures are set unchanged, all while
    * holding this object's monitor.
    */
   @Override
   public synchronized void queryProviderUuid(final String providerId, final String providerNamespace, final Future<String> _f) {
      if (log.isDebugEnabled()) {
         log.debug("Received API call: queryProviderUuid");
      }
      try {
         _f.set(queryManager.retrieveProviderUuid(providerId, providerNamespace));
      }catch (NotFoundException e) {
         log.error("Operation queryProviderUuid failed", e);
         _f.setException(new NotFound());
      } catch (QueryException e) {
         log.error("Operation queryProviderUuid failed", e);
         _f.setException(new QueryExecutionFault());
      }catch (Exception e) {
          log.error("Operation queryProviderUuid failed", e);
          _f.setException(e);
      }
   }

   /**
    * This method is used to sync virtual SAN and IOFilter providers with the hosts
    * and updates our providers accordingly. Note that the resyncVsanProvidersInt
    * only resyncs the vsan storage providers; IOFilter providers are resynced
    * by a separate task.
    */
   @Override
   public void resyncVsanProviders(final ResyncSpec resyncSpec, final Future<ManagedObjectReference> _f) {
     if (log.isDebugEnabled()) {
        log.debug("Received API call: resyncVsanProviders");
     }
     try {
        checkInitializationStatus();

        // resync the vsan providers
        final TaskImpl regTask = taskManager.scheduleTask(this, "resyncVsanProvidersInt",
                                                        new Object[] { resyncSpec });
        // resync the iofilter providers
        log.debug("Resyncing IOFilter providers...");
        // Scheduling failures of the IOFilter task are caught and logged inside
        // resyncIOFilterProviders, so they never fail this call; the returned reference tracks
        // only the virtual SAN task.
        resyncIOFilterProviders();
        _f.set(regTask._getRef());
     } catch (Exception e) {
        log.error("[resyncVsanProviders] Operation resyncVsanProviders failed", e);
        _f.setException(e);
     }
   }

   /**
    * This method will sync the vsan storage providers with the latest vsan-enabled
    * hosts and update our providers accordingly.
    */
   public void resyncVsanProvidersInt(final TaskImpl resyncTask,
                                      final ResyncSpec resyncSpec) {
      // resyncSpec is only logged; what gets added, removed or resynced does not depend on it.
      if (log.isDebugEnabled()) {
         log.debug("[resyncVsanProviders] ResyncSpec: " + resyncSpec);
      }

      // vp that fails registration
      Set<String> failedProviderUrls = new HashSet<String>();

      // failedProviderUrls lives outside the try so that, if an exception stops the resync midway,
      // the URLs that had already failed still go into the VsanProvidersResyncFailed fault.
      try {
         // Get virtual SAN-enabled hosts.
         final Map<String, String> vsanHostsToArrayMap =
                 new HashMap<String, String>();

         // virtual SAN provider URL -> VASA provider MOREF map
         final Map<String, ManagedObjectReference> vsanVpUrlMoRefMap
            = new HashMap<String, ManagedObjectReference>();
         // Fills both maps in place: host name to mount path, and provider URL to the host
         // reference later used to build each provider spec and check certificates.
         queryManager.retrieveVsanEnabledHosts(vsanHostsToArrayMap, vsanVpUrlMoRefMap);
         if (log.isDebugEnabled()) {
            log.debug("[resyncVsanProviders] Latest VSAN hosts: " + vsanHostsToArrayMap);
         }

         // Construct latest provider information from the latest vsanHostsToArrayMap
         // Map of provider URL -> array id
         final Map<String, String> latestVsanProviders
            = constructVsanProviders(vsanHostsToArrayMap);

         // Retrieve vsan providers that we know of
         final List<Map<String, String>> currentVsanProviders = queryManager.retrieveVsanProviders();

         // Construct map of provider (url -> uid) based on what we currently know of
         // We also construct array(url -> uuid)
         final Map<String, String> currentProviderUrlUidMappings = new HashMap<String, String>();
         final Map<String, String> currentProviderUrlArrayMappings = new HashMap<String, String>();

         // We now get the list of providers (vp) that we currently know of
         // and made mapping provider URL to provider UID.
         // We also constructed a mapping from provider URL to array ID.
         // What we did above is required for us to detect array ID change in terms
         // of our cache versus our latest virtual SAN info.
         for (final Map<String, String> provider : currentVsanProviders) {
            // Each known provider is a map with "url", "uid" and "arrayId" entries; if two share a
            // URL, the later one's uid and array id win.
            final String providerUrl = provider.get("url");
            final String providerUid = provider.get("uid");
            final String arrayId     = provider.get("arrayId");
            currentProviderUrlUidMappings.put(providerUrl, providerUid);
            currentProviderUrlArrayMappings.put(providerUrl, arrayId);
         }

         if (log.isDebugEnabled()) {
            log.debug("[resyncVsanProviders] Current VSAN providers: " + currentProviderUrlArrayMappings);
         }

         // Now, we compute what vp need to be added to our cache
         // This computation can be easily done by doing a set difference
         final Set<String> vpsToBeAdded =
                   new HashSet<String>(latestVsanProviders.keySet());
         // Worked example: latest is {u1 -> A, u2 -> B} and current is {u1 (uid1, array A0), u3
         // (uid3, array C)}; additions are {u2}, removals are {u3 -> uid3}, and u1 is resynced
         // because A differs from A0.
         vpsToBeAdded.removeAll(currentProviderUrlUidMappings.keySet());

         if (log.isDebugEnabled()) {
            log.debug("[resyncVsanProviders] VSAN providers need to be added: " + vpsToBeAdded);
         }

         // We also can similarly can compute what vp we need to remove from our cache
         final Map<String, String> vpsToBeRemoved = new HashMap<String, String>();
         for (final Entry<String, String> currentProvider :
             currentProviderUrlUidMappings.entrySet()) {
            final String providerUrl = currentProvider.getKey();
            final String providerId  = currentProvider.getValue();
            // if a provider (vp) that we currently know of has no longer a vsan-enabled
            // host, we need to remove the provider (vp) from our cache
            if (!latestVsanProviders.containsKey(providerUrl)) {
               vpsToBeRemoved.put(providerUrl, providerId);
            }
         }

         if (log.isDebugEnabled()) {
            log.debug("[resyncVsanProviders] VSAN providers need to be removed: " + vpsToBeRemoved.keySet());
         }

         // Finally, we compute which provider vp we need to resync
         final Map<String, String> vpsToBeResynced = new HashMap<String, String>();
         // iterate over our current provider URL to array id mapping
         // and see if a provider needs to be resynced
         for (final Entry<String, String> currentProvider :
            currentProviderUrlArrayMappings.entrySet()) {
            final String currentProviderUrl = currentProvider.getKey();
            final String currentArrayId = currentProvider.getValue();

            // we first compute the previously added vp that are still in the
            // list of latest vp
            if (latestVsanProviders.containsKey(currentProviderUrl)) {
               final String latestArrayId = latestVsanProviders.get(currentProviderUrl);

               // if the array id that we currently know is different from the latest
               // array id, we add the vp to the list of vps that need to be resynced
               if (!latestArrayId.equals(currentArrayId)) {
                  final String providerId = currentProviderUrlUidMappings.get(currentProviderUrl);
                  vpsToBeResynced.put(currentProviderUrl, providerId);
                  if (log.isDebugEnabled()) {
                     log.debug("[resyncVsanProviders] VSAN provider to be resynced: "
                               + currentProviderUrl
                               + " old arrayId - " + currentArrayId
                               + " latest arrayId - " + latestArrayId);
                  }
               }
            }
         }

         if (log.isDebugEnabled()) {
            log.debug("[resyncVsanProviders] VSAN providers need to be resynced: " + vpsToBeResynced.keySet());
         }

         // Finalize lists vp that have been identified to be removed and added
         // so that they can be updated on our cache accordingly
         // We put vps that are identified to be resynced to the list of vps to be removed
         // and vps to be added
         vpsToBeRemoved.putAll(vpsToBeResynced);
         vpsToBeAdded.addAll(vpsToBeResynced.keySet());

         // Unregistration finishes before registration starts, so a resynced URL loses its old
         // provider before a new one is registered under that URL.
         resyncTask.updateProgress(10);
         // Now that we know the list of providers that we need to add/remove
         // from our cache
         unregisterProviders(vpsToBeRemoved, failedProviderUrls);

         resyncTask.updateProgress(50);
         registerVsanProviders(vpsToBeAdded, failedProviderUrls, vsanVpUrlMoRefMap);
      } catch (Exception e) {
         // An exception ends the task with an error listing only the URLs that had failed so far;
         // providers already unregistered in this run are not registered again.
         log.error("[resyncVsanProviders] Operation resyncVsanProviders failed", e);

         final VsanProvidersResyncFailed fault = new VsanProvidersResyncFailed();
         fault.setProviderUrl(failedProviderUrls.toArray(new String[0]));
         resyncTask.setStateError(fault);
         return;
      }

      // The task succeeds only when no URL failed in either phase; otherwise its error lists every
      // failed URL.
      if (failedProviderUrls.isEmpty()) {
         if (log.isDebugEnabled()) {
            log.debug("[resyncVsanProviders] Operation resyncVsanProviders succeeded!");
         }
         resyncTask.setStateSuccess(null);
      } else {
         final VsanProvidersResyncFailed fault = new VsanProvidersResyncFailed();
         fault.setProviderUrl(failedProviderUrls.toArray(new String[0]));
         resyncTask.setStateError(fault);
         log.error("[resyncVsanProviders] Operation resyncVsanProviders failed", fault);
      }
   }

   /**
    * Schedules the resync of IOFilter based vasa providers with the hosts.
    */
   public void resyncIOFilterProviders() {
      if (log.isDebugEnabled()) {
         log.debug("[resyncIOFilterProviders]");
      }
      // The IOFilter task needs no arguments besides the task itself; a scheduling failure is
      // logged and swallowed, so callers never learn of it.
      try {
         // IOFilter providers
         taskManager.scheduleTask(this, "resyncIOFilterProvidersInt",
                                     new Object[] { });
      } catch (Exception e) {
         log.error("[resyncIOFilterProviders] Operation resyncIOFilterProviders failed", e);
      }
   }

   /**
    * Same add and remove diff as the virtual SAN resync, but keyed on provider URL alone: there is
    * no array id to compare, so a provider whose host is still present is left alone. Failures of
    * any kind end up only in the log.
    */
   public void resyncIOFilterProvidersInt(final TaskImpl resyncTask) {
      if (log.isDebugEnabled()) {
         log.debug("[resyncIOFilterProviders] Starting Resync IOFilter Providers");
      }

      // vasa provider that failed registration
      final Set<String> failedProviderUrls =  new HashSet<String>();
      try {
         // We get the latest iofilter based info.
         // This map stores essentially a host identifier -> host moref map
         final Map<String, ManagedObjectReference> ioFilterHostsIpMoRefMap =
               queryManager.retrieveIOFilterAvailableHosts();

         if (log.isDebugEnabled()) {
            log.debug("[resyncIOFilterProviders] Latest IOFilter hosts: " + ioFilterHostsIpMoRefMap.keySet());
         }

         // convert host identifier -> vasa provider host moref map
         // to iofilter vasa provider url -> vasa provider host moref map
         final Map<String, ManagedObjectReference> ioFilterVpUrlMoRefMap =
               new HashMap<String, ManagedObjectReference>();
         for (final Map.Entry<String, ManagedObjectReference> entry :
                     ioFilterHostsIpMoRefMap.entrySet()) {
            // Each host key is turned into a provider URL with constructIOFilterVPUrl, so every
            // comparison below is between provider URLs.
            final String vpUrl = VasaProviderUtils.constructIOFilterVPUrl(entry.getKey());
            ioFilterVpUrlMoRefMap.put(vpUrl, entry.getValue());
         }

         // Retrieve vasa providers from query info
         final Map<String, String> currentIOFilterProvidersUrlUidMap =
              queryManager.retrieveIOFilterProviders();

         if (log.isDebugEnabled()) {
            log.debug("[resyncIOFilterProviders] Current IOFilter providers: " + currentIOFilterProvidersUrlUidMap.keySet());
         }

         // Now, we compute what vp need to be added to our cache
         // This computation can be easily done by doing a set difference
         final Set<String> vpsToBeAdded = new HashSet<String>(ioFilterVpUrlMoRefMap.keySet());
         // Example: hosts give URLs {a, b} and known providers are {b -> uid2, c -> uid3}; a is
         // added, c -> uid3 is removed, and b is left as it is.
         vpsToBeAdded.removeAll(currentIOFilterProvidersUrlUidMap.keySet());

         if (log.isDebugEnabled()) {
            log.debug("[resyncIOFilterProviders] IOFilter providers need to be added: " + vpsToBeAdded);
         }

         // We also can similarly can compute what vp we need to remove from our cache
         final Map<String, String> vpsToBeRemoved = new HashMap<String, String>();
         for (final Entry<String, String> currentProvider :
             currentIOFilterProvidersUrlUidMap.entrySet()) {
            final String providerUrl = currentProvider.getKey();
            final String providerId  = currentProvider.getValue();
            // if a provider (vp) that we currently know of has no longer an IOFilter
            // host, we need to remove the provider (vp) from our cache
            if (!ioFilterVpUrlMoRefMap.containsKey(providerUrl)) {
               vpsToBeRemoved.put(providerUrl, providerId);
            }
         }

         if (log.isDebugEnabled()) {
            log.debug("[resyncIOFilterProviders] IOFilter providers need to be removed: " + vpsToBeRemoved.keySet());
         }

         // unregister first
         unregisterProviders(vpsToBeRemoved, failedProviderUrls);
         // then register as needed!
         registerIOFilterProviders(vpsToBeAdded, failedProviderUrls, ioFilterVpUrlMoRefMap);

      } catch (Exception e) {
         log.error("[resyncIOFilterProviders] Operation resyncIOFilterProviders failed", e);
      }

      if (failedProviderUrls.isEmpty()) {
         if (log.isDebugEnabled()) {
            log.debug("[resyncIOFilterProviders] Operation resyncIOFilterProviders succeeded!");
         }
      }
      else {
         log.error("[resyncIOFilterProviders] Operation resyncIOFilterProviders failed for providers: " + failedProviderUrls);
      }
   }

   /**
    * Schedules unregisterProviderInt for each uid on a fresh batch task manager, runs the whole
    * batch, then reads each outcome. The map returned by processCompletedTasks is not used here,
    * so only errors other than CertificateNotTrusted and IncorrectUsernamePassword reach
    * failedProviderUrls; an empty input schedules and processes nothing.
    */
   private void unregisterProviders(final Map<String, String> providers,
                                    final Set<String> failedProviderUrls) {
      final Map<String, Task> pendingTasks = new HashMap<String, Task>();
      // for unregistration, we will use the batchTaskManager
      final BatchTaskManagerImpl batchTaskManager = batchTaskManagerFactory.newTaskManagerInstance();
      for (final Map.Entry<String, String> provider : providers.entrySet()) {
         final String providerUrl = provider.getKey();
         final String providerId  = provider.getValue();
         if (log.isDebugEnabled()) {
            log.debug("[unregisterProviders] Unregister VSAN provider: " + providerUrl);
         }
         final TaskImpl task = batchTaskManager.scheduleTask(this,
               "unregisterProviderInt", new Object[] { providerId });
         pendingTasks.put(providerUrl, task);
      }
      if (!pendingTasks.isEmpty()) {
         // processCompletedTasks must come after processQueuedTasks, because it counts any task
         // not in state "error" as finished.
         batchTaskManager.processQueuedTasks();
         // We will process the completed tasks
         processCompletedTasks(pendingTasks, failedProviderUrls);
      }
   }

   /**
    * Plugs the virtual SAN spec builder into the shared registerProviders flow; the anonymous
    * callback gets its own batch task manager when it is created, and every registration it
    * schedules goes there.
    */
   private void registerVsanProviders(final Set<String> providerUrls,
                                      final Set<String> failedProviderUrls,
                                      final Map<String, ManagedObjectReference> vpUrlMoRefMap)
           throws Exception {
     registerProviders(providerUrls,
             failedProviderUrls,
             vpUrlMoRefMap,
             new ProviderRegistrationCallBack() {
                 @Override
                 public boolean registerProvider(Map<String, ManagedObjectReference> vpUrlMoRefMap,
                                 Map<String, Task> pendingTasks,
                                 String providerUrl,
                                 String certificate) {
                     log.debug("[registerProviders] Register VSAN provider: {}", providerUrl);
                     return registerVsanProvider(vpUrlMoRefMap, pendingTasks, providerUrl, certificate, batchTaskManager);
                 }
              });
   }

   /**
    * Same as registerVsanProviders but builds IOFilter specs; each call makes a new callback and
    * therefore a new batch task manager.
    */
   private void registerIOFilterProviders(final Set<String> providerUrls,
                                          final Set<String> failedProviderUrls,
                                          final Map<String, ManagedObjectReference> vpUrlMoRefMap)
         throws Exception {
     registerProviders(providerUrls,
             failedProviderUrls,
             vpUrlMoRefMap,
             new ProviderRegistrationCallBack() {
                 @Override
                 public boolean registerProvider(Map<String, ManagedObjectReference> vpUrlMoRefMap,
                                 Map<String, Task> pendingTasks,
                                 String providerUrl,
                                 String certificate) {
                     log.debug("[registerProviders] Register IOFilter provider: {}", providerUrl);
                     return registerIOFilterProvider(vpUrlMoRefMap, pendingTasks, providerUrl, certificate, batchTaskManager);
                 }
              });
   }

   /**
    * Registration in rounds. Each URL is first scheduled without a certificate, and a URL whose
    * spec cannot be built or scheduled fails at once. The batch runs and outcomes are split:
    * CertificateNotTrusted and IncorrectUsernamePassword go to a retry map, other errors fail. Up
    * to five retry rounds reschedule the retry map through retryVpRegistration, stopping early
    * when nothing was rescheduled; URLs still needing a retry afterwards fail.
    */
   private void registerProviders(final Set<String> providerUrls,
                                  final Set<String> failedProviderUrls,
                                  final Map<String, ManagedObjectReference> vpUrlMoRefMap,
                                  ProviderRegistrationCallBack providerRegistrationCallBack)
         throws Exception {
     final Map<String, Task> pendingTasks = new HashMap<String, Task>();
     for (final String providerUrl: providerUrls) {
        // pendingTasks will be filled with providers that were already
        // successfully scheduled
        if (!providerRegistrationCallBack.registerProvider(vpUrlMoRefMap,
                                                pendingTasks,
                                                providerUrl,
                                                // no certificate first time.
                                                null)) {
            failedProviderUrls.add(providerUrl);
        }
     }

     // processCompletedTasks removes each entry it reads, so pendingTasks is empty after every
     // round and collects only the tasks scheduled in the next one.
     Map<String, Exception> retryProviderMap = new HashMap<String, Exception>();
     if (!pendingTasks.isEmpty()) {
        providerRegistrationCallBack.processQueuedRegistrationTasks();
        // process the tasks immediately
        retryProviderMap = processCompletedTasks(pendingTasks, failedProviderUrls);
     }

     if (retryProviderMap.isEmpty()) {
        if (log.isDebugEnabled()) {
           log.debug("[registerProviders] No tasks need to be retried!");
        }
        return;
     }

     // We will retry the task.
     // We will retry the task MAX_RESYNC_RETRY_ATTEMPTS number of times
     final int MAX_RESYNC_RETRY_ATTEMPTS = 5;
     // Example: a URL rejected for an untrusted certificate is retried in round 1 with that
     // certificate if the host trusts it; if this succeeds the retry map is empty, round 2's
     // retryVpRegistration returns at once, pendingTasks stays empty and the loop breaks.
     for (int i = 1; i <= MAX_RESYNC_RETRY_ATTEMPTS; i++) {
        if (log.isDebugEnabled()) {
            log.debug("[registerProviders] Retry attempt - " + i);
        }

        // Output: successfully scheduled tasks in pendingTasks and
        // providers that failed in failedProviderUrls.
        retryVpRegistration(failedProviderUrls,
                vpUrlMoRefMap,
                pendingTasks,
                retryProviderMap,
                providerRegistrationCallBack);

        // Empty when no URL was rescheduled in this round, either because the retry map was
        // already empty or because each retry was marked failed inside retryVpRegistration;
        // retryVpRegistration has then cleared the retry map, so nothing is added below.
        if (pendingTasks.isEmpty()) {
          break;
        }
        providerRegistrationCallBack.processQueuedRegistrationTasks();
        retryProviderMap = processCompletedTasks(pendingTasks, failedProviderUrls);
     }

     // Only URLs whose final round again ended in a retryable error remain here, and they are now
     // marked failed.
     if (!retryProviderMap.isEmpty()) {
        final Set<String> vpUrls = retryProviderMap.keySet();
        log.error("[registerProviders] Failed to resync these providers "+ "even upon retry: " + vpUrls);
        failedProviderUrls.addAll(vpUrls);
     }
  }

  /**
   * Pairs a registration strategy with a private batch task manager; the field initializer reads
   * the outer batchTaskManagerFactory whenever a subclass instance is created, so the factory must
   * already be set, and all tasks scheduled by one callback run together in
   * processQueuedRegistrationTasks.
   */
  private abstract class ProviderRegistrationCallBack {
       protected BatchTaskManagerImpl batchTaskManager = batchTaskManagerFactory.newTaskManagerInstance();

       /**
        * Implementations schedule one registration into pendingTasks under its URL and return
        * false when the spec could not be built or scheduled; certificate is null on the first
        * attempt and on credential retries.
        */
       public abstract boolean registerProvider(Map<String, ManagedObjectReference> vpUrlMoRefMap,
                                    Map<String, Task> pendingTasks,
                                    String providerUrl,
                                    String certificate);

       public void processQueuedRegistrationTasks() {
          batchTaskManager.processQueuedTasks();
       }
   }

   /**
    * Builds the spec from the host behind the URL, fetching that host's shared secret anew, and
    * schedules registerProviderInt on the given task manager. Any exception is logged and reported
    * as false without touching pendingTasks.
    */
   private boolean registerVsanProvider(final Map<String, ManagedObjectReference> vsanVpUrlMoRefMap,
                                        final Map<String, Task> pendingTasks,
                                        final String providerUrl,
                                        final String certificate,
                                        final TaskManager registrationTaskManager) {
     if (log.isDebugEnabled()) {
        log.debug("[registerVsanProvider] For providerUrl - " + providerUrl);
     }
     boolean success = true;
     try {
        final VasaProviderSpec providerSpec =
                                constructVsanProviderSpec(providerUrl,
                                                          getHostSystem(vsanVpUrlMoRefMap.get(providerUrl)),
                                                          certificate);
        final TaskImpl task = registrationTaskManager.scheduleTask(this,
                "registerProviderInt", new Object[] { providerSpec });
        pendingTasks.put(providerUrl, task);
     }
     catch(final Exception e) {
        log.error("[registerVsanProvider] Exception in registerVsanProvider for - " +
                  providerUrl, e);
        // the caller records the providerUrl as failed
        success = false;
     }
     return success;
   }

   /**
    * IOFilter counterpart of registerVsanProvider: the spec comes from
    * constructIOFilterProviderSpec, which reads the host's storage system instead of its virtual
    * SAN system.
    */
   private boolean registerIOFilterProvider(final Map<String, ManagedObjectReference> ioFilterVpUrlMoRefMap,
                                            final Map<String, Task> pendingTasks,
                                            final String providerUrl,
                                            final String certificate,
                                            final TaskManager registrationTaskManager) {
     if (log.isDebugEnabled()) {
        log.debug("[registerIOFilterProvider] For providerUrl - " + providerUrl);
     }
     boolean success = true;
     try {
        final VasaProviderSpec providerSpec =
                           constructIOFilterProviderSpec(providerUrl,
                                                         getHostSystem(ioFilterVpUrlMoRefMap.get(providerUrl)),
                                                         certificate);
        final TaskImpl task = registrationTaskManager.scheduleTask(this,
                "registerProviderInt", new Object[] { providerSpec });
        pendingTasks.put(providerUrl, task);
     }
     catch(final Exception e) {
        log.error("[registerIOFilterProvider] Exception in " +
                  "registerIOFilterProvider for - " + providerUrl, e);
        // the caller records the providerUrl as failed
        success = false;
     }
     return success;
   }

   /**
    * Reschedules every URL in retryProviderMap according to its last error. After
    * IncorrectUsernamePassword it registers again with no certificate, which rebuilds the spec and
    * fetches the shared secret again. After CertificateNotTrusted it formats the rejected
    * certificate and asks the host whether it trusts it; if so, registration is retried with that
    * certificate, otherwise, or if the check throws, the URL fails. The map is cleared at the end
    * so the next round can refill it.
    */
   private void retryVpRegistration(final Set<String> failedProviderUrls,
                                    final Map<String, ManagedObjectReference> vpUrlMoRefMap,
                                    final Map<String, Task> pendingTasks,
                                    final Map<String, Exception> retryProviderMap,
                                    ProviderRegistrationCallBack providerRegistrationCallBack)
         throws Exception {
     if (retryProviderMap.isEmpty()) {
       return;
     }

     if (log.isDebugEnabled()) {
       log.debug("[retryVpRegistration] Retrying the registration for provider -" + failedProviderUrls);
     }

     for (final Entry<String, Exception> entry : retryProviderMap.entrySet()) {
        final String providerUrl = entry.getKey();
        final Exception e = entry.getValue();
        if (log.isDebugEnabled()) {
           log.debug("[retryVpRegistration] Retrying the registration for provider -" + providerUrl);
        }

        String trustedCert = null; // For username & password exception
        if (e instanceof CertificateNotTrusted) {
           boolean certTrusted = false;
           String untrustedCert = null;
           try {
              final CertificateNotTrusted certException = (CertificateNotTrusted) e;
              untrustedCert = certException.getCertificate();
              final HostSystem host = getHostSystem(vpUrlMoRefMap.get(providerUrl));
              // we need to format the certificate before checking vpxd if the certificate is trusted
              untrustedCert = CertificateUtil.formatCertificate(untrustedCert);
              certTrusted = host.checkCertificateTrusted(untrustedCert);
           }
           catch(final Exception e1) {
              log.error("[retryVpRegistration] Exception - ", e1);
              failedProviderUrls.add(providerUrl);
              continue;
           }

           if (!certTrusted) {
               log.error("[retryVpRegistration] Certificate for " + providerUrl
                         + " is NOT trusted by vpxd! - " + untrustedCert
                         + " Skipping (re)registration...");
               failedProviderUrls.add(providerUrl);
               // Whatever we need to do with this provider is done!
               // Take the next provider
               continue;
           }

           if (log.isDebugEnabled()) {
              log.debug("[retryVpRegistration] Certificate for " + providerUrl
                    + " is trusted by vpxd! - " + untrustedCert
                    + " Retrying registration...");
           }
           trustedCert = untrustedCert;
        }

        if (!providerRegistrationCallBack.registerProvider(vpUrlMoRefMap,
                pendingTasks,
                providerUrl,
                trustedCert)) {
           failedProviderUrls.add(providerUrl);
        }
     }
     // now reset the map so that providers can be added again in case
     // another retry is needed.
     retryProviderMap.clear();
  }

     /**
      * Reads each task's final TaskInfo through a future and empties the map as it goes, removing
      * every entry in the finally block whether reading worked or not. Tasks in state "error" with
      * CertificateNotTrusted or IncorrectUsernamePassword are returned for retry with their
      * exception; other errors, and failures to read the info, add the URL to failedProviderUrls.
      * Any other state records nothing.
      */
     private Map<String, Exception> processCompletedTasks(final Map<String, Task> completedTasks,
                                final Set<String> failedProviderUrls) {
        // we store the providers that encountered failure for subsequent retry
        final Map<String, Exception> retryProviderMap = new HashMap<String, Exception>();
        final Iterator<Entry<String, Task>> it = completedTasks.entrySet().iterator();
        // we will successively iterate over our completed tasks
        // and remove the completed task as we process it!
        while (it.hasNext()) {
            final Entry<String, Task> entry = it.next();
            final String providerUrl = entry.getKey();
            final Task task = entry.getValue();
            try {
                final Future<TaskInfo> f = new ClientFutureImpl<TaskInfo>();
                // by now all the tasks should have completed
                // so we should be able to process the result
                task.queryInfo(f);
                // Must run only after the batch was processed, since a task still running has a
                // state other than "error" and is treated as done.
                final TaskInfo taskInfo = f.get();
                final String state = taskInfo.getState();
                if (state.equals("error")) {
                   final Exception e = taskInfo.getError();
                   if ((e instanceof CertificateNotTrusted) || (e instanceof IncorrectUsernamePassword)) {
                      retryProviderMap.put(providerUrl, e);
                   }
                   else {
                      failedProviderUrls.add(providerUrl);
                   }
                }
            }
            catch(final Exception e) {
               log.error("[processCompletedTasks] Error while polling task states for provider: "
                         + providerUrl, e);
               failedProviderUrls.add(providerUrl);
            } finally {
                 it.remove();
              }
        }
        // return the list of providers that we may need to retry
        return retryProviderMap;
     }

   /**
    * Construct virtual SAN providers from a map of virtual SAN-enabled host name
    * to mount path
    *
    * @param  hosts A map of virtual SAN-enabled host name to mount path
    * @return Virtual SAN providers (URL -> arrayId)
    */
   private static Map<String, String> constructVsanProviders(final Map<String, String> hosts) {
      if (log.isDebugEnabled()) {
         log.debug("[constructVsanProviders] Constructing VSAN provider URLs...");
      }

      final Map<String, String> vsanProviders = new HashMap<String, String>();
      // Example: host "host-01" with mount path "vsan:1234" maps the URL that constructVsanVPUrl
      // builds for "host-01" to array id "VSAN:1234"; only the first lowercase "vsan" changes, and
      // a null mount path throws.
      for (final Map.Entry<String, String> host : hosts.entrySet()) {
         final String hostName   = host.getKey();
         final String mountPath  = host.getValue();
         final String providerUrl = VasaProviderUtils.constructVsanVPUrl(hostName);
         // The array id is the mount path with its first "vsan" capitalized
         final String arrayId = mountPath.replaceFirst("vsan", "VSAN");
         vsanProviders.put(providerUrl, arrayId);
      }

      return vsanProviders;
   }

   /**
    * Fetches the shared secret from the host's VsanSystem on every call, so each retry uses the
    * current secret, and builds name and description from the host name, for host "host-01" the
    * name "VSAN Provider host-01". The username is the fixed "VsanUser", and the certificate is
    * set only when one is given, so first attempts leave it unset.
    */
   private static VasaProviderSpec constructVsanProviderSpec(final String providerUrl,
                                                             final HostSystem host,
                                                             final String cert) throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[constructVsanProviderSpec] Constructing the provider spec for - " + providerUrl);
      }

      final VsanSystem vsan = getVsanSystem(host.getConfigManager().getVsanSystem());
      final String password = vsan.fetchVsanSharedSecret();

      // We will get the host name first
      final String hostName = host.getName();
      final String providerName = "VSAN Provider ##HOST_NAME##".replace("##HOST_NAME##",
                                                                         hostName);
      final String providerDescription = "VSAN VASA Provider on host ##HOST_NAME##".
                                                   replace("##HOST_NAME##", hostName);
      final VasaProviderSpec spec = new VasaProviderSpecImpl();
      spec.setName(providerName);
      spec.setDescription(providerDescription);
      spec.setUrl(providerUrl);
      spec.setUsername("VsanUser");
      spec.setPassword(password);
      if (cert != null) {
         spec.setCertificate(cert);
      }
      return spec;
   }

   /**
    * IOFilter variant: the password comes from the host StorageSystem's FetchIoFilterSharedSecret,
    * the username is "IOFilterUser", and names use the same host-name substitution, for example
    * "IOFilter Provider host-01".
    */
   private static VasaProviderSpec constructIOFilterProviderSpec(final String providerUrl,
                                                                 final HostSystem host,
                                                                 final String cert) throws Exception {
      if (log.isDebugEnabled()) {
         log.debug("[constructIOFilterProviderSpec] Constructing the provider spec for - " + providerUrl);
      }

      final StorageSystem storageSystem = getStorageSystem(host.getConfigManager().getStorageSystem());
      final String password = storageSystem.FetchIoFilterSharedSecret();
      // We will get the host name first
      final String hostName = host.getName();
      final String providerName = "IOFilter Provider ##HOST_NAME##".replace("##HOST_NAME##",
                                                                         hostName);
      final String providerDescription = "IOFilter VASA Provider on host ##HOST_NAME##".
                                                replace("##HOST_NAME##", hostName);
      final VasaProviderSpec spec = new VasaProviderSpecImpl();
      spec.setName(providerName);
      spec.setDescription(providerDescription);
      spec.setUrl(providerUrl);
      spec.setUsername("IOFilterUser");
      spec.setPassword(password);
      if (cert != null) {
         spec.setCertificate(cert);
      }
      return spec;
   }

   /**
    * Creates a remote stub for the host through the admin SSO connection, asking the connection
    * factory for the connection on each call.
    */
   @SuppressWarnings("unchecked")
   private static HostSystem getHostSystem(final ManagedObjectReference moRef) {
      final VpxdSSOConnection conn = VpxdSSOConnectionFactory.getAdminSSOConnection();
      conn.getVmomiClient();
      return conn.createStub(HostSystem.class, moRef);
   }

   /**
    * Same stub pattern for the virtual SAN system reached through a host's config manager.
    */
   @SuppressWarnings("unchecked")
   private static VsanSystem getVsanSystem(final ManagedObjectReference moRef) {
      final VpxdSSOConnection conn = VpxdSSOConnectionFactory.getAdminSSOConnection();
      conn.getVmomiClient();
      return conn.createStub(VsanSystem.class, moRef);
   }

   /**
    * Same stub pattern for the host storage system used by the IOFilter spec.
    */
   @SuppressWarnings("unchecked")
   private static StorageSystem getStorageSystem(final ManagedObjectReference moRef) {
      final VpxdSSOConnection conn = VpxdSSOConnectionFactory.getAdminSSOConnection();
      return conn.createStub(StorageSystem.class, moRef);
   }

   /**
    * With explicit ids, each must be non-empty and known to the provider cache, and the first bad
    * one fails the call. A null array means every provider now in the cache, and an empty cache
    * becomes an empty array that the task body treats as instant success. The id list is fixed
    * when the task is scheduled, so providers added later are not refreshed.
    */
   @Override
   public void refreshCACertificatesAndCRLs(String[] providerId, final Future<ManagedObjectReference> _f) {
      if (log.isDebugEnabled()) {
          log.debug("Received API Call: refreshCACertificatesAndCRLs");
      }
      try {
          checkInitializationStatus();
          if (providerId != null) {
              for (final String uid : providerId) {
                   if ((null == uid) || uid.isEmpty()) {
                       log.error("Provider ID cannot be null or empty");
                       throw new InvalidArgument("providerId");
                   }
                   if (!providerCache.providerMapContainsKey(uid)){
                       log.error("No provider with id -" + uid + " exists!");
                       throw new NotFound();
                   }
              }
          }
          else {
           // refresh all root CA certs of all existing providers
              final Set<String> providerIdSet = providerCache.getProviderIds();
              providerId = ((null == providerIdSet) || providerIdSet.isEmpty()) ? new String [0] :
                                 providerIdSet.toArray(new String [0]);
          }
          final TaskImpl rootCertRefreshTask =
                        taskManager.scheduleTask(this,
                              "refreshCACertificatesAndCRLsInt", new Object[] {providerId});
          _f.set(rootCertRefreshTask._getRef());
      }
      catch (Exception e) {
        log.error("Operation refreshCACertificatesAndCRLs failed", e);
        _f.setException(e);
      }
   }

   /**
    * Schedules propagateCACertificatesAndCRLs on each provider object in one new batch, runs the
    * batch, and gathers failures as provider id to URL, scheduling failures included. If none
    * failed the task succeeds and a success event is posted on the root folder; otherwise the task
    * gets a CertificateRefreshFailed listing the failed ids, and the failure event receives the
    * distinct URLs.
    */
   public synchronized void refreshCACertificatesAndCRLsInt(final TaskImpl refreshRootCertTask, final String[] providerIdArray)
                                               throws NotFound, CertificateRefreshFailed {
       if (providerIdArray.length == 0) {
           // in case of no providers, set task success
           if (log.isDebugEnabled()) {
               log.debug("[refreshCACertificatesAndCRLsInt] No providers found.");
           }
           refreshRootCertTask.setStateSuccess(null);
           return;
       }
       final Map<String, String> failedProviderIdToUrlMap = new HashMap<String, String>();
       final Map<String, Task> refreshTasks = new HashMap<String, Task>();
       final BatchTaskManagerImpl batchTaskManager = batchTaskManagerFactory.newTaskManagerInstance();
     for (final String vpId: providerIdArray) {
        try {
           final VasaProviderInt provider = (VasaProviderInt) providerCache.getProviderMap().get(vpId);
           final Object[] params = new Object[0];
           // The task target is the provider object itself, so the refresh runs on the provider
           // rather than on this manager.
           final TaskImpl task = batchTaskManager.scheduleTask(provider, "propagateCACertificatesAndCRLs", params);
           if (log.isDebugEnabled()) {
                log.debug("[refreshCACertificatesAndCRLsInt] Task scheduled for provider" +
                                    "with id: "+vpId);
           }
           refreshTasks.put(vpId, task);
        }
        catch (final Exception e) {
           log.error("[refreshCACertificatesAndCRLsInt] Exception in scheduling refreshCACertificatesAndCRLs task for provider"
                                    + "with id - " + vpId, e);
           failedProviderIdToUrlMap.put(vpId, providerCache.getProviderUrl(vpId));
        }
     }
     if (!refreshTasks.isEmpty()) {
           batchTaskManager.processQueuedTasks();
     }
     // Uses the one-argument processCompletedTasks overload, which records failures by provider id
     // with their URL and leaves refreshTasks untouched.
     failedProviderIdToUrlMap.putAll(processCompletedTasks(refreshTasks));

     if (failedProviderIdToUrlMap.isEmpty()) {
         if (log.isDebugEnabled()) {
             log.debug("[refreshCACertificatesAndCRLsInt] Operation refreshCACertificatesAndCRLsInt succeeded!");
         }
         refreshRootCertTask.setStateSuccess(null);
         vpxdEventPoster.triggerVpxdEventOnRootFolder("com.vmware.vc.sms.VasaProviderRefreshCACertsAndCRLsSuccess", null);
     } else {
       final CertificateRefreshFailed fault = new CertificateRefreshFailed();
       fault.setProviderId(failedProviderIdToUrlMap.keySet().toArray(new String [0]));
       log.error("[refreshCACertificatesAndCRLsInt] Operation refreshCACertificatesAndCRLsInt failed",fault);
       refreshRootCertTask.setStateError(fault);
       vpxdEventPoster.triggerVpxdEventOnRootFolder("com.vmware.vc.sms.VasaProviderRefreshCACertsAndCRLsFailure", new HashSet<String>(failedProviderIdToUrlMap.values()));
     }
   }

   /**
    * Reads each task's final info; if reading fails, the entry's own id is recorded. For a task in
    * state "error" the error is cast to CertificateRefreshFailed and the first provider id it
    * carries, not the map key, is recorded. Example: the task for "p1" failing with a fault naming
    * "p1" adds p1 mapped to its cached URL.
    */
   private Map<String, String> processCompletedTasks(final Map<String, Task> pendingTasks) {
       final Map<String, String> failedProviderIdMap = new HashMap<String, String>();
       TaskInfo taskInfo = null;
       for(final Entry<String, Task> entry: pendingTasks.entrySet()) {
           final Future<TaskInfo> f = new ClientFutureImpl<TaskInfo>();
           entry.getValue().queryInfo(f);
           try {
               taskInfo = f.get();
           } catch (final Exception e) {
               failedProviderIdMap.put(entry.getKey(), providerCache.getProviderUrl(entry.getKey()));
               log.error("Failed to get task completion info for provider with id: "+entry.getKey());
               continue;
           }
           if (taskInfo.getState().equals("error")) {
               final CertificateRefreshFailed e = (CertificateRefreshFailed)taskInfo.getError();
               failedProviderIdMap.put(e.getProviderId()[0], providerCache.getProviderUrl(e.getProviderId()[0]));
           }
       }
       return failedProviderIdMap;
   }

   /**
    * With a non-empty provider id in the filter, only that provider's fault domains are looked up
    * and each result carries that provider's reference; otherwise every fault domain in the cache
    * is returned with its owning provider. A null mapping gives a null result, an empty one an
    * empty array, and all failures are converted by VasaFaultMapper before being set on the
    * future.
    */
   @Override
   public void queryFaultDomain(final FaultDomainFilter filter,
                                final Future<FaultDomainId[]> _f) {
       log.info("[queryFaultDomain] Received request: {}", filter);
       final SimpleTimeCounter counter = new SimpleTimeCounter("StorageManagerImpl: queryFaultDomain");
       try {
           checkInitializationStatus();

           String providerId = null;
           if (filter != null) {
              providerId = filter.getProviderId();
           }
           VasaProviderInt provider = null;
           List<FaultDomainMapping> mapping = null;
           if ((providerId != null) && !providerId.isEmpty()) {
               provider = providerFactory.getProvider(providerId);
               final List<String> faultDomainId = provider.getFaultDomain();
               mapping = providerCache.getFaultDomainMapping(faultDomainId);
           }
           else {
               mapping = providerCache.getAllFaultDomain();
           }
           if ((mapping == null)) {
               log.debug("[queryFaultDomain] No FaultDomain found for provider {}.", providerId);
               _f.set(null);
               return;
           }
           else {
             final List<FaultDomainInfo> fdInfo = mapFaultDomainInfo(mapping, provider);
             log.trace("[queryFaultDomain] Queried FaultDomain {}.", fdInfo);
             _f.set(fdInfo.toArray(new FaultDomainId[0]));
           }
       }
       catch (final Exception e) {
              log.error("[queryFaultDomain] Failed to query FaultDomain.", e);
              _f.setException(VasaFaultMapper.convertToEvdatixFault(e, null));
       } finally {
              counter.stop();
       }
   }


    /**
     * A null or empty group id array is rejected before the initialization gate. Group ids are
     * bucketed by owning provider and each provider is queried once; ids with no provider get
     * their error entries first, so results are not in request order. Only runtime exceptions are
     * caught here, since per-provider failures have already become error results.
     */
    @Override
    public void queryReplicationGroupInfo(ReplicationGroupFilter rgFilter, Future<GroupOperationResult[]> _f) {
        log.info("[queryReplicationGroupInfo] Received request: {}", rgFilter);
        if (rgFilter.getGroupId() == null || rgFilter.getGroupId().length == 0) {
            _f.setException(new InvalidArgument("rgFilter"));
            return;
        }
        final SimpleTimeCounter counter = new SimpleTimeCounter("StorageManagerImpl: queryReplicationGroupInfo");
        try {
            checkInitializationStatus();
            List<GroupOperationResult> resultList = new ArrayList<GroupOperationResult>();
            // Restructure the given groupId based on provider
            Map<VasaProviderImpl, List<ReplicationGroupId>> providerMap = getProviderMap(rgFilter.getGroupId(), resultList);
            for ( VasaProviderImpl provider : providerMap.keySet()) {
                resultList.addAll(getReplicationGroupInfo(provider, providerMap.get(provider)));
            }

            log.trace("[queryReplicationGroupInfo] Returning result: {}", resultList);
            _f.set(resultList.toArray(new GroupOperationResult[0]));            
        } catch ( RuntimeException e) {
            log.error("[queryReplicationGroupInfo] Exception occured during getReplicationGroupInfo", e);
            _f.setException(VasaFaultMapper.convertToEvdatixFault(e, null));
        } finally {
              counter.stop();
        }
    }

    /**
     * Waits for the provider's answer on a future; a failure reported through it surfaces as
     * ExecutionException and its cause becomes the error, while an interrupted wait becomes
     * QueryExecutionFault. Either way each requested group gets its own GroupErrorResultImpl with
     * that fault, so the caller still receives one entry per group.
     */
    private List<GroupOperationResult> getReplicationGroupInfo(VasaProviderImpl provider, List<ReplicationGroupId> rgIdList) {
        List<GroupOperationResult> resultList = new ArrayList<GroupOperationResult>();
        ReplicationGroupId[] groupId = rgIdList.toArray(new ReplicationGroupId[0]);
        try {
            Future<GroupOperationResult[]> future = new ClientFutureImpl<GroupOperationResult[]>();
            provider.queryReplicationGroup(groupId, future); 
            GroupOperationResult[] groupResult = future.get();
            resultList.addAll(Arrays.asList(groupResult));                 
        } catch (InterruptedException | ExecutionException  e) {
            log.error("[getReplicationGroupInfo] Exception occured during getReplicationGroupInfo for provider {}.",
                    provider.getProviderUid(), e);
            Exception fault = null;
            if ( e instanceof ExecutionException) {
                fault = (Exception) e.getCause();
            } else {
                fault = new QueryExecutionFault();
            }
            for ( ReplicationGroupId rgId : groupId) {
                GroupErrorResultImpl error = new GroupErrorResultImpl();
                error.setGroupId(rgId);
                error.setError(new Exception[] {fault});
                resultList.add(error);
            } 
        }
        return resultList;
    }


    /**
     * Groups the ids by the provider found for each id's fault domain, keeping request order
     * within each provider; an id whose fault domain has no provider gets an error result added
     * straight to resultList. Example: g1 and g3 in fault domain fd1 owned by P and g2 in unknown
     * fd2 give P -> [g1, g3] and an error for g2.
     */
    private Map<VasaProviderImpl, List<ReplicationGroupId>> getProviderMap(ReplicationGroupId[] groupId, List<GroupOperationResult> resultList) {
        Map<VasaProviderImpl, List<ReplicationGroupId>> providerMap = 
                new HashMap<VasaProviderImpl, List<ReplicationGroupId>>();

        for ( ReplicationGroupId id : groupId) {
            String fdId = id.getFaultDomainId().getId();
            try {
                VasaProviderImpl provider = providerFactory.getProviderForFaultDomain(fdId);
                List<ReplicationGroupId> rgSet = providerMap.get(provider);
                if (rgSet == null) {
                    rgSet = new ArrayList<ReplicationGroupId>();
                    providerMap.put(provider, rgSet);
                }
                rgSet.add(id);
            } catch (NotFoundException e) {
                GroupErrorResultImpl error = new GroupErrorResultImpl();
                error.setGroupId(id);
                error.setError(new Exception[] {VasaFaultMapper.convertToEvdatixFault(e, null)});
                resultList.add(error);
            }
        }
        return providerMap;
    }
    /**
     * Map the domain fault domain information to EVDATIX fault information
     * @param mapping List of {@link FaultDomainMapping} based on provider or fault domain id
     * @param provider {@link VasaProviderInt} reference for which the fault domain information is requested,
     *        null if fault domain information is requested for all providers.
     * @throws NotFoundException if no provider is found for a fault domain
     */
    private List<FaultDomainInfo> mapFaultDomainInfo(List<FaultDomainMapping> mapping, VasaProviderInt provider) throws NotFoundException {
        if ( (mapping == null) || mapping.isEmpty()) {
            return new ArrayList<FaultDomainInfo>();
        }
        List<FaultDomainInfo> evdatixFdInfoList = new ArrayList<FaultDomainInfo>(mapping.size());

        com.vmware.vim.sms.domain.replication.FaultDomainInfo fdInfo = null;
        FaultDomainInfo evdatixFdInfo = null;
        VasaProviderInt activeProvider = null;
        for ( FaultDomainMapping fdMap : mapping) {
            fdInfo = fdMap.getFaultDomainInfo();
            evdatixFdInfo = mapper.map(fdInfo, FaultDomainInfoImpl.class);
            // Without a given provider each fault domain's owner is looked up, and a fault domain
            // with no provider throws NotFoundException, aborting the whole mapping;
            // queryFaultDomain then reports it as a fault.
            if (provider == null) {
                activeProvider = providerFactory.getProviderForFaultDomain(fdInfo.getId());
            } else {
                // provider is not null only for queryFaultDomain based on the provider
                activeProvider = provider;
            }
            // The binding result stores only the managed object reference of the provider, not the
            // provider itself.
            evdatixFdInfo.setProvider(activeProvider._getRef());
            evdatixFdInfoList.add(evdatixFdInfo);
        }
        return evdatixFdInfoList;
    }
}
