/*
 * Serves the storage management API. A background ProviderLoader thread, started by init, loads
 * the providers with retries, sets the shared initialized flag and then asks for a provider
 * resync. Until that flag is set, nearly every API call fails with ServiceNotInitialized. Each API
 * call reports its outcome through the caller's Future, by one of two routes. It either answers at
 * once from the ProviderCache and the QueryMapper singleton, or it schedules one of the public
 * *Int methods as a task and returns that task's reference. The resync compares current providers
 * with host data and schedules unregister and register tasks. It then polls those tasks until they
 * finish or time out.
 */
package com.vmware.vim.sms;

import com.vmware.vim.binding.impl.sms.provider.VasaProviderSpecImpl;
import com.vmware.vim.binding.sms.ResyncSpec;
import com.vmware.vim.binding.sms.StorageManager;
import com.vmware.vim.binding.sms.Task;
import com.vmware.vim.binding.sms.TaskInfo;
import com.vmware.vim.binding.sms.fault.NoCommonProviderForAllBackings;
import com.vmware.vim.binding.sms.fault.ProviderNotFound;
import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.binding.sms.fault.ProviderUnregistrationFault;
import com.vmware.vim.binding.sms.fault.QueryExecutionFault;
import com.vmware.vim.binding.sms.fault.ServiceNotInitialized;
import com.vmware.vim.binding.sms.fault.VsanProvidersResyncFailed;
import com.vmware.vim.binding.sms.provider.ProviderSpec;
import com.vmware.vim.binding.sms.provider.VasaProviderSpec;
import com.vmware.vim.binding.sms.storage.DrsMigrationCapabilityResult;
import com.vmware.vim.binding.sms.storage.StorageArray;
import com.vmware.vim.binding.sms.storage.StorageCapability;
import com.vmware.vim.binding.sms.storage.StorageFileSystem;
import com.vmware.vim.binding.sms.storage.StorageLun;
import com.vmware.vim.binding.sms.storage.StoragePort;
import com.vmware.vim.binding.sms.storage.StorageProcessor;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.sms.provider.ProviderCache;
import com.vmware.vim.sms.provider.ProviderFactory;
import com.vmware.vim.sms.provider.ProviderInt;
import com.vmware.vim.sms.qs.Deserializer;
import com.vmware.vim.sms.qs.QueryMapper;
import com.vmware.vim.sms.qs.SDRSMigrationCapabilityRetriever;
import com.vmware.vim.sms.task.TaskImpl;
import com.vmware.vim.sms.task.TaskManager;
import com.vmware.vim.sms.task.TaskManagerImpl;
import com.vmware.vim.sms.upgrade.UpgradeCheck;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.sms.util.UUIDFactory;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implements the StorageManager interface and acts as the
 * starting point for all API calls.
 *
 */
public class StorageManagerImpl extends ManagedObjectBase implements StorageManager {

   private static final Log log = LogFactory.getLog(StorageManagerImpl.class);
   /**
    * Runs the *Int methods of this object as tasks, looked up by the method name given to
    * scheduleTask. The resync code also uses it to schedule work and then waits on those tasks.
    */
   private TaskManager taskManager;
   private AdapterServer adapterServer;

   /**
    * Creates providers when they are registered, removes them when they are unregistered, and
    * loads the stored set when the ProviderLoader starts.
    */
   private ProviderFactory providerFactory;
   /**
    * Source of the provider map, the namespace map and the uid-to-reference map that are passed to
    * the query layer. The provider map is also used to check provider ids in queryArray.
    */
   private ProviderCache providerCache;
   /**
    * Read and written only through the synchronized isInitialized and setInitialized, so the
    * loader thread and the API threads see the same value.
    */
   private boolean initialized = false;

   /**
    * These setters inject the dependencies. Each one must be set before init or any API call,
    * because the methods below use the fields directly without null checks.
    */
   public void setProviderFactory(final ProviderFactory providerFactory) {
      this.providerFactory = providerFactory;
   }

   public void setAdapterServer(final AdapterServer adapterServerInstance) {
      this.adapterServer = adapterServerInstance;
   }

   public void setTaskManager(final TaskManagerImpl taskManagerInstance) {
      this.taskManager = taskManagerInstance;
   }

   public void setProviderCache(final ProviderCache providerCacheInstance) {
      this.providerCache = providerCacheInstance;
   }

   /**
    * Passes the given object id and the server GUID to the managed-object base. It then
    * initializes the Deserializer singleton, so any failure there makes construction throw.
    */
   public StorageManagerImpl(final String MOID) throws Exception {
      super(MOID, UUIDFactory.getServerGuid());
      Deserializer.getInstance().init();
   }

   /**
    * Returns at once. Provider loading happens on a new thread, so API calls made before it
    * finishes get ServiceNotInitialized. Each call starts another thread, but a thread that starts
    * after the flag is set returns without doing anything.
    */
   public synchronized void init() {
      ProviderLoader loader = new ProviderLoader();
      loader.start();
   }

    /**
     * Loads providers in the background. It keeps retrying, with a fixed pause between attempts,
     * until it succeeds or runs out of retries. It then triggers a single resync of the providers.
     */
    private class ProviderLoader extends Thread {

        /**
         * The retry limit and the pause, in seconds, are read from ServiceConfig when the thread
         * object is built, not when it runs.
         */
        private final int retryAttempt = ServiceConfig.getQsRetryAttempt();
        private final int retryInterval = ServiceConfig.getQsRetryInterval();

        @Override
        public void run() {
           // Guards against a second load when init is called again after loading has completed.
           if(isInitialized()) {
             return;
           }

         // No load is attempted until this call returns.
         UpgradeCheck.waitWhileUpgradeCompletes();

         int retryCount = 0;
            // The loop ends only through the break at the bottom. With retryAttempt = 3, failures
            // bring retryCount to 1, 2 and 3, and the fourth failure gives up, so there are at
            // most four load attempts in total.
            while (true) {
                try {
                    providerFactory.loadVasaProviders();
                    // Set before the resync request below, because resyncVsanProviders calls
                    // checkInitializationStatus and would fail otherwise.
                    setInitialized(true);
                } catch (Exception e) {
                    log.error("Exception while loading providers from xDB!", e);
                    if (retryCount == retryAttempt)
                    {
                      log.info("Failed to load providers from xDB after #" + retryCount +
                         " retries!");
                      // Only once the retries are used up is the service marked initialized, with
                      // whatever providers were loaded, so the resync below can run.
                      setInitialized(true);
                   } else {
                   // Counted before the pause, so the log reports the number of the attempt that
                   // is about to run.
                   retryCount++;
                   log.info("Retry #"+ retryCount + " in " +
                      retryInterval + " seconds");
                   try {
                      // Converts the configured seconds to milliseconds; for example, an interval
                      // of 5 gives a 5000 ms sleep.
                      Thread.sleep(retryInterval * 1000);
                    } catch (InterruptedException iex) {
                        //retry
                    }
                    // An interrupted sleep is ignored and the next load attempt starts at once.
                    continue;
                   }
                }

                // Resync vSAN providers after loading the providers.
                resyncVsanProviders(null, new ClientFutureImpl<ManagedObjectReference>());
                // Reached only after a successful load or after the retries are used up. In both
                // cases exactly one resync has been requested, and its result future is not
                // awaited.
                break;
            }
        }
   }

