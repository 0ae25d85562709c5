/*
 * Models one registered storage provider as a server-side managed object and keeps its persisted
 * info, array bookkeeping, sync state and polling in step. A new registration goes through init,
 * which builds providerInfo from what the provider reports, checks for duplicates, provisions a
 * certificate, saves, then connects. A restart goes through load, which rebuilds state from
 * persisted info instead. Three in-memory array sets (active with sync status, manageable,
 * last-active) are mirrored into providerInfo's related-array list and persisted whenever they
 * change. Sync requests are checked, queued as "processSync" tasks and run one at a time under
 * syncLock, ending in online or syncError status with a retry timer. Replication calls first check
 * fault-domain ownership and online status, then call the client or queue a task, while
 * version-specific steps are delegated to versionStrategy.
 */
package com.vmware.vim.sms.provider.vasa;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.vmware.vim.binding.impl.sms.provider.VasaProviderInfoImpl;
import com.vmware.vim.binding.impl.sms.storage.FaultDomainProviderMappingImpl;
import com.vmware.vim.binding.sms.Task;
import com.vmware.vim.binding.sms.fault.CertificateAuthorityFault;
import com.vmware.vim.binding.sms.fault.CertificateRefreshFailed;
import com.vmware.vim.binding.sms.fault.CertificateRevocationFailed;
import com.vmware.vim.binding.sms.fault.InactiveProvider;
import com.vmware.vim.binding.sms.fault.InvalidCertificate;
import com.vmware.vim.binding.sms.fault.ProviderConnectionFailed;
import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.binding.sms.fault.ProviderSyncFailed;
import com.vmware.vim.binding.sms.fault.ProviderUnavailable;
import com.vmware.vim.binding.sms.fault.ProviderUnregistrationFault;
import com.vmware.vim.binding.sms.fault.QueryExecutionFault;
import com.vmware.vim.binding.sms.fault.SyncInProgress;
import com.vmware.vim.binding.sms.fault.replication.ReplicationFault;
import com.vmware.vim.binding.sms.provider.AlarmFilter;
import com.vmware.vim.binding.sms.provider.AlarmResult;
import com.vmware.vim.binding.sms.provider.ProviderInfo;
import com.vmware.vim.binding.sms.provider.ProviderSpec;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.binding.sms.provider.VasaProviderSpec;
import com.vmware.vim.binding.sms.provider.EvdatixVasaProviderSpec;
import com.vmware.vim.binding.sms.storage.EntityType;
import com.vmware.vim.binding.sms.storage.FaultDomainProviderMapping;
import com.vmware.vim.binding.sms.storage.replication.FailoverParam;
import com.vmware.vim.binding.sms.storage.replication.GroupOperationResult;
import com.vmware.vim.binding.sms.storage.replication.PromoteParam;
import com.vmware.vim.binding.sms.storage.replication.QueryPointInTimeReplicaParam;
import com.vmware.vim.binding.sms.storage.replication.QueryReplicationPeerResult;
import com.vmware.vim.binding.sms.storage.replication.TestFailoverParam;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.StorageManagerImpl;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.client.VasaClientFactory;
import com.vmware.vim.sms.client.VasaClientHandler;
import com.vmware.vim.sms.data.ProviderInfoEx;
import com.vmware.vim.sms.data.EvdatixVasaProviderInfoEx;
import com.vmware.vim.sms.domain.HostInitiatorInfo;
import com.vmware.vim.sms.domain.MountInfo;
import com.vmware.vim.sms.domain.UsageContext;
import com.vmware.vim.sms.domain.VendorModel;
import com.vmware.vim.sms.domain.replication.FaultDomainInfo;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.fault.CertificateException;
import com.vmware.vim.sms.fault.DBPersistenceException;
import com.vmware.vim.sms.fault.NotFoundException;
import com.vmware.vim.sms.fault.ProviderValidationException;
import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.provider.FaultDomainMapping;
import com.vmware.vim.sms.provider.ProviderCache;
import com.vmware.vim.sms.provider.failover.ProviderFailoverHandler;
import com.vmware.vim.sms.provider.vasa.alarm.AlarmManager;
import com.vmware.vim.sms.provider.vasa.alarm.AlarmManagerImpl;
import com.vmware.vim.sms.provider.vasa.catalog.MessageCatalogHandler;
import com.vmware.vim.sms.provider.vasa.cert.CertificateManager;
import com.vmware.vim.sms.provider.vasa.cert.CertificateManagerImpl;
import com.vmware.vim.sms.provider.vasa.cert.CertificateUtil;
import com.vmware.vim.sms.provider.vasa.event.EventManager;
import com.vmware.vim.sms.provider.vasa.event.EventManagerImpl;
import com.vmware.vim.sms.provider.vasa.event.VpxdEventPoster;
import com.vmware.vim.sms.provider.vasa.feed.ContextListener;
import com.vmware.vim.sms.provider.vasa.feed.ContextManagerImpl;
import com.vmware.vim.sms.provider.vasa.persistence.ProviderPersistenceManager;
import com.vmware.vim.sms.provider.vasa.validation.ValidationResult;
import com.vmware.vim.sms.provider.vasa.validation.VasaProviderValidationManager;
import com.vmware.vim.sms.provider.vasa.validation.VasaProviderValidationManagerImpl;
import com.vmware.vim.sms.provider.vasa.version.VersionStrategy;
import com.vmware.vim.sms.provider.vasa.version.VersionStrategyFactory;
import com.vmware.vim.sms.task.BatchTaskManagerImpl;
import com.vmware.vim.sms.task.TaskImpl;
import com.vmware.vim.sms.task.TaskManager;
import com.vmware.vim.sms.task.TaskManagerImpl;
import com.vmware.vim.sms.util.DateUtil;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.sms.util.SmsFeatureFactory;
import com.vmware.vim.sms.util.SmsLocalService;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.sms.util.UUIDFactory;
import com.vmware.vim.sms.util.VasaFaultMapper;
import com.vmware.vim.storage.common.data.provider.VasaProviderType;
import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.storage.common.util.ExceptionUtil;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang.SerializationUtils;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Three locks are in play: the object's own monitor guards the array sets, flags and status
 * changes; infoLock guards field writes on the shared providerInfo object; syncLock makes
 * processSync run one sync at a time for this provider. Methods that take both take the monitor
 * first and infoLock inside it, as updateCertificateStatus does.
 */
public class VasaProviderImpl extends ManagedObjectBase implements VasaProviderInt, ContextListener {
   private static final Logger log = LoggerFactory.getLogger(VasaProviderImpl.class);
   /**
    * Marker stored as the last sync time by updateLastSyncTimeToUnknown; deleteDataFromProvider
    * treats it like a missing time, so stale data is deleted at most once until a real sync time
    * is written again.
    */
   private static final String UNKNOWN_LAST_SYNC_TIME = "unknown";
   /**
    * Live, mutable record that setters and the persistence layer work on; getProviderInfo hands
    * out a serialized clone taken under infoLock, while getProviderInfoRef exposes this object
    * itself.
    */
   private VasaProviderInfo providerInfo;
   /**
    * Built in populateVasaProviderInfoEx only for EVDATIX providers during init, or taken as given
    * by load; it stays null otherwise.
    */
   private ProviderInfoEx providerInfoEx;
   private ProviderSpec providerSpec;
   private Boolean isLegacyProvider = null; // Lazily evaluated, hence keep it null initially
   /**
    * Set to true at the end of a successful load or initializeComponents; volatile so other
    * threads see it without taking the monitor.
    */
   private volatile boolean initialized = false;
   /**
    * Unwrapped client from VasaClientFactory; setNamespaceInVasaClient and queryFaultDomainInfo
    * call it directly, bypassing the handler.
    */
   private VasaClient vasaClient = null;
   /**
    * Result of VasaClientHandler.bind over vasaClient; getVasaClient returns this wrapped client,
    * so most provider calls go through the handler built for this provider.
    */
   private VasaClient vasaClientProxy = null;

   /**
    * persistence manager related to storage array
    */
   private ProviderPersistenceManager persistenceManager;
   /**
    * Provider endpoint, taken from the spec in init or from persisted info in load; it is also the
    * key used when removing the provider certificate from the truststore and the host source for
    * certificate signing.
    */
   private String url = null;

   /**
    * Provider UID (is used as a unique ID) when registering / noticing the provider with VC
    */
   private volatile String providerUid = null;

   /*
    * Flag to decide whether we want to use sample Vp context in setContext
    */
   private boolean sampleVpContext = true;

   private VasaProviderType vpType = null;

   // the profile associated with a Vasa provider
   // the profile is composed of profiles fetched from multiple arrays
   private VasaProfile vasaProfile = null;

   /**
    * Performs the actual array, policy and provider syncs for processSync; created in load or
    * lazily in initializeComponents, so a provider that failed both has none and its sync tasks
    * fail.
    */
   private ProviderSyncHelper syncHelper = null;

   private EventManager eventManager = null;
   private AlarmManager alarmManager = null;
   private VpxdEventPoster eventPoster = null;
   private ContextManagerImpl contextManager = null;
   private CertificateManager certManager = null;
   private TaskManager taskManager = null;  //single task manager per VC registration
   private BatchTaskManagerImpl loadBatchTaskManager = null;  //batch task mgr during provider load
   private VasaInfoUpdater vasaInfoUpdater = null;
   private VasaProviderInfoPersistenceManager vpInfoPersistenceManager = null;
   private ProviderUpdateNotifier providerUpdateNotifier = null;
   private VasaProviderValidationManager validationManager = null;
   private ProviderCache providerCache = null;
   /**
    * Non-null exactly while a processSync task holds syncLock past its destroy check;
    * isSyncInProgress reads it to make notifyChanges defer context updates and to make
    * SyncTimerTask skip a run.
    */
   private TaskImpl syncTask = null;
   /**
    * Sync tasks scheduled but not yet started; scheduleSyncTask adds, processSync removes on
    * start. A non-empty list stops processSync from setting syncError, since a later task will
    * decide the status, and stops SyncTimerTask from queuing another sync.
    */
   private final List<TaskImpl> pendingSyncTasks = Collections.synchronizedList(new ArrayList<TaskImpl>());

   /*
    * Serializes sync processing, so that a sync does not have to hold the
    * provider's own lock for its whole duration.
    */
   private final Object syncLock = new Object();

   /*
    *  This lock is used to synchronize access to provider info
    */
   private final Object infoLock = new Object();

   /**
    * Upper bound in milliseconds (600000 ms, ten minutes) that notifyChanges waits for the event
    * poster queue to drain before sending the new context anyway.
    */
   private static final long QUEUE_TIME = 600000;

   /**
    * Message catalogs replaced wholesale by setEventCatalog and setAlarmCatalog; the getters cast
    * the stored map to HashMap, so the setters must be given HashMap instances.
    */
   private Map<String, String> eventCatalog = new HashMap<>();
   private Map<String, String> alarmCatalog = new HashMap<>();

   /**
    * Flag set through setRelatedArrayChanged and read by relatedArrayChanged; nothing in this
    * class acts on it itself.
    */
   private final AtomicBoolean relatedArrayChanged = new AtomicBoolean(false);
   /**
    *    Map<StorageArrayId, Boolean> containing arrays that are active, referred by this provider,
    * along with their sync status (success - true /failure - false) .
    *    Note that the existence of the entry alone is used to indicate that this provider is active
    * for the array. However, the boolean value is leveraged only to check whether sync is complete
    * or in progress/failed during the provider sync. The isActive() method does not check the boolean
    * values for this reason.
    */
   private final Map<String, Boolean> activeArraySyncStatusMap = new ConcurrentHashMap<>();
   /**
    * False while the policy or provider branch of processSync runs and set to true after it
    * returns; an exception in between leaves it false, so isSyncSuccessful reports failure until a
    * later sync finishes that branch.
    */
   private boolean policySyncStatus = false;
   /**
    * True from the moment a PROVIDER sync is queued until processSync starts it, or until
    * validation in scheduleSyncTask fails; while true, further PROVIDER requests are refused with
    * SyncInProgress rather than queued twice.
    */
   private Boolean isSyncProviderScheduled = false;

   /**
    *    Set<StorageArrayId> containing arrays that are manageable, referred by this provider.
    * Note that the existence of the entry alone is used to indicate this.
    */
   private final Set<String> manageableArrays = new HashSet<>();

   /*
    * Set containing the arrays for which this provider is the last active provider.
    */
   private final Set<String> lastActiveArrays = new HashSet<>();

   /**
    * Retry timer and its task are created together by scheduleSyncTimerTask and dropped together
    * by cancelSyncTimerTask; a non-null syncTimerTask means a periodic retry is already running.
    */
   private Timer syncTimer = null;
   /**
    * Most recent context received by notifyChanges while a sync was running; with contextChanged
    * it is replayed in processSync's finally block once the sync ends.
    */
   private UsageContext usageContext = null;
   private boolean contextChanged = false;
   private SyncTimerTask syncTimerTask = null;
   private MessageCatalogHandler messageCatalogHandler = null;
   private VersionInfo versionInfo;
   private ProviderFailoverHandler failoverHandler;
   /**
    * Created in initServices from versionInfo; registration checks, certificate handling, context
    * setup, activation and related-array building are delegated to it, so nothing that uses it may
    * run before init or load.
    */
   private VersionStrategy versionStrategy = null;

   /*
    * Set containing fault domains returned by the provider.
    */
   private Set<String> faultDomainIdSet = new HashSet<>();

   /*
    * Flag indicating whether the provider failback task has already been scheduled or not.
    */
   private volatile boolean isProviderFailbackTaskScheduled = false;

   /*
    * Flag indicating whether the provider has been destroyed/unregistered or not.
    */
   private volatile boolean isProviderDestroyed = false;

   public ProviderPersistenceManager getPersistenceManager() {
      return this.persistenceManager;
   }

   public TaskManager getTaskManager() {
      // Before the storage manager reports itself initialized, tasks go to the batch manager used
      // while loading providers; afterwards to the shared task manager. scheduleSyncTask and the
      // replication calls use taskManager directly rather than this method.
      return (StorageManagerImpl.isInitialized() ? taskManager : loadBatchTaskManager);
   }

   /*
    * Returns the version info of this provider.
    */
   public VersionInfo getVersionInfo() {
      return this.versionInfo;
   }

   public boolean isInitialized() {
      return initialized;
   }

   /**
    * this function is used to add a new storage array to provider
    *
    * @param array associated storage array
    */
   public void addStorageArray(StorageArray array) {
      versionStrategy.addStorageArray(this, array);
   }

   /**
    * Turns an array change into a queued task. Each string names a public method of this class
    * whose arguments after the TaskImpl match the params array, for example
    * "updateArrayPriorityTask" with (arrayId, newPriority); renaming either side breaks the
    * dispatch. newPriority is ignored for ADD and DELETE.
    */
   public void scheduleArrayRelatedTask(String arrayId, ArrayConfigType configType, int newPriority) {
      log.debug("[scheduleArrayRelatedTask] called with: arrayId {} configtype: {} new priority (if applicable): {}", arrayId, configType, newPriority);
      Object[] params = new Object[]{arrayId};

      // No default branch: a config type without a case schedules nothing and returns silently.
      switch (configType) {
         case ADD:
            getTaskManager().scheduleTask(this, "addArrayTask", params);
            break;

         case PRIORITYUPDATE:
            Object[] updateParams = new Object[]{arrayId, newPriority};
            getTaskManager().scheduleTask(this, "updateArrayPriorityTask", updateParams);
            break;

         case DELETE:
            getTaskManager().scheduleTask(this, "deleteArrayTask", params);
            break;
      }
   }

