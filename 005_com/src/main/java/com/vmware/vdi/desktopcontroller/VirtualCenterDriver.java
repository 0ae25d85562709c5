package com.vmware.vdi.desktopcontroller;

import EDU.oswego.cs.dl.util.concurrent.ReadWriteLock;
import EDU.oswego.cs.dl.util.concurrent.ReentrantWriterPreferenceReadWriteLock;
import com.vmware.daas.cloneprep.service.ComputePolicy;
import com.vmware.daas.cloneprep.service.Feature;
import com.vmware.daas.cloneprep.service.ProvisioningLimitsSpec;
import com.vmware.vdi.common.taskmanager.TaskControllerImpl;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vlsivc.vsansupport.PBMClient;

import java.math.BigInteger;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {
   static Logger log = Logger.getLogger(VirtualCenterDriver.class);
   static Logger audit = Logger.getLogger("broker.Audit");
   // Events
   private final EventLogger events = new EventLogger();

   private static final String ATTR_PAE_DISABLED = "pae-Disabled";

   private static final String ATTR_NVP_STARTUP_PROTECTION_WINDOW_FOR_POOL_POWER_OPS = "cs-vcPoolStopVMsProtectionWindow";
   private static final long DEFAULT_STARTUP_PROTECTION_WINDOW_FOR_POOL_POWER_OPS = 300;         // in seconds
   private static final String CLONING_ERROR = "VMNames limit reached. Cannot create ";

   private String vcGuid = null;

   // 3D settings
   private static final int FALLBACK_MAX_MONITOR = 4;
   private static final int FALLBACK_MAX_WIDTH = 2560;
   private static final int FALLBACK_MAX_HEIGHT = 1600;
   private static final long MAX_VRAM = 131072;
   private static final long MAX_VRAM_5_1_HOST = 1048576;
   private static final long MAX_VRAM_6_0_HOST = 131072;
   private static final long MAX_VRAM_7_0_HOST = 262144;
   /**
    * The unit is KB. 1 << 21 = 2,097,152 KB is 2 GB.
    */
   private static final long MAX_GRAPHICS_MEMORY = (1 << 21); // 2 GB
   /**
    * 1 << 18 = 262,144 KB is 256 MB.
    */
   private static final long DEFAULT_GRAPHICS_MEMORY = (1 << 18); // 256MB
   private static final int VM_VERSION_8 = 8;
   private static final int VM_VERSION_10 = 10;
   private static final int VM_VERSION_16 = 16;
   private static final int NGVC_SHUTDOWN_DELAY_IN_MIN = 20;

   private static long operationTimeout = 90;

   private static long cbrcLastGreyWarningTime = 0;

   /** Our thread */
   private Thread me;

   protected Thread propagateThread;
   protected Thread logoffNotificationThread;

   protected boolean IsCancelled() {
      return cancelled;
   }

   /**
    * The value is 600,000 ms.
    */
   public static final long MISSING_VM_SCAN_DELAY_DEFAULT = (10 * 60 * 1000); // 10 min in ms
   public long missingVmScanDelay = MISSING_VM_SCAN_DELAY_DEFAULT + 1; // Make it a non-zero value to trigger re-read at the first time

   /**
    * The value is 60,000 ms.
    */
   public static final long VC_POLL_DELAY_DEFAULT = (1 * 60 * 1000); // 1 min in ms
   public long vcPollDelay = VC_POLL_DELAY_DEFAULT + 1; // Make it a non-zero value to trigger re-read at the first time

   public static final long VC_RESUBMIT_DELAY_DEFAULT = (20 * 1000); // 20 sec in ms.
   public long vcResubmitDelay = VC_RESUBMIT_DELAY_DEFAULT + 1; // Make it a non-zero value to trigger re-read at the first time

   public static final long GUEST_SHUTDOWN_TOOLS_TIMEOUT_DEFAULT = (60 * 1000); // 60sec
   public static final long GUEST_SHUTDOWN_AGENT_TIMEOUT_DEFAULT = (120 * 1000); // 120sec
   public static final boolean GUEST_SHUTDOWN_USE_TOOLS_DEFAULT = false;
   private boolean guestOsShutdownUseTools = GUEST_SHUTDOWN_USE_TOOLS_DEFAULT;
   private long guestOsShutdownToolsTimeout = GUEST_SHUTDOWN_TOOLS_TIMEOUT_DEFAULT;
   private long guestOsShutdownAgentTimeout = GUEST_SHUTDOWN_AGENT_TIMEOUT_DEFAULT;

   // this is used to stop all the threads
   private boolean cancelled;

   /** DN for this VC */
   protected String vcDn;
   /** Connection details for this VC */
   private String vcUsername;
   private String vcPassword;
   private String vcUrl;
   private String sviUrl;
   private String sviUserName;
   private String sviPassword;

   protected ServiceConnection25 serviceConnection25;
   private VCServiceStatusListener vcServiceStatusListener;
   protected PBMClient pbmClient;

   public static final long DEFAULT_POLL_POWER_STATE_TIMEOUT_SUSPEND = 90 * 1000;
   private long pollSuspendTimeout = DEFAULT_POLL_POWER_STATE_TIMEOUT_SUSPEND;

   public static final long DEFAULT_POLL_POWER_STATE_TIME_SUSPEND = 1 * 1000;
   private long pollSuspendTime = DEFAULT_POLL_POWER_STATE_TIME_SUSPEND;

   /** Cloneprep Customization timeout */
   private long cloneprepCustomizationTimeout = 10 * 60 * 1000;
   /**
    * Bounds for cloneprepCustomizationTimeout in ms are 300,000 to 4,500,000. The default of
    * 600,000 falls inside.
    */
   private static final long CLONEPREP_CUSTOMIZATION_TIMEOUT_MIN = 5 * 60 * 1000;
   private static final long CLONEPREP_CUSTOMIZATION_TIMEOUT_MAX = 75 * 60 * 1000;
   // Generate error on customization timeout, when applicable for code paths where timeout is expected.
   private boolean errorOnCloneprepCustomizationTimeout = false;

   /** NGVC sysprep customization timeout */
   private long ngvcSysprepCustomizationTimeout = 60 * 60 * 1000;
   /**
    * Bounds for ngvcSysprepCustomizationTimeout in ms are 300,000 to 7,200,000. The default is
    * 3,600,000.
    */
   private static final long NGVC_SYSPREP_CUSTOMIZATION_TIMEOUT_MIN = 5 * 60 * 1000;
   private static final long NGVC_SYSPREP_CUSTOMIZATION_TIMEOUT_MAX = 120 * 60 * 1000;
   // Generate error on customization timeout, when applicable for code paths where timeout is expected.
   private boolean errorOnNgvcSysprepCustomizationTimeout = false;

   /** Logoff Notification Poll Delay */
   public static final long DEFAULT_LOGOFF_NOTIFICATION_POLL_DELAY = 30 * 1000;
   private long logoffNotificationPollDelay = DEFAULT_LOGOFF_NOTIFICATION_POLL_DELAY;

   /** Time allotted to do one vm/host refresh job */
   private static final long DEFAULT_TIME_TO_DO_ONE_REFRESH = (60 * 2 * 1000); // 120sec.
   private long timeToDoOneRefresh = DEFAULT_TIME_TO_DO_ONE_REFRESH;

   /** Time allotted to do one vc side resync job */
   private static final long DEFAULT_TIME_TO_DO_ONE_RESYNC = (60 * 4 * 1000); // 240sec.
   private long timeToDoOneResync = DEFAULT_TIME_TO_DO_ONE_RESYNC;

   /** Time allotted to do one rebalancer node cycle */
   private static final long DEFAULT_TIME_TO_DO_ONE_REBALANCE = (60 * 6 * 1000); // 360sec.
   private long timeToDoOneRebalance = DEFAULT_TIME_TO_DO_ONE_REBALANCE;

   /** Graceful shutdown timeout for update */
   private static final long DEFAULT_GRACEFUL_TIMEOUT = 300000; // 5min
   private static final String DEFAULT_LOGOFF_MSG = "Your desktop is scheduled for an important update and will be restarted in "
         + DEFAULT_GRACEFUL_TIMEOUT + " minutes. Please save any unsaved work now.";

   private static final String TXNSTATE = "TRANSACTIONSTATE";
   private static final String REASON = "REASON";
   private static final String COMMITREPLY = "COMMITREPLY";
   public static final int SESSION_REQUEST_TIMEOUT = 25000;

   /**
    * Do we have all our VC information yet.
    */
   private boolean initialized = false;
   private final Object initialisedGate = new Object();
   // Connection Pool for the Context.
   private final LdapContextManager ldap = LdapContextManager.getInstance();

   /**
    * When true operations on this VC are suspended.
    */
   private boolean temporarilyDisabled = true;

   /** Lock object for this VirtualCenterDriver */
   protected ReadWriteLock updateLock; // allows multiple reads and one write

   /**
    * Operations that could not be completed immediately, kept here until they
    * can be completed later
    */
   protected List<PendingOperation> requiredOperations = new LinkedList<PendingOperation>();

   /**
    * How many operations of each class do we allow to run in parallel
    */
   protected int vmProvisionLimit = 20;
   protected int vmNgvcProvisionLimit = 20;
   protected int vmLcProvisionLimit = 8;
   protected int vmPowerLimit = 50;
   protected int vmAllRefitLimit = 12;
   protected int vmWarningThenRefitLimit = 6;
   protected int vmRollbackConcurrentLimit = 5;
   private int vmDigestLimit = 50;
   private int vmSpaceReclamationLimit = 12;

   /**
    * For priority power ops, in conjunction with normal power ops, we allow as
    * many at the same time as the normal power limit.
    */
   protected int vmPriorityPowerOpLimit = vmPowerLimit;

   /** Pending Operation Set */
   protected PendingOperationSet pendingOperationSet;
   protected long resubmitTime = 0;
   /**
    * A fair lock hands out access in arrival order, so no waiting clone is bypassed indefinitely.
    */
   protected Lock cloneLock = new ReentrantLock(true);
   private boolean errorOnVmProvisionLimit = false;
   private boolean errorOnVmPowerLimit = false;
   private boolean errorOnVmOperationTimeout = false;
   private boolean errorOnVmAllRefitLimit = false;

   protected PoolManager GetPoolManager() {
      return thePoolManager;
   }

   private PoolManager thePoolManager;

   private long lastDatastoreCheckTS = 0;
   private boolean cbrcEnable = false;

   public static final long CBRC_ON_ERROR_CHECK_DELAY_DEFAULT = 120 * 60 * 1000; // in
                                                                                  // ms
   public static final long CBRC_INCOMPLETE_CONFIG_RETRY_DELAY_DEFAULT = 60 * 60 * 1000; // in
                                                                                          // ms

   public static final boolean SKIP_DISABLE_CBRC_DEFAULT = false;
   public boolean skipdisableCBRC = SKIP_DISABLE_CBRC_DEFAULT;
   private String cloudChannelConfigData = null;

    public static String CLOUD_CHANNEL_CONFIG_DATA_DEFAULT = null;

   public long cbrcOnErrorCheckDelay = CBRC_ON_ERROR_CHECK_DELAY_DEFAULT + 1;
   public long cbrcIncompleteConfigRetryDelay = CBRC_INCOMPLETE_CONFIG_RETRY_DELAY_DEFAULT + 1;

   /**
    * The value is 300,000 ms between datastore space checks.
    */
   public static final int DATASTORE_SPACECHECK_INTERVAL = 5 * 60 * 1000;

   /* SVGA settings */
   public static final long DEFAULT_SVGA_BASE_NUM_DISPLAYS = 2;
   public static final long DEFAULT_SVGA_BASE_MAX_WIDTH = 3840;
   public static final long DEFAULT_SVGA_BASE_MAX_HEIGHT = 1920;
   public static final long DEFAULT_SVGA_BASE_VRAM_SIZE = 28800;
   private long svgaBaseNumDisplays = DEFAULT_SVGA_BASE_NUM_DISPLAYS;
   private long svgaBaseMaxWidth = DEFAULT_SVGA_BASE_MAX_WIDTH;
   private long svgaBaseMaxHeight = DEFAULT_SVGA_BASE_MAX_HEIGHT;
   private long svgaBaseVramSize = DEFAULT_SVGA_BASE_VRAM_SIZE;

   private boolean disableSvgaConfig = false;

   private boolean disablePageShareConfig = false;

   /** Max perf for single gpu profile */
   private Boolean maxPerfForSingleGpuProfile = null;

   /**
    * Compute Policy that the broker should enforce on this VC, if supported
    */
   private Set<ComputePolicy> computePolicies = ComputePolicy.getComputePolicies(null);
   private String computePoliciesStr = null;

   /** Fail replica creation on CBRC monitor exception */
   private boolean failReplicaOnCbrcMonf = false;

   private static final boolean DEFAULT_ENABLE_GRAPHICS_MEMORY_CONFIG = false;
   private boolean enableGraphicsMemoryConfig = DEFAULT_ENABLE_GRAPHICS_MEMORY_CONFIG;

   //recovery
   public static final int RECOVERY_RETRY_INTERVAL = 15*60; //seconds
   /**
    * 10,800 s is 3 hours.
    */
   public static final int RECOVERY_MAX_DURATION = 3 * 60 * 60; //seconds
   private boolean onManagingNode;
   private volatile boolean isNgvcInitializedForVC = false;
   /**
    * These are static, so they are shared by the drivers of every VC. isNgvcInitializedForVC is
    * per instance.
    */
   private static volatile boolean isNgvcRunning = false;
   private static Object ngvcLock = new Object();
   private  boolean seSparseReclamationEnable= false;
   public static final boolean AUTO_RECOVERY_DISABLED_GLOBAL_DEFAULT = false;
   public boolean autoRecoveryDisabledGlobal = AUTO_RECOVERY_DISABLED_GLOBAL_DEFAULT;

   private BigInteger featureSetVal = Feature.getDefaultFeatureSet();
   /**
    * This is derived once from the initial featureSetVal. Assigning a new featureSetVal does not
    * update this string by itself.
    */
   private String featureSetValStr = featureSetVal.toString();

   private boolean parentsDisabled = false;

   private boolean instantCloneDebugEnabled = false;

   private int unprimeImageTimeout = NgvcHelper.DEF_UNPRIMING_TIMEOUT_MINS;

   private boolean cleanupParentVmsOp = false;

   //cluster limit params
   private Map<String,Integer> clusterProvLimits = Collections.emptyMap();
   private long lastLimitsUpdateTime;
   private ProvisioningLimitsSpec provLimitsSpec = getDefaultLimitsSpec();
   private String provLimitsStr = null;
   private static final int BASE_CLUSTER_SIZE_DEFAULT = 4;
   private static final int MIN_CLUSTER_PROV_LIMIT_DEFAULT = 1;
   private static final double CPU_THRESHOLD_LO_DEFAULT = 75.0;
   private static final double CPU_THRESHOLD_HI_DEFAULT = 96.0;
   private static final double MEM_THRESHOLD_LO_DEFAULT = 75.0;
   private static final double MEM_THRESHOLD_HI_DEFAULT = 96.0;
   private static final double IC_DEL_PROV_RATIO = 0.5;
   private double icDelProvRatio = IC_DEL_PROV_RATIO;
   private static final int IC_SYSPREP_CUSTOMIZING_LIMIT_DEFAULT = 100;
   private static final int IC_SYSPREP_DOMAIN_JOIN_CUSTOMIZING_LIMIT_DEFAULT = 50;
   private int icSysprepCustomizingLimit = 0;
   
   private boolean persistPCIPassThruParams;

   private List<String> archivalDatastores = null;

   private int vmArchivingLimit = 5;
   private boolean errorOnVmArchivingLimit = false;

   // Task Controller
   protected static final TaskControllerImpl taskController = TaskControllerImpl.getInstance();

   /**
    * A TreeMap keyed by an enum iterates in the enum's declaration order. The map stays mutable
    * even though the field is final.
    */
   private static final Map<CachedVirtualMachine.ExtraConfig, String> monitoredExtraConfigs = new TreeMap<CachedVirtualMachine.ExtraConfig, String>() {{
       put(CachedVirtualMachine.ExtraConfig.MAX_HEIGHT, "svga.maxHeight");
       put(CachedVirtualMachine.ExtraConfig.MAX_WIDTH, "svga.maxWidth");
       put(CachedVirtualMachine.ExtraConfig.NUM_DISPLAYS, "svga.numDisplays");
       put(CachedVirtualMachine.ExtraConfig.ENABLE_3D, "mks.enable3d");
       put(CachedVirtualMachine.ExtraConfig.USE_3D_RENDERER, "mks.use3dRenderer");
       put(CachedVirtualMachine.ExtraConfig.HPET0_PRESENT, "hpet0.present");
   }};

   /**
    * Marks a VM's recovery as started when its operation runs. It logs the recovery event only if
    * an event type was given.
    */
   private static final class VmRecoveryOpMonitor extends PendingOpCallback {
      private VmInformation vm;
      private EventType eventType;

      public VmRecoveryOpMonitor(VmInformation theVm, EventType eventTypeToLog) {
         vm = theVm;
         eventType = eventTypeToLog;
      }

      @Override
      public void onRunning(PendingOperation op) {
         vm.setRecoveryActionStarted();
         if (eventType != null) {
            vm.logRecoveryEvent(eventType);
         }
      }

      @Override
      public void onFinished(PendingOperation op, boolean success) {
         // The count is incremented whether success is true or false, so failed attempts also
         // count toward recovery.
         vm.incrementRecoveryCount();
      }
   }


  /**
   * Wraps an item with the time it was added, taken from TimeUtil.getElapsedTimeMillis, so waits
   * are measured on that same clock.
   */
  public static class Timed<T> {
      protected T item;
      protected long insertTime;

      public Timed(T item) {
          this.item = item;
          this.insertTime = TimeUtil.getElapsedTimeMillis();
      }

      public T getItem() {
          return item;
      }

      /**
       * Returns amount of time remaining to wait based on insertTime.
       *
       * @param wait
       *           amount of time to wait from insertion
       * @return time remaining to wait, maybe negative if already expired
       */
      public long getWaitTime(long wait) {
          // Time left is insertTime + wait - now. For example, an item inserted at 1,000 ms with
          // wait 10,000 and now at 5,000 has 6,000 ms left. An item checked at 12,000 gives
          // -1,000, meaning it is already due.
          return this.insertTime - (TimeUtil.getElapsedTimeMillis() - wait);
      }

  }
   /**
    * The value is 60,000 ms, compared against timeOfLastVcCacheNotReadyMessage.
    */
   private static int MINIMUM_TIME_BETWEEN_VCCACHE_NOT_READY_MESSAGE = 60 * 1000;  // log at most once a minute
   private long timeOfLastVcCacheNotReadyMessage = 0;

   /** default requested nagle time */
   public static long PropagateNagleTime = 10 * 1000;

   /** the current set of dirty pools requested to run. */
   protected List<Timed<PoolInformation>> dirtyPools = new LinkedList<Timed<PoolInformation>>();
   protected Set<PoolInformation> dirtyPoolsMembers = new HashSet<PoolInformation>();

  /**
    * Construct a VirtualCenterDriver for the given VC
    *
    * @param vcDn
    *           The DN to use for this VC
    * @param theManager
    *           The pool manager for this VC
    */
   VirtualCenterDriver(String vcDn, PoolManager theManager) {
      super();

      this.vcDn = vcDn;
      pendingOperationSet = new PendingOperationSet(this);
      // Writer preference means a queued write, such as addRequiredOperation, is not starved by a
      // steady stream of readers.
      updateLock = new ReentrantWriterPreferenceReadWriteLock();
      thePoolManager = theManager;
      log.debug("VirtualCenterDriver created for VC " + this.vcUrl);

   }

   @Override
   public long getOperationTimeout() { // in ms
      // operationTimeout is held in minutes. The default 90 gives 90 * 60 * 1000 = 5,400,000 ms.
      return (operationTimeout * 60 * 1000);
   }

   public long getUnprimeImageTimeoutMillisec() {
      // The value is in minutes. The product is computed in int before widening to long, so it
      // stays exact only up to 35,791 minutes.
      return unprimeImageTimeout * 60 * 1000;
   }


   protected void Disable(String reason) {
      // Only the enabled-to-disabled transition logs, audits and sends an event, so repeated calls
      // are silent. The driver starts disabled, so a Disable before the first Enable emits
      // nothing.
      if (!temporarilyDisabled) {
         temporarilyDisabled = true;
         log.info("VirtualCenter control for " + vcUrl + " is suspending operations - " + reason);
         audit.info("VC_DISABLED:VC:" + vcDn + ";REASON:" + reason + ";");
         Event e = events.create(EventType.BROKER_VC_DISABLED);
         e.put(EventAttribute.PROP_VC_ADDRESS, vcUrl);
         events.send(e);
      }
   }

   protected void Enable() {
      // Only the disabled-to-enabled transition reports. Since temporarilyDisabled starts true,
      // the first Enable always sends BROKER_VC_ENABLED.
      if (temporarilyDisabled) {
         temporarilyDisabled = false;
         log.info("VirtualCenter control for " + vcUrl + " is resuming operations");
         audit.info("VC_ENABLED:VC:" + vcDn + ";");
         Event e = events.create(EventType.BROKER_VC_ENABLED);
         e.put(EventAttribute.PROP_VC_ADDRESS, vcUrl);
         events.send(e);
      }

   }

   protected boolean IsDisabled() {
      return temporarilyDisabled;
   }

   protected boolean LockForRead() {
      // Retries the acquire after any exception, such as an interrupt, until it succeeds. It
      // returns false only if the driver is cancelled. Callers must call ReleaseReadLock only
      // after a true return.
      while (true) {
         try {
            log.trace("VCDLOCK About to acquire read lock");
            updateLock.readLock().acquire();
            log.trace("VCDLOCK Acquired read lock");
            return true;

         } catch (Exception E) {
            if (IsCancelled()) {
               return false;
            }
         }
      }
   }

   protected boolean LockForWrite() {
      // Same retry rule as LockForRead. Because the lock prefers writers, a waiting writer blocks
      // new readers until it gets the lock.
      while (true) {
         try {
            log.trace("VCDLOCK About to acquire write lock");
            updateLock.writeLock().acquire();
            log.trace("VCDLOCK Acquired write lock");
            return true;

         } catch (Exception E) {
            if (IsCancelled()) {
               return false;
            }
         }
      }
   }

   protected void ReleaseReadLock() {

      updateLock.readLock().release();
      log.trace("VCDLOCK Released read lock");

   }

   protected void ReleaseWriteLock() {

      updateLock.writeLock().release();
      log.trace("VCDLOCK Released write lock");

   }

   @Override
   public void runGarbageCollection() {
      pendingOperationSet.runGarbageCollection();
   }

   /** Start this VirtualCenterDriver */
   protected void Start() {
      // cancelled is cleared before any thread starts, so the loops do not see a stale cancel from
      // an earlier Stop.
      cancelled = false;

      TomcatWorkItem.AddClient(this);
      // Settings are loaded before the threads start, so their first pass sees current values.
      updateGlobalSettings(true);

      // vcGuid has to be set here because the thread names and log lines below use it.
      vcGuid = Util.nameFromDn(vcDn);

      // start the main driver thread
      me = new Thread(this, "VirtualCenterDriver-" + vcGuid);
      me.start();


      propagateThread = new Thread("propagate-" + vcGuid) {
         @Override
         public void run() {

            if (log.isDebugEnabled()) {
               log.debug("Propagation thread for " + vcGuid + " starting");
            }

            try {
               // A single exception ends runPropagationLoop for good. After a 5 s pause the thread
               // exits and is not restarted, and the finally block reports it as unexpected unless
               // cancelled.
               try {
                  runPropagationLoop();
               } catch (final Exception e) {
                  log.warn("Unexpected error in propagation loop, ignoring: " + e);
                  if (log.isDebugEnabled()) {
                     log.debug("Unexpected error in propagation loop, ignoring: " + e, e);
                  }
                  try {
                     Thread.sleep(5000);
                  } catch (final InterruptedException ie) {
                     // do nothing
                  }
               }
            } finally {
               if (!cancelled) {
                  log.warn("Propagation thread for " + vcGuid + " has terminated unexpectedly");
               } else {
                  if (log.isDebugEnabled()) {
                     log.debug("Propagation thread for " + vcGuid + " has finished");
                  }
               }
            }
         }
      };
      propagateThread.start();
      logoffNotificationThread = new Thread("logoffNotification-" + vcGuid) {
         @Override
         public void run() {

            if (log.isDebugEnabled()) {
               log.debug("Logoff Notification thread for " + vcGuid + " starting");
            }

            try {
               // Unlike propagation, an exception here is not caught. The thread ends, and the
               // finally block logs an error unless cancelled.
               runLogoffNotificationLoop();
            } finally {
               if (!cancelled) {
                  log.error("Logoff Notification for " + vcGuid + " has terminated unexpectedly");
               } else {
                  if (log.isDebugEnabled()) {
                     log.debug("Logoff Notification for " + vcGuid + " has finished");
                  }
               }
            }
         }
      };
      logoffNotificationThread.start();

   }

   /** Signal to stop this VirtualCenterDriver */
   protected void Stop() {
      // cancelled is set before the interrupts, so a thread woken by interrupt sees cancellation
      // and exits instead of retrying.
      cancelled = true;

      me.interrupt();
      propagateThread.interrupt();

   }

   /**
    * Joins the main and propagation threads. If this waiting thread is interrupted, the join is
    * retried unless the driver is cancelled. The return value is false whenever cancelled is set,
    * including after a normal Stop.
    */
   protected boolean Wait() {
      while (true) {
         try {
            // Wait for the threads to stop
            me.join();
            propagateThread.join();
            break;
         } catch (InterruptedException E) {
            if (cancelled) {
               break;
            }
         }
      }

      return (!cancelled);
   }

   @Override
   public void addRequiredOperation(PendingOperation operation) {
      // If the lock cannot be taken, which happens only once the driver is cancelled, the
      // operation is dropped without notice.
      if (!LockForWrite()) {
         return;
      }
      try {
         requiredOperations.add(operation);
      } finally {
         ReleaseWriteLock();
      }
   }

   /**
    * Counts queued requiredOperations whose operationType is in opTypes. A null poolInfo counts
    * across all pools. An operation with a null poolInfo counts against every pool. Pool DNs are
    * compared case-insensitively. This method takes no lock itself, while addRequiredOperation
    * appends to the same LinkedList under the write lock. Callers need to hold at least the read
    * lock to avoid ConcurrentModificationException.
    */
   protected int outstandingOperations(PoolInformation poolInfo, Set<String> opTypes) {
      int outstandingOps = 0;

      for (PendingOperation pendingOperation : requiredOperations) {

         // if the pool is set and the operation belongs to another pool then continue
         if ((poolInfo != null)
               && (pendingOperation.poolInfo != null)
               && (pendingOperation.poolInfo.getItemDn().equalsIgnoreCase(poolInfo.getItemDn()) == false)) {
            continue;
         }
         // If the operation is not one of the requested types, continue
         if (opTypes.contains(pendingOperation.operationType) == false) {
            continue;
         }
         outstandingOps++;

      }

      return outstandingOps;
   }

}