   /**
    * Synchronized together with isInitialized, so both methods use the object's monitor and the
    * flag is seen the same way on every thread.
    */
   private synchronized void setInitialized(final boolean initialized) {
      this.initialized = initialized;
   }

   private synchronized boolean isInitialized() {
      return initialized;
   }

   /**
    * A common check at the start of the API methods. The thrown fault is caught by each caller and
    * delivered through its Future.
    */
   private void checkInitializationStatus() {
      if (!isInitialized()) {
         throw new ServiceNotInitialized();
      }
   }

   /**
    * Does not register anything itself. It schedules registerProviderInt with the spec and
    * completes the future with the task reference straight away. The outcome of the registration
    * is reported on that task.
    */
   @Override
   public void registerProvider(final ProviderSpec providerSpec,
                                final Future<ManagedObjectReference> future) {

      if (log.isDebugEnabled()) {
         log.debug("Received API Call: registerProvider");
      }

      try {
         checkInitializationStatus();
         // The name string must match the registerProviderInt method below, whose parameters are
         // the task followed by the ProviderSpec in this argument array.
         final TaskImpl regTask =
            (TaskImpl)taskManager.scheduleTask(this, "registerProviderInt", new Object[] {
            providerSpec   });

         future.set(regTask._getRef());
      } catch (Exception e) {
         log.error("Operation registerProvider failed", e);
         // Covers the ServiceNotInitialized fault and any failure to schedule the task; in both
         // cases no task reference is returned.
         future.setException(e);
      }
   }

   /**
    * Same pattern as registerProvider. The removal itself runs in the scheduled
    * unregisterProviderInt task.
    */
   @Override
   public void unregisterProvider(final String providerId,
                                  final Future<ManagedObjectReference> future) {

      if (log.isDebugEnabled()) {
         log.debug("Received API Call: unregisterProvider");
      }

      try {
         checkInitializationStatus();
         final TaskImpl unregTask =
            (TaskImpl)taskManager.scheduleTask(this, "unregisterProviderInt", new Object[] {
            providerId   });

         future.set(unregTask._getRef());
      } catch (Exception e) {
         log.error("Operation unregisterProvider failed", e);
         future.setException(e);
      }
   }

   @Override
   public void queryProvider(final Future<ManagedObjectReference[]> future) {

      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryProvider");
      }

