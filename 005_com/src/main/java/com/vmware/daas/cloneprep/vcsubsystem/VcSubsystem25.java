package com.vmware.daas.cloneprep.vcsubsystem;
import com.vmware.daas.cloneprep.cache.CPComputeResource;
import com.vmware.daas.cloneprep.cache.CacheManager;
import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.vcsubsystem.VcSubsystemLifecycle;
import com.vmware.daas.vimclient.VimClientConfig;
import com.vmware.daas.vimclient.VimClientConnection;
import com.vmware.vim25hic.AboutInfo;
import com.vmware.vim25hic.ArrayOfUserSession;
import com.vmware.vim25hic.Event;
import com.vmware.vim25hic.EventFilterSpec;
import com.vmware.vim25hic.EventFilterSpecByEntity;
import com.vmware.vim25hic.EventFilterSpecByTime;
import com.vmware.vim25hic.EventFilterSpecRecursionOption;
import com.vmware.vim25hic.InternalVimPortType;
import com.vmware.vim25hic.KmipClusterInfo;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.ObjectSpec;
import com.vmware.vim25hic.PropertyFilterSpec;
import com.vmware.vim25hic.PropertySpec;
import com.vmware.vim25hic.RuntimeFaultFaultMsg;
import com.vmware.vim25hic.SelectionSpec;
import com.vmware.vim25hic.TraversalSpec;
import com.vmware.vim25hic.UserSession;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class VcSubsystem25 extends VcSubsystemLifecycle implements IVcSubsystem {
   public static interface IVcMethodCall<T> {

      T invoke() throws Exception;
   }


   public static final String TASK_INFO_ERROR_PROPERTY = "info.error";
   public static final String TASK_INFO_RESULT_PROPERTY = "info.result";
   public static final String TASK_INFO_STATE_PROPERTY = "info.state";
   public static final String TASK_INFO_ENTITY = "info.entity";
   public static final String TASK_INFO_NAME = "info.name";
   public static final String TASK_INFO = "info";
   public static final String VM_POWERSTATE_PROPERTY = "runtime.powerState";
   public static final String VM_PARENT_RUNTIME_HOST_PROPERTY = "runtime.host";
   public static final String VM_GUEST_NET_PROPERTY = "guest.net";
   public static final String VM_INSTANT_CLONE_FROZEN_PROPERTY =
      "runtime.instantCloneFrozen";
   public static final String VM_PARENT_TEMPLATE_PROPERTY =
      "runtime.quiescedForkParent";
   public static final String RECENT_TASK = "recentTask";

   private static final String MACHINE_DOT_ID_KEY = "machine.id";
   private static final String VM_CONFIG = "config";
   private static final String VM_LAYOUT = "layout";
   private static final String OWNER = "owner";
   private static final String ENVIRONMENT_BROWSER = "environmentBrowser";
   private static final String LAYOUT_DOT_SNAPSHOT = "layout.snapshot";
   private static final String PROPERTY_NAME = "name";
   private static final String PROPERTY_CHILD_ENTITY = "childEntity";
   private static final String CLUSTER_CONFIG = "configuration";
   private static final String CUSTOMIZATION_SPEC_INFO = "info";
   private static final String VM_VIRTUAL_DISK = "VirtualDisk";
   private static final int KILOBYTES = 1024;
   private static final CPLogger log = new CPLogger(VcSubsystem25.class);

   // VC MOB cache manager
   private final CacheManager cm;

   /**
    * Task update tracker
    */
   public final PropertyCollectorUpdateTracker updateTracker;

   private Thread updateTrackerThread;

   // Number of VC invocations, counted while profiling is enabled.
   private AtomicLong vcInvocationCount = new AtomicLong();

   /**
    * Both flags start true and are cleared only after the constructor has started the tracker
    * thread.
    */
   private boolean shutdownInitiated = true;
   private boolean shutdownSuccess = true;

   // Cache Manager initialization status flag
   private volatile boolean isCacheManagerInitialized = false;

   private final ReentrantLock cmInitLock = new ReentrantLock();
   private final Condition cmInitCondition = cmInitLock.newCondition();

   /**
    * Upper bound, in minutes, on how long ensureCacheInitialized waits for the constructor.
    */
   private static final long MAX_CM_INIT_WAIT_TIME_MIN = 10;

   private static final int rootIndexOffsetForVMC = 3;

   static final String SERVICE_INSTANCE = "ServiceInstance";

   public VcSubsystem25(VimClientConfig config, VimClientConnection connection)
      throws CPVcSubsystemException, CPVcException {

      super(config, connection);
      this.updateTracker = new PropertyCollectorUpdateTracker(this);
      // The tracker thread is started before the cache manager is built because a failed cache
      // build calls shutdown(), which stops and joins this thread.
      this.updateTrackerThread = new Thread(updateTracker, "VC thread");
      this.updateTrackerThread.start();
      if (log.isDebugEnabled()) {
         log.debug("Created a vc subsystem for vc url "
            + config.getServiceUrl()
            + "and user " + config.getUsername());
      }
      // Until this point shutdownInitiated is still true, so requestStartupTaskUpdateThread
      // refuses to start a second tracker thread while the constructor runs.
      this.shutdownInitiated = false;
      this.shutdownSuccess = false;
      try {
         cm = new CacheManager(config.getId(), this);
      } catch (CPVcSubsystemException | CPVcException ex) {
         log.error("Error initializing the cache. Shutting down.");
         if (log.isDebugEnabled()) {
            log.debug("Error initializing the cache", ex);
         }
         shutdown();
         throw ex;
      }

      try {
         // Wakes callers blocked in ensureCacheInitialized. The flag is volatile, so callers that
         // never wait see it as well.
         this.cmInitLock.lock();
         this.isCacheManagerInitialized = true;
         this.cmInitCondition.signalAll();
      } finally {
         this.cmInitLock.unlock();
      }
   }

   /**
    * Blocks the caller until the constructor has built the cache manager, then asserts that the
    * cache itself has finished loading.
    */
   private void ensureCacheInitialized() {
      // Make sure the cache is initialized
      if (!this.isCacheManagerInitialized) {
         try {
            this.cmInitLock.lock();
            // Waits once, for at most MAX_CM_INIT_WAIT_TIME_MIN. A timeout, an early wakeup or an
            // interrupt all fall through to the assert below, which then decides.
            cmInitCondition.await(MAX_CM_INIT_WAIT_TIME_MIN, TimeUnit.MINUTES);
         } catch (InterruptedException ie) {
            // Restores the interrupt flag so the caller can still see the interrupt after the
            // assert runs.
            Thread.currentThread().interrupt();
         } finally {
            this.cmInitLock.unlock();
         }
      }
      Assert.that(this.isCacheManagerInitialized,
         "CacheManager failed to initialize in time.");

      Assert.that(cm.ensureInitalization(), "VC Cache failed to initialize in time.");
   }

   public boolean isTaskUpdateThreadAlive() {
      boolean isAlive = false;
      synchronized (this.padLock) {
         if (this.updateTrackerThread != null) {
            // The tracker counts as alive while its thread runs or while the tracker has not yet
            // reported itself terminated. Either one blocks a restart.
            isAlive = this.updateTrackerThread.isAlive() ||
               !this.updateTracker.isTerminated();
         }
      }
      return isAlive;
   }

   public void requestStartupTaskUpdateThread() {
      synchronized (this.padLock) {
         if (this.shutdownInitiated) {
            log.info("The VC subsystem is shutting down. Skip starting up task update thread.");
            return;
         }

         // The same tracker instance is reused. A new thread starts only when the old thread has
         // died and the tracker has terminated, so two threads never run it at once.
         if (this.updateTrackerThread == null ||
            (!this.updateTrackerThread.isAlive()
            && this.updateTracker.isTerminated())) {
            log.info("Starting up task update thread...");
            this.updateTrackerThread = new Thread(updateTracker, "VC thread");
            this.updateTrackerThread.start();
         }
      }
   }

   /**
    * The order matters. The cache stops first. Then the flag is set under padLock, so
    * requestStartupTaskUpdateThread cannot start a new tracker thread. Then the tracker is stopped
    * and joined, and only then is the connection dropped.
    */
   @Override
   public void shutdown() {
      if (log.isDebugEnabled()) {
         log.debug("Starting shutdown of vc subsystem with vc url "
            + this.vimConfig.getServiceUrl()
            + " and user " + this.vimConfig.getUsername());
      }
      if (VcConnectionFactory.getProfilingInfo().isEnable()) {
         log.debug("Total VC invocations: " + this.vcInvocationCount.get());
      }
      // The cache manager is not yet set when its own construction failed.
      if (this.cm != null) {
         this.cm.shutdown();
      }
      synchronized (this.padLock) {
         this.shutdownInitiated = true;
      }
      this.updateTracker.shutdown();
      try {
         this.updateTrackerThread.join();
      } catch (InterruptedException e1) {
         // Fine to ignore as we are shutting down.
         log.debug("Interrupted while waiting to join. Ignoring");
         // Restores the interrupt flag; shutdown still goes on to disconnect.
         Thread.currentThread().interrupt();
      }
      log.debug("Finish shut down PropertyCollectorUpdateTracker.");

      synchronized (this.padLock) {
         try {
            log.debug("Start to disconnect vimConnection");
            this.disconnect();
         } catch (Exception e) {
            log.warn("Failed to disconnect to the VC server at: "
               + this.vimConfig.getServiceUrl()
               + " with user: "
               + this.vimConfig.getUsername());
         } finally {
            // The connection is cleared and shutdown is marked successful even when disconnect
            // throws.
            this.vimConnection = null;
            this.shutdownSuccess = true;
            if (log.isDebugEnabled()) {
               log.debug("Vc subsystem with url "
                  + this.vimConfig.getServiceUrl()
                  + " and user "
                  + this.vimConfig.getUsername()
                  + " has been shutdown.");
            }
         }
      }
   }

   private boolean shutdownInitiated() {
      synchronized (this.padLock) {
         return this.shutdownInitiated;
      }
   }


   /**
    * Get the service for the Vc subsystem, making sure that it is connected.
    *
    * @return The VIM connection port
    */
   public InternalVimPortType getService() throws CPVcConnectionException,
      CPInternalErrorException {
      // Every call to getService counts as one VC invocation while profiling is on. The total is
      // logged at shutdown.
      if (VcConnectionFactory.getProfilingInfo().isEnable()) {
         this.vcInvocationCount.incrementAndGet();
      }
      // The connection is checked and read under padLock, so shutdown cannot null vimConnection
      // between the check and the read. The returned port is then used outside the lock.
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getService();
      }
   }

   public ManagedObjectReference getPropCol() throws
      CPVcConnectionException, CPInternalErrorException {
      // Same pattern as getService: check, then read, all under padLock.
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getPropCol();
      }
   }

   public ManagedObjectReference getFileManager() throws
      CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getFileManager();
      }
   }

   public ManagedObjectReference getViewManager() throws
      CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getViewManager();
      }
   }

   public ManagedObjectReference getCustManager() throws
      CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getCustManager();
      }
   }

   public String getVcApiVersion()
      throws CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getVcApiVersion();
      }
   }

   private ManagedObjectReference getAuthorizationManager() throws
      CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getAuthorizationManager();
      }
   }

   private ManagedObjectReference getNfcService() throws
      CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getNfcService();
      }
   }

   private ManagedObjectReference getSearchIndex() throws
      CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getSearchIndex();
      }
   }

   public UserSession getCurrentSession() throws
      CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getSession();
      }
   }

   private ManagedObjectReference getSessionMgr() throws
      CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getSessionMgr();
      }
   }

   public ManagedObjectReference getCbrcManager() throws
      CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getCbrcManager();
      }
   }

   public ManagedObjectReference getCustomFieldsManager() throws
      CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();
         return this.vimConnection.getCustomFieldsManager();
      }
   }

   public ManagedObjectReference getCryptoManager() throws
      CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getCryptoManager();
      }
   }

   public ManagedObjectReference getAlarmManager() throws
      CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getAlarmManager();
      }
   }

   public List<ManagedObjectReference> getAllAlarms(ManagedObjectReference alarmManager)
      throws CPVcConnectionException, CPInternalErrorException, RuntimeFaultFaultMsg {
      return getService().getAlarm(alarmManager, null);
   }

   @Override
   public void disableMemoryAlarm(String vmMoId)
      throws CPVcConnectionException, RuntimeFaultFaultMsg {

      // When the cache holds no alarm moid (null or empty), nothing is disabled and only a warning
      // is logged.
      String vmMemoryUsageAlarmMoid = this.cm.getVmMemoryUsageAlarmMoid();
      if (!StringUtils.isEmpty(vmMemoryUsageAlarmMoid)) {
         getService().disableAlarm(
            getAlarmManager(),
            MoType.ALARM.getMoRef(
               vmMemoryUsageAlarmMoid),
            MoType.MANAGED_ENTITY.getMoRef(vmMoId));
      } else {
         log.warn("vmMemoryUsageAlarmMoid is null, hence cannot disable it for VM {}.", vmMoId);
      }
   }

   public ManagedObjectReference getEventManager() throws CPVcConnectionException,
      CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getEventManager();
      }
   }

   /**
    * Returns true if the cluster itself logged at least one EDRS scale-out event in the last 11
    * minutes.
    */
   public boolean hasRecentEDRSScaleOutEvent(String clusterMoid) throws
      CPVcConnectionException,
      CPInternalErrorException, RuntimeFaultFaultMsg {
      ManagedObjectReference eventManager = getEventManager();

      // Filter spec to find out EDRS scale out events for server farm cluster
      EventFilterSpec filterSpec = CPComputeResource.getFilterSpecForEdrs();
      try {
         // We will fetch EDRS events created in the last 11 mins, based on the VC time.
         EventFilterSpecByTime timeFilter = new EventFilterSpecByTime();
         DatatypeFactory datatypeFactory = DatatypeFactory.newInstance();
         // The window is based on VC's clock, not the local one, so local clock skew does not
         // shift it. For example, VC time 10:30:00 gives a begin time of 10:19:00.
         XMLGregorianCalendar vcTime = this.getVCSystemTime();
         GregorianCalendar vcGregorianCalendar = vcTime.toGregorianCalendar();
         vcGregorianCalendar.add(Calendar.MINUTE, -11);
         vcTime = datatypeFactory.newXMLGregorianCalendar(vcGregorianCalendar);
         timeFilter.setBeginTime(vcTime);
         filterSpec.setTime(timeFilter);
         log.trace("VC time {}", vcTime);
      } catch (DatatypeConfigurationException e) {
         // Without a datatype factory no time window can be built, so the method reports no recent
         // events instead of querying without a window.
         log.warn("Ignoring Scale out events query");
         return false;
      }

      // EventFilterSpecByEntity to pass cluster
      EventFilterSpecByEntity entity = new EventFilterSpecByEntity();
      entity.setEntity(MoType.CLUSTER_COMPUTE_RESOURCE.getMoRef(clusterMoid));
      // SELF limits the match to events on the cluster itself; its hosts and VMs are excluded.
      entity.setRecursion(EventFilterSpecRecursionOption.SELF);
      filterSpec.setEntity(entity);

      List<Event> edrsEvents = getService().queryEvents(eventManager, filterSpec);
      if (CollectionUtils.isNotEmpty(edrsEvents)) {
         log.debug("Seen {} EDRS Scale out events for {} in the last 11 mins",
            edrsEvents.size(),
            clusterMoid);
         return true;
      }
      return false;
   }

   /*
    * Get estimated VC system time from ServiceInstance instance.
    */
   final static ManagedObjectReference svcRef = new ManagedObjectReference();

   /**
    * Asks VC for its own current time, using the ServiceInstance reference.
    */
   public XMLGregorianCalendar getVCSystemTime() throws CPVcConnectionException,
      CPInternalErrorException, RuntimeFaultFaultMsg {
      svcRef.setType(SERVICE_INSTANCE);
      svcRef.setValue(SERVICE_INSTANCE);
      return this.getService().currentTime(svcRef);
   }

   /**
    * Returns the reference of the status task that VC starts, not the status itself. The result
    * must be read from that task. Each getService call here counts as one invocation while
    * profiling is on.
    */
   public ManagedObjectReference getKmipClustersCheckStatus() throws CPVcConnectionException,
      CPInternalErrorException, RuntimeFaultFaultMsg {
      ManagedObjectReference cryptoManager = getCryptoManager();
      List<KmipClusterInfo> kmipClusters;
      kmipClusters = getService().listKmipServers(cryptoManager, null);
      ManagedObjectReference checkStatus = getService().retrieveKmipServersStatusTask(cryptoManager,
         kmipClusters);
      return checkStatus;
   }

   public ManagedObjectReference getRoot() throws
      CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getRoot();
      }
   }

   public AboutInfo getAbout() throws
      CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getAbout();
      }
   }


   /**
    * Returns the key of every session listed by the session manager, in list order.
    */
   public Iterable<String> getAllSessions() throws Exception {
      ArrayOfUserSession sessionsArray = getSingleProperty(getSessionMgr().getValue(),
         MoType.SESSION_MGR, "sessionList", ArrayOfUserSession.class);
      UserSession[] sessions = sessionsArray.getUserSession().toArray(new UserSession[0]);
      // An empty session list fails this assert.
      Assert.notNullOrEmpty(sessions, "List of sessions cannot be null.");
      List<String> sessionKeys = new ArrayList<>();
      for (UserSession session : sessions) {
         sessionKeys.add(session.getKey());
      }
      return sessionKeys;
   }

   /**
    * Retrieves the requested properties for the folder and for every object reachable from it:
    * child folders, datacenters with their VM and host folders and datastores, and compute
    * resources with their hosts, datastores and nested resource pools. The folder must not be null
    * and propSpec must not be empty.
    */
   private ObjectContent[] getContentsRecursively(ManagedObjectReference folder,
      List<PropertySpec> propSpec) throws CPVcSubsystemException, CPVcException {
      Assert.notNull(folder, "Folder moref cannot be null.");
      Assert.that(propSpec != null && !propSpec.isEmpty(), "Invalid typeinfo.");

      // These names connect the named traversal specs below to the selection specs that refer back
      // to them. A mismatch silently stops the recursion at that level.
      final String TRAVERSE_CHILD = "traverseChild";
      final String CHILD_RESOURCE_POOL = "ResourcePoolToResourcePool";

      SelectionSpec travChdSpec = new SelectionSpec();
      SelectionSpec chdResSpec = new SelectionSpec();

      travChdSpec.setName(TRAVERSE_CHILD);
      chdResSpec.setName(CHILD_RESOURCE_POOL);

      // To traverse.
      // datacenter -> VM folder.
      TraversalSpec datacenterToFolder = new TraversalSpec();
      datacenterToFolder.setType(MoType.DATACENTER.toString());
      datacenterToFolder.setPath("vmFolder");
      datacenterToFolder.setSkip(false);
      datacenterToFolder.getSelectSet().add(travChdSpec);

      // compute resource -> root resource pool.
      TraversalSpec computeResourceToResourcePool = new TraversalSpec();
      computeResourceToResourcePool.setType(MoType.COMPUTE_RESOURCE.toString());
      computeResourceToResourcePool.setPath("resourcePool");
      computeResourceToResourcePool.setSkip(false);
      // Enters the root pool; recursion into child pools happens through the named spec below.
      computeResourceToResourcePool.getSelectSet().add(chdResSpec);

      // resource pool -> children resource.
      TraversalSpec resourcePoolToResourcePool = new TraversalSpec();
      resourcePoolToResourcePool.setType(MoType.RESOURCE_POOL.toString());
      resourcePoolToResourcePool.setName(CHILD_RESOURCE_POOL);
      resourcePoolToResourcePool.setPath("resourcePool");
      resourcePoolToResourcePool.setSkip(false);
      // Refers to itself by name, so pools nested at any depth are visited.
      resourcePoolToResourcePool.getSelectSet().add(chdResSpec);

      // compute resource -> host.
      TraversalSpec computeResourceToHostSystem = new TraversalSpec();
      computeResourceToHostSystem.setType(MoType.COMPUTE_RESOURCE.toString());
      computeResourceToHostSystem.setPath("host");
      // No select set: the walk stops at the host, as it does at the datastore below.
      computeResourceToHostSystem.setSkip(false);

      // compute resource -> datastore.
      TraversalSpec computeResourceToDatastore = new TraversalSpec();
      computeResourceToDatastore.setType(MoType.COMPUTE_RESOURCE.toString());
      computeResourceToDatastore.setPath("datastore");
      computeResourceToDatastore.setSkip(false);

      // Datacenter -> Host folder.
      TraversalSpec datacenterToHostFolder = new TraversalSpec();
      datacenterToHostFolder.setType(MoType.DATACENTER.toString());
      datacenterToHostFolder.setPath("hostFolder");
      datacenterToHostFolder.setSkip(false);
      datacenterToHostFolder.getSelectSet().add(travChdSpec);

      // Datacenter -> datastore.
      TraversalSpec datacenterToDatastore = new TraversalSpec();
      datacenterToDatastore.setType(MoType.DATACENTER.toString());
      datacenterToDatastore.setPath("datastore");
      datacenterToDatastore.setSkip(false);

      // Folder -> child folder.
      TraversalSpec traversalSpec = new TraversalSpec();
      traversalSpec.setType(MoType.FOLDER.toString());
      traversalSpec.setName(TRAVERSE_CHILD);
      traversalSpec.setPath("childEntity");
      traversalSpec.setSkip(false);

      // Selection spec that recurses into the folder traversal by name.
      SelectionSpec newSelSpec = new SelectionSpec();
      // Lets the folder traversal re-enter itself for folders nested at any depth.
      newSelSpec.setName(traversalSpec.getName());

      traversalSpec.getSelectSet().addAll(Arrays.asList(newSelSpec,
         datacenterToFolder,
         datacenterToHostFolder,
         datacenterToDatastore,
         computeResourceToResourcePool,
         resourcePoolToResourcePool,
         computeResourceToHostSystem,
         computeResourceToDatastore));

      // Object spec (parent folder (in which we search) and selection sets.
      ObjectSpec objectSpec = new ObjectSpec();
      objectSpec.setObj(folder);
      // With skip false, the starting folder's own properties are returned as well.
      objectSpec.setSkip(false);
      // Only the folder traversal is attached here; every other traversal is reached through its
      // select set.
      objectSpec.getSelectSet().addAll(Arrays.asList(traversalSpec));

      // List to get contents.
      final PropertyFilterSpec spec = new PropertyFilterSpec();
      spec.getPropSet().addAll(propSpec);
      spec.getObjectSet().add(objectSpec);

      // Goes through callVcMethod rather than calling VC directly, tagged as a GetContents
      // operation on this folder.
      ObjectContent[] ret = callVcMethod(new IVcMethodCall<ObjectContent[]>() {
         @Override
         public ObjectContent[] invoke() throws Exception {
            return retrieveProperties(Arrays.asList(spec));
         }
      }, new VcOperationContext(VcOperationContext.VcOperation.GetContents, folder));
      return ret;
   }

}