   public void processOffline() {
      versionStrategy.processOffline(this);
   }

   public void processOnline() {
      versionStrategy.processOnline(this);
   }

   /**
    * Queues triggerFailoverTask with no extra arguments; load calls this when loading fails for a
    * provider that is neither legacy nor array-independent, so its arrays can move to another
    * provider.
    */
   public void scheduleProviderFailoverTask() {
      log.debug("[scheduleProviderFailoverTask] received for provider: {}", providerUid);
      Object[] params = new Object[]{};
      getTaskManager().scheduleTask(this, "triggerFailoverTask", params);
   }

   public void triggerFailoverTask(TaskImpl task) {
      log.debug("Processing triggerFailover task for provider: {}", getProviderUid());
      failoverHandler.failover(this);
   }

   /**
    * Queues triggerFailbackTask; load sets isProviderFailbackTaskScheduled before calling this, so
    * any syncProvider call that arrives earlier returns without scheduling a sync.
    */
   private void scheduleProviderFailbackTask() {
      log.debug("[scheduleProviderFailbackTask] received for provider: {}", providerUid);
      Object[] params = new Object[]{};
      getTaskManager().scheduleTask(this, "triggerFailbackTask", params);
   }

   public void triggerFailbackTask(TaskImpl task) {
      log.debug("Processing triggerFailback task for provider: {}", getProviderUid());
      failoverHandler.failback(this);
      // The flag must be cleared before syncProvider below, otherwise syncProvider would see the
      // failback as still pending and skip the sync that moves the provider to online.
      isProviderFailbackTaskScheduled = false;
      // Sync the provider so that its status becomes online
      syncProvider();
   }

   /**
    * this is the Add array task function that is scheduled by TaskManager
    *
    * @param task
    * @param arrayId
    * @return boolean indicating success of the Add array task operation
    */
   public boolean addArrayTask(TaskImpl task, String arrayId) {
      log.debug("Processing add arrayTask task for array: {} on the provider: {}", arrayId, getProviderUid());
      return addArray(arrayId);
   }

   /**
    * Marks the array manageable (persisting the related-array list), then either syncs it directly
    * for a legacy provider or hands it to the failover handler, which decides activation for newer
    * providers. Any exception is logged and turned into false so the task result reflects the
    * failure.
    */
   public boolean addArray(String arrayId) {
      try {
         addManageableArray(arrayId);
         if (isLegacyProvider()) {
            syncArray(arrayId); // no failover logic in SMS
         } else {
            failoverHandler.addArray(this, arrayId);
         }
         return true;
      } catch (Exception e) {
         log.error("[addArray] Error while adding array: {}", arrayId, e);
      }
      return false;
   }

   public boolean deleteArrayTask(TaskImpl task, String arrayId) {
      log.debug("Processing deleteArrayTask for array : {} on the provider: {}", arrayId, getProviderUid());
      return deleteArray(arrayId);
   }

   /**
    * Drops the array's fault-domain entries from the provider cache, lets the failover handler
    * release it for non-legacy providers, then removes it through the version strategy; change
    * notifications go out last so listeners see the state after removal. Any exception yields
    * false.
    */
   public boolean deleteArray(String arrayId) {
      log.debug("Processing delete array : {} on the provider: {}", arrayId, getProviderUid());
      try {
         getProviderCache().removeFaultDomainForArray(arrayId);
         if (!isLegacyProvider()) {
            failoverHandler.removeArray(this, arrayId);
         }
         removeArray(arrayId);
         notifyVvolChanges();
         providerUpdateNotifier.notifySyncProvider(this);
         return true;
      } catch (Exception e) {
         log.error("deleteStorageArray failed ", e);
      }
      return false;
   }

   public void deleteExistingArrayData(String arrayId) throws Exception {
      deleteExistingArrayData(new String[]{arrayId});
   }


   /**
    * Synchronized so array removal cannot interleave with other monitor-guarded changes to the
    * array sets or profile.
    */
   public synchronized void removeArray(String arrayId) {
      versionStrategy.removeArray(this, arrayId);
   }

   public ProviderCache getProviderCache() {
      return providerCache;
   }

   public VpxdEventPoster getVpxdEventPoster() {
      return eventPoster;
   }

   /**
    * The certificate entry is keyed by the provider url, so url must still be set when this runs.
    */
   private void removeProviderCertFromTruststore() throws Exception {
      log.debug("Removing Provider Cert from truststore...");
      certManager.removeCertificate(url);
   }

   /**
    * Get a VMCA signed cert and provide it to the provider.
    *
    * @param forceApply Indicate whether to throw an exception on expired certificate
    */
   public void provisionCertificate(boolean forceApply) {
      // Flow: ask the provider for a CSR, resolve the url host to an IP, have the certificate
      // manager sign the CSR for that host and IP, hand the signed certificate back to the
      // provider, then record it in providerInfo. forceApply is passed through to the provider
      // registration call.
      log.debug("[provisionCertificate] forceApply = {}", forceApply);

      SimpleTimeCounter counter =
              new SimpleTimeCounter("provisionCertificate");
      try {
         // Get a CSR from provider
         String csr = getVasaClient().requestCSR();

         // Get a CA certificate from VMCA
         URI vasaUri = new URI(this.getUrl());
         String hostName = vasaUri.getHost();
         // InetAddress.getByName may perform a DNS lookup; an unknown host throws here and ends up
         // wrapped as a CertificateException by the generic catch below.
         String ipAddress = InetAddress.getByName(hostName).getHostAddress();
         String vmcaSignedCert = getCertificateManager().getCAsignedCertificate(csr, hostName, ipAddress);

         // Provide the certificate to the provider in the registration flow
         getVasaClient().registerCASignedProviderCertificate(vmcaSignedCert, forceApply);
         updateCertificateInfo(vmcaSignedCert);
      } catch (CertificateException e) {
         // Rethrown unchanged so callers such as init can still read its fault code; other
         // exceptions are wrapped so every failure surfaces as a CertificateException.
         throw e;
      } catch (Exception e) {
         log.error("Error provisioning a VMCA signed cert!", e);
         throw new CertificateException(e);
      } finally {
         counter.stop();
      }
   }

   /**
    * Certificate text and its parsed expiry date are written together under infoLock so readers of
    * the cloned info never see one without the other; the certificate status update through
    * vasaInfoUpdater happens after the lock is released.
    */
   private void updateCertificateInfo(String certificate) {
      synchronized (infoLock) {
         this.getProviderInfoRef().setCertificate(certificate);
         this.getProviderInfoRef().setCertificateExpiryDate(CertificateUtil.getCertificateExpiryDate(certificate));
      }
      vasaInfoUpdater.updateCertificateStatus(this, VasaProviderInfo.CertificateStatus.valid.toString());

   }

   /**
    * This api is used to activate a vasa provider. If there are priority conflicts by the array,
    * the array take precedence
    *
    * @param arrayId
    * @param currentActiveProvider
    */
   public synchronized void activateProvider(String arrayId, VasaProviderImpl currentActiveProvider) {
      // Synchronized delegation; priority conflicts with the currently active provider are
      // resolved by the version strategy, not here.
      versionStrategy.activateProvider(this, arrayId, currentActiveProvider);
   }

   public synchronized Map<String, Integer> getArrayPriorityMap() {
      return Collections.unmodifiableMap(vasaProfile.getArrayPriorityMap());
   }

   public void setRelatedArrayChanged(boolean val) {
      this.relatedArrayChanged.set(val);
   }

   public String getUrl() {
      return url;
   }

   /**
    * Returns the profile's list as the profile provides it, with no copy made here.
    */
   public synchronized List<String> getStorageArrays() {
      return vasaProfile.getStorageArrayIds();
   }

   public boolean relatedArrayChanged() {
      return this.relatedArrayChanged.get();
   }

   /**
    * Only looks up shared service beans; no provider state exists until init or load runs, and
    * calling most other methods before that fails because versionStrategy, providerInfo and the
    * clients are still null.
    */
   public VasaProviderImpl(String providerMoId) {

      super(providerMoId, UUIDFactory.getServerGuid());

      //generate Task manager instance
      taskManager = SmsLocalService.getInstance().getBean("taskManager", TaskManagerImpl.class);

      //if storage manager service (ServiceController) is NOT yet up, load existing providers via batch processing
      StorageManagerImpl storageManager = SmsLocalService.getInstance().getBean("storageManager", StorageManagerImpl.class);
      // The batch task manager is fetched once here; getTaskManager chooses between it and
      // taskManager on each call.
      loadBatchTaskManager = storageManager.getLoadBatchTaskManager();

      certManager = SmsLocalService.getInstance().getBean("certificateManager", CertificateManagerImpl.class);
      vasaInfoUpdater = SmsLocalService.getInstance().getBean("vasaInfoUpdater", VasaInfoUpdater.class);
      vpInfoPersistenceManager = SmsLocalService.getInstance().getBean("vasaProviderInfoPersistenceManager", VasaProviderInfoPersistenceManager.class);
      providerUpdateNotifier = SmsLocalService.getInstance().getBean("providerUpdateNotifier", ProviderUpdateNotifier.class);
      validationManager = SmsLocalService.getInstance().getBean("validationManager", VasaProviderValidationManagerImpl.class);
      providerCache = SmsLocalService.getInstance().getBean("providerCache", ProviderCache.class);
   }

   public void setFailoverHandler(ProviderFailoverHandler failoverHandler) {
      this.failoverHandler = failoverHandler;
   }

   public ProviderFailoverHandler getFailoverHandler() {
      return failoverHandler;
   }

   public CertificateManager getCertificateManager() {
      return certManager;
   }

   public VasaProfile getVasaProfile() {
      return this.vasaProfile;
   }

   /**
    * Any failure while cloning the info is logged and reported to the caller as a
    * QueryExecutionFault instead of propagating.
    */
   public void queryProviderInfo(Future<ProviderInfo> _returnValue) {
      log.trace("Received API call: queryProviderInfo");
      try {
         _returnValue.set(getProviderInfo());
      } catch (Exception e) {
         log.error("getProviderInfo failed with exception", e);
         _returnValue.setException(new QueryExecutionFault());
      }
   }

   @Override
   public VasaProviderInfo getProviderInfo() {
      VasaProviderInfo info;
      synchronized (infoLock) {
         // Java serialization yields a deep copy, so callers can read or change the result without
         // touching the live record; doing it under infoLock keeps writers from changing fields
         // mid-copy.
         info = (VasaProviderInfo) SerializationUtils.clone(providerInfo);
      }
      return info;
   }

   /**
    * Live object; writers are expected to change it inside synchronized (infoLock) as the methods
    * of this class do.
    */
   public VasaProviderInfo getProviderInfoRef() {
      return providerInfo;
   }

   @Override
   public ProviderInfoEx getProviderInfoEx() {
      return this.providerInfoEx;
   }

   /**
    * Takes the monitor and then infoLock, the same order other methods use, then persists the
    * whole info record.
    */
   public synchronized void updateCertificateStatus(String certStatus) throws DBPersistenceException {
      synchronized (this.infoLock) {
         this.getProviderInfoRef().setCertificateStatus(certStatus);
      }
      updateProviderInfoInPersistentStore();
   }

   /*
    * Add an Active array referred by this provider
    * Call updateActiveArrays() to update providerInfo and persistent store
    * Trigger initial syncPolicies immediately only if auto sync is enabled.
    */
   public synchronized void addActiveArray(String arrayId, boolean triggerSync) throws DBPersistenceException {
      log.debug("Add active array {} to provider: {}", arrayId, getProviderUid());
      // Evaluated before the put because afterwards isActive() would already be true. Example:
      // empty map means isActive() is false, so syncPolicy is true; if this provider were
      // last-active for its only array A, adding B also triggers a policy sync. Array-independent
      // providers never trigger it, since isActive() is always true for them.
      boolean syncPolicy = !isActive();//Should sync policy be initiated? true if this is a first array being added to a provider
      // False marks the array as not yet synced; processSync flips it to true after a successful
      // array or provider sync.
      activeArraySyncStatusMap.put(arrayId, false);
      // Runs after the put so that syncPolicies' own isActive() check passes for the newly added
      // array.
      if (triggerSync && syncPolicy) syncPolicies();
      updateActiveArrays();
   }

   /*
    * Remove an Active array referred by this provider
    * call updateActiveArrays() to update providerInfo and persistent store
    */
   public synchronized void removeActiveArray(String arrayId) throws Exception {
      log.debug("Remove active array {} from provider: {}", arrayId, getProviderUid());
      // The map entry is removed first so updateActiveArrays marks the array inactive; policies
      // are only deleted, and removal announced, once no active array is left.
      activeArraySyncStatusMap.remove(arrayId);
      updateActiveArrays();
      deleteExistingArrayData(arrayId);
      if (this.activeArraySyncStatusMap.isEmpty()) {
         this.persistenceManager.deletePolicy();//Delete policies only when no arrays are active
         providerUpdateNotifier.notifyRemoveProvider(this);
      }
   }

   /*
    * Set list of Active arrays referred by this provider
    * Call updateActiveArrays() to update providerInfo and persistent store
    */
   public synchronized void setActiveArrays(List<String> arrayIdList) throws DBPersistenceException {
      // Replaces the whole active set; every listed array starts as unsynced, so isSyncSuccessful
      // stays false until each one is synced again.
      log.debug("Set active arrays {} for provider: {}", arrayIdList, getProviderUid());
      activeArraySyncStatusMap.clear();
      for (String arrayId : arrayIdList) {
         activeArraySyncStatusMap.put(arrayId, false);
      }
      updateActiveArrays();
   }

   /*
    * Are we active for any of the referred arrays?
    */
   public boolean isActive() {
      // Array-independent providers count as active unconditionally. Otherwise at least one active
      // array is needed, and the provider must not be last-active for all of them, which
      // isLastActiveForAllActiveArrays judges by set sizes alone.
      if (isArrayIndependentProvider()) return true;
      //Provider is active for at least one array
      return !activeArraySyncStatusMap.isEmpty()
              //If provider is the last active provider for all active arrays,
              //this provider can not be used
              && !isLastActiveForAllActiveArrays();
   }

   /*
    * Is provider the last active provider for at least one active array
    */
   public boolean isLastActive() {
      return !lastActiveArrays.isEmpty();
   }

   /*
    * Get the list of Active arrays for this provider
    */
   public Set<String> getActiveArrays() {
      return Collections.unmodifiableSet(activeArraySyncStatusMap.keySet());
   }

   /*
    * Is the provider active for the array
    */
   public boolean isActive(String arrayId) {
      // Strong activity: the array must be in the active map and this must not be its last-active
      // provider. Example: active {A, B} with last-active {A} gives false for A and true for B.
      return isWeakActive(arrayId) && !isLastActiveForArray(arrayId);
   }

   public boolean isWeakActive(String arrayId) {
      // Weak activity ignores the last-active set; updateActiveArrays and the fault-domain code
      // rely on this wider test.
      return activeArraySyncStatusMap.keySet().contains(arrayId);
   }

