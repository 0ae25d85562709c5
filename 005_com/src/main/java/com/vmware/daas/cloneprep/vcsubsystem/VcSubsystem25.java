/*
 * Wraps one VC connection behind a single facade that issues synchronous calls, starts
 * asynchronous tasks and serves inventory reads from a CacheManager. Synchronous calls run through
 * callVcMethod, which wraps an IVcMethodCall in VcExceptionHandler for retry and reconnect.
 * Task-starting calls run through AsynchronousVcMethod, which registers the returned task or VM
 * reference with the PropertyCollectorUpdateTracker thread; that thread later invokes the caller's
 * completion callback. Per-connection manager references are read under padLock after
 * checkVcConnection. The constructor starts the tracker thread, builds the cache and then signals
 * cmInitCondition, and cache-backed methods block in ensureCacheInitialized until that signal.
 */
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
import com.vmware.daas.cloneprep.common.CPInvalidParameterException;
import com.vmware.daas.cloneprep.common.CPInvalidParentVmException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.vim25hic.DynamicProperty;
import com.vmware.vim25hic.VirtualMachineConfigInfo;
import com.vmware.vim25hic.VirtualMachineConfigOption;
import java.util.Set;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.common.profiling.VcProfileEntry;
import com.vmware.daas.cloneprep.service.ComputeOverrideSpec;
import com.vmware.daas.cloneprep.service.vcobject.VcVmIpAddressInfo;
import com.vmware.daas.cloneprep.service.vcobject.VcVmNicInfo;
import com.vmware.daas.cloneprep.workflowengine.RequestId;
import com.vmware.vim25hic.ArrayOfGuestNicInfo;
import com.vmware.vim25hic.ArrayOfVirtualDevice;
import com.vmware.vim25hic.GuestNicInfo;
import com.vmware.vim25hic.NetIpConfigInfoIpAddress;
import com.vmware.vim25hic.VirtualDevice;
import com.vmware.vim25hic.VirtualMachinePowerState;
import com.vmware.vim25hic.VirtualPCIPassthrough;
import com.vmware.vim25hic.VirtualPCIPassthroughVmiopBackingInfo;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import com.vmware.daas.cloneprep.action.VcAction;
import com.vmware.vim25hic.DisabledMethodRequest;
import com.vmware.vim25hic.EntityDisabledMethodInfo;
import com.vmware.vim25hic.FileQueryFlags;
import com.vmware.vim25hic.HostDatastoreBrowserSearchSpec;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.VirtualMachineConfigSpec;
import com.vmware.vim25hic.VirtualMachineMovePriority;
import com.vmware.vim25hic.VirtualMachineRelocateSpec;
import org.apache.commons.lang3.ArrayUtils;
import com.vmware.daas.cloneprep.cache.CPSnapshot;
import com.vmware.daas.cloneprep.common.CPRuntimeException;
import com.vmware.daas.cloneprep.common.CPVcInvalidCertificateException;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.vimclient.ssl.CPCertContext;
import com.vmware.vim25hic.ArrayOfVirtualMachineFileLayoutSnapshotLayout;
import com.vmware.vim25hic.HostDatastoreBrowserSearchResults;
import com.vmware.vim25hic.MethodFault;
import com.vmware.vim25hic.RequestCanceled;
import com.vmware.vim25hic.VirtualMachineFileLayoutSnapshotLayout;
import com.vmware.vim25hic.VirtualSCSIController;
import com.vmware.vim25hic.VmDiskFileInfo;
import com.vmware.vim25hic.VmDiskFileQuery;
import com.vmware.vim25hic.VmDiskFileQueryFlags;
import com.vmware.vim25hic.Description;
import com.vmware.vim25hic.MethodFaultFaultMsg;
import com.vmware.vim25hic.MissingProperty;
import com.vmware.vim25hic.NotAuthenticated;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpecFileOperation;
import com.vmware.vim25hic.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25hic.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25hic.VirtualMachineCloneSpec;
import com.vmware.vim25hic.VirtualMachineFileLayout;
import com.vmware.vim25hic.VirtualMachineFileLayoutDiskLayout;
import com.vmware.vim25hic.VirtualMachineRelocateTransformation;
import java.util.Collections;
import com.vmware.vim25hic.CustomizationSpec;
import com.vmware.vim25hic.FileInfo;
import com.vmware.vim25hic.FolderFileInfo;
import com.vmware.vim25hic.VirtualMachineProfileSpec;
import com.vmware.vim25hic.VirtualMachineRelocateSpecDiskLocator;
import com.vmware.daas.cloneprep.cache.CPOpaqueNetwork;
import com.vmware.daas.cloneprep.cache.VirtualMachineHelper;
import com.vmware.daas.cloneprep.common.CPVirtualDiskException;
import com.vmware.vim25hic.ArrayOfCustomizationSpecInfo;
import com.vmware.vim25hic.CbrcDeviceSpec;
import com.vmware.vim25hic.CbrcDigestInfoResult;
import com.vmware.vim25hic.CustomizationSpecInfo;
import com.vmware.vim25hic.CustomizationSpecItem;
import com.vmware.vim25hic.VirtualDeviceBackingInfo;
import com.vmware.vim25hic.VirtualDeviceFileBackingInfo;
import com.vmware.vim25hic.VirtualMachineCreateChildSpec;
import java.util.stream.Collectors;
import com.vmware.daas.cloneprep.cache.CPDatacenter;
import com.vmware.daas.cloneprep.cache.CPDatastore;
import com.vmware.daas.cloneprep.cache.CPDatastoreCluster;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPNetwork;
import com.vmware.daas.cloneprep.cache.CPResourcePool;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.vim25hic.ManagedObjectNotFound;
import com.vmware.daas.cloneprep.cache.CPDvs;
import com.vmware.daas.cloneprep.cache.CPDvsPortGroup;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ExistingInternalVmView.HostLinkEnd;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator.LinkFilter;
import com.vmware.vim25hic.ArrayOfCustomFieldDef;
import com.vmware.vim25hic.ClusterConfigSpecEx;
import com.vmware.vim25hic.CustomFieldDef;
import com.vmware.vim25hic.DuplicateNameFaultMsg;
import com.vmware.vim25hic.InvalidPrivilegeFaultMsg;
import java.util.HashSet;
import javax.xml.ws.WebServiceException;
import com.vmware.daas.cloneprep.common.CPVapiException;
import com.vmware.daas.cloneprep.service.ComputePolicy;
import com.vmware.daas.cloneprep.vapisubsystem.IVapiSubsystem;
import com.vmware.daas.cloneprep.vapisubsystem.VapiSubsystemFactory;
import com.vmware.daas.vimclient.VcVersion;
import com.vmware.vim25hic.ArrayOfString;
import com.vmware.vim25hic.ClusterConfigInfo;
import com.vmware.vim25hic.DistributedVirtualSwitchPortCriteria;
import com.vmware.vim25hic.NamePasswordAuthentication;
import com.vmware.vim25hic.VirtualMachineInstantCloneSpec;
import com.vmware.vim25hic.VirtualMachineToolsRunningStatus;
import com.vmware.vim25hic.VirtualMachineToolsVersionStatus;
import java.math.BigInteger;
import com.vmware.vim25hic.GuestFileAttributes;
import com.vmware.vim25hic.GuestFileInfo;
import com.vmware.vim25hic.GuestListFileInfo;
import com.vmware.vim25hic.GuestProcessInfo;
import com.vmware.vim25hic.GuestProgramSpec;
import com.vmware.vim25hic.HostConfigInfo;
import com.vmware.vim25hic.VirtualMachineRuntimeInfo;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManagerFactory;

/**
 * Facade implementing IVcSubsystem for one VC endpoint and user. Nested IVcMethodCall classes each
 * carry the arguments of one VC operation. They are always run inside a VcExceptionHandler,
 * directly through callVcMethod or through AsynchronousVcMethod, so retries, reconnects and
 * profiling apply to every call made through those paths. A few methods call the port directly and
 * bypass that handling.
 */
public class VcSubsystem25 extends VcSubsystemLifecycle implements IVcSubsystem {
   /**
    * Delegate for exactly one VC call, passed to callVcMethod or callVcMethodAsync so that retry,
    * reconnect and profiling are applied the same way around every operation. Asynchronous
    * implementations return the Task reference that VC hands back; synchronous ones return the
    * value, or null for void VC methods.
    */
   public static interface IVcMethodCall<T> {

      /**
       * May throw any exception. VcExceptionHandler sorts the result: subsystem exceptions are
       * rethrown, other failures are classified and retried.
       */
      T invoke() throws Exception;
   }


   /**
    * Property paths on a VC Task object: error, result, state, the entity the task acts on, and
    * the task name.
    */
   public static final String TASK_INFO_ERROR_PROPERTY = "info.error";
   public static final String TASK_INFO_RESULT_PROPERTY = "info.result";
   public static final String TASK_INFO_STATE_PROPERTY = "info.state";
   public static final String TASK_INFO_ENTITY = "info.entity";
   public static final String TASK_INFO_NAME = "info.name";
   public static final String TASK_INFO = "info";
   /**
    * VM property paths; getVmsRuntimePropertiesMap recognises runtime.powerState, runtime.host and
    * guest.net by these exact strings when it decodes a batched read.
    */
   public static final String VM_POWERSTATE_PROPERTY = "runtime.powerState";
   public static final String VM_PARENT_RUNTIME_HOST_PROPERTY = "runtime.host";
   public static final String VM_GUEST_NET_PROPERTY = "guest.net";
   /**
    * Boolean runtime flag that isVmFrozen reads by this path.
    */
   public static final String VM_INSTANT_CLONE_FROZEN_PROPERTY =
      "runtime.instantCloneFrozen";
   /**
    * Boolean runtime flag that isParentVmTemplate reads by this path.
    */
   public static final String VM_PARENT_TEMPLATE_PROPERTY =
      "runtime.quiescedForkParent";
   public static final String RECENT_TASK = "recentTask";

   private static final String MACHINE_DOT_ID_KEY = "machine.id";
   private static final String VM_CONFIG = "config";
   private static final String VM_LAYOUT = "layout";
   private static final String OWNER = "owner";
   /**
    * Used to build the missing-environment-browser message in getVirtualMachine.
    */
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

   /**
    * Thread that runs updateTracker. requestStartupTaskUpdateThread replaces it under padLock when
    * the old one has died, and shutdown joins it.
    */
   private Thread updateTrackerThread;

   // Number of VC invocations, counted while profiling is enabled.
   private AtomicLong vcInvocationCount = new AtomicLong();

   /**
    * Both flags start true and are cleared by the constructor after the tracker thread starts, so
    * shutdownInitiated() reports a shutdown until then. shutdownInitiated is read and written only
    * under padLock.
    */
   private boolean shutdownInitiated = true;
   /**
    * Set to true in the finally block of shutdown once vimConnection has been dropped.
    */
   private boolean shutdownSuccess = true;

   // Cache Manager initialization status flag
   private volatile boolean isCacheManagerInitialized = false;

   /**
    * The lock and condition let a thread that reaches a cache-backed method while the constructor
    * is still building the CacheManager wait for it. The volatile flag lets later callers skip the
    * lock once the cache is ready.
    */
   private final ReentrantLock cmInitLock = new ReentrantLock();
   private final Condition cmInitCondition = cmInitLock.newCondition();

   /**
    * Upper bound, in minutes, for one wait in ensureCacheInitialized; if the flag is still false
    * afterwards the assertion there fails.
    */
   private static final long MAX_CM_INIT_WAIT_TIME_MIN = 10;

   private static final int rootIndexOffsetForVMC = 3;

   /**
    * Used as both type and value of the reference passed to currentTime in getVCSystemTime.
    */
   static final String SERVICE_INSTANCE = "ServiceInstance";

   /**
    * Order matters. The tracker thread starts first. The shutdown flags are cleared next, because
    * CacheManager receives this and VcExceptionHandler refuses work while shutdownInitiated is
    * true. The cache is built last. If the cache fails, shutdown stops the tracker and disconnects
    * before the exception is rethrown, so a failed construction leaves no connection open.
    */
   public VcSubsystem25(VimClientConfig config, VimClientConnection connection)
      throws CPVcSubsystemException, CPVcException {

      super(config, connection);
      this.updateTracker = new PropertyCollectorUpdateTracker(this);
      this.updateTrackerThread = new Thread(updateTracker, "VC thread");
      this.updateTrackerThread.start();
      if (log.isDebugEnabled()) {
         log.debug("Created a vc subsystem for vc url "
            + config.getServiceUrl()
            + "and user " + config.getUsername());
      }
      // Must happen before the CacheManager is created; any VcExceptionHandler built while the
      // flag is still true fails its assertion.
      this.shutdownInitiated = false;
      this.shutdownSuccess = false;
      try {
         cm = new CacheManager(config.getId(), this);
      } catch (CPVcSubsystemException | CPVcException ex) {
         log.error("Error initializing the cache. Shutting down.");
         if (log.isDebugEnabled()) {
            log.debug("Error initializing the cache", ex);
         }
         // cm is still unassigned at this point, and shutdown skips the cache step when it is
         // null.
         shutdown();
         throw ex;
      }

      try {
         // Readiness is published under cmInitLock: the flag is set and every thread waiting in
         // ensureCacheInitialized is woken while the lock is held.
         this.cmInitLock.lock();
         this.isCacheManagerInitialized = true;
         this.cmInitCondition.signalAll();
      } finally {
         this.cmInitLock.unlock();
      }
   }

   /**
    * Guard called first by most cache-backed methods. A caller that arrives before the constructor
    * finished waits up to MAX_CM_INIT_WAIT_TIME_MIN on cmInitCondition. Then both the local flag
    * and the CacheManager's own initialization are asserted, so a cache that is still not ready
    * surfaces as an assertion failure rather than as empty results.
    */
   private void ensureCacheInitialized() {
      // Make sure the cache is initialized
      if (!this.isCacheManagerInitialized) {
         try {
            this.cmInitLock.lock();
            // An interrupt ends the wait early and the interrupt status is restored; the assertion
            // below then decides whether the caller may continue.
            cmInitCondition.await(MAX_CM_INIT_WAIT_TIME_MIN, TimeUnit.MINUTES);
         } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
         } finally {
            this.cmInitLock.unlock();
         }
      }
      Assert.that(this.isCacheManagerInitialized,
         "CacheManager failed to initialize in time.");