      try {
         checkInitializationStatus();
         // Unlike register and unregister, this call answers synchronously from the provider
         // cache.
         future.set(queryProviderInt());
      } catch (Exception e) {
         log.error("Operation queryProvider failed", e);
         future.setException(e);
      }
   }

   /**
    * The task body for registration. It is synchronized with the other *Int methods, so
    * registrations, unregistrations and cache queries on this object run one at a time.
    * AlreadyExists and ProviderRegistrationFault from createProvider are declared and propagate
    * out rather than being mapped here.
    */
   public synchronized void registerProviderInt(
      final TaskImpl regTask,final ProviderSpec providerSpec ) throws
                                                 AlreadyExists,
                                                 ProviderRegistrationFault {


      try {
         final ProviderInt provider = providerFactory.createProvider(providerSpec);
         // Progress jumps straight to 90 because creating the provider is the only substantial
         // step.
         regTask.updateProgress(90);
         if (log.isDebugEnabled())
            log.debug("Added a provider - " + provider._getRef() + " providerUid = " +
                      provider.getProviderInfo().getUid());
         regTask.setStateSuccess(provider);
      } catch (InvalidState e) {
         log.error("Failed to update task progress", e);
         // The InvalidState from a progress or state update is replaced by a generic
         // ProviderRegistrationFault on the task.
         regTask.setStateError(new ProviderRegistrationFault());
      }

   }
   /**
    * The task body for removal, used both by unregisterProvider and by the resync. Only
    * InvalidState is turned into a task error. The InvalidArgument for an empty id and any fault
    * from removeProvider leave the method.
    */
   public synchronized void unregisterProviderInt(final TaskImpl unregTask,final String providerId) throws
                                                   NotFound,
                                                   ProviderUnregistrationFault {
      try {
         if(log.isDebugEnabled()) {
            log.debug("unregisterProvider() called for provider - " +
                      providerId);
         }
         // Validate provider Uid
         if (null == providerId || providerId.isEmpty()) {
            log.error("Provider uid cannot be null or empty");
            throw new InvalidArgument("provider.uid");
         }

         // Progress is raised before removal, so a task whose removal fails still shows 10.
         unregTask.updateProgress(10);
         providerFactory.removeProvider(providerId);

         if (log.isDebugEnabled())
            log.debug("Removed provider with uid - " + providerId);
         // A removal has no result object, so the task succeeds with null.
         unregTask.setStateSuccess(null);

      } catch (InvalidState e) {
         log.error("Failed to update task progress", e);
         unregTask.setStateError(new ProviderUnregistrationFault());
      }

   }

   /**
    * Delegates the listing to the cache, holding this object's monitor while it runs.
    */
   private synchronized ManagedObjectReference[] queryProviderInt()
      throws QueryExecutionFault {

      if (log.isDebugEnabled())
         log.debug("Implementation of queryProvider");

      return providerCache.queryProvider();

   }

   /**
    * Checks each requested id before querying. An empty id gives InvalidArgument, and an id absent
    * from the cache's provider map gives NotFound. A null array skips these checks and is passed
    * on unchanged.
    */
   public void queryArray(final String[] providerId, final Future<StorageArray[]> future) {

      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryArray");
      }
      try {
         checkInitializationStatus();
         if (providerId != null) {
            for (final String uid : providerId) {
               if (null == uid || uid.isEmpty()) {
                  log.error("Provider ID cannot be null or empty");
                  throw new InvalidArgument("providerId");
               }
               if (!providerCache.providerMapContainsKey(uid)) {
                  log.error("No provider with id -" + uid + " exists!");
                  throw new NotFound();
               }
            }
         }
         // Runs only after every id has passed the checks above, so one bad id fails the whole
         // call.
         future.set(queryArrayInt(providerId));
      } catch (Exception e) {
         log.error("Operation queryArray failed", e);
         future.setException(e);
      }
   }

   /**
    * Gives the query mapper the requested ids together with the current provider and namespace
    * maps from the cache.
    */
   private synchronized StorageArray[] queryArrayInt(final String[] providerId)
      throws QueryExecutionFault {

      if (log.isTraceEnabled())
         log.trace("Implementation of queryArray");

      try {
         final QueryMapper queryMapper = QueryMapper.getInstance();
         return queryMapper.retrieveArray(providerId,
            providerCache.getProviderMap(),
            providerCache.getProviderNamespaceMap());
      } catch (Exception e) {
         log.error("Error while retrieving data from query service", e);
         // Any failure from the query layer is hidden behind a generic QueryExecutionFault; the
         // cause is only logged.
         throw new QueryExecutionFault();
      }

   }

   /**
    * Looks up the query-service id of the array and runs the named association query. The untyped
    * result is copied into a StorageProcessor array.
    */
   public void queryProcessorAssociatedWithArray(final String arrayId,
      final Future<StorageProcessor[]> future) {

      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryProcessorAssociatedWithArray");
      }
      try{
         checkInitializationStatus();
         final String xqueryName = "queryProcessorAssociatedWithArray";
         // The query name string selects which association query runs.
         // queryEntitiesAssociatedWithArray rejects a null or empty arrayId with InvalidArgument.
         final Object[] obj = queryEntitiesAssociatedWithArray(arrayId, xqueryName);

         // A null or empty result completes the future with null rather than with an empty array.
         if(null != obj && obj.length > 0 ) {
            final StorageProcessor[] storageProcessor = new StorageProcessor[obj.length];
            // System.arraycopy checks element types. An element that is not a StorageProcessor
            // raises ArrayStoreException, which the catch below passes to the future.
            System.arraycopy(obj, 0, storageProcessor, 0, obj.length);
            future.set(storageProcessor);
         } else {
            log.debug("No StorageProcessor(s) found!");
            future.set(null);
         }
      } catch (Exception e) {
         log.error("Operation queryProcessorAssociatedWithArray failed", e);
         future.setException(e);
      }
   }

   /**
    * Same flow as queryProcessorAssociatedWithArray, with the port query name and StoragePort
    * elements.
    */
   public void queryPortAssociatedWithArray(final String arrayId,
      final Future<StoragePort[]> future) {

      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryPortAssociatedWithArray");
      }
      try{
         checkInitializationStatus();
         final String xqueryName = "queryPortAssociatedWithArray";
         final Object[] obj = queryEntitiesAssociatedWithArray(arrayId, xqueryName);

         if(null != obj && obj.length > 0 ) {
            final StoragePort[] storagePort = new StoragePort[obj.length];
            System.arraycopy(obj, 0, storagePort, 0, obj.length);
            future.set(storagePort);
         } else {
            log.debug("No StoragePort(s) found!");
            future.set(null);
         }
      } catch (Exception e) {
         log.error("Operation queryPortAssociatedWithArray failed", e);
         future.setException(e);
      }

   }

   /**
    * Same flow as queryProcessorAssociatedWithArray, with the LUN query name and StorageLun
    * elements.
    */
   public void queryLunAssociatedWithArray(final String arrayId,
      final Future<StorageLun[]> future) {

      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryLunAssociatedWithArray");
      }
      try{
         checkInitializationStatus();

         final String xqueryName = "queryLunAssociatedWithArray";
         final Object[] obj = queryEntitiesAssociatedWithArray(arrayId, xqueryName);

         if(null != obj && obj.length > 0 ) {
            final StorageLun[] storageLun = new StorageLun[obj.length];
            System.arraycopy(obj, 0, storageLun, 0, obj.length);
            future.set(storageLun);
         } else {
            log.debug("No StorageLun(s) found!");
            future.set(null);
         }
      } catch (Exception e) {
         log.error("Operation queryLunAssociatedWithArray failed", e);
         future.setException(e);
      }

   }

   /**
    * Same flow as queryProcessorAssociatedWithArray, with the file-system query name and
    * StorageFileSystem elements.
    */
   public void queryFileSystemAssociatedWithArray(final String arrayId,
      final Future<StorageFileSystem[]> future) {

      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryFileSystemAssociatedWithArray");
      }
      try{
         checkInitializationStatus();

         final String xqueryName = "queryFileSystemAssociatedWithArray";
         final Object[] obj = queryEntitiesAssociatedWithArray(arrayId, xqueryName);

         if(null != obj && obj.length > 0 ) {
            final StorageFileSystem[] storageFileSystem = new StorageFileSystem[obj.length];
            System.arraycopy(obj, 0, storageFileSystem, 0, obj.length);
            future.set(storageFileSystem);
         } else {
            log.debug("No StorageFileSystem(s) found!");
            future.set(null);
         }
      } catch (Exception e) {
         log.error("Operation queryFileSystemAssociatedWithArray failed", e);
         future.setException(e);
      }
   }

   /**
    * Shared by the four array association queries. It translates the array id into its
    * query-service id and then runs the named query for that id.
    */
   private synchronized Object[] queryEntitiesAssociatedWithArray(final String arrayId,
      final String xqueryName) throws QueryExecutionFault,
                                      NotFound {

      if (log.isTraceEnabled())
         log.trace("Implementation of queryEntitiesAssociatedWithArray");
      if (null != arrayId && !arrayId.isEmpty()) {
         try {
            final QueryMapper queryMapper = QueryMapper.getInstance();
            // Throws NotFound when the query layer has no StorageArray with this id.
            final String arrayQsId = queryMapper.retrieveVasaQsId("StorageArray", arrayId);
            return queryMapper.retrieveEntitiesAssociatedWithArray(arrayQsId, xqueryName);
         } catch (NotFound e) {
            // NotFound is rethrown unchanged, so callers can tell an unknown array apart from a
            // query failure.
            throw e;
         } catch (Exception e) {
            log.error("Error while retrieving data from query service", e);
            throw new QueryExecutionFault();
         }
      }
      else {
         log.error("array ID cannot be null or empty");
         // The empty-id check sits outside the try, so this InvalidArgument is not turned into a
         // QueryExecutionFault.
         throw new InvalidArgument("arrayId");
      }
   }

   /**
    * Both ids are translated into query-service ids before the two-key association query runs.
    * arrayId is validated before scsi3Id, so if both are empty the fault names arrayId.
    */
   public void queryPortAssociatedWithLun(final String scsi3Id, final String arrayId,
      final Future<StoragePort> future) {

      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryPortAssociatedWithLun");
      }
      try{
         checkInitializationStatus();
         if (null == arrayId || arrayId.isEmpty()) {
            log.error("array ID cannot be null or empty");
            throw new InvalidArgument("arrayId");
         }
         if (null == scsi3Id || scsi3Id.isEmpty()) {
            log.error("scsi3Id cannot be null or empty");
            throw new InvalidArgument("scsi3Id");
         }
         final QueryMapper queryMapper = QueryMapper.getInstance();
         final String xqueryName = "queryPortAssociatedWithLun";
         final String arrayQsId = queryMapper.retrieveVasaQsId("StorageArray", arrayId);
         final String lunQsId = queryMapper.retrieveVasaQsId("StorageLun", scsi3Id);
         // The two-key overload takes the array id and the LUN id in that order.
         final Object[] obj = queryMapper.retrieveEntitiesAssociatedWithArray(arrayQsId, lunQsId,
            xqueryName);

         if(null != obj && obj.length > 0 ) {
            final StoragePort[] storagePort = new StoragePort[obj.length];
            // Only the first element is copied and delivered, even when the query returns several
            // ports.
            System.arraycopy(obj, 0, storagePort, 0, 1);
            future.set(storagePort[0]);
         } else {
            if (log.isDebugEnabled())
               log.debug("No StoragePort(s) found!");
            future.set(null);
         }
      } catch (NotFound e) {
         // NotFound goes to the caller unchanged. The query-layer exceptions QsQueryException and
         // ClientException are replaced by QueryExecutionFault, and everything else is passed
         // through as it is.
         future.setException(e);
      } catch (QsQueryException e) {
         log.error("Error while retrieving data from query service", e);
         future.setException(new QueryExecutionFault());
      } catch (ClientException e) {
         log.error("Error while retrieving data from query service", e);
         future.setException(new QueryExecutionFault());
      } catch (Exception e) {
         log.error("Operation queryPortAssociatedWithLun failed", e);
         future.setException(e);
      }
   }

   /**
    * Same validation and id translation as queryPortAssociatedWithLun, but the result is the array
    * of object references from retrieveMoRefs, passed on as it is.
    */
   public void queryHostAssociatedWithLun(final String scsi3Id, final String arrayId,
      final Future<ManagedObjectReference[]> future) {

      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryHostAssociatedWithLun");
      }
      try{
         checkInitializationStatus();
         if (null == arrayId || arrayId.isEmpty()) {
            log.error("array ID cannot be null or empty");
            throw new InvalidArgument("arrayId");
         }
         if (null == scsi3Id || scsi3Id.isEmpty()) {
            log.error("scsi3Id cannot be null or empty");
            throw new InvalidArgument("scsi3Id");
         }
         final QueryMapper queryMapper = QueryMapper.getInstance();
         final String xqueryName = "queryHostAssociatedWithLun";
         final String arrayQsId = queryMapper.retrieveVasaQsId("StorageArray", arrayId);
         final String lunQsId = queryMapper.retrieveVasaQsId("StorageLun", scsi3Id);
         future.set(queryMapper.retrieveMoRefs(arrayQsId, lunQsId, xqueryName));
      } catch (NotFound e) {
         future.setException(e);
      } catch (QsQueryException e) {
         log.error("Error while retrieving data from query service", e);
         future.setException(new QueryExecutionFault());
      } catch (ClientException e) {
         log.error("Error while retrieving data from query service", e);
         future.setException(new QueryExecutionFault());
      } catch (Exception e) {
         log.error("Operation queryHostAssociatedWithLun failed", e);
         future.setException(e);
      }
   }

   /**
    * Translates the array and port ids, then runs the LUN query keyed by both. A null or empty
    * result yields null.
    */
   public void queryLunAssociatedWithPort(final String portId, final String arrayId,
      final Future<StorageLun[]> future) {

      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryLunAssociatedWithPort");
      }
      try{
         checkInitializationStatus();
         if (null == arrayId || arrayId.isEmpty()) {
            log.error("array ID cannot be null or empty");
            throw new InvalidArgument("arrayId");
         }
         if (null == portId || portId.isEmpty()) {
            log.error("portId cannot be null or empty");
            throw new InvalidArgument("portId");
         }

         final QueryMapper queryMapper = QueryMapper.getInstance();
         final String xqueryName = "queryLunAssociatedWithPort";
         final String arrayQsId = queryMapper.retrieveVasaQsId("StorageArray", arrayId);
         final String portQsId = queryMapper.retrieveVasaQsId("StoragePort", portId);
         final Object[] obj = queryMapper.retrieveEntitiesAssociatedWithArray(arrayQsId, portQsId,
            xqueryName);

         if(null != obj && obj.length > 0 ) {
            final StorageLun[] storageLun = new StorageLun[obj.length];
            System.arraycopy(obj, 0, storageLun, 0, obj.length);
            future.set(storageLun);
         } else {
            if (log.isDebugEnabled())
               log.debug("No storageLun(s) found!");
            future.set(null);
         }
      } catch (NotFound e) {
         future.setException(e);
      } catch (QsQueryException e) {
         log.error("Error while retrieving data from query service", e);
         future.setException(new QueryExecutionFault());
      } catch (ClientException e) {
         log.error("Error while retrieving data from query service", e);
         future.setException(new QueryExecutionFault());
      } catch (Exception e) {
         log.error("Operation queryLunAssociatedWithPort failed", e);
         future.setException(e);
      }

   }

   public void queryPortAssociatedWithProcessor(final String processorId,
      final String arrayId, final Future<StoragePort[]> future) {

      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryPortAssociatedWithProcessor");
      }
      try{
         checkInitializationStatus();
         if (null == arrayId || arrayId.isEmpty()) {
            log.error("array ID cannot be null or empty");
            throw new InvalidArgument("arrayId");
         }
         if (null == processorId || processorId.isEmpty()) {
            log.error("processorId cannot be null or empty");
            throw new InvalidArgument("processorId");
         }
         final QueryMapper queryMapper = QueryMapper.getInstance();
         final String xqueryName = "queryPortAssociatedWithProcessor";
         final String arrayQsId = queryMapper.retrieveVasaQsId("StorageArray", arrayId);
         // The processor id is looked up under the StorageProcessor type and used as the second
         // key of the association query.
         final String processorQsId = queryMapper.retrieveVasaQsId("StorageProcessor", processorId);
         final Object[] obj = queryMapper.retrieveEntitiesAssociatedWithArray(arrayQsId,
            processorQsId, xqueryName);

         if(null != obj && obj.length > 0 ) {
            final StoragePort[] storagePort = new StoragePort[obj.length];
            System.arraycopy(obj, 0, storagePort, 0, obj.length);
            future.set(storagePort);
         } else {
            if (log.isDebugEnabled())
               log.debug("No StoragePort(s) found!");
            future.set(null);
         }
      } catch (NotFound e) {
         future.setException(e);
      } catch (QsQueryException e) {
         log.error("Error while retrieving data from query service", e);
         future.setException(new QueryExecutionFault());
      } catch (ClientException e) {
         log.error("Error while retrieving data from query service", e);
         future.setException(new QueryExecutionFault());
      } catch (Exception e) {
         log.error("Operation queryPortAssociatedWithProcessor failed", e);
         future.setException(e);
      }
   }

   /**
    * Looks the LUN up by canonical name rather than by array and LUN ids. If no matching document
    * is found, the future completes with null and the array query is not run.
    */
   public void queryArrayAssociatedWithLun(final String canonicalName,
      final Future<StorageArray> future) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryArrayAssociatedWithLun");
      }
      try{
         checkInitializationStatus();
         if (null == canonicalName || canonicalName.isEmpty()) {
            log.error("canonicalName cannot be null or empty");
            throw new InvalidArgument("canonicalName");
         }
         final QueryMapper queryMapper = QueryMapper.getInstance();
         // The canonical name is matched against the esxLunIdentifier field of StorageLun
         // documents, using the cache's namespace map.
         if(queryMapper.retrieveVasaDocument("StorageLun", "esxLunIdentifier", canonicalName,
            providerCache.getProviderNamespaceMap())) {
            // The query name here differs from the method name: it ends in ScsiLun.
            final String xqueryName = "queryArrayAssociatedWithScsiLun";
            final Object result = queryMapper.retrieveArrayAssociatedWithLun(canonicalName,
               xqueryName, providerCache.getProviderNamespaceMap());
            if(result == null) {
               future.set(null);
            } else {
               future.set((StorageArray)result);
            }
         } else {
            future.set(null);
         }
      } catch (NotFound e) {
         future.setException(e);
      } catch (QsQueryException e) {
         log.error("Error while retrieving data from query service", e);
         future.setException(new QueryExecutionFault());
      } catch (ClientException e) {
         log.error("Error while retrieving data from query service", e);
         future.setException(new QueryExecutionFault());
      } catch (Exception e) {
         log.error("Operation queryArrayAssociatedWithLun failed", e);
         future.setException(e);
      }
   }

   /**
    * Answers null when the datastore has no document. Otherwise it picks a capability query by the
    * datastore's type.
    */
   public void queryDatastoreCapability(final ManagedObjectReference datastore,
      final Future<StorageCapability> future) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryDatastoreCapability");
      }
      try{
         checkInitializationStatus();
         if (null == datastore) {
            log.error("datastore cannot be null");
            throw new InvalidArgument("datastore");
         }
         final QueryMapper queryMapper = QueryMapper.getInstance();

         if(queryMapper.retrieveVimDocument(datastore)) {
            final String dsType = queryMapper.retrieveDatastoreType(datastore);

            // The type string is appended to the name, so a type X selects the query
            // queryDatastoreCapabilityX.
            final String xqueryName = "queryDatastoreCapability" + dsType;
            final Object result = queryMapper.retrieveEntityAssociatedWithMo(datastore,
               xqueryName, providerCache.getProviderNamespaceMap());

            if(result == null) {
               future.set(null);
            } else {
               future.set((StorageCapability)result);
            }
         } else {
            future.set(null);
         }
      } catch (NotFound e) {
         future.setException(e);
      } catch (QsQueryException e) {
         log.error("Error while retrieving data from query service", e);
         future.setException(new QueryExecutionFault());
      } catch (ClientException e) {
         log.error("Error while retrieving data from query service", e);
         future.setException(new QueryExecutionFault());
      } catch (Exception e) {
         log.error("Operation queryDatastoreCapability failed", e);
         future.setException(e);
      }
   }

   /**
    * Like queryHostAssociatedWithLun, but only the first returned reference is delivered, and null
    * when there is none.
    */
   public void queryVmfsDatastoreAssociatedWithLun(final String scsi3Id,
      final String arrayId, final Future<ManagedObjectReference> future) {

      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryVmfsDatastoreAssociatedWithLun");
      }
      try{
         checkInitializationStatus();
         if (null == arrayId || arrayId.isEmpty()) {
            log.error("array ID cannot be null or empty");
            throw new InvalidArgument("arrayId");
         }
         if (null == scsi3Id || scsi3Id.isEmpty()) {
            log.error("scsi3Id cannot be null or empty");
            throw new InvalidArgument("scsi3Id");
         }
         final QueryMapper queryMapper = QueryMapper.getInstance();
         final String xqueryName = "queryVmfsDatastoreAssociatedWithLun";
         final String arrayQsId = queryMapper.retrieveVasaQsId("StorageArray", arrayId);
         final String lunQsId = queryMapper.retrieveVasaQsId("StorageLun", scsi3Id);
         final ManagedObjectReference[] moRef = queryMapper.retrieveMoRefs(arrayQsId,
            lunQsId, xqueryName);
         if(null != moRef && moRef.length > 0 ) {
            future.set(moRef[0]);
         }
         else {
            if (log.isDebugEnabled()) {
               log.debug("No VMFS datastore found!");
            }
            future.set(null);
         }
      } catch (NotFound e) {
         future.setException(e);
      } catch (QsQueryException e) {
         log.error("Error while retrieving data from query service", e);
         future.setException(new QueryExecutionFault());
      } catch (ClientException e) {
         log.error("Error while retrieving data from query service", e);
         future.setException(new QueryExecutionFault());
      } catch (Exception e) {
         log.error("Operation queryVmfsDatastoreAssociatedWithLun failed", e);
         future.setException(e);
      }
   }

   /**
    * Same flow as queryVmfsDatastoreAssociatedWithLun, keyed by the file system id looked up under
    * the StorageFileSystem type.
    */
   public void queryNfsDatastoreAssociatedWithFileSystem(final String fileSystemId,
        final String arrayId,
        final Future<ManagedObjectReference> future) {

      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryNfsDatastoreAssociatedWithFileSystem");
      }
      try{
         checkInitializationStatus();
         if (null == arrayId || arrayId.isEmpty()) {
            log.error("array ID cannot be null or empty");
            throw new InvalidArgument("arrayId");
         }
         if (null == fileSystemId || fileSystemId.isEmpty()) {
            log.error("fileSystemId cannot be null or empty");
            throw new InvalidArgument("fileSystemId");
         }
         final QueryMapper queryMapper = QueryMapper.getInstance();
         final String xqueryName = "queryNfsDatastoreAssociatedWithFileSystem";
         final String arrayQsId = queryMapper.retrieveVasaQsId("StorageArray", arrayId);
         final String fsQsId = queryMapper.retrieveVasaQsId("StorageFileSystem", fileSystemId);
         final ManagedObjectReference[] moRef = queryMapper.retrieveMoRefs(arrayQsId,
            fsQsId, xqueryName);
         if(null != moRef && moRef.length > 0 ) {
            future.set(moRef[0]);
         }
         else {
            if (log.isDebugEnabled()) {
               log.debug("No NFS datastore found!");
            }
            future.set(null);
         }
      } catch (NotFound e) {
         future.setException(e);
      } catch (QsQueryException e) {
         log.error("Error while retrieving data from query service", e);
         future.setException(new QueryExecutionFault());
      } catch (ClientException e) {
         log.error("Error while retrieving data from query service", e);
         future.setException(new QueryExecutionFault());
      } catch (Exception e) {
         log.error("Operation queryNfsDatastoreAssociatedWithFileSystem failed", e);
         future.setException(e);
      }
   }

   /**
    * Synchronous wrapper: the boolean answer or any fault from the Int method is put into the
    * future.
    */
   public void queryDrsMigrationCapabilityForPerformance(final ManagedObjectReference srcDatastore,
      final ManagedObjectReference dstDatastore,
      final Future<Boolean> future) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryDrsMigrationCapabilityForPerformance");
      }
      try{
         checkInitializationStatus();
         // The query name used for looking up datastore backings is fixed here and passed down to
         // the retriever.
         final String xqueryName = "queryDatastoreBackingFor";
         future.set(queryDrsMigrationCapabilityForPerformanceInt(srcDatastore, dstDatastore,
            xqueryName));
      } catch (Exception e) {
         log.error("Operation queryDrsMigrationCapabilityForPerformance failed", e);
         future.setException(e);
      }
   }

   /**
    * Null arguments fail with InvalidArgument before any query runs, and the source is checked
    * first. Specific faults are logged and rethrown as they are. QsQueryException and any other
    * failure become QueryExecutionFault.
    */
   private synchronized boolean queryDrsMigrationCapabilityForPerformanceInt(
      final ManagedObjectReference srcDatastore, final ManagedObjectReference dstDatastore,
      final String xqueryName)
   throws QueryExecutionFault, NotFound {
      if (log.isDebugEnabled())
         log.debug("Implementation of queryDrsMigrationCapabilityForPerformance");
      if (null == srcDatastore) {
         log.error("srcDatastore cannot be null");
         throw new InvalidArgument("srcDatastore");
      }
      else if (null == dstDatastore) {
         log.error("dstDatastore cannot be null");
         throw new InvalidArgument("dstDatastore");
      }

      // Moving a datastore onto itself is answered false without asking the query layer.
      if (srcDatastore.equals(dstDatastore)) {
         if (log.isDebugEnabled())
            log.debug("[queryDrsMigrationCapabilityForPerformanceInt]"
                     + " source datastore is same as destination datastore."
                     + " Returning false.");
         return false;
      }

      try {

         final QueryMapper queryMapper = QueryMapper.getInstance();
         // Both datastores must have documents in the query service. If either is missing the
         // answer is false, not a fault.
         if(queryMapper.retrieveVimDocument(srcDatastore) &&
            queryMapper.retrieveVimDocument(dstDatastore)) {
            return SDRSMigrationCapabilityRetriever.retrieveDrsMigrationCapabilityForPerformance(
               srcDatastore, dstDatastore, xqueryName, providerCache.getProviderUidToMorMap(),
               adapterServer, providerCache.getProviderNamespaceMap());
         }
         return false;

      } catch (InvalidArgument e) {
         log.error("Error while retrieving data from query service", e);
         throw e;
      } catch (NotFound e) {
         log.error("Error while retrieving data from query service", e);
         throw e;
      } catch (ProviderNotFound e) {
         log.error("Error while retrieving data from query service", e);
         throw e;
      } catch (NoCommonProviderForAllBackings e) {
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
    * Asks the question for a set of datastores and returns a DrsMigrationCapabilityResult.
    */
   @Override
   public void queryDrsMigrationCapabilityForPerformanceEx(
         final ManagedObjectReference[] datastore,
         final Future<DrsMigrationCapabilityResult> future) {
      if (log.isDebugEnabled()) {
         log.debug("Received API Call: queryDrsMigrationCapabilityForPerformanceEx");
      }
      // At least two datastores are required. This check runs before the initialization check and
      // outside the try, so its InvalidArgument does not go through the future.
      if (datastore.length < 2) {
         log.error("At least two datastores should be specified as input!");
         throw new InvalidArgument("datastore");
      }
      try{
         checkInitializationStatus();
         future.set(queryDrsMigrationCapabilityForPerformanceExInt(datastore));
      } catch (Exception e) {
         log.error("Operation queryDrsMigrationCapabilityForPerformanceEx failed", e);
         future.setException(e);
      }
   }

   /**
    * Package-private and not synchronized, unlike the single-pair variant. It passes the whole
    * datastore array, with the cache maps and the adapter server, to the retriever.
    */
   DrsMigrationCapabilityResult queryDrsMigrationCapabilityForPerformanceExInt(
         final ManagedObjectReference[] datastore)
   throws QueryExecutionFault, NotFound {
      if (log.isDebugEnabled()) {
         log.debug("Implementation of queryDrsMigrationCapabilityForPerformanceEx");
      }

      try {
         return SDRSMigrationCapabilityRetriever.retrieveDrsMigrationCapabilityForPerformanceEx(
               datastore, providerCache.getProviderUidToMorMap(), adapterServer,
               providerCache.getProviderNamespaceMap());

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
    * This method does not call checkInitializationStatus, so it answers even before the providers
    * have loaded. It is synchronized on this object, like the *Int methods.
    */
   @Override
   public synchronized void queryProviderUuid(final String providerId, final Future<String> future) {
     if (log.isDebugEnabled()) {
         log.debug("Received API call: queryProviderUuid");
      }
      try {
         final QueryMapper queryMapper = QueryMapper.getInstance();
         future.set(queryMapper.retrieveProviderUuid(providerId));
      }catch (Exception e) {
         log.error("Operation queryProviderUuid failed", e);
         future.setException(e);
      }
   }

   /**
    * Schedules resyncVsanProvidersInt and returns the task reference. The ProviderLoader also
    * calls this, with a null spec, after its load finishes.
    */
   @Override
   public void resyncVsanProviders(final ResyncSpec resyncSpec,
                                   final Future<ManagedObjectReference> future) {
      if (log.isDebugEnabled()) {
         log.debug("Received API call: resyncVsanProviders");
      }

      try{
         checkInitializationStatus();
         // The task name must match the resyncVsanProvidersInt method below; the spec is that
         // method's second parameter.
         final TaskImpl regTask =
            (TaskImpl)taskManager.scheduleTask(this, "resyncVsanProvidersInt", new Object[] {
            resyncSpec   });

         future.set(regTask._getRef());
      } catch (Exception e) {
         log.error("Operation resyncVsanProviders failed", e);
         future.setException(e);
      }
   }

   /**
    * The task body for the resync. It uses resyncSpec only for logging. It diffs the URLs built
    * from host data against the current providers, unregisters and then registers providers
    * through scheduled tasks, and ends the task in success only when no provider URL failed.
    */
   public void resyncVsanProvidersInt(final TaskImpl resyncTask,
                                      final ResyncSpec resyncSpec) {

      if (log.isDebugEnabled()) {
         log.debug("ResyncSpec: " + resyncSpec);
      }

      // Filled by both the unregister and the register phases, so the final fault lists every URL
      // that failed in either phase.
      final Set<String> failedProviderUrls = new HashSet<String>();

      // Scan for latest vSAN-enabled hosts in vCenter via query service.
      try {
         final QueryMapper queryMapper = QueryMapper.getInstance();
         final Map<String, String> vsanEnabledHosts = queryMapper.
            retrieveVpxVsanEnabledHosts();
         if (log.isDebugEnabled()) {
            log.debug("Latest VSAN hosts: " + vsanEnabledHosts);
         }

         // Maps each expected provider URL to the array id it should report.
         final Map<String, String> latestVsanProviders = constructVsanProviders(vsanEnabledHosts);

         // Retrieve the current vSAN providers registered in vP.
         final List currentVsanProviders = queryMapper.retrieveVsanProviders();

         final Map<String, String> currentProviderUrlUidMappings = new HashMap<String, String>();
         final Map<String, String> currentProviderUrlArrayMappings = new HashMap<String, String>();

         // Each entry is a raw map read by the keys url, uid and arrayId. If two entries share a
         // URL, the later one overwrites the earlier in both maps.
         for (final Object obj : currentVsanProviders) {
            final HashMap provider = (HashMap)obj;
            final String providerUrl = (String)provider.get("url");
            final String providerUid = (String)provider.get("uid");
            final String arrayId = (String)provider.get("arrayId");

            currentProviderUrlUidMappings.put(providerUrl, providerUid);
            currentProviderUrlArrayMappings.put(providerUrl, arrayId);
         }

         if (log.isDebugEnabled()) {
            log.debug("Current VSAN providers: " + currentProviderUrlArrayMappings);
         }

         // Find out VSAN providers which need to be added.
         final Set<String> vpsToBeAdded = new HashSet<String>(latestVsanProviders.keySet());
         // URLs that are expected but not yet present.
         vpsToBeAdded.removeAll(currentProviderUrlUidMappings.keySet());

         if (log.isDebugEnabled()) {
            log.debug("VSAN providers need to be added: " + vpsToBeAdded);
         }

         // Find out vSAN providers which need to be removed.
         final Map<String, String> vpsToBeRemoved = new HashMap<String, String>();

         for (final Entry<String, String> currentProvider :
            currentProviderUrlUidMappings.entrySet()) {
            final String providerUrl = currentProvider.getKey();
            final String providerId = currentProvider.getValue();
            // A registered URL that no longer matches any host is scheduled for removal under its
            // uid.
            if (!latestVsanProviders.containsKey(providerUrl)) {
               vpsToBeRemoved.put(providerUrl, providerId);
            }
         }

         if (log.isDebugEnabled()) {
            log.debug("VSAN providers need to be removed: " + vpsToBeRemoved.keySet());
         }

         // Find out vSAN providers whose backend array changes before/after.
         // In this case, the provider needs to be re-registered.
         final Map<String, String> vpsToBeResynced = new HashMap<String, String>();

         for (final Entry<String, String> currentProvider :
            currentProviderUrlArrayMappings.entrySet()) {
            final String currentProviderUrl = currentProvider.getKey();
            final String currentArrayId = currentProvider.getValue();

            if (latestVsanProviders.containsKey(currentProviderUrl)) {
               final String latestArrayId = latestVsanProviders.get(currentProviderUrl);

               // A URL present on both sides whose array id changed is re-registered. For example,
               // if u1 was registered with array A0 and is now expected with A1, it is added to
               // both the removal map and the add set.
               if (!latestArrayId.equals(currentArrayId)) {
                  final String providerId = currentProviderUrlUidMappings.get(currentProviderUrl);
                  vpsToBeResynced.put(currentProviderUrl, providerId);
               }
            }
         }

         if (log.isDebugEnabled()) {
            log.debug("VSAN providers need to be resynced: " + vpsToBeResynced.keySet());
         }

         // A resynced provider should be re-registered by first removing it and then adding it back.
         vpsToBeRemoved.putAll(vpsToBeResynced);
         // Worked example: latest {u1:A1, u2:B2}, current {u1:(p1,A0), u3:(p3,C)}. Removal gets
         // u3:p3 and u1:p1, and the add set gets u2 and u1.
         vpsToBeAdded.addAll(vpsToBeResynced.keySet());

         // Progress is 10 once the diff is computed and 50 once the removals have finished.
         resyncTask.updateProgress(10);

         // Remove vSAN providers.
         unregisterVsanProviders(vpsToBeRemoved, failedProviderUrls);

         // Removal is waited on before registration starts, so a re-registered URL's old provider
         // is gone before it is registered again.
         resyncTask.updateProgress(50);

         // Register new vSAN providers.
         registerVsanProviders(vpsToBeAdded, failedProviderUrls);

      } catch (Exception e) {
         log.error("Operation resyncVsanProviders failed", e);
         final VsanProvidersResyncFailed fault = new VsanProvidersResyncFailed();
         // The fault lists the URLs that had failed before the exception; this may be an empty
         // array.
         fault.setProviderUrl(failedProviderUrls.toArray(new String[0]));
         resyncTask.setStateError(fault);
         return;
      }

      // Success only if every scheduled unregister and register task finished in state success
      // within its polling window.
      if (failedProviderUrls.isEmpty()) {
         resyncTask.setStateSuccess(null);
      }
      else {
         final VsanProvidersResyncFailed fault = new VsanProvidersResyncFailed();
         fault.setProviderUrl(failedProviderUrls.toArray(new String[0]));
         resyncTask.setStateError(fault);
      }

   }

   /**
    * Schedules one unregisterProviderInt task per uid, keyed by the provider URL, and blocks in
    * waitForTasks until they all finish or time out.
    */
   private void unregisterVsanProviders(final Map<String, String> providers,
                                        final Set<String> failedProviderUrls) {
      final Map<String, Task> pendingTasks = new HashMap<String, Task>();

      for (final Entry<String, String> provider : providers.entrySet()) {
         final String providerUrl = provider.getKey();
         final String providerId = provider.getValue();

         if (log.isDebugEnabled()) {
            log.debug("Unregister VSAN provider: " + providerUrl);
         }

         // Reuses the same task body as the public unregisterProvider API.
         final TaskImpl task = (TaskImpl)taskManager.scheduleTask(this, "unregisterProviderInt", new
                                                                  Object[] {providerId});
         pendingTasks.put(providerUrl, task);
      }
      if (!pendingTasks.isEmpty()) {
         waitForTasks(pendingTasks, failedProviderUrls);
      }
   }

   /**
    * Builds a spec for each URL, schedules registerProviderInt for it, and waits for all the tasks
    * as the unregister phase does.
    */
   private void registerVsanProviders(final Set<String> providerUrls,
                                      final Set<String> failedProviderUrls) {
      final Map<String, Task> pendingTasks = new HashMap<String, Task>();

      for (final String providerUrl : providerUrls) {
         if (log.isDebugEnabled()) {
            log.debug("Register VSAN provider: " + providerUrl);
         }

         // Every spec gets the same fixed name, description and credential strings; only the URL
         // differs.
         final VasaProviderSpec providerSpec = constructProviderSpec(providerUrl);

         final TaskImpl task = (TaskImpl)taskManager.scheduleTask(this, "registerProviderInt", new
                                                                 Object[] {providerSpec});

         pendingTasks.put(providerUrl, task);
      }

      if (!pendingTasks.isEmpty()) {
         waitForTasks(pendingTasks, failedProviderUrls);
      }
   }

   /**
    * Polls every pending task once per pass and removes each one that finishes. A URL is added to
    * failedProviderUrls if its task ends in error, if polling it throws, or if it is still pending
    * after the last pass. The map passed in is emptied as tasks finish.
    */
   private void waitForTasks(final Map<String, Task> pendingTasks,
                             final Set<String> failedProviderUrls) {
      if (pendingTasks.isEmpty()) {
         if (log.isDebugEnabled()) {
            log.debug("No pending tasks found.");
         }
         return;
      }

      // 60 passes with a 1000 ms sleep give a wait of about one minute, plus the time the polling
      // itself takes.
      final int MAX_ATTEMPTS = 60;
      final int SLEEP_INTERVAL = 1000;

      // Poll for TaskInfo every second and time out after MAX_ATTEMPTS.
      for (int i = 0; i < MAX_ATTEMPTS; i++) {
         // An explicit iterator is used so that finished entries can be removed during the pass
         // without a ConcurrentModificationException.
         final Iterator<Entry<String, Task> > it = pendingTasks.entrySet().iterator();

         while (it.hasNext()) {
            final Entry<String, Task> entry = it.next();
            final String providerUrl = entry.getKey();
            final Task task = entry.getValue();
            try {
               final Future<TaskInfo> f = new ClientFutureImpl<TaskInfo>();
               // The task info is requested into a fresh future on each pass, and get blocks until
               // that info is available.
               task.queryInfo(f);

               // Get states of tasks.
               final String state = f.get().getState();
               // Only "success" and "error" count as finished and leave the pending map.
               // Only "error" marks the provider URL as failed.
               if (!state.equals("success") && !state.equals("error")) {
                  continue;
               } else {
                  if (log.isDebugEnabled()) {
                     log.debug("Task completed for provider: " + providerUrl);
                  }
                  // Worked example: with tasks A and B pending, if A reports success in pass one
                  // it is removed, and B stays. If B reports error in pass two, it is removed and
                  // its URL is recorded as failed, and the loop ends.
                  it.remove();

                  if (state.equals("error")) {
                     failedProviderUrls.add(providerUrl);
                  }
               }
            } catch (Exception e) {
               log.error("Error while polling task states for provider: "
                  + providerUrl, e);

               // Remove the task from pending tasks, because this task failed.
               it.remove();
               // A polling failure is treated as a failed task, so the same URL is never polled
               // again.
               failedProviderUrls.add(providerUrl);
            }
         }

         // Sleep 1 second for next polling.
         if (!pendingTasks.isEmpty()) {
            try {
               // An interruption only shortens this pause; polling goes on for the remaining
               // passes.
               Thread.sleep(SLEEP_INTERVAL);
            } catch (final InterruptedException ie) {
               log.warn("Error while waiting for tasks", ie);
            }
         } else {
            if (log.isDebugEnabled()) {
               log.debug("All pending tasks completed.");
            }
            break;
         }
      }

      // Tasks are still pending due to time out.
      if (!pendingTasks.isEmpty()) {
         final Set<String> providerUrls = pendingTasks.keySet();
         if (log.isDebugEnabled()) {
            log.debug("Failed to resync these providers due to time out: " + providerUrls);
         }
         // Tasks still running at timeout are counted as failed, but they are not cancelled here.
         failedProviderUrls.addAll(providerUrls);
      }
   }

   private static Map<String, String> constructVsanProviders(final Map<String, String> hosts) {
      final Map<String, String> vsanProviders = new HashMap<String, String>();
      for (final Entry<String, String> host : hosts.entrySet()) {
         final String hostName = host.getKey();
         final String mountPath = host.getValue();

         final String providerUrl = "http://" + hostName + ":8080/version.xml";
         // Only the first occurrence is replaced. The pattern has no regex metacharacters, so it
         // matches as plain text.
         final String arrayId = mountPath.replaceFirst("vsan", "VSAN");

         vsanProviders.put(providerUrl, arrayId);
      }
      return vsanProviders;
   }

   /**
    * Builds a fresh VasaProviderSpecImpl for each call to registerVsanProviders, so the specs
    * handed to the scheduled tasks are never shared.
    */
   private static VasaProviderSpec constructProviderSpec(final String providerUrl) {
      final VasaProviderSpec spec = new VasaProviderSpecImpl();
      spec.setName("VSAN Provider");
      spec.setDescription("VSAN VASA Provider");
      spec.setUrl(providerUrl);
      spec.setUsername("username");
      spec.setPassword("password");

      return spec;
   }

}