   /*
    * Remove the active array referred by this provider
    * call updateActiveArrays() to update providerInfo and persistent store
    */
   public synchronized void clearActiveArrays(boolean destroyProvider) throws DBPersistenceException {
      // When destroyProvider is true the persisted related-array list is left as it is, since the
      // provider record is removed anyway; otherwise the list is emptied and saved.
      activeArraySyncStatusMap.clear();
      //No need to updateActiveArrays() as that creates a new RelatedStorageArrayImpl
      if (!destroyProvider) {
         synchronized (this.infoLock) {
            this.getProviderInfoRef().setRelatedStorageArray(new VasaProviderInfoImpl.RelatedStorageArrayImpl[0]);
         }
         updateProviderInfoInPersistentStore();
      }

   }

   /*
    * Add an Manageable array referred by this provider
    * call updateManageableArrays() to update providerInfo and persistent store
    */
   public synchronized void addManageableArray(String arrayId) throws DBPersistenceException {
      log.debug("Add manageable array {} to provider: {}", arrayId, getProviderUid());
      // The set change is persisted immediately through updateManageableArrays.
      manageableArrays.add(arrayId);
      updateManageableArrays();
   }

   /*
    * Remove a Manageable array referred by this provider
    * call updateManageableArrays() to update providerInfo and persistent store
    */
   public synchronized void removeManageableArray(String arrayId) throws DBPersistenceException {
      log.debug("Remove manageable array {} from provider: {}", arrayId, getProviderUid());
      manageableArrays.remove(arrayId);
      updateManageableArrays();
   }

   /*
    * Set list of Manageable arrays referred by this provider
    * Call updateManageableArrays() to update providerInfo and persistent store
    */
   public void setManageableArrays(List<String> arrayIds) throws DBPersistenceException {
      // Replaces the whole manageable set and persists the rebuilt related-array list.
      log.debug("Set manageable arrays {} for provider: {}", arrayIds, getProviderUid());
      manageableArrays.clear();
      manageableArrays.addAll(arrayIds);
      updateManageableArrays();
   }

   /**
    * Kept in memory only; after a restart populateManageableActiveArrays rebuilds this set from
    * the persisted active and manageable flags and the provider status.
    */
   public synchronized void addLastActiveArray(String arrayId) {
      log.debug("Add provider: {} as last active provider for the array: {}", getProviderUid(), arrayId);
      lastActiveArrays.add(arrayId);
   }

   public synchronized void removeLastActiveArray(String arrayId) {
      log.debug("Remove provider: {} as last active provider for the array: {}", getProviderUid(), arrayId);
      lastActiveArrays.remove(arrayId);
   }

   /**
    * @param arrayId
    * @return true if this provider is the last active provider for the array denoted by 'arrayId'.
    */
   public synchronized boolean isLastActiveForArray(String arrayId) {
      return this.lastActiveArrays.contains(arrayId);
   }

   /**
    * This method returns true if the provider is the last active for all the active arrays
    * of this provider.
    */
   private synchronized boolean isLastActiveForAllActiveArrays() {
      // Compares counts only. Example: active {A, B} and last-active {A} give 1 against 2, so
      // false; last-active {A, B} gives 2 against 2, so true and isActive() reports inactive.
      return lastActiveArrays.size() == activeArraySyncStatusMap.size();
   }

   /**
    * When the provider is offline or disconnected its profile cannot be refreshed, so the ids come
    * from the persisted related arrays, which may yield an empty list; in any other status they
    * come from the profile.
    */
   private List<String> retrieveAllArrayIds() {
      List<String> arrayIds = null;
      String currentStatus = getProviderInfoRef().getStatus();
      if (currentStatus.equals(VasaProviderInfo.VasaProviderStatus.offline.toString()) ||
              currentStatus.equals(VasaProviderInfo.VasaProviderStatus.disconnected.toString())) {
         //If provider is disconnected or not reachable,
         //take the arrays from the known related storage arrays
         VasaProviderInfo.RelatedStorageArray[] relArrays = getProviderInfoRef().getRelatedStorageArray();
         arrayIds = new ArrayList<>();
         if (relArrays != null)
            for (VasaProviderInfo.RelatedStorageArray relArray : relArrays)
               arrayIds.add(relArray.getArrayId());
         else
            log.debug("No related storage arrays found for provider {}", providerUid);
      } else
         arrayIds = vasaProfile.getStorageArrayIds();
      return arrayIds;
   }


   /*
    * Upadate providerInfo and persistent store with array list from active arrays
    */
   private void updateActiveArrays() throws DBPersistenceException {
      // Rebuilds the related-array list from the current ids: known entries are updated in place
      // with their weak-active flag, unknown ones are built by the version strategy, and entries
      // whose ids are no longer listed are dropped. The result replaces the old array under
      // infoLock and is persisted.
      List<String> arrayIds = retrieveAllArrayIds();
      Set<VasaProviderInfo.RelatedStorageArray> relatedStorageArraySet = new HashSet<VasaProviderInfo.RelatedStorageArray>();
      for (String arrayId : arrayIds) {
         VasaProviderInfo.RelatedStorageArray relatedStorageArray = getRelatedStorageArray(arrayId);
         if (relatedStorageArray == null) relatedStorageArray = versionStrategy.populateRelatedStorageArray(this, arrayId);
         else {
            if (isWeakActive(arrayId))
               relatedStorageArray.setActive(true);
            else
               relatedStorageArray.setActive(false);
         }
         relatedStorageArraySet.add(relatedStorageArray);
      }
      synchronized (this.infoLock) {
         this.getProviderInfoRef().setRelatedStorageArray(relatedStorageArraySet.toArray(new VasaProviderInfoImpl.RelatedStorageArrayImpl[0]));
      }
      updateProviderInfoInPersistentStore();
   }

   /*
    * Update sync complete for arrays in the supplied array list
    *    Arrays that are not active for the provider are ignored and a warning is logged
    * so that developer is aware of the change that has gone undetected during the sync.
    */
   private synchronized void updateSyncCompleteForArrays(final Set<String> arrayIds) {
      // Only arrays already in the active map are marked synced, so a sync cannot re-activate an
      // array that was removed while it ran.
      for (String arrayId : arrayIds) {
         if (this.activeArraySyncStatusMap.containsKey(arrayId)) {
            this.activeArraySyncStatusMap.put(arrayId, true); //Mark the sync complete for the array
         } else {
            log.warn("Provider {} is currently not active for {}. Ignoring sync status update.",
                    providerUid, arrayId);
         }
      }
   }

   /*
    * Upadate providerInfo and persistent store with array list from Manageable arrays
    */
   private void updateManageableArrays() throws DBPersistenceException {
      // Same rebuild as updateActiveArrays, but the ids always come from the profile, whatever the
      // provider status, and the flag set is manageability.
      List<String> arrayIds = vasaProfile.getStorageArrayIds();
      Set<VasaProviderInfo.RelatedStorageArray> relatedStorageArraySet = new HashSet<VasaProviderInfo.RelatedStorageArray>();
      for (String arrayId : arrayIds) {
         VasaProviderInfo.RelatedStorageArray relatedStorageArray = getRelatedStorageArray(arrayId);
         if (relatedStorageArray == null) {
            relatedStorageArray = versionStrategy.populateRelatedStorageArray(this, arrayId);
         } else {
            if (manageableArrays.contains(arrayId)) {
               relatedStorageArray.setManageable(true);
            } else {
               relatedStorageArray.setManageable(false);
            }
         }
         relatedStorageArraySet.add(relatedStorageArray);
      }
      synchronized (this.infoLock) {
         this.getProviderInfoRef().setRelatedStorageArray(relatedStorageArraySet.toArray(new VasaProviderInfoImpl.RelatedStorageArrayImpl[0]));
      }
      updateProviderInfoInPersistentStore();
   }

   /**
    * Linear search by array id; returns null when the id is absent or when no related arrays are
    * recorded yet.
    */
   private VasaProviderInfo.RelatedStorageArray getRelatedStorageArray(String arrayId) {
      VasaProviderInfo.RelatedStorageArray[] relatedStorageArrays = this.getProviderInfoRef().getRelatedStorageArray();
      if (relatedStorageArrays != null)
         for (VasaProviderInfo.RelatedStorageArray relatedStorageArray : relatedStorageArrays)
            if (relatedStorageArray.getArrayId().equals(arrayId))
               return relatedStorageArray;
      return null;
   }

   public synchronized boolean isArrayManageable(String arrayId) {
      return this.manageableArrays.contains(arrayId);
   }

   /**
    * Registers a new provider. versionInfo is assigned first because isLegacyProvider() and
    * isEvdatixVasaProvider() read it. The url needs the spec, the client and versionStrategy come
    * from initServices(), and the namespace and VasaProfile need the providerInfo built by
    * populateProviderInfo(). Any failure before the save rolls back everything done so far.
    */
   @Override
   public final synchronized void init(ProviderSpec spec, String certificate, VersionInfo versionInfo) throws ProviderRegistrationFault, AlreadyExists {

      this.versionInfo = versionInfo;
      this.providerSpec = spec;
      // The spec must be of the class matching the EVDATIX flag in versionInfo; this cast runs
      // before the try block, so a mismatch is thrown without any rollback.
      if (isEvdatixVasaProvider())
         url = ((EvdatixVasaProviderSpec) providerSpec).getUrl();
      else
         url = ((VasaProviderSpec) providerSpec).getUrl();

      try {
         initServices();

         // Needs the client and version strategy created just above by initServices;
         // populateProviderInfo then rejects a null result or an invalid namespace.
         com.vmware.vim.sms.domain.VasaProviderInfo vasaInfo = versionStrategy.queryVasaProviderInfo(this);
         populateProviderInfo(certificate, vasaInfo);

         setNamespaceInVasaClient();

         // The profile is built from the freshly created providerInfo, which holds no related
         // arrays yet; connect fills it with queried arrays later.
         this.vasaProfile = new VasaProfile(this.getProviderInfoRef(), isLegacyProvider());

         // The duplicate check and certificate provisioning both come before the save, so a
         // rejected or failing registration leaves no persisted record behind.
         versionStrategy.checkIfAlreadyRegistered(this);
         versionStrategy.provisionCASignedCertificate(this);

         // Persisting is the last step inside the try block; a database failure surfaces as
         // ProviderRegistrationFault and triggers the rollback below.
         saveProviderInfoInPersistentStore();

      } catch (ProviderRegistrationFault e) {
         log.error("[init] Provider creation failed", e);
         rollbackRegistration();
         throw e;
      } catch (AlreadyExists e) {
         log.error("[init] Provider creation failed", e);
         rollbackRegistration();
         throw e;
      } catch (CertificateException e) {
         log.error("[init] Provider creation failed while getting a certificate.", e);
         rollbackRegistration();
         CertificateAuthorityFault certificateAuthorityFault = new CertificateAuthorityFault();
         certificateAuthorityFault.setFaultCode(e.getFaultCode());

         throw certificateAuthorityFault;
      } catch (Exception e) {
         log.error("[init] Provider creation failed", e);
         rollbackRegistration();
         throw new ProviderRegistrationFault();
      }

      // Below will trigger creation of context via VC for vp
      try {
         // Runs only after a successful save; a VasaServiceException here is logged and swallowed,
         // so registration still succeeds while the provider keeps the disconnected status it was
         // created with. Other runtime exceptions from connect still propagate.
         connect();
      } catch (VasaServiceException e) {
         log.error("[init] Failed to connect to the provider!", e);
      }
   }


   /**
    * Restores a previously saved provider without asking it for its info: uid, url and versionInfo
    * come from the stored record. Failure does not propagate; it decides the status instead,
    * disconnected for certificate problems and offline otherwise.
    */
   public final synchronized void load(VasaProviderInfo info, ProviderInfoEx infoEx, VersionInfo versionInfo) {
      log.debug("loading the provider with url - {}", info.getUrl());
      this.providerInfo = info;
      this.providerInfoEx = infoEx;
      this.providerUid = info.getUid();

      this.versionInfo = versionInfo;

      this.url = info.getUrl();

      initServices();
      setNamespaceInVasaClient();

      vasaProfile = new VasaProfile(this.providerInfo, isLegacyProvider());

      try {
         // The array sets are filled from persisted flags before the context is sent and topology
         // discovered, since the version strategy may consult them.
         if (!isArrayIndependentProvider()) populateManageableActiveArrays();
         if (!isEvdatixVasaProvider()) setContext();
         this.messageCatalogHandler.initializeCatalog();
         initEventAndAlarmManagers();

         if (!isArrayIndependentProvider()) {
            versionStrategy.discoverLatestArrayTopology(this);
         }

         this.syncHelper = SmsFeatureFactory.getProviderSyncHelperInstance(this, this.persistenceManager);

         if (!isEvdatixVasaProvider()) {
            contextManager.addContextListener(this);//Register this provider object with context manager
         }

         // Only providers that are neither legacy nor array-independent, and that were offline
         // when saved, get a failback. The flag is set before scheduling so that syncProvider
         // calls made in between are skipped.
         if (!isLegacyProvider() && !isArrayIndependentProvider() && providerInfo.getStatus().equals(VasaProviderInfo.VasaProviderStatus.offline.name())) {
            // If the provider is offline at load time, wait until the failback task finishes before triggering sync
            isProviderFailbackTaskScheduled = true;
            scheduleProviderFailbackTask();
         }

         // Loaded providers start as connected; a later successful sync moves them to online.
         this.setStatus(VasaProviderInfo.VasaProviderStatus.connected);
         initialized = true;
      } catch (Exception e) {
         log.error("[load] Provider loading failed", e);
         if (VasaProviderUtils.isCertificateException(e))
            this.setStatus(VasaProviderInfo.VasaProviderStatus.disconnected);
         else
            this.setStatus(VasaProviderInfo.VasaProviderStatus.offline);

         // When the provider cannot be reached, the profile is filled from the stored related
         // arrays so getStorageArrays and related-array rebuilding still have ids to work with.
         if (!isArrayIndependentProvider() && !this.getVasaProfile().isInitialized()) {
            this.getVasaProfile().init(getProviderInfo().getRelatedStorageArray());
         }

         // Non-legacy, array-bound providers that fail to load are handed to the failover handler
         // so their arrays can be served elsewhere.
         if (!isLegacyProvider() && !isArrayIndependentProvider())
            scheduleProviderFailoverTask();
      }
   }

   private void setNamespaceInVasaClient() {
      // Uses the unwrapped client and the namespace from providerInfo, so it must run after
      // providerInfo exists: after populateProviderInfo in init, after the assignment in load.
      vasaClient.setProviderNamespace(this.getNamespace());
   }

   /**
    * Sends the usage context through the version strategy, fills the profile (queried arrays
    * unless array-independent), updates related-array info, starts components and marks the
    * provider connected. Any failure propagates before the status change.
    */
   public synchronized void connect() {
      versionStrategy.setContext(this);

      if (isArrayIndependentProvider()) {
         vasaProfile.init();
      } else {
         vasaProfile.init(queryArray());
         versionStrategy.updateProviderRelatedArrayInfo(this);
      }

      initializeComponents();
      setStatus(VasaProviderInfo.VasaProviderStatus.connected);
   }