      // Second check: the CacheManager exists, but its own load must also have completed.
      Assert.that(cm.ensureInitalization(), "VC Cache failed to initialize in time.");
   }

   /**
    * Reports alive if the thread is still running or the tracker has not marked itself terminated.
    * It returns false only when no thread object exists, or when the thread has exited and the
    * tracker reports terminated.
    */
   public boolean isTaskUpdateThreadAlive() {
      boolean isAlive = false;
      synchronized (this.padLock) {
         if (this.updateTrackerThread != null) {
            isAlive = this.updateTrackerThread.isAlive() ||
               !this.updateTracker.isTerminated();
         }
      }
      return isAlive;
   }

   /**
    * Starts a new tracker thread only when the exact opposite of isTaskUpdateThreadAlive holds.
    * The check runs under the same padLock, so two concurrent callers cannot both start a thread.
    * The same PropertyCollectorUpdateTracker instance is reused on the new thread, and nothing is
    * started once shutdown has begun.
    */
   public void requestStartupTaskUpdateThread() {
      synchronized (this.padLock) {
         if (this.shutdownInitiated) {
            log.info("The VC subsystem is shutting down. Skip starting up task update thread.");
            return;
         }

         // Either no thread was ever recorded, or the old thread is dead and the tracker says it
         // has terminated.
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
    * Tear-down order: cache first, then the shutdown flag under padLock so new VcExceptionHandlers
    * are refused, then the tracker is stopped and its thread joined, and finally the connection is
    * dropped. Disconnect errors are only logged. vimConnection is cleared and shutdownSuccess is
    * set in all cases. The constructor also calls this when cache creation fails, with cm still
    * null.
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
      // The tracker is asked to stop before its thread is joined; join returns once the tracker's
      // run method exits.
      this.updateTracker.shutdown();
      try {
         this.updateTrackerThread.join();
      } catch (InterruptedException e1) {
         // Fine to ignore as we are shutting down.
         log.debug("Interrupted while waiting to join. Ignoring");
         // Re-asserts the interrupt for callers further up the stack; the disconnect below still
         // runs.
         Thread.currentThread().interrupt();
      }
      log.debug("Finish shut down PropertyCollectorUpdateTracker.");

      // Disconnecting under padLock keeps it from interleaving with checkVcConnection in the
      // getters or with a reconnect triggered from VcExceptionHandler.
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
            // Cleared after the disconnect attempt, whether or not that attempt succeeded.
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

   /**
    * Read under padLock because the field is a plain boolean. VcExceptionHandler checks it when it
    * is constructed and again on every invoke.
    */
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
      // Counted before the connection check, so a fetch that then fails checkVcConnection still
      // increments the count.
      if (VcConnectionFactory.getProfilingInfo().isEnable()) {
         this.vcInvocationCount.incrementAndGet();
      }
      // The check and the read share padLock, so a concurrent reconnect or shutdown cannot replace
      // vimConnection between them. The returned port is used after the lock is released.
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getService();
      }
   }

   /**
    * Like the other manager getters that follow, this validates the connection and reads the
    * reference from the current vimConnection under padLock. Delegates fetch these references
    * inside invoke, so each retry in VcExceptionHandler uses the connection that is current at
    * that moment.
    */
   public ManagedObjectReference getPropCol() throws
      CPVcConnectionException, CPInternalErrorException {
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

   /**
    * Version string reported by the live connection, read under the same lock as the manager
    * references.
    */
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

   /**
    * Session object held by the current connection, not a fresh query to VC.
    */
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

   /**
    * Manager used by enableCbrcOnVm and queryDigestInfo; it is fetched per call like the other
    * manager references.
    */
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

   /**
    * Calls the port directly with a null entity argument, outside callVcMethod, so a VC fault
    * reaches the caller as RuntimeFaultFaultMsg with no retry.
    */
   public List<ManagedObjectReference> getAllAlarms(ManagedObjectReference alarmManager)
      throws CPVcConnectionException, CPInternalErrorException, RuntimeFaultFaultMsg {
      return getService().getAlarm(alarmManager, null);
   }

   /**
    * Disables the memory-usage alarm, whose moid comes from the CacheManager, on one VM referenced
    * as a generic managed entity. When the cache holds no such moid, the method logs a warning and
    * makes no VC call. The port is called directly, so failures are not retried.
    */
   @Override
   public void disableMemoryAlarm(String vmMoId)
      throws CPVcConnectionException, RuntimeFaultFaultMsg {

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

   /**
    * Per-connection event manager; hasRecentEDRSScaleOutEvent queries events through it.
    */
   public ManagedObjectReference getEventManager() throws CPVcConnectionException,
      CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getEventManager();
      }
   }

   /**
    * Starts from the EDRS filter supplied by CPComputeResource and narrows it to events on the
    * cluster itself (recursion SELF), with a begin time 11 minutes before VC's own clock. It
    * returns true if VC reports any such event. Using VC's clock keeps the window independent of
    * this host's time. If the XML datatype factory cannot be created, the method answers false
    * without querying.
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
         // The factory converts the shifted GregorianCalendar back into the XML calendar type that
         // the filter expects.
         DatatypeFactory datatypeFactory = DatatypeFactory.newInstance();
         XMLGregorianCalendar vcTime = this.getVCSystemTime();
         GregorianCalendar vcGregorianCalendar = vcTime.toGregorianCalendar();
         // Subtracting on the calendar handles hour and day boundaries. For example, a VC time of
         // 10:05 yields a begin time of 09:54.
         vcGregorianCalendar.add(Calendar.MINUTE, -11);
         vcTime = datatypeFactory.newXMLGregorianCalendar(vcGregorianCalendar);
         timeFilter.setBeginTime(vcTime);
         filterSpec.setTime(timeFilter);
         log.trace("VC time {}", vcTime);
      } catch (DatatypeConfigurationException e) {
         log.warn("Ignoring Scale out events query");
         return false;
      }

      // EventFilterSpecByEntity to pass cluster
      EventFilterSpecByEntity entity = new EventFilterSpecByEntity();
      // The cluster moid is wrapped as a cluster compute resource, so only that cluster's own
      // events match.
      entity.setEntity(MoType.CLUSTER_COMPUTE_RESOURCE.getMoRef(clusterMoid));
      entity.setRecursion(EventFilterSpecRecursionOption.SELF);
      filterSpec.setEntity(entity);

      // Direct port call outside callVcMethod; a RuntimeFaultFaultMsg goes straight to the caller.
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
    * Returns VC's current time by calling currentTime on the ServiceInstance through the port
    * directly, outside the retry wrapper.
    */
   public XMLGregorianCalendar getVCSystemTime() throws CPVcConnectionException,
      CPInternalErrorException, RuntimeFaultFaultMsg {
      svcRef.setType(SERVICE_INSTANCE);
      svcRef.setValue(SERVICE_INSTANCE);
      return this.getService().currentTime(svcRef);
   }

   /**
    * Lists the KMIP clusters known to the crypto manager (null filter) and starts a status-check
    * task over all of them, returning the task reference. The asynchronous overload of this method
    * runs this inside callVcMethodAsync, so the tracker follows the task.
    */
   public ManagedObjectReference getKmipClustersCheckStatus() throws CPVcConnectionException,
      CPInternalErrorException, RuntimeFaultFaultMsg {
      ManagedObjectReference cryptoManager = getCryptoManager();
      List<KmipClusterInfo> kmipClusters;
      // A null filter asks for every cluster the crypto manager knows about.
      kmipClusters = getService().listKmipServers(cryptoManager, null);
      ManagedObjectReference checkStatus = getService().retrieveKmipServersStatusTask(cryptoManager,
         kmipClusters);
      return checkStatus;
   }

   /**
    * Root inventory folder of the current connection; getMoId, getMoIdsInAFolder and
    * getInventoryRoot start from it.
    */
   public ManagedObjectReference getRoot() throws
      CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getRoot();
      }
   }

   /**
    * AboutInfo cached on the connection; getVcVersionRealtime parses it.
    */
   public AboutInfo getAbout() throws
      CPVcConnectionException, CPInternalErrorException {
      synchronized (this.padLock) {
         this.checkVcConnection();

         return this.vimConnection.getAbout();
      }
   }


   /**
    * Reads sessionList from the session manager and returns only the session keys. An empty
    * session list fails the assertion instead of producing an empty result.
    */
   public Iterable<String> getAllSessions() throws Exception {
      ArrayOfUserSession sessionsArray = getSingleProperty(getSessionMgr().getValue(),
         MoType.SESSION_MGR, "sessionList", ArrayOfUserSession.class);
      // The property is read as the JAXB array wrapper and unwrapped into an array here.
      UserSession[] sessions = sessionsArray.getUserSession().toArray(new UserSession[0]);
      Assert.notNullOrEmpty(sessions, "List of sessions cannot be null.");
      List<String> sessionKeys = new ArrayList<>();
      for (UserSession session : sessions) {
         sessionKeys.add(session.getKey());
      }
      return sessionKeys;
   }

   /**
    * Builds one property-collector filter that starts at folder and walks the whole inventory
    * below it. Folders go into their children. Datacenters go into the VM folder, host folder and
    * datastores. Compute resources go into hosts, datastores and the root resource pool, and
    * resource pools go into child pools. The caller's PropertySpecs choose which object types and
    * properties come back.
    */
   private ObjectContent[] getContentsRecursively(ManagedObjectReference folder,
      List<PropertySpec> propSpec) throws CPVcSubsystemException, CPVcException {
      Assert.notNull(folder, "Folder moref cannot be null.");
      Assert.that(propSpec != null && !propSpec.isEmpty(), "Invalid typeinfo.");

      // Names linking the SelectionSpecs to the TraversalSpecs below; a SelectionSpec with one of
      // these names makes the walk re-enter that traversal.
      final String TRAVERSE_CHILD = "traverseChild";
      final String CHILD_RESOURCE_POOL = "ResourcePoolToResourcePool";

      // These SelectionSpecs carry only names. They resolve to traversalSpec and
      // resourcePoolToResourcePool, which have the same names, and this is how the walk recurses
      // through nested folders and nested pools.
      SelectionSpec travChdSpec = new SelectionSpec();
      SelectionSpec chdResSpec = new SelectionSpec();

      travChdSpec.setName(TRAVERSE_CHILD);
      chdResSpec.setName(CHILD_RESOURCE_POOL);

      // To traverse.
      // datacenter -> VM folder.
      TraversalSpec datacenterToFolder = new TraversalSpec();
      // After a datacenter, the walk re-enters the folder traversal in its VM folder.
      datacenterToFolder.setType(MoType.DATACENTER.toString());
      datacenterToFolder.setPath("vmFolder");
      datacenterToFolder.setSkip(false);
      datacenterToFolder.getSelectSet().add(travChdSpec);

      // compute resource -> root resource pool.
      TraversalSpec computeResourceToResourcePool = new TraversalSpec();
      // After a compute resource, the walk enters the root resource pool and then recurses into
      // child pools by name.
      computeResourceToResourcePool.setType(MoType.COMPUTE_RESOURCE.toString());
      computeResourceToResourcePool.setPath("resourcePool");
      computeResourceToResourcePool.setSkip(false);
      computeResourceToResourcePool.getSelectSet().add(chdResSpec);

      // resource pool -> children resource.
      TraversalSpec resourcePoolToResourcePool = new TraversalSpec();
      resourcePoolToResourcePool.setType(MoType.RESOURCE_POOL.toString());
      resourcePoolToResourcePool.setName(CHILD_RESOURCE_POOL);
      resourcePoolToResourcePool.setPath("resourcePool");
      resourcePoolToResourcePool.setSkip(false);
      resourcePoolToResourcePool.getSelectSet().add(chdResSpec);

      // compute resource -> host.
      TraversalSpec computeResourceToHostSystem = new TraversalSpec();
      computeResourceToHostSystem.setType(MoType.COMPUTE_RESOURCE.toString());
      computeResourceToHostSystem.setPath("host");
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
      // Folder traversal; it is the only spec attached to the starting object, so every other
      // traversal is reached through a folder's childEntity.
      traversalSpec.setType(MoType.FOLDER.toString());
      traversalSpec.setName(TRAVERSE_CHILD);
      traversalSpec.setPath("childEntity");
      traversalSpec.setSkip(false);

      // Selection spec that recurses into the folder traversal by name.
      SelectionSpec newSelSpec = new SelectionSpec();
      newSelSpec.setName(traversalSpec.getName());

      // The folder traversal lists every other traversal as its follow-ups and itself by name. A
      // child entity of any of those types is then expanded, and a nested folder starts the same
      // expansion again.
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
      // The walk only goes somewhere if the starting object is a folder, such as the root, since
      // only the folder traversal is attached here.
      objectSpec.setObj(folder);
      objectSpec.setSkip(false);
      objectSpec.getSelectSet().addAll(Arrays.asList(traversalSpec));

      // List to get contents.
      final PropertyFilterSpec spec = new PropertyFilterSpec();
      spec.getPropSet().addAll(propSpec);
      spec.getObjectSet().add(objectSpec);

      // Run through callVcMethod so a failed retrieve is retried and, when needed, the connection
      // is rebuilt.
      ObjectContent[] ret = callVcMethod(new IVcMethodCall<ObjectContent[]>() {
         @Override
         public ObjectContent[] invoke() throws Exception {
            return retrieveProperties(Arrays.asList(spec));
         }
      }, new VcOperationContext(VcOperationContext.VcOperation.GetContents, folder));
      return ret;
   }

   /**
    * Get the moid of a managed object given its name
    * If there are multiple objects with the same name the moid of the first match will be returned
    * @ param name - the name of the MO in VC inventory
    * @ param type - object type
    * @ return the moid of the managed object
    */
   @Override
   public String getMoId(String name, MoType type)
         throws CPVcSubsystemException,
                CPVcException {
      // Name and type are mandatory; an empty name is rejected here instead of matching nothing.
      Assert.that(StringUtils.isNotEmpty(name),
                  "MO name cannot be null.");
      Assert.notNull(type,
                     "MO type cannot be null.");

      if (log.isDebugEnabled()) {
         log.debug("Getting moid for object with name " + name + " and type " +  type.toString());
      }

      // Requests only the name property of the requested type across the whole inventory from the
      // root, then scans for an exact, case-sensitive name match. The first match in VC's result
      // order wins, and null is returned when nothing matches.
      PropertySpec propertySpec = new PropertySpec();
      propertySpec.setAll(false);
      propertySpec.getPathSet().add(type.getNameProperty());
      propertySpec.setType(type.toString());

      // A whole-inventory walk on every call, so this lookup costs one full traversal.
      ObjectContent[] content = getContentsRecursively(getRoot(), Arrays.asList(propertySpec));
      Assert.notNullOrEmpty(content, "No property value found!!");

      // handle objects when more than one result returned
      String ret = null;
      // Results can include other object types reached during the walk, so the type is compared,
      // ignoring case, before the name.
      for (int contentIdx = 0; contentIdx < content.length; contentIdx++) {
         ManagedObjectReference mor = content[contentIdx].getObj();
         if (type.toString().equalsIgnoreCase(mor.getType())) {
            // Check if it has property values we are after
            List<DynamicProperty> properties = content[contentIdx].getPropSet();
            // get(0) is the name because the spec asked for that single path. Objects returned
            // without properties are skipped.
            if ((properties.size() > 0) && (StringUtils.equals(name, properties.get(0).getVal().toString()))) {
               ret = mor.getValue();
               break;
            }
         }
      }
      return ret;
   }

   /**
    * Returns the moids of the objects of the given type in a folder, optionally filtered by name.
    */
   @Override
   public String[] getMoIdsInAFolder(String folderMoId, String name, MoType type)
         throws CPVcSubsystemException,
                CPVcException {
      // Searches below a folder, or below the root when folderMoId is null. A null name returns
      // every object of the type. Unlike getMoId, the type comparison here is case-sensitive.
      Assert.notNull(type,
                     "MO type cannot be null.");

      if (log.isDebugEnabled()) {
         log.debug("Getting moid for objects in the folder " + (folderMoId == null ? "root" : folderMoId) +
                   " and type " +  type.toString());
      }

      // Only the type's name property is fetched, which is enough for both the filter and the
      // result.
      PropertySpec propertySpec = new PropertySpec();
      propertySpec.setAll(false);
      propertySpec.getPathSet().add(type.getNameProperty());
      propertySpec.setType(type.toString());

      // If it is null, then the whole inventory may be searched
      ManagedObjectReference folderMoRef = (folderMoId == null) ? getRoot() :
                                             MoType.FOLDER.getMoRef(folderMoId);

      // Stays null when no starting folder reference exists. Otherwise the result is an array,
      // empty when nothing matched.
      String[] result = null;

      if (folderMoRef != null) {
         ObjectContent[] contents = getContentsRecursively(folderMoRef, Arrays.asList(propertySpec));

         if (contents != null) {
            ArrayList<String> resultList = new ArrayList<>();
            for (ObjectContent content : contents) {
               ManagedObjectReference mor = content.getObj();
               // Check if it has property values we are after
               List<DynamicProperty> properties = content.getPropSet();
               // Only objects of the requested type that returned their name qualify; name null
               // accepts every one of them.
               if ((StringUtils.equals(type.toString(), mor.getType())) &&
                      (properties.size() > 0)) {
                  if ((name == null) || (StringUtils.equals(name, properties.get(0).getVal().toString()))) {
                     resultList.add(content.getObj().getValue());
                  }
               }
            }
            result = resultList.toArray(new String[resultList.size()]);
         }
      }
      return result;
   }

   /**
    * Resolves an inventory path such as a datacenter/vm/folder path through the search index. It
    * returns the moid and type, or null when VC finds nothing at that path. An empty path is
    * rejected before any VC call.
    */
   @Override
   public VcType.MOR getMoIdAndType(String inventoryPath)
         throws CPInvalidParameterException,
                CPVcSubsystemException,
                CPVcException {
      if (StringUtils.isEmpty(inventoryPath)) {
         throw new CPInvalidParameterException("Invalid inventory path.", "inventoryPath",
                                               CPInvalidParameterException.Reason.NullOrEmpty);
      }
      if (log.isDebugEnabled()) {
         log.debug("Getting moid for object with inventory path " + inventoryPath);
      }
      // The search index is fetched inside invoke, so each retry uses the manager of the current
      // connection.
      ManagedObjectReference ret = callVcMethod(
            new IVcMethodCall<ManagedObjectReference>() {
               @Override
               public ManagedObjectReference invoke() throws Exception {
                  return getService().findByInventoryPath(getSearchIndex(), inventoryPath);
               }
            }, new VcOperationContext(VcOperationContext.VcOperation.GetMoId));
      if (ret != null) {
         return new VcType.MOR(ret.getValue(), ret.getType());
      }
      return null;
   }

   /**
    * Returns the VC service URL (e.g. https://vc.example:443/sdk)
    *
    *
    * @return the URL
    */
   @Override
   public String getServiceUrl() {
      // Comes from the configuration, not from the live connection, so it is available even after
      // shutdown.
      return vimConfig.getServiceUrl();
   }

   /**
    * Returns the VC service username.
    *
    * @return the username.
    */
   public String getServiceUsername() {
      return vimConfig.getUsername();
   }

   /**
    * Creates a full clone of a VM and names the new VM.
    */
   @Override
   @Deprecated
   public void createClone(String vmName, String vmMoId,
                           String folderMoId, String datastoreMoId, String resourcePoolMoId,
                           boolean isSparse, VcTaskCompletionCallback vcTaskCb) {
      // Assertions run synchronously, so bad arguments throw to the caller instead of reaching the
      // callback. Datastore and resource pool are optional and stay null when empty, which leaves
      // their choice to VC. The clone call is wrapped first in VcExceptionHandler and then in
      // AsynchronousVcMethod, which starts the task and registers it with the tracker with a
      // result expected.
      Assert.that(StringUtils.isNotEmpty(vmName), "New vm name cannot be null.");
      Assert.that(StringUtils.isNotEmpty(vmMoId), "Master vm moid cannot be null.");
      Assert.that(StringUtils.isNotEmpty(folderMoId), "Destination folder moid cannot be null.");
      Assert.that(vcTaskCb != null, "A callback is needed to pass result back.");

      if (log.isDebugEnabled()) {
         log.debug("Creating full clone with vm name " + vmName +
                     " from vm " + vmMoId + " in folder " + folderMoId + " and sparse flag " + isSparse);
         log.debug("Clone will be created in datastore " +
                     (StringUtils.isEmpty(datastoreMoId) ? "(unset)" : datastoreMoId ) +
                     " , resourcePool " +
                     (StringUtils.isEmpty(resourcePoolMoId) ? "(unset)" : resourcePoolMoId));
      }

      // Moids are turned into typed references locally; nothing is sent to VC until
      // asyncMethod.invoke.
      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);
      ManagedObjectReference datastoreMoRef = null;
      if (StringUtils.isNotEmpty(datastoreMoId)) {
         datastoreMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
      }
      ManagedObjectReference resourcePoolMoRef = null;
      if (StringUtils.isNotEmpty(resourcePoolMoId)) {
         resourcePoolMoRef = MoType.RESOURCE_POOL.getMoRef(resourcePoolMoId);
      }

      CreateCloneMethod createCloneMethod =
         new CreateCloneMethod(this, vmName, vmMor, folderMor,
                               datastoreMoRef, resourcePoolMoRef, isSparse);
      VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
         new VcExceptionHandler<>(this, createCloneMethod,
                                                   new VcOperationContext(VcOperationContext.VcOperation.CloneLinkedVm, vmMor));
      // true asks the tracker to deliver the task result to vcTaskCb on completion.
      AsynchronousVcMethod asyncMethod =
            new AsynchronousVcMethod(this, exceptionHandlerMethod,
                                     true, vcTaskCb);
      asyncMethod.invoke();
   }

   /**
    * Registers a Linked Clone VM, specifying its inventory name.
    * @ param folderMoId       The Managed Object ID of the target folder. Virtual machines are registered in this folder.
    * @ param vmName       Inventory name of this virtual machine.
    * @ param dsPath       The path specifying the virtual machine's datastore location.
    * @ param resourcePoolMoId   Managed Object ID of the resource pool. This is a required argument.
    * @ param hostMoId      Managed Object ID of the host. Optional.
    * @ param vcTaskCb      Task callback for the register VM operation.
    */
   @Override
   @Deprecated
   public void registerVm(String folderMoId, String vmName, String dsPath, String resourcePoolMoId,
                          String hostMoId, VcTaskCompletionCallback vcTaskCb) {
      // Required Parameters
      Assert.that(StringUtils.isNotEmpty(folderMoId), "The folder where to register the VM should be specified.");
      // Folder, name, datastore path and resource pool are required; the host is optional and
      // stays null when empty.
      Assert.that(StringUtils.isNotEmpty(vmName), "The vmName argument should not be null.");
      Assert.that(StringUtils.isNotEmpty(dsPath), "The datastore path for the linked clone should be specified.");
      Assert.that(StringUtils.isNotEmpty(resourcePoolMoId), "The resourcePoolMoId argument should not be null.");
      Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");

      if (log.isDebugEnabled()) {
         log.debug("Registring a vm in folder " + folderMoId + " with name " + vmName + " and dsPath "
               + dsPath + " and resource pool moid " + resourcePoolMoId);
      }

      ManagedObjectReference folderMoRef = MoType.FOLDER.getMoRef(folderMoId);
      ManagedObjectReference resPoolMoRef = MoType.RESOURCE_POOL.getMoRef(resourcePoolMoId);

      // Optional Parameter
      ManagedObjectReference hostMoRef = null;
      if (StringUtils.isNotEmpty(hostMoId)) {
         hostMoRef = MoType.HOST.getMoRef(hostMoId);
      }

      // The registration goes through the same handler-then-async chain as the other task-based
      // calls.
      RegisterVmMethod registerVmMethod =
         new RegisterVmMethod(this, folderMoRef, vmName, dsPath, resPoolMoRef, hostMoRef);
      VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
         new VcExceptionHandler<>(this, registerVmMethod,
                                                   new VcOperationContext(VcOperationContext.VcOperation.RegisterVm, folderMoRef));
      AsynchronousVcMethod asyncMethod =
            new AsynchronousVcMethod(this, exceptionHandlerMethod,
                                     true, vcTaskCb);
      asyncMethod.invoke();
   }

   /**
    * Add a snapshot to a vm.
    *
    * @ param vmMoId           Moid of the vm for which the snapshot will be created
    * @ param snapshotName     The name of the snapshot to be created.
    * @ param description      Snapshot description
    * @ param vcTaskCb         Task completion callback
    * @ param includeMemory    Whether the snapshot includes the VM memory
    */
   @Override
   public void createSnapshot(String vmMoId, String snapshotName, String description,
                              VcTaskCompletionCallback vcTaskCb, boolean includeMemory) {
      // Name and description must be non-empty. includeMemory is passed through, while
      // CreateSnapshotMethod always sends quiesce false.
      Assert.that(StringUtils.isNotEmpty(snapshotName), "Snapshot name cannot be null.");
      Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm moid cannot be null.");
      Assert.that(StringUtils.isNotEmpty(description), "Snapshot description cannot be null.");
      Assert.that(vcTaskCb != null, "A callback is needed to pass result back.");

      if (log.isDebugEnabled()) {
         log.debug("Creating a snapshot " + snapshotName + " for vm " +
               vmMoId + " and ss description " + description);
      }

      // The task is started by asyncMethod.invoke; failures to start it reach vcTaskCb as Error
      // and are not thrown.
      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      CreateSnapshotMethod createSsMethod =
         new CreateSnapshotMethod(this, vmMor, snapshotName, description,
                                  includeMemory);
      VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
         new VcExceptionHandler<>(this, createSsMethod,
                                                   new VcOperationContext(VcOperationContext.VcOperation.CreateSnapshot, vmMor));
      AsynchronousVcMethod asyncMethod =
            new AsynchronousVcMethod(this, exceptionHandlerMethod,
                                     true, vcTaskCb);
      asyncMethod.invoke();
   }

   @Override
   public void revertToSnapshot(String snapshotMoId, VcTaskCompletionCallback vcTaskCb) {
      // Reverts to the named snapshot through a tracked task. Start failures go to vcTaskCb.
      Assert.notNull(snapshotMoId, "Snapshot Moid cannot be null.");
      Assert.notNull(vcTaskCb, "A callback is needed to pass result back.");

      if (log.isDebugEnabled()) {
         log.debug("Reverting to snapshot: " + snapshotMoId);
      }

      ManagedObjectReference snapshotMor = MoType.SNAPSHOT.getMoRef(snapshotMoId);
      RevertToSnapshotMethod revertToSnapshot = new RevertToSnapshotMethod(this, snapshotMor);
      VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
         new VcExceptionHandler<>(this, revertToSnapshot,
                                     new VcOperationContext(VcOperationContext.VcOperation.RevertToSnapshot, snapshotMor));
      AsynchronousVcMethod asyncMethod =
            new AsynchronousVcMethod(this, exceptionHandlerMethod, true, vcTaskCb);
      asyncMethod.invoke();
   }

   /**
    * Starts revertToSnapshotTask with no target host and the power-on suppression flag false.
    */
   private static class RevertToSnapshotMethod implements IVcMethodCall<ManagedObjectReference> {

      private final ManagedObjectReference snapshotMoRef;
      private final VcSubsystem25 vcSubsystem;

      public RevertToSnapshotMethod(VcSubsystem25 vcSubsystem, ManagedObjectReference snapshotMoRef) {
         Assert.notNull(vcSubsystem, "VcSubsystem cannot be null.");
         Assert.notNull(snapshotMoRef, "snapshotMoRef cannot be null.");

         this.vcSubsystem = vcSubsystem;
         this.snapshotMoRef = snapshotMoRef;
      }

      @SuppressWarnings("synthetic-access")
      @Override
      public ManagedObjectReference invoke() throws Exception {
         // Returns the task reference, which AsynchronousVcMethod registers with the tracker.
         return vcSubsystem.getService().revertToSnapshotTask(snapshotMoRef, null, false);
      }
   }

   @Override
   public void revertToCurrentSnapshot(String vmMoId, VcTaskCompletionCallback vcTaskCb) {
      Assert.notNull(vmMoId, "Vm moid cannot be null.");
      Assert.notNull(vcTaskCb, "A callback is needed to pass result back.");

      if (log.isDebugEnabled()) {
         log.debug("Reverting VM: " + vmMoId + " to current snapshot");
      }

      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      RevertToCurrentSnapshotMethod revertToCurrentSnapshot = new RevertToCurrentSnapshotMethod(this, vmMor);
      VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
         new VcExceptionHandler<>(this, revertToCurrentSnapshot,
                                     new VcOperationContext(VcOperationContext.VcOperation.RevertToCurrentSnapshot, vmMor));
      AsynchronousVcMethod asyncMethod =
            new AsynchronousVcMethod(this, exceptionHandlerMethod, true, vcTaskCb);
      asyncMethod.invoke();
   }

   /**
    * Starts revertToCurrentSnapshotTask on the VM itself with no host and suppression false.
    */
   private static class RevertToCurrentSnapshotMethod implements IVcMethodCall<ManagedObjectReference> {

      private final ManagedObjectReference vmMoRef;
      private final VcSubsystem25 vcSubsystem;

      public RevertToCurrentSnapshotMethod(VcSubsystem25 vcSubsystem, ManagedObjectReference vmMoRef) {
         Assert.notNull(vcSubsystem, "VcSubsystem cannot be null.");
         Assert.notNull(vmMoRef, "VmMoRef cannot be null.");

         this.vcSubsystem = vcSubsystem;
         this.vmMoRef = vmMoRef;
      }

      @SuppressWarnings("synthetic-access")
      @Override
      public ManagedObjectReference invoke() throws Exception {
         return vcSubsystem.getService().revertToCurrentSnapshotTask(vmMoRef, null, false);
      }
   }

   /**
    * Attaches disks through one reconfigure task built by AddDisksMethod. Only a missing VM moid
    * or an empty disk array is checked up front. The device list is read from VC when the task is
    * started, not when this method is called.
    */
   @Override
   public void addDisks(String vmMoId, VirtualDisk[] disks, VcTaskCompletionCallback vcTaskCb) {
      Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm moid cannot be null.");
      Assert.notNullOrEmpty(disks, "Invalid virtual disks specified.");

      if (log.isDebugEnabled()) {
         for(VirtualDisk disk : disks) {
            log.debug("Adding disk " + disk.getFullDiskPath() + " to vm " + vmMoId);
         }
      }

      // false means the tracker reports only success or failure to vcTaskCb, not the task result.
      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      AddDisksMethod addDisksMethod = new AddDisksMethod(this, vmMor, disks);
      VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
         new VcExceptionHandler<>(this, addDisksMethod,
                                                new VcOperationContext(VcOperationContext.VcOperation.AddDisk, vmMor));
      // The disks' controller key and unit number are written back into the VirtualDisk objects
      // while AddDisksMethod builds the spec.
      AsynchronousVcMethod asyncMethod =
            new AsynchronousVcMethod(this, exceptionHandlerMethod,
                                     false, vcTaskCb);
      asyncMethod.invoke();
   }

   /**
    * Gets the VM moId given its instance UUID
    *
    * @param instanceUuid
    *       - instance UUID of a VM
    * @return VM mo id
    */
   @Override
   public String getVmMoId(String instanceUuid)
         throws CPVcSubsystemException,
                CPVcException,
                CPInvalidParameterException {

      // Looks up a VM by its instance UUID in every datacenter. It returns the moid, or null when
      // no VM has that UUID. An empty argument throws CPInvalidParameterException.
      if (StringUtils.isEmpty(instanceUuid)) {
         throw new CPInvalidParameterException("bios uuid is null!", "biosUuid",
                                               CPInvalidParameterException.Reason.NullOrEmpty);
      }

      ManagedObjectReference ret = callVcMethod(
            new IVcMethodCall<ManagedObjectReference>() {
               @Override
               public ManagedObjectReference invoke() throws Exception {
                  // Arguments are: all datacenters (null), the UUID, search VMs only, and treat
                  // the UUID as an instance UUID.
                  return getService().findByUuid(getSearchIndex(), null, instanceUuid, true, true);
               }
            }, new VcOperationContext(VcOperationContext.VcOperation.FindVmMoId));

      // VC answers a miss with no object rather than a fault.
      if (ret == null) {
         if (log.isDebugEnabled()) {
            log.debug("VM with instanceUuid = " + instanceUuid + " is not found on VC.");
         }
         // For non-existing VMs, we get a null ret body.
         return null;
      }
      return ret.getValue();
   }

   /**
    * Returns vm BIOS Uuid
    *
    * @param vmMoId
    *           vmId
    * @param retryIfEmpty
    *           if biosUuid is empty if should try again to fetch it
    * @return vmUuid
    *
    */
   @Override
   public String getVmBiosUuid(String vmMoId, boolean retryIfEmpty)
                                    throws CPVcSubsystemException,
                                           CPVcException,
                                           CPVcUnexpectedResultException {

      // Reads config.uuid from VC. When retryIfEmpty is set and the uuid is empty, it re-reads
      // every 5 seconds. Trace: retryCount starts at 20 and retry stays true while retryCount is
      // still above 0 before the decrement, so an empty uuid gives 21 reads and 20 sleeps, about
      // 100 seconds, before the exception. Without retryIfEmpty one read is made and an empty uuid
      // is returned as is.
      Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm MoId is null!");

      ManagedObjectReference vmRef = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      final int MAX_RETRIES = 20;
      int retryCount = MAX_RETRIES;
      VirtualMachineConfigInfo vmConfig;
      boolean retry;

      do {
         vmConfig = getSingleProperty(vmRef, "config", VirtualMachineConfigInfo.class);
         // retryCount is tested before it is decremented, which is why the last read happens with
         // retryCount at 0.
         retry   = retryIfEmpty && StringUtils.isEmpty(vmConfig.getUuid()) && retryCount > 0;
         retryCount--;

         // Sleep in between if uuid has to be retried
         if (retry) {
            try {
               TimeUnit.SECONDS.sleep(5);
            } catch (InterruptedException e) {
               log.debug("Interrupted while sleeping. Continuing");
               // The interrupt status is set again, so any later sleep in this loop throws at once
               // and the remaining reads run back to back.
               Thread.currentThread().interrupt();
            }
         }

      } while (retry);

      // Only reached with an empty uuid after all reads; without retryIfEmpty an empty uuid falls
      // through to the return.
      if(retryIfEmpty && StringUtils.isEmpty(vmConfig.getUuid())) {
         //In this case we should always retry to get uuid. If result is empty it is an error.
         log.info("BIOS uuid could not be retried for VM: " + vmMoId + " after " + MAX_RETRIES + " of retries");
         throw new CPVcUnexpectedResultException("Empty uuid returned.",
                                                 vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      return vmConfig.getUuid();
   }

   /**
    * Returns the virtual machine with the specified moid
    *
    * @param vmMoId
    * @return Virtual machine object
    */
   @Override
   public VirtualMachine getVirtualMachine(String vmMoId)
               throws CPVcSubsystemException, CPVcException,
               CPInvalidParentVmException, CPVcUnexpectedResultException {

      // Two VC round trips: first all properties named by VirtualMachine.getPropertySet for this
      // one VM, then queryConfigOption on its environment browser. Exactly one object must come
      // back and it must be this moid. A missing environment browser or resource pool is reported
      // as a template error when the config marks the VM as a template, otherwise as an unexpected
      // result.
      Assert.notNullOrEmpty(vmMoId, "Vm moid cannot be null or empty.");

      if (log.isDebugEnabled()) {
         log.debug("Getting virtual machine object for vm " + vmMoId);
      }

      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      //see VirtualMachine.getPropertySet()
      ObjectContent[] objs =
         getObjectProperties(vmMor,
                             VirtualMachine.getPropertySet().getPathSet().toArray(new String[0]));

      // Zero or several objects for one reference means VC's answer cannot be trusted to belong to
      // this VM.
      if (objs == null || objs.length != 1) {
         throw new CPVcUnexpectedResultException(String.format("Error reading VM %s properties.", vmMoId),
                                                 vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      // Not expecting to have more object content entries. Retrieving the properties.
      ObjectContent vmContent = objs[0];

      // Guards against properties that belong to a different object than the one requested.
      if (!vmMoId.equals(vmContent.getObj().getValue())) {
         throw new CPVcUnexpectedResultException(
               String.format("Properties retrieved for different VM: %s than requested: %s",
                             vmContent.getObj().getValue(), vmMoId), vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      final VirtualMachine ret = new VirtualMachine(vmContent, vmMoId, vimConfig.getServiceUrl(), vimConfig.getUsername());
      // Both references are needed for the config-option query below, so their absence stops the
      // method here.
      if (StringUtils.isEmpty(ret.getEnvBrowser()) || StringUtils.isEmpty(ret.getResourcePool())) {
         // Abort when environmentBrowser or resourcePool is missing on the virtual machine.
         StringBuilder reasonMessage = new StringBuilder();
         if (StringUtils.isEmpty(ret.getEnvBrowser())) {
            reasonMessage.append("No MoId received for " + ENVIRONMENT_BROWSER + ".\n");
         }
         if (StringUtils.isEmpty(ret.getResourcePool())) {
            reasonMessage.append("No MoId received for resourcePool.\n");
         }
         // The template check reads the already fetched config, so no extra VC call is made.
         if (ret.getConfig().isTemplate()) {
            reasonMessage.append("Possible reason: VM is a template.\n");
            throw new CPInvalidParentVmException(
                  reasonMessage.toString(), CPInvalidParentVmException.Reason.VmIsTemplate);
         } else {
            throw new CPVcUnexpectedResultException(reasonMessage.toString(),
                                                    vimConfig.getServiceUrl(), vimConfig.getUsername());
         }
      }

      // Now retrieving the VM configuration options.
      final ManagedObjectReference envBrowser =
         MoType.ENVIRONMENT_BROWSER.getMoRef(ret.getEnvBrowser());
      // Options come from the VM's own environment browser with no version or host filter, and are
      // paired with the VM's version and resource pool.
      ret.setVmConfigOptions(callVcMethod(
         new IVcMethodCall<VmConfigOptions>() {
            @Override
            public VmConfigOptions invoke() throws Exception {
               VirtualMachineConfigOption vmCfgOption =
                  getService().queryConfigOption(envBrowser, null, null);
               return new VmConfigOptions(ret.getVersion(), ret.getResourcePool(), vmCfgOption);
            }
         }, new VcOperationContext(VcOperationContext.VcOperation.GetConfigOptions, envBrowser)));
      return ret;
   }

   /**
    * Gets Object Content for single object ref.
    * Throws if the properties cannot be read for exactly one object.
    *
    * @param   moRef
    * @param   pathSet
    * @return  objectContent
    * @throws CPVcUnexpectedResultException
    */
   public ObjectContent getObjectContent(ManagedObjectReference moRef, String[] pathSet)
               throws CPVcSubsystemException, CPVcException {

      // Read for one object that turns any result count other than one into
      // CPVcUnexpectedResultException, so callers can use the single entry without checking.
      Assert.notNull(moRef, "Mor cannot be null.");

      if(log.isDebugEnabled()) {
         log.debug(
               "Getting " + moRef.getType() + " object for moid=" + moRef.getValue());
      }

      ObjectContent[] objs = getObjectProperties(moRef, pathSet);
      // A null array, an empty array or several entries all fall through to the exception.
      if (objs != null && objs.length == 1) {
         return objs[0];
      }
      throw new CPVcUnexpectedResultException(String.format("Error reading %s %s properties.",
                                              moRef.getType(), moRef.getValue()),
                                              vimConfig.getServiceUrl(), vimConfig.getUsername());
   }

   @Override
   public ObjectContent[] getObjectContents(Set<String> moids, MoType type, String[] pathSet)
               throws CPVcSubsystemException, CPVcException {

      // Batched read: one filter per moid, all sent in one retrieve. Missing objects are reported
      // in the results rather than failing the whole call.
      Assert.notNullOrEmpty(moids, "Mors cannot be null.");

      if(log.isDebugEnabled()) {
         log.debug("Getting " + type.toString() + " object for moids=" + Arrays.toString(moids.toArray()));
      }

      // true sets reportMissingObjectsInResults on each filter, so deleted objects come back as
      // entries with a missing set instead of a fault.
      ObjectContent[] objs = getObjectProperties(moids, type, pathSet, true);
      return objs;
   }

    /**
     * Starts destroyTask on any managed entity; destroyEntity wraps it for tracking.
     */
    private static class DestroyEntityMethod implements IVcMethodCall<ManagedObjectReference> {

        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference mor;

        public DestroyEntityMethod(final VcSubsystem25 vcSubsystem, final ManagedObjectReference mor) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(mor != null, "Entity moref cannot be null.");

            this.vcSubsystem = vcSubsystem;
            this.mor = mor;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            // Returns the task reference so the tracker can report completion.
            return this.vcSubsystem.getService().destroyTask(this.mor);
        }
    }

    @Override
    public ComputeOverrideSpec getSnapshotComputeProperties(String snapshotMoid) throws CPVcSubsystemException, CPVcException {
        // Reads memory, vCPU count and cores per socket from the snapshot's config in one call and
        // copies each into a new ComputeOverrideSpec by property name. Values are parsed from
        // their string form. A property that VC leaves out stays as the spec was constructed.
        Assert.notNull(snapshotMoid, "Snapshot Moid cannot be null.");

        ManagedObjectReference snapshotMor = MoType.SNAPSHOT.getMoRef(snapshotMoid);
        // getObjectContent throws unless exactly one object comes back, so the property list can
        // be read directly.
        List<DynamicProperty> snapshotComputeDetails =
                getObjectContent(snapshotMor, new String[]{"config.hardware.memoryMB",
                        "config.hardware.numCPU", "config.hardware.numCoresPerSocket"}).getPropSet();

        ComputeOverrideSpec computeSpecInfo = new ComputeOverrideSpec();
        // The switch goes by property name, because VC may return the properties in any order.
        for (DynamicProperty computeProp : snapshotComputeDetails) {
            switch (computeProp.getName()) {
                case "config.hardware.memoryMB":
                    computeSpecInfo.memoryInMB = Integer.valueOf(computeProp.getVal().toString());
                    break;
                case "config.hardware.numCPU":
                    computeSpecInfo.numCPU = Integer.valueOf(computeProp.getVal().toString());
                    break;
                case "config.hardware.numCoresPerSocket":
                    computeSpecInfo.coresPerSocket = Integer.valueOf(computeProp.getVal().toString());
                    break;
                default:
                    log.debug("Unknown snapshot property : {}", computeProp.getName());
                    break;
            }
        }

        return computeSpecInfo;
    }

    /**
     * Returns the vGPU profile string of the first PCI passthrough device whose backing is the
     * vmiop type. It returns null when the VM has no devices or no such device.
     */
    public String getVirtualMachineVgpuProfile(String vmMoid) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(vmMoid), "VM moid cannot be null.");

        ManagedObjectReference vm = MoType.VIRTUAL_MACHINE.getMoRef(vmMoid);
        ArrayOfVirtualDevice devices = getSingleProperty(vm, "config.hardware.device", ArrayOfVirtualDevice.class);
        if (devices == null) {
            return null;
        }
        VirtualDevice[] vDevices = devices.getVirtualDevice().toArray(new VirtualDevice[0]);
        if (vDevices == null || vDevices.length == 0) {
            return null;
        }
        // Devices are scanned in VC's order; the first matching backing wins.
        for (VirtualDevice vd : vDevices) {
            if (vd instanceof VirtualPCIPassthrough) {
                VirtualPCIPassthrough ptDevice = (VirtualPCIPassthrough) vd;
                // Passthrough devices with other backings are skipped.
                if (ptDevice.getBacking() instanceof VirtualPCIPassthroughVmiopBackingInfo) {
                    VirtualPCIPassthroughVmiopBackingInfo backing =
                            (VirtualPCIPassthroughVmiopBackingInfo) ptDevice.getBacking();
                    return backing.getVgpu();
                }
            }
        }
        return null;
    }

    /**
     * Same config-option query getVirtualMachine makes, for callers that already know the
     * environment browser moid. It runs with retry through callVcMethod.
     */
    public VirtualMachineConfigOption getVirtualMachineConfigOption(String envBrowserMoid) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(envBrowserMoid), "Environment browser moid cannot be null.");

        final ManagedObjectReference envBrowser = MoType.ENVIRONMENT_BROWSER.getMoRef(envBrowserMoid);
        return callVcMethod(new IVcMethodCall<VirtualMachineConfigOption>() {
            @Override
            public VirtualMachineConfigOption invoke() throws Exception {
                return getService().queryConfigOption(envBrowser, null, null);
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.GetConfigOptions, envBrowser));
    }

    /**
     * Removes the devices with the given keys through one reconfigure task. The keys are resolved
     * against the VM's config when the task is started; a key with no matching device fails the
     * assertion in RemoveDiskMethod. destroyDisk also deletes the backing files.
     */
    @Override
    public void removeDisks(final String vmMoId, final Collection<Integer> diskKeys, final boolean destroyDisk,
                            final VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "The MoId of the VM should be null.");
        Assert.notNullOrEmpty(diskKeys, "Invalid disk key specified.");

        if (log.isDebugEnabled()) {
            for (Integer diskKey : diskKeys) {
                log.debug("Removing disk with key " + diskKey + " from vm " + vmMoId + " with destroy flag " + destroyDisk);
            }
        }

        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        // The operation context names the VM, which the handler attaches to exceptions.
        RemoveDiskMethod removeDiskMethod = new RemoveDiskMethod(this, vmMor, diskKeys, destroyDisk);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod = new VcExceptionHandler<>(this, removeDiskMethod,
                new VcOperationContext(VcOperationContext.VcOperation.RemoveDisk, vmMor));
        // false: the tracker reports completion only, with no result.
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this, exceptionHandlerMethod, false, vcTaskCb);
        asyncMethod.invoke();
    }

    /**
     * Powers on a VM through a tracked task. hostMoId is optional; when it is empty, null is sent
     * and VC picks the host.
     */
    @Override
    public void powerOn(final String vmMoId, final String hostMoId,
                        final VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "The MoId of the VM should not be null");
        Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");

        if (log.isDebugEnabled()) {
            log.debug("Powering on vm " + vmMoId + " on host " + hostMoId);
        }

        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        // An empty or null host moid becomes null.
        final ManagedObjectReference hostMor = StringUtils.isNotEmpty(hostMoId) ? MoType.HOST.getMoRef(hostMoId) : null;
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return getService().powerOnVMTask(vmMor, hostMor);
            }
        }, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.PowerOn, vmMor));
    }

    /**
     * Tracked power-off task; start failures reach vcTaskCb as Error.
     */
    @Override
    public void powerOff(final String vmMoId, final VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "The MoId of the VM should not be null");
        Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");

        if (log.isDebugEnabled()) {
            log.debug("Powering off vm " + vmMoId);
        }

        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return getService().powerOffVMTask(vmMor);
            }
        }, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.PowerOff, vmMor));
    }

    /**
     * Makes no VC call. The delegate returns null, and AsynchronousVcMethod, seeing
     * WaitForPowerOffVm, takes the VM reference from the operation context instead and registers
     * it with the tracker together with timeout. The VM branch there asserts the timeout is not
     * -1, so callers must pass a real value.
     */
    @Override
    public void waitForPowerOff(final String vmMoId, final VcTaskCompletionCallback vcTaskCb, final long timeout) {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "The MoId of the VM should not be null.");
        Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");

        log.debug("Tracking power off state for vm {}", vmMoId);

        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        // Placeholder delegate; for this operation AsynchronousVcMethod never calls it.
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return null;
            }
        }, vcTaskCb, false,
                new VcOperationContext(VcOperationContext.VcOperation.WaitForPowerOffVm, vmMor), timeout);
    }

    /**
     * Synchronous request through callVcMethod. It returns once the VC call returns, with no
     * tracking of the guest actually powering off; waitForPowerOff can follow it.
     */
    @Override
    public void shutdownGuest(String vmMoId) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Invalid VM MoId passed.");

        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        callVcMethod(new IVcMethodCall<Object>() {
            @Override
            public Object invoke() throws Exception {
                getService().shutdownGuest(vmMor);
                return null;
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.ShutdownGuest, vmMor));
    }

    /**
     * Same pattern as shutdownGuest: one retried call with no task to track.
     */
    @Override
    public void rebootGuest(String vmMoId) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Invalid VM MoId passed.");

        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        callVcMethod(new IVcMethodCall<Object>() {
            @Override
            public Object invoke() throws Exception {
                getService().rebootGuest(vmMor);
                return null;
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.RebootGuest, vmMor));
    }

    /**
     * Central synchronous path. The delegate is wrapped in VcExceptionHandler for retry and
     * reconnect. When profiling is on, the request id ("system" when none is set), API name and
     * variant are recorded around the call. An exception from the call skips pe.end, so a failed
     * call logs no profile entry.
     */
    public <T> T callVcMethod(IVcMethodCall<T> vcMethod, VcOperationContext vcOperationContext) throws CPVcSubsystemException,
            CPVcException {
        Assert.that(vcMethod != null, "Invalid delegate passed.");

        // Construction asserts that shutdown has not begun, so calls after shutdown fail here
        // before any VC traffic.
        VcExceptionHandler<T> exceptionHandlerMethod = new VcExceptionHandler<>(this, vcMethod, vcOperationContext);
        ProfileEntry pe = null;
        if (VcConnectionFactory.getProfilingInfo().isEnable()) {
            pe = new VcProfileEntry(this.getServiceUrl(), null);
            final String requestId = RequestId.get();
            pe.addProfileDetail(ProfileEntry.ProfileField.REQUEST_ID, requestId == null ? "system" : requestId);

            if (vcOperationContext != null) {
                pe.addProfileDetail(ProfileEntry.ProfileField.API_NAME, vcOperationContext.getOperation().getVcMethodName());
                pe.addProfileDetail(ProfileEntry.ProfileField.API_VARIANT, vcOperationContext.getOperation().name());
            }
            pe.goRun();
        }

        // Blocks for all retries; returns null for void operations.
        final T t = exceptionHandlerMethod.invoke();

        // The pe != null test covers profiling being switched on while the call was running.
        if (VcConnectionFactory.getProfilingInfo().isEnable() && pe != null) {
            pe.end();
            if (log.isDebugEnabled()) {
                log.debug(pe.getProfile());
            }
        }
        return t;
    }

    /**
     * Variant with no timeout; -1 tells the tracker that the operation has none.
     */
    public ManagedObjectReference callVcMethodAsync(IVcMethodCall<ManagedObjectReference> vcMethod, VcTaskCompletionCallback vcTaskCb,
                                                    boolean isResultsExpected,
                                                    VcOperationContext vcOperationContext) {
        return callVcMethodAsync(vcMethod, vcTaskCb, isResultsExpected, vcOperationContext, -1L);
    }

    /**
     * Returns the task or VM reference that was registered with the tracker. It returns null when
     * starting the call failed, in which case vcTaskCb has already received Error.
     */
    public ManagedObjectReference callVcMethodAsync(IVcMethodCall<ManagedObjectReference> vcMethod, VcTaskCompletionCallback vcTaskCb,
                                                    boolean isResultsExpected,
                                                    VcOperationContext vcOperationContext, long timeout) {

        Assert.that(vcMethod != null, "Invalid delegate passed.");

        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
                new VcExceptionHandler<>(this, vcMethod, vcOperationContext);
        // Nothing here blocks on the task; completion arrives later on the tracker thread through
        // vcTaskCb.
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this, exceptionHandlerMethod, isResultsExpected, vcTaskCb, timeout);
        return asyncMethod.invoke();
    }

    /**
     * True only for POWERED_OFF; suspended and powered-on both give false.
     */
    @Override
    public boolean isVmPoweredOff(String vmMoId) throws CPVcSubsystemException, CPVcException {
        return getPowerState(vmMoId) == VirtualMachinePowerState.POWERED_OFF;
    }

    /**
     * One property read; a VM that does not exist surfaces as the VcExceptionHandler's exception,
     * not as null.
     */
    private VirtualMachinePowerState getPowerState(String vmMoId) throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "The MoId of the VM should not be null.");

        if (log.isDebugEnabled()) {
            log.debug("Getting power state for vm " + vmMoId);
        }

        return getSingleProperty(vmMoId,
                MoType.VIRTUAL_MACHINE,
                "runtime.powerState",
                VirtualMachinePowerState.class);
    }

    /**
     * Batched read of the requested properties for a set of VMs in one call, building one
     * VmRuntimeProperties per VM that returned any property. Power state, host and guest NICs are
     * recognised by name. Every other property's value is cast to Boolean and taken as the
     * quiesced flag, so at most one extra property may be requested and it must be Boolean.
     */
    @Override
    public Map<String, CPVirtualMachine.VmRuntimeProperties> getVmsRuntimePropertiesMap(Set<String> moids, List<String> properties) throws CPVcSubsystemException, CPVcException {
        Map<String, CPVirtualMachine.VmRuntimeProperties> vmRuntimeProperitesMap = new HashMap<>();
        // Null or empty moids returns an empty map without any VC call.
        if(moids == null || moids.isEmpty()) {
            return vmRuntimeProperitesMap;
        }

        log.debug("Getting {} for moids= {}", properties.toString(),Arrays.toString(moids.toArray()));
        // Missing VMs come back as entries with no properties and are skipped below.
        ObjectContent[] objs = getObjectProperties(moids, MoType.VIRTUAL_MACHINE, properties.toArray(new String[properties.size()]), true);

        for (ObjectContent obj : objs) {
            List<DynamicProperty> props = obj.getPropSet();
            if (props.isEmpty()) {
                continue;
            }
            VirtualMachinePowerState vmPowerState = null;
            // Stays false when no extra property was requested, which marks the VM unquiesced.
            Boolean isQuiesced = false;
            List<VcVmNicInfo> nicInfo = new ArrayList<>();
            CPVirtualMachine.VmRuntimeProperties vmRuntimeProperties = new CPVirtualMachine.VmRuntimeProperties();
            // Properties can arrive in any order; each is dispatched by name.
            for (DynamicProperty prop : props) {
                if (prop.getName().equals("runtime.powerState")) {
                    vmPowerState = (VirtualMachinePowerState) prop.getVal();
                } else if(prop.getName().equals("runtime.host")){
                    ManagedObjectReference hostMor = (ManagedObjectReference) prop.getVal();
                    if(hostMor != null) {
                        vmRuntimeProperties.setRuntimeHost(hostMor.getValue());
                    }
                } else if(prop.getName().equals("guest.net")){
                    // The guest.net value is cast to the array wrapper and unwrapped. Each NIC
                    // becomes a VcVmNicInfo with its network and address list.
                    ArrayOfGuestNicInfo guestNicInfoArr = (ArrayOfGuestNicInfo) prop.getVal();
                    List<GuestNicInfo> vmNics = guestNicInfoArr.getGuestNicInfo();
                    for (GuestNicInfo nic : vmNics) {
                        VcVmNicInfo tempNic = new VcVmNicInfo();
                        tempNic.network = nic.getNetwork();
                        List<VcVmIpAddressInfo> vmIpList = new ArrayList<>();
                        // A NIC without IP config gets an empty address list rather than null.
                        if (nic.getIpConfig() != null) {
                            List<NetIpConfigInfoIpAddress> ipConfigInfo = nic.getIpConfig().getIpAddress();
                            for (NetIpConfigInfoIpAddress ipConfig : ipConfigInfo) {
                                VcVmIpAddressInfo tempVmIp = new VcVmIpAddressInfo();
                                tempVmIp.ipAddress = ipConfig.getIpAddress();
                                tempVmIp.origin = ipConfig.getOrigin();
                                vmIpList.add(tempVmIp);
                            }
                        }
                        tempNic.ipAddressInfo = vmIpList;
                        nicInfo.add(tempNic);
                    }
                } else {
                    // Any other requested property is taken as the quiesced flag.
                    isQuiesced = (Boolean) prop.getVal();
                }
            }
            ManagedObjectReference vmMor = obj.getObj();
            // The stored flag is the inverse of the value read: quiesced true becomes unquiesced
            // false.
            vmRuntimeProperties.setUnQuiesced(!isQuiesced);
            vmRuntimeProperties.setPoweredOff(vmPowerState == VirtualMachinePowerState.POWERED_OFF);
            vmRuntimeProperties.setPowerState(vmPowerState);
            vmRuntimeProperties.setNicNetwork(nicInfo);
            vmRuntimeProperitesMap.put(vmMor.getValue(), vmRuntimeProperties);
        }

        return vmRuntimeProperitesMap;
    }

    /**
     * Destroys any managed entity through a tracked task. The moid is wrapped as a generic managed
     * entity, so VMs, folders and other entities all use this path.
     */
    @Override
    public void destroyEntity(final String moId, final VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(moId), "The MoId should not be null.");
        Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");

        if (log.isDebugEnabled()) {
            log.debug("Destroying entity " + moId);
        }

        // The VC call is made from inside the async wrapper, so a bad moid reaches vcTaskCb as
        // Error.
        ManagedObjectReference mor = MoType.MANAGED_ENTITY.getMoRef(moId);
        DestroyEntityMethod destroyEntityMethod = new DestroyEntityMethod(this, mor);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod = new VcExceptionHandler<>(this, destroyEntityMethod,
                new VcOperationContext(VcOperationContext.VcOperation.DestroyEntity, mor));
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this, exceptionHandlerMethod, false, vcTaskCb);
        asyncMethod.invoke();
    }

    /**
     * Creates a datastore directory path relative to the datacenter, with parent directories
     * created, as one synchronous retried call.
     */
    @Override
    public void makeDirectory(final String directoryName, final String datacenterMoId)
            throws CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(directoryName), "Invalid parameter: directoryName");
        Assert.that(StringUtils.isNotEmpty(datacenterMoId), "Invalid parameter: datacenterMoId");

        if (log.isDebugEnabled()) {
            log.debug("Make directory " + directoryName + " at datacenter " + datacenterMoId);
        }

        final ManagedObjectReference datacenter = MoType.DATACENTER.getMoRef(datacenterMoId);
        // getFileManager is evaluated once for the context and again inside invoke, so a retry
        // uses the manager of the current connection.
        callVcMethod(new IVcMethodCall<Object>() {

            @Override
            public Object invoke() throws Exception {
                getService().makeDirectory(getFileManager(), directoryName, datacenter, true);
                return null;
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.MakeDirectory, getFileManager()));
    }

   /**
    * Starts reconfigVMTask with a caller-built spec. reconfigVm tracks the task, and
    * reconfigReplicaForIT runs it synchronously.
    */
   private static class ReconfigVmMethod implements IVcMethodCall<ManagedObjectReference> {
      private final VcSubsystem25 vcSubsystem;
      private final ManagedObjectReference vmMor;
      private final VirtualMachineConfigSpec configSpec;

      public ReconfigVmMethod(VcSubsystem25 vcSubsystem, ManagedObjectReference vmMor,
            VirtualMachineConfigSpec configSpec) {
         Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
         Assert.that(vmMor != null, "Mor of vm to reconfigVM cannot be null.");
         Assert.that(configSpec != null, "Invalid config spec for reconfigVM");

         this.vcSubsystem = vcSubsystem;
         this.configSpec = configSpec;
         this.vmMor = vmMor;
      }

      @Override
      public ManagedObjectReference invoke() throws Exception {
         // Returns the Task reference; in the synchronous use only the start of the task is
         // awaited.
         return vcSubsystem.getService().reconfigVMTask(vmMor, configSpec);
      }
   }

   /**
    * Searches one datastore folder for entries matching the pattern, or "*" when none is given,
    * and reports them as DatastoreFile objects through a wrapping callback. Only file type is
    * requested, not the owner. The caller's vcTaskCb receives a list of DatastoreFile on success,
    * or the original status and result otherwise.
    */
   @Override
   public void searchDatastore(String hostDatastoreBrowserMoId, String datastorePath, String matchPattern,
         VcTaskCompletionCallback vcTaskCb) {
      Assert.that(hostDatastoreBrowserMoId != null, "Null browser moid passed.");
      Assert.that(StringUtils.isNotEmpty(datastorePath), "Empty datastorePath passed.");
      Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");

      String searchPattern = matchPattern;
      String logPattern = String.format("pattern %s", matchPattern);
      // An empty pattern becomes "*", which matches every entry in the folder.
      if (StringUtils.isEmpty(matchPattern)) {
         searchPattern = "*";
         logPattern = "no pattern";
      }

      final ManagedObjectReference hostDatastoreBrowser = MoType.DATASTORE_BROWSER.getMoRef(hostDatastoreBrowserMoId);
      // Trailing slashes are stripped so that the joined names below have a single separator, e.g.
      // "[ds] dir/" becomes "[ds] dir".
      final String stripedDSPath = StringUtils.stripEnd(datastorePath, "/");
      final HostDatastoreBrowserSearchSpec spec = new HostDatastoreBrowserSearchSpec();

      if (log.isDebugEnabled()) {
         log.debug("Retrieving files in datastorePath " + stripedDSPath + " at datastore " + hostDatastoreBrowserMoId
               + " having " + logPattern);
      }

      // Only file type is requested, so folder entries come back as FolderFileInfo and can be told
      // apart from files.
      FileQueryFlags query = new FileQueryFlags();
      query.setFileType(true);
      query.setFileOwner(false);
      spec.setDetails(query);
      spec.getMatchPattern().add(searchPattern);

      // Filled in with the started task so that the completion handler can look it up.
      final ManagedObjectReference task = new ManagedObjectReference();

      // The task reference returned by VC is copied into the pre-made task object. The wrapping
      // callback, built before the task exists, later reads the task's entity through it.
      callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            ManagedObjectReference t = getService().searchDatastoreTask(hostDatastoreBrowser, stripedDSPath, spec);
            task.setType(t.getType());
            task.setValue(t.getValue());
            return task;
         }
      }, new AbstractVcTaskCompletionCallback(vcTaskCb) {
         @Override
         public void invoke(VcTaskStatus status, Object result) {
            if (status == VcTaskStatus.Success) {
               try {
                  handleSearchDatastoreResult(stripedDSPath, task, result, this.vcTaskCb);
               } catch (CPVcSubsystemException | CPVcException ex) {
                  this.vcTaskCb.invoke(VcTaskStatus.Error, ex);
               }
            } else {
               this.vcTaskCb.invoke(status, result);
            }
         }

         @Override
         public ProfileEntry getProfileEntry() {
            return this.vcTaskCb.getProfileEntry();
         }

         @Override
         public VcAction getAction() {
            return null;
         }
      }, true, new VcOperationContext(VcOperationContext.VcOperation.SearchDatastore, hostDatastoreBrowser));
   }

   /**
    * Sets the machine.id extra-config value through a tracked reconfigure task built by
    * SetMachineDotIdMethod. No result is expected from the tracker.
    */
   @Override
   @Deprecated()
   public void setMachineDotId(String vmMoId, String value, VcTaskCompletionCallback vcTaskCb) {
      Assert.that(StringUtils.isNotEmpty(vmMoId), "The MoId of the VM should not be null.");
      Assert.that(StringUtils.isNotEmpty(value), "The machine.id value should not be null.");
      Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");

      if (log.isDebugEnabled()) {
         log.debug("Setting machine id of vm " + vmMoId + " to " + value);
      }

      ManagedObjectReference vmMoRef = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

      SetMachineDotIdMethod setMachineDotIdMethod = new SetMachineDotIdMethod(this, value, vmMoRef);
      
      VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod = new VcExceptionHandler<>(this,
            setMachineDotIdMethod,
            new VcOperationContext(VcOperationContext.VcOperation.SetMachineId, vmMoRef));

      AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this, exceptionHandlerMethod, false, vcTaskCb);
      asyncMethod.invoke();
   }

   /**
    * Returns the datastore name wrapped in square brackets, the prefix of a datastore path; a
    * datastore named ds01 gives "[ds01]". An empty name is treated as an unexpected result.
    */
   @Override
   public String datastoreMoIdToName(String dsMoId)
         throws CPVcUnexpectedResultException, CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(dsMoId), "Datastore moid cannot be null.");

      if (log.isDebugEnabled()) {
         log.debug("Getting datastore path for datastore mo id " + dsMoId);
      }

      // Type-checked single read; a non-string value throws before the emptiness check.
      String dsName = getSingleProperty(dsMoId, MoType.DATASTORE, MoType.DATASTORE.getNameProperty(), String.class);

      boolean hasValue = StringUtils.isNotEmpty(dsName);
      
      if (!hasValue) {
         throw new CPVcUnexpectedResultException(String.format("No path found for dsmoid %s.", dsMoId),
               vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      // Only the bracketed name is returned, without a trailing space or path.
      return "[" + dsName + "]";
   }

   /**
    * Runs GetVmFileLayoutMethod through a VcExceptionHandler directly, so it gets retry and
    * reconnect but no profiling entry.
    */
   @Override
   public VcType.VmFileLayout getVmFileLayout(String vmMoId)
         throws CPVcUnexpectedResultException, CPVcException, CPVcSubsystemException {
      Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm moid cannot be null.");

      if (log.isDebugEnabled()) {
         log.debug("Getting file layout for vm " + vmMoId);
      }

      ManagedObjectReference vmMoRef = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      // GetVmFileLayoutMethod returns an empty layout rather than null when VC reports none.
      VcExceptionHandler<VcType.VmFileLayout> method = new VcExceptionHandler<>(this,
            new GetVmFileLayoutMethod(this, vmMoRef),
            new VcOperationContext(VcOperationContext.VcOperation.GetFileLayout, vmMoRef));
      
      VcType.VmFileLayout ret = method.invoke();

      // A null here would mean the delegate produced nothing at all.
      if (ret == null) {
         throw new CPVcUnexpectedResultException(String.format("Unable to find file layout for vm %s.", vmMoId),
               vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      return ret;
   }

   /**
    * Returns the first file of each disk layout, which is taken as the disk's main descriptor. A
    * disk with no files, or a VM with no disks, is reported as an unexpected result.
    */
   @Override
   public Collection<String> getVirtualDiskDescrFiles(String vmMoId)
         throws CPVcUnexpectedResultException, CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm moid cannot be null.");

      if (log.isDebugEnabled()) {
         log.debug("Getting disk descriptor files for vm " + vmMoId);
      }

      VcType.VmFileLayout vmLayout = getVmFileLayout(vmMoId);

      List<String> ret = new ArrayList<>();

      // Layout order is VC's disk order, and the result keeps it.
      for (VcType.DiskLayout disk : vmLayout.getDisk()) {
         if (disk.getDiskFile().length == 0) {
            throw new CPVcUnexpectedResultException("The main descriptor file for virtual disk should be present.",
                  vimConfig.getServiceUrl(), vimConfig.getUsername());
         }

         // The first file path is the main descriptor file path
         ret.add(disk.getDiskFile()[0]);
      }

      // A VM with an empty disk layout is rejected rather than yielding an empty list.
      if (ret.size() == 0) {
         throw new CPVcUnexpectedResultException("A VM should at least have one virtual disk.",
               vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      return ret;
   }

   /**
    * Tracked reconfigure with the caller's spec. A null spec fails the assertion in
    * ReconfigVmMethod, synchronously.
    */
   @Override
   public void reconfigVm(String vmMoid, VirtualMachineConfigSpec reconfigSpec, VcTaskCompletionCallback vcTaskCb) {
      Assert.notNull(vmMoid, "The VM moid should not be null");
      Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

      if (log.isDebugEnabled()) {
         log.debug("Configuring the vm " + vmMoid);
      }

      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoid);

      // Built before the async wrapper, so constructor assertions throw to the caller.
      ReconfigVmMethod reconfigVm = new ReconfigVmMethod(this, vmMor, reconfigSpec);
      
      VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod = new VcExceptionHandler<>(this,
            reconfigVm,
            new VcOperationContext(VcOperationContext.VcOperation.ReconfigVm, vmMor));

      AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this, exceptionHandlerMethod, false, vcTaskCb);
      asyncMethod.invoke();
   }

   /*
    * Starts the reconfigure task without a task completion callback and
    * does not wait for the task to complete.
    */
   @Override
   public void reconfigReplicaForIT(String vmMoid, String newItUuid) throws CPVcSubsystemException, CPVcException {
      // Writes one extra-config entry, the internal template uuid key, through a synchronous call
      // that waits only until VC accepts the task. The cache is updated right after, without
      // waiting for the task to finish.
      Assert.notNull(vmMoid, "The VM moid should not be null");

      if (log.isDebugEnabled()) {
         log.debug("Configuring the replica VM " + vmMoid);
      }

      // VcUtil turns the key map into OptionValue entries; other extra-config keys on the VM are
      // not touched.
      Map<VcConstants.ExtraConfigKey, String> xConfig = new HashMap<>();
      xConfig.put(VcConstants.ExtraConfigKey.CP_INTERNAL_TEMPLATE_UUID, newItUuid);
      
      List<OptionValue> extraConfigs = VcUtil.constructExtraConfigs(xConfig);

      VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();

      reconfigSpec.getExtraConfig().addAll(extraConfigs);

      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoid);

      ReconfigVmMethod reconfigVm = new ReconfigVmMethod(this, vmMor, reconfigSpec);
      
      // Retried through callVcMethod; the returned Task reference is not tracked.
      callVcMethod(reconfigVm, new VcOperationContext(VcOperationContext.VcOperation.ReconfigVm, vmMor));

      // Updated optimistically, before the reconfigure task has finished.
      cm.updateItUuidForReplicaVm(vmMoid, newItUuid);
   }

   /**
    * Upgrades VM hardware through a tracked task. A null version asks VC for the latest, as the
    * debug line shows.
    */
   @Override
   public void upgradeVm(VirtualMachine vm, final String version, VcTaskCompletionCallback vcTaskCb) {
      Assert.notNull(vm, "The VM should not be null");
      Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

      if (log.isDebugEnabled()) {
         log.debug("Upgrading the vm " + vm.getVmMoId() + " to " + (version == null ? "the latest" : version));
      }

      final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vm.getVmMoId());

      callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            return getService().upgradeVMTask(vmMor, version);
         }
      }, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.UpgradeVm, vmMor));
   }

   /**
    * Moves the VM to another host through a tracked task. Only the host is set in the spec, so the
    * datastore and pool stay as they are.
    */
   @Override
   public void relocateVm(String vmMoid, String hostMoid, VcTaskCompletionCallback vcTaskCb) {
      Assert.notNull(vmMoid, "The vm moid should not be null");
      Assert.notNull(hostMoid, "The host moid should not be null");
      Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

      if (log.isDebugEnabled()) {
         log.debug("Relocating the vm " + vmMoid + " to host " + hostMoid);
      }

      final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoid);
      final ManagedObjectReference hostMor = MoType.HOST.getMoRef(hostMoid);

      // Default move priority is used.
      final VirtualMachineRelocateSpec relSpec = new VirtualMachineRelocateSpec();
      relSpec.setHost(hostMor);

      callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            return getService().relocateVMTask(vmMor, relSpec, VirtualMachineMovePriority.DEFAULT_PRIORITY);
         }
      }, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.RelocateVm, vmMor));
   }

   /**
    * Convenience overload that builds the typed reference from the moid and delegates to the
    * reference-based read.
    */
   @Override
   public <T> T getSingleProperty(String moId, MoType type, String propName, Class<T> clazz)
         throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(moId), "moid cannot be null.");
      Assert.notNull(type, "Object type cannot be null.");
      Assert.that(StringUtils.isNotEmpty(propName), "Property name cannot be null.");

      return getSingleProperty(type.getMoRef(moId), propName, clazz);
   }

   /**
    * Reads a property whose value is a managed object reference and returns just its moid. A
    * missing property throws in getSingleProperty, while a null value would fail here on getValue.
    */
   @Override
   public String getMoRefProperty(String moId, MoType type, String propName)
         throws CPVcSubsystemException, CPVcException {
      return getSingleProperty(moId, type, propName, ManagedObjectReference.class).getValue();
   }

   /**
    * Reads one property of one object. It throws when VC returns no object or no property entry,
    * and throws when the value's type is not assignable to clazz. Otherwise it returns the value
    * cast to clazz.
    */
   public <T> T getSingleProperty(ManagedObjectReference mor, String propName, Class<T> clazz)
         throws CPVcSubsystemException, CPVcException {
      Assert.notNull(mor, "moid cannot be null.");
      Assert.that(StringUtils.isNotEmpty(propName), "Property name cannot be null.");

      if (log.isDebugEnabled()) {
         log.debug("Getting property " + propName + " for object with moid " + mor.getValue() + " and type "
               + mor.getType());
      }

      // Uses the single-object read with no traversal.
      ObjectContent[] objs = getObjectProperties(mor, new String[] { propName });

      // An unset optional property is normally left out by VC, which lands here as no result.
      boolean hasResult = ArrayUtils.isNotEmpty(objs) && objs[0].getPropSet() != null
            && objs[0].getPropSet().size() > 0;
      
      if (!hasResult) {
         throw new CPVcUnexpectedResultException(String.format("Error reading single property '%s' from managed object: %s",
               propName, mor.getValue()), vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      // Only the first property entry is used, since only one path was requested.
      Object propertyValue = objs[0].getPropSet().get(0).getVal();

      // The check uses the runtime class of the value, so subclasses of clazz are accepted.
      if (propertyValue != null && !clazz.isAssignableFrom(propertyValue.getClass())) {
         throw new CPVcUnexpectedResultException(
               String.format("Type of property %s is %s which is not of expected type %s.", propName,
                     propertyValue.getClass(), clazz),
               vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      // A null value passes the check and is returned as null.
      return clazz.cast(propertyValue);
   }

   /**
    * Wraps the moid as a generic managed entity because only the parent walk matters, so any
    * entity moid works, not only VMs.
    */
   @Override
   public String getDatacenter(String vmMoId) throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(vmMoId), "VM MoId cannot be null.");

      // MANAGED_ENTITY lets the parent traversal in the reference-based overload match the
      // starting object whatever its real type.
      MoType startingType = MoType.MANAGED_ENTITY;

      ManagedObjectReference vmMoRef = startingType.getMoRef(vmMoId);

      return getDatacenter(vmMoRef);
   }

   /**
    * Asks VC to reload the VM's state from its files; a single retried call with no task.
    */
   @Override
   public void reloadVm(String vmMoId) throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(vmMoId), "Invalid VM MoId passed.");

      final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

      callVcMethod(new IVcMethodCall<Object>() {
         @Override
         public Object invoke() throws Exception {
            getService().reload(vmMor);
            return null;
         }
      }, new VcOperationContext(VcOperationContext.VcOperation.ReloadVm, vmMor));
   }

   /**
    * Re-enables the named methods on one entity through the authorization manager, using the same
    * source string that disableEntityMethods passes. The returned disabled-method info is
    * converted to an array and dropped.
    */
   @Override
   public void enableEntityMethods(String moId, final String[] methods) throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(moId), "EnableEntityMethods: moid cannot be null.");

      if (log.isDebugEnabled()) {
         log.debug("Enabling methods on entity " + moId);
      }

      final ManagedObjectReference moRef = MoType.MANAGED_ENTITY.getMoRef(moId);
      // The VC call takes a list of entities; here it always holds just the one.
      final List<ManagedObjectReference> entities = Arrays
            .asList(new ManagedObjectReference[] { moRef });

      // getAuthorizationManager is fetched inside invoke so retries use the current connection.
      callVcMethod(new IVcMethodCall<Object>() {
         @Override
         public Object invoke() throws Exception {
            // The third parameter expects the method names that needs to be enabled.
            getService().enableMethods(getAuthorizationManager(), 
                  entities,
                  Arrays.asList(methods), "horizon.daas").
                  toArray(new EntityDisabledMethodInfo[0]);
            return null;
         }
      }, new VcOperationContext(VcOperationContext.VcOperation.EnableMethods, moRef));
   }

   /**
    * Disables the named methods on one entity. Every method gets the same reason id and the same
    * source string as enableEntityMethods, and the last argument false is passed unchanged. Null
    * methods throws on its length before any VC call.
    */
   @Override
   public void disableEntityMethods(String moId, final String[] methods) throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(moId), "DisableEntityMethods: moid cannot be null.");

      if (log.isDebugEnabled()) {
         log.debug("Disabling methods on entity " + moId);
      }

      final ManagedObjectReference moRef = MoType.MANAGED_ENTITY.getMoRef(moId);

      // One request per method name, in the caller's order.
      final DisabledMethodRequest[] methodObjs = new DisabledMethodRequest[methods.length];
      for (int i = 0; i < methods.length; i++) {
         methodObjs[i] = new DisabledMethodRequest();

         methodObjs[i].setMethod(methods[i]);
         // Needs to be something internal to ClonePrep
         methodObjs[i].setReasonId("ClonePrepInternalVm");
      }

      // Array form of the single entity, converted to a list inside invoke.
      final ManagedObjectReference[] entities = { moRef };
      
      callVcMethod(new IVcMethodCall<Object>() {
         @Override
         public Object invoke() throws Exception {
            // The third parameter expects the methods that need to be
            // disabled.
            getService().disableMethods(getAuthorizationManager(),
                  Arrays.asList(entities),
                  Arrays.asList(methodObjs), "horizon.daas", false);
            return null;
         }
      }, new VcOperationContext(VcOperationContext.VcOperation.DisableMethods, moRef));
   }

   /**
    * Creates a child folder and adds it to the cache right away, so cache-backed folder lookups
    * see it without a refresh. The cache must be ready first because it is updated immediately
    * after VC returns. A name clash comes back as the VC fault wrapped by VcExceptionHandler.
    */
   @Override
   public String createFolder(String parentMoId, final String name) throws CPVcSubsystemException, CPVcException {
      Assert.that(parentMoId != null);
      Assert.that(StringUtils.isNotEmpty(name));

      // Waits here so that addFolderToCache below does not run against a cache that is still
      // loading.
      ensureCacheInitialized();

      if (log.isDebugEnabled()) {
         log.debug("Creating the \"" + name + "\" folder under " + parentMoId);
      }

      final ManagedObjectReference parentMo = MoType.FOLDER.getMoRef(parentMoId);

      ManagedObjectReference mo = callVcMethod(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            return getService().createFolder(parentMo, name);
         }
      }, new VcOperationContext(VcOperationContext.VcOperation.CreateFolder, parentMo));

      // The cache entry uses the moid VC returned with the caller's name and parent.
      cm.addFolderToCache(mo.getValue(), name, parentMoId);

      return mo.getValue();
   }

   /**
    * Moves entities into a folder through a tracked task. Every moid is sent as a generic managed
    * entity. A null array fails the assertion, while an empty array still starts a task.
    */
   @Override
   public void moveIntoFolder(String folderMoId, String[] moIds, VcTaskCompletionCallback vcTaskCb) {
      Assert.that(StringUtils.isNotEmpty(folderMoId), "Null or empty parameter: folderMoId");
      Assert.notNull(moIds,"Null parameter: moIds");
      Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

      if (log.isDebugEnabled()) {
         log.debug("Move into folder " + folderMoId);
      }

      final ManagedObjectReference folderMoRef = MoType.FOLDER.getMoRef(folderMoId);

      // Entity references keep the order of moIds.
      final ManagedObjectReference[] entityMoRefs = new ManagedObjectReference[moIds.length];
      int i = 0;
      for (String moId : moIds) {
         entityMoRefs[i++] = MoType.MANAGED_ENTITY.getMoRef(moId);
      }

      callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            return getService().moveIntoFolderTask(folderMoRef, Arrays.asList(entityMoRefs));
         }
      }, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.MoveIntoFolder, folderMoRef));
   }

	/**
	 * Retry wrapper for one VC call. Subsystem exceptions pass through untouched and a
	 * RequestCanceled fault stops at once. Any other failure is classified by handleVimException,
	 * which may throw, reconnect or request a plain retry, and the loop then pauses and tries
	 * again. At most six attempts run per connection, and the count restarts when another thread
	 * replaced the connection meanwhile.
	 */
	public static class VcExceptionHandler<T> implements IVcMethodCall<T> {

		private final IVcMethodCall<T> vcMethod;
		private final VcSubsystem25 vcSubsystem;
		private final VcOperationContext vcOperationContext;

		/**
		 * The shutdown check runs at construction and again in invoke, so a wrapper built before
		 * shutdown is still refused if it runs afterwards.
		 */
		public VcExceptionHandler(VcSubsystem25 vcSubsystem,
		        IVcMethodCall<T> vcMethod, VcOperationContext vcOperationContext) {
			Assert.notNull(vcMethod, "Vc method cannot be null.");
			Assert.notNull(vcSubsystem, "VcSubsystem cannot be null.");
			Assert.that(!vcSubsystem.shutdownInitiated(),
			        "Method called after shutdown was initiated.");
			this.vcSubsystem = vcSubsystem;
			this.vcMethod = vcMethod;
			this.vcOperationContext = vcOperationContext;
		}

		/**
		 * Runs the wrapped delegate. It returns its value on the first success and throws after
		 * the last failed attempt.
		 */
		@Override
		public T invoke() throws CPVcException, CPVcSubsystemException {
			Assert.that(!this.vcSubsystem.shutdownInitiated(),
			        "Method called after shutdown was initiated.");
			// Trace of the loop: the test is made on the count before the increment, so attempts
			// are numbered 1 to 6, and the give-up branch fires when the count reaches 6 after the
			// sixth failure.
			int numOfTries = 0;
			while (numOfTries <= 5) {
				numOfTries++;
				// Compared below to detect whether another thread has
				// already replaced the connection
				VimClientConnection currentConnection = this.vcSubsystem
				        .getConnection();
				T result = null;
				// A successful call returns its value straight away, null included.
				try {
					result = this.vcMethod.invoke();

					// This will be null for void return
					// types
					return result;
				} catch (CPVcSubsystemException | CPVcConnectionException
				        | CPRuntimeException
				        | CPVcUnexpectedResultException ex) {
					// These already carry subsystem context, for example from nested retried calls
					// such as getSingleProperty inside a delegate, so they are rethrown unchanged.
					throw ex;
				} catch (Exception e) {
					// Extracts the VC fault from the exception, or null when the failure is not a
					// VC fault, such as a transport error.
					MethodFault fault = VcUtil.getMethodFault(e);
					// A cancelled request is final and is never retried.
					if (((Object) fault instanceof RequestCanceled)) {
						throw new CPVcSubsystemException(
						        "Fault occurred on the following VC call: "
						                + this.vcOperationContext
						                        .getOperation(),
						        fault, e, this.vcOperationContext);
					}

					// After the last attempt, a VC fault is wrapped with the operation context.
					// Anything else, such as a transport error, becomes CPVcException naming the
					// VC url and user.
					if (numOfTries > 5) {
						if (log.isDebugEnabled()) {
							log.debug(
							        "VC operation failed. The maximum number of retries 5is reached.",
							        e);
						}
						// Propagate the information from the
						// Fault.
						if (fault instanceof MethodFault) {
							throw new CPVcSubsystemException(
							        "Fault occurred on the following VC call: "
							                + this.vcOperationContext
							                        .getOperation(),
							        fault, e, this.vcOperationContext);
						}

						// Non-fault failures are reported against the endpoint, not the operation.
						VimClientConfig config = this.vcSubsystem.vimConfig;
						throw new CPVcException(
						        "Exception occurred when communicating with VC: "
						                + config.getServiceUrl(),
						        config.getServiceUrl(), config.getUsername(),
						        e);
					}

					// Every failed attempt is logged at error level before the retry.
					log.error("Retry because VC operation failed with error: ",
					        e);
					// Under padLock, only a thread whose attempt ran on the still-current
					// connection hands the error to handleVimException, which may reconnect. A
					// thread that finds a newer connection just resets its count and retries on
					// it, so one burst of failures leads to one reconnect rather than one per
					// thread.
					synchronized (padLock) {
						// Identity comparison with the connection captured before this attempt.
						if (this.vcSubsystem.getConnection() == currentConnection) {
							this.vcSubsystem.handleVimException(e,
							        this.vcOperationContext);
						} else {
							// Somebody else re-created
							// the connection - redo n times for
							// exceptions on 'current'
							// connection
							numOfTries = 0;
						}
					}

					// Pause before the next attempt; the attempt count is passed along, so after a
					// reset the wait starts again from the first step.
					Util.waitBetweenRetries(numOfTries, 7);

					// Go around for another try
				}
			}

			// We should never reach here.
			Assert.fail("Control should not reach here.");
			return null;
		}

	}

	/**
	 * Converts a raw task result object into a typed value.
	 */
	public interface ITaskResultHandler<T> {

		public T handleTaskResult(Object taskResult) throws Exception;
	}

	/**
	 * Looks up a direct child of a folder by name through the search index. When nothing is found
	 * it returns a MOR whose value and type are both null, not null itself, so callers test the
	 * value.
	 */
	@Override
	public VcType.MOR findChild(String parentMoId, String name)
	        throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(parentMoId));
		Assert.that(StringUtils.isNotEmpty(name));
		if (log.isDebugEnabled()) {
			log.debug("Looking for a child named " + name + " in " + parentMoId);
		}

		// The parent is always typed as a folder.
		final ManagedObjectReference parentMo = MoType.FOLDER
		        .getMoRef(parentMoId);

		ManagedObjectReference mo = this
		        .callVcMethod(new IVcMethodCall<ManagedObjectReference>() {
			        @Override
			        public ManagedObjectReference invoke() throws Exception {
				        return getService().findChild(getSearchIndex(),
				                parentMo, name);
			        }
		        }, new VcOperationContext(VcOperationContext.VcOperation.FindChild, parentMo));

		// Wrapped into the subsystem's own MOR type so callers do not handle VC references.
		VcType.MOR mor;
		if (mo == null) {
			mor = new VcType.MOR(null, null);
		} else {
			mor = new VcType.MOR(mo.getValue(), mo.getType());
		}
		return mor;
	}

	/**
	 * Searches the disk's directory for its file name with controller-type details requested, and
	 * passes the outcome of findControllerType to the callback. Errors while checking the result
	 * reach the callback as Error, and other statuses pass through unchanged.
	 */
	@Override
	public void getDiskControllerType(String dsBrowserMoId, String diskPath,
	        final VcTaskCompletionCallback vcTaskCb) {

		Assert.that(StringUtils.isNotEmpty(dsBrowserMoId),
		        "Invalid VM MoId.");
		Assert.that(StringUtils.isNotEmpty(diskPath), "Invalid disk path.");
		Assert.notNull(vcTaskCb, "Invalid VC task callback.");

		// VcUtil splits the disk path into the folder to search and the file name to match.
		final String diskFolder = VcUtil.getVirtualDiskDirectory(diskPath);
		final String diskFileName = VcUtil.getVirtualDiskFile(diskPath);
		final ManagedObjectReference dsBrowserMor = MoType.DATASTORE_BROWSER
		        .getMoRef(dsBrowserMoId);

		final FileQueryFlags fileQuery = new FileQueryFlags();
		fileQuery.setFileType(true);
		fileQuery.setFileOwner(false);
		final HostDatastoreBrowserSearchSpec dsBrowserSearchSpec = new HostDatastoreBrowserSearchSpec();
		dsBrowserSearchSpec.setDetails(fileQuery);

		// The disk query asks VC to include the controller type in each disk file entry.
		final VmDiskFileQuery diskQuery = new VmDiskFileQuery();
		diskQuery.setDetails(new VmDiskFileQueryFlags());
		diskQuery.getDetails().setControllerType(true);
		dsBrowserSearchSpec.getQuery().add(diskQuery);
		// Matching on the exact file name means at most that disk is returned.
		dsBrowserSearchSpec.getMatchPattern().add(diskFileName);

		// true asks the tracker for the search result, which the wrapper below inspects.
		this.callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
			@Override
			public ManagedObjectReference invoke() throws Exception {
				return getService().searchDatastoreTask(dsBrowserMor,
				        diskFolder, dsBrowserSearchSpec);
			}
		}, new AbstractVcTaskCompletionCallback(vcTaskCb) {
			@Override
			public void invoke(VcTaskStatus status, Object result) {
				// Only success results are converted; failures pass through as they came.
				if (status == VcTaskStatus.Success) {
					try {
						this.vcTaskCb.invoke(status,
						        findControllerType(result, diskPath));
					} catch (CPVcUnexpectedResultException ex) {
						this.vcTaskCb.invoke(VcTaskStatus.Error, ex);
					}
				} else {
					this.vcTaskCb.invoke(status, result);
				}
			}

			@Override
			public ProfileEntry getProfileEntry() {
				return this.vcTaskCb.getProfileEntry();
			}

			@Override
			public VcAction getAction() {
				return null;
			}
		}, true, new VcOperationContext(VcOperationContext.VcOperation.SearchDatastore,
		        dsBrowserMor));
	}

	/**
	 * Counts the disk files listed for one snapshot in the VM's layout.snapshot. It returns 0 when
	 * the VM has no snapshot layouts or none matches the moid.
	 */
	@Override
	public int getNumVirtualDisksOfSnapshot(String vmMoId, String snapshotMoId)
	        throws CPVcSubsystemException, CPVcException {

		/*
		 * Eventhough we are trying to collate a set of VmDiskFiles, we use
		 * ArrayOfVirtualMachineFileLayoutSnapshotLayout for convenience
		 * because, the children of the class have a member 'key' of type
		 * ManagedObjectReference which is used to relate the snapshot.
		 */
		Assert.that(StringUtils.isNotEmpty(vmMoId));
		Assert.that(StringUtils.isNotEmpty(snapshotMoId));

		// Get the property using the specialized type
		ArrayOfVirtualMachineFileLayoutSnapshotLayout snapshotsFilesArray = this
		        .getSingleProperty(vmMoId, MoType.VIRTUAL_MACHINE,
		                "layout.snapshot",
		                ArrayOfVirtualMachineFileLayoutSnapshotLayout.class);
		// Convert into a normal array
		VirtualMachineFileLayoutSnapshotLayout[] snapshotsFiles = snapshotsFilesArray
		        .getVirtualMachineFileLayoutSnapshotLayout()
		        .toArray(new VirtualMachineFileLayoutSnapshotLayout[0]);

		// No snapshot layouts at all counts as zero disks rather than an error.
		if ((null == snapshotsFiles) || (0 == snapshotsFiles.length)) {
			return 0;
		}

		// Util.findMatching returns the first layout whose key value equals snapshotMoId, or null.
		VirtualMachineFileLayoutSnapshotLayout snapshotLayout = Util
		        .findMatching(snapshotsFiles, snapshotMoId,
		                new Util.Finder<VirtualMachineFileLayoutSnapshotLayout, String>() {
			                @Override
			                public boolean find(
			                        VirtualMachineFileLayoutSnapshotLayout e,
			                        String p) {
				                return StringUtils.equals(e.getKey().getValue(), p);
			                }
		                });
		// A snapshot moid not present in the layout gives 0, the same as a snapshot without disks.
		if (snapshotLayout == null) {
			return 0;
		}

		// Only files VcUtil classifies as virtual disks are counted, so logs and other snapshot
		// files are ignored.
		int count = 0;
		for (String fileName : snapshotLayout.getSnapshotFile()) {
			if (VcUtil.isVirtualDiskFile(fileName)) {
				count++;
			}
		}
		return (count);
	}

	/**
	 * Served from the snapshot cache; the cache must be initialized.
	 */
	@Override
	public int getSnapshotNicsCount(String snapshotMoId)
	        throws CPVcSubsystemException, CPVcException {
		CPSnapshot snap = this.getSnapshotByMoid(snapshotMoId);
		return (snap.getNics());
	}

	/**
	 * Checks that the search produced a VmDiskFileInfo with a controller type set. The type string
	 * itself is not inspected, and VirtualSCSIController.class is returned whenever the checks
	 * pass. Each failed check throws CPVcUnexpectedResultException with the VC url and user.
	 */
	private Class<VirtualSCSIController> findControllerType(Object result,
	        String diskPath) throws CPVcUnexpectedResultException {
		HostDatastoreBrowserSearchResults searchResult = result instanceof HostDatastoreBrowserSearchResults ? (HostDatastoreBrowserSearchResults) result
		        : null;
		if (searchResult == null) {
			throw new CPVcUnexpectedResultException(
			        "Return value is not of valid type.",
			        this.vimConfig.getServiceUrl(),
			        this.vimConfig.getUsername());
		}

		// An empty file list means the disk was not found in its folder.
		if (null == searchResult.getFile() || searchResult.getFile().isEmpty()) {
			throw new CPVcUnexpectedResultException(
			        String.format("File: %s could not be found", diskPath),
			        this.vimConfig.getServiceUrl(),
			        this.vimConfig.getUsername());
		}

		// Only the first entry is examined; the exact-name match makes it the requested disk.
		VmDiskFileInfo diskFile = searchResult.getFile()
		        .get(0) instanceof VmDiskFileInfo ? (VmDiskFileInfo) searchResult
		        .getFile().get(0) : null;
		if (diskFile == null || diskFile.getControllerType() == null) {
			throw new CPVcUnexpectedResultException(
			        "ControllerType could not be determined.",
			        this.vimConfig.getServiceUrl(),
			        this.vimConfig.getUsername());
		}
		// Returned for every disk that passes the checks above.
		return VirtualSCSIController.class;
	}

	/**
	 * Returns the moid of a datacenter's VM folder. A reference of any type other than folder is
	 * treated as an unexpected result.
	 */
	@Override
	public String getVmFolder(String datacenterMoId)
	        throws CPVcUnexpectedResultException, CPVcSubsystemException,
	        CPVcException {
		Assert.that(StringUtils.isNotEmpty(datacenterMoId));

		ManagedObjectReference dcMo = MoType.DATACENTER.getMoRef(datacenterMoId);
		ManagedObjectReference folderMo = this.getSingleProperty(dcMo,
		        "vmFolder", ManagedObjectReference.class);

		// The type comparison is case-sensitive against the folder type name.
		boolean isExpectedType = StringUtils.equals(folderMo.getType(),
		        MoType.FOLDER.toString());
		if (!isExpectedType) {
			throw new CPVcUnexpectedResultException(
			        "Unexpected type received.", this.vimConfig.getServiceUrl(),
			        this.vimConfig.getUsername());
		}

		return folderMo.getValue();
	}

	/**
	 * Maps a raw exception to a subsystem exception using VcUtil's classification. Most outcomes
	 * throw. Only TryReconnect, which disconnects and reconnects, and
	 * RetryOperationOnSameConnection return normally, and VcExceptionHandler then retries. The
	 * certificate case copies the thread's certificate context into the exception and clears that
	 * thread-local.
	 */
	public void handleVimException(Exception e,
	        VcOperationContext vcOperationContext)
	                throws CPVcSubsystemException, CPVcException {
		// The classification is made by VcUtil; this method only acts on it.
		VcUtil.ProcessExceptionResult result = VcUtil.processVimException(e);

		// Each branch either throws or returns, so the case blocks end without falling through.
		switch (result) {
		case ThrowSimConnectionException: {
			throw new CPVcConnectionException(
			        "Exception occurred when communicating with Vc.",
			        this.vimConfig.getServiceUrl(),
			        this.vimConfig.getUsername(), e);
		}
		// Asserts that a VC fault is present before the message is built from it.
		case ThrowSimVcSubsystemException: {
			Assert.that((VcUtil.getMethodFault(e) instanceof MethodFault),
			        "VcSubsystemException can be thrown only for Vc errors.");
			String msg = String.format(
			        "%s fault was thrown by the VC server: %s. Error: %s",
			        e.getClass().getName(),
			        this.vimConfig.getServiceUrl(),
			        VcUtil.getMethodFaultMessage(e));

			throw VcUtil.toVcSubsystemException(msg,
			        VcUtil.getMethodFault(e), e, vcOperationContext);
		}
		// Reads the certificate details recorded on this thread while the connection was set up.
		case ThrowSimVcInvalidCertificateException:
			CPCertContext certContext = CPCertContext.getThreadLocal();

			// The exception is always thrown inside try, so finally clears the thread-local and
			// control never reaches the next case.
			try {
				throw new CPVcInvalidCertificateException(
				        "Invalid certificate.", this.vimConfig.getServiceUrl(),
				        this.vimConfig.getUsername(), e,
				        CPVcInvalidCertificateException.Reason.MismatchedThumbprint,
				        certContext.getHostname(),
				        this.vimConfig.getCertificateThumbprint(),
				        certContext.getServerCertificateTP(),
				        certContext.getCertificate(),
				        certContext.getThumbprintAlgorithm());
			} finally {
				CPCertContext.removeThreadLocal();
			}

		// Runs while VcExceptionHandler holds padLock, so no other thread sees the connection half
		// rebuilt.
		case TryReconnect: {
			// Disconnect first so the new connection replaces the old one; VcExceptionHandler
			// compares connection identity to notice the change.
			this.disconnect();
			this.reconnect();

			return;
		}
		// These classifications rethrow the original object with a cast, so VcUtil must only pick
		// them for exceptions of that type.
		case ThrowUnexpectedResultException:
			throw (CPVcUnexpectedResultException) e;
		case ThrowEncapsulatedRuntimeException:
			throw new CPRuntimeException(e);
		case ThrowRuntimeException:
			throw (CPRuntimeException) e;
		// Returns without reconnecting; the handler simply tries the call again on the same
		// connection.
		case RetryOperationOnSameConnection: {
			// Handled at upper layers
			break;
		}
		// Guards against a classification added to VcUtil without a branch here.
		default: {
			Assert.fail("Add code to handle this case.");
		}
		}
	}

	/**
	 * Follows resource pool to its owning compute resource, then to that resource's environment
	 * browser, and queries the config options for the given VM version. Three VC reads, each
	 * retried. A null answer is an unexpected result.
	 */
	@Override
	public VmConfigOptions queryConfigOption(String resourcePoolMoId,
	        String version) throws CPVcUnexpectedResultException,
	                CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(resourcePoolMoId),
		        "Invalid resourcePoolMoId");
		Assert.that(StringUtils.isNotEmpty(version), "Invalid VM version");
		// The pool's owner is the compute resource that holds the environment browser.
		ManagedObjectReference domainOfResourcePool = this.getSingleProperty(
		        resourcePoolMoId, MoType.RESOURCE_POOL, "owner",
		        ManagedObjectReference.class);
		// Second read, on whatever object type the owner reference carries.
		ManagedObjectReference dstEnvBrowser = this.getSingleProperty(
		        domainOfResourcePool, "environmentBrowser",
		        ManagedObjectReference.class);

		final ManagedObjectReference dstEnvBrowserRef = dstEnvBrowser;
		// The version argument selects the option set; no host is given.
		VirtualMachineConfigOption dstCfgOptions = this
		        .callVcMethod(
		                new IVcMethodCall<VirtualMachineConfigOption>() {
			                @Override
			                public VirtualMachineConfigOption invoke()
			                        throws Exception {
				                return getService().queryConfigOption(
				                        dstEnvBrowserRef, version, null);
			                }
		                },
		                new VcOperationContext(VcOperationContext.VcOperation.QueryConfigOption,
		                        dstEnvBrowser));

		if (dstCfgOptions == null) {
			// Unexpected result obtained from VC!
			throw new CPVcUnexpectedResultException(
			        String.format(
			                "Unable to query config options for resource: %s and version: %s",
			                resourcePoolMoId, version),
			        this.vimConfig.getServiceUrl(),
			        this.vimConfig.getUsername());
		}
		// Pairs the options with the requested version and pool, not the VM's.
		return new VmConfigOptions(version, resourcePoolMoId, dstCfgOptions);
	}

	/**
	 * Builds the pool, host and datastore map for the given pools with one retrieve. VcType
	 * supplies both the filter spec and the decoding of the results.
	 */
	@Override
	public VcType.PoolHostDatastoreMap getPoolHostDatastoreMap(
	        Collection<String> resourcePools)
	                throws CPVcSubsystemException, CPVcException {
		Assert.that(resourcePools != null, "Bad argument to GetHostDatastoreMap");

		// A null collection is rejected; an empty one is passed on to VcType.
		final PropertyFilterSpec spec = VcType.PoolHostDatastoreMap
		        .getPropertyFilterSpec(resourcePools);
		ObjectContent[] objs = this.callVcMethod(
		        new IVcMethodCall<ObjectContent[]>() {
			        @Override
			        public ObjectContent[] invoke() throws Exception {
				        return retrieveProperties(Arrays.asList(spec));
			        }
		        }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties));
		// The decoding receives this subsystem as well as the raw contents.
		return (VcType.PoolHostDatastoreMap.constructPoolMap(objs, this));
	}

	/**
	 * Runs a caller-built filter spec through the retry path and returns all contents, an empty
	 * array when VC returned none.
	 */
	public ObjectContent[] initializeCache(final PropertyFilterSpec spec)
	        throws CPVcSubsystemException, CPVcException {
		Assert.notNull(spec, "Spec cannot be null");
		return this.callVcMethod(new IVcMethodCall<ObjectContent[]>() {
			@Override
			public ObjectContent[] invoke() throws Exception {
				return retrieveProperties(Arrays.asList(spec));
			}
		}, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties));
	}

	/**
	 * Starts a VC task, or for WaitForPowerOffVm skips the call, and registers the resulting
	 * reference with the update tracker, which later invokes vcTaskCb. Start failures never
	 * propagate. They reach vcTaskCb as Error, and invoke returns null.
	 */
	private static class AsynchronousVcMethod
	        implements IVcMethodCall<ManagedObjectReference> {

		/**
		 * Passed to the tracker; true asks for the task result to be delivered with the success
		 * status.
		 */
		private final boolean isResultExpected;
		private VcTaskCompletionCallback vcTaskCb;
		private final VcExceptionHandler<ManagedObjectReference> vcMethod;
		private final VcSubsystem25 vcSubsystem;
		/**
		 * -1 means no timeout. Tracking a VM reference requires a real value.
		 */
		private final long timeout;

		/**
		 * Convenience constructor with no timeout, used by the task-based operations.
		 */
		public AsynchronousVcMethod(VcSubsystem25 vcSubsystem,
		        VcExceptionHandler<ManagedObjectReference> vcMethod,
		        boolean isResultExpected, VcTaskCompletionCallback vcTaskCb) {
			this(vcSubsystem, vcMethod, isResultExpected, vcTaskCb, -1L);
		}

		/**
		 * The callback is mandatory here, so the null checks on vcTaskCb further down never fail.
		 */
		public AsynchronousVcMethod(VcSubsystem25 vcSubsystem,
		        VcExceptionHandler<ManagedObjectReference> vcMethod,
		        boolean isResultExpected, VcTaskCompletionCallback vcTaskCb,
		        long timeout) {

			Assert.that(vcMethod != null, "Vc method cannot be null.");
			Assert.that(vcTaskCb != null, "Completion callback cannot be null.");
			Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");

			this.vcSubsystem = vcSubsystem;
			this.vcMethod = vcMethod;
			this.isResultExpected = isResultExpected;
			this.vcTaskCb = vcTaskCb;
			this.timeout = timeout;
		}

		/**
		 * Registers the task for tracking and returns its reference, or null on failure after
		 * reporting it to the callback.
		 */
		@Override
		public ManagedObjectReference invoke() {
			ManagedObjectReference moRef = null;
			VcOperationContext.VcOperation vcOp = vcMethod.vcOperationContext
			        .getOperation();
			// When profiling is on, the callback's own profile entry is labelled with the VC
			// method and variant and started here.
			if ((vcTaskCb != null)
			        && VcConnectionFactory.getProfilingInfo().isEnable()) {
				ProfileEntry pe = vcTaskCb.getProfileEntry();
				if (pe != null) {
					pe.addProfileDetail(ProfileEntry.ProfileField.API_NAME,
					        vcOp.getVcMethodName());
					pe.addProfileDetail(ProfileEntry.ProfileField.API_VARIANT,
					        vcOp.name());
					pe.goRun();
				}
			}
			try {
				// Waiting for power-off has no task; the VM reference from the context is tracked
				// instead.
				if (vcOp == VcOperationContext.VcOperation.WaitForPowerOffVm) {
					moRef = vcMethod.vcOperationContext.getVcMor();
				} else {
					moRef = vcMethod.invoke();
				}
				// Both branches must yield a reference; a null task from VC fails this assertion.
				Assert.notNull(moRef, "moRef should not be null.");

				// Task references are logged with the action or the request id so that
				// long-running tasks can be matched to their origin.
				if (moRef.getType().equals(MoType.TASK.toString())) {

					String requestId = RequestId.get();
					if (vcTaskCb != null
					        && vcTaskCb.getAction() != null) {
						log.info(
						        "Long run Task MOID: {} started by Action={}",
						        moRef.getValue(),
						        vcTaskCb.getAction().getLogString());
					} else if (requestId != null) {
						log.info("Long run Task MOID: {} Request ID={}",
						        moRef.getValue(), requestId);
					}
				} else if (moRef.getType()
				        .equals(MoType.VIRTUAL_MACHINE.toString())) {
					// Tracking a VM has no task to end it, so only the timeout can end the
					// tracking.
					Assert.that(timeout != -1, "Invalid timeout for vm tracking operation.");
					log.info(
							"Long run tracking operation for MOID: {} started by Action={}",
					        moRef.getValue(), vcTaskCb.getAction().getLogString());
				} else {
					// Only Task and VirtualMachine references are accepted here.
					Assert.fail(
					        "All asynchronous methods should set up task or vm moref.");
				}
				// The two arguments between operation and timeout are fixed here as false and
				// null.
				vcSubsystem.updateTracker.addVimTask(moRef, vcTaskCb,
				        isResultExpected, vcOp, false, null, timeout);
			} catch (CPVcException vcConnectionEx) {
				// Failures that the handler already converted are delivered to the caller's
				// callback instead of being thrown.
				if (vcTaskCb != null) {
					vcTaskCb.invoke(VcTaskStatus.Error, vcConnectionEx);
				}
			} catch (CPVcSubsystemException ex) {
				if (vcTaskCb != null) {
					vcTaskCb.invoke(VcTaskStatus.Error, ex);
				}
			}

			// null after a failure, which callVcMethodAsync passes back to its caller.
			return (moRef);
		}
	}

    /**
     * Makes one retrieveProperties call on the current property collector. VC reports per-object
     * faults in missingSet instead of failing the call. A NotAuthenticated fault there is rethrown
     * as a fault message, so it reaches VcExceptionHandler as a failed call rather than as partial
     * data. Null from VC becomes an empty array.
     */
    private ObjectContent[] retrieveProperties(final List<PropertyFilterSpec> specs)
            throws Exception {
        Assert.that(specs != null, "Invalid property filter spec.");
        List<ObjectContent> objs = null;
        // Both the port and the collector are fetched per call, so a retry after a reconnect uses
        // the new ones.
        objs = getService().retrieveProperties(getPropCol(), specs);
        // Callers can index or loop over the result without a null check.
        if (objs == null) {
            return new ObjectContent[0];
        }

        // Objects without a missing set are complete and skipped.
        for (ObjectContent obj : objs) {
            if (obj.getMissingSet() == null) {
                continue;
            }

            /*
             * Check if the retrieve properties call has set NotAuthenticated
             * exception in the missing set of objects. If yes, throw an
             * exception.
             */

            for (MissingProperty missingProperty : obj.getMissingSet()) {
                // Only NotAuthenticated is escalated. Other per-property faults leave the object
                // in the result with its remaining properties.
                final NotAuthenticated vcFault = missingProperty.getFault().getFault()
                        instanceof NotAuthenticated
                        ? (NotAuthenticated) missingProperty.getFault()
                                .getFault()
                        : null;
                if (vcFault != null) {
                    throw new MethodFaultFaultMsg("MethodFault found.",
                            vcFault);
                }
            }
        }
        // Converted to an array, keeping VC's order.
        return objs.toArray(new ObjectContent[0]);
    }

    /**
     * Property read for one object without traversal. The PropertySpec type is taken from the
     * reference, so any object type works.
     */
    private ObjectContent[] getObjectProperties(
            final ManagedObjectReference managedObject, final String[] properties)
            throws CPVcSubsystemException, CPVcException {
        Assert.notNull(managedObject, "Object MORef should not be null.");
        Assert.notNullOrEmpty(properties, "No property to get value"
                + " for.");
        if (log.isDebugEnabled()) {
            log.debug("Fetching " + properties.length + " properties for "
                    + "moid=" + managedObject.getValue());
            if (log.isTraceEnabled()) {
                for (final String property : properties) {
                    log.trace("Getting property " + property + " of object "
                            + "moid " + managedObject.getValue());
                }
            }
        }

        // One PropertySpec and one ObjectSpec with skip false, so the object itself is reported.
        final PropertyFilterSpec spec = new PropertyFilterSpec();
        spec.getPropSet().addAll(Arrays.asList(new PropertySpec()));
        spec.getPropSet().get(0).setAll(false);
        spec.getPropSet().get(0).setType(managedObject.getType());
        spec.getPropSet().get(0).getPathSet().addAll(Arrays.asList(properties));
        spec.getObjectSet().addAll(Arrays.asList(new ObjectSpec()));
        spec.getObjectSet().get(0).setObj(managedObject);
        spec.getObjectSet().get(0).setSkip(false);

        // Retried through callVcMethod with the object in the operation context.
        return callVcMethod(new IVcMethodCall<ObjectContent[]>() {
            @Override
            public ObjectContent[] invoke() throws Exception {
                return retrieveProperties(Arrays.asList(spec));
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties,
                managedObject));
    }
    /**
     * Batched read: one filter per moid sharing the same PropertySpec, all sent in a single
     * retrieve. missing sets reportMissingObjectsInResults on each filter.
     */
    private ObjectContent[] getObjectProperties(
            final Set<String> moids, final MoType moType, final String[] properties,
            final boolean missing)
            throws CPVcSubsystemException, CPVcException {
        Assert.notNullOrEmpty(moids, "Object moids should not be null or empty.");
        Assert.notNullOrEmpty(properties, "No property to get value"
                + " for.");

        // Shared by all filters; it is never modified after this block.
        final PropertySpec pSpec = new PropertySpec();
        pSpec.setAll(false);
        pSpec.setType(moType.toString());
        pSpec.getPathSet().addAll(Arrays.asList(properties));

        // One filter per moid, in the set's iteration order.
        final List<PropertyFilterSpec> specs = new ArrayList<PropertyFilterSpec>();
        for (final String moid : moids) {
            final PropertyFilterSpec spec = new PropertyFilterSpec();
            spec.getPropSet().addAll(Arrays.asList(pSpec));
            spec.getObjectSet().addAll(Arrays.asList(new ObjectSpec()));
            spec.getObjectSet().get(0).setObj(moType.getMoRef(moid));
            spec.getObjectSet().get(0).setSkip(false);
            // With true, a deleted VM comes back as an entry with a missing set instead of failing
            // the whole batch.
            spec.setReportMissingObjectsInResults(missing);
            specs.add(spec);
        }

        // All filters go into one retrieveProperties call.
        return callVcMethod(new IVcMethodCall<ObjectContent[]>() {
            @Override
            public ObjectContent[] invoke() throws Exception {
                return retrieveProperties(specs);
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties));
    }

    /**
     * Full clone with customization off, power-on off and not marked as a template. The SPARSE
     * transform is set when isSparse. Null datastore or pool leaves their choice to VC.
     */
    private static class CreateCloneMethod implements
    IVcMethodCall<ManagedObjectReference> {
        private final String vmName;
        private final ManagedObjectReference vmMoRef;
        private final ManagedObjectReference folderMoRef;
        private final ManagedObjectReference datastoreMoRef;
        private final ManagedObjectReference resourcePoolMoRef;
        private final boolean isSparse;
        private final VcSubsystem25 vcSubsystem;

        public CreateCloneMethod(final VcSubsystem25 vcSubsystem,
                final String vmName, final ManagedObjectReference vmMoRef,
                final ManagedObjectReference folderMoRef,
                final ManagedObjectReference datastoreMoRef,
                final ManagedObjectReference resourcePoolMoRef,
                final boolean isSparse) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(StringUtils.isNotEmpty(vmName),
                    "New vm name cannot be null.");
            Assert.that(vmMoRef != null, "Master vm moid cannot be null.");
            Assert.that(folderMoRef != null, "Destination folder moid cannot be "
                    + "null.");

            this.vcSubsystem = vcSubsystem;
            this.vmName = vmName;
            this.vmMoRef = vmMoRef;
            this.folderMoRef = folderMoRef;
            this.datastoreMoRef = datastoreMoRef;
            this.resourcePoolMoRef = resourcePoolMoRef;
            this.isSparse = isSparse;
        }

        /**
         * The spec is built at invoke time, so each retry builds a fresh one.
         */
        @Override
        public ManagedObjectReference invoke() throws Exception {
            final VirtualMachineRelocateSpec relocateSpec =
                    new VirtualMachineRelocateSpec();
            // Only sparse is ever requested; otherwise no transform is set.
            if (this.isSparse) {
                relocateSpec
                .setTransform(VirtualMachineRelocateTransformation.SPARSE);
            }
            // Null values are passed through, which leaves these fields unset in the spec.
            relocateSpec.setDatastore(datastoreMoRef);
            relocateSpec.setPool(resourcePoolMoRef);

            // No snapshot is set, so the clone copies the VM's current state.
            final VirtualMachineCloneSpec spec = new VirtualMachineCloneSpec();
            spec.setCustomization(null);
            spec.setPowerOn(false);
            spec.setTemplate(false);
            spec.setLocation(relocateSpec);

            return this.vcSubsystem.getService().cloneVMTask(
                    vmMoRef,
                    folderMoRef,
                    vmName,
                    spec);
        }
    }

    /**
     * Starts createSnapshotTask with memory as requested and quiesce false.
     */
    private static class CreateSnapshotMethod implements
    IVcMethodCall<ManagedObjectReference> {
        private final ManagedObjectReference vmMoRef;
        private final String snapshotName;
        private final String description;
        private final VcSubsystem25 vcSubsystem;
        private final boolean includeMemory;

        public CreateSnapshotMethod(final VcSubsystem25 vcSubsystem,
                final ManagedObjectReference vmMoRef,
                final String snapshotName,
                final String description,
                final boolean includeMemory) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(StringUtils.isNotEmpty(snapshotName),
                    "Snapshot name cannot be null.");
            Assert.that(vmMoRef != null, "Vm moid cannot be null.");
            Assert.that(StringUtils.isNotEmpty(description),
                    "Snapshot description cannot be null.");

            this.vcSubsystem = vcSubsystem;
            this.snapshotName = snapshotName;
            this.vmMoRef = vmMoRef;
            this.description = description;
            this.includeMemory = includeMemory;
        }

        /**
         * The final argument, quiesce, is always false here.
         */
        @Override
        public ManagedObjectReference invoke() throws Exception {
            return this.vcSubsystem.getService().createSnapshotTask(
                    this.vmMoRef, this.snapshotName, this.description,
                    this.includeMemory, false);
        }
    }

    /**
     * Builds one ADD plus CREATE device change per VirtualDisk on the controller of the VM's first
     * existing disk, or on the first SCSI controller when the VM has no disk, and starts one
     * reconfigure task. Unit numbers are given out in rising order, skipping units in use. The
     * VirtualDisk inputs are updated with the chosen controller key and unit number.
     */
    private static class AddDisksMethod
    implements IVcMethodCall<ManagedObjectReference> {
        private final ManagedObjectReference vmMoRef;
        private final VirtualDisk[] vDisks;
        private final VcSubsystem25 vcSubsystem;

        public AddDisksMethod(final VcSubsystem25 vcSubsystem,
                final ManagedObjectReference vmMoRef, final VirtualDisk[] disks) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.notNull(vmMoRef, "Vm moid cannot be null.");
            Assert.that(disks != null && disks.length > 0,
                    "Invalid disks array passed.");

            this.vcSubsystem = vcSubsystem;
            this.vmMoRef = vmMoRef;
            this.vDisks = disks;
        }

        /**
         * The config is read at invoke time, so each retry sees the VM's current devices.
         */
        @Override
        public ManagedObjectReference invoke() throws Exception {
            // A nested retried read; its exceptions pass through VcExceptionHandler unchanged.
            final VirtualMachineConfigInfo config = this.vcSubsystem
                    .getSingleProperty(this.vmMoRef, "config",
                            VirtualMachineConfigInfo.class);
            // A VM without devices fails the assertion below.
            final List<VirtualDevice> devices = config.getHardware().getDevice();
            Assert.that(devices != null && devices.size() > 0, "Unable to get list "
                    + "of devices for vm " + this.vmMoRef.getValue());

            // We will first check if there are any disks attached to the source
            // VM. If yes, we get the Controller key of that disk and use it for
            // adding the new disks. If no disk is attached to the VM, then we
            // will use the SCSI controller for adding the disk.
            int controllerKey = getFirstDiskControllerKey(devices);
            // -1 means no disk was found, so the lookup falls back to the first device of SCSI
            // controller type.
            if (controllerKey == -1) {
                controllerKey = getControllerKey(VirtualSCSIController.class,
                        devices);
            }
            // Both lookups returning -1 fails here.
            Assert.that(controllerKey >= 0, "Could not locate a controller to add disk");

            final List<VirtualDeviceConfigSpec> spec =
                    new ArrayList<VirtualDeviceConfigSpec>();
            // Carries the previous disk's unit so the next disk starts searching above it.
            int unitNumber = -1;
            for (int idx = 0; idx < vDisks.length; idx++) {
                final VirtualDisk disk = vDisks[idx];
                final VirtualDiskFlatVer2BackingInfo backing =
                        new VirtualDiskFlatVer2BackingInfo();
                // Every added disk is persistent.
                backing.setDiskMode("persistent");
                // Thin provisioning is set only when the sparse flag was given explicitly and is
                // true.
                if (disk.getIsSparseSpecified() && disk.getIsSparse()) {
                    backing.setThinProvisioned(true);
                }
                backing.setFileName(disk.getFullDiskPath());

                final com.vmware.vim25hic.VirtualDisk dev =
                        new com.vmware.vim25hic.VirtualDisk();
                dev.setBacking(backing);
                // Negative temporary keys (-1, -2, ...) mark new devices within one spec, and VC
                // assigns the real keys; they must differ within the spec.
                dev.setKey(-(idx + 1));
                dev.setControllerKey(controllerKey);
                // Written back to the caller's VirtualDisk, not only to the spec.
                disk.setControllerKey(controllerKey);

                // Example: units 0, 1 and 3 used on the controller; the first disk gets 2, and the
                // next call, starting after 2, gets 4.
                unitNumber = getFirstAvailableUnitNumber(devices,
                        controllerKey, unitNumber);
                disk.setUnitNumber(unitNumber);
                dev.setUnitNumber(unitNumber);

                // Existing disks get capacity 0. New ones convert the size from MB to KB, e.g.
                // 2048 gives 2097152.
                dev.setCapacityInKB(disk.getAlreadyExists()
                        ? 0L : disk.getDiskSize() * 1024L);
                dev.setDeviceInfo(new Description());
                dev.getDeviceInfo().setLabel(disk.getDiskLabel());
                dev.getDeviceInfo().setSummary(disk.getDiskSummary());

                final VirtualDeviceConfigSpec vdCfgSpec =
                        new VirtualDeviceConfigSpec();
                vdCfgSpec.setDevice(dev);
                // CREATE is set for every disk in this spec.
                vdCfgSpec.setFileOperation(
                        VirtualDeviceConfigSpecFileOperation.CREATE);
                vdCfgSpec.setOperation(
                        VirtualDeviceConfigSpecOperation.ADD);
                spec.add(vdCfgSpec);
            }

            // A single reconfigure carries all the disk additions.
            final VirtualMachineConfigSpec vmSpec =
                    new VirtualMachineConfigSpec();
            vmSpec.getDeviceChange().addAll(spec);
            return this.vcSubsystem.getService().reconfigVMTask(vmMoRef,
                    vmSpec);
        }

        /**
         * Returns the controller key of the first VirtualDisk in device order, or -1 when the VM
         * has none.
         */
        private static int getFirstDiskControllerKey(
                final List<VirtualDevice> devices) {
            int key = -1;
            for (final VirtualDevice dev : devices) {
                if (dev instanceof com.vmware.vim25hic.VirtualDisk) {
                    key = dev.getControllerKey();
                    break;
                }
            }
            return key;
        }

        /**
         * Returns the device key of the first device assignable to controllerType, or -1.
         * Subclasses of the SCSI controller match.
         */
        private static <T> int getControllerKey(final Class<T> controllerType,
                final List<VirtualDevice> devices) {
            int key = -1;
            for (final VirtualDevice dev : devices) {
                if (controllerType.isAssignableFrom(dev.getClass())) {
                    key = dev.getKey();
                    break;
                }
            }
            return key;
        }

        /**
         * Gets the first available unit number on our controller that is
         * greater than the given one.
         *
         * @param devices
         *            List of virtual devices.
         * @param controllerKey
         *            Key of the controller.
         * @param startingAfter
         *            Unit number after which to search.
         *
         * @return Returns the first unit number available for the newly added
         *         disk.
         */
        private static int getFirstAvailableUnitNumber(
                final List<VirtualDevice> devices,
                final int controllerKey,
                final int startingAfter) {
            // Collects startingAfter plus every unit above it that is used on the controller,
            // sorts them, and returns one past the first value followed by a gap, or one past the
            // largest. Example: units 0, 1, 3 with startingAfter -1 give [-1, 0, 1, 3]; the gap
            // between 1 and 3 yields 2. With startingAfter 2 the list is [2, 3], there is no gap,
            // and 4 is returned.
            final List<Integer> usedUnitNumbers = new ArrayList<Integer>();
            // The seed value keeps the result strictly above startingAfter even when no device
            // uses a higher unit.
            usedUnitNumbers.add(startingAfter);

            // Devices on other controllers, and units at or below the start, are ignored.
            for (final VirtualDevice device : devices) {
                if (device.getControllerKey().intValue() == controllerKey
                        && device.getUnitNumber().intValue() > startingAfter) {
                    usedUnitNumbers.add(device.getUnitNumber());
                }
            }

            Collections.sort(usedUnitNumbers);
            // A difference above 1 between neighbours means the unit just after the lower one is
            // free.
            for (int i = 1; i < usedUnitNumbers.size(); i++) {
                if (usedUnitNumbers.get(i)
                        - usedUnitNumbers.get(i - 1) > 1) {
                    return usedUnitNumbers.get(i - 1) + 1;
                }
            }

            // No gap found, so the next unit after the highest one is used.
            return usedUnitNumbers.get(usedUnitNumbers.size() - 1) + 1;
        }
    }

    /**
     * Builds one REMOVE device change per requested key from the VM's current devices, with
     * DESTROY added when destroyDisk, and starts one reconfigure task.
     */
    private static class RemoveDiskMethod implements
    IVcMethodCall<ManagedObjectReference> {
        private final ManagedObjectReference vmMoRef;
        private final Collection<Integer> diskKeys;
        private final VcSubsystem25 vcSubsystem;
        private final boolean destroyDisk;

        public RemoveDiskMethod(final VcSubsystem25 vcSubsystem,
                final ManagedObjectReference vmMoRef,
                final Collection<Integer> diskKeys,
                final boolean destroyDisk) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMoRef != null, "Vm moid cannot be null.");
            Assert.that(diskKeys != null && !diskKeys.isEmpty(),
                    "Invalid disk key specified.");

            this.vcSubsystem = vcSubsystem;
            this.vmMoRef = vmMoRef;
            this.diskKeys = diskKeys;
            this.destroyDisk = destroyDisk;
        }

        /**
         * Devices are resolved at invoke time, so each retry uses the VM's current configuration.
         */
        @Override
        public ManagedObjectReference invoke() throws Exception {
            final List<VirtualDeviceConfigSpec> specs =
                    new ArrayList<VirtualDeviceConfigSpec>();
            final VirtualMachineConfigInfo config = this.vcSubsystem
                    .getSingleProperty(this.vmMoRef, "config",
                            VirtualMachineConfigInfo.class);
            final List<VirtualDevice> devices =
                    config.getHardware().getDevice();
            // A VM with no devices at all is reported as an invalid parameter rather than as a
            // missing key.
            if (devices == null || devices.isEmpty()) {
                throw new CPInvalidParameterException("Vm " + vmMoRef
                        + " has no disk.", "vmMoRef",
                        CPInvalidParameterException.Reason.NullOrEmpty);
            }

            // Keys are resolved in the collection's order; a duplicate key produces two specs for
            // the same device.
            for (final Integer key : diskKeys) {
                VirtualDevice dev = null;
                for (final VirtualDevice device : devices) {
                    if (device.getKey() == key.intValue()) {
                        dev = device;
                        break;
                    }
                }

                // Every key must exist on the VM, otherwise the assertion stops before any task
                // starts.
                Assert.notNull(dev, "Vm " + vmMoRef +
                        " doesn't have device with key " + key);
                final VirtualDeviceConfigSpec spec =
                        new VirtualDeviceConfigSpec();
                spec.setDevice(dev);
                // Only delete the backing file when asked to
                if (this.destroyDisk) {
                    spec.setFileOperation(
                            VirtualDeviceConfigSpecFileOperation.DESTROY);
                }
                spec.setOperation(
                        VirtualDeviceConfigSpecOperation.REMOVE);
                specs.add(spec);
            }

            final VirtualMachineConfigSpec vmSpec =
                    new VirtualMachineConfigSpec();
            vmSpec.getDeviceChange().addAll(specs);
            return this.vcSubsystem.getService().reconfigVMTask(vmMoRef,
                    vmSpec);
        }

    }

    /**
     * Returns the VM's disk layouts and config files. The result is empty, never null, when VC
     * returns no layout.
     */
    private static class GetVmFileLayoutMethod implements
    IVcMethodCall<VcType.VmFileLayout> {
        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference vmMoRef;

        public GetVmFileLayoutMethod(final VcSubsystem25 vcSubsystem,
                final ManagedObjectReference vmMoRef) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMoRef != null, "Vm moid cannot be null.");
            this.vcSubsystem = vcSubsystem;
            this.vmMoRef = vmMoRef;
        }

        /**
         * The layout read runs with its own retries; its exceptions pass straight through.
         */
        @Override
        public VcType.VmFileLayout invoke() throws CPVcSubsystemException, CPVcException {
            final List<VcType.DiskLayout> disks = new ArrayList<VcType.DiskLayout>();
            // Defaults used when VC has no layout, or no disks or config files in it.
            String[] configFiles = new String[0];
            VcType.VmFileLayout ret = new VcType.VmFileLayout(configFiles,
                    disks.toArray(new VcType.DiskLayout[0]));

            // A null value is possible here because getSingleProperty returns a null value as
            // null.
            final VirtualMachineFileLayout layout =
                    this.vcSubsystem.getSingleProperty(this.vmMoRef,
                            "layout", VirtualMachineFileLayout.class);
            // The result is rebuilt only when a layout exists.
            if (layout != null) {
                if (layout.getDisk() != null && layout.getDisk().size() > 0) {
                    for (final VirtualMachineFileLayoutDiskLayout disk :
                        layout.getDisk()) {
                        disks.add(new VcType.DiskLayout(disk.getKey(),
                                disk.getDiskFile().toArray(new String[0])));
                    }
                }

                if (layout.getConfigFile() != null
                        && layout.getConfigFile().size() > 0) {
                    configFiles =
                            layout.getConfigFile().toArray(new String[0]);
                }

                ret = new VcType.VmFileLayout(configFiles,
                        disks.toArray(new VcType.DiskLayout[0]));
            }

            return ret;
        }
    }

    /**
     * Starts registerVMTask with asTemplate false, the given pool, and a host that may be null.
     */
    private static class RegisterVmMethod
    implements IVcMethodCall<ManagedObjectReference> {
        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference folderMor;
        private final String vmName;
        private final ManagedObjectReference resourcePoolMor;
        private final String dsPath;
        private final ManagedObjectReference hostMor;

        public RegisterVmMethod(final VcSubsystem25 vcSubsystem,
                final ManagedObjectReference folderMor,
                final String vmName, final String dsPath,
                final ManagedObjectReference resourcePoolMor,
                final ManagedObjectReference hostMoRef) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(folderMor != null, "The folder where to register the "
                    + "VM should be specified.");
            Assert.that(StringUtils.isNotEmpty(vmName),
                    "The vmName argument should not be null.");
            Assert.that(StringUtils.isNotEmpty(dsPath),
                    "The datastore path for the linked clone should be "
                    + "specified.");
            Assert.that(resourcePoolMor != null, "The resourcePoolMoId argument "
                    + "should not be null.");

            this.vcSubsystem = vcSubsystem;
            this.vmName = vmName;
            this.folderMor = folderMor;
            this.resourcePoolMor = resourcePoolMor;
            this.dsPath = dsPath;
            this.hostMor = hostMoRef;
        }

        /**
         * The vmx path, name and pool are passed exactly as given.
         */
        @Override
        public ManagedObjectReference invoke() throws Exception {
            return vcSubsystem.getService().registerVMTask(this.folderMor,
                    this.dsPath, this.vmName,
                    false, this.resourcePoolMor, this.hostMor);
        }
    }

    /**
     * Writes one extra-config entry, machine.id, with the given value.
     */
    private static class SetMachineDotIdMethod implements IVcMethodCall<ManagedObjectReference> {
        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference vmMor;
        private final String value;

        public SetMachineDotIdMethod(VcSubsystem25 vcSubsystem, String value, ManagedObjectReference vmMor) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMor != null, "The MoId of the VM should not be null.");
            Assert.that(StringUtils.isNotEmpty(value), "The machine.id value should not be null.");
            this.vcSubsystem = vcSubsystem;
            this.vmMor = vmMor;
            this.value = value;
        }

        /**
         * A fresh spec per invoke; only extraConfig is set, so nothing else on the VM changes.
         */
        @Override
        public ManagedObjectReference invoke() throws Exception {
            OptionValue machineDoIdOption = new OptionValue();
            machineDoIdOption.setValue(this.value);
            machineDoIdOption.setKey("machine.id");
            VirtualMachineConfigSpec spec = new VirtualMachineConfigSpec();
            spec.getExtraConfig().add(machineDoIdOption);
            return vcSubsystem.getService().reconfigVMTask(this.vmMor, spec);
        }
    }

    /**
     * Holds no password; it shows the url and username only.
     */
    @Override
    public String toString() {
        return String.format("VC URL: " + this.vimConfig.getServiceUrl()
                + ", Username: " + this.vimConfig.getUsername());
    }

    /**
     * Get datacenter containing the entity
     * @param mor MoRef of the entity, cannot be null
     * @return String containing datacenter MoID
     * @throws CPVcException
     */
    public String getDatacenter(ManagedObjectReference mor) throws CPVcSubsystemException, CPVcException
    {
        // Walks the parent chain upward from mor with a recursive "parent" traversal, skipping mor
        // itself, and asks only for datacenter names. The first datacenter in the results is
        // returned. An empty result, or no datacenter in it, is an unexpected result.
        Assert.notNull(mor, "Null parameter: mor");
        Assert.that(StringUtils.isNotEmpty(mor.getType()), "Null or empty parameter: mor.type");
        Assert.that(StringUtils.isNotEmpty(mor.getValue()), "Null or empty parameter: mor.value");

        String datacenterMoId = "";

        if (log.isDebugEnabled()) {
            log.debug("Getting datacenter for " + mor.getType() + " with MoId " + mor.getValue());
        }

        MoType desiredMoType = MoType.DATACENTER;

        /*
         * Build a PropertySpec to indicate properties to retrieve:
         * desiredMoType -> name
         */
        final String TRAVERSE_PARENT = "traverseParent";
        // Datacenter is the only type selected, so other ancestors are visited but return no
        // properties.
        PropertySpec propertySpec = new PropertySpec();
        propertySpec.setAll(false);
        propertySpec.getPathSet().add(desiredMoType.getNameProperty());
        propertySpec.setType(MoType.DATACENTER.toString());

        // Refers by name to the traversal below, which makes the parent walk repeat until the
        // root.
        SelectionSpec recurseSpec = new SelectionSpec();
        recurseSpec.setName(TRAVERSE_PARENT);

        // Matches any managed entity, so the walk works whatever the starting object's type.
        TraversalSpec managedEntityToParent = new TraversalSpec();
        managedEntityToParent.setType(MoType.MANAGED_ENTITY.toString());
        managedEntityToParent.setPath("parent");
        managedEntityToParent.setSkip(false);
        managedEntityToParent.getSelectSet().add(recurseSpec);
        managedEntityToParent.setName(TRAVERSE_PARENT);

        ObjectSpec objectSpec = new ObjectSpec();
        objectSpec.setObj(mor);
        // skip true keeps mor itself out of the results; only its ancestors are reported.
        objectSpec.setSkip(true);
        objectSpec.getSelectSet().add(managedEntityToParent);

        // Build the filter specification from the object/property specs
        PropertyFilterSpec spec = new PropertyFilterSpec();
        spec.getPropSet().add(propertySpec);
        spec.getObjectSet().add(objectSpec);

        // Retried through callVcMethod with mor in the operation context.
        ObjectContent[] filteredObjects = this.callVcMethod(new IVcMethodCall<ObjectContent[]>() {
                @Override
                public ObjectContent[] invoke() throws Exception {
                    return retrieveProperties(Arrays.asList(new PropertyFilterSpec[] { spec }));
                }
        }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties, mor));

        /*
         * Process the results: the first object of the datacenter type
         * found while walking up the parents is the datacenter.
         */
        String errorMsg = String.format("Unable to find datacenter for %s with MoId %s.", mor.getType(), mor.getValue());

        // No ancestors reported at all, for example for a root-level object.
        if ((filteredObjects == null) || (filteredObjects.length == 0)) {
           throw new CPVcUnexpectedResultException(errorMsg, this.vimConfig.getServiceUrl(), this.vimConfig.getUsername());
        }

        // Results may include ancestors of other types; the first datacenter wins.
        for (ObjectContent filteredObj : filteredObjects) {
            ManagedObjectReference obj = filteredObj.getObj();
            if (StringUtils.equals(obj.getType(), desiredMoType.toString()))
            {
                datacenterMoId = obj.getValue();
                break;
            }

        }

        // datacenterMoId starts empty, so an empty value here means no datacenter was found.
        if (StringUtils.isEmpty(datacenterMoId))
        {
           throw new CPVcUnexpectedResultException(errorMsg, this.vimConfig.getServiceUrl(), this.vimConfig.getUsername());
        }

        return datacenterMoId;
    }


    /**
     * Returns the moid in the task's info.entity property, read in one retried call.
     */
    public String handleSearchDsGetDcMoId(String datastoreMoId,
            final ManagedObjectReference task) throws CPVcSubsystemException, CPVcException {

        // A non-reference value throws on the type check in getSingleProperty.
        ManagedObjectReference datacenter = getSingleProperty(task, "info.entity", ManagedObjectReference.class);
        return datacenter.getValue();
    }

    /**
     * Converts search results into DatastoreFile entries tagged with the datacenter and datastore,
     * Directory for folder entries and File otherwise, then reports Success. When VC returns no
     * file list the datacenter lookup is skipped and an empty list is reported.
     */
    private void handleSearchDatastoreResult(final String datastorePath,
            final ManagedObjectReference task, final Object result,
            final VcTaskCompletionCallback vcTaskCb) throws CPVcSubsystemException, CPVcException {

        // The search task's result must be the datastore browser results type.
        Assert.that(result instanceof HostDatastoreBrowserSearchResults,
            "Return value is not of valid type.");
        HostDatastoreBrowserSearchResults searchResult = (HostDatastoreBrowserSearchResults)result;

        List<VcType.DatastoreFile> fileList = new ArrayList<>();
        // A null file list yields an empty list, still reported as Success.
        if (searchResult.getFile() != null) {
            VcType.Datastore datastore = new VcType.Datastore(
                searchResult.getDatastore().getValue(), this);

            // One extra VC read per search, shared by all entries.
            String dcMoId = handleSearchDsGetDcMoId(datastore.getMoId(), task);

            for (FileInfo fileInfo : searchResult.getFile()) {
                String fileName = String.format("%s%S%s", datastorePath, "/", fileInfo.getPath());
                // FolderFileInfo marks a directory; every other FileInfo is treated as a file.
                VcType.FileType fileType = fileInfo instanceof FolderFileInfo ?
                    VcType.FileType.Directory : VcType.FileType.File;
                fileList.add(new VcType.DatastoreFile(dcMoId, datastore, fileName, fileType));
            }
        }
        // Called on the tracker thread that delivered the task result.
        vcTaskCb.invoke(VcTaskStatus.Success, fileList);
    }

    /**
     * Clone from a snapshot with one relocate spec for all disks and the disk move type from
     * diskMoveOptions. Parameter errors throw CPInternalErrorException to the caller. A
     * CPVcException from starting the clone is only logged, while start failures inside the async
     * wrapper still reach vcTaskCb.
     */
    @Override
    @Deprecated
    public void createClone(String vmName, String vmMoId, String snapshotMoId, String folderMoId,
        String datastoreMoId, String resourcePoolMoId, String hostMoId, boolean isSparse,
        VirtualDisk.RelocateDiskMoveOptions diskMoveOptions,
        final VcTaskCompletionCallback vcTaskCb)
    {
        // Common parameter verification
        createCloneVerifyInputParameters(vmName, vmMoId, snapshotMoId, folderMoId,
            datastoreMoId, resourcePoolMoId, hostMoId, isSparse, vcTaskCb, false);

        // Only non-empty datastore, pool and host moids become references; the rest stay null for
        // VC to choose.
        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        final ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);

        // Get the datastore, resource pool & host MOR, if applicable
        ManagedObjectReference dsMoRef = null;
        if (!StringUtils.isEmpty(datastoreMoId)) {
            dsMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
        }

        ManagedObjectReference resourcePoolMoRef = null;
        if (!StringUtils.isEmpty(resourcePoolMoId)) {
            resourcePoolMoRef = MoType.RESOURCE_POOL.getMoRef(resourcePoolMoId);
        }

        ManagedObjectReference hostMoRef = null;
        if (!StringUtils.isEmpty(hostMoId)) {
           hostMoRef = MoType.HOST.getMoRef(hostMoId);
        }

        // No per-disk locators in this variant, so every disk follows the spec-level datastore.
        VirtualMachineRelocateSpec relocateSpec =
            constructVmRelocateSpecWithNoDiskLocator(resourcePoolMoRef,
                hostMoRef, dsMoRef, isSparse, diskMoveOptions);

        // No config spec, no customization, and snapshot-based.
        try {
            createCloneInvokeVcCloneTask(relocateSpec, null, snapshotMoId, vmMor,
                    folderMor, vmName, vcTaskCb, null, false);
        }
        catch (CPVcException e) {
            log.error("Create clone failed: " + e.getMessage());
        }
    }

    /**
     * Checks the arguments that every clone variant needs and logs the placement. Template-based
     * full clones need no snapshot; every other clone does.
     */
    protected void createCloneVerifyInputParameters(final String vmName,
            final String vmMoId, final String snapshotMoId, final String folderMoId,
            final String datastoreMoId, final String resourcePoolMoId, final String hostMoId,
            final boolean isThinProvisioned, final VcTaskCompletionCallback vcTaskCb,
            final boolean isTemplateBasedFC) {

        // Make sure arguments are valid
        if (StringUtils.isEmpty(vmName)) {
            throw new CPInternalErrorException("Unexpected vm name value for CreateClone: empty");
        }
        if (StringUtils.isEmpty(vmMoId)) {
            throw new CPInternalErrorException("Unexpected vm mo-id value for CreateClone: empty");
        }
        // A template-based full clone copies the VM itself, so no snapshot is needed.
        if (!isTemplateBasedFC && StringUtils.isEmpty(snapshotMoId)) {
            throw new CPInternalErrorException(
                "Unexpected snapshot mo-id value for CreateClone: empty");
        }
        if (StringUtils.isEmpty(folderMoId)) {
            throw new CPInternalErrorException(
                "Unexpected folder mo-id value for CreateClone: empty");
        }
        if (vcTaskCb == null) {
            throw new CPInternalErrorException(
                "Unexpected callback value for CreateClone: null");
        }

        log.debug("Creating clone with vm name " + vmName + " from vm " + vmMoId
                + "and snapshot " + snapshotMoId + " in folder " + folderMoId
                + " and thinProvisioned " + isThinProvisioned);

        log.debug("Clone will be created in datastore "
            + (StringUtils.isEmpty(datastoreMoId) ? "(unset)" : datastoreMoId)
            + ", resourcePool "
            + (StringUtils.isEmpty(resourcePoolMoId) ? "(unset)" : resourcePoolMoId)
            + ", host "
            + (StringUtils.isEmpty(hostMoId) ? "(unset)" : hostMoId));
    }

    /**
     * Relocate spec with pool, host, datastore, optional SPARSE transform and a disk move type,
     * but no per-disk locators. diskMoveOptions must be non-null because its toString becomes the
     * move type.
     */
    protected VirtualMachineRelocateSpec constructVmRelocateSpecWithNoDiskLocator(
            final ManagedObjectReference resourcePoolMoRef,
            final ManagedObjectReference hostMoRef,
            final ManagedObjectReference datastoreMoRef,
            final boolean isSparse,
            final VirtualDisk.RelocateDiskMoveOptions diskMoveOptions) {

        VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();

        assignVmRelocateSpecCommonProperties(relocateSpec, resourcePoolMoRef, hostMoRef, datastoreMoRef);

        // Only sparse is requested explicitly; otherwise VC keeps the source format.
        if (isSparse) {
            relocateSpec.setTransform(VirtualMachineRelocateTransformation.SPARSE);
        }

        // The enum name is sent as the VC disk move type string.
        relocateSpec.setDiskMoveType(diskMoveOptions.toString());

        return relocateSpec;
    }

    /**
     * Sets the three placement references shared by all relocate specs; null values stay unset.
     */
    protected void assignVmRelocateSpecCommonProperties(
            VirtualMachineRelocateSpec relocateSpec,
            final ManagedObjectReference resourcePoolMoRef,
            final ManagedObjectReference hostMoRef,
            final ManagedObjectReference datastoreMoRef) {

        relocateSpec.setPool(resourcePoolMoRef);
        relocateSpec.setHost(hostMoRef);
        relocateSpec.setDatastore(datastoreMoRef);
    }

    /**
     * Wraps the relocate spec in a clone spec (not powered on, not a template) and starts the
     * tracked clone. The operation is labelled CloneFullVm when the first disk locator asks to
     * move all backings and disallow sharing, and CloneLinkedVm otherwise, including when there
     * are no locators.
     */
    protected void createCloneInvokeVcCloneTask(
            VirtualMachineRelocateSpec relocateSpec,
            VirtualMachineConfigSpec configSpec,
            final String snapshotMoId,
            final ManagedObjectReference vmMor,
            final ManagedObjectReference folderMor,
            final String vmName,
            final VcTaskCompletionCallback vcTaskCb,
            CustomizationSpec customizationSpec,
            final boolean isTemplateBasedFC) throws CPVcException {

        final VirtualMachineCloneSpec spec = new VirtualMachineCloneSpec();

        // A null customization or config spec leaves those parts of the clone unchanged.
        spec.setCustomization(customizationSpec);
        spec.setPowerOn(false);
        spec.setTemplate(false);
        spec.setLocation(relocateSpec);
        spec.setConfig(configSpec);

        // Find out if full clone
        boolean isFullClone = false;
        // Only the first locator decides the label; all locators carry the same move type when
        // built by constructVmRelocateSpecWithDiskLocator.
        VirtualMachineRelocateSpecDiskLocator[] diskLocator = relocateSpec.getDisk().toArray(new VirtualMachineRelocateSpecDiskLocator[] {});
        if (diskLocator != null && diskLocator.length > 0) {
           isFullClone = VirtualDisk.RelocateDiskMoveOptions.moveAllDiskBackingsAndDisallowSharing.name().equals(
                diskLocator[0].getDiskMoveType());
        }

        // Template-based full clones copy the VM as it stands; every other clone is taken from the
        // snapshot.
        if (isTemplateBasedFC == false) {
            spec.setSnapshot(MoType.SNAPSHOT.getMoRef(snapshotMoId));
        }

        // true: the tracker passes the clone task's result, the new VM reference, to vcTaskCb.
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return getService().cloneVMTask(vmMor, folderMor, vmName, spec);
            }
        },
        vcTaskCb,
        true,
        new VcOperationContext(isFullClone ? VcOperationContext.VcOperation.CloneFullVm
                                           : VcOperationContext.VcOperation.CloneLinkedVm,
                                vmMor));
    }

    @Override
    @Deprecated
    public void createClone50(String vmName, String vmMoId, String snapshotMoId, String folderMoId,
        String datastoreMoId, String resourcePoolMoId, String hostMoId, boolean isSparse,
        VirtualDisk.RelocateDiskMoveOptions diskMoveOptions,
        VirtualDisk.DeltaDiskFormat deltaDiskFormat, int grainSizeKb,
        VcTaskCompletionCallback vcTaskCb)
    {
    }

    /**
     * Builds a relocate spec with one disk locator per parent disk and applies the config-file
     * storage profile to the VM. Each locator's profile is replaced with the disk profile. An
     * optional config spec carries CPU, cores, memory and extra config. Device changes are
     * appended and a customization spec is loaded by name when given, before the clone starts
     * through createCloneInvokeVcCloneTask.
     */
    @Override
    public void createClone55(String vmName, String vmMoId, String snapshotMoId, String folderMoId, String datastoreMoId, String resourcePoolMoId, String hostMoId, boolean isThinProvisioned,
            VirtualDisk.RelocateDiskMoveOptions diskMoveOptions, VirtualDisk.DeltaDiskFormat deltaDiskFormat, int grainSizeKb, String configProfileId, String diskProfileId,
            List<OptionValue> extraConfigs, Integer orideNumCpu, Integer orideRamInMB, Integer orideCoresPerSocket, VcTaskCompletionCallback vcTaskCb, List<VirtualDeviceConfigSpec> deviceSpecs,
            String customizationSpecName, boolean isTemplateBasedFC) throws CPVcSubsystemException, CPVcException {

        // Common parameter verification
        createCloneVerifyInputParameters(vmName, vmMoId, snapshotMoId, folderMoId,
            datastoreMoId, resourcePoolMoId, hostMoId, isThinProvisioned, vcTaskCb, isTemplateBasedFC);

        log.debug("CreateClone55: profile id for vm config files: "
            + configProfileId + ", vm disks: " + diskProfileId);

        // Empty moids become null references so that VC picks the placement.
        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        final ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);

        // Get the datastore, resource pool & host MOR, if applicable
        ManagedObjectReference dsMoRef = null;
        if (!StringUtils.isEmpty(datastoreMoId)) {
            dsMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
        }

        ManagedObjectReference resourcePoolMoRef = null;
        if (!StringUtils.isEmpty(resourcePoolMoId)) {
            resourcePoolMoRef = MoType.RESOURCE_POOL.getMoRef(resourcePoolMoId);
        }

        ManagedObjectReference hostMoRef = null;
        if (!StringUtils.isEmpty(hostMoId)) {
           hostMoRef = MoType.HOST.getMoRef(hostMoId);
        }

        // vm config profile
        List<VirtualMachineProfileSpec> configProfileSpecs =
            VcUtil.constructProfileSpecs(configProfileId);

        // vm disk profile
        List<VirtualMachineProfileSpec> diskProfileSpecs =
            VcUtil.constructProfileSpecs(diskProfileId);

        // Disk locators come from the parent's disks, read from the snapshot or, for
        // template-based full clones, from the VM.
        VirtualMachineRelocateSpec relocateSpec =
            constructVmRelocateSpecWithDiskLocator(vmName, vmMoId, resourcePoolMoRef,
                hostMoRef, dsMoRef, snapshotMoId, isThinProvisioned,
                diskMoveOptions, deltaDiskFormat, grainSizeKb, isTemplateBasedFC);

        // vm config profile
        relocateSpec.getProfile().addAll(configProfileSpecs);

        // vm disk profile
        for (VirtualMachineRelocateSpecDiskLocator diskLocator : relocateSpec.getDisk()) {
            // The locator's profile list is cleared first, so only the disk profile remains.
            diskLocator.getProfile().clear();
            diskLocator.getProfile().addAll(diskProfileSpecs);
        }

        // Host target config override
        VirtualMachineConfigSpec configSpec = null;
        // The config spec exists only when CPU, memory or extra config is overridden; a
        // cores-per-socket value alone does not create one.
        if (orideNumCpu != null || orideRamInMB != null
                || (extraConfigs != null && extraConfigs.isEmpty() == false)) {

            // Fields left unset in this spec keep the parent's values on the clone.
            configSpec = new VirtualMachineConfigSpec();

            if (extraConfigs != null && extraConfigs.isEmpty() == false) {
                configSpec.getExtraConfig().addAll(extraConfigs);
            }

            // Zero or negative overrides are ignored.
            if (orideNumCpu != null && orideNumCpu > 0) {
                configSpec.setNumCPUs(orideNumCpu);
                if (log.isDebugEnabled()) {
                    log.debug("Number of vCPU on the clone will be: " + orideNumCpu);
                }
            }

            // Applied only when the spec already exists for one of the other overrides.
            if (orideCoresPerSocket != null && orideCoresPerSocket > 0) {
                configSpec.setNumCoresPerSocket(orideCoresPerSocket);
                if (log.isDebugEnabled()) {
                    log.debug("Number of cores per socket on the clone will be: "
                            + orideCoresPerSocket);
                }
            }

            // Memory is sent as a long number of megabytes.
            if (orideRamInMB != null && orideRamInMB > 0) {
                configSpec.setMemoryMB(orideRamInMB.longValue());
                if (log.isDebugEnabled()) {
                    log.debug("Memory in MB on the clone will be: " + orideRamInMB);
                }
            }

            // Trace only: lists the clone and replica UUID extra-config values, e.g. ",
            // cpCloneUuid=value".
            if (log.isTraceEnabled() && configSpec.getExtraConfig().isEmpty() == false) {
                StringBuilder buffer = new StringBuilder();
                buffer.append("The cloneUUID values are");
                for (OptionValue ov : configSpec.getExtraConfig()) {
                    if (VcConstants.ExtraConfigKey.CP_CLONE_UUID.toString().equals(ov.getKey()) ||
                            VcConstants.ExtraConfigKey.CP_REPLICA_UUID.toString().equals(ov.getKey())) {

                        buffer.append(", ");
                        buffer.append(ov.getKey());
                        buffer.append("=");
                        buffer.append(ov.getValue());
                    }
                }
                log.trace(buffer.toString());
            }
        }

        // Device changes provided for the clone
        if (CollectionUtils.isEmpty(deviceSpecs) == false) {
            // Appended after any device changes already in the relocate spec.
            relocateSpec.getDeviceChange().addAll(deviceSpecs);
        }

        CustomizationSpec customizationSpec = null;

        // A named customization spec is required to load. Any error, or a null spec, aborts with
        // CPVcException before any task starts rather than cloning without customization.
        if (StringUtils.isNotBlank(customizationSpecName)) {

            String errMsg = null;
            // Errors from the lookup are folded into the message below.
            try {
                customizationSpec = getVMCustomizationSpec(customizationSpecName);
            }
            catch (Exception e) {
                errMsg = "Unable to read customization spec for sysprep: " + e.getMessage();
            }
            // Covers both a thrown error and a lookup that returned no spec.
            if (customizationSpec == null) {

                if (errMsg == null) {
                    errMsg = "Unable to read customization spec for sysprep";
                }
                log.error(errMsg);
                throw new CPVcException(errMsg, this.vimConfig.getServiceUrl(), this.vimConfig.getUsername());
            }
        }

        // From here on, failures reach vcTaskCb rather than the caller.
        createCloneInvokeVcCloneTask(relocateSpec, configSpec, snapshotMoId, vmMor,
                folderMor, vmName, vcTaskCb, customizationSpec, isTemplateBasedFC);
    }

   /**
    * Builds a relocate spec with one locator per parent disk, each pointing at the parent's
    * backing file on dsMoRef, with the disk move type and delta format requested. Devices come
    * from the VM for template-based full clones and from the snapshot otherwise. A parent without
    * disks, or a disk without a file backing, aborts with CPVcUnexpectedResultException.
    */
   protected VirtualMachineRelocateSpec constructVmRelocateSpecWithDiskLocator(
       String vmName, String vmMoId, ManagedObjectReference resourcePoolMoRef,
       ManagedObjectReference hostMoRef,
       ManagedObjectReference dsMoRef,
       String snapshotMoId,
       boolean isThinProvisioned,
       VirtualDisk.RelocateDiskMoveOptions diskMoveOptions,
       VirtualDisk.DeltaDiskFormat deltaDiskFormat,
       int grainSizeKb,
       boolean isTemplateBasedFC)
       throws CPVcSubsystemException, CPVcException {

      // construct relocate spec
      VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();
      // Same placement as the other variants; locators add per-disk detail on top.
      assignVmRelocateSpecCommonProperties(relocateSpec, resourcePoolMoRef, hostMoRef, dsMoRef);

      // Get all disks of the parent VM and construct relocate spec disk locators with these
      // disk.<disk.key>.fileBacking.fileName properties
      String moId = isTemplateBasedFC ? vmMoId : snapshotMoId;
      // The moid and its type must agree, otherwise the read targets the wrong kind of object.
      MoType moType = isTemplateBasedFC ? MoType.VIRTUAL_MACHINE : MoType.SNAPSHOT;

      // One retried read of the whole device list.
      ArrayOfVirtualDevice parentDevicesArray =
          getSingleProperty(moId, moType, "config.hardware.device",
              ArrayOfVirtualDevice.class);

      // VirtualMachine.getVcDisks keeps only the disk devices.
      List<VirtualDevice> parentDevices = parentDevicesArray.getVirtualDevice();
      List<com.vmware.vim25hic.VirtualDisk> parentVcDisks = VirtualMachine.getVcDisks(parentDevices);
      if (parentVcDisks.size() > 0) {
         List<VirtualMachineRelocateSpecDiskLocator> relocSpecDiskLocators = new ArrayList<>();
         for (com.vmware.vim25hic.VirtualDisk vcDisk : parentVcDisks) {
            // Locators are built in the parent's disk order and keyed by the parent's disk keys.
            VirtualMachineRelocateSpecDiskLocator diskLocator =
                new VirtualMachineRelocateSpecDiskLocator();
            // Every disk goes to the same datastore, which may be null.
            diskLocator.setDatastore(dsMoRef);
            diskLocator.setDiskId(vcDisk.getKey());
            // The enum name is sent as VC's move type string.
            diskLocator.setDiskMoveType(diskMoveOptions.toString());
            VirtualDiskFlatVer2BackingInfo diskLocatorBacking = new VirtualDiskFlatVer2BackingInfo();
            diskLocatorBacking.setDiskMode("persistent");

            // Thin provisioning is only switched on, never explicitly off.
            if (isThinProvisioned) {
               diskLocatorBacking.setThinProvisioned(true);
            }

            // null means no delta format is set, which gives a full, non-linked copy. nativeFormat
            // and seSparseFormat select those formats, seSparse also taking grainSizeKb, and every
            // other value gives redoLogFormat.
            boolean isReplicaNonLinkedClone = (deltaDiskFormat == null);
            if (isReplicaNonLinkedClone) {
               log.info("Creating a full clone: " + vmName);
            } else if (deltaDiskFormat == VirtualDisk.DeltaDiskFormat.nativeFormat) {
               diskLocatorBacking.setDeltaDiskFormat("nativeFormat");
               log.info("Creating a native linked clone: " + vmName);
            } else if (deltaDiskFormat == VirtualDisk.DeltaDiskFormat.seSparseFormat) {
               diskLocatorBacking.setDeltaDiskFormat("seSparseFormat");
               diskLocatorBacking.setDeltaGrainSize(grainSizeKb);
               log.info("Creating a sesparse linked clone: " + vmName +
                   "  with grain size: " + grainSizeKb);
            } else {
               diskLocatorBacking.setDeltaDiskFormat("redoLogFormat");
               log.info("Creating a redo log linked clone:" + vmName);
            }

            // The backing must expose a file name to be used as the locator's source file.
            VirtualDeviceBackingInfo vcDiskBacking = vcDisk.getBacking();
            // casting to VirtualDeviceFileBackingInfo type, to be able to get the
            // fileName property
            VirtualDeviceFileBackingInfo backingInfo =
                vcDiskBacking instanceof VirtualDeviceFileBackingInfo ?
                (VirtualDeviceFileBackingInfo)vcDiskBacking : null;

            // A disk backed by something other than a file stops the whole clone, not just this
            // disk.
            if (backingInfo == null) {
               log.warn("Invalid VirtualDeviceBacking type: " +
                   vcDiskBacking.getClass() + " for a parent vm " + vmMoId + " and the disk key: " +
                       vcDisk.getKey() + ". The clone operation is aborted.");

               throw new CPVcUnexpectedResultException("Unexpected VirtualDeviceBacking type " +
                   "encountered.", getServiceUrl(), getServiceUsername());
            }
            // The locator names the parent's file as the backing source.
            diskLocatorBacking.setFileName(backingInfo.getFileName());
            diskLocator.setDiskBackingInfo(diskLocatorBacking);
            relocSpecDiskLocators.add(diskLocator);
         }

         // assign the vm disk locator
         relocateSpec.getDisk().addAll(relocSpecDiskLocators);
      } else {
         // A parent with no disks cannot be cloned this way.
         log.warn("Missing parent vm disks for vm: " + vmMoId);
         throw new CPVcUnexpectedResultException("Missing parent vm disks.",
             getServiceUrl(), getServiceUsername());
      }

      return relocateSpec;
   }

   /**
    * Served from the snapshot cache, which must be initialized.
    */
   @Override
   public CPSnapshot getSnapshotByMoid(String snapshotMoId)
       throws CPVcSubsystemException, CPVcException {
      Assert.notNull(snapshotMoId, "Invalid snapshot MOId");
      ensureCacheInitialized();
      if (log.isDebugEnabled()) {
         log.debug("Getting snapshot object for moid " + snapshotMoId);
      }

      // Cache lookup; no VC call.
      return cm.getSSStore().getSnapshot(snapshotMoId);
   }

   /**
    * Returns the snapshot trees of a cached VM found by moid.
    */
   @Override
   public List<SnapshotTree> getSnapshotsByVmMoid(String vmMoid)
       throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null.");
      ensureCacheInitialized();

      log.debug("Getting snapshot(s) object for vm: {}", vmMoid);

      // A VM missing from the cache is handled by the VM store.
      return cm.getVmStore().getVirtualMachineByMoid(vmMoid).getVmSnapshots();
   }

   /**
    * Same as the moid variant, but the cached VM is found by instance UUID.
    */
   @Override
   public List<SnapshotTree> getSnapshotsByVmUuid(String vmUuid)
       throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(vmUuid), "Vm moid cannot be null.");
      ensureCacheInitialized();

      log.debug("Getting snapshot(s) object for vm: {}", vmUuid);

      return cm.getVmStore().getVirtualMachineByInstanceUUID(vmUuid).getVmSnapshots();
   }

   /**
    * Reads config.hardware.device with the moid wrapped as a VM reference and returns only the
    * disk devices via VirtualMachineHelper.
    */
   @Override
   public com.vmware.vim25hic.VirtualDisk[] getVMDisks(String snapshotMoId)
       throws CPVcSubsystemException, CPVcException, CPVirtualDiskException {
      Assert.notNull(snapshotMoId, "Invalid snapshot MO Id");

      // One retried read; the property must be the device array type.
      ArrayOfVirtualDevice devicesArray =
          getSingleProperty(snapshotMoId, MoType.VIRTUAL_MACHINE,
              "config.hardware.device", ArrayOfVirtualDevice.class);

      List<VirtualDevice> devices = devicesArray.getVirtualDevice();
      return VirtualMachineHelper.getVcDisks(devices.toArray(new VirtualDevice[0]));
   }

   /**
    * Returns the VM's disks that have flat ver2 file backings. Disks with other backings are left
    * out. A VM without config or hardware gives an empty array.
    */
   @Override
   public VirtualDevice[] getAllDisksForVm(String vmMoid)
       throws CPVcSubsystemException, CPVcException, CPVirtualDiskException {
      Assert.notNull(vmMoid, "Invalid VM moid");

      List<VirtualDevice> disks = new ArrayList<>();

      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoid);
      VirtualMachineConfigInfo config = getSingleProperty(vmMor, "config", VirtualMachineConfigInfo.class);
      List<VirtualDevice> devices = new ArrayList<>();
      // Missing config or hardware falls back to the empty device list.
      if (config != null && config.getHardware() != null) {
         devices = config.getHardware().getDevice();
      }

      for (VirtualDevice device : devices) {
         if (device instanceof com.vmware.vim25hic.VirtualDisk) {
            VirtualDeviceBackingInfo diskBacking = device.getBacking();
            // Only flat ver2 backings carry the file name that getDiskFromVm matches on.
            if (diskBacking instanceof VirtualDiskFlatVer2BackingInfo) {
               disks.add(device);
            }
         }
      }

      return disks.toArray(new VirtualDevice[disks.size()]);
   }

   /**
    * Returns the disk with the given name
    */
   @Override
   public VirtualDevice getDiskFromVm(String vmMoid, String name) {
      // Returns the VM disk whose backing file name, after the last "/", equals name. For example
      // "[ds1] vm1/vm1_1.vmdk" yields "vm1_1.vmdk". VC errors are logged and turned into null, the
      // same as no match.
      VirtualDevice disk = null;
      VirtualDevice[] devicesArr = null;

      try {
         // Already filtered to flat ver2 backings, so the cast below always succeeds.
         devicesArr = getAllDisksForVm(vmMoid);
         if (devicesArr == null || devicesArr.length == 0) {
            log.debug("No virtual disks were found for VM {}", vmMoid);
            return null;
         }
         for (VirtualDevice device : devicesArr) {
            VirtualDeviceBackingInfo diskBacking = device.getBacking();
            if (diskBacking instanceof VirtualDiskFlatVer2BackingInfo) {
               String diskPath = ((VirtualDiskFlatVer2BackingInfo) diskBacking).getFileName();
               // With no "/" in the path, lastIndexOf gives -1 and the whole path is compared.
               String diskName = diskPath.substring(diskPath.lastIndexOf("/") + 1);
               // The comparison is exact and case-sensitive.
               if (name.equals(diskName)) {
                  log.debug("Found disk {} on VM {}", diskName, vmMoid);
                  disk = device;
                  return disk;
               }
            }
         }
      } catch (CPVcSubsystemException | CPVcException | CPVirtualDiskException e) {
         // Failures while reading disks are reported as not found.
         log.debug("Failed to retrieve disks for VM with moid {}", vmMoid);
         return null;
      }
      return disk;
   }

   /**
    * Gets the customization spec with the given name
    * @param specName the name of the customization spec
    * @return Returns the retrieved CustomizationSpec for the specName provided
    */
   @Override
   public CustomizationSpec getVMCustomizationSpec(String specName)
       throws CPVcException {
      CustomizationSpec spec = null;
      Assert.notNull(specName, "VM Customization Spec name should not be null");

      // Any failure becomes CPVcException carrying only the spec name; the cause is logged, not
      // chained.
      try {
         ManagedObjectReference custSpecMgr = getCustManager();
         CustomizationSpecItem specItem = getService().getCustomizationSpec(custSpecMgr, specName);
         spec = specItem.getSpec();

      } catch (Exception e) {
         // Logs only the message of the original error.
         log.error("Failed to read customization spec: {}", e.getMessage());
         throw new CPVcException("Failed to read customization spec " + specName,
             vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      return spec;
   }

   /**
    * This method will read the customization spec infos on the VC
    */
   @Override
   public List<CustomizationSpecInfo> getCustomizationSpecInfo()
       throws CPVcSubsystemException, CPVcException {
      // Returns the summary list of every customization spec known to VC, read in one property
      // call.
      ManagedObjectReference custSpecMgr = getCustManager();
      ArrayOfCustomizationSpecInfo custSpecInfoArr =
          getSingleProperty(custSpecMgr,
              "info", ArrayOfCustomizationSpecInfo.class);
      return custSpecInfoArr.getCustomizationSpecInfo();
   }

   /**
    * Customizes a VM with a customization spec.
    * @param vmMoid MOID of the VM need to be customized
    * @param spec Customization spec
    * @param vcTaskCb callback invoked when the VC task completes
    */
   @Override
   public void customizeVm(String vmMoid, final CustomizationSpec spec, VcTaskCompletionCallback vcTaskCb) {
      // Applies a customization spec to a VM through a tracked task with the result requested.
      Assert.notNull(vmMoid, "The vm moid should not be null");
      Assert.notNull(spec, "VM Customization Spec should not be null");
      Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

      final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoid);
      callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            return getService().customizeVMTask(vmMor, spec);
         }
      }, vcTaskCb, true, new VcOperationContext(VcOperationContext.VcOperation.CustomizeVm, vmMor));
   }

   /**
    * Enables or recomputes digests for all disks of a VM in one task. The disk keys come from the
    * cached VM, not from VC. A VM without disks is rejected with CPVcUnexpectedResultException.
    */
   @Override
   public void enableCbrcOnVm(String vmMoId, final boolean recompute, VcTaskCompletionCallback vcTaskCb)
       throws CPVcSubsystemException, CPVcException, CPInvalidParentVmException {
      if (StringUtils.isEmpty(vmMoId)) {
         throw new CPInternalErrorException("Unexpected vmMoId value for EnableCbrcOnVm: empty");
      }

      // get all disks of the parent VM.
      CPVirtualMachine vm = getVirtualMachineByMoid(vmMoId);
      // Uses the cache's device list; null asks for the current devices.
      com.vmware.vim25hic.VirtualDisk[] vmVcDisks = VirtualMachineHelper.getVcDisks(vm.getDevices(null));
      // A VM without disks has nothing to digest and is rejected below.
      if (vmVcDisks.length > 0) {
         // construct list of CBRC device specs
         final List<CbrcDeviceSpec> cbrcDeviceSpecs = new ArrayList<>();
         for (com.vmware.vim25hic.VirtualDisk vcDisk : vmVcDisks) {
            CbrcDeviceSpec deviceSpec = new CbrcDeviceSpec();
            deviceSpec.setDeviceKey(vcDisk.getKey());
            // The same VM reference is attached to every device spec.
            ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
            deviceSpec.setVm(vmMor);
            cbrcDeviceSpecs.add(deviceSpec);
         }
         // The CBRC manager is fetched for the context and again inside invoke, so a retry uses
         // the current connection.
         callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
               // recompute rebuilds digests; otherwise the digest configuration call runs with the
               // fixed flags shown.
               if (recompute) {
                  return getService().recomputeDigestTask(getCbrcManager(), cbrcDeviceSpecs, true);
               } else {
                  return getService().configureDigestTask(getCbrcManager(),
                      cbrcDeviceSpecs, true, false, false);
               }
            }
         }, vcTaskCb, true, new VcOperationContext(VcOperationContext.VcOperation.ConfigureDigest,
             getCbrcManager()));
      } else {
         // Thrown synchronously, before any task is started.
         log.warn("EnableCbrcOnVm: missing parent vm disks for vm: " + vmMoId);
         throw new CPVcUnexpectedResultException("Enabling CBRC on vm with empty disks.",
             getServiceUrl(), getServiceUsername());
      }
   }

   /**
    * Direct port call with no retry; faults reach the caller as RuntimeFaultFaultMsg.
    */
   @Override
   public List<CbrcDigestInfoResult> queryDigestInfo(List<CbrcDeviceSpec> cbrcDeviceSpecs)
       throws CPVcConnectionException, CPInternalErrorException, RuntimeFaultFaultMsg {
      return getService().queryDigestInfo(getCbrcManager(), cbrcDeviceSpecs);
   }

   /**
    * Creates a child of a fork parent through a tracked task. Persistence follows childType.
    * extraConfigs must be non-null because it is added to the child spec unconditionally. When
    * device specs are given, they replace the relocate spec's device changes.
    */
   @Override
   public void createForkClone(String vmName, String vmMoId, String folderMoId,
                               String datastoreMoId, String rpMoid, List<OptionValue> extraConfigs,
                               VcConstants.VMForkChildType childType, VcTaskCompletionCallback vcTaskCb,
                               List<VirtualDeviceConfigSpec> devices) {
      if (StringUtils.isEmpty(vmName)) {
         throw new CPInternalErrorException("Unexpected vm name value for createForkClone: empty");
      }
      if (StringUtils.isEmpty(vmMoId)) {
         throw new CPInternalErrorException("Unexpected vm mo-id value for createForkClone: empty");
      }
      if (StringUtils.isEmpty(folderMoId)) {
         throw new CPInternalErrorException("Unexpected folder mo-id value for createForkClone: empty");
      }
      if (vcTaskCb == null) {
         throw new CPInternalErrorException("Unexpected callback value for createForkClone: null");
      }

      if (log.isDebugEnabled()) {
         log.debug("CreateForkClone: source vm moid: " + vmMoId + ", child vm name: " + vmName);
      }

      final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);
      ManagedObjectReference dsMoRef = null;
      if (!StringUtils.isEmpty(datastoreMoId)) {
         dsMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
      }
      ManagedObjectReference rpMoRef = null;
      if (!StringUtils.isEmpty(rpMoid)) {
         rpMoRef = MoType.RESOURCE_POOL.getMoRef(rpMoid);
      }

      // The child spec carries the extra config and the relocate location.
      final VirtualMachineCreateChildSpec createChildSpec = new VirtualMachineCreateChildSpec();
      // Any child type other than PERSISTENT gives a non-persistent child.
      createChildSpec.setPersistent(childType == VcConstants.VMForkChildType.PERSISTENT);
      // A null list throws here.
      createChildSpec.getConfigParams().addAll(extraConfigs);

      // Folder is required; datastore and pool may be null.
      VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();
      relocateSpec.setFolder(folderMor);
      relocateSpec.setDatastore(dsMoRef);
      relocateSpec.setPool(rpMoRef);
      // An empty or null list leaves the device changes as they are.
      if (!CollectionUtils.isEmpty(devices)) {
         // replace the device changes of the child with the given device specs
         relocateSpec.getDeviceChange().clear();
         relocateSpec.getDeviceChange().addAll(devices);
      }

      createChildSpec.setLocation(relocateSpec);
      if (log.isDebugEnabled()) {
         log.debug("Perf:SviCreateForkChildAction.Start; vmName=" + vmName);
      }

      // invoke createForkChild method
      callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            return getService().createForkChildTask(vmMor, vmName, createChildSpec);
         }
      }, vcTaskCb, true, new VcOperationContext(VcOperationContext.VcOperation.CreateForkVm, vmMor));
   }

   /**
    * Reads the VM's quiescedForkParent flag. An unexpected-result exception, for example a
    * property VC did not return, is answered with false.
    */
   @Override
   public boolean isParentVmTemplate(String vmMoId)
       throws CPVcSubsystemException, CPVcException {
      if (StringUtils.isEmpty(vmMoId)) {
         throw new CPInternalErrorException("Unexpected vm mo-id value for isParentVmTemplate: empty");
      }

      if (log.isDebugEnabled()) {
         log.debug("Checking parent vm template for vm " + vmMoId);
      }

      // Unboxed on return.
      try {
         return getSingleProperty(vmMoId, MoType.VIRTUAL_MACHINE,
             "runtime.quiescedForkParent", Boolean.class);
      } catch (CPVcUnexpectedResultException ex) {
         if (log.isDebugEnabled()) {
            log.debug(ex.getMessage() + ". Returning false");
         }
         return false;
      }
   }

   /**
    * Cached VM lookup by moid; no VC call.
    */
   @Override
   public CPVirtualMachine getVirtualMachineByMoid(String vmMoid)
       throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null.");
      ensureCacheInitialized();
      if (log.isDebugEnabled()) {
         log.debug("Getting virtual machine object for vm " + vmMoid);
      }

      return cm.getVmStore().getVirtualMachineByMoid(vmMoid);
   }

   /**
    * Returns a copy of the cached opaque networks as a new list.
    */
   @Override
   public List<CPOpaqueNetwork> getAllOpaqueNetworks()
           throws CPVcSubsystemException, CPVcException {
      ensureCacheInitialized();
      // Collecting into a new list keeps callers from changing the store's collection.
      return cm.getOpaqueNetworkStore().getAllOpaqueNetworks().stream().collect(Collectors.toList());
   }

   /**
    * Cached opaque network by moid.
    */
   @Override
   public CPOpaqueNetwork getOpaqueNetworkByMoid(String onMoid)
           throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(onMoid), "opaque network moid cannot be null.");
      ensureCacheInitialized();
      if (log.isDebugEnabled()) {
         log.debug("Getting opaque network object for onMoid " + onMoid);
      }

      return cm.getOpaqueNetworkStore().getOpaqueNetwork(onMoid);
   }

   /**
    * Cached opaque network by its network id rather than its moid.
    */
   @Override
   public CPOpaqueNetwork getOpaqueNetworkByNetworkId(String networkId)
           throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(networkId), "opaque network id cannot be null.");
      ensureCacheInitialized();
      if (log.isDebugEnabled()) {
         log.debug("Getting opaque network object for networkId " + networkId);
      }

      return cm.getOpaqueNetworkStore().getOpaqueNetworkByNetworkId(networkId);
   }

   /**
    * Cached VM found by clone UUID.
    */
   @Override
   public CPVirtualMachine getVirtualMachineByCloneUUID(String cloneUUID)
       throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(cloneUUID), "Vm cloneUUID cannot be null.");
      ensureCacheInitialized();
      if (log.isDebugEnabled()) {
         log.debug("Getting virtual machine object for cloneUUID " + cloneUUID);
      }

      return cm.getVmStore().getVirtualMachineByCloneUUID(cloneUUID);
   }

   /**
    * Cached VM found by instance UUID.
    */
   @Override
   public CPVirtualMachine getVirtualMachineByInstanceUUID(String instanceUUID)
       throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(instanceUUID), "Vm instanceUUID cannot be null.");
      ensureCacheInitialized();
      if (log.isDebugEnabled()) {
         log.debug("Getting virtual machine object for instanceUUID " + instanceUUID);
      }

      return cm.getVmStore().getVirtualMachineByInstanceUUID(instanceUUID);
   }
	

	/**
	 * All cached VMs whose parent is the given folder.
	 */
	@Override
	public List<CPVirtualMachine> getAllVirtualMachinesByFolder(String folderMoid) {
		Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting all virtual machine object in the folder " + folderMoid);
		}
		return this.cm.getVmStore().getAllVirtualMachinesByFolder(folderMoid);
	}
	
	/**
	 * Builds a comma-separated name list for the log; folders A, B and C give "A, B, C". An empty
	 * list fails the assertion before the indexing below.
	 */
	@Override
	public List<CPVirtualMachine> getAllVirtualMachinesForFolders(List<CPFolder> folders) {
		Assert.that(!folders.isEmpty() , "Folder(s) cannot be null.");
		ensureCacheInitialized();
		// Every name but the last is followed by ", ", and the last is appended on its own.
		String folderNames="";
		for(int i=0; i< folders.size()-1; i++) {
			folderNames+=(folders.get(i).getName()) +", ";
		}
		folderNames+=folders.get(folders.size()-1).getName();
		log.debug("Getting all virtual machine object(s) for folders: {}", folderNames);
		return this.cm.getVmStore().getAllVirtualMachinesForFolders(folders);
	}

	/**
	 * Cached internal VMs in a folder filtered by internal type and client uuid.
	 */
	@Override
	public List<CPVirtualMachine>  getMatchingInternalVirtualMachines(String folderMoid, InternalVmType type, String cloneprepUuid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting matching virtual machine object in the folder=" + folderMoid + " for type=" + type  + " and cloneprep client id=" + cloneprepUuid);
		}
		return this.cm.getVmStore().getMatchingInternalVirtualMachines(folderMoid, type, cloneprepUuid);
	}

	/**
	 * Cached folder lookup; refreshAndGetFolderByMoid is the variant that reloads it.
	 */
	@Override
	public CPFolder getFolderByMoid(String folderMoid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting folder object for folder " + folderMoid);
		}
		return this.cm.getFStore().getFolder(folderMoid);
	}

	/**
	 * Lets the folder store reload this folder before returning it.
	 */
	@Override
	public CPFolder refreshAndGetFolderByMoid(String folderMoid) throws CPVcSubsystemException, CPVcException{
		Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting folder object for folder " + folderMoid);
		}
		return cm.getFStore().refreshAndGetFolder(folderMoid);
	}

	/**
	 * Every cached folder of this VC.
	 */
	@Override
	public List<CPFolder> getAllFolders() throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting all folder object for VC {}", this.getServiceUrl());
		}
		return this.cm.getFStore().getAllFolders();
	}
	/**
	 * Cached folders in one datacenter.
	 */
	@Override
	public List<CPFolder> getFoldersInDatacenter(String dcMoid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(dcMoid), "Datacenter moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting all folder object for datacenter " + dcMoid);
		}
		return this.cm.getFStore().getFoldersInDatacenter(dcMoid);
	}

	/**
	 * Every cached folder with this name, across datacenters.
	 */
	@Override
	public List<CPFolder> getAllFoldersByName(String name) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(name), "Folder name cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting folder object for folder name " + name);
		}
		return this.cm.getFStore().getAllFoldersByName(name);
	}

	/**
	 * Finds the named folder in the datacenter of the given resource pool, taken from the cached
	 * pool.
	 */
	@Override
	public CPFolder getFolderForRPByName(String name, String rpMoid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(name), "Folder name cannot be null.");
		Assert.that(StringUtils.isNotEmpty(rpMoid), "Resource pool moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting folder object for folder name " + name + " and resourcePool " + rpMoid);
		}
		
		// The pool supplies only its datacenter moid.
		CPResourcePool rpCO = this.cm.getRpStore().getResourcePool(rpMoid);
		return this.cm.getFStore().getFolderForDCByName(name, rpCO.getDataCenterMoid());
	}


	/**
	 * One entry per datacenter, in store order, holding whatever the folder store returns for that
	 * datacenter.
	 */
	@Override
	public List<CPFolder> getFolderForAllDCs(String folderName) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(folderName), "Folder name cannot be null.");
		ensureCacheInitialized();
		// Datacenters come from the cache, so none are fetched from VC.
		List<CPDatacenter> dcs = cm.getDcStore().getAllDatacenters();
		log.debug("Getting folder object for folder name {} and Datacenters: {}", folderName, dcs.toString());	
		List<CPFolder> folders = new ArrayList<CPFolder>();
		for (CPDatacenter dc: dcs) {
			folders.add(this.cm.getFStore().getFolderForDCByName(folderName, dc.getMoid()));
		}
		return folders;
	}

	/**
	 * Walks up from the entity, collecting only folders, and returns the folder at index length-3
	 * of the result, or at index 0 when fewer than three come back. Fewer than two results is an
	 * error. Example: five folders returned gives index 2; two returned gives index 0.
	 */
	@Override
	public String getRootFolderForVMC(String vmMoid) throws CPVcSubsystemException, CPVcException {
		
		// Wrapped as a generic managed entity so any entity moid works as the starting point.
		ManagedObjectReference vmMor = MoType.MANAGED_ENTITY.getMoRef(vmMoid);
		if(log.isDebugEnabled())
			log.debug("Getting root folder for " + vmMor.getType() + " with MoId " + vmMor.getValue());

		MoType desiredMoType = MoType.FOLDER;
		final String TRAVERSE_PARENT = "traverseParent";


		//Get all folders mor
		PropertySpec propertySpec = new PropertySpec();
		// Only folder names are requested, so only folder ancestors appear in the results.
		propertySpec.setAll(false);
		propertySpec.getPathSet().add(desiredMoType.getNameProperty());
		propertySpec.setType(MoType.FOLDER.toString());

		//Traverse recursively to parent of vm mor
		SelectionSpec recurseSpec = new SelectionSpec();
		// Named self-reference that makes the parent traversal repeat up to the root.
		recurseSpec.setName(TRAVERSE_PARENT);
		TraversalSpec managedEntityToParent = new TraversalSpec();
		managedEntityToParent.setType(MoType.MANAGED_ENTITY.toString());
		managedEntityToParent.setPath("parent");
		managedEntityToParent.setSkip(false);
		managedEntityToParent.getSelectSet().add(recurseSpec);
		managedEntityToParent.setName(TRAVERSE_PARENT);

		ObjectSpec objectSpec = new ObjectSpec();
		objectSpec.setObj(vmMor);
		// The starting entity itself is left out of the results.
		objectSpec.setSkip(true);
		objectSpec.getSelectSet().add(managedEntityToParent);

		final PropertyFilterSpec spec = new PropertyFilterSpec();
		spec.getPropSet().add(propertySpec);
		spec.getObjectSet().add(objectSpec);

		// Retried through callVcMethod.
		ObjectContent[] filteredObjects = callVcMethod(new IVcMethodCall<ObjectContent[]>() {
			@Override
			public ObjectContent[] invoke() throws Exception {
				return retrieveProperties(Arrays.asList(spec));
			}
		}, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties, vmMor));

		// At least two folder ancestors are required.
		if (filteredObjects == null || filteredObjects.length < 2) {
			throw new CPVcUnexpectedResultException(String.format("Unable to find root folder for %s with MoId %s for VMC deployment.",
					vmMor.getType(), vmMor.getValue()), vimConfig.getServiceUrl(), vimConfig.getUsername());
		}

		// Picks by position in VC's result order.
		ManagedObjectReference obj = filteredObjects[(filteredObjects.length < 3) ? 0 : filteredObjects.length - 3].getObj();
		return obj.getValue();
	}


	/**
	 * On ManagedObjectNotFound, drops the missing VM or folder from the cache and requests a full
	 * cache refresh. For other object types, and faults without a reference, nothing is removed;
	 * the refresh is still requested for other types, but not when the reference is null.
	 */
	@Override
	public void handleMONF(MethodFault methodFault) {
		// Any other fault type is ignored.
		if(methodFault instanceof ManagedObjectNotFound) {
			ManagedObjectReference mor = ((ManagedObjectNotFound) methodFault).getObj();
			if(mor == null) {
				log.warn("Null MOR for " + methodFault.getFaultMessage());
				return;
			}
			if(log.isDebugEnabled())
				log.debug("Handling MONF for " + mor.getValue());
			// Type names are compared ignoring case.
			if (MoType.VIRTUAL_MACHINE.toString().equalsIgnoreCase(mor.getType()))
				removeVMFromCache(mor.getValue());
			else if (MoType.FOLDER.toString().equalsIgnoreCase(mor.getType()))
				removeFolderFromCache(mor.getValue());
			else
				log.warn("Removal from cache is not handled for " + mor.getValue());
			
			// Set for every non-null ManagedObjectNotFound, whatever its object type.
			log.debug("Enforcing full cache refresh.");
			cm.setForceFullCacheRefresh(true);
		} 
	}

	/**
	 * Removes one VM from the cache after waiting for the cache to be ready.
	 */
	@Override
	public void removeVMFromCache(String vmMoid) {
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null during cache update.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Removing cached data for " + vmMoid);
		}
		cm.removeVM(vmMoid);
	}
	
	/**
	 * Removes one folder from the cache.
	 */
	@Override
	public void removeFolderFromCache(String folderMoid) {
		Assert.that(StringUtils.isNotEmpty(folderMoid), "Folder moid cannot be null");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Removing cached data for " + folderMoid);
		}
		this.cm.removeFolder(folderMoid);
	}
	

	/**
	 * All four values are mandatory before the cached VM is updated.
	 */
	@Override
	public void updateVmUuidsAndNameInCache(String vmMoid, String uuid, String name, String biosUuid) {
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
		Assert.that(StringUtils.isNotEmpty(uuid), "Vm uuid cannot be null for cache update.");
		Assert.that(StringUtils.isNotEmpty(name), "Vm name cannot be null for cache update.");
		Assert.that(StringUtils.isNotEmpty(biosUuid), "Vm bios uuid cannot be null for cache update.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Updating cached VM "+vmMoid+" with uuid = "+uuid+", name = "+name+", bios uuid = "+biosUuid);
		}
		cm.updateVmUuidsAndName(vmMoid, uuid, name, biosUuid);
	}
	
	/**
	 * Records the VM's root snapshot moid in the cache.
	 */
	@Override
	public void updateVmRootSnapshot(String vmMoid, String rootSnapshotMoid) {
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
		Assert.that(StringUtils.isNotEmpty(rootSnapshotMoid), "RootSnapshotMoid cannot be null for cache update.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Updating cached VM {} with root snapshot {}", vmMoid, rootSnapshotMoid);
		}
		cm.updateVmRootSnapshot(vmMoid,rootSnapshotMoid);
	}
	/**
	 * Replaces the cached network list of the VM; an empty array is rejected.
	 */
	@Override
	public void updateVmNetworksInCache(String vmMoid, String[] networkMoids) {
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
		Assert.that(networkMoids != null && networkMoids.length > 0, "networkMoids cannot be null or empty.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Updating cached VM "+vmMoid+" with networkMoids = "+Arrays.toString(networkMoids));
		}
		cm.updateVmNetworksInCache(vmMoid, networkMoids);
	}
	
	/**
	 * Updates only the cached uuid.
	 */
	@Override
	public void updateVmUuidInCache(String vmMoid, String uuid) {
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
		Assert.that(StringUtils.isNotEmpty(uuid), "Vm uuid cannot be null for cache update.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Updating cached VM "+vmMoid+" with uuid = "+uuid);
		}
		cm.updateVmUuid(vmMoid,uuid);
	}
	
	/**
	 * Updates the cached prime id; newValue is passed as given, null included.
	 */
	@Override
	public void updatePrimeIdInCache(String vmMoid, String newValue)
	throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Updating cached VM "+vmMoid+" with prime id = "+newValue);
		}
		cm.updatePrimeId(vmMoid, newValue);
	}
	
	/**
	 * Moves the cached VM under another folder without any VC call.
	 */
	@Override
	public void updateVmFolderInCache(String vmMoid, String folderMoid) {
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for cache update.");
		Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm folder moid cannot be null for cache update.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Updating cached VM "+vmMoid+" with folder moid = "+folderMoid);
		}
		cm.updateVmFolder(vmMoid,folderMoid);
	}
	
	/**
	 * Cached host by moid.
	 */
	@Override
	public CPHost getHostByMoid(String hostMoid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(hostMoid), "Host moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting host object for " + hostMoid);
		}
		return this.cm.getHStore().getHost(hostMoid);
	}

	/**
	 * Resolves the pool to its owning compute resource and returns that resource's cached hosts.
	 */
	@Override
	public List<CPHost> getAllHostsInResourcePool(String rpMoid) throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		// Throws when either the pool or its owner is unknown to the cache.
		CPComputeResource crCO = getComputeResourceForResourcePool(rpMoid);
		
		return cm.getHStore().getAllHostsByMoids(crCO.getHosts());
	}

	/**
	 * Cached hosts of a given compute resource object.
	 */
	@Override
	public List<CPHost> getAllHostsInCluster(CPComputeResource crCO) throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		return cm.getHStore().getAllHostsByMoids(crCO.getHosts());
	}

	/**
	 * Every cached host.
	 */
	@Override
	public List<CPHost> getAllHosts() throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		return cm.getHStore().getAllHosts();
	}

	/**
	 * Every cached host not in maintenance, judged by the host store.
	 */
	@Override
	public List<CPHost> getAllNonMaintenanceHosts() throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		// Passes the moid list of every cached host to the filter.
		return cm.getHStore().getAllNonMaintenanceHosts(cm.getHStore().getAllHostsMoids());
	}

	/**
	 * Non-maintenance hosts of the pool's compute resource.
	 */
	@Override
	public List<CPHost> getAllNonMaintenanceHostsInResourcePool(String rpMoid) throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		CPComputeResource crCO = getComputeResourceForResourcePool(rpMoid);
		
		return cm.getHStore().getAllNonMaintenanceHosts(crCO.getHosts());
	}

	/**
	 * Pool to compute resource through the cache. Either lookup returning null is reported as an
	 * unexpected result naming the missing moid.
	 */
	private CPComputeResource getComputeResourceForResourcePool(String rpMoid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(rpMoid), "Resource pool moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting hosts for resource pool " + rpMoid);
		}
		// The pool's owner is the compute resource moid.
		CPResourcePool rpCO = this.cm.getRpStore().getResourcePool(rpMoid);
		if (rpCO == null)  {
			throw new CPVcUnexpectedResultException("Unknown resource pool " + rpMoid, vimConfig.getServiceUrl(), vimConfig.getUsername());
		}
		// Looked up in the compute resource store by that owner moid.
		CPComputeResource crCO = this.cm.getCRStore().getComputeResource(rpCO.getOwner());
		if (crCO == null)  {
			throw new CPVcUnexpectedResultException("Unknown compute resource " + rpCO.getOwner() + " for Resource pool " + rpMoid, vimConfig.getServiceUrl(), vimConfig.getUsername());
		}
		return crCO;
	}

	/**
	 * Same lookup as getComputeResourceForResourcePool, but errors are logged and turned into null
	 * instead of thrown.
	 */
	@Override
	public CPComputeResource getClusterForResourcePool(String rpMoid) {
		Assert.that(StringUtils.isNotEmpty(rpMoid), "Resource pool moid cannot be null.");
		ensureCacheInitialized();
		CPResourcePool rpCO = null;
		// A lookup exception leaves rpCO null, which returns null below.
		try {
			rpCO = this.cm.getRpStore().getResourcePool(rpMoid);
		} catch(CPException e) {
			log.error("Unable to find resource pool with moid " + rpMoid,e);
		}
		// Unknown pool gives null.
		if (rpCO == null) {
			return null;
		}
		try {
			return this.cm.getCRStore().getComputeResource(rpCO.getOwner());
		} catch(CPException e) {
			log.error("Unable to find compute resource with the moid " + rpCO.getOwner(),e);
			return null;
		}

	}

	/**
	 * The cluster of a host is the compute resource named by the host's parent; lookup errors give
	 * null.
	 */
	@Override
	public CPComputeResource getClusterForHost(String hostMoid) {
		Assert.that(StringUtils.isNotEmpty(hostMoid), "Host moid cannot be null.");
		ensureCacheInitialized();
		CPHost hCO = null;
		try {
			hCO = this.cm.getHStore().getHost(hostMoid);
		} catch(CPException e) {
			log.error("Unable to find Host with the moid " + hostMoid,e);
		}
		if(hCO == null)
			return null;
		try {
			// A host's parent moid is used as the compute resource key.
			return this.cm.getCRStore().getComputeResource(hCO.getParent());
		} catch(CPException e) {
			log.error("Unable to find compute resource with the moid " + hCO.getParent(),e);
			return null;
		}		
	}

	/**
	 * Cached datastore by moid.
	 */
	@Override
	public CPDatastore getDatastoreByMoid(String dsMoid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(dsMoid), "Datastore moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting datastore object for " + dsMoid);
		}
		return this.cm.getDSStore().getDatastore(dsMoid);
	}

	/**
	 * Cached datastore cluster by moid.
	 */
	@Override
	public CPDatastoreCluster getDatastoreClusterByMoid(String dsClusterMoid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(dsClusterMoid), "Datastore cluster moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting datastore cluster object for " + dsClusterMoid);
		}
		return this.cm.getDSClusterStore().getDatastoreCluster(dsClusterMoid);
	}

	/**
	 * Chooses the store from the form of the moid, decided by VcUtil: distributed port group,
	 * opaque network, or standard switch network otherwise.
	 */
	@Override
	public CPNetwork getNetworkByMoid(String networkMoid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(networkMoid), "Network moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting CPNetwork object for " + networkMoid);
		}
		CPNetwork network = null;
		// Port groups are checked first, then opaque networks.
		if (VcUtil.isMoidDvsPortGroup(networkMoid)) {
			network = cm.getDvsPortGroupStore().getDvsPortGroup(networkMoid);
		} else if (VcUtil.isMoidOpaqueNetwork(networkMoid)) {
			network = cm.getOpaqueNetworkStore().getOpaqueNetwork(networkMoid);
		} else {
			// Every other moid is assumed to be a standard switch network, and the info line notes
			// this.
			network = cm.getNetworkStore().getStandardSwitchNetwork(networkMoid);
			log.info("The network {} is neither a DistributedVirtualPortgroup nor an OpaqueNetwork. " +
					"Assume it's standard switch and instant clone has minimal support on it.", networkMoid);
		}
		return network;
	}

	/**
	 * Concatenates port groups, opaque networks and standard networks, in that order.
	 */
	@Override
	public List<CPNetwork> getAllNetworks() throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		List<CPNetwork> networks= new ArrayList<>();
		// Port groups first; callers relying on order should keep this sequence.
		networks.addAll(cm.getDvsPortGroupStore().getAllDvsPortGroups());
		networks.addAll(cm.getOpaqueNetworkStore().getAllOpaqueNetworks().stream().collect(Collectors.toList()));
		networks.addAll(cm.getNetworkStore().getAllStandardSwitchNetworks());
		return networks;
	}

	/**
	 * Same three groups restricted to one datacenter; a null moid is rejected after waiting for
	 * the cache.
	 */
	@Override
    public List<CPNetwork> getNetworksInDatacenter(String dcMoid)
        throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		Assert.notNull(dcMoid, "Datacenter moid is null.");
		List<CPNetwork> networks= new ArrayList<>();
		networks.addAll(cm.getDvsPortGroupStore().getDvsPortGroupByDatacenter(dcMoid));
		networks.addAll(cm.getOpaqueNetworkStore().getOpaqueNetworkByDatacenter(dcMoid));
		networks.addAll(cm.getNetworkStore().getStandardSwitchNetworksByDatacenter(dcMoid));
		return networks;
    }

	// Network related API start here

	@Override
	public List<CPNetwork> getNetworksByMoids(final Set<String> networkMoids)
			throws CPVcSubsystemException, CPVcException {
		// Resolves each moid against the store VcUtil picks for it. Unlike getNetworksInCluster,
		// it does not wait for the cache first.
		List<CPNetwork> networks = new ArrayList<CPNetwork>();

		// A null set gives an empty list.
		if (networkMoids != null) {
			for (String networkMoid : networkMoids) {
				if (VcUtil.isMoidDvsPortGroup(networkMoid)) {
					networks.add(cm.getDvsPortGroupStore().getDvsPortGroup(networkMoid));
				} else if (VcUtil.isMoidOpaqueNetwork(networkMoid)) {
					networks.add(cm.getOpaqueNetworkStore().getOpaqueNetwork(networkMoid));
				} else {
					networks.add(cm.getNetworkStore().getStandardSwitchNetwork(networkMoid));
				}
			}
		}

		return networks;
	}

	/**
	 * Returns the cached networks of a cluster, each resolved through the store that matches its
	 * moid form.
	 */
	@Override
	public List<CPNetwork> getNetworksInCluster(final String clusterMoid)
			throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		// An unknown cluster fails the assertion below.
		CPComputeResource cluster = cm.getCRStore().getComputeResource(clusterMoid);
		Assert.notNull(cluster, "Cluster " + clusterMoid + " cannot be found.");

		List<CPNetwork> networks = new ArrayList<CPNetwork>();
		// A cluster with no network set gives an empty list.
		Set<String> networkMoids = cluster.getNetworks();
		if (networkMoids != null) {
			for (String networkMoid : networkMoids) {
				if (VcUtil.isMoidDvsPortGroup(networkMoid)) {
					networks.add(cm.getDvsPortGroupStore().getDvsPortGroup(networkMoid));
				} else if (VcUtil.isMoidOpaqueNetwork(networkMoid)) {
					networks.add(cm.getOpaqueNetworkStore().getOpaqueNetwork(networkMoid));
				} else {
					networks.add(cm.getNetworkStore().getStandardSwitchNetwork(networkMoid));
				}
			}
		}
		return networks;
	}

	/**
	 * Every cached distributed port group.
	 */
	@Override
	public List<CPDvsPortGroup> getAllDvsPortGroups() throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		return cm.getDvsPortGroupStore().getAllDvsPortGroups();
	}

	/**
	 * Cached distributed switch by moid.
	 */
	@Override
	public CPDvs getDvsByMoid(final String moid) throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(moid), "Dvs moid cannot be null.");
		ensureCacheInitialized();
		if (log.isDebugEnabled()) {
			log.debug("Getting Dvs object for " + moid);
		}
		return cm.getDvsStore().getDvs(moid);
	}

	/**
	 * Reservation and release of clone UUIDs are handled by the VM store.
	 */
	@Override
	public boolean reserveVmUuid(final String cloneUuid) {
		ensureCacheInitialized();
		return cm.getVmStore().reserveVmUuid(cloneUuid);
	}

	/**
	 * Releases a reservation made through reserveVmUuid.
	 */
	@Override
	public boolean unreserveVmUuid(final String cloneUuid) {
		ensureCacheInitialized();
		return cm.getVmStore().unreserveVmUuid(cloneUuid);
	}

	/**
	 * Hands the VM to the cache manager for asynchronous addition; the boolean comes from it.
	 */
	@Override
	public boolean addVmsToCacheAsync(final String vmMoRef, final String cloneUuid) {
		ensureCacheInitialized();
		return cm.addVmsToCacheAsync(vmMoRef, cloneUuid);
	}

	/**
	 * Adds the VM to the cache before returning it.
	 */
	@Override
	public CPVirtualMachine addVmsToCacheSync(final String vmMoRef) {
		Assert.that(StringUtils.isNotEmpty(vmMoRef), "Vm moid cannot be null during cache refresh.");
		ensureCacheInitialized();
		return cm.addVmsToCacheSync(vmMoRef);
	}

	/**
	 * Placement helpers below pass straight through to the cache manager after the cache is ready.
	 */
	@Override
	public InternalVmLink getBestLink(List<InternalVmLink> fullLinks,
			String cloneName,
			String cloneUUID,
			LinkFilter filter,
			boolean isLinkedClone)
					throws CPException {
		ensureCacheInitialized();
		return cm.getBestLink(fullLinks, cloneName, cloneUUID, filter, isLinkedClone);
	}

	/**
	 * Datastore choice for replica tiering, decided by the cache manager.
	 */
	@Override
	public DatastoreLinkEnd getBestDSLinkForReplicaTiering(List<DatastoreLinkEnd> cloneDses,
			CPVirtualMachine replicaVm,
			HostLinkEnd selectedHostLink,
			String cloneName,
			boolean isLC) {
		ensureCacheInitialized();
		return cm.getBestDSLinkForReplicaTiering(cloneDses, replicaVm, selectedHostLink, cloneName, isLC);
	}

	/**
	 * Network choice from the list, decided by the cache manager.
	 */
	@Override
	public CPNetwork getBestNetwork(final List<CPNetwork> networkList) {
		ensureCacheInitialized();
		return cm.getBestNework(networkList);
	}

	/**
	 * Datastore choice from managed datastores.
	 */
	@Override
	public CPDatastore getBestDatastore(final String[] managedDatastore) {
		ensureCacheInitialized();
		return cm.getBestDatastore(managedDatastore);
	}

	/**
	 * Datastore choice with a reservation for the source VM.
	 */
	@Override
	public CPDatastore getBestDatastoreReserved(final String[] managedDatastores,
			final CPVirtualMachine sourceVM)
					throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		return cm.getBestDatastoreReserved(managedDatastores, sourceVM);
	}

	/**
	 * Host choice for a vGPU power-on, excluding hosts already tried.
	 */
	@Override
	public String getBestGPUHostForPowerOn(List<InternalVmLink> links, CPVirtualMachine vm, LinkFilter filter,
			Set<String> triedHosts) throws CPException {
		ensureCacheInitialized();
		return cm.getBestGPUHostForPowerOn(links, vm, filter, triedHosts);
	}

	/**
	 * Port reservation is tracked in the cache manager only; VC is not contacted.
	 */
	@Override
	public boolean reservePortOnCache(final CPNetwork reservedPortGroup) {
		ensureCacheInitialized();
		return cm.reservePort(reservedPortGroup);
	}

	/**
	 * Counterpart of reservePortOnCache.
	 */
	@Override
	public boolean unreservePortOnCache(final CPNetwork reservedPortGroup) {
		ensureCacheInitialized();
		return cm.unreservePort(reservedPortGroup);
	}

	// Network related API ends here

	// Functions for find unused internal VMs start here
	@Override
	public Map<CPVirtualMachine, Set<CPVirtualMachine>> findAllUnusedInternalVms(String clientUuid)
			throws CPVcSubsystemException, CPVcException {
		// Collects the moids of every folder named as a replica, parent or internal-template
		// folder across datacenters, and lets the VM store decide which internal VMs of the client
		// are unused.
		ensureCacheInitialized();
		List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
		List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
		List<CPFolder> itFolders = cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());
		// No replica folder list gives null. Missing parent or template lists just leave their
		// sets empty.
		if (rFolders == null) {
			return null;
		}

		Set<String> rFolderMoids = new HashSet<String>();
		Set<String> pFolderMoids = new HashSet<String>();
		Set<String> itFolderMoids = new HashSet<String>();

		// Folders with the same name in several datacenters all count.
		for (CPFolder rFolder : rFolders) {
			rFolderMoids.add(rFolder.getMoid());
		}
		if (pFolders != null) {
			for (CPFolder pFolder : pFolders) {
				pFolderMoids.add(pFolder.getMoid());
			}
		}
		if (itFolders != null) {
			for (CPFolder itFolder : itFolders) {
				itFolderMoids.add(itFolder.getMoid());
			}
		}
		// The VM store makes the decision; this method only gathers folder moids.
		return cm.getVmStore().findAllUnusedInternalVms(clientUuid, rFolderMoids, pFolderMoids, itFolderMoids);
	}

	/**
	 * Fetches a datacenter's internal-folder map once and stores it in dcFolderMap, so later VMs
	 * in the same datacenter reuse it.
	 */
	private void populateDestFoldersForInternalVms(String dcMoid, Map<String, Map<InternalVmType, String>> dcFolderMap)
			throws CPException {
		if (!dcFolderMap.containsKey(dcMoid)) {
			Map<InternalVmType, String> internalFolderMap = getInternalFolderMoids(dcMoid);
			dcFolderMap.put(dcMoid, internalFolderMap);
		}
	}

	/**
	 * Internal folder moids of a datacenter, keyed by internal VM type, from the folder store.
	 */
	private Map<InternalVmType, String> getInternalFolderMoids(String dcMoid)
			throws CPVcSubsystemException, CPVcException {
		Assert.that(StringUtils.isNotEmpty(dcMoid), "Data center moid cannot be null.");
		ensureCacheInitialized();
		return cm.getFStore().getInternalFolderMoids(dcMoid);
	}

	/**
	 * Picks the destination folder: internal templates first, then replicas, and the parent folder
	 * for every other VM. The result is null when the map has no folder for that type.
	 */
	private String getDestFolderForInternalVm(CPVirtualMachine vm, Map<InternalVmType, String> internalFolderMap)
			throws CPException {
		String folderMoid = null;
		// The order matters if a VM reports more than one internal role; the first matching role
		// wins.
		if (vm.isInternalTemplateVm()) {
			folderMoid = internalFolderMap.get(InternalVmType.INTERNAL_TEMPLATE);
		} else if (vm.isReplicaVm()) {
			folderMoid = internalFolderMap.get(InternalVmType.REPLICA);
		} else {
			folderMoid = internalFolderMap.get(InternalVmType.PARENT);
		}
		return folderMoid;
	}

	/**
	 * For each internal VM (parent, replica or internal template) of this client, finds the folder
	 * it should be in within its datacenter. When the VM's parent differs, the VM is recorded
	 * under its resource pool, then the destination folder, then the VM moid. VMs whose
	 * destination folder is missing are skipped and left for a later run.
	 */
	@Override
	public Map<String, Map<String, Set<String>>> findAllMovedInternalVms(String clonePrepUuid) throws CPException {
		ensureCacheInitialized();
		Set<CPVirtualMachine> vms = cm.getVmStore().getAllVirtualMachines();
		Map<String, Map<String, Set<String>>> rpFolderVmsMap = new HashMap<>();
		// Per-datacenter cache of internal-folder maps, filled lazily.
		Map<String, Map<InternalVmType, String>> dcFolderMap = new HashMap<String, Map<InternalVmType, String>>();

		for (CPVirtualMachine vm : vms) {
			// Only this client's internal VMs are considered.
			if (clonePrepUuid.equals(vm.getClientUuid())
					&& (vm.isParentVm() || vm.isReplicaVm() || vm.isInternalTemplateVm())) {
				// This is a clone prep internal VM
				String dcMoid = vm.getDataCenterMoid();
				// Fills dcFolderMap for this datacenter on first use.
				populateDestFoldersForInternalVms(dcMoid, dcFolderMap);
				String destFolderMoid = getDestFolderForInternalVm(vm, dcFolderMap.get(dcMoid));
				// No destination folder exists yet in this datacenter, so the VM is left where it
				// is.
				if (destFolderMoid == null) {
					if (log.isDebugEnabled()) {
						log.debug("Cannot find folder: " + Util.getResyncVmFolderName()
								+ ". Try to move internal vm: " + vm.getMoid() + " later");
					}
				} else {
					// Parent folder different from our required folder. Need to move the VM
					Map<String, Set<String>> folderVmsMap = null;
					// VMs already in their destination folder are not recorded.
					if (!destFolderMoid.equals(vm.getParent())) {
						String rpMoid = vm.getResourcePool();
						if (!rpFolderVmsMap.containsKey(rpMoid)) {
							folderVmsMap = rpFolderVmsMap.put(rpMoid, new HashMap<String, Set<String>>());
						}
						folderVmsMap = rpFolderVmsMap.get(rpMoid);
						if (!folderVmsMap.containsKey(destFolderMoid)) {
							folderVmsMap.put(destFolderMoid, new HashSet<String>());
						}
						// Sets make repeated VMs harmless.
						folderVmsMap.get(destFolderMoid).add(vm.getMoid());
					}
				}
			}
		}

		return rpFolderVmsMap;
	}

	/**
	 * Unused internal templates for a client, judged by the VM store against the replica and
	 * internal-template folders.
	 */
	@Override
	public List<String> findAllUnusedInternalTemplates(String clientUuid)
			throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
		List<CPFolder> itFolders = cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());
		// No internal-template folder list gives null; a missing replica list gives an empty set.
		if (itFolders == null) {
			return null;
		}
		Set<String> rFolderMoids = new HashSet<String>();
		Set<String> itFolderMoids = new HashSet<String>();

		if (rFolders != null) {
			for (CPFolder rFolder : rFolders) {
				rFolderMoids.add(rFolder.getMoid());
			}
		}
		for (CPFolder itFolder : itFolders) {
			itFolderMoids.add(itFolder.getMoid());
		}
		return cm.getVmStore().findAllUnusedInternalTemplates(clientUuid, rFolderMoids, itFolderMoids);
	}

	/**
	 * Parent VMs of the client on one host, restricted to parent folders.
	 */
	@Override
	public Set<String> findAllParentVmsForHost(String clientUuid, String hostMoid)
			throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
		Set<String> pFolderMoids = new HashSet<String>();
		if (pFolders != null) {
			for (CPFolder pFolder : pFolders) {
				pFolderMoids.add(pFolder.getMoid());
			}
		}

		return cm.getVmStore().findAllParentVmsForHost(clientUuid, hostMoid, pFolderMoids);
	}

	/**
	 * Same as findAllParentVmsForHost for several hosts at once.
	 */
	@Override
	public Set<String> findAllParentVmsForHosts(String clientUuid, Set<String> hostMoids)
			throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
		Set<String> pFolderMoids = new HashSet<String>();
		if (pFolders != null) {
			for (CPFolder pFolder : pFolders) {
				pFolderMoids.add(pFolder.getMoid());
			}
		}

		return cm.getVmStore().findAllParentVmsForHosts(clientUuid, hostMoids, pFolderMoids);
	}

	/**
	 * Decided by the VM store from the folder sets; no replica folder list means false.
	 */
	@Override
	public boolean isReplicaUnused(String replicaVmMoid)
			throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
		List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
		List<CPFolder> itFolders = cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());

		// Without replica folders nothing is reported as unused.
		if (rFolders == null) {
			return false;
		}

		Set<String> rFolderMoids = new HashSet<String>();
		Set<String> pFolderMoids = new HashSet<String>();
		Set<String> itFolderMoids = new HashSet<String>();

		for (CPFolder rFolder : rFolders) {
			rFolderMoids.add(rFolder.getMoid());
		}
		if (pFolders != null) {
			for (CPFolder pFolder : pFolders) {
				pFolderMoids.add(pFolder.getMoid());
			}
		}
		if (itFolders != null) {
			for (CPFolder itFolder : itFolders) {
				itFolderMoids.add(itFolder.getMoid());
			}
		}
		return cm.getVmStore().isReplicaUnused(replicaVmMoid, rFolderMoids, pFolderMoids, itFolderMoids);
	}

	/**
	 * Same folder gathering as isReplicaUnused, for a parent and its replica.
	 */
	@Override
	public boolean isParentUnused(String parentVmMoid, String replicaVmMoid)
			throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
		List<CPFolder> pFolders = cm.getFStore().getAllFoldersByName(Util.getParentVmFolderName());
		List<CPFolder> itFolders = cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());
		if (rFolders == null) {
			return false;
		}

		Set<String> rFolderMoids = new HashSet<String>();
		Set<String> pFolderMoids = new HashSet<String>();
		Set<String> itFolderMoids = new HashSet<String>();

		for (CPFolder rFolder : rFolders) {
			rFolderMoids.add(rFolder.getMoid());
		}
		if (pFolders != null) {
			for (CPFolder pFolder : pFolders) {
				pFolderMoids.add(pFolder.getMoid());
			}
		}
		if (itFolders != null) {
			for (CPFolder itFolder : itFolders) {
				itFolderMoids.add(itFolder.getMoid());
			}
		}
		return cm.getVmStore().isParentUnused(parentVmMoid, replicaVmMoid, rFolderMoids, pFolderMoids,
				itFolderMoids);
	}

	/**
	 * No internal-template folders means false.
	 */
	@Override
	public boolean isInternalTemplateUnused(String internalTemplateMoid)
			throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
		List<CPFolder> itFolders = cm.getFStore().getAllFoldersByName(Util.getInternalTemplateFolderName());
		// Template folders are needed for the decision; replica folders are optional.
		if (itFolders == null) {
			return false;
		}
		Set<String> rFolderMoids = new HashSet<String>();
		Set<String> itFolderMoids = new HashSet<String>();

		if (rFolders != null) {
			for (CPFolder rFolder : rFolders) {
				rFolderMoids.add(rFolder.getMoid());
			}
		}
		for (CPFolder itFolder : itFolders) {
			itFolderMoids.add(itFolder.getMoid());
		}

		return cm.getVmStore().isInternalTemplateUnused(internalTemplateMoid, rFolderMoids, itFolderMoids);
	}

	/**
	 * Replicas of the client that belong to an internal template; null when no replica folder list
	 * exists.
	 */
	@Override
	public Set<String> findMatchingReplicasForIT(String clientUuid, String itMoid)
			throws CPVcSubsystemException, CPVcException {
		ensureCacheInitialized();
		List<CPFolder> rFolders = cm.getFStore().getAllFoldersByName(Util.getReplicaVmFolderName());
		// null here is distinct from an empty set, which means no replica matched.
		if (rFolders == null) {
			return null;
		}
		Set<String> rFolderMoids = new HashSet<String>();

		for (CPFolder rFolder : rFolders) {
			rFolderMoids.add(rFolder.getMoid());
		}
		return cm.getVmStore().findMatchingReplicasForIT(clientUuid, rFolderMoids, itMoid);
	}

	// Functions for find unused internal VMs end here

	@Override
	public CustomFieldDef createCustomFieldForHostIfNeeded(String name)
			throws CPVcException, CPVcSubsystemException,
			DuplicateNameFaultMsg, InvalidPrivilegeFaultMsg, RuntimeFaultFaultMsg, WebServiceException {
		// Any field with this name, of whatever managed object type, counts as existing and is
		// returned as is. Otherwise a field for hosts is created with a direct port call, without
		// retry.
		CustomFieldDef existingField = getExistingCustomField(name);
		if (existingField != null) {
			return existingField;
		}
		// null privileges are passed for both the field and the set-field calls.
		return getService().addCustomFieldDef(getCustomFieldsManager(), name, MoType.HOST.toString(), null, null);
	}

	/**
	 * Cluster-type counterpart of createCustomFieldForHostIfNeeded, with the same existence check.
	 */
	@Override
	public CustomFieldDef createCustomFieldForClusterIfNeeded(String name)
			throws CPVcException, CPVcSubsystemException,
			DuplicateNameFaultMsg, InvalidPrivilegeFaultMsg, RuntimeFaultFaultMsg, WebServiceException {
		CustomFieldDef existingField = getExistingCustomField(name);
		if (existingField != null) {
			return existingField;
		}
		// The field is defined for the cluster compute resource type.
		return getService().addCustomFieldDef(getCustomFieldsManager(), name,
				MoType.CLUSTER_COMPUTE_RESOURCE.toString(), null, null);
	}


	/**
	 * Starts the KMIP status-check task inside the async wrapper so the tracker reports its
	 * result. The context carries no object reference.
	 */
	@Override
	public void getKmipClustersCheckStatus(final VcTaskCompletionCallback vcTaskCb)
			throws CPVcConnectionException {
		callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {

			@Override
			public ManagedObjectReference invoke() throws Exception {
				// The inner method lists clusters and starts the task in a single invoke.
				return VcSubsystem25.this.getKmipClustersCheckStatus();
			}
		}, vcTaskCb, true,
				new VcOperationContext(VcOperationContext.VcOperation.RetrieveKmipServersStatus, null));
	}

	/**
	 * Reads the custom fields manager's field list in one retried call and returns the first field
	 * whose name matches exactly. No list, or an empty one, gives null.
	 */
	private CustomFieldDef getExistingCustomField(String name) throws CPVcSubsystemException, CPVcException {
		ArrayOfCustomFieldDef customFieldArray = getSingleProperty(getCustomFieldsManager(), "field",
				ArrayOfCustomFieldDef.class);
		if (customFieldArray == null) {
			return null;
		}
		List<CustomFieldDef> fields = customFieldArray.getCustomFieldDef();
		if (fields == null || fields.isEmpty()) {
			return null;
		}
		// Linear search; names are compared case-sensitively.
		for (CustomFieldDef field : fields) {
			if (name.equals(field.getName())) {
				return field;
			}
		}
		return null;
	}

	/**
	 * Sets a host custom field by key through a direct port call; any error is thrown to the
	 * caller.
	 */
	@Override
	public void setCustomField(String hostMoid, int key, String value)
			throws Exception {
		ManagedObjectReference hostMor = MoType.HOST.getMoRef(hostMoid);
		getService().setField(getCustomFieldsManager(), hostMor, key, value);
	}

	/**
	 * Refreshes each datastore in turn with a direct port call and no retry. A failure is logged
	 * and the loop moves on, so one bad datastore does not stop the rest. The debug line reports
	 * total elapsed milliseconds.
	 */
	public void refreshDatastore(Set<String> datastoreMoids) {
		final long startTime = System.currentTimeMillis();
		for (String datastoreMoid : datastoreMoids) {
			ManagedObjectReference datastoreMor = MoType.DATASTORE.getMoRef(datastoreMoid);

			try {
				getService().refreshDatastore(datastoreMor);
			} catch (Exception e) {
				// A failed refresh must not stop the remaining datastores from being refreshed
				log.warn(
						"Failed to refresh datastore " + datastoreMoid + ". Might use old free space stats "
								+ e.getMessage());
			}
		}
		// Elapsed time covers all refreshes, failed ones included.
		if (log.isDebugEnabled()) {
			log.debug("Refreshed all datastores in " + (System.currentTimeMillis() - startTime) + "msecs");
		}
	}

	/**
	 * Starts a reconfigure task on the compute resource with modify set to true and does not track
	 * it. Failures to start are logged at debug level and not reported to the caller.
	 */
	@Override
	public void reconfigureClusterTask(String clusterMoid, ClusterConfigSpecEx spec) {
		try {
			// The Task reference is dropped, so nothing observes the outcome.
			getService().reconfigureComputeResourceTask(MoType.COMPUTE_RESOURCE.getMoRef(clusterMoid), spec, true);
		} catch (Exception e) {
			if (log.isDebugEnabled()) {
				log.debug("Error reconfiguring the cluster" + clusterMoid, e);
			}
		}
	}

   /**
    * Async version of reconfigure cluster - invokes vc asynchronously.
    */
   @Override
   public void reconfigureClusterTask(String clusterMoid,
                                      ClusterConfigSpecEx spec,
                                      VcTaskCompletionCallback vcTaskCb
                                      ) {
      // Start failures inside the wrapper reach vcTaskCb through AsynchronousVcMethod. The catch
      // here only covers exceptions raised while setting up the call, such as constructor
      // assertions.
      try {
         final ManagedObjectReference clusterMor = MoType.CLUSTER_COMPUTE_RESOURCE.getMoRef(clusterMoid);
         // true: the tracker delivers the task result to vcTaskCb.
         callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
                              @Override
                              public ManagedObjectReference invoke() throws Exception {
                                 return getService().reconfigureComputeResourceTask(clusterMor, spec, true);
                              }
                           },
                           vcTaskCb,
                           true,
                           new VcOperationContext(VcOperationContext.VcOperation.ReconfigureCluster, clusterMor));
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("Error reconfiguring the cluster " + clusterMoid, e);
         }
      }
   }

   /**
    * Fetch number of free ports on a dvs.
    */
   @Override
   public int getFreePortCount(String dvsMoid, String portGroupKey) throws CPVcConnectionException, RuntimeFaultFaultMsg, WebServiceException {

      // Counts ports of one port group that are neither connected nor active and are not uplinks,
      // within the switch. A null answer from VC counts as 0.
      Assert.notNullOrEmpty(dvsMoid, "Dvs Moid cannot be null");
      Assert.notNullOrEmpty(portGroupKey, "portGroupKey cannot be null");

      ManagedObjectReference dvs =  MoType.DVS.getMoRef(dvsMoid);

      // Each criterion narrows the set of ports VC returns.
      DistributedVirtualSwitchPortCriteria filter = new DistributedVirtualSwitchPortCriteria();
      // false here asks for ports that are not connected, not for ports regardless of connection.
      filter.setConnected(false);
      filter.setActive(false);
      filter.setUplinkPort(false);
      filter.setScope(dvs);
      filter.setInside(true);
      filter.getPortgroupKey().add(portGroupKey);

      // Direct port call with no retry.
      List<String> freePorts = getService().fetchDVPortKeys(dvs, filter);

      return freePorts == null ? 0 : freePorts.size();
   }

   /**
    * Get disabled method for either a folder or a vm.
    * For a new vm, retrieve it from vc directly.
    * Otherwise, retrieve it from vc cache instead of vc.
    */
   @Override
   public String[] getDisabledMethodsByMoid(MoType type, String moId, boolean isForNewVm) throws CPVcSubsystemException, CPVcException, CPInvalidParameterException {
      // Folders always come from the cache. VMs come from VC when isForNewVm, since a new VM may
      // not be cached yet, and from the cache otherwise. Every other type is rejected with
      // CPInvalidParameterException.
      Assert.notNull(type, "Type cannot be null for updating disabled methods cache.");
      Assert.that(StringUtils.isNotEmpty(moId), "Moid cannot be null.");
      String[] alreadyDisabled = null;
      if (type == MoType.FOLDER) {
         final CPFolder folder = getFolderByMoid(moId);
         alreadyDisabled = folder.getDisabledMethod();
      } else if (type == MoType.VIRTUAL_MACHINE) {
         // A direct read avoids a cache that may not have the VM yet.
         if (isForNewVm) {
            final ArrayOfString disabled = getSingleProperty(moId, type, "disabledMethod", ArrayOfString.class);
            alreadyDisabled = disabled == null ? null : disabled.getString().toArray(new String[0]);
         } else {
            CPVirtualMachine vm = getVirtualMachineByMoid(moId);
            alreadyDisabled = vm.getDisabledMethod();
         }

      } else {
         // Only folders and virtual machines carry disabled-method lists here.
         throw new CPInvalidParameterException("Invalid type: " + type.toString() +
                                               "only support get disabled methods for type: "
                                               + MoType.FOLDER.toString() + " " + MoType.VIRTUAL_MACHINE.toString(),
                                               CPInvalidParameterException.Reason.ValidationFailure);
      }
      return alreadyDisabled;
   }

   /**
    * Writes the list into the cache for a folder or VM without contacting VC.
    */
   @Override
   public void updateDisabledMethodsInCache(MoType type, String moid, String[] disableMethods) {
      Assert.notNull(type, "Type cannot be null for updating disabled methods cache.");
      Assert.that(StringUtils.isNotEmpty(moid), "Vm moid cannot be null for updating disabled methods cache.");
      if (log.isDebugEnabled()) {
         log.debug("Updating cache for " + type + " moid = " + moid + " with diabled methods: " + disableMethods);
      }
      cm.updateDisabledMethods(type, moid, disableMethods);
   }

   /**
    * Records the VM's debug state in the cache only.
    */
   @Override
   public void updateVmDebugStateInCache(String vmMoid, String debugState) {
      Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null for updating debug state cache.");
      Assert.that(StringUtils.isNotEmpty(debugState), "Debug state cannot be null for updating debug state cache.");
      if (log.isDebugEnabled()) {
         log.debug("Updating debug state for vm: " + vmMoid + " with debug state: " + debugState);
      }
      cm.updateDebugState(vmMoid, debugState);
   }

   /**
    * Get VC version from cache.
    * Note: be sure cache is initialized before calling it.
    */
   @Override
   public VcVersion getVcVersion() {
      // Returns the version the cache recorded; it does not wait for the cache to initialize.
      return cm.getVcVersion();
   }

   /**
    * Get vc version realtime.
    */
   @Override
   public VcVersion getVcVersionRealtime() throws CPVcConnectionException, CPInternalErrorException {
      // Reads AboutInfo from the live connection and parses it with the cache manager, so it
      // reflects the current connection rather than the cached value.
      ensureCacheInitialized();
      return cm.extractVcVersion(getAbout());
   }

   /**
    * Get the root inventory folder of VC.
    */
   @Override
   public CPFolder getInventoryRoot() throws CPVcSubsystemException, CPVcException {
      // The root folder reference comes from the connection, the folder object from the cache.
      ensureCacheInitialized();
      final ManagedObjectReference rootMor = getRoot();
      Assert.notNull(rootMor, "Failed to retrieve vSphere Inventory Root");
      return getFolderByMoid(rootMor.getValue());
   }

   /**
    * Get a datacenter object by its moid.
    */
   @Override
   public CPDatacenter getDatacenterByMoid(String dcMoid) throws CPVcSubsystemException, CPVcException {
      // Cached datacenter by moid.
      ensureCacheInitialized();
      return cm.getDcStore().getDatacenter(dcMoid);
   }

   /**
    * Get resource pools in a datacenter by its moid.
    */
   @Override
   public List<CPResourcePool> getResourcePoolsByDatacenter(String dcMoid) throws CPVcSubsystemException, CPVcException {
      // Cached resource pools of one datacenter.
      ensureCacheInitialized();
      return cm.getRpStore().getResourcePoolsInDatacenter(dcMoid);
   }

   /**
    * Get the all the datastores of VC returns an CPDatastore List.
    */
   @Override
   public List<CPDatastore> getDatastores() throws CPVcSubsystemException, CPVcException {
      // Every cached datastore.
      ensureCacheInitialized();
      return cm.getDSStore().getAllDatastores();
   }

   /**
    * Get the datastores of the cluster, given the cluster moid.
    */
   @Override
   public List<CPDatastore> getDatastoresInCluster(String clusterMoid)
   throws CPVcSubsystemException, CPVcException {
      // Resolves each datastore moid of the cached cluster through the datastore store. An unknown
      // cluster fails the assertion.
      ensureCacheInitialized();
      CPComputeResource cluster = cm.getCRStore().getComputeResource(clusterMoid);
      Assert.notNull(cluster, "Cluster cannot be found.");
      ArrayList<CPDatastore> datastores = new ArrayList<CPDatastore>();
      // A cluster without a datastore set gives an empty list.
      Set<String> datastoreMoids = cluster.getDatastores();
      if (datastoreMoids != null) {
         for (String dsMoid : datastoreMoids) {
            datastores.add(cm.getDSStore().getDatastore(dsMoid));
         }
      }
      return datastores;
   }

   /**
    * Get the datastores which has the id given, returns List<CPDatastore>.
    */
   @Override
   public List<CPDatastore> getDatastoresByMoids(Set<String> datastoreMoids)
   throws CPVcSubsystemException, CPVcException {
      // Resolves the given moids through the datastore store without waiting for cache
      // initialization; null gives an empty list.
      ArrayList<CPDatastore> datastores = new ArrayList<CPDatastore>();
      if (datastoreMoids != null) {
         for (String dsMoid : datastoreMoids) {
            datastores.add(cm.getDSStore().getDatastore(dsMoid));
         }
      }
      return datastores;
   }

   /**
    * Get the datastores of the given datacenter object, returns List<CPDatastore>.
    */
   @Override
   public List<CPDatastore> getDatastoresByDatacenter(String dcMoid) throws CPVcSubsystemException,
         CPVcException {
      // Cached datastores of one datacenter.
      ensureCacheInitialized();
      return cm.getDSStore().getDatastoresByDatacenter(dcMoid);
   }

   /**
    * Get the clusters of the given datacenter object, returns a List<CPComputeResource>.
    */
   @Override
   public List<CPComputeResource> getClustersInDatacenter(String dcMoid)
   throws CPVcSubsystemException, CPVcException {
      // Cached clusters of one datacenter.
      ensureCacheInitialized();
      return cm.getCRStore().getClustersInDatacenter(dcMoid);
   }

   /**
    * Cached distributed port groups of one datacenter.
    */
   @Override
   public List<CPDvsPortGroup> getDvsPortGroupsByDatacenter(String dcMoid) throws CPVcSubsystemException, CPVcException {
      ensureCacheInitialized();
      return cm.getDvsPortGroupStore().getDvsPortGroupByDatacenter(dcMoid);
   }

   /**
    * Get Resource pool by MoId.
    */
   @Override
   public CPResourcePool getResourcePoolByMoid(String rpMoid) throws CPVcSubsystemException, CPVcException {
      // Cached resource pool by moid.
      ensureCacheInitialized();
      return cm.getRpStore().getResourcePool(rpMoid);
   }

   /**
    * Get Cluster by MoId.
    */
   @Override
   public CPComputeResource getComputeResourceByMoid(String crMoid) throws CPVcSubsystemException, CPVcException {
      // Cached compute resource or cluster by moid.
      ensureCacheInitialized();
      return cm.getCRStore().getComputeResource(crMoid);
   }

   /**
    * Reads runtime.instantCloneFrozen. An unexpected-result exception, such as the property being
    * absent, is answered with false.
    */
   @Override
   public boolean isVmFrozen(String vmMoId) throws CPVcSubsystemException, CPVcException {
      if (StringUtils.isEmpty(vmMoId)) {
         throw new CPInternalErrorException("Unexpected vm mo-id value for isVmFrozen: empty");
      }

      if (log.isDebugEnabled()) {
         log.debug("Checking instant clone fronzen for vm " + vmMoId);
      }
      // The Boolean is unboxed on return.
      try{
         return getSingleProperty(vmMoId, MoType.VIRTUAL_MACHINE, "runtime.instantCloneFrozen", Boolean.class);
      } catch(CPVcUnexpectedResultException ex) {
         if (log.isDebugEnabled()) {
            log.debug(ex.getMessage() + ". Returning false");
         }
         return false;
      }
   }

   /**
    * Creates an instant clone through a tracked task with the result requested. biosUuid is
    * applied only when given, and device changes only when the list is non-empty. extraConfigs
    * must be non-null because it is added unconditionally. The operation is labelled CreateForkVm,
    * like createForkClone.
    */
   @Override
   public void createInstantClone(final String vmName, String vmMoId, String folderMoId, String datastoreMoId, String rpMoid,
                                  List<OptionValue> extraConfigs, final List<VirtualDeviceConfigSpec> devices, String biosUuid,
                                  VcTaskCompletionCallback vcTaskCb) {

      if (StringUtils.isEmpty(vmName)) {
         throw new CPInternalErrorException("Unexpected vm name value for createInstantClone: empty");
      }
      if (StringUtils.isEmpty(vmMoId)) {
         throw new CPInternalErrorException("Unexpected vm mo-id value for createInstantClone: empty");
      }
      if (StringUtils.isEmpty(folderMoId)) {
         throw new CPInternalErrorException("Unexpected folder mo-id value for createInstantClone: empty");
      }
      if (vcTaskCb == null) {
         throw new CPInternalErrorException("Unexpected callback value for createInstantClone: null");
      }

      if (log.isDebugEnabled()) {
         log.debug("CreateInstantClone: source vm moid: " + vmMoId + ", child vm name: " + vmName);
      }

      final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      final ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);

      ManagedObjectReference dsMoRef = null;
      if (!StringUtils.isEmpty(datastoreMoId)) {
         dsMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
      }

      ManagedObjectReference rpMoRef = null;
      if (!StringUtils.isEmpty(rpMoid)) {
         rpMoRef = MoType.RESOURCE_POOL.getMoRef(rpMoid);
      }

      // Name and optional BIOS uuid go on the instant clone spec itself.
      final VirtualMachineInstantCloneSpec icSpec = new VirtualMachineInstantCloneSpec();
      if (biosUuid != null) {
         icSpec.setBiosUuid(biosUuid);
      }
      icSpec.setName(vmName);

      // Folder is always set; datastore and pool may be null.
      VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();
      relocateSpec.setDatastore(dsMoRef);
      relocateSpec.setFolder(folderMor);
      relocateSpec.setPool(rpMoRef);

      // Device changes are optional.
      if (devices != null && !devices.isEmpty()) {
         relocateSpec.getDeviceChange().addAll(devices);
      }

      icSpec.setLocation(relocateSpec);
      // A null list throws here, before any task starts.
      icSpec.getConfig().addAll(extraConfigs);

      // true: the tracker delivers the task result, the new VM reference, to vcTaskCb.
      callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            return getService().instantCloneTask(vmMor, icSpec);
         }
      },
      vcTaskCb,
      true,
      new VcOperationContext(VcOperationContext.VcOperation.CreateForkVm, vmMor)
      );
   }


   /**
    * Get the cluster config information.
    */
   @Override
   public ClusterConfigInfo getClusterConfigInfo(String clusterMoid) throws CPVcSubsystemException, CPVcException {
      // Reads the cluster's configuration property in one retried call.
      ManagedObjectReference clusterMor = MoType.CLUSTER_COMPUTE_RESOURCE.getMoRef(clusterMoid);
      ClusterConfigInfo clusterConfigInfo = getSingleProperty(clusterMor, "configuration", ClusterConfigInfo.class);
      return clusterConfigInfo;
   }

   /**
    * vGPU slot bookkeeping is held in the cache manager; VC is not contacted.
    */
   @Override
   public void commitVGpuSlotsForPowerOn(String hostMoid, String vmMoid, String profileId, boolean isTaskSuccess) {
      ensureCacheInitialized();
      cm.commitVGpuSlotsForPowerOn(hostMoid, vmMoid, profileId, isTaskSuccess);
   }

   /**
    * Counterpart for power-off.
    */
   @Override
   public void commitVGpuSlotsForPowerOff(String hostMoid, String vmMoid, String profileId) {
      ensureCacheInitialized();
      cm.commitVGpuSlotsForPowerOff(hostMoid, vmMoid, profileId);
   }

   /**
    * Maintenance-mode flags are updated in the cache only.
    */
   @Override
   public void updateEnteringMaintenaceModeStatus(String hostMoid, boolean isEntering, boolean updateInMaintenace) {
      ensureCacheInitialized();
      cm.updateEnteringMaintenaceModeStatus(hostMoid, isEntering, updateInMaintenace);
   }

   /**
    * Every cluster compute resource known to the cache.
    */
   @Override
   public Set<CPComputeResource> getAllClusterComputeResources() {
      ensureCacheInitialized();
      return cm.getAllClusterComputeResources();
   }

   /**
    * Resource pools of one cluster, from the cache.
    */
   @Override
   public Set<CPResourcePool> getAllResourcePoolsInCluster(String clusterMoid) {
      ensureCacheInitialized();
      return cm.getAllResourcePoolsInCluster(clusterMoid);
   }

   /**
    * The feature set is stored on the VimClientConfig, not on this object.
    */
   @Override
   public BigInteger getFeatureSet() {
      return vimConfig.getFeatureSet();
   }

   /**
    * Written straight into the shared config object.
    */
   @Override
   public void setFeatureSet(BigInteger featureSet) {
      vimConfig.setFeatureSet(featureSet);
   }

   /**
    * Returns the live config object, not a copy.
    */
   @Override
   public VimClientConfig getVcConfig() {
      return vimConfig;
   }

   /**
    * Compute policies are likewise stored on the config object.
    */
   @Override
   public void setComputePolicies(Set<ComputePolicy> computePolicies) {
      vimConfig.setComputePolicies(computePolicies);
   }

   /**
    * Read back from the config object.
    */
   @Override
   public Set<ComputePolicy> getComputePolicies() {
      return vimConfig.getComputePolicies();
   }

   /**
    * Returns a list of all the data centers in the inventory of VC.
    */
   @Override
   public List<CPDatacenter> getAllDatacenters() throws CPVcSubsystemException, CPVcException {
      // Every cached datacenter.
      ensureCacheInitialized();
      log.debug("Getting all datacenter object for VC {}", getServiceUrl());
      return cm.getDcStore().getAllDatacenters();
   }

   /**
    * Get all 'template' virtual machines.
    * If tag names set is null or empty, get all templates from 25 vc cache.
    * Otherwise get templates from the given tags.
    */
   @Override
   public Set<CPVirtualMachine> getAllMasterVirtualMachines(
         Set<String> tagNames) throws CPVcSubsystemException, CPVcException, CPVapiException {
      // With tags, the candidates come from a tag query through the VAPI subsystem; without tags,
      // every cached VM is a candidate. Either set is then filtered by the VM store to master VMs.
      Set<CPVirtualMachine> vms = new HashSet<CPVirtualMachine>();
      // An empty tag set behaves like null and uses the whole cache.
      if (tagNames != null && ! tagNames.isEmpty()) {
         vms = getAllVirtualMachinesWithTags(tagNames);
      } else {
         ensureCacheInitialized();
         vms = cm.getVmStore().getAllVirtualMachines();
      }
      // The filter runs on both paths.
      return cm.getVmStore().getAllMasterVMs(vms);
   }

   /**
    * Exposes the cache manager itself; it can be null only if construction failed.
    */
   @Override
   public CacheManager getCacheManager() {
      return cm;
   }

   /**
    * Get all virtual machines for a given template id.
    */
   @Override
   public Set<CPVirtualMachine> getVirtualMachinesForTemplate(String templateId) throws CPVcSubsystemException,
         CPVcException {
      // Cached VMs linked to a template id.
      ensureCacheInitialized();
      return cm.getVmStore().getAllVirtualMachinesForTemplate(templateId);
   }

   /**
    * Get all virtual machines with the given tag names.
    */
   @Override
   public Set<CPVirtualMachine> getAllVirtualMachinesWithTags(
         Set<String> tagNames) throws CPVcSubsystemException, CPVcException, CPVapiException {

      // Asks the VAPI subsystem for the moids of VMs carrying any of the tags, then maps them to
      // cached VMs. Null or empty tags give an empty set, although the VAPI subsystem is still
      // looked up.
      Set<CPVirtualMachine> vms = new HashSet<CPVirtualMachine>();
      /*
       * Get all tagged vms from a VAPI call.
       * If tagNames is null or empty do nothing.
       */
      IVapiSubsystem vapiSub = VapiSubsystemFactory.getInstance().getVapiSubsystem(getVcConfig());

      // No tag query is made when there are no tags.
      if (tagNames != null && !tagNames.isEmpty()) {
         Set<String> taggedVmMoids = vapiSub.getVmMoidsByTagNames(tagNames);
         //get corresponding CPVirtualMachine objects by taggedVmMoids
         vms = cm.getVmStore().getVMsWithExtPropByMoids(taggedVmMoids);
      }
      return vms;
   }

   /**
    * Get vmware tools version status for a vm.
    *
    * @return null if failed, or tools version status
    */
   @Override
   public String getVMwareToolsVersionStatus2(String vmMoId) throws CPVcSubsystemException, CPVcException {

      // Reads the whole guest property in one retried call and returns its toolsVersionStatus2
      // string. It returns null when VC returns no value.
      final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      // getObjectContent throws unless exactly one object comes back.
      ObjectContent vmGuest = getObjectContent(vmMor, new String[] { "guest" });

      // No property entry means VC did not report guest info.
      if (CollectionUtils.isEmpty(vmGuest.getPropSet())) {
         log.error("Prop set not found for {}", vmMoId);
         return null;
      }

      // The only requested property is guest, so the first entry is that value.
      com.vmware.vim25hic.GuestInfo vmGuestInfo = (com.vmware.vim25hic.GuestInfo) vmGuest.getPropSet().get(0).getVal();
      if (vmGuestInfo == null) {
         log.error("Guest info not found for {}", vmMoId);
         return null;
      }

      // The raw string is returned unparsed; isVMwareToolsOk parses it.
      String versionStatus2 = vmGuestInfo.getToolsVersionStatus2();
      log.debug("Guest VM Tools Version Status 2 for {} : {}", vmMoId, versionStatus2);

      return versionStatus2;

   }

   /**
    * Get vmware tools version status for a vm.
    *  @return true if vmware tools are installed. False for all other cases including invalid mor
    */
   @Override
   public boolean isVMwareToolsOk(String vmMoId) throws CPVcSubsystemException, CPVcException {
      // Every known status except not installed counts as ok. A null status or a string the enum
      // cannot parse gives false.
      String toolsVersion = getVMwareToolsVersionStatus2(vmMoId);
      if(toolsVersion == null) {
         log.error("Failed to get vmware tool version status for {}", vmMoId);
         return false;
      }

      // fromValue throws on an unknown string, which is caught below.
      VirtualMachineToolsVersionStatus versionEnum = null;
      try {
         versionEnum = VirtualMachineToolsVersionStatus.fromValue(toolsVersion);
      } catch(Exception e) {
         log.error("VirtualMachineToolsVersionStatus.fromValue failed for value {} in {}",
                   toolsVersion, vmMoId, e);
         return false;
      }

      boolean isStatusOk = false;
      // Six statuses count as ok; not installed and anything else falls to the error line.
      switch(versionEnum) {
         case GUEST_TOOLS_CURRENT:
         case GUEST_TOOLS_SUPPORTED_OLD:
         case GUEST_TOOLS_SUPPORTED_NEW:
         case GUEST_TOOLS_NEED_UPGRADE:
         case GUEST_TOOLS_TOO_NEW:
         case GUEST_TOOLS_UNMANAGED:
            isStatusOk = true;
            break;
         // Falls through to default, so it logs the error and leaves the result false.
         case GUEST_TOOLS_NOT_INSTALLED:
         default:
            log.error("Invalid tool version status {} for {}", versionEnum, vmMoId);
      }

      return isStatusOk;
   }

   /**
    * Get vmware tools running status for a vm.
    *
    * @return true if vmware tools are running. False for all other cases including invalid mor
    */
   @Override
   public boolean isVMwareToolsRunning(String vmMoId) throws CPVcSubsystemException, CPVcException {
      // Compared case-insensitively with the running value; a null status gives false.
      if (StringUtils.equalsIgnoreCase(getVMwareToolsRunningStatus(vmMoId), VirtualMachineToolsRunningStatus.GUEST_TOOLS_RUNNING.value())) {
         return true;
      }
      return false;
   }

   /**
    * This function returns vmware tools running status.
    *
    * @return null if failed or GuestToolsStatus
    */
   private String getVMwareToolsRunningStatus(String vmMoId) throws CPVcSubsystemException, CPVcException {

      // Same guest read as getVMwareToolsVersionStatus2, returning the running status instead.
      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      ObjectContent vmGuest = getObjectContent(vmMor, new String[] { "guest" });
      if (CollectionUtils.isEmpty(vmGuest.getPropSet())) {
         log.error("Prop set not found for VM: {}", vmMoId);
         return null;
      }

      com.vmware.vim25hic.GuestInfo vmGuestInfo = (com.vmware.vim25hic.GuestInfo) vmGuest.getPropSet().get(0).getVal();
      if (vmGuestInfo == null) {
          log.error("Guest info not found for {}", vmMoId);
          return null;
      }

      String runningStatus = vmGuestInfo.getToolsRunningStatus();
      log.debug("Guest VM Tools running status for {} : {}", vmMoId, runningStatus);
      return runningStatus;
   }

   /**
    * This function will prepare the NamePasswordAuthentication object to be used as authentication
    * method for guest Operation Manager methods.
    *
    * @return NamePasswordAuthentication - authentication object
    */
   @Override
   public NamePasswordAuthentication setGuestVMAuth(String guestVMUsername, String guestVMPassword) {
      // Builds non-interactive credentials for guest file and process calls.
      NamePasswordAuthentication auth = new NamePasswordAuthentication();
      auth.setUsername(guestVMUsername);
      auth.setPassword(guestVMPassword);
      // Non-interactive: operations run without a logged-in desktop session.
      auth.setInteractiveSession(false);
      return auth;
   }

    /**
     * Powers on a powered-off VM without waiting for the task, sleeps two minutes, and requires
     * tools to be installed. It then polls every 10 seconds for tools to be running, up to 30
     * checks, about five minutes. It returns false if tools are missing or never run. VC errors
     * become CpGuestException. Each public guest call runs this again, so paging in
     * doesGuestFileExist repeats it for every page.
     */
    private boolean initVmForGuestOp(String vmMoId) throws CpGuestException {
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        try {
            // If the VM is powered off, power on the VM and wait 2 minutes to let the VM be ready
            if (isVmPoweredOff(vmMoId)) {
                // Direct port call; the task is not tracked, and the fixed sleep below stands in
                // for waiting on it.
                this.getService().powerOnVMTask(vmMor, null);
                log.debug("Waiting 2 minutes to power on {}", vmMoId);
                // 1000*60*2 milliseconds is 120 seconds.
                Thread.sleep(1000*60*2);
            }

            // If vmtools is not ready return
            if(!isVMwareToolsOk(vmMoId)) {
                log.error("VMware Tools error on {}", vmMoId);
                return false;
            }
        } catch (Exception e) {
            throw new CpGuestException(String.format("Failed to initialize for guest operations: %s", vmMoId), e);
        }

        // Poll for vmware tools service to be ready
        int statusCheckMaxAttempts = 30;
        // 1000 * 10 milliseconds is 10 seconds between checks.
        long statusCheckIntervalMilli = 1000 * 10;

        // Trace: each failed check sleeps and increments count; after 30 failed checks count is
        // 30, the loop ends, and false is returned.
        int count = 0;
        // The first check happens before any sleep, so running tools return true at once.
        do {
            try {
                if (isVMwareToolsRunning(vmMoId)) {
                    log.debug("VMware Tools is current and running on {}", vmMoId);
                    break;
                }

                log.debug("Waiting for VMware Tools service to be up on {}, check {} out of {}", vmMoId, count, statusCheckMaxAttempts);
                Thread.sleep(statusCheckIntervalMilli);
                count++;

            } catch (Exception e) {
                throw new CpGuestException(String.format("VMware Tools is not running on %s", vmMoId), e);
            }
        } while(count < statusCheckMaxAttempts);

        // Reached only after all checks failed, since a successful check breaks out earlier.
        if (count >= statusCheckMaxAttempts) {
            log.error("VMware Tools service is not running on {}", vmMoId);
            return false;
        }

        return true;
    }

    /**
     * Upload without a pinned host certificate; the default TLS settings of the connection apply.
     */
    private static boolean uploadGuestFile(String urlString, String fileName, long fileSize) {
        return uploadGuestFile(urlString, fileName, fileSize, null);
    }

    /**
     * Configures the HTTPS connection with a trust store holding only the given host certificate,
     * and a hostname check that passes only when the peer's leaf certificate equals it. The
     * transfer URL is then bound to that certificate regardless of the hostname in the URL.
     */
    private static void trustHostCertificate(HttpsURLConnection conn, List<Byte> hostCertificate) throws GeneralSecurityException, IOException {
        // Unboxes the byte list into an array so that CertificateFactory can read it.
        byte[] encoded = new byte[hostCertificate.size()];
        for (int i = 0; i < encoded.length; i++) {
            encoded[i] = hostCertificate.get(i);
        }
        // Parses the bytes as one X.509 certificate.
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        final X509Certificate certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(encoded));
        // An empty keystore of the default type, loaded with no file or password, holds just this
        // certificate.
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        keyStore.setCertificateEntry("host", certificate);
        // The trust manager accepts only chains that lead to that single entry.
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        // The context is used only for this connection; the process-wide defaults are not changed.
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, tmf.getTrustManagers(), null);
        conn.setSSLSocketFactory(context.getSocketFactory());
        // Compares the whole leaf certificate instead of the hostname; an unverified peer gives
        // false.
        conn.setHostnameVerifier((hostname, session) -> {
            try {
                return certificate.equals(session.getPeerCertificates()[0]);
            } catch (SSLPeerUnverifiedException e) {
                return false;
            }
        });
    }

    /**
     * HTTP PUT of the local file to the transfer URL in 10 KB chunks with an explicit
     * Content-Length. Success is HTTP 200 only. Any exception is logged and reported as false, and
     * the connection is always disconnected.
     */
    private static boolean uploadGuestFile(String urlString, String fileName, long fileSize, List<Byte> hostCertificate) {
            int returnErrorCode = -1;
            HttpURLConnection conn = null;
            try {
                URL urlSt = new URL(urlString);

                conn = (HttpURLConnection) urlSt.openConnection();
                // The certificate is pinned only for HTTPS URLs and only when a certificate was
                // supplied.
                if (hostCertificate != null && !hostCertificate.isEmpty() && conn instanceof HttpsURLConnection) {
                    trustHostCertificate((HttpsURLConnection) conn, hostCertificate);
                }
                // Output is needed for the body and input for reading the response code.
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/octet-stream");
                conn.setRequestMethod("PUT");
                // Set from the file size measured by the caller, so it must match the file's
                // length at send time.
                conn.setRequestProperty("Content-Length", Long.toString(fileSize));

                // try-with-resources closes both streams before the response code is read.
                try (OutputStream out = conn.getOutputStream();
                     InputStream in = new FileInputStream(fileName)) {

                    // 10 * 1024 bytes per chunk.
                    int maxBufferSize = 10 * 1024;

                    byte[] buf = new byte[maxBufferSize];
                    int len = 0;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                }
                // Reading the response code completes the request.
                returnErrorCode = conn.getResponseCode();
            } catch (Exception e) {
                log.error(e);
                return false;
            } finally {
                // Runs on every path, including the early return in catch.
                if (conn != null) {
                    conn.disconnect();
                }
            }

            // Any code other than 200, including 201 or 204, counts as failure.
            if (HttpURLConnection.HTTP_OK != returnErrorCode) {
                log.error("File upload for {} is unsuccessful with error {}", fileName, returnErrorCode);
                return false;
            }

            log.debug("File upload for {} is successful", fileName);
            return true;
        }

    /**
     * Appends a trailing backslash when missing; "C:\temp" becomes "C:\temp\" and "C:\temp\" stays
     * as it is.
     */
    private String formatDirectoryPath(String dir) {
        if (!dir.endsWith("\\")) {
           dir = dir + "\\";
        }
        return dir;
    }

    /**
     * Splits the path at the last backslash into directory and name, then pages through the
     * directory listing 50 entries at a time until a page holds fewer than 50. A listing failure
     * throws CpGuestException.
     */
    private boolean doesGuestFileExist(String vmMoId, NamePasswordAuthentication auth, String fullFilePath) throws CpGuestException {
        // Guest paths here use backslash separators.
        int fileDirIndex = fullFilePath.lastIndexOf("\\");

        // A last backslash at index 0 or 1, or none at all, is treated as malformed and reported
        // as not existing; "C:\a.txt" has its backslash at 2 and passes.
        if(fileDirIndex <= 1) {
            log.error("Improperly formatted filepath {} while checking guest files in {}", fullFilePath, vmMoId);
            return false;
        }

        // Directory without the trailing backslash; listGuestFiles adds it back.
        String fileDir = fullFilePath.substring(0, fileDirIndex);
        String fileName = fullFilePath.substring(fileDirIndex + 1);
        int startIndex = 0;
        List<GuestFileInfo> files = null;

        do {
            // Example: 120 entries are read as pages starting at 0, 50 and 100; the third page
            // holds 20, which ends the loop.
            files = listGuestFiles(vmMoId, auth, fileDir, 50, startIndex);
            if (files == null) {
                throw new CpGuestException(String.format("Failed to list guest files in %s for %s", fileDir, vmMoId), (Exception) null);
            }

            for (GuestFileInfo g : files) {
                // Exact, case-sensitive comparison on the entry name.
                if(g.getPath().equals(fileName)) {
                    return true;
                }
            }

            // Moves to the next page of 50.
            startIndex += 50; // Update for pagination

        } while(files.size() == 50);

        return false;
    }

    /**
     * Lists the processes filtered to this pid and checks that the first entry has it. A listing
     * failure throws.
     */
    private boolean doesGuestProcessExist(String vmMoId, NamePasswordAuthentication auth, long pid) throws CpGuestException {
        // List.of needs a non-null value, which the primitive pid always supplies.
        List<GuestProcessInfo> processes = listGuestProcesses(vmMoId, auth, List.of(pid));
        if (processes == null) {
            throw new CpGuestException(String.format("Failed to list guest processes for %s", vmMoId), (Exception) null);
        }

        // The pid filter means at most one entry is expected.
        if (!processes.isEmpty() && processes.get(0).getPid() == pid) {
            return true;
        }

        return false;
    }

    /**
     * Certificate of the host that currently runs the VM: the VM's runtime host, then that host's
     * config certificate bytes.
     */
    private List<Byte> getVmCertificate(ManagedObjectReference vmMor) throws CPVcSubsystemException, CPVcException {
        // The whole runtime property is read to get the host reference.
        VirtualMachineRuntimeInfo runtimeInfo = getSingleProperty(vmMor, "runtime", VirtualMachineRuntimeInfo.class);
        ManagedObjectReference vmHost = runtimeInfo.getHost();
        // Second retried read, on the host.
        HostConfigInfo hostConfig = getSingleProperty(vmHost, "config", HostConfigInfo.class);

        return hostConfig.getCertificate();
    }

    /**
     * Sequence: prepare the VM, get the guest file manager, create the destination directory with
     * its parents, get a transfer URL from VC for the file's size, fetch the host certificate,
     * then PUT the file. Each step logs and returns false on failure; only errors from preparing
     * the VM throw.
     */
    @Override
    public boolean pushGuestFile(String vmMoId, NamePasswordAuthentication auth, String sourceFilePath, String destFilePath, boolean overwrite) throws CpGuestException{
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId),
                               fileManagerRef = null;

        if (vmMor == null) {
            log.error("Failed to fetch MOR for {}", vmMoId);
            return false;
        }

        // Powers on and waits for tools if needed, which can take several minutes.
        if (!initVmForGuestOp(vmMoId)) {
            log.error("Could not initialize {} for guest operations", vmMoId);
            return false;
        }

        // The guest operations manager comes from the connection; its file manager is read as a
        // property.
        try {
            ManagedObjectReference guestOpManager = vimConnection.getGuestOperationsManger();
            fileManagerRef = getSingleProperty(guestOpManager, "fileManager", ManagedObjectReference.class);
        } catch (Exception e) {
            log.error("Unable to fetch guest op properties for {}", vmMoId,  e);
            return false;
        }

        // Same malformed-path rule as doesGuestFileExist: the last backslash must be at index 2 or
        // later.
        int dirIndex = destFilePath.lastIndexOf("\\");

        if(dirIndex <= 1) {
            log.error("Improperly formatted filepath {} for push guest file with {}", destFilePath, vmMoId);
            return false;
        }

        // Everything before the last backslash is the directory to create.
        String destDir = destFilePath.substring(0, dirIndex);

        // Returns true when the directory already exists, so an existing directory is not an
        // error.
        if (!createGuestDirectory(vmMoId, auth, destDir, true)) {
            log.error("Failed to create directory {} in {}", destDir, vmMoId);
            return false;
        }

        // file.length() gives 0 for a missing local file, and the upload below then fails.
        String fileUploadUrl = null;
        File file = new File(sourceFilePath);
        GuestFileAttributes guestFileAttributes = new GuestFileAttributes();
        log.trace("Generating the upload URL to transfer local file {} to {} in {}", sourceFilePath, destFilePath, vmMoId);

        try {
            // VC returns a one-time URL for uploading this file to this guest path.
            fileUploadUrl = this.getService().initiateFileTransferToGuest(fileManagerRef, vmMor, auth, destFilePath, guestFileAttributes, file.length(), overwrite);
        } catch (Exception e) {
            log.error("Failed to initiate file transfer to {}", vmMoId, e);
            return false;
        }

        // Fetched after the URL so that it matches the host currently running the VM.
        List<Byte> hostCertificate;
        try {
            hostCertificate = getVmCertificate(vmMor);
        } catch (Exception e) {
            log.error("Failed to fetch host certificate for {}", vmMoId, e);
            return false;
        }

        log.debug("Initiating file transfer from {} to {} in {}", sourceFilePath, fileUploadUrl, vmMoId);
        // The certificate pins the TLS connection to the VM's host.
        if (!uploadGuestFile(fileUploadUrl, sourceFilePath, file.length(), hostCertificate)) {
            log.error("Failed to transfer file {} to {}", sourceFilePath, vmMoId);
            return false;
        }

        return true;
    }

    /**
     * Lists up to fileCount entries from startIndex in a guest directory, with match pattern ".*".
     * The directory gets a trailing backslash first. It returns null when preparation or listing
     * fails, and a list otherwise.
     */
    @Override
    public List<GuestFileInfo> listGuestFiles(String vmMoId, NamePasswordAuthentication auth, String dirPath, int fileCount, int startIndex) throws CpGuestException {
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        if (vmMor == null) {
            log.error("Failed to fetch MOR for {}", vmMoId);
            return null;
        }

        // Repeated on every call, so each page of a listing repeats the tools checks.
        if (!initVmForGuestOp(vmMoId)) {
            log.error("Could not initialize {} for guest operations", vmMoId);
            return null;
        }

        List<GuestFileInfo> files = new ArrayList<GuestFileInfo>();
        try {
            ManagedObjectReference guestOpManager = vimConnection.getGuestOperationsManger();
            ManagedObjectReference fileManagerRef = getSingleProperty(guestOpManager, "fileManager", ManagedObjectReference.class);

            // Guest listing expects a directory path ending in a backslash.
            dirPath = formatDirectoryPath(dirPath);

            // Paging is driven by startIndex and fileCount from the caller.
            GuestListFileInfo guestListFileInfo = this.getService().listFilesInGuest(fileManagerRef, vmMor, auth, dirPath, startIndex, fileCount,".*");
            files = guestListFileInfo.getFiles();
        } catch (Exception e) {
            log.error("Unable to fetch file properties for {}", vmMoId, e);
            return null;
        }

        log.debug("There were {} files found in directory {} for {}, listing to trace", files.size(), dirPath, vmMoId);

        for(GuestFileInfo g : files) {
            log.trace("File type: {}, File name: {}", g.getType(), g.getPath());
        }

        return files;
    }

    /**
     * Deletes a guest file. A file that does not exist counts as deleted and returns true.
     * Preparation happens inside the existence check's listing.
     */
    @Override
    public boolean deleteGuestFile(String vmMoId, NamePasswordAuthentication auth, String fullFilePath) throws CpGuestException{
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        if (vmMor == null) {
            log.error("Failed to fetch MOR for {}", vmMoId);
            return false;
        }

        // The existence check runs the guest preparation through listGuestFiles.
        if (!doesGuestFileExist(vmMoId, auth, fullFilePath)) {
            log.warn("File {} was not found in {}", fullFilePath, vmMoId);
            return true;
        }

        // Only errors of the delete call itself give false.
        try {
            ManagedObjectReference guestOpManager = vimConnection.getGuestOperationsManger();
            ManagedObjectReference fileManagerRef = getSingleProperty(guestOpManager, "fileManager", ManagedObjectReference.class);

            this.getService().deleteFileInGuest(fileManagerRef, vmMor, auth, fullFilePath);
        } catch (Exception e) {
            log.error("Failed to delete file {} in {}", fullFilePath, vmMoId, e);
            return false;
        }

        log.debug("Successful delete of file {} in {}", fullFilePath, vmMoId);
        return true;
    }

    /**
     * Starts a program in the guest and returns its pid, or -1 on any failure.
     */
    @Override
    public long startGuestProgram(String vmMoId, NamePasswordAuthentication auth, GuestProgramSpec spec) throws CpGuestException{
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        long pid;

        if (vmMor == null) {
            log.error("Failed to fetch MOR for {}", vmMoId);
            return -1;
        }

        // The VM is prepared before the process manager is used.
        if (!initVmForGuestOp(vmMoId)) {
            log.error("Could not initialize {} for guest operations", vmMoId);
            return -1;
        }

        try {
            ManagedObjectReference guestOpManager = vimConnection.getGuestOperationsManger();
            ManagedObjectReference processManagerRef = getSingleProperty(guestOpManager, "processManager", ManagedObjectReference.class);

            // VC returns as soon as the program starts; its exit is not awaited.
            pid = this.getService().startProgramInGuest(processManagerRef, vmMor, auth, spec);

        } catch (Exception e) {
           log.error(String.format("Unable to start program %s in %s", spec.getProgramPath(), vmMoId), e);
           return -1;
        }

        log.debug("Program {} was successfully started in {} with pid {}", spec.getProgramPath(), vmMoId, pid);
        return pid;
    }

    /**
     * Lists guest processes, restricted to pids when given. It returns null on failure, which
     * doesGuestProcessExist turns into an exception.
     */
    @Override
    public List<GuestProcessInfo> listGuestProcesses(String vmMoId, NamePasswordAuthentication auth, List<Long> pids) throws CpGuestException{
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        if (vmMor == null) {
            log.error("Failed to fetch MOR for {}", vmMoId);
            return null;
        }

        if (!initVmForGuestOp(vmMoId)) {
            log.error("Could not initialize {} for guest operations", vmMoId);
            return null;
        }

        List<GuestProcessInfo> processes = new ArrayList<GuestProcessInfo>();

        try {
            ManagedObjectReference guestOpManager = vimConnection.getGuestOperationsManger();
            ManagedObjectReference processManagerRef = getSingleProperty(guestOpManager, "processManager", ManagedObjectReference.class);

            // pids filters the result on the VC side.
            processes = this.getService().listProcessesInGuest(processManagerRef, vmMor, auth, pids);

        } catch (Exception e) {
           log.error("Unable to fetch process info for {}", vmMoId, e);
           return null;
        }

        log.debug("There were {} processes found in {}, listing to trace", processes.size(), vmMoId);
        if (log.isTraceEnabled()) {
            for(GuestProcessInfo process : processes) {
                log.trace("Process name: {}, pid: {}, Process owner: {}", process.getName(),  process.getPid(), process.getOwner());
            }
        }

        return processes;
    }

    /**
     * Terminates a guest process. A process that is already gone counts as terminated and returns
     * true.
     */
    @Override
    public boolean terminateGuestProcess(String vmMoId, NamePasswordAuthentication auth, long pid) throws CpGuestException{
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        if (vmMor == null) {
            log.error("Failed to fetch MOR for {}", vmMoId);
            return false;
        }

        // The existence check also prepares the VM through listGuestProcesses.
        if(!doesGuestProcessExist(vmMoId, auth, pid)) {
            log.warn("Process with pid {} was not found in {}", pid, vmMoId);
            return true;
        }

        try {
            ManagedObjectReference guestOpManager = vimConnection.getGuestOperationsManger();
            ManagedObjectReference processManagerRef = getSingleProperty(guestOpManager, "processManager", ManagedObjectReference.class);

            this.getService().terminateProcessInGuest(processManagerRef, vmMor, auth, pid);
        } catch (Exception e) {
            log.error(String.format("Failed to temrinate process with pid %s in %s", pid, vmMoId), e);
            return false;
        }

        log.debug("Successful termination of process with pid {} in {}", pid, vmMoId);
        return true;
    }

    /**
     * Creates a guest directory, optionally with parents. An existing path returns true without
     * any call.
     */
    @Override
    public boolean createGuestDirectory(String vmMoId, NamePasswordAuthentication auth, String fullDirPath, boolean createParents) throws CpGuestException{
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        if (vmMor == null) {
            log.error("Failed to fetch MOR for {}", vmMoId);
            return false;
        }

        // A path the existence check treats as malformed reports false, and creation is then
        // attempted anyway.
        if(doesGuestFileExist(vmMoId, auth, fullDirPath)) {
            log.warn("Directory {} was already found in {}", fullDirPath, vmMoId);
            return true;
        }

        try {
            ManagedObjectReference guestOpManager = vimConnection.getGuestOperationsManger();
            ManagedObjectReference fileManagerRef = getSingleProperty(guestOpManager, "fileManager", ManagedObjectReference.class);

            // createParents decides whether missing parent directories are made too.
            this.getService().makeDirectoryInGuest(fileManagerRef, vmMor, auth, fullDirPath, createParents);
        } catch (Exception e) {
            log.error("Failed to create directory {} in {}", fullDirPath, vmMoId, e);
            return false;
        }

        log.debug("Successfully created directory {} in {}", fullDirPath, vmMoId);
        return true;
    }

    /**
     * Deletes a guest directory, recursively when asked. A missing directory counts as deleted.
     */
    @Override
    public boolean deleteGuestDirectory(String vmMoId, NamePasswordAuthentication auth, String fullDirPath, boolean recursive) throws CpGuestException{
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);

        if (vmMor == null) {
            log.error("Failed to fetch MOR for {}", vmMoId);
            return false;
        }

        // Same existence rule as for files: the name is looked up in its parent directory listing.
        if (!doesGuestFileExist(vmMoId, auth, fullDirPath)) {
            log.warn("Directory {} was not found in {}", fullDirPath, vmMoId);
            return true;
        }

        try {
            ManagedObjectReference guestOpManager = vimConnection.getGuestOperationsManger();
            ManagedObjectReference fileManagerRef = getSingleProperty(guestOpManager, "fileManager", ManagedObjectReference.class);

            // Non-recursive deletion of a non-empty directory is left to VC to refuse.
            this.getService().deleteDirectoryInGuest(fileManagerRef, vmMor, auth, fullDirPath, recursive);
        } catch (Exception e) {
            log.error("Failed to delete directory {} in {}", fullDirPath, vmMoId, e);
            return false;
        }

        log.debug("Successfully deleted directory {} in {}", fullDirPath, vmMoId);
        return true;
    }

    /**
     * Promotes the VM's disks through a tracked task; unlink is passed through and null means all
     * disks.
     */
    @Override
    public void promoteDisks(String vmMoId, boolean unlink,
            VcTaskCompletionCallback vcTaskCb) throws CPVcSubsystemException,
            CPVcException {
        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE
                .getMoRef(vmMoId);
        if (log.isDebugEnabled()) {
            log.debug("Promoting disks on VM {}", vmMoId);
        }
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                // null disk list: every disk of the VM is promoted.
                return getService().promoteDisksTask(vmMor, unlink, null);
            }
        }, vcTaskCb, true, new VcOperationContext(VcOperationContext.VcOperation.PromoteDisks,
                vmMor));
    }

    /**
     * Copies the first virtual disk of the cached VM to destPath in the same datacenter through a
     * tracked task. A VM without disks logs an error and returns without calling vcTaskCb.
     */
    @Override
    public void copyVirtualDisk(String vmMoId, String destPath, boolean force,
            VcTaskCompletionCallback vcTaskCb) throws CPInternalErrorException,
            CPVcSubsystemException, CPVcException {
        // Both the device list and the datacenter come from the cache.
        CPVirtualMachine vm = getVirtualMachineByMoid(vmMoId);
        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE
                .getMoRef(vmMoId);
        final ManagedObjectReference datacenterMor = MoType.DATACENTER
                .getMoRef(getVirtualMachineByMoid(vmMoId).getDataCenterMoid());
        // Devices are scanned in order; the first VirtualDisk is copied.
        VirtualDevice[] virtualDevices = vm.getCurrentDevices();
        VirtualDevice virtualDisk = null;
        // Use the first virtual disk of the VM
        for (VirtualDevice vd : virtualDevices) {
            // Other device types are skipped.
            if (vd instanceof com.vmware.vim25hic.VirtualDisk) {
                virtualDisk = vd;
                break;
            }
        }
        if (virtualDisk == null) {
            log.error("No virtual disk found for {}", vmMoId);
            return;
        }
        // The cast assumes a flat ver2 backing for that first disk.
        final VirtualDiskFlatVer2BackingInfo backing = (VirtualDiskFlatVer2BackingInfo) virtualDisk
                .getBacking();
        if (log.isDebugEnabled()) {
            log.debug(
                    "Copying virtual disk of VM {} backing file {} to destination path {}",
                    vmMoId, backing.getFileName(), destPath);
        }
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                // Source and destination are in the VM's datacenter; force is passed as given, and
                // the disk type string tells VC to copy as a virtual disk.
                return getService().copyTask(getFileManager(), datacenterMor,
                        backing.getFileName(), datacenterMor, destPath, force,
                        "VirtualDisk");
            }
        }, vcTaskCb, true, new VcOperationContext(
                VcOperationContext.VcOperation.CopyVirtualDisk, vmMor));
    }

    /**
     * Moves a disk from sourcePath to destPath within the VM's datacenter through a tracked task.
     * Only the datacenter comes from the cached VM.
     */
    @Override
    public void moveVirtualDisk(String vmMoId, String sourcePath,
            String destPath, boolean force, VcTaskCompletionCallback vcTaskCb)
            throws CPInternalErrorException, CPVcSubsystemException,
            CPVcException {
        CPVirtualMachine vm = getVirtualMachineByMoid(vmMoId);
        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE
                .getMoRef(vmMoId);
        final ManagedObjectReference datacenterMor = MoType.DATACENTER
                .getMoRef(vm.getDataCenterMoid());
        log.debug(
                "Moving virtual disk for VM {} at location {} to destination {}",
                vmMoId, sourcePath, destPath);
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                // Same datacenter on both ends; force is passed as given.
                return getService().moveTask(getFileManager(), datacenterMor,
                        sourcePath, datacenterMor, destPath, force,
                        "VirtualDisk");
            }
        }, vcTaskCb, true, new VcOperationContext(
                VcOperationContext.VcOperation.MoveVirtualDisk, vmMor));
    }

    /**
     * Removes every snapshot of the VM through a tracked task, with consolidation set to true.
     */
    @Override
    public void removeAllSnapshots(String vmMoId,
            VcTaskCompletionCallback vcTaskCb) {
        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE
                .getMoRef(vmMoId);
        if (log.isDebugEnabled()) {
            log.debug("Removing all snapshots for VM {}", vmMoId);
        }
        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                // true asks VC to consolidate disks after the snapshots are removed.
                return getService().removeAllSnapshotsTask(vmMor, true);
            }
        }, vcTaskCb, true, new VcOperationContext(
                VcOperationContext.VcOperation.RemoveAllSnapshots, vmMor));
    }

    /**
     * True only for datastores whose summary type is vsan, ignoring case, and that report native
     * snapshot support.
     */
    @Override
    public boolean isVsan2Datastore(String dsMoId) throws CPVcSubsystemException, CPVcException {
        boolean ret = false;

        // First read: the datastore's file system type.
        String dsFileSystemType = getSingleProperty(dsMoId, MoType.DATASTORE, "summary.type", String.class);

        // The capability is read only for vsan datastores, so other types cost a single read.
        if ("vsan".equalsIgnoreCase(dsFileSystemType)) {
            ret = getSingleProperty(dsMoId, MoType.DATASTORE, "capability.nativeSnapshotSupported", Boolean.class);
        }
        return ret;
    }
}