   /**
    * Safe to repeat for the catalog, the managers and syncHelper, which are only created when
    * missing; the context listener is registered on every call.
    */
   public synchronized void initializeComponents() {
      log.debug("[initializeProviderComponents] Initializing related components of the provider");

      if (!messageCatalogHandler.isCatalogInitialized()) {
         messageCatalogHandler.initializeCatalog();
      }
      initEventAndAlarmManagers();
      if (syncHelper == null) {
         syncHelper = SmsFeatureFactory.getProviderSyncHelperInstance(this, this.persistenceManager);
      }

      if (!isEvdatixVasaProvider()) {
         contextManager.addContextListener(this);
      }

      initialized = true;
   }

   /**
    * Rebuilds the three in-memory sets from the persisted related arrays; active arrays start
    * unsynced, so the first sync after loading must complete before the provider reports online.
    */
   private void populateManageableActiveArrays() {

      VasaProviderInfo.RelatedStorageArray[] relStorageArrays = this.getProviderInfoRef().getRelatedStorageArray();
      if (relStorageArrays == null) {
         log.debug("No arrays configured for provider: {}", providerUid);
         return;
      }

      for (VasaProviderInfo.RelatedStorageArray relStorageArray : relStorageArrays) {
         String arrayId = relStorageArray.getArrayId();
         if (relStorageArray.isManageable()) {
            log.debug("Load discovered manageable array: {}", arrayId);
            manageableArrays.add(arrayId);
         }
         if (relStorageArray.isActive()) {
            log.debug("Load discovered active array: {}", arrayId);
            activeArraySyncStatusMap.put(arrayId, false);
         }
         if (isLastActiveArray(relStorageArray)) {
            log.debug("Load discovered that the provider is last active provider for the array: {}", arrayId);
            lastActiveArrays.add(arrayId);
         }
      }
   }

   private boolean isLastActiveArray(VasaProviderInfo.RelatedStorageArray relStorageArray) {
      boolean isProviderOfflineOrUnmanageable =
              providerInfo.getStatus().equals(VasaProviderInfo.VasaProviderStatus.offline.name())
                      || !relStorageArray.isManageable();
      // An active array counts as last-active when the provider was saved offline or the array is
      // not manageable by it. Example: active and manageable with status connected gives false;
      // active but unmanageable gives true.
      return relStorageArray.isActive() && isProviderOfflineOrUnmanageable;
   }


   /**
    * Undoes a partial registration step by step, each step catching its own failures so later
    * steps still run. The database entry is only cleaned when providerInfo was built, that is,
    * once populateProviderInfo succeeded.
    */
   private void rollbackRegistration() {
      log.debug("[rollbackRegistration] Rolling back for provider with url: {}", url);
      //Shutdown the provider
      shutdown();
      //dispose the client
      vasaClient = null;

      if (!this.isEvdatixVasaProvider()) {
         //Remove context listener
         if (contextManager != null) {
            try {
               contextManager.removeContextListener(this);
            } catch (Exception e) {
               log.warn("[rollbackRegistration] Failed to remove context listener!", e);
            } finally {
               contextManager = null;
            }
         }
         //Remove certificate from truststore
         try {
            removeProviderCertFromTruststore();
         } catch (Exception e) {
            log.warn("[rollbackRegistration] Failed to remove provider certificate!", e);
         }
      }
      //Remove provider from db
      try {
         if (providerInfo != null)
            vpInfoPersistenceManager.cleanProvider(this);
      } catch (Exception e) {
         log.warn("[rollbackRegistration] Failed to remove provider from database!", e);
      } finally {
         this.persistenceManager = null;
      }
   }

   @Override
   public synchronized void destroy() throws ProviderUnregistrationFault {
      // Set first so a processSync running on another thread stops before syncing or cleans up its
      // data in its finally block.
      isProviderDestroyed = true;
      log.debug("Destroying the provider...");
      SimpleTimeCounter counter = new SimpleTimeCounter("VasaProviderImpl : Stop event and alarm polling for the provider");
      // destroy=true stops both managers whatever their current polling state.
      this.stopPolling(true);
      this.shutdown();
      counter.stop();

      // Remove context listener
      if (!this.isEvdatixVasaProvider()) {
         try {
            counter.start("VasaProviderImpl : Remove context listener corresponding to the (VASA) provider");
            contextManager.removeContextListener(this);
         } catch (Exception e) {
            log.error("[destroy] Exception during removal of context listener for the provider {} with url {}",
                    providerUid, this.getProviderInfoRef().getUrl(), e);

            // Failing to detach from the context manager aborts unregistration before any
            // persisted data is touched.
            throw new ProviderUnregistrationFault();
         } finally {
            counter.stop();
         }
      }

      // Remove or clean from persistence
      try {
         counter.start("VasaProviderImpl : Remove XDB provider corresponding to the (VASA) provider");
         vpInfoPersistenceManager.removeProvider(this);
      } catch (Exception e) {
         log.error("[destroy] Exception during destroying the provider {} with url {}from database",
                 providerUid, this.getProviderInfoRef().getUrl(), e);

         // The provider stays registered after this failure, so the context listener removed above
         // is registered again to restore the previous state.
         if (!this.isEvdatixVasaProvider())
            contextManager.addContextListener(this);//Register this provider object with context manager

         throw new ProviderUnregistrationFault();
      } finally {
         counter.stop();
      }

      // Unregister the certificate from the provider
      try {
         // Certificate unregistration on the provider side is best effort; a failure is only
         // logged.
         versionStrategy.unregisterVasaCertificate(this);
      } catch (Exception e) {
         log.warn("[destroy] Exception during unregisterVasaCertificate() call to the provider {} with url {}",
                 providerUid, this.getProviderInfoRef().getUrl(), e);
      } finally {

         // Release resources
         this.getVasaClient().dispose();
         vasaClient = null;
      }

      // Remove certificates from key store
      if (!this.isEvdatixVasaProvider()) {
         try {
            counter.start("VasaProviderImpl : Remove provider certificate from the trust store");
            removeProviderCertFromTruststore();
         } catch (Exception e) {
            log.warn("[destroy] Exception during removing certificate for provider {} with url {} from the trust store",
                    providerUid, this.getProviderInfoRef().getUrl(), e);
         } finally {
            counter.stop();
         }
      }

      log.debug("Provider destroyed successfully!");
   }

   /**
    * Sends the context chosen by getUsageContext; load calls this only for providers that are not
    * EVDATIX.
    */
   public void setContext() {
      setContext(getUsageContext());
   }

   private void setContext(final UsageContext uc) {
      debugContext(uc, "[setContext]");
      long timeout = 0;
      // The session timeout on the context object is overwritten with 0 before sending; the object
      // may be the shared sample or init context from the context manager.
      uc.setSessionTimeoutInSeconds(timeout);
      try {
         vasaClientProxy.setContext(uc);
      } catch (VasaServiceException e) {
         log.error("SetContext failed!", e);
         // VasaServiceException is rethrown as is and other exceptions are wrapped into it, so
         // callers such as notifyChanges only need to catch that one type.
         throw e;
      } catch (Exception e) {
         log.error("SetContext failed!", e);
         throw new VasaServiceException(e);
      }
   }

   /**
    * sampleVpContext chooses between the sample VP context and the init context. initServices()
    * reads this flag from ServiceConfig for non-EVDATIX providers. The event subscription is then
    * set on the chosen object.
    */
   private UsageContext getUsageContext() {
      UsageContext uc = null;
      if (sampleVpContext)
         uc = contextManager.getSampleVpContext();
      else
         uc = contextManager.getInitContext();

      versionStrategy.setSubscribeEvent(uc);

      return uc;
   }


   /**
    * Turns what the provider reports into a fresh providerInfo. A null report raises
    * VasaServiceException, which init's generic catch turns into ProviderRegistrationFault; a
    * missing or malformed namespace fails registration directly.
    */
   private void populateProviderInfo(final String providerCertificate,
                                     final com.vmware.vim.sms.domain.VasaProviderInfo vasaInfo) throws ProviderRegistrationFault {
      if (null == vasaInfo) {
         log.error("[populateProviderInfo] vasaInfo obtained from the VP is null!");
         throw new VasaServiceException();
      }

      VendorModel[] models = vasaInfo.getSupportedVendorModel();
      List<VasaProviderInfo.SupportedVendorModelMapping> vendorModelList = new ArrayList<>();
      if (models != null) {
         for (int i = 0; i < models.length; i++) {
            VendorModel model = models[i];
            vendorModelList.add(new VasaProviderInfoImpl.SupportedVendorModelMappingImpl(model.getVendorId(), model.getModelId()));
         }
      }

      String namespace = vasaInfo.getDefaultNamespace();
      // Only letters, digits and dots are allowed: "acme.vp1" passes, while "acme-vp1", an empty
      // string or null are rejected.
      if (null == namespace || namespace.isEmpty()
              || !namespace.matches("[a-zA-Z0-9.]+")) {
         log.error(
                 "[populateProviderInfo] Provider does not report a valid namespace - {}",
                 namespace);
         throw new ProviderRegistrationFault();
      }

      String providerType = VasaProviderType.UNKNOWN.toString();

      // Construct Provider Info
      this.providerInfo = new VasaProviderInfoImpl(generateProviderUid(),
              providerSpec.getName(),
              providerSpec.getDescription(),
              vasaInfo.getVasaProviderVersion(),
              url,
              providerCertificate,
              VasaProviderInfo.VasaProviderStatus.disconnected.toString(),
              null,
              vasaInfo.getVasaApiVersion(),
              namespace,
              null,
              vendorModelList.toArray(new VasaProviderInfo.SupportedVendorModelMapping[0]),
              new String[0],
              vasaInfo.getSupportedProfile(),
              new VasaProviderInfo.RelatedStorageArray[0],
              vasaInfo.getUid(),
              CertificateUtil.getCertificateExpiryDate(providerCertificate),
              VasaProviderInfo.CertificateStatus.valid.toString(),
              this.versionInfo.getProviderServiceLocation(),
              vasaInfo.getNeedsExplicitActivation(),
              vasaInfo.getMaxBatchSize(),
              vasaInfo.getRetainVasaProviderCertificate(),
              vasaInfo.isArrayIndependentProvider(),
              providerType,
              vasaInfo.getPriority(),
              vasaInfo.getFailoverGroupId());


      // Only EVDATIX providers get a providerInfoEx here; others keep it null.
      populateVasaProviderInfoEx();

      if (log.isDebugEnabled()) {
         VasaProviderUtils.logProviderInfo(this.getProviderInfoRef());
      }
   }

   private void populateVasaProviderInfoEx() {
      if (versionInfo.isEvdatixVasaProvider()) {
         providerInfoEx = new EvdatixVasaProviderInfoEx(versionInfo.getVmomiServerVersion(), versionInfo.getEvdatixVasaProviderLoginType());
      }
   }

   private String generateProviderUid() {
      // Also stores the uid in providerUid as a side effect, which log messages and fault-domain
      // ownership checks read afterwards.
      providerUid = UUID.randomUUID().toString();
      return providerUid;
   }

   @Override
   public String getProviderUid() {
      return providerUid;
   }

   @Override
   public synchronized void flushEventQueue() {
      // Does nothing until the event manager has been created by initEventAndAlarmManagers.
      if (eventManager != null)
         this.eventManager.clearEventQueue();
   }

   @Override
   public synchronized boolean isLegacyProvider() {
      // Computed once and cached; versionInfo must already be set, which is why init and load
      // assign it before anything calls this. Only a highest common version of version1 counts as
      // legacy.
      if (isLegacyProvider == null) {
         // 'isLegacyProvider' is intialized lazily since it requires 'versionInfo' to be initialized
         VasaClient.Version version = versionInfo.getMaxCommonVASAVersionSupported();
         if (version.equals(VasaClient.Version.version1)) {
            log.debug("[isLegacyProvider] the provider is a legacy(1.0) provider");
            isLegacyProvider = true;
         } else {
            log.debug("[isLegacyProvider] the provider is NOT a legacy provider");
            isLegacyProvider = false;
         }
      }
      return isLegacyProvider;
   }

   @Override
   public boolean isEvdatixVasaProvider() {
      return this.versionInfo.isEvdatixVasaProvider();
   }

   @Override
   public boolean isArrayIndependentProvider() {
      // A provider info without the flag is treated as array-bound.
      if (providerInfo.getArrayIndependentProvider() == null)
         return false;
      return providerInfo.getArrayIndependentProvider();
   }

   public StorageArray[] queryArray() {
      try {
         // A null filter is passed to the client; any failure, checked or not, is rethrown as
         // VasaServiceException.
         StorageArray[] storageArrays = getVasaClient().queryArrays(null);
         return storageArrays;
      } catch (Exception e) {
         log.error("Population of provider profiles failed!", e);
         throw new VasaServiceException(e);
      }
   }


   public boolean updateArrayPriorityTask(TaskImpl task, String arrayId, int priority) {
      log.debug("Processing updateArrayPriorityTask for array : {} on the provider: {} with new priority {}",
              arrayId, getProviderUid(), priority);
      return updateArrayPriority(arrayId, priority);
   }

   public boolean updateArrayPriority(String arrayId, int priority) {
      try {
         // The persisted info and the profile are updated together under the monitor; the failover
         // handler is called after the lock is released. Any exception, including an unknown array
         // id, yields false.
         synchronized (this) {
            // Update provider info
            this.updateRelatedStorageArrayPriority(arrayId, priority);
            // Update vasaprofile
            this.vasaProfile.updateArrayPriority(arrayId, priority);
         }
         failoverHandler.updateArrayPriority(this, arrayId, priority);
         return true;
      } catch (Exception e) {
         log.error("[updateArrayPriority] failed", e);
      }
      return false;
   }

   private void updateRelatedStorageArrayPriority(String arrayId, int priority) {
      // Changes the matching entry in place, then sets the same array back under infoLock and
      // persists it. An unknown id raises VasaServiceException once the loop ends without a match.
      VasaProviderInfo.RelatedStorageArray[] relatedStorageArrays = getProviderInfoRef().getRelatedStorageArray();
      for (VasaProviderInfo.RelatedStorageArray relatedStorageArray : relatedStorageArrays) {
         if (relatedStorageArray.getArrayId().equals(arrayId)) {
            relatedStorageArray.setPriority(priority);
            synchronized (this.infoLock) {
               this.getProviderInfoRef().setRelatedStorageArray(relatedStorageArrays);
            }
            //Update db
            try {
               updateProviderInfoInPersistentStore();
            } catch (DBPersistenceException e) {
               log.error("Update realted storage array failed!", e);
               throw new VasaServiceException(e);
            }
            return;
         }
      }
      log.error("Invalid array id: {}", arrayId);
      throw new VasaServiceException("Invalid array id: " + arrayId);
   }

   /**
    * Schedules a sync of the given array, or of the whole provider when no array id is given.
    */
   public synchronized void sync(String arrayId, Future<ManagedObjectReference> future) {
      log.debug("Received API Call: sync");

      // A null array id means a whole-provider sync; the future receives the queued task reference
      // or a fault.
      if (arrayId == null)
         scheduleSyncTask(null, SyncType.PROVIDER, future);
      else
         scheduleSyncTask(arrayId, SyncType.ARRAY, future);
   }

   /**
    * This service keeps no management-server client credentials for a provider, so there is
    * nothing to refresh: the call is refused as not supported.
    */
   @Override
   public void refreshVcClientAuthentication(String username, String password,
         Future<ManagedObjectReference> future) {
      log.debug("Received API Call: refreshVcClientAuthentication");
      // Fails the future right away; no task is created.
      future.setException(new com.vmware.vim.binding.evdatix.fault.NotSupported());
   }

   public synchronized void refreshCertificate(Future<ManagedObjectReference> future) {
      log.debug("Received API Call: refreshCertificate");
      Task task = versionStrategy.refreshCertificate(this);
      // The version strategy may return no task, in which case the caller receives a null
      // reference instead of a fault.
      future.set((task == null) ? null : task._getRef());
   }

   /**
    * Task body for the refresh queued by refreshCertificate; refreshCertificate, reconnect,
    * disconnect and revokeCertificate follow the same pattern of a synchronized request method
    * plus a process method run by the task.
    */
   public synchronized void processRefreshCertificate(TaskImpl task) throws CertificateRefreshFailed {
      versionStrategy.processRefreshCertificate(this);
   }

   public synchronized void reconnect(Future<ManagedObjectReference> future) {
      log.debug("Received API Call: reconnect");
      Task task = versionStrategy.reconnect(this);
      future.set((task == null) ? null : task._getRef());
   }

   public void processReconnect(TaskImpl task) throws InvalidCertificate, ProviderConnectionFailed {
      versionStrategy.processReconnect(this);
   }

   public synchronized void disconnect(Future<ManagedObjectReference> future) {
      log.debug("Received API Call: disconnect");
      Task task = versionStrategy.disconnect(this);
      future.set((task == null) ? null : task._getRef());
   }

   public void processDisconnect(TaskImpl task) {
      versionStrategy.processDisconnect(this);
   }

   public synchronized void revokeCertificate(Future<ManagedObjectReference> future) {
      log.debug("Received API Call: revokeCertificate");
      Task task = versionStrategy.revokeCertificate(this);
      future.set((task == null) ? null : task._getRef());
   }

   public synchronized void processRevokeCertificate(TaskImpl task) throws CertificateRevocationFailed {
      versionStrategy.processRevokeCertificate(this);
   }

   //invoked as an internal sync call, which will not throw, just log exceptions if any during the process.
   public synchronized void syncArray(String arrayId) {
      log.debug("[syncArray] Received internal sync request: syncArray");
      if (isProviderDisconnected()) {
         log.debug("[syncProvider] Ignoring the sync request because the provider is disconnected");
         return;
      }
      if (isActive(arrayId))
         scheduleSyncTask(arrayId, SyncType.ARRAY, new BlockingFuture<ManagedObjectReference>());
      else
         log.debug("[syncArray] Ignoring the sync request because the provider is not active for the array");
   }

   //invoked as an internal sync call, which will not throw, just log exceptions if any during the process.
   public synchronized void syncProvider() {
      // Checks run in order: disconnected, pending failback, then activity. Legacy providers skip
      // the activity check.
      log.debug("[syncProvider] Received internal sync request: syncProvider");
      if (isProviderDisconnected()) {
         log.debug("[syncProvider] Ignoring the sync request because the provider is disconnected");
         return;
      }
      if (isProviderFailbackTaskScheduled) {
         // The failback task triggers a provider sync once it is done
         log.debug("[syncProvider] Skipping the sync request because provider failback task is scheduled, " +
                 "after which, the sync will be triggered again");
         return;
      }
      // A non-legacy provider with nothing to sync still must leave connected: it is moved to
      // online and polling starts, so it does not wait for a sync that will never come.
      if (!isLegacyProvider() && !isActive()) {
         log.debug("[syncProvider] Ignoring the sync request because the provider is not active for any array");
         if (getProviderInfoRef().getStatus().equals(VasaProviderInfo.VasaProviderStatus.connected.name())) {
            //Update the state as online and start polling
            setStatus(VasaProviderInfo.VasaProviderStatus.online);
            startPolling(); //start event and alarms polling
         }
         return;
      }
      //invoke the sync operation from the syncHelper
      scheduleSyncTask(null, SyncType.PROVIDER, new BlockingFuture<ManagedObjectReference>());
   }

   //invoked as an internal sync call, which will not throw, just log exceptions if any during the process.
   public synchronized void syncPolicies() {
      // Unlike syncProvider this checks activity for legacy providers as well and does not look at
      // the failback flag.
      log.debug("[syncPolicies] Received internal sync request: syncPolicies");
      if (isProviderDisconnected()) {
         log.debug("[syncProvider] Ignoring the sync request because the provider is disconnected");
         return;
      }

      if (!isActive()) {
         log.debug("[syncPolicies] Ignoring the sync request because the provider is not active for any array");
         return;
      }

      //invoke the sync operation from the syncHelper
      scheduleSyncTask(null, SyncType.POLICY, new BlockingFuture<ManagedObjectReference>());
   }

   private boolean isProviderDisconnected() {
      return getProviderInfoRef().getStatus().equals(VasaProviderInfo.VasaProviderStatus.disconnected.toString());
   }

   /**
    * Only runs when the "dataService" feature is enabled; on success the provider type reported by
    * validation is stored and any earlier status fault cleared, then persisted. Exceptions
    * propagate to scheduleSyncTask.
    */
   private void validateSchemas() throws ProviderValidationException, DBPersistenceException {
      if (Features.isEnabled("dataService")) {
         log.debug("Validating VP {} schemas", this.getProviderUid());
         ProviderSyncInfo syncInfo = new ProviderSyncInfo();
         syncInfo.setProviderId(this.getProviderUid());
         syncInfo.setNamespace(this.getNamespace());
         syncInfo.setProviderUrl(this.getUrl());
         syncInfo.setProviderVasaVersion(this.getProviderInfoRef().getVasaVersion());
         syncInfo.setArrayIndependentProvider(this.isArrayIndependentProvider());
         ValidationResult result = validationManager.validateVasaProvider(syncInfo);
         log.debug("Validated VP {} schemas, and the VP is of {} type", this.getProviderUid(), result.getVpType());

         // Set the VP type derived from the validation before triggering the sync
         providerInfo.setType(result.getVpType().toString());
         providerInfo.setStatusFault(null);
         updateProviderInfoInPersistentStore();
      }
   }

   /**
    * schedule sync task
    *
    * @param arrayId
    * @param syncType
    * @param future
    */
   private synchronized void scheduleSyncTask(final String arrayId, final SyncType syncType, Future<ManagedObjectReference> future) {
      // Gatekeeper for every sync: offline providers are refused but given a retry timer, PROVIDER
      // syncs are de-duplicated, schema validation runs, and only then is a processSync task
      // queued and its reference set on the future.
      log.info("VasaProviderImpl.scheduleSyncTask for vpId={}, arrayId={} and syncType={}", this.getProviderUid(), arrayId, syncType);
      //sync request can be accepted if the provider is in Online/syncError state
      if (getProviderInfoRef().getStatus().equals(VasaProviderInfo.VasaProviderStatus.offline.name())) {
         log.error("Ignoring the sync request because the provider is Offline");
         future.setException(new ProviderSyncFailed());

         // schedule the timer sync, in case it was not done
         // The provider will not stay offline indefinitely
         scheduleSyncTimerTask();
         return;
      }
      if (syncType == SyncType.PROVIDER) {
         // One provider sync is sufficient since it syncs all the arrays
         if (isSyncProviderScheduled) {
            // Return SyncInProgress fault
            log.debug("[scheduleSyncTask] Ignoring the sync request because there is already a pending sync request");
            future.setException(new SyncInProgress());
            return;
         }
         isSyncProviderScheduled = true;
      }

      // Validation during re/sync
      try {
         validateSchemas();
      } catch (Exception e) {
         log.error("Validation for VP {} failed with error {}, setting status to {} and also re-scheduling the timer sync",
                 this.providerUid, e, VasaProviderInfo.VasaProviderStatus.syncError);
         providerInfo.setStatusFault(ExceptionUtil.convertException(e, ProviderSyncFailed.class));
         setStatus(VasaProviderInfo.VasaProviderStatus.syncError);
         future.setException(
                 ExceptionUtil.convertException(e, ProviderSyncFailed.class));
         // Reset so a failed validation does not block later PROVIDER syncs; the retry timer will
         // try again.
         isSyncProviderScheduled = false;
         // schedule the timer sync, in case it was not done
         scheduleSyncTimerTask();
         return;
      }

      // schedule/queue the sync as a task
      providerUpdateNotifier.notifySyncProvider(this);
      log.debug("Sync started for : {}", _getRef());
      Object[] params = new Object[]{arrayId, syncType};
      // Must stay in step with processSync(TaskImpl, String, SyncType): the task manager is given
      // the method name and these two arguments.
      TaskImpl task = taskManager.scheduleTask(this, "processSync", params);
      pendingSyncTasks.add(task);
      future.set(task._getRef());
   }


   /**
    * Task body for all sync kinds. The labeled block lets the destroy checks leave from inside
    * nested synchronized blocks and from the finally block.
    */
   public void processSync(TaskImpl task, String arrayId, SyncType syncType) throws ProviderSyncFailed {
      outerBlock:
      {
         SimpleTimeCounter counter = new SimpleTimeCounter("Vasa provider sync started " + this.getProviderInfoRef().getName());
         try {
            // Acquire dispatch facility for doing actual sync
            synchronized (this.syncLock) {
               {
                  // Don't proceed for this provider if it has already unregistered
                  synchronized (this) {
                     if (isProviderDestroyed) {
                        log.info("[processSync] Provider {} is getting unregistered. Not proceeding with sync.", providerUid);
                        break outerBlock;
                     }
                     // Update relevant internal structures to let other callers know
                     syncTask = task;
                     pendingSyncTasks.remove(task);
                     if (syncType == SyncType.PROVIDER)
                        isSyncProviderScheduled = false;
                  }
                  // since we're already in a sync task (protected by syncTask that we set),
                  // this can be invoked w/o considering this tasks
                  stopPolling(false);
                  // An ARRAY request for an array that is no longer strongly active falls into the
                  // else branch, where neither inner case matches, so it only toggles
                  // policySyncStatus from false to true without calling the helper.
                  if (syncType == SyncType.ARRAY && isActive(arrayId)) {
                     syncHelper.syncArray(task, arrayId);
                     // Cause sync status of the array to be OK
                     updateSyncCompleteForArrays(ImmutableSet.of(arrayId));
                     notifyVvolChanges();
                  } else {
                     policySyncStatus = false;
                     if (syncType == SyncType.POLICY) {
                        syncHelper.syncPolicies(task);
                     } else if (syncType == SyncType.PROVIDER) {
                        syncHelper.syncProvider(task);
                        // After a provider sync every array currently in the active map is marked
                        // synced.
                        updateSyncCompleteForArrays(this.activeArraySyncStatusMap.keySet());
                        notifyVvolChanges();
                     }
                     policySyncStatus = true;
                  }
                  // Example: policies synced and active map {A: true, B: false} is not successful.
                  // When no other sync is pending the status becomes syncError with a retry timer;
                  // otherwise the status is left for the queued task to decide.
                  if (isSyncSuccessful()) {
                     setStatus(VasaProviderInfo.VasaProviderStatus.online);
                     cancelSyncTimerTask();
                  } else {
                     //Set the provider status to sync error if policy or array(s) sync is not complete
                     if (this.pendingSyncTasks.isEmpty()) {
                        //Don't emit warning if policy sync is complete
                        if (!policySyncStatus)
                           log.warn("Sync is pending/failed for policies, so setting provider status to SyncError!!!");
                        //Don't emit warning if array(s) sync is complete
                        if (activeArraySyncStatusMap.values().contains(false))
                           log.warn("Sync is pending/failed for arrays, so setting provider status to SyncError!!!");
                        setStatus(VasaProviderInfo.VasaProviderStatus.syncError);
                        scheduleSyncTimerTask();
                     }
                  }
                  //Mark down that this provider has successfully synced
                  updateLastSyncTime(DateUtil.getCurrentTimeAsString());
               }
            }
         } catch (InvalidArgument e) {
            if (!getProviderInfoRef().getStatus().equals(VasaProviderInfo.VasaProviderStatus.offline.name()))
               setStatus(VasaProviderInfo.VasaProviderStatus.syncError);
            cancelSyncTimerTask();
            log.error("Exception during sync", e);
            throw e;
         } catch (Exception e) {
            if (!getProviderInfoRef().getStatus().equals(VasaProviderInfo.VasaProviderStatus.offline.name()))
               setStatus(VasaProviderInfo.VasaProviderStatus.syncError);

            //Logging the Vasa Provider Sync Error
            log.error("Exception during sync", e);
            scheduleSyncTimerTask();
            throw new ProviderSyncFailed();
         } finally {
            // Leaving the labeled block from this finally also discards any exception thrown
            // above, so a sync that fails while the provider is being unregistered returns
            // normally after its data is cleaned up.
            synchronized (this) {
               // Don't proceed for this provider if it has already unregistered
               if (isProviderDestroyed) {
                  log.info("[processSync] Provider {} is getting unregistered. Cleaning up sync data.", providerUid);
                  cleanUpSyncData();
                  counter.stop();
                  break outerBlock;
               }
               // Runs before polling restarts so data for arrays that became inactive during the
               // sync is gone first.
               cleanupInactiveArraySyncData();
               // start events polling
               this.startPolling();
               counter.stop();
               // Release dispatch facility and reset internal structues
               this.syncTask = null;
               // Replays the context deferred by notifyChanges during this sync; notifyChanges
               // then queues a new provider sync that uses it.
               if (contextChanged && usageContext != null) {
                  // While previous sync was in progress, if a SetContext was issued,
                  // that will have to be now processed
                  this.notifyChanges(usageContext);
               }
            }
         }
      }
   }

   /**
    * Each cleanup step catches its own failure so the others still run. Flushing with an empty set
    * removes every fault-domain mapping this provider registered.
    */
   private void cleanUpSyncData() {
      try {
         this.persistenceManager.deleteProvider();
      } catch (Exception e) {
         log.warn("[cleanUpSyncData] Error occured while cleaning up the array and container data for provider {}.", providerUid, e);
      }

      try {
         flushFaultDomainIdSet(new HashSet<String>());
      } catch (Exception e) {
         log.warn("[cleanUpSyncData] Error occured while cleaning up fault domain data for provider {}.", providerUid, e);
      }

      try {
         notifyVvolChanges();
      } catch (Exception e) {
         log.warn("[cleanUpSyncData] Error occured while notifying any possible VVol changes for provider {}.", providerUid, e);
      }

      log.debug("[cleanUpSyncData] Successfully cleaned up sync data and notified VC for vvol changes for provider {}.", providerUid);
   }

   private void cleanupInactiveArraySyncData() {
      try {
         HashSet<String> allArrays = Sets.newHashSet(getStorageArrays());
         HashSet<String> activeArrays = Sets.newHashSet(getActiveArrays());
         // Example: all arrays {A, B, C} with active {B} deletes the stored data of A and C.
         Sets.SetView<String> arraysToCleanup = Sets.difference(allArrays, activeArrays);
         log.trace("[cleanupInactiveArraySyncData] All arrays : {}, Active arrays : {}, Arrays to cleanup : {}",
                 allArrays, activeArrays, arraysToCleanup);
         deleteExistingArrayData(arraysToCleanup.toArray(new String[arraysToCleanup.size()]));
      } catch (Exception e) {
         log.warn("[cleanupInactiveArraySyncData] Error occured while cleaning up the array and its associated data for provider {}.", providerUid, e);
      }
   }

   private boolean isSyncSuccessful() {
      // Needs both the last policy or provider branch finished and every active array synced; with
      // no active arrays, the policy flag alone decides.
      return policySyncStatus && !this.activeArraySyncStatusMap.values().contains(false);
   }

   private synchronized void scheduleSyncTimerTask() {
      // At most one retry timer exists. Delay and period are both the configured interval in
      // seconds times 1000: an interval of 300 fires first after 300000 ms and then every 300000
      // ms until canceled.
      if (this.syncTimerTask == null) {
         log.debug("Scheduling sync for provider uid {}", providerUid);
         syncTimer = new Timer();
         syncTimerTask = new SyncTimerTask(this);
         Integer rescheduleInterval = ServiceConfig.getVasaProviderSyncRetryInterval();
         syncTimer.schedule(syncTimerTask, rescheduleInterval * 1000, rescheduleInterval * 1000);
      }
   }

   private synchronized void cancelSyncTimerTask() {
      if (syncTimerTask != null) {
         log.debug("Canceling scheduled sync...");
         // Canceling the Timer ends its thread, and a canceled Timer cannot be reused, so
         // scheduleSyncTimerTask creates a new one next time.
         syncTimer.cancel();
         syncTimerTask = null;
      }
   }

   public enum SyncType {ARRAY, POLICY, PROVIDER}


   private void deleteExistingArrayData(String[] arrayIds) throws Exception {
      this.persistenceManager.deleteStorageArrays(arrayIds);
   }


   private void saveProviderInfoInPersistentStore() throws ProviderRegistrationFault {
      try {
         // A database failure during registration is reported as ProviderRegistrationFault, which
         // init's catch turns into a rollback.
         this.vpInfoPersistenceManager.saveProviderInfo(this);
      } catch (DBPersistenceException e) {
         throw new ProviderRegistrationFault();
      }
   }

   public synchronized void setEventCatalog(Map<String, String> catalog) {
      this.eventCatalog = catalog;
   }

   public synchronized void setAlarmCatalog(Map<String, String> catalog) {
      this.alarmCatalog = catalog;
   }

   @Override
   public synchronized HashMap<String, String> getEventCatalog() {
      return (HashMap<String, String>) eventCatalog;
   }

   @Override
   public synchronized HashMap<String, String> getAlarmCatalog() {
      return (HashMap<String, String>) alarmCatalog;
   }

   public synchronized void updateProviderInfoInPersistentStore() throws DBPersistenceException {
      // Writes the whole current info record, so every field changed under infoLock beforehand is
      // saved together.
      this.vpInfoPersistenceManager.updateProviderInfo(this);
   }

   /**
    * Order matters: the version strategy and both clients exist before anything queries the
    * provider; the context manager and sampleVpContext apply to non-EVDATIX providers only; the
    * persistence manager and catalog handler come last. A query failure is wrapped as
    * VasaServiceException.
    */
   private void initServices() {
      log.debug("[initServices] Initializing services for provider with url -{}", url);
      try {
         vasaClient = VasaClientFactory.createClient(versionInfo);

         this.versionStrategy = VersionStrategyFactory.createStrategy(this.versionInfo);

         VasaClientHandler handler = VasaClientFactory.createClientHandler(this);
         vasaClientProxy = handler.bind(vasaClient);


         if (!isEvdatixVasaProvider()) {
            sampleVpContext = ServiceConfig.getSampleVpContext();
            contextManager = ContextManagerImpl.getInstance();
         }
         this.persistenceManager = SmsFeatureFactory.createProviderPersistenceManager(this);
         this.messageCatalogHandler = new MessageCatalogHandler(this);
      } catch (QsQueryException e) {
         log.error("Exception during query execution", e);
         throw new VasaServiceException(e);
      } catch (VasaServiceException e) {
         log.error("Vasa service not available", e);
         throw e;
      }
   }

   /**
    * The poster is created once but started on every call; both managers are created once and
    * share that poster, which isQueueProcessed later relies on.
    */
   public void initEventAndAlarmManagers() {
      log.debug("[initEventAndAlarmManagers] Initializing event and alarm managers...");
      if (eventPoster == null) {
         eventPoster = new VpxdEventPoster();
      }
      eventPoster.start();
      if (eventManager == null)
         eventManager = new EventManagerImpl(this, eventPoster);
      if (alarmManager == null) {
         alarmManager = new AlarmManagerImpl(this, eventPoster);
      }
   }

   @Override
   public synchronized VasaClient getVasaClient() {
      return vasaClientProxy;
   }

   @Override
   public synchronized void setStatus(VasaProviderInfo.VasaProviderStatus newStatus) {
      // A repeat of the current status changes nothing, except that a legacy provider repeatedly
      // in syncError or offline may have stale data purged. A real change is stored, persisted
      // and, for Vvol-capable providers, reported when entering or leaving disconnected. Every
      // exception is logged, never thrown.
      try {
         VasaProviderInfo.VasaProviderStatus currentStatus = VasaProviderInfo.VasaProviderStatus.valueOf(getProviderInfoRef().getStatus());
         if (newStatus.equals(currentStatus)) {
            log.debug("[setStatus] For provider {}, new status is equal to the current status : {}", getProviderInfo().getUrl(), currentStatus);
            //For legacy vps, set last sync times as unknown in case of syncError or offline or vp not reacble/not online
            if (isLegacyProvider() && (newStatus.equals(VasaProviderInfo.VasaProviderStatus.syncError) || newStatus.equals(VasaProviderInfo.VasaProviderStatus.offline)))
               updateLastSyncTimeToUnknown();
            return;
         }

         log.debug("[setStatus] For provider {}, status changed from {} -> {}", getUrl(), currentStatus, newStatus);

         setProviderInfoStatus(newStatus);

         updateProviderInfoInPersistentStore();

         // Notify only when a provider becomes 'disconnected' or leaves the 'disconnected' state
         if (isVvolProfileSupported() && (newStatus.equals(VasaProviderInfo.VasaProviderStatus.disconnected) || currentStatus.equals(VasaProviderInfo.VasaProviderStatus.disconnected)))
            vasaInfoUpdater.notifyDisconnectedVp(this);

      } catch (Exception e) {
         log.error("Exception during setStatus", e);
      }
   }

   /**
    * Changes the in-memory status only; setStatus adds persistence and notifications on top.
    */
   public void setProviderInfoStatus(VasaProviderInfo.VasaProviderStatus newStatus) {
      synchronized (this.infoLock) {
         this.getProviderInfoRef().setStatus(newStatus.toString());
      }
   }

   private synchronized void updateLastSyncTimeToUnknown() {
      try {
         // Purges stored data only when the last real sync is older than the configured interval,
         // then records the unknown marker so the next call does not purge again.
         if (deleteDataFromProvider()) {
            persistenceManager.deleteProvider();
            updateLastSyncTime(UNKNOWN_LAST_SYNC_TIME);
            notifyVvolChanges();
         }
      } catch (Exception e) {
         log.error("Exception during updateLastSyncTime() for provider : {}", providerUid, e);
      }
   }

   private boolean deleteDataFromProvider() throws Exception {
      boolean deleteData = false;
      String lastSyncTime = this.providerInfo.getLastSyncTime();
      if (lastSyncTime != null && !lastSyncTime.equals(UNKNOWN_LAST_SYNC_TIME) && !lastSyncTime.equalsIgnoreCase("null")) {
         // The difference is in seconds. Example: last sync 10:00:00 and now 10:20:00 gives 1200;
         // with a configured interval of 900 the data is deleted.
         long timeSinceLastSync = (DateUtil.getCurrentTime().getTime() - DateUtil.parse(lastSyncTime).getTime()) / 1000;
         log.debug("[deleteDataFromProvider] time lapsed since last successful sync - {} seconds", timeSinceLastSync);
         if (timeSinceLastSync > ServiceConfig.getDeleteDataFromProviderInterval()) {
            deleteData = true;
         }
      }
      return deleteData;
   }

   /**
    * Persists the new time and tells vasaInfoUpdater the provider was synced; failures are logged
    * only.
    */
   private synchronized void updateLastSyncTime(String lastSyncTime) {
      try {
         synchronized (this.infoLock) {
            this.getProviderInfoRef().setLastSyncTime(lastSyncTime);
         }
         this.updateProviderInfoInPersistentStore();
         vasaInfoUpdater.notifySyncedVp(this);
      } catch (Exception e) {
         log.error("Exception during updateLastSyncTime() for provider : {}", providerUid, e);
      }
   }

   @Override
   public synchronized ProviderSpec getProviderSpec() {
      return this.providerSpec;
   }

   /**
    * Notify changes method can be called from VC when Context has
    * changed. Any update in UsageContext can be notified to Vasa provider
    * by calling setContext() method
    *
    * @param context the virtual provider's context
    */
   @Override
   public synchronized void notifyChanges(UsageContext context) {
      // After destroy no context is sent, so an unregistered provider is not contacted again.
      if (isProviderDestroyed) {
         log.info("[notifyChanges] Provider {} has been unregistered. Returning without notifying any context changes.",
                 providerUid);
         return;
      }

      // When configured, the provider gets the sample VP context rather than the notified context.
      if (sampleVpContext)
         context = contextManager.getSampleVpContext();

      // No setContext should happen if a sync is in progress.
      // If sync is getting processed, then after sync, this SetContext will be invoked.
      if (isSyncInProgress()) {
         // Signal that context has changed and queue the context itself (we might get
         // update context object instances repeatedly by the atom feed polling task,
         // hence just keeping the latest one for processing should suffice)
         this.contextChanged = true;
         this.usageContext = context;
         log.debug("[notifyChanges] Context Changed. Since sync is in progress context changes were queued");
         return;
      }

      try {
         /*
          * Before setting context, we need to make sure queue is processed.
          * To make sure queue is processed we need to stop polling, fetch all events and alarm
          * and wait until the queue is processed (or the wait times out).
          */
         log.debug("[notifyChanges] Stopping event and alarm polling");
         // Polling stops and pending events and alarms are fetched so the poster queue can drain
         // before the provider's context changes. The monitor stays held throughout, so other
         // synchronized calls on this provider wait up to QUEUE_TIME.
         stopPolling(false);
         fetchAll();
         long startTime = Calendar.getInstance().getTimeInMillis();
         while (!isQueueProcessed()) {
            try {
               Thread.sleep(1000); //wait 1000 ms
               long queuedTime = Calendar.getInstance().getTimeInMillis();
               // Example: after about 601 one-second sleeps more than 600000 ms have passed and
               // the loop gives up waiting and sends the context anyway.
               if (queuedTime - startTime > QUEUE_TIME) {
                  log.error("[notifyChanges] objects in queue are pending for more than + QUEUE_TIME/(60 * 1000) + minutes." +
                          "Exiting the alarm/event queue for invocation of SetContext");
                  break;
               }
            } catch (InterruptedException ex) {
               log.debug("[notifyChanges] exception occured while processing objects in queue", ex);
            }
         }

         // set the usage context
         setContext(context);

         // Sync the provider so that it uses the updated context
         log.debug("[notifyChanges] issuing sync on the provider using the updated context");
         syncProvider();
         // Reset only on this successful path; if setContext throws, a deferred context remains
         // flagged.
         contextChanged = false;//since a sync is triggered with the new context, update the flag.
      } catch (VasaServiceException e) {
         log.error("SetContext failed during AtomFeed update:", e);
      } finally {
         log.debug("[notifyChanges] Resuming event and alarm polling");
         // Polling resumes whether or not the context was sent.
         startPolling();

      }
   }

   /*
    * Get namespace of the Provider.
    */
   @Override
   public synchronized String getNamespace() {
      return getProviderInfoRef().getNamespace();
   }


   public synchronized MessageCatalogHandler getMessageCatalogHandler() {
      return this.messageCatalogHandler;
   }

   /**
    * Shuts down the poster and the event manager; the alarm manager is left to stopPolling.
    */
   public synchronized void shutdown() {
      if (eventPoster != null)
         eventPoster.shutdown();
      if (eventManager != null)
         eventManager.shutdown();
   }

   @Override
   public synchronized void stopPolling(boolean destroy) {
      // With destroy set, both managers are stopped whatever their state; otherwise only managers
      // currently STARTED are stopped.
      if (eventManager != null && (destroy || eventManager.getState() == PollingState.STARTED))
         eventManager.stop(destroy);
      if (alarmManager != null && (destroy || alarmManager.getState() == PollingState.STARTED))
         alarmManager.stop(destroy);
   }

   @Override
   public synchronized void fetchAll() {
      if (eventManager != null)
         eventManager.fetch();
      if (alarmManager != null)
         alarmManager.fetch();
   }

   @Override
   public synchronized boolean isQueueProcessed() {
      // Requires eventPoster, which exists only after initEventAndAlarmManagers has run.
      return this.eventPoster.isQueueProcessed();
   }

   @Override
   public synchronized void startPolling() {
      // For a 'disconnected' provider, polling should never get started
      assert !getProviderInfoRef().getStatus().equals(VasaProviderInfo.VasaProviderStatus.disconnected.name()) :
              "Received start polling call for diconnected provider: " + providerUid;
      log.debug("Received startPolling call for {} provider {}", getProviderInfoRef().getStatus(),
              this.providerUid);
      // Only managers in STOPPED state are started, so repeated calls do not restart running
      // pollers.
      if (eventManager != null && eventManager.getState() == PollingState.STOPPED)
         eventManager.start();
      if (alarmManager != null && alarmManager.getState() == PollingState.STOPPED)
         alarmManager.start();
   }

   private synchronized boolean isSyncInProgress() {
      return (syncTask != null);
   }

   /**
    * Logging only: the context is read and printed when debug logging is on, and nothing is
    * changed.
    */
   private void debugContext(UsageContext context, String methodName) {
      if (log.isDebugEnabled()) {
         HostInitiatorInfo[] hostInitiators = context.getHostInitiator();
         MountInfo[] mountPoints = context.getMountPoint();
         String[] iscsiInitiatorIpAddress = context.getIscsiInitiatorIpAddress();
         String[] chapUserNames = context.getChapUsername();
         if (hostInitiators != null)
            for (HostInitiatorInfo hostInitiator : hostInitiators)
               log.debug("{} WWN : {}:{}: IQN:{}", methodName, hostInitiator.getNodeWwn(), hostInitiator.getPortWwn(), hostInitiator.getIscsiIdentifier());

         if (chapUserNames != null)
            for (String chapName : chapUserNames)
               log.debug("{}Chapname : {}", methodName, chapName);

         if (iscsiInitiatorIpAddress != null) {
            for (String iscsiInitiator : iscsiInitiatorIpAddress)
               log.debug("{}scsiInitiatorIpAddress : {}", methodName, iscsiInitiator);
         }

         if (mountPoints != null) {
            for (MountInfo mountPoint : mountPoints)
               log.debug("{} MountPoint : {}:{}", methodName, mountPoint.getServerName(), mountPoint.getFilePath());
         }
      }
   }

   public void notifyVvolChanges() {
      // Notifies the container update manager only for Vvol-capable providers with the "RISE"
      // feature enabled.
      if (isVvolProfileSupported() && Features.isEnabled("RISE")) {
         SmsSpringUtil.getContainerUpdateManager().notifyVvolChangesToVc();
      }
   }

   public boolean isVvolProfileSupported() {
      return versionStrategy.isVvolProfileSupported(this);
   }

   public synchronized void propagateCACertificatesAndCRLs(final TaskImpl task) throws CertificateRefreshFailed {
      versionStrategy.propagateCACertificatesAndCRLs(this);
   }

   /**
    * Inner class: isSyncInProgress and pendingSyncTasks refer to the enclosing provider, which is
    * the same object passed as provider by scheduleSyncTimerTask. Runs on the Timer thread, checks
    * under the provider monitor and calls syncProvider after releasing it.
    */
   class SyncTimerTask extends TimerTask {
      private final Logger log = LoggerFactory.getLogger(SyncTimerTask.class);
      private VasaProviderImpl provider = null;

      public SyncTimerTask(final VasaProviderImpl vasaProvider) {
         provider = vasaProvider;
      }

      @Override
      public void run() {
         log.debug("SyncTimerTask triggering Sync...");
         synchronized (provider) {
            //If sync task is already running or policy is already scheduled for sync ignore
            if (isSyncInProgress() || !pendingSyncTasks.isEmpty())
               return;
         }
         provider.syncProvider();
      }
   }

   public enum ArrayConfigType {
      ADD,
      PRIORITYUPDATE,
      DELETE
   }

   @Override
   public boolean equals(Object obj) {
      if (null == obj)
         return false;
      if (!(obj instanceof VasaProviderImpl))
         return false;
      if (obj == this)
         return true;
      VasaProviderImpl rhs = (VasaProviderImpl) obj;
      // Identity is the managed object reference (type and value); two instances lacking a
      // reference are equal only when they are the same object.
      if (null != rhs._ref && null != this._ref) {
         return new EqualsBuilder().append(_ref.getType(), rhs._ref.getType()).
                 append(_ref.getValue(), rhs._ref.getValue()).
                 isEquals();
      }
      return false;
   }

   @Override
   public int hashCode() {
      // Falls back to identity hashing when no reference exists, which matches equals for that
      // case.
      if (_ref == null)
         return super.hashCode();
      return new HashCodeBuilder(17, 31).
              append(_ref.getType()).
              append(_ref.getValue()).
              toHashCode();
   }

   @Override
   public VasaProviderType getType() {
      // When no type was recorded, array-independent providers count as DATASERVICE and all others
      // as PERSISTENCE; fault-domain handling branches on this result.
      if (vpType == null) {
         if (isArrayIndependentProvider()) {
            return VasaProviderType.DATASERVICE;
         }
         // Don't do exhaustive searching, just return Persistence by default.
         return VasaProviderType.PERSISTENCE;
      } else {
         return vpType;
      }
   }

   /**
    * Removes from the shared cache the ids this provider held before but not in the new set, then
    * replaces the local set. Example: old {f1, f2}, new {f2, f3} removes f1; f3 is not added to
    * the cache here, callers do that.
    */
   public void flushFaultDomainIdSet(Set<String> faultDomainSet) {
      List<String> fdToBeRemoved = new ArrayList<>();

      for (String fdId : faultDomainIdSet) {
         if (!faultDomainSet.contains(fdId)) {
            fdToBeRemoved.add(fdId);
         }
      }

      getProviderCache().removeFdMappingForProvider(fdToBeRemoved, providerUid);
      faultDomainIdSet.clear();
      faultDomainIdSet.addAll(faultDomainSet);
   }

   @Override
   public List<String> getFaultDomain() {
        // Returns a read-only snapshot copy, so later changes to the set do not show in it.
        return Collections.unmodifiableList(new ArrayList<>(faultDomainIdSet));
   }

   /**
    * Checks run in order: non-empty groups, fault-domain ownership (raising InactiveProvider with
    * the owning providers), online status; then a same-named task is queued with the provider uid.
    * Any failure is mapped to a ReplicationFault-style fault on the future.
    */
   public void promoteReplicationGroup(PromoteParam promoteParam, Future<ManagedObjectReference> _returnValue) {
      log.debug("Received API Call: promoteReplicationGroup");
      try {
         ReplicationGroupId[] groupId = promoteParam.getReplicationGroupsToPromote();
         if (groupId == null || groupId.length < 1) {
            log.error("[promoteReplicationGroup] Invalid input: groupId is null or empty.");
            throw new InvalidArgument("groupId");
         }
         validateReplicationGroup(groupId);
         validateProviderStatus();
         Task task = taskManager.scheduleTask(this, "promoteReplicationGroup",
                 new Object[]{promoteParam}, this.providerUid);
         _returnValue.set(task._getRef());
      } catch (Exception e) {
         log.error("Failed to execute promoteReplicationGroup for provider: ", this.providerUid, e);
         _returnValue.setException(VasaFaultMapper.convertToEvdatixFault(e, ReplicationFault.class));
      }
   }

   public void queryActiveAlarm(AlarmFilter alarmFilter, Future<AlarmResult> _returnValue) {
      log.debug("Received API call: queryActiveAlarm");
      try {
         validateAlarmFilter(alarmFilter);
         validateProviderStatus();
         // Unlike the replication changes, alarm queries run synchronously on the caller's thread
         // through the wrapped client.
         AlarmResult result = getVasaClient().getActiveAlarm(alarmFilter);
         _returnValue.set(result);
      } catch (Exception e) {
         log.error("[queryActiveAlarm] Failed to queryActiveAlarm for provider " + providerUid, e);
         _returnValue.setException(VasaFaultMapper.convertToEvdatixFault(e, QueryExecutionFault.class));
      }
   }

   /**
    * A null filter or a filter with neither field passes. Ids without a type fail, an unknown type
    * name fails, a valid type without ids passes, and ids are checked only for replication-group
    * and fault-domain types.
    */
   private void validateAlarmFilter(AlarmFilter alarmFilter) throws InactiveProvider {
      log.debug("[validateAlarmFilter] Validating {} for provider {}", alarmFilter, providerUid);
      if (alarmFilter == null) return;
      String entityType = alarmFilter.getEntityType();
      Object[] entityId = alarmFilter.getEntityId();
      if (entityType == null) {
         if (entityId == null) return;
         else {
            log.error("[validateAlarmFilter] Failing validation. Null AlarmFilter#entityType for non-null AlarmFilter#entityId.");
            throw new InvalidArgument("alarmFilter");
         }
      }
      EntityType entityTypeEnum = null;
      try {
         entityTypeEnum = EntityType.valueOf(entityType);
      } catch (IllegalArgumentException e) {
         log.error("[validateAlarmFilter] Failing validation. Invalid entityType {}.", entityType);
         throw new InvalidArgument("alarmFilter");
      }
      if (entityId == null) return;

      if (entityTypeEnum == EntityType.ReplicationGroupEntity)
         validateEntityIdForRg(entityId);
      else if (entityTypeEnum == EntityType.FaultDomainEntity)
         validateEntityIdForFd(entityId);
   }

   /**
    * Every element must be a ReplicationGroupId before ownership is checked through their fault
    * domains.
    */
   private void validateEntityIdForRg(Object[] entityId) throws InactiveProvider {
      // Validate whether an entityId is a valid mo reference
      for (Object entityIdObj : entityId) {
         if (!(entityIdObj instanceof com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId)) {
            log.error("[validateEntityIdForRg] Invalid entityId {}. It should be an instance of ReplicationGroupId", entityIdObj);
            throw new InvalidArgument("alarmFilter");
         }
      }
      validateReplicationGroup((ReplicationGroupId[]) entityId);
   }

   /**
    * Every element must be a FaultDomainId before ownership is checked through the provider cache.
    */
   private void validateEntityIdForFd(Object[] entityId) throws InactiveProvider {
      // Validate whether an entityId is a valid mo reference
      for (Object entityIdObj : entityId) {
         if (!(entityIdObj instanceof com.vmware.vim.binding.vim.vm.replication.FaultDomainId)) {
            log.error("[validateEntityIdForFd] Invalid entityId {}. It should be an instance of FaultDomainId.", entityIdObj);
            throw new InvalidArgument("alarmFilter");
         }
      }
      validateFaultDomain((FaultDomainId[]) entityId);
   }

   /**
    * Order: non-empty groups, ownership, interval parameters, online status; only then is the
    * provider queried synchronously.
    */
   public void queryPointInTimeReplica(ReplicationGroupId[] groupId, QueryPointInTimeReplicaParam queryParam, Future<GroupOperationResult[]> _returnValue) {
      log.debug("Received API Call: queryPointInTimeReplica");
      try {
         if (groupId == null || groupId.length < 1) {
            log.error("[queryPointInTimeReplica] Invalid input: groupId is null or empty.");
            throw new InvalidArgument("groupId");
         }
         validateReplicationGroup(groupId);
         validateQueryPointInTimeReplicaParam(queryParam);
         validateProviderStatus();

         GroupOperationResult[] result = null;
         result = getVasaClient().queryPointInTimeReplica(groupId, queryParam);
         _returnValue.set(result);
      } catch (Exception e) {
         log.error("[queryPointInTimeReplica] Failed to queryPointInTimeReplica for provider " + providerUid, e);
         _returnValue.setException(VasaFaultMapper.convertToEvdatixFault(e, QueryExecutionFault.class));
      }
   }

   public void queryReplicationGroup(ReplicationGroupId[] groupId, Future<GroupOperationResult[]> _returnValue) {
      log.debug("Received API Call: queryReplicationGroup");
      try {
         // Group ids are checked only when some are given; a null or empty array is passed through
         // to the client unchanged.
         if (groupId != null && groupId.length > 0) {
            validateReplicationGroup(groupId);
         }
         validateProviderStatus();

         GroupOperationResult[] result = null;
         result = getVasaClient().queryReplicationGroup(groupId);
         _returnValue.set(result);
      } catch (Exception e) {
         log.error("[queryReplicationGroup] Failed to queryReplicationGroup for provider " + providerUid, e);
         _returnValue.setException(VasaFaultMapper.convertToEvdatixFault(e, QueryExecutionFault.class));
      }
   }

   public void queryReplicationPeer(FaultDomainId[] faultDomain, Future<QueryReplicationPeerResult[]> _returnValue) {
      QueryReplicationPeerResult[] result = null;
      log.debug("Received API Call: queryReplicationPeer");
      try {
         // No ownership check is done for the fault domains here; only the online status is
         // required.
         validateProviderStatus();
         result = getVasaClient().queryReplicationPeer(faultDomain);
         _returnValue.set(result);
      } catch (Exception e) {
         log.error("[queryReplicationPeer] Failed to queryReplicationPeer for provider " + providerUid, e);
         _returnValue.setException(VasaFaultMapper.convertToEvdatixFault(e, QueryExecutionFault.class));
      }
   }

   public void reverseReplicateGroup(ReplicationGroupId[] groupId, Future<ManagedObjectReference> _returnValue) {
      log.debug("Received API Call: reverseReplicateGroup");
      try {
         // Same validation and task queueing pattern as promoteReplicationGroup, with the group
         // ids as the task argument.
         if (groupId == null || groupId.length < 1) {
            log.error("[reverseReplicateGroup] Invalid input: groupId is null or empty.");
            throw new InvalidArgument("groupId");
         }
         validateReplicationGroup(groupId);
         validateProviderStatus();
         Task task = taskManager.scheduleTask(this, "reverseReplicateGroup",
                 new Object[]{groupId}, this.providerUid);
         _returnValue.set(task._getRef());
      } catch (Exception e) {
         log.error("Failed to execute reverseReplicateGroup for provider: ", this.providerUid, e);
         _returnValue.setException(VasaFaultMapper.convertToEvdatixFault(e, ReplicationFault.class));
      }
   }

   public void syncReplicationGroup(ReplicationGroupId[] groupId, String pitName, Future<ManagedObjectReference> _returnValue) {
      log.debug("Received API Call: syncReplicationGroup");
      try {
         if (groupId == null || groupId.length < 1) {
            log.error("[syncReplicationGroup] Invalid input: groupId is null or empty.");
            throw new InvalidArgument("groupId");
         }
         validateReplicationGroup(groupId);
         validateProviderStatus();
         // Checked after the status, so an offline provider reports ProviderUnavailable even when
         // pitName is also missing.
         if (pitName == null)
            throw new InvalidArgument("pitName");

         TaskImpl task = taskManager.scheduleTask(this, "syncReplicationGroup",
                 new Object[]{groupId, pitName}, this.providerUid);
         _returnValue.set(task._getRef());
      } catch (Exception e) {
         log.error("[syncReplicationGroup] Failed to execute syncReplicationGroup for provider " + providerUid, e);
         _returnValue.setException(VasaFaultMapper.convertToEvdatixFault(e, ReplicationFault.class));
      }
   }

   public void testFailoverReplicationGroupStart(TestFailoverParam testFailoverParam, Future<ManagedObjectReference> _returnValue) {
      log.debug("Received API Call: testFailoverReplicationGroupStart");
      try {
         // validateFailoverParam accepts a TestFailoverParam, so group checks are the same as for
         // a real failover.
         validateFailoverParam(testFailoverParam);
         validateProviderStatus();
         Task task = taskManager.scheduleTask(this, "testFailoverReplicationGroupStart",
                 new Object[]{testFailoverParam}, this.providerUid);
         _returnValue.set(task._getRef());
      } catch (Exception e) {
         log.error("[testFailoverReplicationGroupStart] Failed to execute testFailoverReplicationGroupStart for provider " + providerUid, e);
         _returnValue.setException(VasaFaultMapper.convertToEvdatixFault(e, ReplicationFault.class));
      }
   }

   public void testFailoverReplicationGroupStop(ReplicationGroupId[] groupId, boolean force, Future<ManagedObjectReference> _returnValue) {
      log.debug("Received API Call: testFailoverReplicationGroupStop");
      try {
         if (groupId == null || groupId.length < 1) {
            log.error("[testFailoverReplicationGroupStop] Invalid input: groupId is null or empty.");
            throw new InvalidArgument("groupId");
         }
         validateReplicationGroup(groupId);
         validateProviderStatus();
         // The force flag travels boxed in the params array to the task method of the same name.
         Task task = taskManager.scheduleTask(this, "testFailoverReplicationGroupStop",
                 new Object[]{groupId, force}, this.providerUid);
         _returnValue.set(task._getRef());
      } catch (Exception e) {
         log.error("[testFailoverReplicationGroupStop] Failed to execute testFailoverReplicationGroupStop for provider " + providerUid, e);
         _returnValue.setException(VasaFaultMapper.convertToEvdatixFault(e, ReplicationFault.class));
      }
   }

   public void failoverReplicationGroup(FailoverParam failoverParam, Future<ManagedObjectReference> _returnValue) {
      log.debug("Received API Call: failoverReplicationGroup");
      try {
         validateFailoverParam(failoverParam);
         validateProviderStatus();
         // Same pattern as the test failover start, but the queued task is the real failover.
         Task task = taskManager.scheduleTask(this, "failoverReplicationGroup",
                 new Object[]{failoverParam}, this.providerUid);
         _returnValue.set(task._getRef());
      } catch (Exception e) {
         log.error("Failed to execute failoverReplicationGroup for provider: ", this.providerUid, e);
         _returnValue.setException(VasaFaultMapper.convertToEvdatixFault(e, ReplicationFault.class));
      }
   }

   public void prepareFailoverReplicationGroup(ReplicationGroupId[] groupId, Future<ManagedObjectReference> _returnValue) {
      log.debug("Received API Call: prepareFailoverReplicationGroup");
      try {
         if (groupId == null || groupId.length < 1) {
            log.error("[prepareFailoverReplicationGroup] Invalid input: groupId is null or empty.");
            throw new InvalidArgument("groupId");
         }
         validateReplicationGroup(groupId);
         validateProviderStatus();
         // Same non-empty, ownership and status checks as the other group operations before
         // queueing the task.
         Task task = taskManager.scheduleTask(this, "prepareFailoverReplicationGroup",
                 new Object[]{groupId}, this.providerUid);
         _returnValue.set(task._getRef());
      } catch (Exception e) {
         log.error("Failed to execute prepareFailoverReplicationGroup for provider: ", this.providerUid, e);
         _returnValue.setException(VasaFaultMapper.convertToEvdatixFault(e, ReplicationFault.class));
      }
   }

   /**
    * Asks the provider for the fault domain's details and registers a cache mapping owned by
    * either an array or this provider, depending on provider type and whether the domain names an
    * array. Missing details or an unhandled type leave cache and local set unchanged.
    */
   public void addFaultDomain(com.vmware.vim.sms.domain.replication.FaultDomainId faultDomainId) {
      FaultDomainInfo fdInfo = queryFaultDomainInfo(faultDomainId);
      if (fdInfo == null) {
         log.error("[addFaultDomain] No fault domain info returned for the fault domain id: {}", faultDomainId);
         return;
      }
      // Add a new fault domain mapping
      FaultDomainMapping mapping = null;
      VasaProviderType vpType = this.getType();
      if (vpType == VasaProviderType.PERSISTENCE) {
         if (fdInfo.getStorageArrayId() != null) {
            // The array id is rewritten with the namespace prefix before it is read, so isActive
            // and the mapping use the prefixed form.
            formatArrayId(fdInfo);
            String fdArrayId = fdInfo.getStorageArrayId();
            // Uses strong activity: a domain on an array for which this is only the last-active
            // provider is skipped.
            if (!this.isActive(fdArrayId)) {
               log.info("[addFaultDomain] Provider is not active for the array {}, so skip adding this fault domain: {}",
                       fdArrayId, fdInfo);
               return;
            }
            mapping = new FaultDomainMapping(fdArrayId, FaultDomainMapping.Type.ARRAY, fdInfo);
         } else {
            mapping = new FaultDomainMapping(this.getProviderInfo().getUid(), FaultDomainMapping.Type.PROVIDER, fdInfo);
         }
      } else if (vpType == VasaProviderType.DATASERVICE) {
         mapping = new FaultDomainMapping(this.getProviderInfo().getUid(), FaultDomainMapping.Type.PROVIDER, fdInfo);
      } else {
         log.error("Unknown VASA provider type: {}", vpType);
         return;
      }
      getProviderCache().addFaultDomainMapping(fdInfo.getId(), mapping);
      faultDomainIdSet.add(fdInfo.getId());
   }

   public void removeFaultDomain(com.vmware.vim.sms.domain.replication.FaultDomainId faultDomainId) {
      // Removes the mapping whichever provider it currently belongs to, and the id from the local
      // set.
      getProviderCache().removeFaultDomainMapping(faultDomainId.getId());
      faultDomainIdSet.remove(faultDomainId.getId());
   }

   public void updateFaultDomain(com.vmware.vim.sms.domain.replication.FaultDomainId faultDomainId) {
      FaultDomainInfo fdInfo = queryFaultDomainInfo(faultDomainId);
      if (fdInfo == null) {
         log.error("[updateFaultDomain] No fault domain info returned for the fault domain id: {}", faultDomainId);
         return;
      }
      String fdId = faultDomainId.getId();
      // Only refreshes a mapping that already exists, keeping its owner id and type; unknown ids
      // are ignored rather than added.
      if (getProviderCache().containsFaultDomain(fdId)) {
         FaultDomainMapping existingMapping = getProviderCache().getFaultDomainMapping(fdId);
         FaultDomainMapping newMapping = new FaultDomainMapping(existingMapping.getId(), existingMapping.getType(), fdInfo);
         getProviderCache().addFaultDomainMapping(fdId, newMapping);
      }
   }

   private FaultDomainInfo queryFaultDomainInfo(com.vmware.vim.sms.domain.replication.FaultDomainId faultDomainId) {
      FaultDomainInfo fdInfo = null;
      try {
         com.vmware.vim.sms.domain.replication.FaultDomainId[] result =
                 vasaClient.queryFaultDomain(new com.vmware.vim.sms.domain.replication.FaultDomainId[]{faultDomainId}, false);
         if (result == null || result.length == 0) {
            log.error("No fault domain info returned for the fault domain id: {}", faultDomainId);
            return null;
         }

         com.vmware.vim.sms.domain.replication.FaultDomainId fdId = result[0];
         if (!(fdId instanceof FaultDomainInfo)) {
            log.error("Failed to fetch fault domain info for the fault domain id: {}", faultDomainId);
            return null;
         }

         fdInfo = (FaultDomainInfo) fdId;
      } catch (Exception e) {
         log.error("Query fault domain failed: FaultDomainId={}", faultDomainId, e);
      }
      return fdInfo;
   }

   /**
    * Rebuilds this provider's fault-domain mappings from a full list: DATASERVICE maps all to the
    * provider; PERSISTENCE maps array-less domains to the provider and those on arrays in
    * getActiveArrays (which includes last-active arrays) to the array. Any other type maps
    * nothing, so the flush below removes all previous ones.
    */
   public void updateFaultDomainCache(FaultDomainInfo[] fdArray) {
      String providerId = getProviderInfo().getUid();
      Set<String> fdForVp = new HashSet<String>(); // Current set of FD for this VP
      String storageArrayId = null;
      ProviderCache providerCache = getProviderCache();
      if (this.getType() == VasaProviderType.DATASERVICE) {
         log.debug("[updateFaultDomainCache] Begin caching fault domain for DataService provider id = {}", providerId);

         for (FaultDomainInfo fdInfo : fdArray) {
            formatArrayId(fdInfo);
            FaultDomainMapping mapping =
                    new FaultDomainMapping(providerId, FaultDomainMapping.Type.PROVIDER, fdInfo);
            providerCache.addFaultDomainMapping(fdInfo.getId(), mapping);
            fdForVp.add(fdInfo.getId());
            log.trace("[updateFaultDomainCache] Caching FaultDomain = {} for DataService provider id = {}", fdInfo.getId(), providerId);
         }
      } else if (this.getType() == VasaProviderType.PERSISTENCE) {
         log.debug("[updateFaultDomainCache] Begin caching fault domain for Persistence provider id = {}", providerId);
         Set<String> activeArrays = this.getActiveArrays();
         String fdId = null;
         for (FaultDomainInfo fdInfo : fdArray) {
            formatArrayId(fdInfo);
            storageArrayId = fdInfo.getStorageArrayId();
            fdId = fdInfo.getId();
            if (null == storageArrayId) {
               FaultDomainMapping mapping =
                       new FaultDomainMapping(providerId, FaultDomainMapping.Type.PROVIDER, fdInfo);
               providerCache.addFaultDomainMapping(fdId, mapping);
               fdForVp.add(fdId);
            } else if (activeArrays.contains(storageArrayId)) {
               FaultDomainMapping mapping =
                       new FaultDomainMapping(storageArrayId, FaultDomainMapping.Type.ARRAY, fdInfo);
               providerCache.addFaultDomainMapping(fdId, mapping);
               fdForVp.add(fdId);
               log.trace("[updateFaultDomainCache] Provider id = {} is active for FaultDomain = {}, array id = {}",
                       providerId, fdId, storageArrayId);
            } else {
               log.trace("[updateFaultDomainCache] Provider id = {} is not active for FaultDomain = {}, array id = {}",
                       providerId, fdId, storageArrayId);
            }
         }
      }
      flushFaultDomainIdSet(fdForVp);
   }

   /**
    * Changes the passed object in place by prefixing its array id with this provider's namespace;
    * null infos and infos without an array id are left alone.
    */
   private void formatArrayId(FaultDomainInfo fdInfo) {
      if (fdInfo != null && fdInfo.getStorageArrayId() != null) {
         String storageArrayId = fdInfo.getStorageArrayId();
         fdInfo.setStorageArrayId(VasaProviderUtils.getNamespacePrefixedObjectId(this.getNamespace(), storageArrayId));
         log.debug("[formatArrayId] Updated storageArrayId for FaultDomainId {}, from {} to {}.",
                 fdInfo.getId(), storageArrayId, fdInfo.getStorageArrayId());
      }
   }

   private void validateQueryPointInTimeReplicaParam(QueryPointInTimeReplicaParam queryParam) {
      if (queryParam == null) return;
      QueryPointInTimeReplicaParam.ReplicaQueryIntervalParam pitParam = queryParam.getReplicaTimeQueryParam();
      if (pitParam == null) return;

      log.debug("[validateQueryPointInTimeReplicaParam] ReplicaQueryIntervalParam is set as fromDate={}, \n toDate={}, \n number={}",
              pitParam.getFromDate(), pitParam.getToDate(), pitParam.getNumber());

      boolean setFromDate = (pitParam.getFromDate() != null);
      boolean setToDate = (pitParam.getToDate() != null);
      boolean setNumber = (pitParam.getNumber() != null);

      // Besides fromDate after toDate, exactly two of the three fields or none may be set.
      // Example: fromDate with number passes, all three fail, number alone fails.
      if (setFromDate && setToDate && pitParam.getFromDate().after(pitParam.getToDate())){
         log.error("[validateQueryPointInTimeReplicaParam] Failing validation because fromDate is after toDate.");
         throw new InvalidArgument("queryParam");
      }
      else if ((setFromDate && setToDate && !setNumber)
              || (setFromDate && !setToDate && setNumber)
              || (!setFromDate && setToDate && setNumber)
              || (!setFromDate && !setToDate && !setNumber))
         return;
      else {
         log.error("[validateQueryPointInTimeReplicaParam] Failing validation because properties in ReplicaQueryIntervalParam are not set correctly.");
         throw new InvalidArgument("queryParam");
      }
   }

   /**
    * Ownership of a replication group is judged through its fault domain, so the ids are turned
    * into fault-domain ids and checked together.
    */
   private void validateReplicationGroup(ReplicationGroupId[] groupId) throws InactiveProvider {
      int length = groupId.length;
      FaultDomainId[] fdIds = new FaultDomainId[length];
      for (int i=0; i<length; i++) {
         fdIds[i] = groupId[i].getFaultDomainId();
      }
      validateFaultDomain(fdIds);
   }

   private void validateReplicationGroup(ReplicationGroupId groupId) throws InactiveProvider {
      // Single-group form used by validateFailoverParam.
      this.validateReplicationGroup(new ReplicationGroupId[] {groupId});
   }

   private void validateFaultDomain(FaultDomainId[] faultDomainIds) throws InactiveProvider {
      // An empty list means every domain belongs to this provider or has no known owner; otherwise
      // InactiveProvider carries the owning providers so the caller can redirect.
      List<FaultDomainProviderMapping> mappingList = getFaultDomainProviderMapping(faultDomainIds);
      if (mappingList.isEmpty()) return;
      log.debug("[validateFaultDomain] Found new active VPs for fault domains");
      InactiveProvider inactiveFault = new InactiveProvider();
      inactiveFault.setMapping(mappingList.toArray(new FaultDomainProviderMapping[0]));
      throw inactiveFault;
   }

   /**
    * Groups foreign fault domains by owning provider without duplicates. Example: f1, f1 and f2
    * owned by P2, and f3 owned by this provider, give one mapping for P2 with f1 and f2. The ids
    * must be FaultDomainId or toArray throws ArrayStoreException.
    */
   private List<FaultDomainProviderMapping> getFaultDomainProviderMapping(FaultDomainId[] fdIdList) {
      ProviderCache providerCache = this.getProviderCache();

      // Using a Map of key = active provider mof, value = map of FaultDomainId of the active provider
      // keyed by id, to avoid FaultDomainId duplication.
      Map<ManagedObjectReference, Map<String, FaultDomainId>> providerMap =
              new HashMap<ManagedObjectReference, Map<String, FaultDomainId>>();

      // Group the fault domains by active provider, then create FaultDomainProviderMapping objects
      for (FaultDomainId fdId : fdIdList) {
         String id = fdId.getId();
         try {
            // Domains with no known owner throw NotFoundException and are only logged, so they do
            // not fail validation.
            String providerIdForFd = providerCache.getProviderIdForFaultDomain(id);
            if (!providerIdForFd.equals(this.providerUid)) {
               log.error("[validateFaultDomain] This provider {} is not the active provider for FaultDomainId {}. Provider {} is the correct active provider.",
                       this.providerUid, id, providerIdForFd);
               ManagedObjectReference providerMof = providerCache.getProvider(providerIdForFd)._getRef();
               Map<String, FaultDomainId> fdSet = providerMap.get(providerMof);
               if (fdSet == null) {
                  fdSet = new HashMap<String, FaultDomainId>();
                  providerMap.put(providerMof, fdSet);
               }
               // Keyed by id so repeated ids in the input yield one entry per provider.
               if (!fdSet.containsKey(fdId.getId())) {
                  fdSet.put(fdId.getId(), fdId);
               }
            }
         } catch (NotFoundException e) {
            log.warn("[getFaultDomainProviderMapping] Could not find provider associated with" +
                    "FaultDomainId {}.", id);
         }
      }

      List<FaultDomainProviderMapping> fdMappingList = new ArrayList<FaultDomainProviderMapping>();
      for (Map.Entry<ManagedObjectReference, Map<String, FaultDomainId>> entry : providerMap.entrySet()) {
         FaultDomainProviderMapping fdMapping = new FaultDomainProviderMappingImpl();
         fdMapping.setActiveProvider(entry.getKey());
         fdMapping.setFaultDomainId(entry.getValue().values().toArray(new com.vmware.vim.binding.vim.vm.replication.FaultDomainId[0]));
         fdMappingList.add(fdMapping);
      }
      return fdMappingList;
   }

   /**
    * Rejects a missing or empty group list, then checks the groups one at a time. Example: g1
    * owned by P2 and g2 owned by P3 raises InactiveProvider listing only P2.
    */
   private void validateFailoverParam(FailoverParam failoverParam) throws InactiveProvider {
      FailoverParam.ReplicationGroupData[] groupsToFailover = failoverParam.getReplicationGroupsToFailover();
      if (groupsToFailover == null || groupsToFailover.length == 0) {
         log.error("[validateFailoverParam] Invalid input: replicationGroupsToFailover is null or empty.");
         throw new InvalidArgument("failoverParam");
      }

      for (FailoverParam.ReplicationGroupData groupData : groupsToFailover) {
         this.validateReplicationGroup(groupData.getGroupId());
      }
   }

   private void validateProviderStatus() throws ProviderUnavailable{
      // Only online passes; connected, syncError, offline and disconnected all raise
      // ProviderUnavailable.
      String vpStatus = getProviderInfo().getStatus();
      if (!VasaProviderInfo.VasaProviderStatus.online.toString().equals(vpStatus)) {
         throw new ProviderUnavailable();
      }
   }

}
