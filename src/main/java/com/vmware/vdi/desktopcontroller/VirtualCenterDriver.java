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
import java.util.Objects;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import org.apache.commons.lang3.StringUtils;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.coreadmin.vccache.CachedFolder;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.coreadmin.vccache.VcCacheInformation;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.vcsupport25.VmException25;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.pendingoperations.NgvcCancelPublishImagePO;
import com.vmware.vdi.pendingoperations.NgvcFinalUnpublishPO;
import com.vmware.vdi.pendingoperations.NgvcPublishImagePO;
import com.vmware.vdi.pendingoperations.NgvcPushImagePO;
import com.vmware.vdi.pendingoperations.NgvcRecurringPushImagePO;
import com.vmware.vdi.pendingoperations.SelectivePushImagePO;
import com.vmware.vdi.pendingoperations.StartVmPO;
import java.util.Date;
import com.vmware.vdi.commonutils.vmnameparser.ExpansionObject;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateException;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateParser;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.ldapcontextpool.CommonConfigCache;
import javax.naming.NamingEnumeration;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import com.vmware.vdi.commonutils.GraphicsMemoryUtil;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.pendingoperations.TaggingPO;
import com.vmware.vdi.vcsupport25.MachineId;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vim25.ManagedObjectReference;
import java.util.HashMap;
import com.vmware.vdi.logger.NDC;
import com.vmware.daas.cloneprep.service.ClonePrepInvalidParamFault;
import com.vmware.daas.cloneprep.service.ClonePrepServiceInitSpec;
import com.vmware.daas.cloneprep.service.InitializationFault;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.VcConfig;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.coreadmin.vccache.CachedVC;
import com.vmware.vdi.mfwj.PropertyBag;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.vmware.vdi.pendingoperations.ConfigureExtraConfigPO;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vim25.VirtualDisk;
import java.text.DecimalFormat;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualDisk;
import com.vmware.vdi.pendingoperations.ConfigureVmDigestsPO;
import com.vmware.vdi.pendingoperations.RecomputeVmDigestsPO;
import com.vmware.vim25.CbrcDigestConfigureResult;
import com.vmware.vim25.CbrcDigestInfoResult;
import com.vmware.vim25.CbrcVmdkLockFailure;
import com.vmware.vim25.DeviceNotFound;
import com.vmware.vim25.InvalidPowerState;
import com.vmware.vim25.InvalidState;
import com.vmware.vim25.LocalizedMethodFault;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.NotSupported;
import com.vmware.vim25.NotSupportedFaultMsg;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import javax.naming.ServiceUnavailableException;
import javax.naming.ldap.LdapContext;
import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.coreadmin.vccache.CachedResourcePool;
import com.vmware.vdi.pendingoperations.ReclaimVmSpacePO;
import com.vmware.vim25.CbrcDigestInfo;
import com.vmware.vim25.VirtualMachineToolsRunningStatus;
import java.util.Collection;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Collectors;
import java.util.stream.Stream;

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
         + DEFAULT_GRACEFUL_TIMEOUT / (60 * 1000) + " minutes. Please save any unsaved work now.";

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
   private static final class VmRecoveryOpMonitor extends PendingOpCallback
    {
        private VmInformation vm;

        private EventType eventType;

        public VmRecoveryOpMonitor(VmInformation theVm, EventType eventTypeToLog)
        {
            vm = theVm;
            eventType = eventTypeToLog;
        }

        /*
         * Halt further recovery operations until this operation completes (or fails)
         */
        @Override
        public void onRunning(PendingOperation op)
        {
            vm.setRecoveryActionStarted();
            // A null event type records the action start without logging an event; every caller
            // shown passes one.
            if (eventType != null) {
                vm.logRecoveryEvent(eventType);
            }
        }

        /*
         * Restart recovery operations following completion (or failure) of this operation
         */
        @Override
        public void onFinished(PendingOperation op, boolean success)
        {
            // Runs on success and on failure alike, so every finished recovery operation uses up
            // one step of the plan in recoverErrorVm or recoverResyncErrorVm.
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


    /**
     * Static, so a timeout read from any one VC entry changes it for every driver instance in the
     * process.
     */
    /**
     * Matches the fallback used when no valid tools timeout is configured.
     */
 // 60 seconds
    /**
     * Matches the fallback used when no valid agent timeout is configured.
     */
 // 120 seconds
    /**
     * Initialized from vmPowerLimit, which must be declared above it to give 50.
     */
    /**
     * Null matches an absent name-value pair, so the first refresh changes policies only when a
     * value is set.
     */
    /**
     * The feature set, derived from the VC deployment type.
     */

    /** String form of the feature set */

    // Maintenance mode of this VC
    // Generate logs for IC debugging

    // CloneProvisioningService limits.
    /**
     * Null matches an absent pair, so the default limits spec is kept until a vc-provLimits value
     * appears.
     */

    // Ratio of IC Deletions done in Template Image time slot

    // Number of tasks with only sysprep-customization synchronous component
    // which can run on VC

    // Persist PCI device parameters so that reconfigure of VM also reconfigure
    // PCI device parameters.

    /**
     * List of datastores, related to MLC archival.
     */

    /**
     * MLC Archival limit on this VC
     */


    /**
     * Re-reads this VC's LDAP entry and applies each changed setting, logging only on change.
     * Invalid numeric values keep the previous value; the error flags keep a repeated invalid
     * value from being logged on every pass.
     */
    private void readLdapParametersAndEntries() {
        Attributes vcEntry = null;

        DirContext context = null;

        try {
            context = ldap.getLdapContext();

            String vcRdn = Util.dnToRdn(vcDn, ldap.getBaseDN());

            // get vc entry
            vcEntry = context.getAttributes(vcRdn);

            vcUsername = Util.processStringAttr(vcEntry, vcDn, "pae-VCUserName", true);
            vcPassword = Util.processStringAttr(vcEntry, vcDn, "pae-VCUserPassword", true);
            vcUrl = Util.processStringAttr(vcEntry, vcDn, "pae-VCURL", true);

            Attribute attr = vcEntry.get("pae-Disabled");

            if (attr != null)
            {
                String newDisabled = attr.get().toString().trim();

                // A disabled entry cancels the driver and returns before any later setting is
                // read; only the credentials and URL above are refreshed.
                if (newDisabled.equals("1") || newDisabled.equalsIgnoreCase("true")) {
                    synchronized(dirtyPools) {
                        cancelled = true;
                        dirtyPools.notifyAll();
                    }
                    return;
                }
            }

            sviUrl = Util.processStringAttr(vcEntry, vcDn, "pae-SVIURL", false);
            sviUserName = Util.processStringAttr(vcEntry, vcDn, "pae-SVIUserName", false);
            sviPassword = Util.processStringAttr(vcEntry, vcDn, "pae-SVIUserPassword", false);
            cbrcEnable = Util.parseBooleanAttr(vcEntry, vcDn, "pae-CBRCEnable", false, false);
            seSparseReclamationEnable = Util.parseBooleanAttr(vcEntry, vcDn, "pae-SeSparseReclamationEnable", false,
                    false);

            attr = vcEntry.get("pae-VCOperationTimeout");

            if (attr != null) {
                String newCountS = attr.get().toString().trim();
                // Non-numeric text throws here and is caught only by the generic handler, which
                // aborts the rest of the refresh; the same holds for the other unguarded parseInt
                // calls below.
                int newCount = Integer.parseInt(newCountS);

                if (newCount != operationTimeout) {
                    if (newCount < 0) {
                        if (!errorOnVmOperationTimeout) {
                            log.error("VirtualCenterDriver::" + vcDn + "::vmOperationTimeout value of " + newCount
                                    + " is invalid");
                        }
                        errorOnVmOperationTimeout = true;
                    } else {
                        log.debug("VirtualCenterDriver::" + vcDn + "::vmOperationTimeout is now " + newCount);
                        operationTimeout = newCount;
                        errorOnVmOperationTimeout = false;
                    }
                }
            }

            attr = vcEntry.get("pae-VCCreateRampFactor");

            if (attr != null) {
                String newCountS = attr.get().toString().trim();
                int newCount = Integer.parseInt(newCountS);

                if (newCount != vmProvisionLimit) {
                    if (newCount < 0 || newCount > 1024) {
                        if (!errorOnVmProvisionLimit) {
                            log.error("VirtualCenterDriver::" + vcDn + "::vcProvisionLimit value of " + newCount
                                    + " is invalid");
                        }
                        errorOnVmProvisionLimit = true;
                    } else {
                        log.debug("VirtualCenterDriver::" + vcDn + "::vcProvisionLimit is now " + newCount);
                        vmProvisionLimit = newCount;
                        errorOnVmProvisionLimit = false;
                    }
                }
            }

            attr = vcEntry.get("pae-NgvcCreationRampFactor");

            if (attr != null) {
                String newCountS = attr.get().toString().trim();
                int newCount = Integer.parseInt(newCountS);

                if (newCount != vmNgvcProvisionLimit) {
                    if (newCount < 0 || newCount > 1024) {
                        // This flag is shared with the VC provision limit above, so a valid value
                        // for either one clears the error state and re-enables logging for both.
                        if (!errorOnVmProvisionLimit) {
                            log.error(
                                    "VirtualCenterDriver::" + vcDn + "::ngvcProvisionLimit value of " + newCount
                                            + " is invalid");
                        }
                        errorOnVmProvisionLimit = true;
                    } else {
                        log.debug("VirtualCenterDriver::" + vcDn + "::ngvcProvisionLimit is now " + newCount);
                        vmNgvcProvisionLimit = newCount;
                        // Also pushed into the provisioning limits spec so that it sees the new
                        // VC-wide limit.
                        provLimitsSpec.maxVCProvLimit = newCount;
                        errorOnVmProvisionLimit = false;
                    }
                }
            }

            attr = vcEntry.get("pae-VCAllRefitRampFactor");

            if (attr != null) {
                String newCountS = attr.get().toString().trim();
                int newCount = Integer.parseInt(newCountS);

                if (newCount != vmAllRefitLimit) {
                    // warning-then-refit limit is one-half of this limit
                    if (newCount < 5 || newCount > 1024) {
                        if (!errorOnVmAllRefitLimit) {
                            log.error(
                                    "VirtualCenterDriver::" + vcDn + "::vmAllRefitLimit value of " + newCount
                                            + " is invalid (valid range is 6 to 50)");
                        }
                        errorOnVmAllRefitLimit = true;
                    } else {
                        log.debug("VirtualCenterDriver::" + vcDn + "::vmAllRefitLimit is now " + newCount);
                        vmAllRefitLimit = newCount;
                        // Integer division, so an odd limit rounds down; for example 13 gives 6
                        // and the minimum 5 gives 2.
                        vmWarningThenRefitLimit = newCount / 2;
                        log.debug("VirtualCenterDriver::" + vcDn + "::vmWarningThenRefitLimit is now "
                                + vmWarningThenRefitLimit);
                        errorOnVmAllRefitLimit = false;
                    }
                }
            }

            attr = vcEntry.get("pae-SVICreateRampFactor");

            if (attr == null) {
                // Fall back to the older attribute name
                attr = vcEntry.get("pae-SVICreationRampFactor");
            }

            if (attr != null) {
                String newCountS = attr.get().toString().trim();
                int newCount = Integer.parseInt(newCountS);

                // Out-of-range values are ignored without logging or an error flag, unlike the
                // other ramp factors.
                if (newCount != vmLcProvisionLimit && newCount >= 0 && newCount <= 1024) {
                    log.debug("VirtualCenterDriver::" + vcDn + "::SviProvisionLimit is now " + newCount);
                    vmLcProvisionLimit = newCount;
                }
            }

            attr = vcEntry.get("pae-VCDeleteDampFactor");

            if (attr != null) {
                String newCountS = attr.get().toString().trim();
                int newCount = Integer.parseInt(newCountS);

                if (newCount != vmPowerLimit) {
                    if (newCount < 0 || newCount > 1024) {
                        if (!errorOnVmPowerLimit) {
                            log.error("VirtualCenterDriver::" + vcDn + "::vcPowerLimit value of " + newCount
                                    + " is invalid");
                        }
                        errorOnVmPowerLimit = true;
                    } else {
                        log.debug("VirtualCenterDriver::" + vcDn + "::vcPowerLimit is now " + newCount);
                        vmPowerLimit = newCount;
                        // The priority power-op limit always follows the power limit; it has no
                        // setting of its own.
                        vmPriorityPowerOpLimit = vmPowerLimit;
                        errorOnVmPowerLimit = false;
                    }
                }
            }

            attr = vcEntry.get("pae-CBRCOperationsLimit");

            if (attr != null) {
                String newCountS = attr.get().toString().trim();

                // Parse errors are caught here, so bad text for this limit does not abort the rest
                // of the pass; out-of-range values are logged on every pass because no error flag
                // is kept.
                try {
                    int newCount = Integer.parseInt(newCountS);

                    if (newCount != vmDigestLimit) {
                        if (newCount < 0 || newCount > 1024) {
                            log.error(
                                    "VirtualCenterDriver::" + vcDn + "::vmDigestLimit value of " + newCount
                                            + " is invalid");
                        } else {
                            log.debug("VirtualCenterDriver::" + vcDn + "::vmDigestLimit is now " + newCount);
                            vmDigestLimit = newCount;
                        }
                    }
                } catch (NumberFormatException e) {
                    log.error("Invalid number for pae-CBRCOperationsLimit on " + vcDn + ": " + newCountS);
                }
            }

            attr = vcEntry.get("pae-SeSparseOperationsLimit");

            if (attr != null) {
                String newCountS = attr.get().toString().trim();

                try {
                    int newCount = Integer.parseInt(newCountS);

                    if (newCount != vmSpaceReclamationLimit) {
                        if (newCount < 0 || newCount > 1024) {
                            log.error("VirtualCenterDriver::" + vcDn + "::vmSpaceReclamationLimit value of " + newCount
                                            + " is invalid");
                        } else {
                            log.debug("VirtualCenterDriver::" + vcDn + "::vmSpaceReclamationLimit is now " + newCount);
                            vmSpaceReclamationLimit = newCount;
                        }
                    }
                } catch (NumberFormatException e) {
                    log.error("Invalid number for pae-SeSparseOperationsLimit on " + vcDn + ": " + newCountS);
                }
            }

            boolean newParentsDisabled = Util.parseBooleanAttr(vcEntry, vcDn, "pae-MaintenanceMode", false, false);

            if (newParentsDisabled != parentsDisabled) {

                if (newParentsDisabled) {
                    // Set only on the transition into maintenance mode; leaving maintenance mode
                    // does not clear it here.
                    cleanupParentVmsOp = true;
                }

                parentsDisabled = newParentsDisabled;
                log.debug("VirtualCenterDriver:: {} ::parentsDisabled is now {}",
                        new Object[]{vcDn, Boolean.valueOf(parentsDisabled)});
            }

            // For IC debugging
            instantCloneDebugEnabled = Util.parseBooleanAttr(vcEntry, vcDn, "pae-InstantCloneDebugEnabled", false);

            Map<String, String> nvp = Util.processNameValuePairsAttr(vcEntry, vcDn, "pae-NameValuePair", false);

            boolean useTools = false;
            String useToolsRaw = nvp.get("guestOsShutdownUseTools");

            // An absent pair means false, so removing it turns tools-based shutdown off again.
            if (useToolsRaw != null) {
                useToolsRaw = useToolsRaw.trim();
                useTools = "1".equals(useToolsRaw) || "true".equalsIgnoreCase(useToolsRaw);
            }

            if (guestOsShutdownUseTools != useTools) {
                guestOsShutdownUseTools = useTools;
                log.debug("VirtualCenterDriver::" + vcDn + "::guestOsShutdownUseTools is now "
                        + guestOsShutdownUseTools);
            }

            long toolsTimeout = getLongValue(nvp.get("guestOsShutdownToolsTimeoutSec"),
                    "guestOsShutdownToolsTimeoutSec", -1);

            // The setting is in seconds and is stored in milliseconds, for example 45 becomes
            // 45000; a negative or absent value falls back to 60 seconds.
            if (toolsTimeout >= 0) {
                // Original value is in seconds, multiply by 1000 to get milliseconds
                toolsTimeout *= 1000;
            } else {
                toolsTimeout = 60 * 1000; // 60 seconds
            }

            if (guestOsShutdownToolsTimeout != toolsTimeout) {
                guestOsShutdownToolsTimeout = toolsTimeout;
                log.debug("VirtualCenterDriver::" + vcDn + "::guestOsShutdownToolsTimeout is now "
                        + guestOsShutdownToolsTimeout);
            }

            long agentTimeout = getLongValue(nvp.get("guestOsShutdownAgentTimeoutSec"),
                    "guestOsShutdownAgentTimeoutSec", -1);

            // Seconds to milliseconds as above; a negative or absent value falls back to 120
            // seconds.
            if (agentTimeout >= 0) {
                // Original value is in seconds, multiply by 1000 to get msecs
                agentTimeout *= 1000;
            } else {
                agentTimeout = 120 * 1000; // 120 seconds
            }

            if (guestOsShutdownAgentTimeout != agentTimeout) {
                guestOsShutdownAgentTimeout = agentTimeout;
                log.debug("VirtualCenterDriver::" + vcDn + "::guestOsShutdownAgentTimeout is now "
                        + guestOsShutdownAgentTimeout);
            }

            boolean tmpDisableSvgaConfig = Util.getBoolNVP(nvp, "cs-disablesvgaconfig", false);

            if (disableSvgaConfig != tmpDisableSvgaConfig) {
                disableSvgaConfig = tmpDisableSvgaConfig;
                log.debug("VirtualCenterDriver::" + vcDn + "::disableSvgaConfig is now " + disableSvgaConfig);
            }

            boolean tmpDisablePageShareConfig = Util.getBoolNVP(nvp, "cs-disablepageshareconfig", false);

            if (disablePageShareConfig != tmpDisablePageShareConfig) {
                disablePageShareConfig = tmpDisablePageShareConfig;
                log.debug("VirtualCenterDriver::" + vcDn + "::disablePageShareConfig is now " + disablePageShareConfig);
            }

            // Graphics memory feature
            boolean tmpEnableGraphicsMemoryConfig = Util.getBoolNVP(nvp, "cs-enablegraphicsmemoryconfig", false);

            if (enableGraphicsMemoryConfig != tmpEnableGraphicsMemoryConfig) {
                enableGraphicsMemoryConfig = tmpEnableGraphicsMemoryConfig;
                log.debug(
                        "VirtualCenterDriver::" + vcDn + "::enableGraphicsMemoryConfig is now "
                                + enableGraphicsMemoryConfig);
            }

            long _logoffNotificationPollDelay = 30 * 1000;

            // Taken as milliseconds with no unit conversion, unlike the shutdown timeouts above;
            // the default is 30000.
            _logoffNotificationPollDelay = getLongValue(nvp.get("vc-logoffnotificationpolldelay"),
                        "Logoff Notification poll time", 30 * 1000);

            if (_logoffNotificationPollDelay != logoffNotificationPollDelay) {
                logoffNotificationPollDelay = _logoffNotificationPollDelay;
                log.info("VirtualCenterDriver::" + vcDn + "::logoff notification poll delay is now "
                        + logoffNotificationPollDelay);
            }

            long _timeToDoOneRefresh = 2 * 60 * 1000; // 2 minutes

            _timeToDoOneRefresh = getLongValue(nvp.get("vc-timetodoonerefresh"), "Time to do one refresh",
                    _timeToDoOneRefresh);

            if (_timeToDoOneRefresh != timeToDoOneRefresh) {
                timeToDoOneRefresh = _timeToDoOneRefresh;
                log.info("VirtualCenterDriver::" + vcDn + "::Time to do one refresh is now " + timeToDoOneRefresh);
            }

            long _timeToDoOneResync = 4 * 60 * 1000; // 4 minutes

            _timeToDoOneResync = getLongValue(nvp.get("vc-timetodooneresync"), "Time to do one resync",
                    _timeToDoOneResync);

            if (_timeToDoOneResync != timeToDoOneResync) {
                timeToDoOneResync = _timeToDoOneResync;
                log.info("VirtualCenterDriver::" + vcDn + "::Time to do one resync is now " + timeToDoOneResync);
            }

            long _timeToDoOneRebalance = 6 * 60 * 1000; // 6 minutes

            _timeToDoOneRebalance = getLongValue(nvp.get("vc-timetodoonerebalance"), "Time to do one rebalance",
                    _timeToDoOneRebalance);

            if (_timeToDoOneRebalance != timeToDoOneRebalance) {
                timeToDoOneRebalance = _timeToDoOneRebalance;
                log.info("VirtualCenterDriver::" + vcDn + "::Time to do one rebalance is now " + timeToDoOneRebalance);
            }

            // Tri-state value: null means the pair is absent and no preference is set.
            Boolean tmpMaxPerfForSingleGpuProfile = Util.getBooleanNVP(nvp, "vc-maxperfsinglegpuprofile", null);

            if (maxPerfForSingleGpuProfile != tmpMaxPerfForSingleGpuProfile) {
                maxPerfForSingleGpuProfile = tmpMaxPerfForSingleGpuProfile;
                log.debug("VirtualCenterDriver::" + vcDn + "::maxPerfForSingleGpuProfile is now " +
                                maxPerfForSingleGpuProfile);
            }

            boolean tmpFailReplicaOnCbrcMonf = Util.getBoolNVP(nvp, "vc-failreplicaoncbrcmonf", false);

            if (failReplicaOnCbrcMonf != tmpFailReplicaOnCbrcMonf) {
                failReplicaOnCbrcMonf = tmpFailReplicaOnCbrcMonf;
                log.debug("VirtualCenterDriver::" + vcDn + "::failReplicaOnCbrcMonf is now " +
                        failReplicaOnCbrcMonf);
            }

            String tmpComputePoliciesStr;

            tmpComputePoliciesStr = Util.getStringNVP(nvp, "vc-computePolicies", null);
            // Objects.equals treats two nulls as equal, so an absent pair leaves the default
            // policies in place.
            if (!Objects.equals(tmpComputePoliciesStr, computePoliciesStr)) {
                computePoliciesStr = tmpComputePoliciesStr;
                computePolicies = ComputePolicy.getComputePolicies(tmpComputePoliciesStr);
                // Reset the connection spec after the compute policies change.
                provLimitsSpec.vcConnectionSpec = null;
                log.info("VirtualCenterDriver::" + vcDn + "::computePolicies is now " + computePolicies);
            }

            String tmpProvLimitsStr;

            tmpProvLimitsStr = Util.getStringNVP(nvp, "vc-provLimits", null);
            if (!Objects.equals(tmpProvLimitsStr, provLimitsStr)) {
                provLimitsStr = tmpProvLimitsStr;
                // A new spec object replaces the old one, so the maxVCProvLimit and cleared
                // vcConnectionSpec written earlier in this pass went to the replaced object; what
                // the new spec holds comes from constructNewProvLimitsSpec.
                provLimitsSpec = constructNewProvLimitsSpec(tmpProvLimitsStr);
                log.info("VirtualCenterDriver::" + vcDn + "::provLimitsSpec is now " + provLimitsSpec);
            }

            List<String> tmpArchivalDatastores = Util.processMultiStringAttr(vcEntry, vcDn,
                    "pae-ArchivalDatastores", false);

            // List equality is element by element and order-sensitive, so a reordered list counts
            // as a change.
            if (!Objects.equals(tmpArchivalDatastores, archivalDatastores)) {
                archivalDatastores = tmpArchivalDatastores;
                log.info("VirtualCenterDriver::" + vcDn + "::archivalDatastores is now " + archivalDatastores);
            }

            attr = vcEntry.get("pae-VCArchivalRampFactor");

            if (attr != null) {
                // This parse is outside any local catch, so non-numeric text goes to the generic
                // handler below and ends the pass, leaving the datastore-independent settings
                // after it (ratio, feature set, limits) at their previous values.
                int newCount = Integer.parseInt(attr.get().toString().trim());

                if (newCount != vmArchivingLimit) {

                    // The upper bound is the all-refit limit as already updated earlier in this
                    // same pass, so that attribute must be read first; with the default of 12,
                    // values 1 through 12 are accepted.
                    if (newCount < 1 || newCount > vmAllRefitLimit) {

                        if (!errorOnVmArchivingLimit) {
                            log.error(
                                    "VirtualCenterDriver:: {}::vmArchivingLimit value of {} is invalid. Valid values are [0-{}]",
                                    new Object[]{vcDn, Integer.valueOf(newCount), Integer.valueOf(vmAllRefitLimit)});
                        }

                        errorOnVmArchivingLimit = true;
                    } else {

                        log.debug(
                                "VirtualCenterDriver::{}::vmArchivingLimit value of {} is valid",
                                new Object[]{vcDn, Integer.valueOf(newCount)});

                        vmArchivingLimit = newCount;
                        errorOnVmArchivingLimit = false;
                    }
                }
            }

            double tmpICDelProvRatio = Util.getDoubleNVP(nvp, "vc-ICDelProvRatio", 0.5);

            // Accepted only in the range above 0 up to 1; anything else silently keeps the current
            // ratio. An absent pair yields 0.5 and resets it to the default.
            if ((tmpICDelProvRatio != icDelProvRatio) &&
                ((tmpICDelProvRatio > 0) && (tmpICDelProvRatio <= 1))) {
                icDelProvRatio = tmpICDelProvRatio;
                log.debug("VirtualCenterDriver::" + vcDn + "::ICDelProvRatio is now " + icDelProvRatio);
            }


            String deploymentType;

            deploymentType = Util.processStringAttr(vcEntry, vcDn, "pae-DeploymentType", true);
            String tmpFeatureSetValStr = GetPoolManager().getFeatureSetStr(deploymentType);

            // An empty string from the pool manager leaves the current feature set in place; a
            // change is parsed as a decimal BigInteger.
            if (StringUtils.isNotEmpty(tmpFeatureSetValStr) && !tmpFeatureSetValStr.equals(featureSetValStr)) {
                featureSetValStr = tmpFeatureSetValStr;
                featureSetVal = new BigInteger(tmpFeatureSetValStr);
                log.info("featureSetVal for " + vcDn + " is now " + featureSetVal + " and deploymentType is "
                        + deploymentType);
            }

            int tmpCustomizingLimit = Util.getIntNVP(nvp, "vc-ICSysprepCustomizingLimit", 0);

            // Only positive values are taken, so once set the limit cannot drop back to 0 through
            // this setting; absence yields 0 and is ignored.
            if ((tmpCustomizingLimit != icSysprepCustomizingLimit) && (tmpCustomizingLimit > 0)) {
                icSysprepCustomizingLimit = tmpCustomizingLimit;
                log.debug("VirtualCenterDriver::" + vcDn + "::ICSysprepCustomizingLimit is now " +
                        icSysprepCustomizingLimit);
            }

            boolean tmpPersistPCIPassThruParams = Util.getBoolNVP(nvp, "vc-persistPCIPassThruParams", false);

            if (tmpPersistPCIPassThruParams != persistPCIPassThruParams) {
                persistPCIPassThruParams = tmpPersistPCIPassThruParams;
                log.debug("VirtualCenterDriver::" + vcDn + "::persistPCIPassThruParams is now "
                        + persistPCIPassThruParams);
            }

            // Assigned on every pass, so removing the attribute restores the default timeout.
            unprimeImageTimeout = Util.parseIntAttr(vcEntry,
                                                    "pae-UnpublishImageTimeoutMins",
                                                    NgvcHelper.DEF_UNPRIMING_TIMEOUT_MINS);

            processVsanSpecLdapUpdates(vcEntry, vcDn);
        } catch (NameNotFoundException e) {
            if (log.isDebugEnabled()) {
                log.debug("VC entry is no longer in LDAP: " + vcDn);
            }

            // The entry was removed, so the driver is cancelled; other naming and parse errors
            // only log and keep the previous settings.
            synchronized(dirtyPools) {
                cancelled = true;
                dirtyPools.notifyAll();
            }
            return;
        } catch (NamingException e) {
            log.error(e.getMessage(), e);
            return;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return;
        } finally {
            // Runs on every exit, including the early returns for a disabled or missing entry.
            Util.closeContext(context, false);
        }
    }



    // estimation of time it takes for one instant clone refresh or
    // push image operation
    // whether any auto-provisioning within pools should be done
    /**
     * Number of operations allowed per estimated operation time in
     * queryNotificationQueueForAdditionalSpace.
     */
 // limit for refit based on the size of the farm
     // whether the node is managing node
 // whether auto recovery should be disabled globally


    /**
     * Given a vc folder path like /myclonedvms/tomcatdev/ , checks the highest suffix of all vms in the folder,
     * and returns that value. Used to find where clone numbers should start from when creating new desktop vms
     * @param vmFolder
     * @param vmNamePrefix
     * @return the highest suffix found, or 0 if none
     */
    private int readPoolState(String vmFolder, String vmNamePrefix)
        throws VmException25 {
        int serverSuffix = 0;
        Set<String> vmList;

        vmList = fetchVmsInFolder(vmFolder);
        Pattern vmPrefixPattern;
        vmPrefixPattern = getVmPrefixPattern(vmNamePrefix);
        // Record the maximum suffix on any VM.
        if (vmPrefixPattern != null) {
            // With no pattern, or no matching names, the result stays 0.
            for (String vmName : vmList) {
                int testServerSuffix = 0;
                Matcher matcher = vmPrefixPattern.matcher(vmName);
                if (matcher.find()) {
                    // group(1) is parsed as an integer, so a pattern whose first group is not
                    // numeric throws NumberFormatException here.
                    testServerSuffix = new Integer(matcher.group(1));
                }

                serverSuffix = Math.max(testServerSuffix, serverSuffix);

            }
        }
        return serverSuffix;
    }

    private Set<String> fetchVmsInFolder(String folderPath) throws VmException25 {
        Set<String> vmList = new HashSet<String>();
        List<String> folderMoids = null;
        try {
            folderMoids = CachedFolder.getMoids(vcGuid);
            String folderMoid = null;
            // A trailing slash is stripped so the path can be compared exactly with getFullVcPath.
            // The first folder that matches wins.
            if (folderPath.endsWith("/")) {
                folderPath = folderPath.substring(0, folderPath.length()-1);
            }
            for (String moid : folderMoids) {
                try {
                    CachedFolder folder = CachedFolder.get(vcGuid, moid);
                    if (!folder.getFullVcPath().equals(folderPath)) continue;
                    folderMoid = moid;
                } catch (NotInCacheException e) {
                    // Folder no longer in cache
                    log.info("Folder "+moid+" no longer in cache.");
                    // A folder removed from the cache between listing and lookup is skipped; only
                    // a missing match fails.
                    continue;
                }
                break;
            }
            if (folderMoid == null) {
                throw new VmException25("Unable to find folder " + folderPath);
            }
            List<String> vmMoids = null;
            vmMoids = CachedVirtualMachine.getMoids(vcGuid);
            for (String moid : vmMoids) {
                try {
                    CachedVirtualMachine vm = CachedVirtualMachine.get(vcGuid, moid);
                    // Only VMs whose direct parent is the folder are counted; VMs in subfolders
                    // are not.
                    if (vm.getParentFolderMoid().equals(folderMoid)) {
                        vmList.add(vm.getName());
                    }
                } catch (NotInCacheException e) {
                    // VM no longer in cache
                    log.info("VM "+moid+" no longer in cache.");
                }
            }
        } catch (NotInCacheException e) {
            log.error("VC " + vcGuid + " missing from cache");
            throw new VmException25("VC " + vcGuid + " missing from cache");
        }
        return vmList;
    }


    /**
     * Minimum milliseconds between two "waiting for VcCache" warnings.
     */
    /**
     * Amount of time we delay from the time a pool is identified to be dirty to the time we actually run the propagation
     * code on it. This is done so we don't trigger a cascade of propagations when many changes are happening all at once.
     */


    /**
     * Supplement to dirtyPools to quickly test if pool is in list.
     */

    protected void addDirtyPool(PoolInformation pi) {
        synchronized (dirtyPools) {
            // Waiters only block without a timeout while the list is empty. Otherwise they are in
            // a timed wait on the head, so notifying only on the empty-to-non-empty change is
            // enough.
            boolean wasEmpty = dirtyPools.isEmpty();

            // Coalesces repeated events for a pool that is already queued. The pool keeps its
            // original insert time, so a busy pool is not delayed further by new events.
            if (dirtyPoolsMembers.contains(pi)) {
                // already scheduled for refresh, abandon
                if (log.isTraceEnabled()) {
                    log.trace("Pool already known to be dirty, coalescing request for propagation: "+pi.getName());
                }
                return;
            }

            dirtyPools.add(new Timed<PoolInformation>(pi));
            dirtyPoolsMembers.add(pi);
            if (wasEmpty) {
                dirtyPools.notifyAll();
            }
        }
    }

    protected PoolInformation getDirtyPool() throws InterruptedException {
        synchronized(dirtyPools) {
            while (dirtyPools.isEmpty() && !cancelled) {
                dirtyPools.wait();
            }
            while (!cancelled) {
                Timed<PoolInformation> tpi = dirtyPools.get(0);

                long waitTime = tpi.getWaitTime(PropagateNagleTime);
                // The head entry was inserted first and every entry has the same delay, so it
                // always becomes ready first. Waiting on the head alone is enough, and an entry
                // added behind it never needs to wake this thread early.
                if (waitTime > 0) {
                    // we need to wait more because of the nagle delay
                    dirtyPools.wait(waitTime);
                }
                else {
                    // While the cache is not active the head stays queued and is checked again
                    // after the wait, so no pool is dropped during an outage.
                    if (!VcCacheInformation.isVcCacheTaskActive(vcGuid)) {
                        long timeNow = TimeUtil.getElapsedTimeMillis();
                        // Throttles the warning to at most once per
                        // MINIMUM_TIME_BETWEEN_VCCACHE_NOT_READY_MESSAGE (one minute).
                        if (timeNow > (timeOfLastVcCacheNotReadyMessage + MINIMUM_TIME_BETWEEN_VCCACHE_NOT_READY_MESSAGE)) {
                            log.warn("Will delay propagation - waiting for VcCache for ("+vcGuid+") to become active");
                            timeOfLastVcCacheNotReadyMessage = TimeUtil.getElapsedTimeMillis();
                        }
                        dirtyPools.wait(PropagateNagleTime);

                    }
                    else {
                        // Reset so the next outage warns at once instead of waiting out the
                        // throttle window.
                        timeOfLastVcCacheNotReadyMessage = 0;
                        PoolInformation pi = tpi.getItem();
                        dirtyPools.remove(0);
                        // dirtyPools and dirtyPoolsMembers must change together under the
                        // dirtyPools monitor; a mismatch here is only logged.
                        if (!dirtyPoolsMembers.remove(pi)) {
                            if (log.isDebugEnabled()) {
                                log.debug("Problem: dirty pool membership set did not contain the pool we just removed: "+pi.getItemDn());
                            }
                        }
                        return pi;
                    }
                }
            }
        }
        // Reached only after cancellation; runPropagationLoop treats this exception as its signal
        // to stop.
        throw new InterruptedException("VCDriver cancelled");
    }

    protected void runPropagationLoop() {
        while (!cancelled) {
            try {
                PoolInformation pi = getDirtyPool();
                if (pi.getDesktopTracker()!= null) {
                    determineActions(pi);
                }
            }
            catch (InterruptedException ie) {
                if (log.isDebugEnabled()) {
                    log.debug ("Propagation loop interrupted... stopping");
                }
                return;
            }
        }
    }

    /**
     * The comparator returns 1 for equal logoff times, so VMs sharing a deadline are all kept
     * instead of being merged.
     */
    SortedSet<VmInformation> notifiedVms = Collections.synchronizedSortedSet(new TreeSet<VmInformation> (new Comparator<VmInformation>() {
    	/*
    	 * VMs with names are the same entry when their normalized DNs match;
    	 * otherwise entries are ordered by time for logoff.
    	 */
        @Override
        public int compare(VmInformation o1, VmInformation o2) {
            if(StringUtils.isNotBlank(o1.getName()) && StringUtils.isNotBlank(o2.getName()) && (o1.getNormalizedItemDn().equalsIgnoreCase(o2.getNormalizedItemDn()))){
                return 0;
            }else {
                long diff = o1.getTimeForLogoff()-o2.getTimeForLogoff();
                if (diff != 0) {
                    return Long.signum(diff);
                }

                // same logoff time: never report equal, so both entries are kept
                return 1;
            }
        }
    }));

    private static final int DISABLE_HPET_FROM_VM_VERSION = 8;
    private static final int DEFAULT_ALLOW_HPET_FROM_VM_VERSION = Integer.MAX_VALUE;
    private static final boolean DEFAULT_ALLOW_HPET = true;

    /**
     * This method helps in removing vms from notification queue when time to log off is ready.
     */
    protected void runLogoffNotificationLoop()  {
        int noOfRestarts = 0;
        int maxRetries = 10;
        long sleepBetweenRestarts = 60*1000;

        while (!cancelled) {
            try {
                // Collections.synchronizedSortedSet locks on the set itself, so this block shares
                // its lock. Iterating requires holding it, and wait/notify must use the same
                // object.
                synchronized(notifiedVms)
                {
                    // wait for entries.
                    while (notifiedVms.isEmpty() && !cancelled) {
                        notifiedVms.wait();
                    }

                    // The set is ordered by time for logoff, so notifiedVms.first() is the
                    // earliest deadline. Expired entries form a prefix of the iteration.
                    Iterator<VmInformation> iter = notifiedVms.iterator();
                    boolean logoffPastCurrentTime=false;
                    while (iter.hasNext()) {
                        VmInformation vmInfo = iter.next();
                        // Once one entry is not yet due, no later entry can be due either, so the
                        // expiry test is skipped for the rest of the pass. Those entries are only
                        // checked for having no sessions.
                        if (!logoffPastCurrentTime && TimeUtil.getElapsedTimeMillis() > vmInfo.getTimeForLogoff()) {
                            if (log.isDebugEnabled()) {
                                log.debug("VM "+vmInfo.getName()+" waited enough. Out of logoff notification queue. Extra time waited "+(TimeUtil.getElapsedTimeMillis()-vmInfo.getTimeForLogoff())/1000+" secs");
                            }

                            // Grace period is over: mark VMs with a scheduled operation or a pending auto-refresh policy for logoff
                            if (onManagingNode
                                    && ((vmInfo.localSviOperationStatus() == SVIConstants.SviOperationStatus.scheduled)
                                            || vmInfo.localSviPendingAutoRefreshPolicy() != null)) {
                                vmInfo.setMarkedForLogoff(true);
                                vmInfo.raiseSchedulingPriority();
                            }

                            vmInfo.setInNotificationQueue(false);
                            iter.remove();
                            continue;
                        }
                        // Reached only for entries that are not yet due. They leave the queue
                        // early only if they have no sessions.
                        logoffPastCurrentTime=true;

                        /*
                         * goal: obtain the next vm which has 0 sessions
                         */
                        if (vmInfo.isEmptyOrNoSessions()) {

							/*
                			 * A VM that is not alive but still powered on stays in the queue.
                			 */
                            if(!vmInfo.isAlive()){
                            	// A VM that has no sessions but is still powered on and not alive
                            	// stays queued until its deadline. If it is no longer in the
                            	// cache, it is dropped from the queue.
                            	try {
                            		CachedVirtualMachine vm = CachedVirtualMachine.get(vcGuid, vmInfo.getMoid());
								if(CachedVirtualMachine.PowerState.POWERED_ON.equals(vm.getRuntimePowerState())){
									continue;
								}
							} catch (NotInCacheException e) {
		                        log.debug("Removing VM {} from notification queue as it is no longer in vcenter", new Object[]{vmInfo.getName()});
								iter.remove();
								continue;
							}
                            } 
                            if (log.isDebugEnabled()) {
                                log.debug("VM "+vmInfo.getName()+" session logged off voluntarily. Out of logoff notification queue "+((vmInfo.getTimeForLogoff()-TimeUtil.getElapsedTimeMillis())/1000)+" secs before time");
                            }

                            // User has completed their session.
                            vmInfo.setMarkedForLogoff(false);

                            vmInfo.setInNotificationQueue(false);

                            if (onManagingNode
                                    && ((vmInfo.localSviOperationStatus() == SVIConstants.SviOperationStatus.scheduled)
                                    || vmInfo.localSviPendingAutoRefreshPolicy() != null)) {
                                vmInfo.raiseSchedulingPriority();       // Raise priority - NOT immediate run of processor
                            }

                            iter.remove();
                            continue;
                        }
                    }
                    // The timed wait releases the lock so addVmsToNotify can add entries. It also
                    // rescans every logoffNotificationPollDelay (30 s), because nothing signals
                    // when a deadline passes.
                    notifiedVms.wait(logoffNotificationPollDelay);
                }
            }
            catch (InterruptedException ie) {
                if (log.isDebugEnabled()) {
                    log.debug("Logoff Notification loop interrupted... stopping");
                }
                return;
            }
            // Keep the loop alive after unexpected errors, up to maxRetries restarts
            catch (Throwable t) {
                // noOfRestarts is never reset, so the loop survives at most maxRetries (10)
                // unexpected errors over its whole life. It sleeps 60 s after each one.
                if (noOfRestarts >= maxRetries )
                {
                    log.error("Unexpected error in logoff notification loop, Retried enough. Giving Up: "+t);
                    if (log.isDebugEnabled()) {
                        log.debug("Unexpected error in logoff notification  loop, Retried enough. Giving Up: "+t, t);
                    }
                    return;
                }

                log.warn("Unexpected error in logoff notification loop, ignoring: "+t);
                if (log.isDebugEnabled()) {
                    log.debug("Unexpected error in logoff notification  loop, ignoring: "+t, t);
                }

                try
                {
                    Thread.sleep(sleepBetweenRestarts);
                    noOfRestarts++;
                }
                catch (InterruptedException ie)
                {
                    return;
                }
            }

        }
    }

    /**
     * Add VMs to the queue of machines for which we are sending notifications.
     *
     * @param vmInfos
     * @param gracePeriod
     * @param logoffMsg
     */
    protected void addVmsToNotify(final List<VmInformation> vmInfos, long gracePeriod, final String logoffMsg){

        synchronized(notifiedVms){

            boolean wasEmpty = notifiedVms.isEmpty();

            // Every VM in one call gets the same deadline. The comparator keeps them as separate
            // entries unless they have names and matching normalized DNs.
            long timeForLogoff = TimeUtil.getElapsedTimeMillis() + gracePeriod;
            for(VmInformation vmInfo : vmInfos){
                vmInfo.setTimeForLogoff(timeForLogoff);
                vmInfo.setInNotificationQueue(true);
                // Only READY VMs in automated instant clone farms are moved to MAINTENANCE. If
                // that fails it is only logged, and the VM is still queued.
                if (vmInfo.getPoolInformation().getPoolType().isNgvcProvisioned()
                    && vmInfo.getPoolInformation().isAutomatedInstantCloneFarm()
                    && vmInfo.getVmState() == VM.VmState.READY) {
                    // Put the VM in MAINTENANCE state
                    try {
                        vmInfo.publishStateChange(VmInformation.VmState.MAINTENANCE);
                    } catch (Exception e) {
                        log.error("Failed to put VM "+vmInfo.getName()+" into maintenance mode");
                    }

                }
            }
            notifiedVms.addAll(vmInfos);

            //if the list was empty, we may be waiting to pull entries out, so signal them
            if(wasEmpty)
                notifiedVms.notifyAll();
        }

        // Message boxes are sent on a new thread per call, after the queue lock is released, so
        // the caller and the logoff loop never wait on session messaging.
        new Thread("SendNotificationThread-" + vcGuid) {
            @Override
            public void run() {

                for(VmInformation vmInfo : vmInfos){
                    String sessionId = vmInfo.getActiveSessionId();

                    //if there is no active session, don't do anything
                    if (sessionId == null)
                        continue;

                    log.debug("Sending logoff notification ({}) to {}", new Object[]{logoffMsg, vmInfo.getName()});
                    vmInfo.sendMessageBox(sessionId, logoffMsg, 25000);

                    try {
                        vmInfo.setSviPendingRefitQueuedToRunSoon(true);
                    }
                    catch (Exception e) {
                        if (log.isDebugEnabled()) {
                            log.debug("Unable to update refit queued information in LDAP for " + vmInfo.getName() + " .Ignoring.");
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * Estimates how many additional operations/refreshes limited by timeWindow, may be initiated
     * by looking at the current queue.
     * @param refitsScheduled other operations that potentially will go in the queue
     * @param operation
     * @param timeWindow
     * @return number of additional entries that may go in the queue
     */
    private int queryNotificationQueueForAdditionalSpace(int refitsScheduled, SVIConstants.SviOperation operation, long timeWindow) {
        long defaultOperationTime = 0;
        switch (operation) {
            case refresh:
                defaultOperationTime = timeToDoOneRefresh;
                break;
            case pushImage:
                defaultOperationTime = timeToDoOneRefresh/2;
                break;
            default:
                // do nothing
                break;
        }

        // Only refresh and pushImage have a time estimate; every other operation gets no extra
        // space.
        if (defaultOperationTime == 0) {
            // other operations are not estimated
            return 0;
        }

        long endTime = TimeUtil.getElapsedTimeMillis() + timeWindow;
        long timeSpanForQueuedOperations;
        int numOfQueuedOperations;
        synchronized(notifiedVms) {
            if (notifiedVms.isEmpty()) {
                // An empty queue returns the full vmAllRefitLimit, no matter what refitsScheduled
                // and timeWindow are.
                return vmAllRefitLimit;
            }
            timeSpanForQueuedOperations = endTime - notifiedVms.first().getTimeForLogoff();
            numOfQueuedOperations = notifiedVms.size()+refitsScheduled;
        }
        // Capacity is vmAllRefitLimit operations per estimated operation time, measured from the
        // earliest queued deadline to the end of the window. Example: a 240000 ms span with
        // refresh (120000 ms) and a limit of 12 gives 24. With 5 queued and 3 scheduled, 24 - 8 =
        // 16 more. pushImage uses half the time, so the same span allows twice as many.
        Double potentialOperationSize = ((double)timeSpanForQueuedOperations/defaultOperationTime)*vmAllRefitLimit;
        // Never negative; an over-full queue yields 0.
        return potentialOperationSize.intValue() > numOfQueuedOperations ? potentialOperationSize.intValue() - numOfQueuedOperations : 0;
    }

    public void onMachineEvent(MachineInformation machineInfo, PoolInformation poolInfo) {
        // don't queue pools while inactive
        if (temporarilyDisabled) {
            return;
        }
        else if (!dependenciesInitialized()) {
            return;
        }
        else {
            if (log.isDebugEnabled()) {
                log.debug("onMachineEvent: "+((machineInfo == null) ? "null" : machineInfo.getItemDn())+" in pool: "+((poolInfo==null) ? "null" : poolInfo.getItemDn()));
            }
            addDirtyPool(poolInfo);
        }
    }

    /**
     * Determines what actions have to be carried out in the pool.
     * @param poolInfo
     */
    private void determineActions(PoolInformation poolInfo) {
        int serverSuffix = -1;
        int totalVMsInPool;
        int maxVMs;

        // The read lock only covers the two counts. It is released before readPoolState, so the
        // folder scan in the cache runs without the pool lock.
        if (!poolInfo.lockForRead()) {
            log.fatal("Unable to lock pool " + poolInfo.getItemDn() + " for read");
            return;
        }
        try {
            totalVMsInPool = poolInfo.calculateTotalVMs();
            maxVMs = poolInfo.getVmMaximumCount();
        } finally {
            poolInfo.releaseReadLock();
        }

        // only read pool state for VC provisioned, not on-request pools that haven't hit the max size limit
        if ((maxVMs <= 0 || totalVMsInPool < maxVMs)
                && poolInfo.getPoolType().isVcProvisioned() && !poolInfo.getPoolType().isOnRequest()) {
            // serverSuffix stays -1 when the pool state is not read. Any failure here, including a
            // non-numeric suffix, marks the pool with a "config" error and skips this pass.
            try {
                serverSuffix = readPoolState(poolInfo.getVmFolder(), poolInfo.getVmNamePrefix());
            }
            catch (Exception e) {
                if (poolInfo.isProvisioningEnabled()) {
                    log.warn ("Could not determine naming suffix for VMs in pool "+poolInfo.getName()+", reason: "+e.getMessage());
                    log.debug(e, e);
                }
                poolInfo.setError("config");
                poolInfo.onCloneError(e, null);
                return;
            }
        }

        log.trace("About to lock VCDriver for write");

        // Lock order is driver write lock, then pool read lock, then pool write lock. Each is
        // released in its own finally block.
        if (!LockForWrite()) {
            return;
        }
        try {
            if (!DesktopTracker.getInstance().isInitialized) {
                return;
            }
            if (!isInitialized()) {
                return;
            }

            if (!poolInfo.lockForRead()) {
                log.fatal("Unable to lock pool " + poolInfo.getItemDn() + " for read");
                return;
            }

            try {
                // Deletions are decided before any other change. A disabled pool uses a ratio of
                // 1.0; otherwise icDelProvRatio (0.5) is used.
                resubmitRequiredOperations();
                // Deletions are determined before the other operations
                determineDeletingChanges(poolInfo, (poolInfo.isDisabled() ? 1.0 : icDelProvRatio));
            }catch (Exception e) {
                // log and stop instead of rethrowing
                log.debug("Unexpected error in determineActions: "+e, e);
                return;
            } finally {
                poolInfo.releaseReadLock();
            }

            if (!poolInfo.lockForWrite()) {
                log.fatal("Unable to lock pool " + poolInfo.getItemDn() + " for write");
                return;
            }

            try {
                // only process pool if it's completely initialized
                if (!poolInfo.isConsistent()) {
                    if (log.isDebugEnabled()) {
                        log.debug("Pool Info currently inconsistent, skipping determineActions for pool: "+poolInfo.getItemDn());
                    }
                    return;
                }

                PoolInformation.PoolStats stats = poolInfo.buildStats();
                int vmMaximumCount = poolInfo.getVmMaximumCount();
                int vmMinimumCount = poolInfo.getVmMinimumCount();
                int vmHeadroomCount = poolInfo.getVmHeadroomCount();
                String poolDn = poolInfo.getItemDn();
                if (log.isDebugEnabled()) {
                    log.debug("Determine actions for "+poolDn+": stats="+stats.toMap()+", vmMaximumCount="+vmMaximumCount+", vmMinimumCount="+vmMinimumCount+", vmHeadroomCount="+vmHeadroomCount);
                }

                determineImageOperations(poolInfo);

                determineRecoveryOperations(poolInfo, stats);

                // Image and recovery operations above still run while temporarily disabled; only
                // power, provisioning and scheduled operations are skipped.
                if (temporarilyDisabled) {
                    if (log.isDebugEnabled()) {
                        String msg = ", skipping determineActions for pool: "+poolInfo.getItemDn();
                        log.debug("Temporarily disabled" + msg);
                    }
                    return; // skip provisioning
                }

                int headroomVMsToClone =  determinePowerChanges(poolInfo, poolDn, vmHeadroomCount, stats);
                serverSuffix = determineProvisioningWithUdd(poolInfo, serverSuffix);
                determineProvisioningChanges(poolInfo, headroomVMsToClone, poolDn, vmMinimumCount, vmMaximumCount, serverSuffix, stats);
                // Process any scheduled operations remaining
                determineScheduledOperations(poolInfo, stats);

                // For NGVC provisioned pools, deletions are determined a second time at ratio 1.0,
                // after provisioning has run.
                if (poolInfo.getPoolType().isNgvcProvisioned()) {
                    determineDeletingChanges(poolInfo, 1.0);
                }

            }catch (Exception e) {
                // log and stop instead of rethrowing
                log.debug("Unexpected error in determineActions: "+e, e);
                return;
            } finally {
                poolInfo.releaseWriteLock();
            }
        } finally {
            ReleaseWriteLock();
        }
    }

    /**
     * Recovery is done for pools with error VMs:
     * (1) always when the pool is marked for deletion
     * (2) otherwise only for enabled VC provisioned pools with recovery enabled
     * @param poolInfo
     * @param stats
     * @return whether recovery should run for the pool
     */
    private boolean isPoolEligibleForRecovery(PoolInformation poolInfo,
            PoolInformation.PoolStats stats) {
        int errorCount = stats.getErrorVMs();
        if (errorCount == 0) {
            if (log.isTraceEnabled()) {
                log.trace("Pool "+poolInfo.getName()+" recovery: no error VMs found");
            }
            return false;
        }

        if (log.isDebugEnabled()) {
            log.debug("Pool "+poolInfo.getName()+" recovery: "+errorCount+" error VMs found");
        }

        // Pool deletion comes before the disabled, pool type and recovery setting checks, so a
        // pool being deleted always has its error VMs handled.
        if (poolInfo.getMarkedForDelete()) {
            if (errorCount != 0) {
                if (log.isDebugEnabled()) {
                    log.debug("Deleting error VMs in pool "+poolInfo.getName()+" due to pool deletion");
                }
            }
            return true;
        }

        if (temporarilyDisabled || poolInfo.isDisabled()) {
            if (log.isDebugEnabled()) {
                String msg = ", skipping determineActions for pool: "+poolInfo.getItemDn();
                if (temporarilyDisabled) {
                    log.debug("Temporarily disabled" + msg);
                }
                else if (poolInfo.isDisabled()){
                    log.debug("Pool is disabled" + msg);
                }
            }
            return false; // skip recovery
        }

        if (!poolInfo.getPoolType().isVcProvisioned()) {
            if (errorCount != 0) {
                if (log.isDebugEnabled()) {
                    log.debug("Skipping recovery for pool "+poolInfo.getName()+" due to pool type");
                }
            }
            return false;
        }
        if (autoRecoveryDisabledGlobal) {
            if(log.isDebugEnabled()){
                log.debug("Skipping recovery for pool as recovery is disabled globally.");
            }
            return false;
         }
            if (poolInfo.isRecoveryDisabled()) {
          if(log.isDebugEnabled()){
            log.debug("Skipping recovery for pool "+poolInfo.getName()+" as recovery is disabled.");
            }
          return false;
        }
        return true;
    }





    /**
     * A value of 0 or less turns off the limit on concurrent power operations across pools.
     */

    /* state */

    /*
     * Class which can be attached to pending operations to halt further recovery operations
     * until the current recovery operation has finished.
     */


    /*
     * Determine image operations for a given pool
     */
    private void determineImageOperations(final PoolInformation poolInfo)
    {
        // Pools that are not NGVC-provisioned get no image operations at all; everything below,
        // including current-image handling, is NGVC-only.
        if (poolInfo.getPoolType().isNgvcProvisioned()) {

                // The pool's NGVC operation must be non-null; only its type may be null, meaning
                // no operation is pending.
                DesktopPool.NgvcOperation operation = poolInfo.getNgvcOperation();
                DesktopPool.NgvcOperationType ngvcOperationType = operation.getOperationType();

            /* Retry if the ngvc operation has been stuck for 10 mins more
             * than the Publish timeout.
             */
            if (ngvcOperationType == null) {
                    // The pool is marked for deletion but no operation is pending:
                    // bring it into the final unpublish op.
                if (poolInfo.getMarkedForDelete()) {
                    poolInfo.scheduledFinalUnpublishNgvcOperation();
                        poolInfo.updateCurrentImageState(DesktopPool.ImageState.PENDING_UNPUBLISH);

                }
            } else {
                Date scheduledTime = operation.getOperationSchedule();

                // Timeout in int milliseconds with a 10-minute margin over the publish timeout.
                // For example, a 30-minute publish timeout gives (30 + 10) * 60 * 1000 = 2,400,000
                // ms.
                int ngvcImageOpTimeout = (GetPoolManager().getPublishImageTimeoutMins() + 10) *
                                         60 * 1000;

                if (scheduledTime != null && (System.currentTimeMillis() - scheduledTime.getTime() > ngvcImageOpTimeout)) {
                    log.error(ngvcOperationType + " on PendingImage=" + poolInfo.getPendingImage()
                        + "and CurrentImage" + poolInfo.getCurrentImage()
                        + " timed out. Operation started at " + scheduledTime);

                    switch (ngvcOperationType) {
                        case NgvcFinalUnpublish:

                            int retryCount = poolInfo.getNgvcFinalUnpublishRetryCount();
                            // Allows three retries: the count logged is the value before the
                            // increment, so the retries log 0, 1 and 2.
                            if (retryCount < 3) {
                                poolInfo.incrementNgvcFinalUnpublishRetryCount();
                                log.info("Retrying " + ngvcOperationType + " on image " + poolInfo.getCurrentImage()
                                        + " . RetryCount=" + retryCount);
                                poolInfo.scheduledFinalUnpublishNgvcOperation();
                                poolInfo.updateCurrentImageState(DesktopPool.ImageState.PENDING_UNPUBLISH);
                            } else {
                                log.warn("Giving up on  " + ngvcOperationType + " on image " + poolInfo.getCurrentImage()
                                        + ". Clearing ldap entries and removing pool " + poolInfo.getName());
                                // Ignore time out on final unpublish and clear the image held for deletion.
                                poolInfo.clearImageForDeletion();
                                poolInfo.removeVm(null);
                            }
                            break;

                        case InitialPublish:

                            /* End publish operation with failure and set image to failed state. */
                            NgvcHelper.unprimePendingImage(this, poolInfo);
                            poolInfo.updatePendingImageState(DesktopPool.ImageState.FAILED);
                            poolInfo.resetScheduledNgvcOperation(true);
                            {
                              String message = "Initial publish timed out"; 
                               poolInfo.onCloneError(new ClonePrepFault(message), message);
                            }
                            break;

                        case SchedulePushImage:
                        case RecurringSchedulePushImage:
                        case CancelScheduledPushImage:
                        case InfrastructureChange:
                         // If the pending parent image is READY, then no further retries
                         // are needed. Otherwise, we reset the operations on the pending image.
                            boolean noForcePublishRetry =
                              (poolInfo.getPendingImage().getParentImageState() == DesktopPool.ImageState.READY) ? true : false;

                            if (noForcePublishRetry == false) {
                               NgvcHelper.unprimePendingImage(this, poolInfo);

                               poolInfo.updatePendingImageState(DesktopPool.ImageState.FAILED);
                               poolInfo.resetScheduledNgvcOperation(false);
                            }

                        // The four push-related cases fall through into default. default only
                        // breaks today, so anything added to default would also run for them.
                        default:
                            break;
                    }
                }
            }

            /*
             * Handle the pending image state
             */
            DesktopPool.ImageState pendingImageState = poolInfo.getPendingImage().getParentImageState();
            if (pendingImageState != null) {
                // States other than those listed, including FAILED, start nothing on this pass.
                switch (pendingImageState) {
                    case PENDING_PUBLISH:

                        /* Skip the publish if the pool is marked for deletion */
                        if (poolInfo.getMarkedForDelete()) {
                            log.trace("Skipping {} on {} since the pool {} is marked for deletion.",
                                    new Object[] {ngvcOperationType, poolInfo.getPendingImage(),
                                    poolInfo.getName()});

                            /* Schedule the final unpublish instead */
                            poolInfo.scheduledFinalUnpublishNgvcOperation();

                                poolInfo.updateCurrentImageState(DesktopPool.ImageState.PENDING_UNPUBLISH);
                            // Leaves the switch, so no publish is started for a pool being
                            // deleted.
                            break;
                        }

                        initiatePublishIfNeeded(poolInfo);
                        break;

                    case READY:
                    // READY_HELD starts a push just as READY does; the held case is told apart
                    // inside initiatePushIfNeeded.
                    case READY_HELD: /* can be in READY_HELD image state now, but treat as !FAILED */
                        initiatePushIfNeeded(poolInfo);
                        break;

                    default:
                    break;
            }
        } else {
            initiateRecurringMaintenanceIfNeeded(poolInfo);
        }

            /*
             * Handle the current image state
             */
            DesktopPool.ImageState currentImageState = poolInfo.getCurrentImage().getParentImageState();
            if (currentImageState != null) {
            switch (currentImageState) {
                case PENDING_UNPUBLISH:
                    /* start final unpublish on the CurrentImage */
                    NgvcFinalUnpublishPO.start(this, poolInfo, false);
                    break;
                    default:
                        break;
                }
            }
        }
    }

    /*
     * Determine whether publish of a pending image is needed or not.
     */
    private void initiatePublishIfNeeded(PoolInformation poolInfo) {

        DesktopPool.NgvcOperation operation = poolInfo.getNgvcOperation();
        DesktopPool.NgvcOperationType ngvcOperationType = operation.getOperationType();

        if (ngvcOperationType != null) {
            switch (ngvcOperationType) {

                case InitialPublish:
                case SchedulePushImage:
                case RecurringSchedulePushImage:
                case InfrastructureChange:
                    NgvcPublishImagePO.start(this, poolInfo, false, ngvcOperationType);
                    break;

                case CancelScheduledPushImage:
                    /* Cancel the scheduled publish of the pending image. */
                    if (log.isDebugEnabled()) {
                        log.debug("Checking if cancel scheduled Image publish can proceed");
                    }
                    NgvcCancelPublishImagePO.start(this, poolInfo, false);
                    break;

                default:
                    break;
            }
        }
    }

    /*
     * Determine whether push of a pending image is needed or not.
     * A scheduled push waits until the operation's scheduled time.
     */
    private void initiatePushIfNeeded(PoolInformation poolInfo) {

        DesktopPool.NgvcOperation operation = poolInfo.getNgvcOperation();
        Date currentTime = new Date();
        if (operation.getOperationType() != null) {
            switch (operation.getOperationType()) {

                case SchedulePushImage:
                case RecurringSchedulePushImage:
                    Date scheduledTime = operation.getOperationSchedule();
                    // A push with no schedule runs at once; only a schedule strictly in the future
                    // delays it.
                    if (scheduledTime != null && scheduledTime.after(currentTime)) {
                        if (log.isTraceEnabled()) {
                            log.trace("Image push in the future. Skipping.");
                        }
                        break;
                    }

                    // A held pending parent image takes the selective push path instead of the
                    // normal push.
                    if (operation.isPendingParentImageHeld()) {
                        SelectivePushImagePO.start(this, poolInfo, false);
                    } else {
                        NgvcPushImagePO.start(this, poolInfo, false);
                    }
                    break;

                case CancelScheduledPushImage:
                    if (log.isDebugEnabled()) {
                        log.debug("Trying to cancel an already published Image for a scheduled push.");
                    }
                    NgvcCancelPublishImagePO.start(this, poolInfo, false);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Starts the recurring push only for a RecurringSchedulePushImage operation. A missing
     * schedule is first computed, and the push starts on a later pass once that time is reached.
     */
    private void initiateRecurringMaintenanceIfNeeded(PoolInformation poolInfo) {

        DesktopPool.NgvcOperation operation = poolInfo.getNgvcOperation();
        DesktopPool.NgvcOperationType ngvcOperationType = operation.getOperationType();
        if (ngvcOperationType == null ||
            (ngvcOperationType != DesktopPool.NgvcOperationType.RecurringSchedulePushImage)) {
            if (log.isTraceEnabled()) {
                log.trace("Recurring maintenance not configured for " + poolInfo.getName());
            }
            return;
        }

        Date currentTime = new Date();

        Date scheduledTime = operation.getOperationSchedule();

        if (scheduledTime == null) {
            NgvcHelper.updateNextRecurringMaintenanceTime(poolInfo);
        } else if (scheduledTime.after(currentTime)) {

                boolean traceEnabled = log.isTraceEnabled();
                if (traceEnabled) {
                    log.trace("Next recurring maintenance for " + poolInfo.getName() +  " planned for " +
                        scheduledTime + ", skipping for now.");
                }
        } else {

            log.info("Starting recurring maintenance on " + poolInfo.getName() + " planned for " + scheduledTime);
            // Reached when the scheduled time is now or already past.
            NgvcRecurringPushImagePO.start(this, poolInfo, true);
        }
    }

    /*
     * Determine whether any recovery operations are required for a given pool
     */
    private void determineRecoveryOperations(final PoolInformation poolInfo, PoolInformation.PoolStats stats)
    {
        int recoveredCount = stats.getRecentlyRecoveredVMs();

        // The completion pass runs before the VC service check, so finished recoveries are still
        // recorded while the VC is down.
        if (recoveredCount == 0) {

            if (log.isTraceEnabled()) {
                log.trace("Pool " + poolInfo.getName() + ": no recovered VMs found");
            }

        } else {

            for (final VmInformation vm : poolInfo.getVms()) {

                if (vm.isRecoveryComplete()) {

                    vm.setRecoverySucceeded();

                    /*
                     * It is possible to go from DELETING -> ERROR -> STABLE
                     * If this occurs, don't report a recovery event that may mislead.
                     */
                    if (vm.getState() != VmInformation.VmState.DELETING) {
                        vm.logRecoveryEvent(EventType.BROKER_PROVISIONING_RECOVERY_COMPLETE);
                    }

                    if (log.isDebugEnabled()) {
                        log.debug("Pool " + poolInfo.getName() + ": recovery complete for " + vm.getName() +
                                " (state=" + vm.getState().toString() + ")");
                    }
                }
            }
        }

        /*
         * Skip the rest of the recovery handling if the VC service is not up.
         */
        if (vcServiceStatusListener != null && !(vcServiceStatusListener.isVCServiceUp())) {
            if (log.isDebugEnabled()) {
                log.debug("Skipping auto-recovery since the VC " + vcDn + " is not up.");
            }
            return;
        }

        /*
         * Skip recovery if pool disabled for auto-recovery
         */
        if (!isPoolEligibleForRecovery(poolInfo, stats)) {
            return;
        }

        /*
         * Recover any VMs that are in an error state or have cloning errors
         */
        boolean isFloatingNgvcPool = poolInfo.isFloatingNgvcPool();
        boolean isNgvcPool = poolInfo.getPoolType().isNgvcProvisioned();
        int recoveryFailedCount = 0;

        for (final VmInformation vm : poolInfo.getVms()) {

            // Only VMs in error or with a cloning error are considered. The else-if order below
            // decides which condition wins, so reordering changes behaviour.
            if (!vm.isInError() && !vm.isCloningError()) {
                continue;
            }

            /* All further recovery actions terminate once recovery has failed */
            if (vm.isRecoveryFailed()) {

                if (log.isTraceEnabled()) {
                    log.trace("Pool " + poolInfo.getName() + " recovery: recovery already failed for " +
                        vm.getName());
                }
                // Counts only VMs marked failed on earlier passes; those marked failed in this
                // pass are not included.
                recoveryFailedCount++;

            } else if (StringUtils.isEmpty(vm.getMoid()) && !isNgvcPool) {

                /*
                 * A VM without a MOID cannot be recovered outside of NGVC pools.
                 */
                vm.setRecoveryFailed();

                if (log.isDebugEnabled()) {
                    log.debug("Pool " + poolInfo.getName() + ": unable to recover " +
                        vm.getName() + " as MOID is null");
                }

            } else if (vm.isInTransition()) {

                if (log.isDebugEnabled()) {
                    log.debug("Pool " + poolInfo.getName() + " recovery: waiting on current operation for " +
                            vm.getName());
                }
                // Once VM is not in transition, we will attempt recovery a little further down.

            } else if (vm.isBusy()) {

                 if (log.isDebugEnabled()) {
                    log.debug("Pool " + poolInfo.getName() + " recovery: waiting for session to disconnect for " +
                            vm.getName());
                 }
                // Once user session is disconnected, the VM will no longer be considered busy.
                // Then attempt recovery.

            } else if ((vm.getRecoveryCount() >= 0) && (vm.getRecoveryActionDurSecs() < 900)) {

                if (log.isDebugEnabled()) {
                    log.debug("Pool " + poolInfo.getName() + " recovery: waiting for result of recovery action for " +
                        vm.getName());
                }

            } else if (vm.getRecoveryTotalDurSecs() > 10800) {

                /* Recovery has been ongoing without success for quite some time */
                vm.setRecoveryFailed();
                vm.logRecoveryEvent(EventType.BROKER_PROVISIONING_RECOVERY_FAILED);

                log.error("Pool " + poolInfo.getName() + " recovery: all recovery attempts failed for " + vm.getName());

            /*
             * Don't attempt to recover a VM in error state that is dirty for new sessions,
             * if the pool setting does not allow re-cycling of dirty VMs.
             */
            } else if ( (vm.getState() == VmInformation.VmState.ERROR) &&
                        vm.isDirtyForNewSessions() &&
                        (poolInfo.getVmDirtyPolicy() == 0) &&
                        !isFloatingNgvcPool) {

                if (log.isDebugEnabled()) {
                    log.debug("Pool " + poolInfo.getName() + " recovery: no recovery for  " + vm.getName() + 
                            " which is marked as dirty for new sessions");
                }

            } else {

                // An exception is logged per VM and the loop goes on with the remaining VMs.
                try {

                    /*
                     * Attempt recovery action, since none of the above apply.
                     */

                    /* Mark the start of recovery for this VM */
                    if (vm.getRecoveryCount() == -1) {
                        // Done once per recovery run, so the start event is logged only for the
                        // first action.
                        vm.setRecoveryStarted();
                        vm.logRecoveryEvent(EventType.BROKER_PROVISIONING_RECOVERY_START);
                        if (log.isDebugEnabled()) {
                            log.debug("Pool " + poolInfo.getName() + ": beginning recovery for " +
                                vm.getName());
                        }
                    }

                    // NGVC pools always resync, even for cloning errors.
                    if (isNgvcPool) {
                        /* For NGVC pools, we try a resync */
                        recoverResyncErrorVm(vm, poolInfo);

                    } else if (vm.isCloningError() ||
                            (vm.isInError() && vm.getSviOperationStatus() == SVIConstants.SviOperationStatus.fault)) {

                        recoverCloningErrorVm(vm, poolInfo);

                    } else if (vm.isInError()) {

                        recoverErrorVm(vm, poolInfo);
                    }

                } catch (Exception e) {

                    /* Log an exception during the recovery attempt */
                    String msg = "Pool " + poolInfo.getName() + " recovery: exception during recovery of " +
                        vm.getName();
                    log.error(msg + ": " + e);
                    if (log.isDebugEnabled()) {
                        log.debug(msg, e);
                    }
                }
            }
        }

        if (recoveryFailedCount > 0 && log.isDebugEnabled()) {

            log.debug("Pool " + poolInfo.getName() + " recovery: " + recoveryFailedCount +
                " error VMs have exceeded maximum recovery time and will require manual cleanup.");
        }
    }

    /**
     * Deletion of a pool marked for delete overrides both assignment and disabled provisioning.
     */
    private boolean isVmEligibleForDeletion(VmInformation vm, PoolInformation poolInfo)
    {
        if (poolInfo.getMarkedForDelete()) {
            return true;
        }

        /* Is the VM assigned to a user ? */
        if (vm.isAssigned()) {
            return false;
        }

        /* Does the pool have provisioning disabled ? */
        if (!poolInfo.isProvisioningEnabled()) {
            return false;
        }

        return true;
    }

    private void recoverVmRestart(VmInformation vm, PoolInformation poolInfo)
    {
        if (log.isDebugEnabled()) {

            String vmStateMsg = " (state=" + vm.getState().toString() +
                ", recoveryCount=" + vm.getRecoveryCount() + ")";

            log.debug("Pool " + poolInfo.getName() + " recovery: attempting to reboot " +
                vm.getName() + vmStateMsg);
        }
        PendingOperation.ReStartVm(this, poolInfo, vm, true, false,
                new VmRecoveryOpMonitor(vm, EventType.BROKER_PROVISIONING_RECOVERY_VM_RESTART));
    }

    private void recoverVmDelete(VmInformation vm, PoolInformation poolInfo)
    {
        if (log.isDebugEnabled()) {

            String vmStateMsg = " (state=" + vm.getState().toString() +
                ", recoveryCount=" + vm.getRecoveryCount() + ")";

            log.debug("Pool " + poolInfo.getName() + " recovery: attempting to delete " +
                vm.getName() + vmStateMsg);
        }
        PendingOperation.DeleteVm(this, poolInfo, vm, false,
                new VmRecoveryOpMonitor(vm, EventType.BROKER_PROVISIONING_RECOVERY_VM_DELETE));
    }

    private void recoverVmResync(VmInformation vm, PoolInformation poolInfo)
    {
        if (log.isDebugEnabled()) {

            String vmStateMsg = " (state=" + vm.getState().toString() +
                ", recoveryCount=" + vm.getRecoveryCount() + ")";

            log.debug("Pool " + poolInfo.getName() + " recovery: attempting to resync " +
                vm.getName() + vmStateMsg);
        }
        PendingOperation.ResyncVm(this, poolInfo, vm, false,
                new VmRecoveryOpMonitor(vm, EventType.BROKER_PROVISIONING_RECOVERY_VM_RESYNC));
    }

    /**
     * Resync is tried at recovery counts 0 and 1; from 2 on the VM is marked failed.
     */
    private void recoverResyncErrorVm(VmInformation vm, PoolInformation poolInfo)
    {
        /* If pool is marked for deletion, use the recovery count for pool deletion. */
        if (poolInfo.getMarkedForDelete()) {
            vm.setRecoveryCountForPoolDeletion();
        }

        if (vm.getRecoveryCount() < 2) {
            recoverVmResync(vm, poolInfo);
        } else {
            vm.setRecoveryFailed();
            log.error("Pool " + poolInfo.getName() + " recovery: recovery failed for " +
                    vm.getName() + "(resync inappropriate for this VM)");
        }
    }

    /*
     * VM recovery plan:
     *
     * 1. attempt up to three recovery reboots.
     *
     * 2. then delete the VM if it is eligible for deletion, otherwise reboot
     * again; once reboots are used up and deletion is not possible, give up.
     */
    private void recoverErrorVm(VmInformation vm, PoolInformation poolInfo)
    {
        /* If pool is marked for deletion, use the recovery count for pool deletion. */
        if (poolInfo.getMarkedForDelete()) {
            vm.setRecoveryCountForPoolDeletion();
        }

        // The recovery count goes up once per finished recovery operation, whether it succeeded or
        // not. Counts 0-2 reboot. Counts 3-4 delete, or reboot if deletion is not allowed. From 5
        // on, delete or give up. An assigned VM therefore gets five reboots before it is marked
        // failed.
        switch (vm.getRecoveryCount()) {

            case 0:
                recoverVmRestart(vm, poolInfo);
                break;

            case 1:
                recoverVmRestart(vm, poolInfo);
                break;

            case 2:
                recoverVmRestart(vm, poolInfo);
                break;

            case 3:
            case 4:
                if (isVmEligibleForDeletion(vm, poolInfo))
                {
                    recoverVmDelete(vm, poolInfo);
                }
                else
                {
                    recoverVmRestart(vm, poolInfo);
                }
                break;

            default:
                if (isVmEligibleForDeletion(vm, poolInfo))
                {
                    recoverVmDelete(vm, poolInfo);
                }
                else
                {
                    vm.setRecoveryFailed();
                    log.error("Pool " + poolInfo.getName() + " recovery: all recovery attempts failed for " +
                            vm.getName() + "(deletion inappropriate for this VM)");
                }
                break;
        }
    }

    /**
     * Cloning errors are never rebooted: either the VM is deleted or recovery fails at once.
     */
    private void recoverCloningErrorVm(VmInformation vm, PoolInformation poolInfo)
    {
        if (isVmEligibleForDeletion(vm, poolInfo))
        {
            recoverVmDelete(vm, poolInfo);
        }
        else
        {
            vm.setRecoveryFailed();
            log.error("Pool " + poolInfo.getName() + " recovery: recovery failed for " +
                    vm.getName() + "(deletion inappropriate for this VM)");
        }
    }

    /*
     * Determine any VM power changes required for the given pool.
     */
    private int determinePowerChanges(PoolInformation poolInfo, String poolDn, int vmHeadroomCount, PoolInformation.PoolStats stats)
    {
        // The policy name is matched ignoring case. This block runs before the manual-pool check,
        // so individual manual pools still get their VMs started.
        if (poolInfo.getVmPowerPolicy().equalsIgnoreCase("alwayson") &&
                (stats.getPoweredOffVMs() + stats.getSuspendedVMs()) > 0) {
            // power on any VM that is powered off or suspended
            int numberLeftToStart = stats.getPoweredOffVMs() + stats.getSuspendedVMs();
            log.debug(poolDn + "::Control path is policyAlwaysOn-start, attempting to start " + numberLeftToStart);

            if (vmPowerLimit > 0) {
                // Capped by the global limit minus outstanding starts in all pools (null). With
                // the default 50 and 45 outstanding, at most 5 start. A negative result starts
                // none.
                numberLeftToStart = Math.min(numberLeftToStart, vmPowerLimit - pendingOperationSet.outstandingStarts(null));
                if (log.isTraceEnabled()) {
                    log.trace("After power op limiting: " + numberLeftToStart);
                }
            }

            for (VmInformation vm : poolInfo.getVms()) {

                if (numberLeftToStart <= 0) {
                    break;
                }

                // Only ready, powered-off VMs are started, and these starts are not included in
                // the returned count.
                if (!vm.isReady() || vm.isPoweredOn()) {
                    continue;
                }

                // Skip VMs that already have a pending operation
                if (pendingOperationSet.isInSet(vm.getVmPath())) {
                    continue;
                }

                StartVmPO.start(this, poolInfo, vm, false, false);
                numberLeftToStart--;
            }
        }

        /*
         * If this is an individual, manual pool, don't start or stop VMs.
         *
         * These pools will manage their own power state.
         */
        if (poolInfo.isIndividualManualPool()) {
            // The headroom logic below is skipped; an alwayson start above still happens.
            return 0;
        }

        /*
         * Manage powered-on VMs to provide the required headroom.
         */

        int outstandingStops = pendingOperationSet.outstandingStops(poolInfo);

        /* zombie VMs are counted as available */
        int availableCount = stats.getAvailableCount() + stats.getZombieCount();

        /* 
         * if available VMs count is greater than headroom, then stop any extra available VMs
         */
        if (vmHeadroomCount > 0 && availableCount > vmHeadroomCount) {

            log.debug(poolDn + "::Control path is vmHeadroomCount-stop as availableVMs(" + availableCount + ") > vmHeadroomCount(" + vmHeadroomCount + ")");

            // For example, headroom 5, 8 available and 2 outstanding stops leave 1 to stop. This
            // is further capped by the limit minus all outstanding power operations.
            int numberToStop = availableCount - vmHeadroomCount;

            if (log.isTraceEnabled()) {
                log.trace("Initial number to stop: " + numberToStop);
            }

            // Account for any already outstanding stops on this pool:
            numberToStop -= outstandingStops;
            if (log.isTraceEnabled()) {
                log.trace("After outstanding stops: " + numberToStop);
            }

            // Account for any pool-level limiting (ie, by all outstanding power operations
            // across pools)
            if (vmPowerLimit > 0) {
                numberToStop = Math.min(numberToStop, vmPowerLimit - pendingOperationSet.outstandingPowerOps(null));
                if (log.isTraceEnabled()) {
                    log.trace("After power limiting: " + numberToStop);
                }
            }

            if (numberToStop > 0) {
                stopVMs(poolInfo, numberToStop, poolInfo.getVmPowerPolicy());
            }
        }

        /* 
         * if available VMs count is less than headroom, then start required additional VMs
         */
        if (vmHeadroomCount > 0 && availableCount < vmHeadroomCount) {

            log.debug(poolDn + "::Control path is vmHeadroomCount-start as availableVMs(" + stats.getAvailableCount() + ") < vmHeadroomCount(" + vmHeadroomCount + ")");

            // For example, headroom 5, 2 available and 1 outstanding start leave 2 to start,
            // subject to the same global cap.
            int numberToStart = vmHeadroomCount - availableCount;

            if (log.isTraceEnabled()) {
                log.trace("Initial number to start: " + numberToStart);
            }
            // Account for any already outstanding starts on this pool:
            numberToStart -= pendingOperationSet.outstandingStarts(poolInfo);
            if (log.isTraceEnabled()) {
                log.trace("After outstanding starts: " + numberToStart);
            }

            // Account for any pool-level limiting (ie, by all outstanding power operations
            // across pools)
            if (vmPowerLimit > 0) {
                numberToStart = Math.min(numberToStart,
                        vmPowerLimit - pendingOperationSet.outstandingPowerOps(null));
            }
            if (log.isTraceEnabled()) {
                log.trace("After power limiting: " + numberToStart);
            }

            if (numberToStart > 0) {
                // Only VM starts for headroom are reported back to the caller; otherwise 0 is
                // returned.
                return startVMs(poolInfo, numberToStart);
            }
        }
        
        return 0;
    }





   /**
    * Checked while probing VM names, so setting it ends allocation with an InterruptedException.
    */
   // True if we are terminating.

   /**
    * Controls the max number of parallel provisioning operations.
    */

   /**
    * Controls the max number of parallel provisioning operations for ngvc
    * pools.
    */

   /**
    * Controls the max number of parallel power operations.
    */

   /**
    * This is the source of every outstanding-operation count used for limits here. It is also used
    * to skip VMs that already have an operation pending.
    */

   /**
    * Clones the VMs of a persistent NGVC pool with a persistent disk spec that are awaiting
    * creation and not in transition. It returns the advanced suffix so later cloning keeps
    * numbering from it.
    */
   private int determineProvisioningWithUdd(PoolInformation poolInfo,
      int serverSuffix) {

      // clone the VMs of a persistent ngvc pool that are waiting to be created
      if (poolInfo.isPersistentNgvcPool()
         && poolInfo.getPersistentDiskSpec() != null) {
         for (VmInformation vmInfo : poolInfo.getVms()) {
            if (!vmInfo.isInTransition()) {
               if (vmInfo.localSviOperationStatus() == SVIConstants.SviOperationStatus.create) {
                  // stop once there is no capacity left for NGVC clones

                  if (!hasCapacity("CloningNGVC")) {
                     break;
                  }

                  serverSuffix = cloneVm(poolInfo, serverSuffix,
                     vmInfo.getNormalizedItemDn(), vmInfo.getName(),
                     vmInfo.getVmPath(), vmInfo);
               }
            }
         }
      }
      return serverSuffix;
   }

   private void determineProvisioningChanges(PoolInformation poolInfo,
      int headroomVMsToClone, String poolDn, int vmMinimumCount,
      int vmMaximumCount, int serverSuffix, PoolInformation.PoolStats stats) {

      // For each VM we've just finished customizing, see if there is ramp
      // capacity to start it. Looping over all VMs doesn't necessarily mean
      // that the state will be completely converged on what is desired in this
      // iteration, but at least we are guaranteed with a good chance that it
      // will be eventually.

      if (stats.getCustomizingVMs() > 0) {
         // Customizing VMs are still started while provisioning is disabled if the pool is in the
         // "lc_disk_reservation" error.
         if (!poolInfo.isProvisioningEnabled()
            && !poolInfo.isInError(new String[]{"lc_disk_reservation"})) {
            log.debug(poolDn
               + "::Provisioning disabled, not starting VMs for customization");
         } else {
            int maxCanStart = Integer.MAX_VALUE;
            if (vmPowerLimit > 0) {
				// A power limit of zero or less leaves the start count unlimited. For example, a
				// limit of 50 with 45 outstanding power operations allows 5 starts.
				maxCanStart = vmPowerLimit
					   - pendingOperationSet.outstandingPowerOps(null);
			}

            if (maxCanStart > 0) {
               // Number of VMs we started
               int toStart = 0;

               Set<VmInformation> customizing = poolInfo.getVMsToCustomize();
               // Every VM that is filtered out is removed from this set, so whatever is left is
               // exactly what startSpecificVMs powers on.
               Iterator<VmInformation> i = customizing.iterator();
               while (i.hasNext()) {
                  VmInformation vm = i.next();
                  if (!poolInfo.getPoolType().isSviProvisioned()
                     && StringUtils.isBlank(vm.getVmTemplateCustomizationSpec())
                     && !poolInfo.isStartClonedVMs()) {

                     if (log.isTraceEnabled()) {
                        log.trace("VM has no Customization Spec and pool will not power on clones, ignoring: "
                           + vm.getVmPath());
                     }
                     i.remove();
                  } else if (vm.isHoldCustomization()) {
                     if (log.isTraceEnabled()) {
                        log.trace("Skipping VM as it is currently holding customization: "
                           + vm.getVmPath());
                     }
                     i.remove();
                  } else if (vm.isPoweredOn()) {
                     if (log.isTraceEnabled()) {
                        log.trace("VM has already been powered on, ignoring: "
                           + vm.getVmPath());
                     }
                     i.remove();
                  } else if (pendingOperationSet.isInSet(vm.getVmPath())) {
                     if (log.isTraceEnabled()) {
                        log.trace("VM is already being acted upon, ignoring: "
                           + vm.getVmPath());
                     }
                     i.remove();
                  } else {
                     /*
                      * For SVI pools, read the pending SVI operation; a VM
                      * whose operation cannot be read is skipped.
                      */
                     SVIConstants.SviOperation operation = null;
                     if (poolInfo.getPoolType().isSviProvisioned()) {
                        try {
                           operation = vm.getSviPendingOperation();
                        } catch (Exception e) {
                           log.error(
                              "Unable to retrieve SviPendingOperation for VM "
                                 + vm.getName() + ": " + e.getMessage(), e);
                           i.remove();
                           continue;
                        }
                     }

                     // toStart counts only VMs that passed the filters above. Once it reaches
                     // maxCanStart, the remaining candidates are dropped for this pass.
                     if (toStart < maxCanStart) {
                        if (log.isTraceEnabled()) {
                           log.trace("VM needs starting: " + vm.getVmPath());
                        }
                        toStart++;
                     } else {
                        if (log.isTraceEnabled()) {
                           log.trace("Run out of ramp, ignoring: "
                              + vm.getVmPath());
                        }
                        i.remove();
                     }
                  }
               }

               if (!customizing.isEmpty()) {
                  log.debug(poolDn + "::Control path is customizing-start"
                     + " as " + customizing.size() + " are available to"
                     + " customize");

                  startSpecificVMs(poolInfo, customizing);
               }
            }
         }
      }

      if (poolInfo.getPoolType().isVcProvisioned()) {
         if (poolInfo.getPoolType().isOnRequest()) {
            /*
             * If pool is a Non-Persistent Ngvc pool, trigger the pre-provisioned
             * clones only if the parent image is ready.
             */
            if (poolInfo.getPoolType().isNgvcProvisioned()
               && poolInfo.getCurrentImage().getParentImageState() != DesktopPool.ImageState.READY) {
               return;
            }


            Set<VmInformation> vms = poolInfo.getVms();
            int provisionLimit;
            int provisionCapacity;
            int numProvisioned = 0;

            if (poolInfo.getPoolType().isNgvcProvisioned()) {
               provisionLimit = getClusterProvLimit(poolInfo.getRpMoid());
               // Capacity is clamped at zero and then further limited for sysprep. The non-NGVC
               // capacity below is not clamped and can be negative.
               provisionCapacity =
                  Math.max(
                     0,
                     provisionLimit
                        - pendingOperationSet.outstandingNgvcProvisionOps(null));
               provisionCapacity = getICSysprepProvisioningLimit(poolInfo,
                  stats, provisionCapacity);
            } else {
               provisionLimit = vmProvisionLimit;
               provisionCapacity =
                  provisionLimit
                     - pendingOperationSet.outstandingProvisionOps(null);

            }

            for (VmInformation vm : vms) {
               // A limit of zero or less means no cap. Otherwise the loop stops once capacity is
               // used up. Only pre-provisioned VMs count against the capacity.
               if (provisionLimit <= 0 || numProvisioned < provisionCapacity) {
                  if (vm.isPreProvisioned()) {
                     if (log.isTraceEnabled()) {
                        log.trace("Attempting pre-provisioned clone of VM with Dn: "
                           + vm.getItemDn());
                     }

                     serverSuffix = cloneVm(poolInfo, serverSuffix,
                        vm.getItemDn(), vm.getName(), vm.getVmPath(), null);

                     numProvisioned++;
                  }
               } else {
                  if (log.isDebugEnabled()) {
                     log.debug("Skipping further pre-provisioned VM provisioning this iteration - hit concurrent operation limit."
                        + " max number of provisions that can be initiated: "
                        + provisionCapacity
                        + " number of provisions initiated: "
                        + numProvisioned
                        + " configured limit for provision operations: "
                        + provisionLimit);
                  }
                  break;
               }
            }
         } else {
            if ((vmMaximumCount > 0) && (stats.getTotalCount() > vmMaximumCount)) {
               log.debug(poolDn + "::Control path is vmMaximumCount-stop"
                  + " as totalVMs(" + stats.getTotalCount() + ") > "
                  + "vmMaximumCount(" + vmMaximumCount + ")");

               // Count outstanding deletes and stop the difference

               int numberToDelete = stats.getTotalCount() - vmMaximumCount;
               if (log.isTraceEnabled()) {
                  log.trace("Initial number to stop: " + numberToDelete);
               }

               numberToDelete -= pendingOperationSet.outstandingDeletes(poolInfo);
               if (log.isTraceEnabled()) {
                  log.trace("After outstanding deletes: " + numberToDelete);
               }

               /*
                * Subtract all the delete*-operations in progress
                */
               numberToDelete -= outstandingOperations(poolInfo,
                  PendingOperationSet.DELETE_OPERATIONS);

               /*
                * Apply damping
                */
               if (poolInfo.getPoolType().isNgvcProvisioned()) {
                  if (vmNgvcProvisionLimit > 0) {
                     numberToDelete = Math.min(numberToDelete,
                        vmNgvcProvisionLimit
                           - pendingOperationSet.outstandingNgvcProvisionOps(null));
                  }
               } else {
                  if (vmProvisionLimit > 0) {
                     numberToDelete = Math.min(numberToDelete,
                        vmProvisionLimit
                           - pendingOperationSet.outstandingProvisionOps(null));
                  }
               }

               if (log.isTraceEnabled()) {
                  log.trace("After damping: " + numberToDelete);
               }

               // If nothing is left to delete, control falls through to the clone checks. The
               // headroom clamp to the maximum then keeps the count at zero or below while the
               // pool is over its maximum.
               if (numberToDelete > 0) {
                  deleteVMs(poolInfo, numberToDelete);

                  // Don't want to also clone more, just return
                  return;
               }
            }

            // Give up now if there's no space to clone into

            if (serverSuffix < 0) {
               if (log.isTraceEnabled()) {
                  log.trace(poolDn + ":: Will not check for clone operations");
               }
               return;
            }

            /*
             * Don't clone for the 'parent still being published' case
             */
            if (poolInfo.getPoolType().isNgvcProvisioned()
               && poolInfo.getCurrentImage().getParentImageState() != DesktopPool.ImageState.READY) {
               if (log.isDebugEnabled()) {
                  log.trace(poolDn
                     + ":: Skipping cloning as image not yet published. Current State:"
                     + poolInfo.getCurrentImage().getParentImageState());
               }
               return;
            }

            if ((vmMinimumCount > 0) && (stats.getTotalCount() < vmMinimumCount)) {
               log.debug(poolDn + "::Control path is vmMinimumCount-clone"
                  + " as totalVMs(" + stats.getTotalCount() + ") < "
                  + "vmMinimumCount(" + vmMinimumCount + ")");

               // Count outstanding clones and start the difference

               int numberToClone = vmMinimumCount - stats.getTotalCount();
               if (log.isTraceEnabled()) {
                  log.trace("Initial number to clone: " + numberToClone);
               }

               numberToClone -= pendingOperationSet.outstandingClones(poolInfo);
               if (log.isTraceEnabled()) {
                  log.trace("After outstanding starts: " + numberToClone);
               }

               /*
                * Apply the provision limit
                */
               if (poolInfo.getPoolType().isNgvcProvisioned()) {
                  int clusterProvLimit = getClusterProvLimit(poolInfo.getRpMoid());
                  if (clusterProvLimit > 0) {
                     numberToClone =
                        Math.min(
                           numberToClone,
                           Math.max(
                              0,
                              clusterProvLimit
                                 - pendingOperationSet.outstandingNgvcProvisionOps(null)));
                  }

                  /*
                   * Also apply the limit for sysprep customization
                   */
                  numberToClone = getICSysprepProvisioningLimit(poolInfo,
                     stats, numberToClone);
               } else if (vmProvisionLimit > 0) {
                  numberToClone = Math.min(numberToClone,
                     vmProvisionLimit
                        - pendingOperationSet.outstandingProvisionOps(null));
               }
               if (log.isDebugEnabled()) {
                  log.debug("Number of VMs to clone after provision limiting: "
                     + numberToClone);
               }

               if (numberToClone > 0) {
                  serverSuffix = cloneVMs(poolInfo, numberToClone, serverSuffix);

                  // Don't want to also clone for headroom reasons then,
                  // just return
                  return;
               }
            }
            /*
             * Clone extra VMs to keep the requested headroom.
             */
            if (headroomVMsToClone > 0) {
               log.debug(poolDn + "::Control path is vmHeadroomCount-clone"
                  + " as headroomVMsToClone(" + headroomVMsToClone + ") > 0");

               // Count outstanding clones and start the difference

               int numberToClone = headroomVMsToClone;
               if (log.isTraceEnabled()) {
                  log.trace("Initial number to clone: " + numberToClone);
               }

               numberToClone -= pendingOperationSet.outstandingClones(poolInfo);
               if (log.isTraceEnabled()) {
                  log.trace("After outstanding clones: " + numberToClone);
               }

               // VMs still customizing count towards the headroom

               numberToClone -= stats.getCustomizingVMs();
               if (log.isTraceEnabled()) {
                  log.trace("After number customizing: " + numberToClone);
               }

               // When the total already exceeds the maximum, this goes negative, and no headroom
               // clone starts.
               if (vmMaximumCount > 0) {
                  numberToClone = Math.min(vmMaximumCount
                     - stats.getTotalCount(), numberToClone);
               }
               if (log.isTraceEnabled()) {
                  log.trace("After clamp to maximum: " + numberToClone);
               }

               if (poolInfo.getPoolType().isNgvcProvisioned()) {
                  int clusterProvLimit = getClusterProvLimit(poolInfo.getRpMoid());
                  if (clusterProvLimit > 0) {
                     numberToClone =
                        Math.min(
                           numberToClone,
                           Math.max(
                              0,
                              clusterProvLimit
                                 - pendingOperationSet.outstandingNgvcProvisionOps(null)));
                  }

                  /*
                   * Also apply the limit for sysprep customization
                   */
                  numberToClone = getICSysprepProvisioningLimit(poolInfo,
                     stats, numberToClone);
               } else if (vmProvisionLimit > 0) {
                  numberToClone = Math.min(numberToClone,
                     vmProvisionLimit
                        - pendingOperationSet.outstandingProvisionOps(null));
               }
               if (log.isTraceEnabled()) {
                  log.trace("After provision limiting: " + numberToClone);
               }

               if (numberToClone > 0) {
                  serverSuffix = cloneVMs(poolInfo, numberToClone, serverSuffix);
                  return;
               }
            }
         }
      }
   }

   /**
    * Power on the given VMs that are neither in transition nor already
    * powered on.
    */
   private void startSpecificVMs(PoolInformation poolInfo,
      Set<VmInformation> vms) {

      for (VmInformation theVm : vms) {
         // In-transition and powered-on VMs are skipped, so calling this twice for the same set
         // does not start a VM twice.
         if (!theVm.isInTransition()) {
            if (!theVm.isPoweredOn()) {
               if (log.isDebugEnabled()) {
                  log.debug(poolInfo.getItemDn() + "::Attempting poweron of "
                     + theVm.getName() + " ("
                     + theVm.getFormattedIpHostNumber() + ")");
               }

               StartVmPO.start(this, poolInfo, theVm, false, false);

            }
         }

      }
   }

   private int startVMs(PoolInformation poolInfo, int numberToStart) {
      // A non-positive request is logged as an error and reports zero VMs left to start.
      if (numberToStart <= 0) {
         log.error(poolInfo.getItemDn() + "::Attempting start of "
            + numberToStart);
         return 0;
      }

      // Start suspended VMs first

      log.debug(poolInfo.getItemDn() + "::Attempting start of " + numberToStart);
      Set<VmInformation> vms = poolInfo.getVms();
      Iterator<VmInformation> pos = vms.iterator();
      while (pos.hasNext() && numberToStart > 0) {
         VmInformation theVm = pos.next();
         if (!theVm.isReady()) {
            // ignore; might be temporarily not managed or reported
         } else if (theVm.isInTransition()) {
            // ignore, already busy doing something
         } else if (!theVm.isSuspended()) {
            // handled in the power-on pass below
         } else if (theVm.isAssigned()) {
            // do not try to start assigned VMs
         } else {
            // Start this one
            if (log.isDebugEnabled()) {
               log.debug(poolInfo.getItemDn() + "::Attempting resume of "
                  + theVm.getName() + " (" + theVm.getFormattedIpHostNumber()
                  + ")");
            }

            StartVmPO.start(this, poolInfo, theVm, false, false);


            numberToStart--;
         }
      }

      // Then start powered-off VMs
      pos = vms.iterator();
      while (pos.hasNext() && numberToStart > 0) {
         VmInformation theVm = pos.next();
         if (!theVm.isReady()) {
            // ignore; might be temporarily not managed or reported
         } else if (theVm.isInTransition()) {
            // ignore, already busy doing something
         } else if (theVm.isPoweredOn()) {
            // ignore, already running
         } else if (theVm.isSuspended()) {
            // handled in the resume pass above
         } else if (theVm.isAssigned()) {
            // do not try to start assigned VMs
         } else {
            // Start this one
            if (log.isDebugEnabled()) {
               log.debug(poolInfo.getItemDn() + "::Attempting poweron of "
                  + theVm.getName() + " (" + theVm.getFormattedIpHostNumber()
                  + ")");
            }

            StartVmPO.start(this, poolInfo, theVm, false, false);

            numberToStart--;
         }
      }

      // This is the number of requested starts that found no eligible VM.
      return numberToStart;
   }

   /**
    * Clone the required number of VMs from the template.
    */
   private int cloneVMs(PoolInformation poolInfo, int numberToClone,
      int serverSuffix) {
      return cloneVMs(poolInfo, serverSuffix, numberToClone, null);
   }

   private static class VmNameAllocationResult {

      private String vmName;
      private int nextServerSuffix;
      private int nextStartIndex;

      /**
       * Create a disposable VmNameAllocationResult.
       *
       * @param vmName
       *           the vm name.
       * @param incomingSuffix
       *           the serverSuffix we received
       * @param newServerSuffix
       *           the serverSuffix applied for generating the vmName
       */
      public VmNameAllocationResult(String vmName, int incomingSuffix,
         int newServerSuffix) {
         this.vmName = vmName;
         // Keeps the running suffix from going backwards when a lower, previously deleted index is
         // reused. For example, with an incoming suffix of 10 and a reused index of 4, the next
         // suffix stays 10 and the next start index becomes 5.
         nextServerSuffix = Math.max(incomingSuffix, newServerSuffix);
         // The next search for a deleted index starts just past the one handed out here, so the
         // same index is not given out twice within one cloneVMs run.
         nextStartIndex = newServerSuffix + 1;
      }

      public String getVmName() {
         return vmName;
      }

      public int getNextServerSuffix() {
         return nextServerSuffix;
      }

      public int getNextStartIndex() {
         return nextStartIndex;
      }
   }

   /**
    * Allocates a unique VM name. When name reuse is allowed the index of a
    * deleted VM is looked up via #findDeletedVMIndex, otherwise the suffix is
    * increased until a free name is found.
    * 
    * @param poolInfo
    *           the pool
    * @param startIndex
    *           the server suffix to start at - as in #findDeletedVMIndex
    * @param serverSuffix
    *           the last server suffix used
    * @param expansionObjects
    *           the pool's server/vm template
    * @return the allocated name and the suffixes to continue with.
    */
   private VmNameAllocationResult allocateVmName(PoolInformation poolInfo,
      int startIndex, int serverSuffix, List<ExpansionObject> expansionObjects)
      throws Exception {
      try {
         int incomingSuffix = serverSuffix;
         // Deleted indexes are searched only when name reuse is on and the pool's VM total differs
         // from the current suffix. If the total equals the suffix, names are taken by counting
         // upward instead.
         if (poolInfo.isVmNameReuseAllowed()
            && poolInfo.calculateTotalVMs() != serverSuffix) {
            // check for deleted VMs but only if the totalVMs doesnt
            // start with already used indexes

            VmNameAllocationResult result =
               findDeletedVMIndex(poolInfo, startIndex, incomingSuffix,
                  expansionObjects);

            if (log.isTraceEnabled()) {
               log.trace("Found a deleted VM in pool:" + poolInfo.getName()
                  + " with index:" + serverSuffix);
            }
            return result;
         } else {
            // This probes suffixes one by one until a free VM path is found, so it stops only on
            // success or when the driver is cancelled. Cancellation ends in the
            // InterruptedException below.
            while (!cancelled) {

               // attempt to get a name

               serverSuffix++;

               String newName = generateVmName(serverSuffix, expansionObjects);
               String newVmPath =
                  poolInfo.getVmFolder() + newName;

               if (serverNameAvailable(newVmPath)) {
                  return new VmNameAllocationResult(newName, incomingSuffix,
                     serverSuffix);
               } else {
                  if (log.isTraceEnabled()) {
                     log.trace("Name clash found for: " + newVmPath
                        + ", trying again");
                  }

                  // try the next suffix
               }
            }
         }
      } catch (Exception e) {
         poolInfo.setError("config");
         poolInfo.onCloneError(e, e.getMessage());
         throw e;
      }

      throw new InterruptedException("VCDriver cancelled");
   }

   private String generateVmName(int serverSuffix,
      List<ExpansionObject> expansionObjects) throws Exception {
      StringBuilder output = new StringBuilder();
      for (Iterator<ExpansionObject> eos = expansionObjects.iterator(); eos
         .hasNext();) {
         ExpansionObject expObj = eos.next();
         ExpansionObject.ExpansionType eType = expObj.getExpansionType();
         if (eType == ExpansionObject.ExpansionType.Number) {
            Map<String, String> nvp = expObj.getArguments();
            boolean isFixed = false;
            if ((nvp != null) && (nvp.size() > 0)) {
               for (Map.Entry<String, String> nvpEntry : nvp.entrySet()) {
                  String key = nvpEntry.getKey();
                  String value = nvpEntry.getValue();
                  // The argument key is matched case-insensitively. A Number element without a
                  // "fixed" argument falls through to the plain decimal form below.
                  if (key.toLowerCase().equals("fixed")) {
                     isFixed = true;

                     int len = Integer.parseInt(value);
                     // Zero-pads to the fixed width and refuses suffixes with more digits. For
                     // example, with fixed=3 the suffix 7 becomes "007", while suffix 1000 has 4
                     // digits and throws. A non-numeric width makes parseInt throw a
                     // NumberFormatException.
                     if (Integer.toString(serverSuffix).length() <= len) {
                        output.append(String.format(
                           "%0" + len + "d", serverSuffix));
                     } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("VMNames limit reached. Cannot create ");
                        sb.append(output);
                        sb.append(serverSuffix);
                        // The rest of the template is appended only to build the error message. It
                        // drains the iterator, and the exception ends name generation.
                        while (eos.hasNext()) {
                           ExpansionObject trailingExpObj = eos.next();
                           for (String trailingEntry : trailingExpObj.getArguments().values()) {
                              sb.append(trailingEntry);
                           }
                        }
                        throw new Exception(sb.toString());
                     }
                  }
               }
            }

            if (!isFixed) {
               output.append(String.format("%d", serverSuffix));
            }
         } else if (eType == ExpansionObject.ExpansionType.String) {
            Map<String, String> nvp = expObj.getArguments();
            for (String value : nvp.values()) {
               output.append(value);
            }
         }
      }

      return output.toString();
   }

   private int cloneVm(PoolInformation poolInfo, int serverSuffix,
      String vmDn, String vmName, String vmPath, VmInformation vmUddInfo) {

      try {
         if (!poolInfo.isProvisioningEnabled()) {
            log.debug(poolInfo.getItemDn()
               + "::Provisioning is disabled, can't clone VM " + vmDn);

            return serverSuffix;
         }

         log.debug(poolInfo.getItemDn() + "::Attempting clone of " + vmDn);

         // Allocate a name when none is known yet
         if (vmName == null || "unknown".equals(vmName)) {
            VmNameTemplateParser vntp = new VmNameTemplateParser();
            List<ExpansionObject> expansionObjects = null;
            try {
               expansionObjects = vntp.parse(poolInfo.getVmNamePrefix());
            } catch (VmNameTemplateException ex) {
               poolInfo.setError("config");
               poolInfo.onCloneError(ex,
                  "VMNames parsing error. " + ex.getMessage());

               throw ex;
            }

            VmNameAllocationResult result =
               allocateVmName(poolInfo, 1, serverSuffix, expansionObjects);

            vmName = result.getVmName();
            vmPath = poolInfo.getVmFolder() + vmName;
            serverSuffix = result.getNextServerSuffix();
         }

         log.debug(poolInfo.getItemDn() + "::Attempting to clone " + vmPath);

         // Clone the VM
         PendingOperation.CloneVm(this, poolInfo, vmDn, vmName, vmPath);
         // This only logs. The single clone above has already been requested.
         if (poolInfo.isInError(new String[]{"disk", "config", "resource"})) {
            log.warn("Pool is in error state: limiting clone operations.");
         }
      } catch (Exception e) {
         // Failures are logged and not rethrown, so the caller always gets a suffix back. It is
         // unchanged if the failure came before a name was allocated.
         log.error("Failed to clone VMs: " + e.getMessage(), e);

      }
      return serverSuffix;
   }

   private int cloneVMs(PoolInformation poolInfo, int serverSuffix,
      int numberToClone, VmInformation vmUddInfo) {

      try {

         if (numberToClone <= 0) {
            log.error(poolInfo.getItemDn() + "::Attempting clone of "
               + numberToClone);

            return serverSuffix;
         }

         if (!poolInfo.isProvisioningEnabled()) {
            log.debug(poolInfo.getItemDn()
               + "::Provisioning is disabled, can't clone " + numberToClone
               + " VMs");

            return serverSuffix;
         }

         log.debug(poolInfo.getItemDn() + "::Attempting clone of "
            + numberToClone);

         // Set up a parser to expand VM names with
         VmNameTemplateParser vntp = new VmNameTemplateParser();
         List<ExpansionObject> expansionObjects = null;
         try {
            expansionObjects = vntp.parse(poolInfo.getVmNamePrefix());
         } catch (VmNameTemplateException ex) {
            poolInfo.setError("config");
            poolInfo.onCloneError(ex,
               "VMNames parsing error. " + ex.getMessage());

            throw ex;
         }

         // find a name and start a clone for it until we have cloned enough
         int startIndex = 1;
         while (numberToClone > 0) {
            VmNameAllocationResult result =
               allocateVmName(poolInfo, startIndex, serverSuffix,
                  expansionObjects);

            String newName = result.getVmName();
            String newVmPath = poolInfo.getVmFolder() + newName;
            serverSuffix = result.getNextServerSuffix();
            startIndex = result.getNextStartIndex();

            log.debug(poolInfo.getItemDn() + "::Attempting to clone "
               + newVmPath);

            // Clone the VM we got a name for
            PendingOperation.CloneVm(this, poolInfo, null, newName, newVmPath);

            numberToClone--;

            // An error stops further clones in this call but never the first one. The warning is
            // skipped when this was the last one anyway.
            if (poolInfo.isInError(new String[]{"disk", "config", "resource"})
               && numberToClone > 0) {
               log.warn("Pool is in error state: limiting clone operations.");
               break;
            }
         }

      } catch (Exception e) {
         // Exceptions are swallowed. The returned suffix reflects the last name allocated before
         // the failure.
         log.error("Failed to clone VMs: " + e.getMessage(), e);
      }
      return serverSuffix;
   }

   /*
    * Drives the pools managed through vCenter. It is designed to be run in a thread. Operations on VMs are queued as
    * pending operations, limited by the configured provisioning and refit limits.
    */


   /**
    * A value of 0 or less makes determineDeletingChanges fall back to a fixed limit of 5.
    */

   /**
    * A value of 0 or less makes determineDeletingChanges fall back to a fixed limit of 5.
    */


   /**
    * Window in seconds during which a VM first seen alive gets no power operation.
    */
   private long                            startupProtectionWindowForPoolPowerOps     = 300;

   /**
    * used to keep track of dups created when solely relying on outstanding VM tasks
    */

   
   /**
    * Returns the first index from startIndex whose generated name is not in the pool, not pending
    * and not in LDAP. The loop ends only by returning such a name or by an exception.
    */
   private VmNameAllocationResult findDeletedVMIndex(PoolInformation poolInfo, int startIndex, int incomingSuffix, List<ExpansionObject> expansionObjects)
         throws Exception {
      if (poolInfo == null) {
         log.debug("Invalid PoolInfo object");
         throw new VmException25("PoolInfo Object is null");
      }

      if (log.isDebugEnabled()) {
         log.debug("Finding deleted VMs in the pool:" + poolInfo.getName());
      }

      Set<String> vmNames = poolInfo.getVmNames();

      int missingVMIndex = startIndex;
      while (true) {
         String vmName = generateVmName(missingVMIndex, expansionObjects);
         if (!vmNames.contains(vmName)) {
            String vmPath = poolInfo.getVmFolder() + vmName;
            if (serverNameAvailable(vmPath)) {
               if (log.isDebugEnabled()) {
                  log.debug("Returning deleted VM index: " + missingVMIndex);
               }
               return new VmNameAllocationResult(vmName, incomingSuffix, missingVMIndex);
            } else if (log.isTraceEnabled()) {
               log.trace("Name clash found for: " + vmPath + ", trying again");
            }
         }

         missingVMIndex++;
      }

   }

   /**
    * Checks if the vmPath is available in LDAP. Returns false if it is taken, true if it is not.
    */
   private boolean serverNameAvailable(String vmPath) throws NamingException {

      // A pending operation on the path counts as taken and saves the LDAP query.
      if (pendingOperationSet.isInSet(vmPath)) {
         if (log.isTraceEnabled()) {
            log.trace("serverNameAvailable - PendingOperation clash found for " + vmPath);
         }
         return false;
      }

      /*
       * Now search LDAP for record with this vmPath.
       */
      DirContext context = null;
      try {
         context = ldap.getLdapContext();

         String searchString = "(pae-vmPath=" + vmPath + ")";
         SearchControls controls = new SearchControls();
         // A null attribute list asks JNDI for all attributes. Only the presence of a match is
         // used.
         controls.setReturningAttributes(null);
         controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
         NamingEnumeration<SearchResult> vmQuery = context.search("ou=Servers", searchString,
               controls);

         boolean available = true;
         // All results are consumed so that each clash is logged. Any single match makes the name
         // unavailable.
         while (vmQuery != null && vmQuery.hasMoreElements()) {
            SearchResult sr = vmQuery.next();
            available = false;
            if (log.isTraceEnabled()) {
               log.trace("serverNameAvailable - LDAP record clash found for " + sr.getNameInNamespace());
            }
         }
         return available;
      } finally {
         // The context is closed even when the search throws.
         Util.closeContext(context, false);
      }
   }

   /**
    * stopVMs stops VMs of the pool up to the number specified, in the order the pool returns them.
    * 
    * @param poolInfo
    *           - the pool information
    * @param numberToStop
    *           - the number of VMs to stop
    * @param vmDeletePolicy
    *           - the policy being used
    */
   private void stopVMs(PoolInformation poolInfo, int numberToStop, String vmDeletePolicy) {
      // Check the deletion policy, and check if we actually need to do anything.
      if (!vmDeletePolicy.equalsIgnoreCase("suspend")
            && !vmDeletePolicy.equalsIgnoreCase("poweroff")
            && !vmDeletePolicy.equalsIgnoreCase("delete")) {
         if (log.isDebugEnabled()) {
            log.debug(poolInfo.getItemDn() + "::Not stopping VMs as policy is " + vmDeletePolicy);
         }
         return;
      }

      // Check how many we have to stop. Return if it is not suitable.
      if (numberToStop <= 0) {
         log.error(poolInfo.getItemDn() + "::Attempting stop of " + numberToStop);
         return;
      }

      log.debug(poolInfo.getItemDn() + "::Attempting stop of " + numberToStop);

      Iterator<VmInformation> pos;
      VmInformation theVm;

      // The window is in seconds and is converted to milliseconds. With 300 the threshold lies
      // 300000 ms, or five minutes, before now.
      long aliveThreshold = System.currentTimeMillis()
            - (startupProtectionWindowForPoolPowerOps * 1000);

      // Look for the VMs which we can stop.
      pos = poolInfo.getVms().iterator();
      while (pos.hasNext() && numberToStop > 0) {
         theVm = pos.next();

         // Only ready, powered-on, alive, idle and unassigned VMs are candidates.
         if (theVm.isReady() && !theVm.isInTransition() && theVm.isPoweredOn()
               && !theVm.isSuspended() && !theVm.isBusy() && theVm.isAlive() && !theVm.isAssigned()) {

            // This is to prevent more operations for a period of time
            // (protection window) after the
            // virtual machine has been seen first alive
            if (theVm.getFirstAliveTimestamp() >= aliveThreshold) {
               if (log.isDebugEnabled()) {
                  log.debug("VM " + theVm.getName()
                        + " has only recently been seen alive, no power operation will be performed");
               }
               continue;
            }

            // Dedicated instant clones are stopped for both suspend and poweroff policies.
            if (poolInfo.isPersistentNgvcPool()
                  && (vmDeletePolicy.equalsIgnoreCase("suspend") || vmDeletePolicy
                        .equalsIgnoreCase("poweroff"))) {
               if (log.isDebugEnabled()) {
                  log.debug(poolInfo.getItemDn()
                        + "::stopVMs: Attempting stop non-assigned dedicated instant clone "
                        + theVm.getName() + " with power policy " + vmDeletePolicy);
               }
               PendingOperation.StopVm(this, poolInfo, theVm, false);
            } else if (vmDeletePolicy.equalsIgnoreCase("suspend")) {
               PendingOperation.SuspendVm(this, poolInfo, theVm, false);
            } else if (vmDeletePolicy.equalsIgnoreCase("poweroff")) {
               PendingOperation.StopVm(this, poolInfo, theVm, false);
            } else if (vmDeletePolicy.equalsIgnoreCase("delete")) {
               if (log.isDebugEnabled()) {
                  log.debug(poolInfo.getItemDn() + "::stopVMs: Attempting deletion of "
                        + theVm.getFormattedIpHostNumber() + " (VM is not in use)");
               }
               PendingOperation.DeleteVm(this, poolInfo, theVm, false);
            }

            // Only VMs for which an operation was queued count toward numberToStop.
            numberToStop--;
         }
      }

      return;
   }

   /**
    * deleteVMs attempts to remove up to the given number of VMs from the pool, starting with the ones marked for
    * deletion and skipping those in transition or in use.
    */
   private void deleteVMs(PoolInformation poolInfo, int numberToDelete) {
      if (numberToDelete <= 0) {
         log.error(poolInfo.getItemDn() + "::Attempting delete of " + numberToDelete);
         return;
      }

      log.debug(poolInfo.getItemDn() + "::Attempting delete of " + numberToDelete);

      Set<VmInformation> vms;
      Iterator<VmInformation> pos;
      VmInformation theVm;
      DesktopTracker tracker = DesktopTracker.getInstance();

      vms = poolInfo.getVms();

      // First find all VMs marked for deletion and remove them if not in transition
      pos = vms.iterator();
      while (pos.hasNext() && numberToDelete > 0) {
         theVm = pos.next();

         if (theVm.getState() == VmInformation.VmState.DELETING) {
            if (!theVm.isInTransition()) {
               // Removing the VM from the set keeps the later passes, which walk the same set
               // again, from queueing it twice.
               pos.remove();

               if (log.isDebugEnabled()) {
                  log.debug(poolInfo.getItemDn() + "::deleteVMs::Attempting deletion of "
                        + theVm.getFormattedIpHostNumber() + " (VM was marked for deletion)");
               }

               PendingOperation.DeleteVm(this, poolInfo, theVm, false);
            }

            // A DELETING VM still in transition is not queued, but it still counts toward the
            // number. Its deletion is taken as already under way, so no other VM is picked in its
            // place.
            numberToDelete--;
         }
      }

      /*
       * Attempt to get rid of powered off ready VMs for which deletion is in order, skipping machines that are held.
       */
      if (numberToDelete > 0) {
         pos = vms.iterator();
         while (pos.hasNext() && numberToDelete > 0) {
            theVm = pos.next();

            if (!theVm.isAssigned() && theVm.isReady() && !theVm.isInTransition()
                  && !theVm.isPoweredOn() && !theVm.isSuspended()
                  && !tracker.isMachineHeld(theVm.getCn())) {
               pos.remove();

               if (log.isDebugEnabled()) {
                  log.debug(poolInfo.getItemDn() + "::deleteVMs::Attempting deletion of "
                        + theVm.getFormattedIpHostNumber()
                        + " (VM was unassigned and powered off)");
               }

               PendingOperation.DeleteVm(this, poolInfo, theVm, false);

               numberToDelete--;
            }
         }
      }

      /*
       * Next priority should be given for ready suspended VMs for which deletion is in order.
       */
      if (numberToDelete > 0) {
         pos = vms.iterator();
         while (pos.hasNext() && numberToDelete > 0) {
            theVm = pos.next();

            if (!theVm.isAssigned() && theVm.isReady() && !theVm.isInTransition()
                  && theVm.isSuspended() && !tracker.isMachineHeld(theVm.getCn())) {
               pos.remove();

               if (log.isDebugEnabled()) {
                  log.debug(poolInfo.getItemDn() + "::deleteVMs::Attempting deletion of "
                        + theVm.getFormattedIpHostNumber()
                        + " (VM was unassigned and suspended)");
               }

               PendingOperation.DeleteVm(this, poolInfo, theVm, false);

               numberToDelete--;
            }
         }
      }

      /*
       * Finally the other VMs for which deletion is in order.
       */
      if (numberToDelete > 0) {
         pos = vms.iterator();
         while (pos.hasNext() && numberToDelete > 0) {
            theVm = pos.next();

            // The last pass accepts powered-on or suspended VMs as long as they are not busy. Held
            // machines are still excluded.
            if (!theVm.isAssigned() && theVm.isReady() && !theVm.isInTransition()
                  && !theVm.isBusy() && !tracker.isMachineHeld(theVm.getCn())) {
               pos.remove();

               if (log.isDebugEnabled()) {
                  log.debug(poolInfo.getItemDn() + "::deleteVMs::Attempting deletion of "
                        + theVm.getFormattedIpHostNumber()
                        + " (VM was unassigned and not busy)");
               }

               PendingOperation.DeleteVm(this, poolInfo, theVm, false);

               numberToDelete--;
            }
         }
      }

      if (numberToDelete > 0) {
         log.debug("Could not find enough VMs to delete all that were required, number left: "
               + numberToDelete);
      }

      return;
   }

   /**
    * Schedules deletion of VMs that are marked for deletion (or all VMs of a pool marked for deletion), limited by the
    * number of outstanding provisioning operations.
    */
   private void determineDeletingChanges(PoolInformation poolInfo, double currentICDelProvRatio)
         throws Exception {
      // Initialize.
      int numToDelete = 0;

      // First get the maximum number of deleted VMs that we can
      // worry about at one time
      if (poolInfo.getPoolType().isNgvcProvisioned()) {

         // Share of the instant clone provisioning limit given to deletions.
         if (vmNgvcProvisionLimit > 0) {
            // The share of the instant clone limit given to deletions, minus outstanding provision
            // ops, truncated by the cast. For example, 20 * 0.33 = 6.6, minus 2 outstanding gives
            // 4.6, so 4 VMs.
            numToDelete = (int) ((vmNgvcProvisionLimit * currentICDelProvRatio) - pendingOperationSet
                  .outstandingNgvcProvisionOps(null));
         }
         // Fall back to a fixed limit when no provisioning limit is set.
         else {
            numToDelete = 5 - pendingOperationSet.outstandingNgvcProvisionOps(null);
         }
      }
      else if (poolInfo.getPoolType().isVcManaged()) {
         if (vmProvisionLimit > 0) {
            // reduce by the number of outstanding provision ops.
            numToDelete = vmProvisionLimit - pendingOperationSet.outstandingProvisionOps(null);
         }
         // Fall back to a fixed limit when no provisioning limit is set.
         else {
            numToDelete = 5 - pendingOperationSet.outstandingProvisionOps(null);
         }

      }

      // Pool types that are neither NGVC provisioned nor vCenter managed leave the count at 0 and
      // return here. Saturated limits do the same.
      if (numToDelete <= 0) {
         return;
      }

      Iterator<VmInformation> pos;
      VmInformation theVm;

      pos = sortBySchedulingPriority(poolInfo.getVms()).iterator();
      while (numToDelete > 0 && pos.hasNext()) {
         theVm = pos.next();
         if (log.isTraceEnabled()) {
            log.trace(poolInfo.getItemDn() + "::determineDeletingChanges::IPHost="
                  + theVm.getFormattedIpHostNumber() + "IsTransition="
                  + theVm.isInTransition() + "isBusy=" + theVm.isBusy());
         }

         // Skip it if it is in transition or busy
         if (theVm.isInTransition() || theVm.isBusy()) {
            continue;
         }

         // Check if this is a machine that is already marked for deletion.
         if (theVm.getState() == VmInformation.VmState.DELETING
               || poolInfo.getMarkedForDelete()) {
            numToDelete--;

            if (log.isDebugEnabled()) {
               log.debug(poolInfo.getItemDn()
                     + "::determineDeletingChanges::Attempting deletion of "
                     + theVm.getFormattedIpHostNumber() + " (VM was marked for deletion)");
            }

            PendingOperation.DeleteVm(this, poolInfo, theVm, false);

            continue;
         }
      }
   }

   /**
    * Starts scheduled maintenance operations of the pool's VMs within the refit capacity, and queues VMs with
    * sessions for logoff notification where needed.
    */
   private void determineScheduledOperations(PoolInformation poolInfo, PoolInformation.PoolStats stats)
         throws Exception {
      Iterator<VmInformation> pos = null;
      if (poolInfo.isAutomatedInstantCloneFarm()) {
         pos = sortBySchedulingPriorityAndSessions(poolInfo.getVms()).iterator();
      } else {
         pos = sortBySchedulingPriority(poolInfo.getVms()).iterator();
      }

      Date currentTime = new Date();
      String logoffMsg = "Your desktop is scheduled for an important update and will be restarted in 5 minutes. Please save any unsaved work now.";
      long gracefulTime = 300000L;
      boolean showLogoffMessage = true;
      boolean hasRefitVmCapacity = true;
      // How many more VMs may be put in the logoff notification list: the refit limit minus refit
      // ops already outstanding for this pool.
      int notificationCapacity = vmAllRefitLimit - pendingOperationSet.outstandingRefitOps(poolInfo);
      boolean icSysprepCustomizingLimitReached = false;
      List<VmInformation> vmsToNotify = new LinkedList<>();
      int refitsScheduled = 0;
      SVIConstants.SviOperation operation = null;
      boolean rollingRefitDisabled = true;
      CommonConfiguration commonConfig = null;

      try {
         // If the common configuration cannot be read, rolling refit is disabled and the default
         // message, timeout and show flag are kept.
         commonConfig = getCommonConfig();
         if (commonConfig == null) {
            log.error("Failed to retrieve CommonConfig object.");
            rollingRefitDisabled = true;
         } else {
            rollingRefitDisabled = commonConfig.getRollingRefitDisabled();
            showLogoffMessage = commonConfig.isShowForcedLogoffMessage();
            logoffMsg = commonConfig.getForcedLogoffMessage();
            // The timeout is in minutes and converted to milliseconds, e.g. 5 gives 300000.
            gracefulTime = commonConfig.getForcedLogoffTimeout() * 60 * 1000;
         }
      } catch (Exception e) {
         log.error("Failed to retrieve CommonConfig object:" + e.getMessage());
         rollingRefitDisabled = true;
      }

      // Number of ready VMs that may be taken for a rolling refit
      int minNumReadyVMs = poolInfo.getSviRollingRefitMinReadyVM();
      boolean applyRollingRefit = minNumReadyVMs > 0;
      // Rolling refit budget is ready VMs, minus disabled VMs, minus the required minimum. For
      // example, 10 ready, 1 disabled and a minimum of 4 leave 5 VMs that may be taken.
      int refitVMforRolling = poolInfo.getVmCountByState(VmInformation.VmState.READY)
            - poolInfo.getDisabledVmCount() - minNumReadyVMs;

      if (poolInfo.isSysprepNgvcPool()
            && stats.getCustomizingVMs() >= getICSysprepCustomizingLimit(poolInfo)) {
         icSysprepCustomizingLimitReached = true;
      }

      while (pos.hasNext()) {
         VmInformation vmInfo = pos.next();
         VmInformation.VmState s = vmInfo.getState();
         if (s != VmInformation.VmState.MAINTENANCE && s != VmInformation.VmState.MAINTENANCE_INTERNAL
               && s != VmInformation.VmState.CUSTOMIZING && s != VmInformation.VmState.READY
               && s != VmInformation.VmState.ERROR && s != VmInformation.VmState.MAINTENANCE_ADMIN) {
            continue;
         }

         // Check the locally known status first to avoid reading from ADAM
         SVIConstants.SviOperationStatus rstatus = vmInfo.localSviOperationStatus();
         SVIConstants.SviOperationPolicy autoRefreshPolicy = vmInfo.localSviPendingAutoRefreshPolicy();
         // && binds tighter than ||, so the VM is skipped if it has no scheduled, cancelling or
         // auto-refresh work, or if it is in transition or already has a pending operation. The
         // local check avoids an ADAM read for VMs with nothing to do.
         if (rstatus != SVIConstants.SviOperationStatus.scheduled
               && rstatus != SVIConstants.SviOperationStatus.cancelling && autoRefreshPolicy == null
               || vmInfo.isInTransition() || pendingOperationSet.isInSet(vmInfo.getVmPath())) {
            continue;
         }

         VM vm;
         try {
            vm = vmInfo.getAdamVm();
            vmInfo.setVmSviOperationStatus(vm.getSviOperationStatus());
         } catch (Exception e) {
            log.error("Error getting VM " + vmInfo.getName() + " from ADAM:");
            if (log.isDebugEnabled()) {
               log.debug("Error getting VM " + vmInfo.getName() + " from ADAM:", e);
            }
            continue;
         }

         if (icSysprepCustomizingLimitReached
               && vm.getSviPendingOperation() != SVIConstants.SviOperation.finalize) {
            continue;
         }

         rstatus = vm.getSviOperationStatus();
         autoRefreshPolicy = vm.getSviPendingAutoRefreshPolicy();
         // Because of short-circuiting, startSheduledOperations runs only for VMs that are
         // scheduled or have an auto-refresh policy. A true result means the VM is already handled
         // and is skipped here.
         if (rstatus != SVIConstants.SviOperationStatus.scheduled && autoRefreshPolicy == null
               || startSheduledOperations(vmInfo, poolInfo, vm.getSviPendingOperation())) {
            continue;
         }

         if (hasRefitVmCapacity) {
            hasRefitVmCapacity = hasCapacity("Refitting");
            if (vm.getSviPendingOperation() == SVIConstants.SviOperation.archive) {
               // For archive, the ArchiveNGVC capacity replaces the Refitting result.
               hasRefitVmCapacity = hasCapacity("ArchiveNGVC");
            }
         }

         // Stop when nothing can be scheduled and the notification list is full; no later VM could
         // be handled.
         if (!hasRefitVmCapacity && notificationCapacity == vmsToNotify.size()) {
            break;
         }

         VM.VmState theVmState = vm.getState();
         if (theVmState != VM.VmState.READY && theVmState != VM.VmState.ERROR
               && theVmState != VM.VmState.CUSTOMIZING && theVmState != VM.VmState.MAINTENANCE
               && theVmState != VM.VmState.MAINTENANCE_ADMIN
               && theVmState != VM.VmState.MAINTENANCE_INTERNAL) {
            continue;
         }

         // Not yet due
         if (autoRefreshPolicy == null) {
            Date scheduledTime = vm.getSviOperationSchedule();
            if (scheduledTime != null && scheduledTime.after(currentTime)) {
               continue;
            }
         }

         boolean hasSessions = !vmInfo.isEmptyOrNoSessions();
         if (hasSessions) {
            // These policies wait for users to log off. If the maintenance feature is on and
            // rolling budget remains, the host is marked for maintenance, which uses up one unit
            // of the budget.
            if (autoRefreshPolicy == SVIConstants.SviOperationPolicy.nextLogoff || autoRefreshPolicy == null
                  && vm.getSviPendingOperationPolicy() != SVIConstants.SviOperationPolicy.immediate) {
               if (CommonConfigCache.getInstance().isDisableRDSHostForMaintenanceFeatureEnabled()
                     && refitVMforRolling > 0) {
                  vmInfo.changeMachineStatusForMaintenance(true);
                  refitVMforRolling--;
               }
               continue;
            }

            if (showLogoffMessage) {
               // Still waiting for the users to log off
               if (vmInfo.isInNotificationQueue() && !vmInfo.isMarkedForLogoff()) {
                  continue;
               }

               if (!vmInfo.isInNotificationQueue() && !vmInfo.isMarkedForLogoff()) {
                  if (notificationCapacity > vmsToNotify.size()) {
                     vmsToNotify.add(vmInfo);
                     // The operation of the first VM queued for notification is passed to the
                     // queue query; auto-refresh counts as refresh.
                     if (operation == null) {
                        if (autoRefreshPolicy != null) {
                           operation = SVIConstants.SviOperation.refresh;
                           continue;
                        }
                        operation = vm.getSviPendingOperation();
                     }
                     continue;
                  }
                  if (!hasRefitVmCapacity) {
                     break;
                  }
                  continue;
               }

               // Marked for logoff: the flag is cleared only when the VM will be scheduled now.
               // Without capacity it stays marked for a later pass.
               if (hasRefitVmCapacity) {
                  vmInfo.setMarkedForLogoff(false);
                  if (log.isDebugEnabled()) {
                     log.debug("VM " + vmInfo.getName()
                           + " out of logoff notification queue and about to be scheduled. Extra time waited "
                           + (TimeUtil.getElapsedTimeMillis() - vmInfo.getTimeForLogoff()) / 1000L + " secs");
                  }
               }
            }
         }

         // Rolling refit limits only READY VMs with an operation id. Once the budget is spent, the
         // rest wait until more VMs become ready.
         if (!rollingRefitDisabled && applyRollingRefit && vmInfo.getSviOperationId() != null
               && theVmState == VM.VmState.READY) {
            if (refitVMforRolling <= 0) {
               if (log.isDebugEnabled()) {
                  log.debug("Rolling refit limit exceed for pool: " + poolInfo.getName()
                        + ". Resume when more VMs becomes ready.");
               }
               continue;
            }
            refitVMforRolling--;
         }

         if (hasRefitVmCapacity) {
            startSheduledMaintenance(vmInfo, poolInfo, false, vm.getSviPendingOperation());
            refitsScheduled++;
         }
      }

      // Keep the rolling refit limit for automated instant clone farms, dropping VMs without immediate maintenance
      if (applyRollingRefit && !vmsToNotify.isEmpty() && poolInfo.getPoolType().isNgvcProvisioned()
            && poolInfo.isAutomatedInstantCloneFarm()) {
         // Trims the notification list to the rolling budget. For example, a budget of 2 with 5
         // queued removes 3, taken only from VMs without immediate maintenance, so immediate ones
         // may exceed the budget.
         int numToRemove = 0;
         if (refitVMforRolling <= 0) {
            numToRemove = vmsToNotify.size();
         } else if (refitVMforRolling < vmsToNotify.size()) {
            numToRemove = vmsToNotify.size() - refitVMforRolling;
         } else {
            numToRemove = 0;
         }

         if (numToRemove > 0) {
            Iterator<VmInformation> iterator = vmsToNotify.iterator();
            while (iterator.hasNext()) {
               if (!iterator.next().getSviOperationFlags().isImmediateMaintenance()) {
                  iterator.remove();
                  if (--numToRemove == 0) {
                     break;
                  }
               }
            }
         }
      }

      if (!vmsToNotify.isEmpty()) {
         int additionalVmsToQueue = queryNotificationQueueForAdditionalSpace(refitsScheduled, operation,
               gracefulTime);
         // VMs scheduled in this pass plus the extra room the queue reports. For example, 2 plus 1
         // queues the first 3 of 5 listed VMs.
         int sizeToQueue = refitsScheduled + additionalVmsToQueue;
         if (log.isDebugEnabled()) {
            log.debug("Number of vms we can surely queue=" + refitsScheduled
                  + " Additional capacity that the queue can take=" + additionalVmsToQueue);
         }

         if (sizeToQueue > 0) {
            if (sizeToQueue > vmsToNotify.size()) {
               addVmsToNotify(vmsToNotify, gracefulTime, logoffMsg);
            } else {
               addVmsToNotify(vmsToNotify.subList(0, sizeToQueue), gracefulTime, logoffMsg);
            }
         }
      }
   }

   /**
    * Always reports true once the logout operation has been queued.
    */
   public boolean logoutSession(VmInformation vmInfo, PoolInformation poolInfo, String sessionId) {
      PendingOperation.logoutSession(this, vmInfo, poolInfo, sessionId);
      return true;
   }






  public boolean startSheduledMaintenance(VmInformation theVm, PoolInformation poolInfo, boolean hasSessions, SVIConstants.SviOperation sviOp)
  {
    if (poolInfo.getPoolType().isNgvcProvisioned())
    {
      // Only instant clone farms and persistent pools are moved to MAINTENANCE, and only from
      // READY. A failure here is logged and the operation still goes ahead.
      if ((poolInfo.isAutomatedInstantCloneFarm() || poolInfo.getPoolType().isPersistent())
          && theVm.getVmState() == VM.VmState.READY) {
        try
        {
          theVm.publishStateChange(VmInformation.VmState.MAINTENANCE);
        } catch (Exception e) {
          log.warn("Unable to set VM " + theVm.getName() + " to maintenance mode");
        }
      }
      if (SVIConstants.SviOperation.ngvcSnapshot == sviOp) {
        log.trace("Invoking CreateSnapshotPO on vm {} for ngvcSnapshot op", new Object[] { theVm.getName() });
        PendingOperation.CreateSnapshot(this, poolInfo, theVm, false);
        return true;
      }
      if (SVIConstants.SviOperation.finalize == sviOp) {
        log.trace("Invoking Finalize on vm {} ", new Object[] { theVm.getName() });
        PendingOperation.FinalizeCloneVm(this, poolInfo, theVm, false);
        return true;
      }
      if (SVIConstants.SviOperation.archive == sviOp) {
        log.trace("Invoking ResyncNgvcVmPO on vm {} for archive op", new Object[] { theVm.getName() });
        // Archive is a resync with the flag set, unlike the plain maintenance resync below.
        PendingOperation.ResyncVm(this, poolInfo, theVm, true);
        return true;
      }
      // Persistent and up-front provisioned machines are resynced. Any other machine is deleted.
      if ((poolInfo.getPoolType().isPersistent()) || (poolInfo.isUpFrontProvisioning())) {
        PendingOperation.ResyncVm(this, poolInfo, theVm, false);
      } else {
        PendingOperation.DeleteVm(this, poolInfo, theVm, false);
      }
    }

    // Always returns true, including for pools that are not NGVC provisioned, where nothing is
    // started.
    return true;
  }

  public boolean startSheduledOperations(VmInformation theVm, PoolInformation poolInfo, SVIConstants.SviOperation sviOp)
  {
    if (poolInfo.getPoolType().isNgvcProvisioned()) {
      if (SVIConstants.SviOperation.tagging == sviOp) {
        log.debug("Invoking TaggingPO on vm {}", new Object[] { theVm.getName() });
        TaggingPO.start(this, poolInfo, theVm);
        return true;
      }
    }

    // False means no scheduled operation was started: either the pool is not NGVC provisioned or
    // the operation is not tagging.
    return false;
  }

  @Override
  public void requestPendingOperations()
  {
    log.debug(GetPoolManager().nodeName + " - attempting to requestPendingOperations");

    HAResourceRequest theRequest = GetPoolManager().theHAResourceManager.newStatusRequest(vcDn);
    // A null request means no other pool managers exist, so there is nothing to collect.
    if (theRequest == null)
    {
      log.debug(GetPoolManager().nodeName + " - no outstanding pending operations as no additional pool managers found");
      return;
    }

    if (!LockForWrite())
    {
      GetPoolManager().theHAResourceManager.ResourceRequestCompleted(theRequest);
      return;
    }
    try
    {
      pendingOperationSet.requestPendingOps(theRequest);
    }
    catch (Exception e)
    {
      log.error("Unable to process status response - " + e.getMessage(), e);
      return;
    }
    finally
    {
      ReleaseWriteLock();
      GetPoolManager().theHAResourceManager.ResourceRequestCompleted(theRequest);
    }
  }

  private MachineId determineUpdateMachineId(VmInformation vmInfo, MachineId currentMid)
  {
    PoolInformation poolInfo = vmInfo.getPoolInformation();
    MachineId expectedMid = new MachineId();
    DesktopTracker tracker = DesktopTracker.getInstance();

    expectedMid.put("vdi.broker.itemDn", vmInfo.getItemDn());
    expectedMid.put("vdi.broker.poolDn", poolInfo.getItemDn());
    String deletePolicy = poolInfo.getVmDeletePolicy();

    boolean deleteOnUse = "deleteonuse".equalsIgnoreCase(deletePolicy);

    boolean isMachineHeld = tracker.isMachineHeld(vmInfo.getCn());

    // A held machine is never marked single use, whatever the delete policy or pool setting.
    expectedMid.put("vdi.broker.singleuse", isMachineHeld ? false : deleteOnUse);
    expectedMid.put("vdi.broker.singleuse2", isMachineHeld ? false : poolInfo.isSingleUse());
    boolean useSvi = (poolInfo.getPoolType().isSviProvisioned()) || (poolInfo.getPoolType().isNgvcProvisioned());
    expectedMid.put("vdi.broker.useSvi", useSvi);

    boolean useSysprep;
    // Once the machine id records useSysprep, that value is kept. Changing the pool customization
    // spec later does not flip it for existing machines.
    if ((currentMid != null) && (currentMid.containsKey("vdi.broker.useSysprep")))
      useSysprep = currentMid.getBool("vdi.broker.useSysprep");
    else {
      useSysprep = !StringUtils.isBlank(poolInfo.getVmTemplateCustomizationSpec());
    }

    expectedMid.put("vdi.broker.useSysprep", useSysprep);

    int disconnectTimeout = poolInfo.getVmDisconnectTimeout();
    expectedMid.put("vdi.broker.disconnecttimeout", disconnectTimeout);

    expectedMid.put("vdi.broker.brokers", this.thePoolManager.getVdmServersString());

    expectedMid.put("vdi.broker.asyncSessionSeconds", DesktopTracker.getInstance().getAsyncSessionSeconds());
    expectedMid.put("vdi.broker.dedicatedPool", poolInfo.getPoolType().isPersistent());
    expectedMid.put("vdi.broker.mirageServerUrl", vmInfo.getEffectiveMirageServerURL());

    expectedMid.put("vdi.broker.vcopsServerUrl", vmInfo.getEffectiveVCOpsServerURL());

    MessageSecurityHandler msHandler = JMSMessageSecurity.getHandler();
    String brokerPublicKey = null;
    String brokerPublicKeyHash = null;
    if ((msHandler != null)) {
      brokerPublicKey = msHandler.getBrokerPublicKeyString();
      brokerPublicKeyHash = JMSMessageSecurity.stringToConfigurationHash(brokerPublicKey);
    }

    String[] agentPrivateKey = null;
    // Without a message security handler or a broker key hash, this returns null even when other
    // settings differ, so no machine id update is made.
    if ((msHandler != null) && (brokerPublicKeyHash != null))
    {
      MessageSecurityHandler.MSSecMode mode = msHandler.getMode();
      MessageSecurityHandler.MSSecLevel level = msHandler.getLevel();
      // An ENHANCED mode is sent to the agent as ON unless the level is already ENHANCED or
      // PENDING_ENHANCED.
      if ((mode == MessageSecurityHandler.MSSecMode.ENHANCED) && (level != MessageSecurityHandler.MSSecLevel.ENHANCED) && (level != MessageSecurityHandler.MSSecLevel.PENDING_ENHANCED)) {
        mode = MessageSecurityHandler.MSSecMode.ON;
      }

      expectedMid.put("vdi.broker.msMode", mode.toString());
      expectedMid.put("vdi.broker.agentIdentity", vmInfo.getIdentity());
      agentPrivateKey = vmInfo.getPrivateKey();
      expectedMid.put("vdi.broker.agentPrivateKeyHash", agentPrivateKey == null ? "" : agentPrivateKey[1]);
      expectedMid.put("vdi.broker.brokerPublicKeyHash", brokerPublicKeyHash);

      String maxSessions = vmInfo.getMaximumSessions();
      if (maxSessions != null) {
        expectedMid.put("vdi.broker.maxSessions", maxSessions);
      }
      expectedMid.put("vdi.broker.appRemotingEnabled", poolInfo.isApplicationRemotingEnabled());
      expectedMid.put("vdi.broker.emptySessionTimeout", poolInfo.getEmptySessionTimeout());
      expectedMid.put("vdi.broker.emptySessionLogoff", poolInfo.getEmptySessionLogoff());

      expectedMid.put("vdi.broker.preLaunchSessionTimeout", poolInfo.getPreLaunchSessionTimeout());

      expectedMid.put("vdi.broker.cloudChannelConfigData", this.cloudChannelConfigData);

      // Nothing to update when the comparable settings already match
      if (expectedMid.equivalent(currentMid)) {
        return null;
      }

      // The keys themselves are only added once an update is needed
      expectedMid.put("vdi.broker.agentPrivateKey", agentPrivateKey == null ? "" : agentPrivateKey[0]);
      expectedMid.put("vdi.broker.brokerPublicKey", brokerPublicKey);
      expectedMid.put("vdi.broker.agentPrivateKeyHash", agentPrivateKey == null ? "" : agentPrivateKey[1]);

      return expectedMid;
    }
    log.debug("Missing Message Security Configuration: no message security configuration being used");

    return null;
  }

  private boolean reconfigureVm(VmInformation vmInfo, String currentConfig, String brokerPublicKey, String brokerPublicKeyHash)
  {
    if (vmInfo == null) {
      if (log.isTraceEnabled()) {
        log.trace("Not configuring, null vmInfo provided");
      }
      return false;
    }

    MachineId currentMid = new MachineId(currentConfig);
    PoolInformation poolInfo = vmInfo.getPoolInformation();
    // A VM without pool information is being removed and is never reconfigured.
    if (poolInfo == null) {
      if (log.isDebugEnabled()) {
        log.debug("Not configuring " + vmInfo.getName() + " (" + vmInfo.getFormattedIpHostNumber() + ") as it is being removed");
      }

      return false;
    }

    MachineId expectedMid = determineUpdateMachineId(vmInfo, currentMid);
    boolean isMachineIdChanged = true;
    if (expectedMid == null) {
      isMachineIdChanged = false;
    }

    boolean isScreenDMAConfigRequired = thePoolManager.isEnableScreenDMA() && poolInfo.isScreenDMAManaged() && determineEnableScreenDMA(vmInfo);
    boolean isFSRRequired = (isScreenDMAConfigRequired) && determineScreenDMARequireFSR(vmInfo);

    // A ConfigureVm operation is queued for ScreenDMA alone even when the machine id is unchanged.
    // In that case configureString stays null.
    if ((isMachineIdChanged) || (isScreenDMAConfigRequired)) {
      if (log.isDebugEnabled()) {
        log.debug("Configuring " + vmInfo.getName() + " (" + vmInfo.getFormattedIpHostNumber() + ") as its configuration differs");
      }
      String configureString = null;
      if (expectedMid != null) {
        // The cached current config is updated before the operation is queued, so later
        // comparisons see the intended value.
        configureString = currentMid.merge(expectedMid).toString();
        vmInfo.setCurrentConfig(configureString);
      }

      PendingOperation.ConfigureVm(this, poolInfo, vmInfo, configureString, false, isScreenDMAConfigRequired, isFSRRequired);
    }
    // Reports only whether the machine id changed, not whether ScreenDMA work was queued.
    return isMachineIdChanged;
  }

  private int allowHpetFromVmVersion = 2147483647;
  private boolean allowHpet = true;

  public void configureVm(VmInformation vmInfo) {
    try {
      ManagedObjectReference vmRef = new ManagedObjectReference();
      vmRef.setValue(vmInfo.getMoid());
      vmRef.setType("VirtualMachine");
      String[] propNames = { "config.extraConfig[\"machine.id\"].value", "config.version", "config.extraConfig[\"hpet0.present\"].value" };

      Object[] propValues = this.serviceConnection25.getProperties(vmRef, propNames);

      String currentConfig = (String)propValues[0];
      String vmVersionStr = (propValues[1] instanceof String) ? (String)propValues[1] : null;
      // A missing hpet0.present value is treated as "true", so a VM with no explicit setting still
      // gets HPET disabled below.
      String currentHpetValue = (propValues[2] instanceof String) ? (String)propValues[2] : "true";

      boolean isEnableScreenDMA = (thePoolManager.isEnableScreenDMA()) && (determineEnableScreenDMA(vmInfo)) && (vmInfo.getPoolInformation().isScreenDMAManaged());

      Map<String, String> extraConfig = getMachineIdExtraConfig(vmInfo, currentConfig);

      // Later putAll calls can overwrite earlier keys, but the three helpers write disjoint keys
      // (machine.id, hpet0.present, svga.enableScreenDMA).
      extraConfig.putAll(getHpetExtraConfig(vmInfo.getPoolInformation().getName(), vmInfo.getVmPath(), vmVersionStr, currentHpetValue));

      extraConfig.putAll(getScreenDmaExtraConfig(isEnableScreenDMA));

      if (!extraConfig.isEmpty()) {
        if (log.isDebugEnabled()) {
          log.debug("Pool " + vmInfo.getPoolInformation().getName() + "::Configuring VM " + vmInfo.getVmPath());
        }
        try
        {
          VmController25 vmController = new VmController25(vmInfo.getMoid(), vmInfo.getVmPath(), this.serviceConnection25);
          vmController.setExtraConfig(extraConfig, null);
          vmInfo.setConfigured(true);
          if (log.isDebugEnabled())
            log.debug("Initial configuration on VM " + vmInfo.getVmPath() + " succeeded. " + extraConfig.keySet());

          // The configured event is sent only on a transition, when the previous ScreenDMA state
          // was unset or disabled.
          if ((isEnableScreenDMA) && (vmInfo.isScreenDMAConfigUnsetOrDisabled())) {
            Event event = this.events.create(EventType.BROKER_MACHINE_SCREEN_DMA_CONFIGURED);
            event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
            event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
            event.put(EventAttribute.PROP_POOL_ID, vmInfo.getPoolInformation().getName());
            this.events.send(event);
          }
          vmInfo.setScreenDMAConfig(true);
        }
        catch (VmException25 e)
        {
          log.warn("Problem initial configuring VM " + vmInfo.getVmPath() + ": " + e.getMessage());

          // The failure event is sent only when the previous state was unset or enabled, so
          // repeated failures are not re-reported.
          if ((isEnableScreenDMA) && (vmInfo.isScreenDMAConfigUnsetOrEnabled())) {
            Event event = this.events.create(EventType.BROKER_MACHINE_SCREEN_DMA_CONFIG_FAILED);
            event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
            event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
            event.put(EventAttribute.PROP_POOL_ID, vmInfo.getPoolInformation().getName());
            this.events.send(event);
            vmInfo.setScreenDMAConfig(false);
          }
        }
      }
    }
    catch (Exception e) {
      log.warn("Initial configuration on VM " + vmInfo.getVmPath() + " failed (" + e.getMessage() + "). Will retry by VC driver.", e);
    }
  }

  /**
   * Returns an empty map when the machine id needs no update. Otherwise it also stores the merged
   * config on vmInfo.
   */
  public Map<String, String> getMachineIdExtraConfig(VmInformation vmInfo, String currentConfig)
  {
    Map<String, String> extraConfig = new HashMap<>();

    MachineId currentMid = new MachineId(currentConfig);
    MachineId expectedMid = determineUpdateMachineId(vmInfo, currentMid);
    if (expectedMid != null) {
      vmInfo.setCurrentConfig(currentMid.merge(expectedMid).toString());
      extraConfig.put("machine.id", vmInfo.getCurrentConfig());
    }

    return extraConfig;
  }

  /**
   * Returns an empty map while allowHpet is true, and when the VM already has HPET disabled.
   */
  public Map<String, String> getHpetExtraConfig(String poolName, String vmPath, String vmVersionStr, String currentHpetValue)
  {
    Map<String, String> extraConfig = new HashMap<>();

    if (!this.allowHpet) {
      int vmVersion = VCUtils.getVmVersionInt(vmVersionStr);
      // HPET is disabled only from VM version 8 up to, but not including, allowHpetFromVmVersion.
      // Its default of Integer.MAX_VALUE leaves no upper bound.
      if ((vmVersion >= 8) && (vmVersion < this.allowHpetFromVmVersion))
      {
        if ("false".equalsIgnoreCase(currentHpetValue)) {
          if (log.isTraceEnabled())
            log.trace("Pool " + poolName + "::" + "VM " + vmPath + " already has HPET disabled");
        }
        else
        {
          extraConfig.put("hpet0.present", "false");
        }
      }
    }
    return extraConfig;
  }

  public Map<String, String> getScreenDmaExtraConfig(boolean isEnableScreenDMA)
  {
    Map<String, String> extraConfig = new HashMap<>();
    if (isEnableScreenDMA) {
      extraConfig.put("svga.enableScreenDMA", "TRUE");
    }

    return extraConfig;
  }

  /**
   * Returns an empty change set when vmInfo is null or the VM is no longer in the cache.
   */
  public PendingOperation.ExtraConfigChanges getUpdatedExtraConfig(VmInformation vmInfo)
  {
    PendingOperation.ExtraConfigChanges updatedExtraConfig = new PendingOperation.ExtraConfigChanges();
    StringBuilder sb = new StringBuilder();
    sb.append("VM[");
    if (vmInfo == null) {
      if (log.isTraceEnabled()) {
        log.trace("getUpdatedExtraConfig - didn't run as vmInfo wasn't provided.");
      }
      return updatedExtraConfig;
    }
    sb.append("name:").append(vmInfo.getName());
    sb.append(",moid:").append(vmInfo.getMoid());
    sb.append("] ");
    sb.append(vmInfo.getNormalizedItemDn());
    String vmLog = sb.toString();

    Map<String, String> extraConfig;
    CachedVirtualMachine vm;
    try
    {
      vm = CachedVirtualMachine.get(this.vcGuid, vmInfo.getMoid());
    }
    catch (NotInCacheException e) {
      if (log.isDebugEnabled()) {
        log.debug("VC reports that VM no longer exists: " + vmLog);
      }
      return updatedExtraConfig;
    }

    extraConfig = vmInfo.getExtraConfig();
    updatedExtraConfig.addSvgaChanges(getUpdatedSVGAExtraConfig(extraConfig, vmLog, vm, null, false));

    updatedExtraConfig.addPageShareChanges(getUpdatedPageShareExtraConfig(vmInfo, vmLog, vm));
    return updatedExtraConfig;
  }

  public boolean determineEnableScreenDMA(VmInformation vmInfo) {
    if (vmInfo == null) {
      if (log.isTraceEnabled()) {
        log.trace("getEnableScreenDMAExtraConfig - didn't run as vmInfo wasn't provided.");
      }
      return false;
    }

    CachedVirtualMachine vm;
    StringBuilder sb = new StringBuilder();
    sb.append("VM[");
    sb.append("name:").append(vmInfo.getName());
    sb.append(",moid:").append(vmInfo.getMoid());
    sb.append(']');
    String vmLog = sb.toString();
    try {
      // A VM missing from the cache yields false, so no ScreenDMA configuration is attempted for
      // it.
      vm = CachedVirtualMachine.get(this.vcGuid, vmInfo.getMoid());
    }
    catch (NotInCacheException e)
    {
      if (log.isDebugEnabled()) {
        log.debug("VC reports that VM no longer exists: " + vmLog);
      }
      return false;
    }

    String screenDMA = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.SVGA_ENABLE_SCREEN_DMA);
    boolean isEnableScreenDMA = false;

    // The result means "needs enabling": a missing value or anything other than "true" gives true,
    // and an explicit "true" gives false.
    if ((screenDMA == null) || (!screenDMA.equalsIgnoreCase("true"))) {
      log.debug("For VM: " + vm.getName() + " vmInfo: " + vmInfo.getName() + " running on ESX: " + vm.getSummaryRuntimeHost() + " ScreenDMA extra config option value: " + screenDMA);

      isEnableScreenDMA = true;
    }

    return isEnableScreenDMA;
  }

  public boolean determineScreenDMARequireFSR(VmInformation vmInfo)
  {
    // Only powered-on VMs can need FSR. Powered-off ones return false without touching the cache.
    if (!vmInfo.isPoweredOn())
    {
      return false;
    }

    CachedVirtualMachine vm;
    StringBuilder sb = new StringBuilder();
    sb.append("VM[");
    sb.append("name:").append(vmInfo.getName());
    sb.append(",moid:").append(vmInfo.getMoid());
    sb.append(']');
    String vmLog = sb.toString();
    try {
      vm = CachedVirtualMachine.get(this.vcGuid, vmInfo.getMoid());
    }
    catch (NotInCacheException e)
    {
      if (log.isDebugEnabled()) {
        log.debug("VC reports that VM no longer exists: " + vmLog);
      }
      return false;
    }

    String hostMoid = vm.getSummaryRuntimeHost();
    boolean isFSRRequired = false;

    try
    {
      CachedHostSystem hostcache = CachedHostSystem.get(this.vcGuid, hostMoid);

      String hostVer = hostcache.getConfigProductVersion();
      if (log.isDebugEnabled()) {
        log.debug("Current host version for VM " + vmLog + " is: " + hostVer);
      }
      // FSR is required only when the host's product version compares above "6.0". A host that is
      // not cached, or any lookup failure, yields false.
      isFSRRequired = VCUtils.compareVersions("6.0", hostVer) < 0;
    }
    catch (NotInCacheException e) {
      log.error("Could not find host " + hostMoid + " in cache for VC " + this.vcGuid + " for " + vmLog);

      if (log.isDebugEnabled()) {
        log.debug("Could not find host " + hostMoid + " in cache for VC " + this.vcGuid + " for " + vmLog, e);
      }
    }
    catch (Exception e)
    {
      log.error("Could not check host version for settings ScreenDMA config option for " + vmLog + ". " + e.getMessage());

      if (log.isDebugEnabled()) {
        log.debug("Could not check host version for settings ScreenDMA config option for " + vmLog, e);
      }

    }

    return isFSRRequired;
  }

  /**
   * Derives the VRAM size and total graphics memory. VRAM is capped by the host maximum, and
   * graphics memory is four times the total memory, clamped between 262144 and 2097152 and never
   * below VRAM.
   */
  private static class HW11GraphicsMemoryCalculator
  {
    private final long vramSize;
    private final long graphicsMemoryKB;

    private HW11GraphicsMemoryCalculator(long totalMemory, long maxVramForHost)
    {
      long vramSize = Math.min(totalMemory, maxVramForHost);

      vramSize = GraphicsMemoryUtil.roundTo64KBoundary(vramSize);

      // Worked numbers: totalMemory 131072 and maxVramForHost 98304 give vramSize 98304 and
      // graphicsMemoryKB max(524288, 262144) = 524288. That is under the 2097152 cap and already
      // on a 4096 boundary.
      long graphicsMemoryKB = Math.max(totalMemory * 4L, 262144L);

      graphicsMemoryKB = Math.min(graphicsMemoryKB, 2097152L);

      // This can only happen when vramSize is above the 2097152 cap. The floor then takes priority
      // over the cap.
      if (graphicsMemoryKB < vramSize)
      {
        VirtualCenterDriver.log.warn("The calculated value of graphicsMemoryKB (" + graphicsMemoryKB + ") is less than vramSize (" + vramSize + ")");

        graphicsMemoryKB = vramSize;
      }

      // Rounding happens after the floor is applied, so the final value is a 4096 multiple near
      // vramSize rather than the raw cap.
      graphicsMemoryKB = GraphicsMemoryUtil.roundTo4096KBoundary(graphicsMemoryKB);

      this.vramSize = vramSize;
      this.graphicsMemoryKB = graphicsMemoryKB;
    }

    private long getVramSize() {
      return this.vramSize;
    }

    private long getGraphicsMemoryKB() {
      return this.graphicsMemoryKB;
    }
  }





   /**
    * Get extra config settings for NGVC
    */
   public Map<String, String> getSVGAExtraConfigForNgvc(String masterVmMoid, PoolInformation poolInfo, String targetHostMoid) {
      Map<String, String> updatedExtraConfig = new HashMap<String, String>();
      String vmLog;
      StringBuilder sb = new StringBuilder("Pool [");
      sb.append("name:").append(poolInfo.getName());
      sb.append(']');
      vmLog = sb.toString();
      CachedVirtualMachine vm;
      try {
         vm = CachedVirtualMachine.get(vcGuid, masterVmMoid);
      } catch (NotInCacheException e) {
         if (log.isDebugEnabled()) {
            log.debug("VC reports that VM no longer exists: " + vmLog);
         }
         // An empty map, not null, is returned when the master VM is gone. Otherwise the result
         // can still be null when checks are disabled or LDAP has no extraConfig.
         return updatedExtraConfig;
      }
      return getUpdatedSVGAExtraConfig(poolInfo.getExtraConfig(), vmLog, vm, targetHostMoid, true);
   }

   /**
    * Returns null when no update is needed. Otherwise it returns a copy of the LDAP extraConfig,
    * possibly adjusted, to be applied as a whole.
    */
   private Map<String, String> getUpdatedSVGAExtraConfig(Map<String, String> cachedLdapExtraConfig, String vmLog, CachedVirtualMachine vm,
         String targetHostMoid, boolean isNgvc) {
      if (disableSvgaConfig) {
         if (log.isTraceEnabled()) {
            log.trace("SVGA extraConfig checks explicitly disabled for this VC for " + vmLog);
         }
         return null;
      } else {
         if ((cachedLdapExtraConfig == null) || (cachedLdapExtraConfig.size() == 0)) {
            if (log.isTraceEnabled()) {
               log.trace("getUpdatedExtraConfig - no extraConfig defined for " + vmLog);
            }
            return null;
         } else {
            boolean needUpdate = false;

            // Working on a copy keeps the caller's cached map unchanged by the adjustments below.
            Map<String, String> ldapExtraConfig = new HashMap<String, String>(cachedLdapExtraConfig);

            // A missing key parses as false, so 3D is treated as off.
            Boolean is3dEnabledLdap = Boolean.parseBoolean(ldapExtraConfig.get("mks.enable3d"));

            /* Find out the host version */
            String hostMoid = targetHostMoid != null ? targetHostMoid : vm.getSummaryRuntimeHost();
            boolean hostEarlierThan5_0 = false;
            boolean hostLaterThanOrEqualTo5_1 = false;
            boolean hostLaterThanOrEqualTo6_0 = false;
            boolean hostLaterThanOrEqualTo7_0 = false;
            String hostVer = "unknown";
            // All host flags stay false when the host cannot be read, so no host-gated setting or
            // larger vram cap applies.
            if (hostMoid != null) {
               try {
                  CachedHostSystem hostcache = CachedHostSystem.get(vcGuid, hostMoid);
                  hostVer = hostcache.getConfigProductVersion();
                  hostEarlierThan5_0 = VCUtils.compareVersions("5.0", hostVer) == 1;
                  hostLaterThanOrEqualTo5_1 = VCUtils.compareVersions("5.1", hostVer) <= 0;
                  hostLaterThanOrEqualTo6_0 = VCUtils.compareVersions("6.0", hostVer) <= 0;
                  hostLaterThanOrEqualTo7_0 = VCUtils.compareVersions("7.0", hostVer) <= 0;
               } catch (NotInCacheException e) {
                  log.error("Could not find host " + hostMoid + " in cache for VC " + vcGuid + " for " + vmLog);
                  if (log.isDebugEnabled()) {
                     log.debug("Could not find host " + hostMoid + " in cache for VC " + vcGuid + " for " + vmLog, e);
                  }
               } catch (Exception e) {
                  log.error("Could not check host version for video settings compatibility for " + vmLog + ". " + e.getMessage());
                  if (log.isDebugEnabled()) {
                     log.debug("Could not check host version for video settings compatibility for " + vmLog, e);
                  }
               }
            } else {
               log.error("Could not check host version for video compatibility, no host MOID cached for " + vmLog
                     + " will assume pre 5.0");
            }

            // On pre-5.0 hosts 3D is forced off and fixed display limits are written in its place.
            if (is3dEnabledLdap && hostEarlierThan5_0) {
               ldapExtraConfig.put("mks.enable3d", "false");
               ldapExtraConfig.put("svga.numDisplays", "4");
               ldapExtraConfig.put("svga.maxWidth", "10240");
               ldapExtraConfig.put("svga.maxHeight", "3200");
               if (log.isTraceEnabled()) {
                  log.trace("Ignoring 3D LDAP setting, not supported by " + hostVer + " hosts for " + vmLog);
               }
            }

            /*
             * Find out the version of the VM.
             */
            String vmVersion = vm.getConfigVersion();
            boolean vmLaterThanV16 = false;
            boolean vmLaterThanV8, vmLaterThanV10;
            // A blank version leaves every VM flag false, so only the default cap and no HW11
            // handling apply.
            if (StringUtils.isBlank(vmVersion)) {
               log.error("Could not check VM version for video compatibility, no version cached for " + vmLog
                     + " will assume version 8");
               vmLaterThanV8 = false;
               vmLaterThanV10 = false;
            } else {
               vmLaterThanV8 = VCUtils.getVmVersionInt(vmVersion) > 8;
               vmLaterThanV10 = VCUtils.getVmVersionInt(vmVersion) > 10;
               vmLaterThanV16 = VCUtils.getVmVersionInt(vmVersion) > 16;
            }

            /* Check vram size (compare vm vs ldap settings) */
            long maxVramSize = 128 * 1024;
            if (hostLaterThanOrEqualTo7_0 && vmLaterThanV16) {
               maxVramSize = 256 * 1024; // Only HW16 and host 7.0+ support 256MB
            } else if (hostLaterThanOrEqualTo6_0 && vmLaterThanV10) {
               maxVramSize = 128 * 1024; // only HW11 and host 6.0+ support 128MB
            } else if (hostLaterThanOrEqualTo5_1 && vmLaterThanV8){
               maxVramSize = 1024 * 1024; // Only HW9 and host 5.1+ support 1GB
            }

            // handle the newer method of configuring graphics memory
            if (hostLaterThanOrEqualTo6_0 && vmLaterThanV10 && enableGraphicsMemoryConfig) {
               if (ldapExtraConfig.containsKey("svga.graphicsMemoryKB")) {
                  if (log.isTraceEnabled()) {
                     log.trace("Using LDAP value of graphicsMemoryKB for " + vmLog);
                  }
               } else {
                  // calculate memory based on vramSize value
                  String ldapValue = ldapExtraConfig.get("svga.vramSize");
                  if (StringUtils.isNotEmpty(ldapValue)) {
                     try {
                        long ldapRamSize = Long.parseLong(ldapValue);

                        if (log.isTraceEnabled()) {
                           log.trace("Calculating graphicsMemoryKB for " + vmLog);
                        }
                        HW11GraphicsMemoryCalculator calc = new HW11GraphicsMemoryCalculator(ldapRamSize, 
                           hostLaterThanOrEqualTo7_0 ? (256L * 1024) : (128L * 1024));

                        ldapExtraConfig.put("svga.vramSize", Long.toString(calc.getVramSize()));
                        ldapExtraConfig.put("svga.graphicsMemoryKB", Long.toString(calc.getGraphicsMemoryKB()));
                     } catch (NumberFormatException e) {
                        if (log.isDebugEnabled()) {
                           log.debug("Unable to calculate HW11 settings: ldapValue=" + ldapValue
                                 + " (not a valid number) " + vmLog);
                        }
                     }
                  }
               }
            }

            // if we got here, NGVC code calls us, and we got here because of a
            // cachedLdapExtraConfig is not null and cachedLdapExtraConfig.size() != 0
            // so we can just return it to caller.
            if (isNgvc) {
               return ldapExtraConfig;
            }

            // handle the older legacy method
            Long svgaVramSize = vm.getSvgaVramSize();
            if (svgaVramSize != null) {
               // The VM side is rounded to the same 64KB step as the LDAP side, so both are
               // compared at the same granularity.
               svgaVramSize = GraphicsMemoryUtil.roundTo64KBoundary(svgaVramSize);
               needUpdate = checkVideoConfigRamValueChanged(String.valueOf(svgaVramSize), ldapExtraConfig,
                     "svga.vramSize", 6, maxVramSize, vmLog);
            }

            // handle graphicsMemory for HW11
            if (!needUpdate && hostLaterThanOrEqualTo6_0 && vmLaterThanV10 && enableGraphicsMemoryConfig) {
               Long graphicsMemoryKB = vm.getVideoCardGraphicsMemorySizeInKB();
               if (graphicsMemoryKB != null) {
                  graphicsMemoryKB = GraphicsMemoryUtil.roundTo4096KBoundary(graphicsMemoryKB);
                  needUpdate = checkVideoConfigRamValueChanged(String.valueOf(graphicsMemoryKB), ldapExtraConfig,
                        "svga.graphicsMemoryKB", 12, (long) 2 * 1024 * 1024, vmLog);
               }
            }
            /* Generic check for the other hardcoded monitored extraConfigs */
            if (!needUpdate) {
               // Each entry pairs a VM extraConfig key with the LDAP key it is compared against.
               for (Map.Entry<CachedVirtualMachine.ExtraConfig, String> monitoredConfig : monitoredExtraConfigs
                     .entrySet()) {
                  needUpdate = checkVideoConfigValueChanged(vm.getExtraConfig(monitoredConfig.getKey()),
                        ldapExtraConfig, monitoredConfig.getValue(), vmLog);
                  if (needUpdate) {
                     break;
                  }
               }
            }

            if (!needUpdate) {
               return null;
            }

            return ldapExtraConfig;
         }
      }
   }

   @SuppressWarnings("unused")
   private Map<String, String> getUpdatedPageShareExtraConfig(final VmInformation vmInfo, final String vmLog, final CachedVirtualMachine vm) {
      if (disablePageShareConfig) {
         if (log.isTraceEnabled()) {
            log.trace("Page Sharing extraConfig checks explicitly disabled for this VC for " + vmLog);
         }
         return null;
      }

      PoolInformation pi = vmInfo.getPoolInformation();
      // Null means no decision yet, not that the salt matches.
      if (pi == null) {
         /* Not ready to handle this VM yet - we still learning about it. */
         return null;
      }

      String requiredSalt = pi.getPoolTpsSalt();
      // Without a pool salt, the lowercased CN is the required salt, so it is unique per machine.
      if (requiredSalt == null) {
         requiredSalt = vmInfo.getCn().toLowerCase();
      }
      String actualSalt = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.SCHED_MEM_PSHARE_SALT);

      /*
       * If both are empty strings or nulls it's ok, but otherwise they
       * must match
       */
      if (!StringUtils.equals(requiredSalt, actualSalt)
            && (!StringUtils.isEmpty(requiredSalt) || !StringUtils.isEmpty(actualSalt))) {
         Map<String, String> updatedPageShareExtraConfig;
         updatedPageShareExtraConfig = new HashMap<String, String>(1);
         updatedPageShareExtraConfig.put("sched.mem.pshare.salt", requiredSalt);
         return updatedPageShareExtraConfig;
      }

      return null;
   }

   /**
    * The svga.vramSize value must be a multiplier of 64KB. The svga.graphicsMemoryKB value
    * must be a multiplier of 4096KB.
    */
   private boolean checkVideoConfigRamValueChanged(String vcValue, Map<String, String> ldapExtraConfig, String ldapKey,
         int roundToBinEx, long maxRamSize, String vmLog) {
      String ldapValue = ldapExtraConfig.get(ldapKey);
      if (StringUtils.isEmpty(ldapValue)) {
         if (log.isTraceEnabled()) {
            log.trace("Checking extraConfig - value in LDAP is empty for " + ldapKey + " will assume no change needed for "
                  + vmLog);
         }
         return false;
      } else {
         // The VM value is null-checked before parsing. A null VM value with a non-blank LDAP
         // value counts as a change.
         if (vcValue != null) {
            if (StringUtils.isBlank(ldapValue) && StringUtils.isBlank(vcValue)) {
               return false;
            }
            long ldapRamSize;
            try {
               ldapRamSize = Long.parseLong(ldapValue);
            } catch (NumberFormatException e) {
               if (log.isDebugEnabled()) {
                  log.debug("Unable to compare settings for " + ldapKey + ": ldapValue=" + ldapValue
                        + " (not a valid number), vcValue=" + vcValue + " for " + vmLog);
               }
               return false;
            }

            long vcRamSize;
            try {
               vcRamSize = Long.parseLong(vcValue);
            } catch (NumberFormatException e) {
               if (log.isDebugEnabled()) {
                  log.debug("Unable to compare settings for " + ldapKey + ": ldapValue=" + ldapValue + ", vcValue="
                        + vcValue + " (not a valid number) for " + vmLog);
               }
               return false;
            }

            if (ldapRamSize < 0) {
               if (log.isDebugEnabled()) {
                  log.debug("LDAP value for " + ldapKey + " is illegal: ldapValue=" + ldapValue + " for " + vmLog);
               }
               return false;
            }
            
            // make sure it uses the resolution supported by vCenter Server
            ldapRamSize = GraphicsMemoryUtil.roundToBoundary(ldapRamSize, roundToBinEx);
            
            if (log.isTraceEnabled()) {
               log.trace("Checking extraConfig (" + ldapKey + ") - vcValue=" + vcValue + ", ldapValue=" + ldapValue
                     + ", rounded to " + ldapRamSize + " for " + vmLog);
            }
            if (ldapRamSize > maxRamSize) {
               //Trying to set more RAM than certain hardware versions & host versions support.
               ldapExtraConfig.put(ldapKey, "" + maxRamSize);
               // The warning is skipped when the VM already sits at the cap, so a capped VM does
               // not warn on every check. For example, with a cap of 131072, LDAP 262144 and VM
               // 131072, LDAP is rewritten to "131072", nothing is logged and the method returns
               // false.
               if (maxRamSize != vcRamSize) {//show the error message only if the VM ram amount couldn't be brought to max.
                  log.warn(ldapKey + " cannot be greater than " + (maxRamSize / 1024) + "MB, was: "
                        + (ldapRamSize / 1024) + "MB, value has been capped for " + vmLog);
               }
               ldapRamSize = maxRamSize;
            }
            return (ldapRamSize == vcRamSize) ? false : true;
         } else {
            if (!StringUtils.isBlank(ldapValue)) {
               if (log.isTraceEnabled()) {
                  log.trace("Checking extraConfig - value changed - vcValue=null, ldapValue=" + ldapValue + " for "
                        + vmLog);
               }
               return true;
            } else {
               return false;
            }
         }
      }
   }

   /**
    * A null LDAP value never forces a change. A null VM value with a non-blank LDAP value does.
    */
   private boolean checkVideoConfigValueChanged(String vcValue, Map<String, String> ldapExtraConfig, String ldapKey,
         String vmLog) {
      String ldapValue = ldapExtraConfig.get(ldapKey);
      if (vcValue != null) {
         if (ldapValue == null) {
            if (log.isTraceEnabled()) {
               log.trace("Checking extraConfig - value in LDAP is null will assume no change needed, vcValue=" + vcValue
                     + " for " + vmLog);
            }
            return false;
         } else {
            if (StringUtils.isBlank(ldapValue) && StringUtils.isBlank(vcValue)) {
               return false;
            } else if (!StringUtils.equalsIgnoreCase(ldapValue, vcValue)) {
               if (log.isTraceEnabled()) {
                  log.trace("Checking extraConfig - value changed - vcValue=" + vcValue + ", ldapValue=" + ldapValue
                        + " for " + vmLog);
               }
               return true;
            } else {
               return false;
            }
         }
      } else {
         if (!StringUtils.isBlank(ldapValue)) {
            if (log.isTraceEnabled()) {
               log.trace("Checking extraConfig - value changed - vcValue=null, ldapValue=" + ldapValue + " for " + vmLog);
            }
            return true;
         } else {
            return false;
         }
      }
   }

   /*
    * Offset of the first pool propagated by rePropagateForThisVC(), advanced on
    * every call so the pools are handled in round robin order.
    */
   private int rr_shift = 0;

   private void rePropagateForThisVC() {
      PoolInformation[] pools = DesktopTracker.getInstance().getPoolsForDriver(this).toArray(new PoolInformation[0]);
      if (pools.length == 0)
         return;
      /* Do round robin order */
      rr_shift++;
      rr_shift %= pools.length;
      for (int idx = 0; idx < pools.length; idx++) {
         PoolInformation poolInformation = pools[(idx + rr_shift) % pools.length];
         // One pool failing to propagate is logged and does not stop the rest. The finally keeps
         // the NDC stack balanced.
         try {
            NDC.push("RePropagate " + poolInformation.getItemDn());
            poolInformation.propagate(null);
         } catch (Exception e) {
            log.error("Error in Pool rePropagate", e);
         } finally {
            NDC.pop();
         }

      }
   }
   
   /** 
    * Given a VM that was not resolved on the appropriate VC, try again based
    * on whatever information is held in the VmInformation.
    * @return true if the VM was found and accepted
    */
   protected boolean reresolveVm(VmInformation vmInfo) throws Exception {
      String vmPath = vmInfo.getVmPath();
      
      if (log.isDebugEnabled()) {
         log.debug("Reresolving VM: " + vmPath);
      }
      
      CachedVirtualMachine vm = null;
      for (String moid : CachedVirtualMachine.getMoids(vcGuid)) {
         try {
            vm = CachedVirtualMachine.get(vcGuid, moid);
            if (vmPath.equals(vm.getFullVcPath())) {
               break;
            }
         } catch (NotInCacheException e) {
            // no longer in the cache, try the next one
         }
         // The reset runs on every pass that did not break, including after a cache miss. So vm
         // stays non-null only for a path match, and an empty MOID list leaves it null.
         vm = null;
      }
      if (vm == null) {
         // Ok VM not found yet, so give up
         log.debug("Could not reresolve VM, reporting as missing: " + vmPath);
         vmInfo.onNoLongerFound();
         return false;
      }
      String moid = vm.getMoid();
      /*
       * Validate that we can accept this VM. It either has to be not configured
       * with us (in which case we should only claim it because of an explicit config)
       * or has to match through the vdi.broker... :
       */
      MachineId mid = null;
      String ecmi = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.MACHINE_ID_FILTERED);
      if (ecmi != null) {
         mid = new MachineId(ecmi);
      }
      boolean configured = false;
      if (mid != null) {
         String dn = mid.get("vdi.broker.itemDn");
         String brokers = mid.get("vdi.broker.brokers");
         // Both keys must be present to count as configured. A machine id with only one of them is
         // accepted like an unconfigured VM.
         if (dn != null && brokers != null) {
            //Configured!
            if (!dn.equals(vmInfo.getItemDn())) {
               /* Configured for a different VM */
               log.debug("Reresolved VM does not match expected VM: " + vmPath);               
               vmInfo.onNoLongerFound();
               return false;
            }
            configured = true;
         }
      }
      if (!configured) {
         //Scary but ok!
         if (log.isDebugEnabled()) {
            log.debug("Reresolved VM is not configured, accepting: " + vmPath);
         }
      }
      //OK good, update MOID in LDAP.
      log.info("VM reresolved: " + vmPath + ", MOID is now: " + moid);
      // A failed LDAP write is only logged. The in-memory MOID is still updated and the VM is
      // still accepted.
      try {
         vmInfo.updateVmMoidInLdap(moid);
      } catch (Exception e) {
         log.warn("Unable to update MOID in LDAP for VM: " + vmPath);
      }
      vmInfo.setMoid(moid);
      return true;
   }




   /**
    * The +1 keeps each initial value different from its default (600001 vs 600000), so the first
    * updateGlobalSettings call always assigns and logs it even when LDAP leaves it at the default.
    */



   // Default cloneprep customization timeout, used until a valid value is configured in LDAP.
 /* in ms */






   





   // Is NGVC currently initialized for this VC

   // Is NGVC running at the moment?

   // Flag used to indicate if NGVC has been asked to clean up parent VMs or not

   /**
    * The lock is static because isNgvcRunning is shared by every driver instance. Start,
    * background-task changes and shutdown of the single NGVC service must be serialized across all
    * VCs.
    */



   /**
    * Reads configuration from LDAP and updates the VC driver settings.
    */
   private synchronized void updateGlobalSettings(boolean allowRetries) {
      // The fetch is outside the try, so an exception from it propagates to the caller instead of
      // being logged below.
      Attributes attrs = DesktopTracker.getInstance().fetchConfigFromLDAP(allowRetries);
      long _vcPollDelay = 60000;
      long _missingVmScanDelay = 600000;
      long _vcResubmitDelay = 20000;
      // 2 * 60 * 60 * 1000 = 7200000, matching the field's initial value minus its +1.
      long _cbrcOnErrorCheckDelay = 2 * 60 * 60 * 1000;
      long _cbrcIncompleteConfigRetryDelay = 60 * 60 * 1000;

      long _svgaBaseNumDisplays = 2;
      long _svgaBaseMaxWidth = 3840;
      long _svgaBaseMaxHeight = 1920;
      long _svgaBaseVramSize = 28800;
      long _pollSuspendTimeout = 90000;
      long _pollSuspendTime = 1000;

      long _startupProtectionWindowForPoolPowerOps = 300l;
      long _cloneprepCustomizationTimeout = 600000;
      long _ngvcSysprepCustomizationTimeout = 3600000;
      boolean _allowHpet = true;
      int _allowHpetFromVmVersion = Integer.MAX_VALUE;
      boolean _skipdisableCBRC = false;
      boolean _autoRecoveryDisabledGlobal = false;
      String _cloudChannelConfigData = CLOUD_CHANNEL_CONFIG_DATA_DEFAULT;

      try {
         // With no attributes, every local keeps its default and is applied below. A null fetch
         // therefore resets the settings to defaults instead of keeping the previous ones.
         if (null != attrs) {
            Map<String, String> nvp
               = Util.processNameValuePairsAttr(attrs, vcDn, "pae-NameValuePair", false);

            _vcPollDelay = getLongValue(nvp.get("cs-vcPollDelay"), "VC Poll Delay", 60000);
            _vcResubmitDelay = getLongValue(nvp.get("cs-vcResubmitDelay"), "VC Resubmit Delay", 20000);
            _missingVmScanDelay
               = getLongValue(nvp.get("cs-missingVmScanDelay"), "Missing VM Scan Delay", 600000);
            _cbrcOnErrorCheckDelay
               = getLongValue(nvp.get("cs-cbrcOnErrorCheckDelay"), "CBRC onError Check Delay",
                     2 * 60 * 60 * 1000);
            _cbrcIncompleteConfigRetryDelay
               = getLongValue(nvp.get("cs-cbrcIncompleteConfigRetryDelay"),
                     "CBRC Incomplete Config Retry Delay", 60 * 60 * 1000);
            _svgaBaseNumDisplays
               = getLongValue(nvp.get("cs-svgaBaseNumDisplays"), "SVGA Base Max Displays", 2);
            _svgaBaseMaxWidth
               = getLongValue(nvp.get("cs-svgaBaseMaxWidth"), "SVGA Base Max Width", 3840);
            _svgaBaseMaxHeight
               = getLongValue(nvp.get("cs-svgaBaseMaxHeight"), "SVGA Base Max Height", 1920);
            _svgaBaseVramSize
               = getLongValue(nvp.get("cs-svgaBaseVramSize"), "SVGA Base VRAM Size", 28800);

            _pollSuspendTimeout
               = getLongValue(nvp.get("cs-suspendpolltimeout"), "SUSPEND poll timeout", 90000);
            _pollSuspendTime
               = getLongValue(nvp.get("cs-suspendpolltime"), "SUSPEND poll time", 1000);

            _cloneprepCustomizationTimeout
               = getLongValue(nvp.get("cs-cloneprepcustomizationtimeout"),
                     "Cloneprep customization timeout", 600000);

            _ngvcSysprepCustomizationTimeout
               = getLongValue(nvp.get("cs-ngvcsysprepcustomizationtimeout"), "Ngvc sysprep customization timeout",
                     3600000);
            _allowHpet = Util.getBoolNVP(nvp, "cs-allowhpet", true);
            _allowHpetFromVmVersion = Util.getIntNVP(nvp, "cs-allowhpetfromvmversion", Integer.MAX_VALUE);

            // The LDAP key doubles as the log label for this value.
            _startupProtectionWindowForPoolPowerOps
               = getLongValue(nvp.get("cs-vcPoolStopVMsProtectionWindow"),
                     "cs-vcPoolStopVMsProtectionWindow", 300l);

            _skipdisableCBRC =  Util.getBoolNVP(nvp, "cs-skipdisablecbrc", false);
            
            _autoRecoveryDisabledGlobal = Util.getBoolNVP(nvp, "cs-autorecoverydisabled", false);
            
            // This value comes from its own attribute, not from the pae-NameValuePair entries.
            _cloudChannelConfigData = Util.processStringAttr(attrs, "pae-CloudChannelConfig");
            
            log.debug("Cloud channel Data: {}", new Object[] {_cloudChannelConfigData});
         }
         if (_vcPollDelay != vcPollDelay) {
            vcPollDelay = _vcPollDelay;
            log.info("Setting VC Poll Delay to " + vcPollDelay + " ms");
         }
         if (_vcResubmitDelay != vcResubmitDelay) {
            vcResubmitDelay = _vcResubmitDelay;
            log.info("Setting VC Resubmit Delay to " + vcResubmitDelay + " ms");
         }
         if (_missingVmScanDelay != missingVmScanDelay) {
            missingVmScanDelay = _missingVmScanDelay;
            log.info("Setting Missing VM Scan Delay to " + missingVmScanDelay + " ms");
         }
         if (_cbrcOnErrorCheckDelay != cbrcOnErrorCheckDelay) {
            cbrcOnErrorCheckDelay = _cbrcOnErrorCheckDelay;
            log.info("Setting CBRC onError Check Delay to " + cbrcOnErrorCheckDelay + " ms");
         }
         if (_cbrcIncompleteConfigRetryDelay != cbrcIncompleteConfigRetryDelay) {
            cbrcIncompleteConfigRetryDelay = _cbrcIncompleteConfigRetryDelay;
            log.info("Setting CBRC Incomplete Config Retry Delay to " + cbrcIncompleteConfigRetryDelay
                  + " ms");
         }

         if (_svgaBaseNumDisplays != svgaBaseNumDisplays) {
            svgaBaseNumDisplays = _svgaBaseNumDisplays;
            log.info("Setting SVGA Base Max Displays to " + svgaBaseNumDisplays);
         }
         if (_svgaBaseMaxWidth != svgaBaseMaxWidth) {
            svgaBaseMaxWidth = _svgaBaseMaxWidth;
            log.info("Setting SVGA Base Max Width to " + svgaBaseMaxWidth);
         }
         if (_svgaBaseMaxHeight != svgaBaseMaxHeight) {
            svgaBaseMaxHeight = _svgaBaseMaxHeight;
            log.info("Setting SVGA Base Max Height to " + svgaBaseMaxHeight);
         }
         if (_svgaBaseVramSize != svgaBaseVramSize) {
            svgaBaseVramSize = _svgaBaseVramSize;
            log.info("Setting SVGA Base VRAM Size to " + svgaBaseVramSize);
         }

         if (_pollSuspendTimeout != pollSuspendTimeout) {
            pollSuspendTimeout = _pollSuspendTimeout;
            log.info("Setting SUSPEND poll timeout to " + pollSuspendTimeout);
         }
         if (_pollSuspendTime != pollSuspendTime) {
            pollSuspendTime = _pollSuspendTime;
            log.info("Setting SUSPEND poll time to " + pollSuspendTime);
         }

         if (_cloneprepCustomizationTimeout != cloneprepCustomizationTimeout) {
            // Only values from 300000 to 4500000 ms are applied. An out-of-range value leaves the
            // current timeout in place, which is 600000 ms until a valid value is first accepted.
            if ((_cloneprepCustomizationTimeout >= 300000) && (_cloneprepCustomizationTimeout <= 4500000)) {
               log.info("Setting cloneprep customization timeout from " + cloneprepCustomizationTimeout
                     + " ms to " + _cloneprepCustomizationTimeout + "ms");

               cloneprepCustomizationTimeout = _cloneprepCustomizationTimeout;
               // Clearing the flag after a valid value means a later invalid value is reported
               // again, once.
               errorOnCloneprepCustomizationTimeout = false;
            } else if (!errorOnCloneprepCustomizationTimeout) {
               log.error("cs-cloneprepcustomizationtimeout value:  " + _cloneprepCustomizationTimeout
                     + " is invalid (valid range is from 300000 ms to 4500000 ms). Using "
                     + "cloneprep customization timeout as: " + cloneprepCustomizationTimeout + " ms");

               // setting this so that we don't print this error again and again 
               errorOnCloneprepCustomizationTimeout = true;
            }
         }

         if (_ngvcSysprepCustomizationTimeout != ngvcSysprepCustomizationTimeout) {
            // The accepted range is 300000 to 7200000 ms. An invalid value keeps the current
            // timeout, so an earlier valid setting survives a later bad one.
            if ((_ngvcSysprepCustomizationTimeout >= 300000) && (_ngvcSysprepCustomizationTimeout <= 7200000)) {
               log.info("Setting ngvc sysprep customization timeout from " + ngvcSysprepCustomizationTimeout
                     + " ms to " + _ngvcSysprepCustomizationTimeout + "ms");

               ngvcSysprepCustomizationTimeout = _ngvcSysprepCustomizationTimeout;
               errorOnNgvcSysprepCustomizationTimeout = false;
            } else if (!errorOnNgvcSysprepCustomizationTimeout) {
               log.error("cs-ngvcsysprepcustomizationtimeout value:  "
                     + _ngvcSysprepCustomizationTimeout + " is invalid (valid range is from 300000 ms to "
                     + "7200000 ms). Using ngvc sysprep customization timeout as: "
                     + ngvcSysprepCustomizationTimeout + " ms");

               // setting this so that we don't print this error again and again 
               errorOnNgvcSysprepCustomizationTimeout = true;
            }
         }

         if (_allowHpet != allowHpet) {
            allowHpet = _allowHpet;
            log.info("Setting Allow HPET to " + allowHpet);
         }

         if (_allowHpetFromVmVersion != allowHpetFromVmVersion) {
            allowHpetFromVmVersion = _allowHpetFromVmVersion;
            log.info("Setting Allow HPET From VM Version to " + allowHpetFromVmVersion);
         }

         if (_startupProtectionWindowForPoolPowerOps != startupProtectionWindowForPoolPowerOps) {
            startupProtectionWindowForPoolPowerOps = _startupProtectionWindowForPoolPowerOps;
            log.info("Setting startup protection window for pool power ops to "
                  + _startupProtectionWindowForPoolPowerOps);
         }

         if (_skipdisableCBRC != skipdisableCBRC) {
            skipdisableCBRC = _skipdisableCBRC;
            log.info("Setting skip disable CBRC to " + skipdisableCBRC);
         }
         
         if (_autoRecoveryDisabledGlobal != autoRecoveryDisabledGlobal) {
            autoRecoveryDisabledGlobal = _autoRecoveryDisabledGlobal;
            log.info("Setting auto-recovery disabled global value to " + autoRecoveryDisabledGlobal);
         }
         // Objects.equals is used because either side may be null, for example
         // CLOUD_CHANNEL_CONFIG_DATA_DEFAULT.
         if (!Objects.equals(_cloudChannelConfigData, cloudChannelConfigData)) {
            cloudChannelConfigData = _cloudChannelConfigData;
            log.info("Setting the Cloud channel info to " + cloudChannelConfigData);
         }
      } catch (Exception e) {
         log.debug("Failed to process config: " + e.getMessage(), e);
      }
   }

   // IReconfigureNotification
   @Override
   public void onReconfigure(String eventName, PropertyBag parameters) {
      if (log.isTraceEnabled())
         log.trace("VCD processing reconfigure: " + eventName);
      // The empty default lets a reconfigure event without a Category fall through without
      // reloading.
      if (parameters.get("Category", "").equalsIgnoreCase("Properties")) {
         log.debug("Updating VCD configuration");
         // No retries are allowed here, so a reconfigure notification does not wait on LDAP.
         updateGlobalSettings(false);
      }
   }

   /**
    * The order matters: the DesktopTracker instance, then its initialization, then this VC's cache
    * entry. Each missing step only reports not ready, so callers can poll.
    */
   private boolean dependenciesInitialized() {
      if (null == DesktopTracker.getInstance()) {
         log.debug("Waiting for DesktopTracker to initialize.");
         return false;
      }
      if (!DesktopTracker.getInstance().isInitialized) {
         log.debug("Waiting for DesktopTracker to initialize.");
         return false;
      }
      try {
         CachedVC cachedVC = CachedVC.get(vcGuid);
         Boolean ready = cachedVC.isFirstRunComplete();
         // A null first-run status counts as not ready.
         if (ready == null || !ready) {
            log.debug("Waiting for VcCache to initialize.");
            return false;
         } else {
            return true;
         }
      } catch (NotInCacheException e) {
         log.debug("Waiting for VcCache to start.");
         return false;
      }
   }

   protected void runResubmitLoop(VirtualCenterDriver driver) {
      log.debug("Starting resubmit loop");
      try {
         while (!cancelled) {
            try {
               // Add some jitter between virtual center pollings 
               // so all servers don't poll at the same time
               long randomPollDelay = getRandomizedVcResubmitDelay();
               try {
                  Thread.sleep(randomPollDelay);
               } catch (InterruptedException e) {
                  log.debug("Interrupted " + e, e);
                  if (cancelled) {
                     return;
                  }
               }
               long lastResubmit = resubmitTime;
               long now = System.currentTimeMillis();

               // Resubmit only if the last resubmit is older than the delay.
               if (lastResubmit > now - randomPollDelay) {
                  // The last request is too recent
                  log.trace("Skipping resubmit as it has been done too recently.");
                  continue;
               }

               resubmitRequiredOperations();
            } catch (Throwable t) {
               log.warn("Resubmit loop caught unexpected error: " + t);
               log.debug("Resubmit loop caught unexpected error: " + t, t);
            }
         }
      } finally {
         log.debug("Resubmit loop finished");
      }
   }

   /**
    * Loops until VC is connected and, where VSAN is supported, PBM as well, retrying every 5
    * seconds. Cancellation is checked after each LDAP reread and after each sleep.
    */
   private void initializeVCConnections() {
      while (true) {
         // Make sure we use the updated values
         readLdapParametersAndEntries();

         if (cancelled) {
            return;
         }

         // Create a Web Services connection if there is none yet.
         if (serviceConnection25 == null) {
            log.debug("Connecting to VC<" + vcUrl + "> using VIM 2.5 binding");
            // The status listener is registered only when a new connection is created, so a retry
            // pass that already has a connection does not register it twice.
            serviceConnection25 = ServiceConnection25.createInstance(vcDn, vcUsername, vcPassword, vcUrl);
            if (serviceConnection25 == null) {
               log.warn("Unable to establish a connection with VC <" + vcUrl + "> using VIM 2.5 binding");
            } else {
               vcServiceStatusListener = new VCServiceStatusListener(vcUrl);
               ServiceConnection25.registerStatusListener(vcServiceStatusListener);
            }
         }

         // PBM is only needed when the VC connection reports VSAN support. Once it is created,
         // later passes keep it.
         if (serviceConnection25 != null && serviceConnection25.supportsVSAN() && pbmClient == null) {
            pbmClient = PBMClient.createClientInstance(vcDn, vcUsername, vcPassword, vcUrl);
            if (pbmClient == null) {
               log.warn("Unable to establish a connection with PBM subsystem <" + vcUrl + ">");
            }
         }

         // Done once connected to VC and, where VSAN is supported, to PBM as well.
         if (serviceConnection25 != null && (!serviceConnection25.supportsVSAN() || pbmClient != null)) {
            break;
         }

         try {
            Thread.sleep(5000);
         } catch (Exception e) {
         }
         if (cancelled) {
            return;
         }
      }
   }

   /*
    * Check if NGVC services are started for this VC. Start NGVC if needed.
    */
   private void initializeNgvcIfNeeded() {
      if (!thePoolManager.isNgvcEnabled()) {
         return;
      }
      // This fast path runs without the lock and relies on both flags being volatile. The state is
      // checked again under ngvcLock before anything changes.
      if (isNgvcInitializedForVC && isNgvcRunning) {
         return; // NGVC is already initialized for this VC. Nothing to do.
      }

      synchronized (ngvcLock) {
         // NGVC was started by another driver, so this VC only joins it by enabling background
         // tasks. On failure the flag stays false and the next call retries.
         if (!isNgvcInitializedForVC && isNgvcRunning) {
            // NGVC is already running, so only background tasks
            // need to be enabled for this VC.
            try {
               ServiceFactory.getInstance().getCloneService().enableBackgroundTasks("");
               if (log.isDebugEnabled()) {
                  log.debug("Background tasks enabled on NGVC for " + vcUrl);
               }
               isNgvcInitializedForVC = true;
            } catch (Throwable t) {
               log.error("Throwable while enabling background tasks for NGVC server for " + vcUrl + ": "
                     + t, t);
            }
         } else if (!isNgvcRunning) {
            ClonePrepServiceInitSpec initSpec = new ClonePrepServiceInitSpec();
            initSpec.clientUUID = DesktopTracker.getInstance().getClusterGuid();
            initSpec.outOfBandAdOperation = false;
            initSpec.clientCipherSuites = SslUtils.getCipherSuites(SslUtils.sslRole.CLIENT);
            initSpec.clientSecureProtocols = SslUtils.getSecureProtocols(SslUtils.sslRole.CLIENT);
            initSpec.clientPreferredProtocol = SslUtils.getPreferredProtocol(SslUtils.sslRole.CLIENT);
            log.debug("Send the following security settings to NGVC:\nclientCipherSuites: "
                  + Arrays.toString(initSpec.clientCipherSuites) + "\nclientSecureProtocols: "
                  + Arrays.toString(initSpec.clientSecureProtocols) + "\nclientPreferredProtocol: "
                  + initSpec.clientPreferredProtocol);

            try {
               VcConfig.VcConnectionSpec vcConnSpec = NgvcHelper.buildVcConnectionSpec(this);
               initSpec.vcConnectionSpecList = new ArrayList<VcConfig.VcConnectionSpec>();
               initSpec.vcConnectionSpecList.add(vcConnSpec);
               if (log.isDebugEnabled()) {
                  log.debug("VC connection spec built for: " + vcUrl);
               }
            } catch (Throwable e) {
               log.warn("Error initializing NGVC while building connection spec" + e.getMessage());
               if (log.isDebugEnabled()) {
                  log.debug("Error initializing NGVC while building connection spec", e);
               }
            }
            initSpec.initMap = NgvcHelper.getConfigManagerInitMap();

            if (log.isDebugEnabled()) {
               log.debug("Initializing NGVC for " + vcUrl);
            }
            try {
               ServiceFactory.getInstance().getCloneService().initialize(initSpec);
               isNgvcInitializedForVC = true;
               isNgvcRunning = true;
               log.info("Successfully started NGVC for " + vcUrl);
            } catch (ClonePrepInvalidParamFault | InitializationFault e) {
               log.warn("Error initializing NGVC. Will try later. " + e.getMessage());
               if (log.isDebugEnabled()) {
                  log.debug("Error initializing NGVC for " + vcUrl, e);
               }
            }
         }
      }
   }

   /*
    * Disable NGVC background tasks and schedule the NGVC shutdown.
    */
   private void scheduleNgvcShutdownIfNeeded() {
      // This unlocked check is repeated under the lock, because another thread may shut down or
      // reinitialize in between.
      if (!isNgvcInitializedForVC) {
         // just cleanup flags and return
         cleanupParentVmsOp = false;
         return; // NGVC is not initialized for this VC. Nothing to do.
      }

      synchronized (ngvcLock) {
         if (!isNgvcInitializedForVC) {
            return; // NGVC is not initialized for this VC. Nothing todo.
         }

         // disable background tasks
         try {
            ServiceFactory.getInstance().getCloneService().disableBackgroundTasks("");
            if (log.isDebugEnabled()) {
               log.debug("Background tasks disabled on NGVC for " + vcUrl);
            }
         } catch (Throwable t) {
            log.error("Throwable while disabling background tasks for NGVC server for " + vcUrl + ": " + t,
                  t);
         }

         // schedule a shutdown() for NGVC
         ScheduledExecutorService exec = Executors.newSingleThreadScheduledExecutor();
         exec.schedule(new Runnable() {
            @Override
            public void run() {
               shutdownNgvcScheduled();
            }
         }, 20, TimeUnit.MINUTES); // schedule after 20 minutes
         // The delayed task still runs after shutdown, then the executor thread ends.
         exec.shutdown();
         if (log.isDebugEnabled()) {
            log.debug("NGVC scheduled to shutdown after a grace period of 20 minutes for " + vcUrl);
         }

         // Clearing the flag is what lets the scheduled task shut down. If initializeNgvcIfNeeded
         // sets it again within the 20 minutes, the shutdown is skipped.
         isNgvcInitializedForVC = false;
      }
   }

   /*
    * This is where we actually shutdown the NGVC service as scheduled and only if
    * that service wasn't re-initialized before the scheduled timeout.
    */
   private void shutdownNgvcScheduled() {
      // The check and the shutdown happen under the same lock as initialization, so a concurrent
      // reinitialization cannot land between them.
      synchronized (ngvcLock) {
         if (!isNgvcInitializedForVC) {
            shutdownNgvcNow();
         } else {
            if (log.isDebugEnabled()) {
               log.debug("Skipping the scheduled NGVC shutdown as it has been initialized again for " + vcUrl);
            }
         }
      }
   }

   private void shutdownNgvcNow() {
      try {
         log.info("Shutting down NGVC for " + vcUrl);
         VcConfig.VcConnectionSpec vcSpec = NgvcHelper.buildVcConnectionSpec(this);
         ServiceFactory.getInstance().getCloneService().shutdownVc(vcSpec);
         isNgvcInitializedForVC = false;
         // isNgvcRunning is static, so clearing it makes the next initializeNgvcIfNeeded from any
         // driver take the full initialize path. It is left set if shutdownVc throws.
         isNgvcRunning = false;
      } catch (Throwable t) {
         log.error("Throwable while Ngvc shutdown in VirtualCenterDriver thread: " + t, t);
      }
   }

   /*
    * Driver for the vCenter identified by vcGuid. It reads VM state from the cached VM data for that
    * vcGuid and matches it against the tracker's pools for this driver.
    */


   /**
    * 10 * 60 * 1000 + 1 = 600001 ms, ten minutes plus one millisecond. The field is public and not
    * final, and the scanner reads it before every sleep, so a change applies from the next wait.
    */
 // 10 Mins +1ms

   /**
    * Start a thread to scan each pool for VMs marked as missing
    *
    * @return The scanner thread
    */
   private Thread startMissingVMScanner() {
      final VirtualCenterDriver vcd = this;
      Thread missingVMsScanner = new Thread("MissingVMScanner-" + vcGuid) {

         @Override
         public void run() {
            try {
               log.info("Scanner started");

               // Cancellation is checked only between passes, so a cancel takes effect after the
               // current sleep ends. An interrupt during the sleep ends the thread at once.
               while (!vcd.IsCancelled()) {
                  try {

                     if (areMissingVMsForDriver(vcd)) {
                        vcd.scanForMissingVMs();
                     } else {
                        log.debug("No VMs missing, no scan required.");
                     }

                  } catch (Exception e) {
                     log.error("Error in scan: " + e, e);
                  }
                  try {
                     // Wait and then rescan
                     Thread.sleep(missingVmScanDelay);
                  } catch (InterruptedException e) {
                     log.debug("Scanner interrupted");
                     return;
                  }
               } // while
            } finally {
               log.info("Scanner stopped");

            }
         }

         // Returns true at the first pool with missing VMs, and false when the driver has no
         // pools.
         private boolean areMissingVMsForDriver(VirtualCenterDriver vcd) {

            java.util.Collection<PoolInformation> listPool =
                  DesktopTracker.getInstance().getPoolsForDriver(vcd);

            for (PoolInformation poolInfo : listPool) {
               if (poolInfo.hasMissingVMs()) {
                  if (log.isDebugEnabled()) {
                     log.debug("Pool: " + poolInfo.getItemDn() + " has missing VMs, trigger a scan");
                  }
                  return true;
               } else {
                  if (log.isDebugEnabled()) {
                     log.debug("Pool: " + poolInfo.getItemDn() + " has no missing VMs");
                  }
               }
            }
            return false;
         }
      };
      // The thread is already running when it is returned.
      missingVMsScanner.start();
      return missingVMsScanner;
   }

   /**
    * Fetch VMs and datastores from the pools
    * @param vcState Map of MOID to VC VM queries
    * @param datastores Set of datastores
    * @throws Exception Thrown if there is an error resolving VM's with no MOID
    */
   private void fetchVmsAndDatastores(Map<String, VcVmQuery> vcState, Set<String> datastores) throws Exception {

      // This list is created only when a VM without a MOID is found.
      List<VmInformation> noMoidVms = null;

      for (PoolInformation poolInfo : DesktopTracker.getInstance().getPoolsForDriver(this)) {
         // A pool whose read lock cannot be taken is skipped for this pass. Its VMs and datastores
         // are then absent from vcState and datastores.
         if (!poolInfo.lockForRead()) {
            continue;
         }
         try {
            for (VmInformation vmInfo : poolInfo.getVms()) {

               // Missing VMs are left to the missing-VM scanner and are not queried here.
               if (vmInfo.isMissing()) {
                  if (log.isTraceEnabled()) {
                     log.trace("Ignoring missing VM whilst creating list to check: " + vmInfo.getMoid());
                  }
                  continue;
               }
               if (vmInfo.isBeingCloned()) {
                  // cloning in progress, leave it alone.
                  continue;
               }

               String vmInfoMoid = vmInfo.getMoid();
               if (StringUtils.isNotBlank(vmInfoMoid)) {
                  vcState.put(vmInfoMoid, new VcVmQuery(vmInfo, vmInfoMoid));
               } else {
                  // Check for VM's which have lost their MOID
                  if (noMoidVms == null) {
                     noMoidVms = new LinkedList<VmInformation>();
                  }

                  if (log.isDebugEnabled()) {
                     log.debug("Missing MOID for VM: " + vmInfo.getVmPath());
                  }
                  noMoidVms.add(vmInfo);
               }
            }
            if (poolInfo.getVmDatastores() != null) {
               datastores.addAll(poolInfo.getVmDatastores());
            }
         } finally {
            // This runs only for pools whose lock was acquired, so every release matches a
            // successful lockForRead.
            poolInfo.releaseReadLock();
         }
      }

      // Re-resolution happens after every pool's read lock has been released.
      if (noMoidVms != null) {
         // Attempt re-resolve all Vms with no MOID
         for (VmInformation vmInfo : noMoidVms) {
            if (reresolveVm(vmInfo)) {
               String vmInfoMoid = vmInfo.getMoid();
               // The entry is keyed by the MOID found by reresolveVm. An existing entry with the
               // same MOID is replaced.
               vcState.put(vmInfoMoid, new VcVmQuery(vmInfo, vmInfoMoid));
            }
         }
      }
   }

   /**
    * Look for VMs we have in memory but VC does not report
    * @param vcState Map of MOID to VC VM queries
    * @throws NotInCacheException Thrown if VM cannot not be found in cache
    * @throws Exception Thrown if there is an error resolving a missing VM
    */
   private void determineMissingMoids(Map<String, VcVmQuery> vcState)
         throws NotInCacheException, Exception {
      // With no VMs to check, the cache lookup is skipped.
      if (vcState.size() > 0) {
         List<String> knownVcVms = CachedVirtualMachine.getMoids(vcGuid);
         // MOIDs are collected first and removed afterwards, because removing from vcState while
         // iterating its values would throw ConcurrentModificationException.
         List<String> missingMoids = new LinkedList<String>();
         for (VcVmQuery vcVmQuery : vcState.values()) {
            // A blank MOID is never treated as missing.
            if (StringUtils.isNotBlank(vcVmQuery.moid) && !knownVcVms.contains(vcVmQuery.moid)) {
               missingMoids.add(vcVmQuery.moid);
               if (log.isDebugEnabled()) {
                  log.debug("VC reports that VM no longer exists: " + vcVmQuery.moid);
               }
            }
         }
         for (String missingMoid : missingMoids) {
            VcVmQuery vcVmQuery = vcState.remove(missingMoid);
            VmInformation missingVm = vcVmQuery.vmInfo;
            // A VM that is being deleted is dropped without re-resolving. Any other VM is re-added
            // under its new MOID if re-resolution succeeds.
            if (!missingVm.isDeleting()) {
               // re-resolve the missing moid:
               if (reresolveVm(missingVm)) {
                  String missingVmMoid = missingVm.getMoid();
                  vcState.put(missingVmMoid, new VcVmQuery(missingVm, missingVmMoid));
               } else {
                  log.debug("Removing VM " + vcVmQuery.vmPath + " from VC query");
                  continue;
               }
            } else {
               log.debug("Removing VM " + vcVmQuery.vmPath + " from VC query");
            }
         }

         // This happens only when entries existed and every one was removed.
         if (vcState.size() == 0) {
            log.error("VC is reporting that all VMs no longer exist.");
         }
      }
   }

   /**
    * Populate the VM's current attributes from the VC cache
    * @param vcState Map of MOID to VC VM queries
    * @throws Exception Thrown if there is an error reading the VM state
    */
   private void populateVmVcState(Map<String, VcVmQuery> vcState) throws Exception {
      String val;
      for (Map.Entry<String, VcVmQuery> entry : vcState.entrySet()) {
         String moid = entry.getKey();
         VcVmQuery vcVmQuery = entry.getValue();
         CachedVirtualMachine vm;
         try {
            vm = CachedVirtualMachine.get(vcGuid, moid);
         } catch (NotInCacheException e) {
            if (log.isDebugEnabled()) {
               log.debug("VC reports that VM no longer exists: " + moid);
            }
            continue;
         }
         val = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.MACHINE_ID_FILTERED);
         // A null value leaves the existing field unchanged. The same rule applies to each value
         // read below.
         if (val != null) {
            vcVmQuery.machineIdFiltered = val;
         }
         vcVmQuery.lastUpdated = vm.getTOLastUpdateTime();

         val = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.GUESTINFO_VDMAGENT_ERRORCODE);

         if (val != null) {
            boolean agentErrorCodeIsZero = false;
            StringBuilder guestInfoLogText = new StringBuilder();
            // Log text is collected only at debug level. The closing "]" is added only when an
            // active broker value exists.
            if (log.isDebugEnabled()) {
               guestInfoLogText.append(" ,GuestInfo Agent [Error Code:");
               guestInfoLogText.append(val);
            }
            if ("0".equals(val)) {
               // a zero error code is frequent, so it is only logged at trace level
               agentErrorCodeIsZero = true;
            }
            vcVmQuery.addAgentStatusValue(VmInformation.AgentAttribute.ERROR_CODE, val);
            val = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.GUESTINFO_VDMAGENT_ERRORTEXT);
            if (val != null) {
               if (log.isDebugEnabled()) {
                  guestInfoLogText.append(", Error Text:");
                  guestInfoLogText.append(val);
               }
               vcVmQuery.addAgentStatusValue(VmInformation.AgentAttribute.ERROR_TEXT, val);
            }
            val = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.GUESTINFO_VDMAGENT_ACTIVEBROKER);
            if (val != null) {
               if (log.isDebugEnabled()) {
                  guestInfoLogText.append(", Active Broker:");
                  guestInfoLogText.append(val);
                  guestInfoLogText.append("]");
               }
               vcVmQuery.addAgentStatusValue(VmInformation.AgentAttribute.ACTIVE_BROKER, val);
            }

            // A nonzero error code is logged at debug level. A zero code is logged only at trace
            // level.
            if ((!agentErrorCodeIsZero) || log.isTraceEnabled()) {
               StringBuilder logText = new StringBuilder();
               logText.append("VM Name:");
               logText.append(vcVmQuery.vmInfo.getName());
               logText.append(", VM IP:");
               logText.append(vcVmQuery.vmInfo.getIpHostNumber());

               logText.append(guestInfoLogText);
               if (agentErrorCodeIsZero) {
                  if (log.isTraceEnabled()) {
                     log.trace(logText.toString());
                  }
               } else {
                  if (log.isDebugEnabled()) {
                     log.debug(logText.toString());
                  }
               }
            }
         }

         val = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.GUESTINFO_CUSTOMIZATION_STATE);
         if (null != val) {
            vcVmQuery.addAgentStatusValue(VmInformation.AgentAttribute.CUSTOMIZATIONSTATE, val);
         }

         val = vm.getRuntimePowerStateString();
         if (val != null) {
            vcVmQuery.powerState = val;
         }
         Long bootTime = vm.getRuntimeBootTime();
         if (bootTime != null) {
            vcVmQuery.lastBootTime = bootTime;
         }

         CachedVirtualMachine.Status oStatus = vm.getOverallStatus();
         if (oStatus != null) {
            vcVmQuery.overallStatus = oStatus;
         }
         // this vm path is used to update the vm path in the Tracker.
         String path = vm.getFullVcPath();
         if (path == null) {
            log.warn("Cannot determine VM path for: " + vcVmQuery.vmInfo.getItemDn());
         } else {
            // A VM in the resync folder is skipped before its path is checked. The attributes set
            // above for it are kept.
            if (path.contains("ClonePrepResyncVmFolder")) {
               log.trace("Ignoring VM {} since it is undergoing a resync.", new Object[]{vm.getMoid()});
               continue;
            }
            if (!path.equals(vcVmQuery.vmPath)) {
               log.info("VM has moved from: " + vcVmQuery.vmPath + " to: " + path);
               vcVmQuery.vmPath = path;
               // The new path is pushed to the tracker only when it differs from the recorded one.
               vcVmQuery.vmInfo.publishVmPathChange(path);
            }
         }
      }
   }

   /*
    * Per-vCenter driver thread. It connects to the vCenter and waits for dependencies, then starts
    * helper threads. It then polls the vCenter until cancelled, syncing VM power and agent state,
    * throttling reconfigurations and watching customization progress. Everything the run owns is
    * released in run's finally block.
    */




    /**
     * Each poll sleeps a random time between half and all of this value; with 60001 that is about
     * 30000 to 60000 ms.
     */
    /**
     * Each resubmit sleeps a random time between half and all of this value; with 20001 that is
     * about 10000 to 20000 ms.
     */

    //
    // Customization timeouts:
    //
    // CloneprepCustomizationTimeout: timeout for Clone-prepare Customization.
    // Default is 10mins.
    //
    // NgvcSysprepCustomizationTimeout: timeout for Instant-clones Sysprep Customization.
    // Default is 60mins.
    //






    /**
     * A value of zero or less turns off power-operation throttling in the poll loop.
     */



    /**
     * Starts at 0 so the first poll always checks datastores.
     */







    /**
     * Starts at 0 so the first eligible poll always queries cluster provisioning limits.
     */


    @Override
    public void run() {
        long startTime = System.currentTimeMillis();
        log.debug("VirtualCenterDriver starting for " + vcDn);
        events.addInstanceAttribute(EventAttribute.PROP_VC_ID, Util.nameFromDn(vcDn));

        // Initialize threads:
        Thread missingVMsScanner = null;
        Thread requiredOpsResubmissionThread = null;
        Thread cbrcValidateVmsThread = null;
        Thread networkLabelSync = null;

        try {
            // 1. Initialise vCenter connections
            initializeVCConnections();
            // Cancellation can arrive while connecting; nothing else has been started yet, so
            // returning here needs no thread cleanup.
            if (cancelled) {
                return;
            }

            // The driver stays disabled until its vCenter connections exist.
            temporarilyDisabled = false;

            // Initialize NGVC, if this driver is managed locally
            if (DesktopTracker.getInstance().isManagingThisDriver(this)) {
                initializeNgvcIfNeeded();
            }

            // 2. Request pending operations
            requestPendingOperations();

            // 3. Wait for dependencies to initialise
            while (!cancelled && !dependenciesInitialized()) {
                try {
                    // Interrupts here are ignored; only the cancelled flag ends the wait.
                    Thread.sleep(2000);
                } catch (InterruptedException e1) {
                }
                // Parameters are re-read on each wait, so the dependency check can see changes
                // made meanwhile.
                readLdapParametersAndEntries();
            }

            // 4. Re-propagate pools for this vCenter
            rePropagateForThisVC();

            // 5. Validate VMs
            validateVMs();
            if (cancelled) {
                return;
            }

            // 6. Start threads
            missingVMsScanner = startMissingVMScanner();

            // Captured so the anonymous thread passes this driver rather than the Thread itself.
            final VirtualCenterDriver vcd = this;
            requiredOpsResubmissionThread = new Thread("RequiredOps-" + vcGuid) {
                @Override
                public void run() {
                    runResubmitLoop(vcd);
                }
            };
            requiredOpsResubmissionThread.start();

            // Start VM validation thread for CBRC pools.
            cbrcValidateVmsThread = cbrcStartValidateVms();
            networkLabelSync = startNetworkLabelSync();

            // Enter monitoring loop
            while (!cancelled) {
                try {
                    readLdapParametersAndEntries();
                    if (cancelled) {
                        return;
                    }
                    // Force ServiceConnection to update its user details
                    boolean updateNeeded = serviceConnection25.updateDetails(vcUsername, vcPassword, vcUrl);
                    // Changed credentials make the cached connection spec stale. Clearing it
                    // forces a rebuild below with the new details.
                    if (updateNeeded) {
                        provLimitsSpec.vcConnectionSpec = null;
                    }
                    if (pbmClient != null && updateNeeded) {
                        pbmClient.forceUpdateDetails(vcUsername, vcPassword, vcUrl);
                    }

                    // Logs on every pass until the first full pass calls setInitialized(true) at
                    // the end of the loop body.
                    if (log.isDebugEnabled() && !isInitialized()) {
                        log.debug("VirtualCenterDriver connections initialised for " + vcDn + " in " + (System.currentTimeMillis() - startTime) + "ms");
                    }

                    Map<String, VcVmQuery> vcState = new HashMap<String, VcVmQuery>();
                    Set<String> datastores = new HashSet<String>();

                    fetchVmsAndDatastores(vcState, datastores);
                    if (cancelled) {
                        return;
                    }

                    determineMissingMoids(vcState);
                    if (cancelled) {
                        return;
                    }

                    populateVmVcState(vcState);

                    // Only check datastores every 5 minutes.
                    if (System.currentTimeMillis() - lastDatastoreCheckTS > 5 * 60 * 1000) {
                        if (datastores != null && !datastores.isEmpty()) {
                            queryDatastores(datastores);
                        }
                        lastDatastoreCheckTS = System.currentTimeMillis();
                    }

                    if (cancelled) {
                        return;
                    }
                    Enable();

                    int outstandingPowerOps = 0;
                    int reconfigsNotAttempted = 0;
                    int reconfigsChecked = 0;

                    // Counts power operations already pending for VMs seen in this poll. VMs still
                    // being created, or missing from vCenter, are not counted toward the limit.
                    for (Object pendingOperationEntryObject : pendingOperationSet.entrySetByVmPath()) {
                        @SuppressWarnings("unchecked")
                        Map.Entry<String, PendingOperation> pendingOperationEntry = (Map.Entry<String, PendingOperation>) pendingOperationEntryObject;
                        if ((pendingOperationEntry.getValue().vmInfo != null) && !pendingOperationEntry.getValue().vmInfo.isBeingCreated()) {
                            VcVmQuery queryItem = vcState.get(pendingOperationEntry.getValue().vmInfo.getMoid());
                            if (queryItem == null) {
                                // VM has disappeared
                                continue;
                            }
                            if ("suspended".equalsIgnoreCase(queryItem.powerState)) {
                                pendingOperationEntry.getValue().OnFoundSuspended();
                            }
                            if (PendingOperationSet.isPowerOperation(pendingOperationEntry.getValue().operationType)) {
                                outstandingPowerOps++;
                            }
                        }
                    }
                    if (cancelled) {
                        return;
                    }
                    MessageSecurityHandler msHandler = JMSMessageSecurity.getHandler();
                    String brokerPublicKey = msHandler.getBrokerPublicKeyString();
                    String brokerPublicKeyHash = JMSMessageSecurity.stringToConfigurationHash(brokerPublicKey);

                    // Check if current node is an owner for driver.
                    onManagingNode = DesktopTracker.getInstance().isManagingThisDriver(this);

                    // If NGVC is needed on this node, initialize it; otherwise schedule its shutdown.
                    if (onManagingNode) {
                        initializeNgvcIfNeeded();

                        // NGVC work runs only on the managing node and only while NGVC is running.
                        if (isNgvcRunning) {
                            if (Feature.EDRS.isSupported(featureSetVal)) {
                                // Update VC connection spec.
                                if (provLimitsSpec.vcConnectionSpec == null) {
                                    provLimitsSpec.vcConnectionSpec = NgvcHelper.buildVcConnectionSpec(this);
                                }

                                // Check if 90 seconds have elapsed since we last updated limits.
                                if ((System.currentTimeMillis() - lastLimitsUpdateTime) > 90 * 1000) {
                                    clusterProvLimits = queryClusterProvLimits();
                                    lastLimitsUpdateTime = System.currentTimeMillis();
                                }
                            }
                            if (cleanupParentVmsOp ) {
                                removeNgvcParentVms();
                            }
                        }
                    } else {
                        scheduleNgvcShutdownIfNeeded();
                    }

                    for (PoolInformation poolInfo : DesktopTracker.getInstance().getPoolsForDriver(this)) {
                        Set<VmInformation> vmSet = null;
                        // A pool that cannot be read-locked is skipped for this poll only.
                        if (!poolInfo.lockForRead()) {
                            log.fatal("Unable to lock pool " + poolInfo.getItemDn() + " whilst fetching VM list");
                            continue;
                        }
                        try {
                            vmSet = poolInfo.getVms();
                        } finally {
                            // The lock guards only the fetch of the VM set; per-VM work below runs
                            // without it.
                            poolInfo.releaseReadLock();
                        }
                        if (vmSet == null) {
                            if (log.isDebugEnabled()) {
                                log.debug("Did not obtain set of Vms for " + poolInfo.getName());
                            }
                            continue;
                        }
                        // If CBRC is in blackout, check if there are new digests
                        // and reconfig the VMs accordingly. Otherwise, look for VMs with out-of-date digests
                        // and reconfig them.
                        boolean cbrcPoolBlackout = poolInfo.isCurrentlyBlackedOut();
                        for (VmInformation vmInfo : vmSet) {
                            VcVmQuery queryItem = vcState.get(vmInfo.getMoid());
                            if (queryItem == null) {
                                // VM not found in this poll
                                continue;
                            }
                            // Update the agent status
                            vmInfo.agentStatusValues = queryItem.agentStatusValues;
                            // Update the state of any live VMs:
                            String powerState = queryItem.powerState;
                            // An alive VM is marked offline only if vCenter reports it powered off
                            // or suspended. vCenter's update must also be newer than the agent's
                            // last message, and the VM must not be in transition.
                            if (!vmInfo.isInTransition() && vmInfo.isAlive() && vmInfo.getLastAgentMessageStatus() < queryItem.lastUpdated
                                    && ("poweredoff".equalsIgnoreCase(powerState) || "suspended".equalsIgnoreCase(powerState))) {
                                if (log.isDebugEnabled()) {
                                    log.debug("VM " + vmInfo.getName() + " is in power state " + powerState + " since the last agent update. Marking as OFFLINE.");
                                }
                                vmInfo.markAgentOffline();
                            }

                            // Sync the power state of idle VMs that are not alive
                            if (!vmInfo.isBeingCloned() && !vmInfo.isInTransition() && !vmInfo.isAlive()) {
                                // Skip VMs without a MOID
                                if (queryItem.moid == null) {
                                    // Skips all remaining checks for this VM, including
                                    // reconfiguration and customization monitoring.
                                    continue;
                                }
                                if ("poweredon".equalsIgnoreCase(powerState)) {
                                    vmInfo.setPoweredOn(true);
                                    vmInfo.setSuspended(false);
                                    if (vmInfo.isCustomizing() && vmInfo.isHoldCustomization()) {
                                        // A held customization is released once vCenter reports
                                        // the VM powered on.
                                        vmInfo.setHoldCustomization(false);
                                    }
                                } else if ("suspended".equalsIgnoreCase(powerState)) {
                                    vmInfo.setPoweredOn(false);
                                    vmInfo.setSuspended(true);
                                } else if ("poweredoff".equalsIgnoreCase(powerState)) {
                                    vmInfo.setPoweredOn(false);
                                    vmInfo.setSuspended(false);

                                    VM.VmState vmState = vmInfo.getVmState();
                                    if (vmState == VM.VmState.LOGOUT) {
                                        try {
                                            // A logged-out VM found powered off goes back to
                                            // READY. Any failure is ignored and retried on a later
                                            // poll.
                                            vmInfo.publishStateChange(VmInformation.VmState.READY);
                                        } catch (Exception e1) {
                                        }
                                    }
                                } else if (StringUtils.isBlank(powerState)) {
                                    log.warn("Empty power state for VM: " + vmInfo.getVmPath() + ", MOID: " + vmInfo.getMoid());
                                }
                            }
                            if (onManagingNode && !vmInfo.isBeingCreated() && powerState != null) {
                                // Once outstanding power operations reach the limit, further VMs
                                // are only counted as not attempted. Example: limit 50 with 50
                                // outstanding skips every remaining VM in this poll.
                                if (vmPowerLimit > 0 && outstandingPowerOps >= vmPowerLimit) {
                                    reconfigsNotAttempted++;
                                } else {
                                    // A true result is counted as one more outstanding power
                                    // operation, so later VMs in the same poll see the raised
                                    // total.
                                    if (reconfigureVm(vmInfo, queryItem.machineIdFiltered, brokerPublicKey, brokerPublicKeyHash)) {
                                        outstandingPowerOps++;
                                    }
                                    reconfigsChecked++;
                                }

                                if (!poolInfo.getPoolType().isNgvcProvisioned()) {
                                    if ("poweredoff".equalsIgnoreCase(powerState)
                                            && (vmPowerLimit <= 0 || outstandingPowerOps < vmPowerLimit)) {
                                        PendingOperation.ExtraConfigChanges extraConfig = getUpdatedExtraConfig(vmInfo);
                                        if (extraConfig.hasChanges()) {
                                            if (log.isDebugEnabled()) {
                                                log.debug("getUpdatedExtraConfig detected updated extraConfig for " + vmInfo.getNormalizedItemDn() + ", updating " + vmInfo.getName());
                                            }
                                            ConfigureExtraConfigPO.start(this, vmInfo.getPoolInformation(), vmInfo, extraConfig, false);
                                            outstandingPowerOps++;
                                        }
                                    }
                                    if (serviceConnection25.supportsCBRC()) {
                                        // During a CBRC blackout the VM is only checked for newer
                                        // digests. Otherwise out-of-date digests are checked for
                                        // reconfiguration.
                                        if (cbrcPoolBlackout) {
                                            cbrcAreDigestsOutOfDate(vmInfo, poolInfo);
                                        } else {
                                            // Check whether the VM needs reconfiguring with the latest digests.
                                            checkCbrcDigests(vmInfo, poolInfo, queryItem);
                                        }
                                    }
                                }
                            }

                            if (onManagingNode && "poweredon".equalsIgnoreCase(powerState)) {
                                checkAndStartSeSparseSpaceReclamation(vmInfo, poolInfo);
                            }

                            // Fetch any pending SVI operation
                            SVIConstants.SviOperation operation = null;
                            try {
                                operation = vmInfo.getSviPendingOperation();
                            } catch (Exception e1) {
                                final String msg = "Unable to retrieve SviPendingOperation for VM " + vmInfo.getName() + ": " + e1.getMessage();
                                log.error(msg);
                                log.debug(msg, e1);
                                // Without the pending SVI operation, customization monitoring for
                                // this VM is skipped until the next poll.
                                continue;
                            }

                            // Monitor customization progress
                            if (vmInfo.isCustomizing()) {
                                // Check if the guest has been rebooted
                                if (queryItem.lastBootTime > vmInfo.getLastBootTime()) {
                                    vmInfo.setLastBootTime(queryItem.lastBootTime);
                                    // Local time marks the beginning of the customization process
                                    long currentTime = System.currentTimeMillis();
                                    if (log.isTraceEnabled() && vmInfo.getPoweredOnForCustomizationTS() > 0) {
                                        log.trace("Updating poweredOnForCustomizationTS for VM " + vmInfo.getName() +
                                                ". Difference is " +
                                                (currentTime - vmInfo.getPoweredOnForCustomizationTS()) + " mSecs");
                                    }
                                    vmInfo.setPoweredOnForCustomizationTS(currentTime);
                                }

                                // Check powered-on VMs for customization errors and timeouts.
                                if ("poweredon".equalsIgnoreCase(powerState)) {
                                    markCustomizationTimeouts(poolInfo, vmInfo, queryItem);
                                }
                            }
                            // Cancellation leaves both the VM and pool loops. The method returns
                            // after the summary log below.
                            if (cancelled) {
                                break;
                            }
                        }
                        if (cancelled) {
                            break;
                        }

                    }
                    if (log.isDebugEnabled() && (reconfigsNotAttempted > 0 || reconfigsChecked > 0)) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("VMs checked for reconfiguration: ");
                        sb.append(reconfigsChecked);
                        sb.append("; not checked for reconfiguration: ");
                        sb.append(reconfigsNotAttempted);
                        if (reconfigsNotAttempted > 0) {
                            sb.append(" as outstanding power ops (");
                            sb.append(outstandingPowerOps);
                            sb.append(") >= limit (");
                            sb.append(vmPowerLimit).append(")");
                        }
                        log.debug(sb);
                    }
                    if (cancelled) {
                        return;
                    }
                    rePropagateForThisVC();
                    setInitialized(true);
                } catch (final VmException25 vme) {
                    log.error("VirtualCenterDriver for " + vcUrl + " encountered an error", vme);
                    Disable("Exception in run loop");
                } catch (final Exception npe) {
                    log.error("Exception in VirtualCenterDriver loop: " + npe, npe);
                }
                // The random delay spreads polls out in time; see getRandomizedVcPollDelay for the
                // range.
                long randomPollDelay = getRandomizedVcPollDelay();
                try {
                    Thread.sleep(randomPollDelay);
                } catch (InterruptedException e1) {
                    log.debug("Interrupted " + e1, e1);
                    // An interrupt without cancellation only cuts the sleep short; polling
                    // resumes.
                    if (cancelled) {
                        return;
                    }
                }
            }
        } catch (final Exception e1) {
            log.error("Exception in VirtualCenterDriver thread: " + e1, e1);
        } catch (Error error) {
            // Errors are logged and rethrown; the finally block still runs its cleanup first.
            log.error("Error in VirtualCenterDriver thread: " + error, error);
            throw error;
        } catch (Throwable t) {
            log.error("Throwable in VirtualCenterDriver thread: " + t, t);
        } finally {
            log.debug("VirtualCenterDriver stopping: cancelled=" + cancelled);
            // Clean up
            cancelled = true;
            if (missingVMsScanner != null) {
                try {
                    missingVMsScanner.interrupt();
                } catch (Exception e1) {
                }
            }
            if (requiredOpsResubmissionThread != null) {
                try {
                    requiredOpsResubmissionThread.interrupt();
                } catch (Exception e1) {
                }
            }
            if (cbrcValidateVmsThread != null) {
                try {
                    cbrcValidateVmsThread.interrupt();
                } catch (Exception e1) {
                }
            }
            if (networkLabelSync != null) {
                try {
                    networkLabelSync.interrupt();
                } catch (Exception e1) {
                }
            }

            if (serviceConnection25 != null) {
                // The status listener is removed before the shared connection instance for this DN
                // is released.
                if (vcServiceStatusListener != null) {
                    ServiceConnection25.removeStatusListener(vcServiceStatusListener);
                    vcServiceStatusListener = null;
                }
                ServiceConnection25.exitInstance(vcDn);
                serviceConnection25 = null;
            }
            if (pbmClient != null) {
                PBMClient.exitInstance(vcDn);
                pbmClient = null;
            }

            // Stop NGVC if it was initialized for this VC
            if (isNgvcInitializedForVC) {
                shutdownNgvcNow();
            }

            DatastoreSelectorCached25.removeCacheInstance(this.getName());
            if (thePoolManager != null) {
                thePoolManager.removeVirtualCenterDriver(this);
                thePoolManager = null;
            }
            // If the vCenter dn no longer exists in the properties OU of ADAM, stop the FederatedManagerTask for the vCenter.
            // The check is to ensure we are not stopping the FederatedManagerTask on a vCenter restart.
            DirContext context = null;
            try {
                context = ldap.getLdapContext();
                try {
                    // Any NamingException from this lookup is taken to mean the vCenter entry is
                    // gone, so the Federated Manager Task is stopped. A restart that keeps the
                    // entry leaves the task running.
                    String shortDn = "cn=" + vcGuid + ",ou=virtualcenter,ou=properties";
                    context.getAttributes(shortDn);
                    log.debug("VC " + vcDn + " still exists, will not stop Federated Manager Task.");
                } catch (NamingException e1) {
                    FederatedManagerTask.FederatedManagerTaskFactory.stopManagerTask(this);
                }
            } catch (Exception e1) {
                log.error(e1.getMessage());
                log.debug(e1.getMessage(), e1);
            } catch (Throwable e1) {
                log.error(e1.getMessage(), e1);
            } finally {
                Util.closeContext(context, false);
            }
            Stop();
            TomcatWorkItem.RemoveClient(this);
            log.debug("VirtualCenterDriver stopped");
        }
    }

    // Returns a random delay between half of vcPollDelay and vcPollDelay.
    protected long getRandomizedVcPollDelay() {
        // Integer halving plus a random part of up to half the value. Example: 60001 gives 30000
        // plus 0 to 30000.
        long randomPollDelay = vcPollDelay / 2L;
        return randomPollDelay + (int) (Math.random() * (vcPollDelay * 1.0 / 2.0));
    }

    // Returns a random delay between half of vcResubmitDelay and vcResubmitDelay.
    protected long getRandomizedVcResubmitDelay() {
        // Example: 20001 gives 10000 plus 0 to 10000.
        long randomPollDelay = vcResubmitDelay / 2L;
        return randomPollDelay + (int) (Math.random() * (vcResubmitDelay * 1.0 / 2.0));
    }

    /**
     * Reads the agent's error code and customization state for a powered-on customizing VM. It
     * reports a customization error or checks for timeouts.
     */
    private void markCustomizationTimeouts(PoolInformation poolInfo, VmInformation vmInfo,
            VcVmQuery queryItem) {

        log.trace("Inside check for VM {} stuck in customization state", new Object[]{vmInfo.getName()});

        // Assumes agentStatusValues is non-null; a missing key yields null and takes the no-error
        // branch.
        String agentErrorCode = queryItem.agentStatusValues.get(VmInformation.AgentAttribute.ERROR_CODE.toString());
        String customizationState = queryItem.agentStatusValues.get(VmInformation.AgentAttribute.CUSTOMIZATIONSTATE
                .toString());

        if (agentErrorCode != null) {
            // If we get anything other than 0, log it. "0" is the healthy default.
            if (!(agentErrorCode.equals("0"))) {
                log.debug("VM:{} is in error state. ErrorCode:{}. CustomizationState: {}",
                        new Object[]{vmInfo.getName(), agentErrorCode, customizationState});
            }

            // This code is reported as a networking customization error, and no timeout check
            // follows.
            if (agentErrorCode.equals("ffffffff")) {
                vmInfo.reportCustomizationError("networking");
                return;
            }

            // A non-hexadecimal code is only logged; handling continues with the state check.
            try {
                Integer.parseInt(agentErrorCode, 16);
            } catch (NumberFormatException nfe) {
                log.debug("Invalid errorcode returned by View Agent: " + agentErrorCode);
            }

            // With an error code present, timeouts are checked only when the agent reports
            // success. A nonzero code with state success is still checked.
            if ("success".equalsIgnoreCase(customizationState)) {
                checkAndMarkCustomizationTimeouts(vmInfo, poolInfo);
            }
        } else {
            // We don't have customization error code from Agent
            // if the VM is in customizing state, we should check the customization timeout
            log.trace("VM is in customization state:{}. Agent returned no error",
                    new Object[]{customizationState});
            checkAndMarkCustomizationTimeouts(vmInfo, poolInfo);
        }
    }

    /**
     * Reports a timeout once the VM has been in customization longer than its pool type allows.
     * Pools matching neither branch never time out here.
     */
    private void checkAndMarkCustomizationTimeouts(VmInformation vmInfo, PoolInformation poolInfo) {

        // Timing starts at the first check, not at the actual start of customization, so the
        // timeout counts from the first poll that saw it.
        if (vmInfo.getCustomizationStartedTS() == 0) {
            vmInfo.setCustomizationStartedTS(System.currentTimeMillis());
        }

        long timeInCustomizationState = System.currentTimeMillis() -
                vmInfo.getCustomizationStartedTS();

        if(log.isTraceEnabled()) {
            log.trace("VM " + vmInfo.getName() + " has been in customization state for "
                    + timeInCustomizationState / 1000 + " secs");
            if (!vmInfo.isPoweredOn()) {
                log.trace("VM " + vmInfo.getName() + " is not powered-on");
            }
        }

        if (poolInfo.getPoolType().isNgvcProvisioned()) {
            boolean isSysprep = poolInfo.isSysprepNgvcPool();
            // Sysprep instant-clone pools allow 3600000 ms (60 minutes); other NGVC pools allow
            // 600000 ms (10 minutes).
            long customizationTimeout = isSysprep? ngvcSysprepCustomizationTimeout : cloneprepCustomizationTimeout;
            if (timeInCustomizationState > customizationTimeout) {
                log.debug("VM: " + vmInfo.getName() + " timed out in customization state. Customization start time: " +
                    vmInfo.getCustomizationStartedTS() + ". In Customization state for " +
                    timeInCustomizationState + " msecs.  Customization method: " + ((isSysprep) ? "sysprep" : "cloneprep"));
                vmInfo.reportCustomizationError("timeout");
            }
        }
        else if (poolInfo.getPoolType().isVcProvisioned()
                && !poolInfo.getPoolType().isSviProvisioned()
                && StringUtils.isNotBlank(vmInfo.getVmTemplateCustomizationSpec())) {
            // non-SVI vCenter-provisioned desktops time out after two hours
            if (timeInCustomizationState > (1000 * 60 * 60 * 2)) {
                log.debug("VM: " + vmInfo.getName() + " timed out in customization state");
                vmInfo.reportCustomizationError("timeout");
            }
        }
    }



   private void queryDatastores(Set<String> datastores) {
      if (log.isTraceEnabled()) {
         log.trace("Querying for following datastores:");
         for(String s : datastores) {
            log.trace("\t" + s);
         }
      }
      // A set, so a datastore named by several paths is refreshed and reported only once.
      java.util.Set<String> dsMoidsToRefresh = new HashSet<String>();
      try {
         List<String> crMoids = CachedComputeResource.getMoids(vcGuid);

         // Each path is "<compute resource path>/<datastore name>"; split on the
         // last '/' and match against the cached datastore summary names.
         nextPath:
         for(String dsPath : datastores) {
            int index = dsPath.lastIndexOf('/');
            // Skips paths with no '/' and paths whose only '/' is the first character, since
            // either would leave an empty compute resource path.
            if (index < 1) {
               continue;
            }

            String parentPath = dsPath.substring(0, index);
            String dsName = dsPath.substring(index + 1);

            for(String crMoid : crMoids) {
               try {
                  // A compute resource or datastore missing from the cache skips the rest of that
                  // compute resource and moves on to the next one.
                  CachedComputeResource cr = CachedComputeResource.get(vcGuid, crMoid);
                  if (!parentPath.equals(cr.getFullVcPath())) {
                     continue;
                  }
                  List<String> dsMoids = cr.getDatastoreMoids();
                  // A matching compute resource with no datastore list ends the search for this
                  // path without trying other compute resources.
                  if (dsMoids == null) {
                     break;
                  }
                  for(String dsMoid : dsMoids) {
                     CachedDatastore ds = CachedDatastore.get(vcGuid, dsMoid);
                     if (dsName.equals(ds.getSummaryName())) {
                        if (ds.getSummaryAccessible() != null && ds.getSummaryAccessible()) {
                           dsMoidsToRefresh.add(dsMoid);
                        }
                        // The first datastore with this name ends the search for the path. It is
                        // queued only when the cache reports it accessible, so an inaccessible
                        // match is neither refreshed nor reported.
                        continue nextPath;
                     }
                  }
                  // Only the first compute resource whose full path matches is searched; others
                  // with the same path are never tried.
                  log.warn("Datastore " + dsName + " not found under ComputeResource "
                        + parentPath);
                  break;
               }
               catch (NotInCacheException e1) {
                  // Skip past this compute resource.
               }
            }
         }
      }
      catch (NotInCacheException e) {
         // A missing VC entry abandons all path matching, but the refresh and report steps still
         // run over whatever was collected.
         log.error("VC " + vcGuid + "missing from cache");
      }
      for(String dsMoid : dsMoidsToRefresh) {
         try {
            ManagedObjectReference mor = new ManagedObjectReference();
            mor.setValue(dsMoid);
            mor.setType("Datastore");
            if (log.isDebugEnabled()) {
               log.debug("Refreshing " + dsMoid);
            }
            serviceConnection25.refreshDatastore(mor);
            if (log.isDebugEnabled()) {
               log.debug("Refreshed " + dsMoid);
            }
         }
         catch (Exception e) {
            // A failed refresh is logged and the remaining datastores are still refreshed and
            // reported.
            log.warn("Unable to refresh datastore " + dsMoid + ": " + e);
         }
      }

      try {
         // Waits five seconds between sending the refreshes and reading the cached free space. An
         // interrupt only ends the wait early and the method carries on.
         Thread.sleep(5000);
      }
      catch (InterruptedException e) {
      }
      // Formats to at most two decimals, so 95.126 prints as "95.13".
      DecimalFormat df = new DecimalFormat("##0.##");
      for(String dsMoid : dsMoidsToRefresh) {
         try {
            CachedDatastore ds = CachedDatastore.get(vcGuid, dsMoid);
            double free = ds.getSummaryFreeSpace();
            double cap = ds.getSummaryCapacity();
            // Worked example: free 40 and capacity 800 give 5% free and 95% full, which is not
            // above 95, so only a debug line is written. A capacity of zero gives NaN or an
            // infinite result, which never triggers the warning.
            double freePer = 100.00 * (free / cap);
            double fullPer = 100.00 - freePer;
            if (fullPer > 95.0) {
               log.warn("Managed Datastore:" + ds.getSummaryName() + " is low on disk space ("
                     + df.format(fullPer) + "% full)");
            }
            else {
               if (log.isDebugEnabled()) {
                  log.debug("Managed Datastore:" + ds.getSummaryName() + " is "
                        + df.format(fullPer) + "% full");
               }
            }
         }
         catch (Exception e1) {
         }
      }
   }

   protected boolean powerOn(String serverDn, boolean required) {
      // If the write lock cannot be taken, nothing is queued and false is returned. The lock is
      // released on every path after that, including exceptions.
      if (!LockForWrite()) {
         return false;
      }

      try {
         VmInformation theVm = DesktopTracker.getInstance().getVmInfoByDn(serverDn);
         StartVmPO.start(this, theVm.getPoolInformation(), theVm, true, required);
         return true;
      }
      finally {
         ReleaseWriteLock();
      }
   }

   protected boolean suspend(String serverDn, boolean required) {
      if (!LockForWrite()) {
         return false;
      }

      try {
         VmInformation theVm = DesktopTracker.getInstance().getVmInfoByDn(serverDn);
         PendingOperation.SuspendVm(this, theVm.getPoolInformation(), theVm, required);
         return true;
      }
      finally {
         ReleaseWriteLock();
      }
   }

   protected boolean resetAndPowerOff(String serverDn, boolean required) {
      if (!LockForWrite()) {
         return false;
      }

      try {
         VmInformation theVm = DesktopTracker.getInstance().getVmInfoByDn(serverDn);
         PendingOperation.StopVm(this, theVm.getPoolInformation(), theVm, true, false, required);
         return true;
      }
      finally {
         ReleaseWriteLock();
      }
   }

   /**
    * Queues a restart of the VM found under the given DN.
    * 
    * @param serverDn
    * @return false if the write lock could not be taken
    */
   protected boolean resetAndRestart(String serverDn) {
      if (!LockForWrite()) {
         return false;
      }

      try {
         VmInformation theVm = DesktopTracker.getInstance().getVmInfoByDn(serverDn);

         PendingOperation.ReStartVm(this, theVm.getPoolInformation(), theVm, true);
         return true;
      }
      finally {
         ReleaseWriteLock();
      }
   }


   protected boolean reset(VmInformation theVm, boolean required) throws ADAMConnectionFailedException, ADAMServerException {
      if (theVm == null) {
         return false;
      }
      if (!LockForWrite()) {
         return false;
      }
      try {
         PoolInformation poolinfo = theVm.getPoolInformation();
         // The branch order sets priority: a held machine is always reset, whatever the pool's
         // delete policy. Policy names are compared ignoring case, while "Always" must match
         // exactly.
         if (theVm.isMachineHeld()) {
            PendingOperation.ResetVm(this, poolinfo, theVm, required);
            return true;
         } else if ("deleteonuse".equalsIgnoreCase(poolinfo.getVmDeletePolicy())) {
            PendingOperation.StopVm(this, poolinfo, theVm, true, true, required);
            // The VM is marked for delete, or resynced in a floating pool with up-front
            // provisioning, only when isEmptyOrNoSessions is false.
            if (!theVm.isEmptyOrNoSessions()) {
               if (poolinfo.isFloatingNgvcPool() && poolinfo.isUpFrontProvisioning()) {
                  theVm.ngvcResyncOnUse();
               } else {
                  AdamVMManager.getInstance().markVMForDelete(VDIContextFactory.defaultVDIContext(), theVm.getCn());
               }
            }
         } else if ("refreshonuse".equalsIgnoreCase(poolinfo.getVmDeletePolicy())) {
            PendingOperation.StopVm(this, poolinfo, theVm, true, true, required);
            theVm.refreshVM();
         } else if (poolinfo.isPersistentNgvcPool() && !theVm.isEmptyOrNoSessions() && "Always".equals(new SVIRefreshPolicy(
                  poolinfo.getSviVmRefreshPolicy()).getType())) {
            theVm.ngvcResyncOnUse();
         } else {
            PendingOperation.ResetVm(this, poolinfo, theVm, required);
         }
         return true;
      } finally {
         ReleaseWriteLock();
      }
   }

   protected boolean restart(VmInformation theVm, boolean required) throws ADAMConnectionFailedException, ADAMServerException {
      if (theVm == null) {
         log.error("Restart failed : Unable to find VM info");
         return false;
      }
      if (!LockForWrite()) {
         log.error("Restart failed : Unable to acquire lock");
         return false;
      }
      try {
         PoolInformation poolinfo = theVm.getPoolInformation();
         // Uses the same policy order as reset, but with graceful restart for held and default
         // VMs, and false as the fifth StopVm argument.
         if (theVm.isMachineHeld()) {
            PendingOperation.ReStartVmGraceful(this, poolinfo, theVm, required);
            return true;
         } else if ("deleteonuse".equalsIgnoreCase(poolinfo.getVmDeletePolicy())) {
            PendingOperation.StopVm(this, poolinfo, theVm, true, false, required);
            if (!theVm.isEmptyOrNoSessions()) {
               if (poolinfo.isFloatingNgvcPool() && poolinfo.isUpFrontProvisioning()) {
                  theVm.ngvcResyncOnUse();
               } else {
                  AdamVMManager.getInstance().markVMForDelete(VDIContextFactory.defaultVDIContext(), theVm.getCn());
               }
            }
         } else if ("refreshonuse".equalsIgnoreCase(poolinfo.getVmDeletePolicy())) {
            PendingOperation.StopVm(this, poolinfo, theVm, true, false, required);
            theVm.refreshVM();
         } else if (poolinfo.isPersistentNgvcPool() && !theVm.isEmptyOrNoSessions() && "Always".equals(new SVIRefreshPolicy(
                  poolinfo.getSviVmRefreshPolicy()).getType())) {
            theVm.ngvcResyncOnUse();
         } else {
            PendingOperation.ReStartVmGraceful(this, poolinfo, theVm, required);
         }
         return true;
      } finally {
         ReleaseWriteLock();
      }
   }

   // Adds rebuild request for the given VM
   protected boolean rebuild(VmInformation theVm, boolean required) {
      if (theVm == null) {
         return false;
      }
      if (!LockForWrite()) {
         return false;
      }
      try {
         PendingOperation.RebuildVm(this, theVm.getPoolInformation(), theVm, required);
         return true;
      }
      finally {
         ReleaseWriteLock();
      }
   }

   protected boolean resync(VmInformation theVm, boolean required) {
      if (theVm == null) {
         return false;
      }
      if (!LockForWrite()) {
         return false;
      }
      try {
         theVm.ngvcResyncOnUse();
         return true;
      }
      finally {
         ReleaseWriteLock();
      }
   }

   /**
    * Returns null when the disk device cannot be found or any error occurs; failures are logged,
    * not thrown.
    */
   protected String getVMDiskFile(VmInformation vmInfo, int diskDeviceKey, String snapshotID) {
      String diskFile = null;

      try {
         VirtualDisk theDiskDevice = getVMDiskDevice(vmInfo, diskDeviceKey, snapshotID);
         if (theDiskDevice != null) {
            diskFile = VmController25.getFileBacking(theDiskDevice);
         } else {
            log.error("Failed to get disk device for snapshot: " + snapshotID);
         }
      }
      catch (Exception e) {
         log.error("Failed to get disk file for snapshot: " + snapshotID);
         if (log.isDebugEnabled() == true) {
            log.debug("Failed to get disk file.", e);
         }
      }

      return diskFile;
   }

   protected VirtualDisk getVMDiskDevice(VmInformation vmInfo, int diskDeviceKey, String snapshotID) {
      VirtualDisk theDiskDevice = null;
      try {
         VmController25 vmController25 = new VmController25(vmInfo.getVmPath(), serviceConnection25);
         // A snapshot ID is honoured only if it is the VM's current snapshot; otherwise null is
         // returned. With no snapshot ID, the current disk device is used.
         if (snapshotID != null) {
            if (vmController25.isCurrentSnapshot(snapshotID) == true) {
               theDiskDevice = vmController25.getSnapshotDiskDevice(diskDeviceKey, snapshotID);
            } else {
               log.error("Snapshot: " + snapshotID + " is not a current snapshot.");
            }
         } else {
            theDiskDevice = vmController25.getCurrentDiskDevice(diskDeviceKey);
         }
      }
      catch (Exception e) {
         // Any failure, including building the controller, yields null rather than an exception.
         theDiskDevice = null;
         log.error("Failed to get disk device for snapshot: " + snapshotID);
         if (log.isDebugEnabled() == true) {
            log.debug("Failed to get disk device.", e);
         }
      }

      return theDiskDevice;
   }



   /**
    * Shared by all instances of the driver.
    */







   /**
    * VM Provisioning limit.
    */

   /**
    * NGVC VM Provisioning limit.
    */

   /**
    * Power Ops Limit
    */
   
   /**
    * Global limit on all refitting operations.
    */
   
   /**
    * Global limit on warning reftting operations.
    */

   /**
    * Limit on digest operations.
    */
   
   /**
    * Reclaim space Ops Limit
    */

   /**
    * Priority Power op limit, separate from the regular power op limit.
    */

   /**
    * Set of outstanding transactions.
    * Access guarded by LockForRead and LockForWrite wrappers.
    */

   /**
    * Archiving limit.
    */

   /****************************************************************************
    * Handles status requests and prepare requests for new state machine
    * operations, accepting or rejecting each against the operation limits.
    * @param haResource HA request to answer
    */
   @Override
   public void OnHaRequest(HAResourceResponse haResource) {
      if (haResource.isStatusRequest()) {
         // If the read lock cannot be taken, the request is dropped without a response.
         if (!LockForRead()) {
            return;
         }
         try {
            pendingOperationSet.respondToStatusRequest(haResource,
               GetPoolManager().nodeName);
         } catch (Exception e) {
            log.error("Exception in status response processing "
               + e.getMessage());
         } finally {
            ReleaseReadLock();
         }

         return;
      }

      // After cancellation a prepare request gets no reply at all, not a VoteAbort. Status
      // requests above are still answered.
      if (cancelled) {
         return;
      }

      // As with status requests, failing to get the lock means no vote is sent.
      if (!LockForWrite()) {
         return;
      }
      try {
         // Runs under the write lock and before any limit check. A request that returns true here
         // has already been answered, so it is never counted against a limit twice.
         if (pendingOperationSet.respondToRequest(haResource,
            GetPoolManager().nodeName)) {
            return; /* This has been handled as a duplicate request */
         }
   
         boolean checkedOperation = false;
         String requestNodeName = haResource.GetNodeName();
         String operationType = haResource.GetRequestItem("OPERATIONTYPE");
         String txnState = haResource.GetRequestItem("TRANSACTIONSTATE");
         String vmPath = haResource.GetRequestItem("VMPATH");
         String lockId = haResource.GetRequestItem("LOCKID");
         // Falls back to vmPath, so an old-style request displays as "p(p)" for vmPath "p".
         if (lockId == null) {
            /* Old style PO, Fabricate the lock from vmpath */
            log.debug("Old style PO, fabricating lockId from vmpath: " + vmPath);
            lockId = vmPath;
         }
         String poolInfoDn = haResource.GetRequestItem("POOLINFODN");
         String vmInfoDn = haResource.GetRequestItem("VMINFODN");
         String taskInfo = haResource.GetRequestItem("TASKINFO");
         haResource.GetRequestItem("XFERSERVERSLOT");
         
         // Used only in log text. For example, vmPath "vm1" and lockId "L7" give "vm1(L7)".
         String lockIdDisplay = vmPath + "(" + lockId + ")";
   
         /* Check operation */
         if (operationType.equalsIgnoreCase("Cloning")
             || operationType.equalsIgnoreCase("Deleting")
             || operationType.equalsIgnoreCase("Rebuilding")) {
            checkedOperation = true;
   
            int outstandingProvisioningOps = pendingOperationSet.outstandingProvisionOps(null);
            // A limit of zero or less turns the check off. The count excludes this request, so
            // with a limit of 20 and 20 outstanding the request is refused: at most 20 are
            // accepted.
            if ((vmProvisionLimit > 0) && (outstandingProvisioningOps >= vmProvisionLimit)) {
               log.debug("Rejecting " + txnState + " from " + requestNodeName + " for " + operationType +
                         " on " + lockIdDisplay + " as provisioning limit exceeded");
   
               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Provisioning limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }
   
         if (PendingOperationSet.NGVC_PROVISION_OPERATIONS.contains(operationType)) {
            checkedOperation = true;
   
            int outstandingNgvcProvisioningOps = pendingOperationSet.outstandingNgvcProvisionOps(null);
            if ((vmNgvcProvisionLimit > 0) && (outstandingNgvcProvisioningOps >= vmNgvcProvisionLimit)) {
               log.debug("Rejecting " + txnState + " from " + requestNodeName + " for " + operationType +
                         " on " + vmPath + " as provisioning limit exceeded");
   
               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Provisioning limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }
         
         if (operationType.equalsIgnoreCase("CancellingRefit") ||
             operationType.equalsIgnoreCase("TaggingNGVC")) {
            // No limits for these.
            checkedOperation = true;
         }
         
         if (operationType.equalsIgnoreCase("Refitting")
             || operationType.equalsIgnoreCase("WarningThenRefitting")
             || operationType.equalsIgnoreCase("RefittingNGVC")
             || operationType.equalsIgnoreCase("ResyncNGVC")
             || operationType.equalsIgnoreCase("ArchiveNGVC")) {

            checkedOperation = true;

            // Check global refit limit
            int outstandingAllRefittingOps = pendingOperationSet.outstandingRefitOps(null);
            if ((vmAllRefitLimit > 0) && (outstandingAllRefittingOps >= vmAllRefitLimit)) {
               log.debug("Rejecting " + txnState + " from " + requestNodeName + " for "
                  + operationType + " on " + lockIdDisplay
                  + " as refitting operation limit exceeded");

               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Refitting operation limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }

         if (operationType.equalsIgnoreCase("WarningThenRefitting")) {
            checkedOperation = true;

            // Check warning refit limit
            int outstandingWarningThenRefitOps
               = pendingOperationSet.outstandingWarningThenRefitOps(null);
            if ((vmWarningThenRefitLimit > 0)
                && (outstandingWarningThenRefitOps >= vmWarningThenRefitLimit)) {
               log.debug("Rejecting " + txnState + " from " + requestNodeName + " for "
                  + operationType + " on " + lockIdDisplay
                  + " as warning then refitting operation limit exceeded");

               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Warning then refitting operation limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }

         if (operationType.equalsIgnoreCase("ArchiveNGVC")) {
            checkedOperation = true;

            int outstandingArchivingOps = pendingOperationSet.outstandingArchivingOps(null);
            if ((vmArchivingLimit > 0) && (outstandingArchivingOps >= vmArchivingLimit)) {
               log.debug("Rejecting {} from {} for {} on {} as archiving operation limit exceeded",
                  new Object[]{txnState, requestNodeName, operationType, lockIdDisplay});
               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Archiving operation limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }
   
         if (operationType.equalsIgnoreCase("Stopping")
             || operationType.equalsIgnoreCase("Suspending")
             || operationType.equalsIgnoreCase("Configuring")
             || operationType.equalsIgnoreCase("ConfiguringExtraConfig")
             || operationType.equalsIgnoreCase("Starting")
             || operationType.equalsIgnoreCase("Restarting")
             || operationType.equalsIgnoreCase("Resetting")
             || operationType.equalsIgnoreCase("RestartingGraceful")
             || operationType.equalsIgnoreCase("SnapshotNGVC")
             || operationType.equalsIgnoreCase("FinalizeNGVC")) {
   
            checkedOperation = true;
   
            int outstandingPowerOps = pendingOperationSet.outstandingPowerOps(null);
            if ((vmPowerLimit > 0) && (outstandingPowerOps >= vmPowerLimit)) {
               log.debug("Rejecting " + txnState + " from " + requestNodeName + " for " + operationType +
                         " on " + lockIdDisplay + " as power limit exceeded");
               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Power limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }
   
         if (operationType.equalsIgnoreCase("InvokeFastSuspendResume")) {
            checkedOperation = true;

            // Counted apart from regular power ops, so priority requests are not blocked by a full
            // power queue.
            int outstandingPriorityPowerOps = pendingOperationSet.outstandingPriorityPowerOps();
            if ((vmPriorityPowerOpLimit > 0)
               && (outstandingPriorityPowerOps  >= vmPriorityPowerOpLimit)) {
               log.debug("Rejecting {} from {} for {} on {} as Priority Power op limit exceeded",
                  new Object[]{txnState, requestNodeName, operationType, lockIdDisplay});
               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Priority Power op limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }

         if (operationType.equalsIgnoreCase("ConfigureDigests")
             || operationType.equalsIgnoreCase("RecomputeDigests")) {
            checkedOperation = true;

            int outstandingOps = pendingOperationSet.outstandingDigestOps();
            if ((vmDigestLimit > 0) && (outstandingOps >= vmDigestLimit)) {
               if (log.isDebugEnabled()) {
                  log.debug("Rejecting " + txnState + " from " + requestNodeName + " for "
                     + operationType + " on " + lockIdDisplay
                     + " as digest operation limit exceeded");
               }
               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Digest operation limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }

         if (operationType.equalsIgnoreCase("ReclaimSpace")) {
            checkedOperation = true;

            int outstandingOps = pendingOperationSet.outstandingSpaceReclamationOps();
            if ((vmSpaceReclamationLimit > 0) && (outstandingOps >= vmSpaceReclamationLimit)) {
               if (log.isDebugEnabled()) {
                  log.debug("Rejecting " + txnState + " from " + requestNodeName + " for "
                     + operationType + " on " + lockIdDisplay
                     + " as space reclamation operation limit exceeded");
               }
               haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
               haResource.SetResponse("REASON", "Space reclamation operation limit exceeded");
               haResource.SetResponse("COMMITREPLY",
                                      PendingOperation.CommitReply.LIMIT.toString());
               haResource.Respond();
               return;
            }
         }

         if (operationType.equalsIgnoreCase("Changing State")) {
            // No limit for state changes.
            checkedOperation = true;
         }
   
         // Only types matched above are recorded. Anything else falls through to the ILLEGAL
         // reply.
         if (checkedOperation) {
   
            PendingOperation pendingOperation = new PendingOperation(this);
            pendingOperation.operationType = operationType;
            pendingOperation.owningNodeName = requestNodeName;
            pendingOperation.vmPath = vmPath;
            pendingOperation.lockId = lockId;
            pendingOperation.taskInfo = taskInfo;
            // A blank pool DN is accepted with poolInfo left null. Only a non-blank DN the tracker
            // cannot resolve is refused, with MISSING.
            if (StringUtils.isNotBlank(poolInfoDn)) {
               pendingOperation.poolInfo =
                  DesktopTracker.getInstance().getPoolInformation(poolInfoDn);
               if (pendingOperation.poolInfo == null) {
                  log.debug("Rejecting " + txnState + " from " + requestNodeName + " for "
                     + operationType + " on " + lockIdDisplay + " as poolInfo unknown");
   
                  haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
                  haResource.SetResponse("REASON", "Poolinfo unknown");
                  haResource.SetResponse("COMMITREPLY",
                                         PendingOperation.CommitReply.MISSING.toString());
                  haResource.Respond();
                  return;
               }
            }
            pendingOperation.vmInfo = DesktopTracker.getInstance().getVmInfoByDn(vmInfoDn);
            pendingOperation.transactionState = "VoteCommit";
            // Added under the same write lock as the count checks, so the next request sees it.
            // Two requests cannot both take the last free slot.
            pendingOperationSet.addToSet(pendingOperation);

            log.debug("Accepting " + txnState + " from " + requestNodeName + " for " +
                      operationType + " on " + lockIdDisplay);
   
            haResource.SetResponse("TRANSACTIONSTATE", "VoteCommit");
            haResource.SetResponse("REASON", "OK");
            haResource.SetResponse("COMMITREPLY",
                                   PendingOperation.CommitReply.OK.toString());
            haResource.Respond();
            return;
         }
         log.debug("Rejecting " + txnState + " from " + requestNodeName + " for " + operationType +
                   " on " + lockIdDisplay + " as unknown operation");
   
         /* Fail miserably if we dont understand the operation */
         haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
         haResource.SetResponse("REASON", "Unknown operation");
         haResource.SetResponse("COMMITREPLY",
                                PendingOperation.CommitReply.ILLEGAL.toString());
         haResource.Respond();
      } catch (Exception e) {
         log.error("Exception in HA request processing", e);
      } finally {
         // Reached on every early return as well, so the write lock is always released once taken.
         ReleaseWriteLock();
      }
   }

   private void addXmlElement(Element parent, String name, String content) {
      Element element = DocumentHelper.createElement(name);
      element.setText(content);
      parent.add(element);
   }

   private void addXmlElement(Element parent, String name, int content) {
      Element element = DocumentHelper.createElement(name);
      element.setText(Integer.toString(content));
      parent.add(element);

   }

   private void addXmlElement(Element parent, String name, boolean content) {
      Element element = DocumentHelper.createElement(name);
      element.setText(Boolean.toString(content));
      parent.add(element);
   }

   @Override
   public String getDriverId() {
      return vcDn;
   }

   /**
    * Only the provision and power limits are written out. The other limits are not part of this
    * snapshot.
    */
   public Element getStateXml() {

      Element element = DocumentHelper.createElement("VirtualCenterDriver");

      addXmlElement(element, "vmProvisionLimit", vmProvisionLimit);
      addXmlElement(element, "vmPowerLimit", vmPowerLimit);
      addXmlElement(element, "temporarilyDisabled", temporarilyDisabled);
      addXmlElement(element, "vcDn", vcDn);

      Element e = DocumentHelper.createElement("pendingOperationSet");
      e.add(pendingOperationSet.getStateXml());
      element.add(e);

      return element;
   }


   /**
    * Sets the initialization state and wakes up waiters once initialized.
    * @param initialized
    */
   protected void setInitialized(boolean initialized) {
      // Waiters on initialisedGate are woken only when this becomes true. Setting it back to false
      // wakes no one.
      this.initialized = initialized;
      if (initialized) {
         synchronized (initialisedGate) {
            initialisedGate.notifyAll();
         }
      }
   }

   /**
    * Checks if the driver has completed initialization
    */
   public boolean isInitialized() {
      return initialized;
   }

   public String GetState() {
      Document doc = DocumentHelper.createDocument(getStateXml());
      return doc.asXML();
   }

   @Override
   public boolean hasCapacity(String operationType) {
      // The else-if order matters: a type is checked only against the first category it matches.
      // Unlike the vote, a type that falls into several categories gets only one check here.
      if (PendingOperationSet.isPowerOperation(operationType)) {
         return vmPowerLimit <= 0 || pendingOperationSet.outstandingPowerOps(null) < vmPowerLimit;
      } else if (PendingOperationSet.isProvisionOperation(operationType)) {
         return vmProvisionLimit <= 0 || pendingOperationSet.outstandingProvisionOps(null) < vmProvisionLimit;
      } else if (PendingOperationSet.isDigestOperation(operationType)) {
         return vmDigestLimit <= 0 || pendingOperationSet.outstandingDigestOps() < vmDigestLimit;
      } else if (PendingOperationSet.isNgvcProvisionOperation(operationType)) {
         return vmNgvcProvisionLimit <= 0 || pendingOperationSet.outstandingNgvcProvisionOps(null) < vmNgvcProvisionLimit;
      } else if (PendingOperationSet.isRefitOperation(operationType)) {
         boolean ret = vmAllRefitLimit <= 0 || pendingOperationSet.outstandingRefitOps(null) < vmAllRefitLimit;
         // Warning-then-refit and archiving types must pass the global refit limit and then their
         // own limit.
         if (ret && PendingOperationSet.isWarningThenRefitOperation(operationType)) {
            return vmWarningThenRefitLimit <= 0 || pendingOperationSet.outstandingWarningThenRefitOps(null) < vmWarningThenRefitLimit;
         } else if (ret && PendingOperationSet.isArchivingOperation(operationType)) {
            return vmArchivingLimit <= 0 || pendingOperationSet.outstandingArchivingOps(null) < vmArchivingLimit;
         } else {
            return ret;
         }
      } else if (PendingOperationSet.isSpaceReclamationOperation(operationType)) {
         return vmSpaceReclamationLimit <= 0 || pendingOperationSet.outstandingSpaceReclamationOps() < vmSpaceReclamationLimit;
      } else if (PendingOperationSet.isPriorityPowerOperation(operationType)) {
         return vmPriorityPowerOpLimit <= 0 || pendingOperationSet.outstandingPriorityPowerOps() < vmPriorityPowerOpLimit;
      }

      // Types in no known category always report capacity.
      return true;
   }

   /**
    * Method to get underlying ServiceConnetion object.
    * @return
    */
   public ServiceConnection25 getServiceConnection() {
      return serviceConnection25;
   }

   /**
    * Returns a map of moid vs machine id by iterating over the in-memory
    * vcCache
    * @return
    * @throws Exception
    */
   private Map<String, String> allMachineIds() throws Exception {
      Map<String, String> moidMid = new HashMap<>();
      List<String> moids = CachedVirtualMachine.getMoids(vcGuid);
      for (String moid : moids) {
         CachedVirtualMachine vm = CachedVirtualMachine.get(vcGuid, moid);
         if (vm != null) {
            // VMs without a filtered machine id, and moids with no cache entry, are left out, so
            // they cannot be matched by DN later.
            if (!StringUtils.isBlank(vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.MACHINE_ID_FILTERED))) {
               moidMid
                  .put(moid, vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.MACHINE_ID_FILTERED));
            }
         }
      }
      return moidMid;
   }

   /**
    * Looks for the VMs that have entered the missing state and tries to find out if they
    * can be resurrected.
    *
    * All VMs that are identified as missing are matched against the dn identifier in
    * the machine ids of the cached VMs. If a cache entry is found corresponding to a
    * missing VM, its moid is used to resurrect the said VM.
    *
    * @throws Exception
    */
   protected void scanForMissingVMs() throws Exception {
      try {
         log.debug("Starting scan for missing VMs");
         Map<String, String> moidMid = allMachineIds();
         Map<String, VmInformation> missingVmsByDn = new HashMap<String, VmInformation>();
         Map<String, VmInformation> missingVmsByMoid = new HashMap<String, VmInformation>();

         for (PoolInformation poolInfo : DesktopTracker.getInstance().getPoolsForDriver(this)) {

            // A pool whose read lock cannot be taken is skipped for this scan. Its missing VMs
            // stay missing until a later scan.
            if (!poolInfo.lockForRead()) {
               continue;
            }
            try {
               for (VmInformation vmInfo : poolInfo.getVms()) {
                  if (vmInfo.isMissing()) {
                     if (log.isTraceEnabled()) {
                        log.trace("VM missing: " + vmInfo.getItemDn());
                     }
                     missingVmsByDn.put(vmInfo.getItemDn(), vmInfo);
                     // Keyed twice so a VM can be found either by the DN in a machine id or by its
                     // old moid.
                     missingVmsByMoid.put(vmInfo.getMoid(), vmInfo);
                  }
               }
            } finally {
               poolInfo.releaseReadLock();
            }
         }
         for (Map.Entry<String, String> entry : moidMid.entrySet()) {
            String moid = entry.getKey();
            MachineId mid = new MachineId(entry.getValue());
            // Only machine ids that carry an item DN can bring a VM back by DN. Others are still
            // checked by moid below.
            String foundDn = mid.get("vdi.broker.itemDn");
            if (foundDn != null) {
               VmInformation vm = missingVmsByDn.get(foundDn);
               if (vm != null) {
                  log.debug("Found a missing VM: " + foundDn);
                  // Can be resurrected
                  vm.updateVmMoidInLdap(moid);
                  vm.setMoid(moid);
                  vm.setMissing(false);
                  // Removed so the closing debug listing shows only VMs still missing.
                  missingVmsByDn.remove(foundDn);
               }
            }
            // Runs for every cached moid, whether or not the DN lookup above matched.
            VmInformation vm = missingVmsByMoid.get(moid);
            if (vm != null) {
               try {
                  CachedVirtualMachine cachedVm = CachedVirtualMachine.get(vcGuid, moid);
                  String path = cachedVm.getFullVcPath();
                  if (path == null) {
                     log.warn("Cannot determine VM path for: " + moid);
                  } else if (path.equalsIgnoreCase(vm.getVmPath())) {
                     // The VM at the same path now carries another identity.
                     log.debug("VM has a different identity. New DN: " + foundDn + " old DN: "
                              + vm.getItemDn());
                     missingVmsByDn.remove(vm.getItemDn());
                  }
               } catch (NotInCacheException e) {
                  // VM is not in the cache; nothing to do here.
               }
            }
         }
         // Logging only. Still-missing VMs are left as they are.
         if (log.isDebugEnabled()) {
            for (VmInformation vm : missingVmsByDn.values()) {
               log.debug("VM " + vm.getName() + " with DN:" + vm.getItemDn()
                           + " is still missing");
            }
         }
      } finally {
         log.debug("Finishing scan for missing VMs");
      }
   }



    /** The GUID of this VC. */

    /** Indicator as to whether this thread has been cancelled, so it will
     * finish gracefully. */

    /** Gate that is set when the VCD has been initialised */

    /** Connection to the LDAP directory. */

    /** Whether guest OS shutdown uses the tools. */

    /** Timeout when waiting for a guest OS to shutdown during brokered
     * (or non-brokering action) */
    /**
     * 1000*60*2 = 120,000 ms, twice the 60,000 ms tools timeout.
     */

    /** The VC's distinguished name. */


    /** Connection to the VC's webservice. */


    /**
     * 1000*60*120 + 1 = 7,200,001 ms, one millisecond over two hours between re-checks of a VM
     * whose CBRC status is in error.
     */



    protected void validateVMs() {
        // After an unexpected error, the whole pass is retried every 5 seconds until it completes,
        // the driver is cancelled, or the thread is interrupted.
        while (! cancelled) {
            log.info("Validating VMs");
            try {
                Map<String,String> machineIds = allMachineIds();
                DesktopTracker desktopTracker = DesktopTracker.getInstance();
                for (PoolInformation poolInfo : desktopTracker.getPoolsForDriver(this)) {
                    // Pools whose read lock cannot be taken are skipped for this pass, not
                    // retried.
                    if (! poolInfo.lockForRead()) {
                        continue;
                    }
                    try {
                        for (VmInformation vmInfo : poolInfo.getVms()) {
                            if (vmInfo.isBeingCloned()) {
                                continue;
                            }
                            if (vmInfo.isMissing()) {
                                continue;
                            }

                            String moid = vmInfo.getMoid();
                            if (StringUtils.isBlank(moid)) {
                                continue;
                            }

                            if (log.isTraceEnabled()) {
                                log.trace("Validating VM: " + moid + ": " + vmInfo.getVmPath());
                            }

                            String midS = machineIds.get(moid);
                            MachineId mid = (midS == null) ? null : new MachineId(midS);
                            boolean reresolve = false;
                            if (mid == null) {
                                log.warn("VM not found, re-resolving: " + moid + ": " + vmInfo.getVmPath());
                                reresolve = true;
                            } else {
                                String midDn = mid.get("vdi.broker.itemDn");
                                // A machine id whose vdi.broker.itemDn differs from the tracked
                                // item DN, ignoring case, fails validation just as an absent one
                                // does.
                                if (! StringUtils.equalsIgnoreCase(vmInfo.getItemDn(), midDn)) {
                                    log.warn("VM fails validation, re-resolving: " + moid + ": " + vmInfo.getVmPath());
                                    reresolve = true;
                                }
                            }

                            if (reresolve) {
                                try {
                                    reresolveVm(vmInfo);
                                } catch (Exception e) {
                                    // A failure here only marks this VM missing. The pass
                                    // continues with the next VM, and missing VMs are skipped on
                                    // later passes.
                                    log.warn("Failed to reresolve VM, marking as missing: " + moid + ": " +
                                             vmInfo.getVmPath());
                                    vmInfo.setMissing(true);
                                }
                            } else if (log.isTraceEnabled()) {
                                log.trace("VM OK: " + moid + ": " + vmInfo.getVmPath());
                            }
                        }
                    } finally {
                        poolInfo.releaseReadLock();
                    }
                }
                log.info("Finished validating VMs");
                return;
            }
            catch (Exception e) {
                log.error("Unexpected error whilst validating VMs: " + e, e);

                // Wait a bit for potentially transient problems to be resolved.
                try {
                    log.debug("Sleeping before validation retry.");
                    Thread.sleep(5 * 1000);
                } catch (InterruptedException e1) {
                    // Stop validating when interrupted.
                    break;
                }
            }
        }
    }

    /**
     * Converts a VM name prefix pattern into a regular expression
     * used for searching for desktops by computer name.
     */
    public static Pattern getVmPrefixPattern(String vmNamePrefix) {
        VmNameTemplateParser vntp = new VmNameTemplateParser();
        try {
            List<ExpansionObject> l = vntp.parse(vmNamePrefix);
            Iterator<ExpansionObject> eos = l.iterator();
            boolean nFound = false;
            int count = 0;
            int backRef = 0;
            StringBuilder buf = new StringBuilder();
            while (eos.hasNext()) {
                ExpansionObject expObj = eos.next();
                ExpansionObject.ExpansionType eType = expObj.getExpansionType();
                if (eType == ExpansionObject.ExpansionType.Number) {
                    Map<String,String> nvp = expObj.getArguments();
                    boolean isFixed = false;
                    if (nvp != null) {
                        if (nvp != null && nvp.size() > 0) {
                            for (String key : nvp.keySet()) {
                                String value = nvp.get(key);
                                if (key.toLowerCase().equals("fixed")) {
                                    try {
                                        int len = Integer.parseInt(value);
                                        buf.append("(\\d{" + len + "})");
                                        isFixed = true;
                                        // count tracks the capture groups that come before the
                                        // first non-fixed number. A non-numeric fixed value adds
                                        // no group, and the number falls through to the non-fixed
                                        // handling below.
                                        count++;
                                    } catch (NumberFormatException e) {
                                    }
                                }
                            }
                        }
                    }
                    if (!isFixed) {
                        if (nFound) {
                            // A later non-fixed number becomes a back-reference to the first
                            // non-fixed number's group, so every unfixed counter in a name must
                            // carry the same digits. For a fixed width-3 number followed by two
                            // plain numbers, the pattern is "(\d{3})(\d+)(\2)\b".
                            buf.append("(\\" + backRef + ")");
                        } else {
                            buf.append("(\\d+)");
                            nFound = true;
                            // Groups are numbered from 1 in the order they open, and only fixed
                            // groups have been added before this point, so count + 1 is the number
                            // of this (\d+) group.
                            backRef = count + 1;
                        }
                    }
                } else if (eType == ExpansionObject.ExpansionType.String) {
                    Map<String,String> nvp = expObj.getArguments();
                    String value = null;
                    for (String key : nvp.keySet()) {
                        value = nvp.get(key);
                        buf.append(value);
                    }
                }
            }
            // The trailing word boundary makes a match extend to the end of a run of word
            // characters, so "(\d+)" cannot stop partway through the digits.
            buf.append("\\b");
            return Pattern.compile(buf.toString(), Pattern.CASE_INSENSITIVE);
        } catch (VmNameTemplateException e) {
            // An unparseable template yields null instead of a pattern, so callers have to check
            // for it.
            return null;
        }
    }

    public LdapContext getLdapContext() throws ServiceUnavailableException, NamingException {
        return ldap.getLdapContext();
    }

    @Override
    public PendingOperationSet getPendingOperationSet() {
        return pendingOperationSet;
    }
    
    @Override
    public String getControllerId() {
        // The VC DN identifies this controller, not the GUID.
        return vcDn;
    }

    public String getName() {
        return vcGuid;
    }
    
    public String getShortName() {
        // Returns the same value as getName, the VC GUID.
        return getName();
    }

    @Override
    public void resubmitRequiredOperations() {
        // If the write lock is not obtained, nothing is resubmitted and resubmitTime keeps its old
        // value.
        if (! LockForWrite()) {
            return;
        }
        try {
            log.trace("Resubmitting required operations");

            // Swapping in a fresh list before the loop means anything added to requiredOperations
            // during the loop goes to the new list and is kept for the next round. It is not
            // iterated now.
            final List<PendingOperation> toRetry = requiredOperations;
            requiredOperations = new LinkedList<PendingOperation>();

            for (PendingOperation operation : toRetry) {
                log.debug("Resubmitting a required operation: " + operation);
                PendingOperation.resubmitRequest(operation);
            }
            log.trace("Finished resubmitting required operations");
            resubmitTime  = System.currentTimeMillis();
        } finally {
            ReleaseWriteLock();
        }
    }

    public String getVcDn() {
        return vcDn;
    }
    public String getVcUrl() {
        return vcUrl;
    }
    public String getVcUsername() {
        return vcUsername;
    }
    public String getVcPassword() {
        return vcPassword;
    }

    public boolean isParentsDisabled() {
        return parentsDisabled;
    }
    public boolean getInstantCloneDebugEnabled() {
        return instantCloneDebugEnabled;
    }

    public ServiceConnection25 getServiceConnection25() {
        return serviceConnection25;
    }

    public boolean isCbrcEnabled() {
        return cbrcEnable;
    }

    /**
     * Returns at once if already initialised. Otherwise it blocks until isInitialized() is true
     * and a notify on initialisedGate wakes it. Interrupts are swallowed, so the wait goes on.
     */
    public void waitTillReady() {
        if (isInitialized()) {
            return;
        }
        log.debug("waiting for VCD initialisation...");
        synchronized (initialisedGate) {
            while (!isInitialized()) {
                try {
                    // Re-checking in a loop guards against spurious wakeups.
                    initialisedGate.wait();
                } catch (InterruptedException e) {
                }
            }
        }
    }

    public long getGuestOsShutdownAgentTimeout() {
        return guestOsShutdownAgentTimeout;
    }

    protected long getGuestOsShutdownToolsTimeout() {
        return guestOsShutdownToolsTimeout;
    }

    protected boolean isGuestOsShutdownUsingTools() {
        return guestOsShutdownUseTools;
    }

    /**
     * Blank or unparseable input gives def. Surrounding whitespace is trimmed before parsing.
     */
    private static long getLongValue(String number, String description, long def) {
        if (! StringUtils.isBlank(number)) {
            try {
                return Long.parseLong(number.trim());
            } catch (NumberFormatException e) {
                log.warn("Cannot parse value for " + description + ": " + number);
                return def;
            }
        } else {
            return def;
        }
    }

    /**
     * Return a set of VMs ordered by scheduling priority. This is a TreeSet,
     * so the order should be from low to high.
     *
     * @param vms
     * @return TreeSet.
     */
    private static Set<VmInformation> sortBySchedulingPriority(Set<VmInformation> vms) {
        Set<VmInformation> sortedVms = new TreeSet<VmInformation>(new Comparator<VmInformation>() {

            @Override
            public int compare(VmInformation o1, VmInformation o2) {
                int diff = o1.getSchedulingPriority() - o2.getSchedulingPriority();
                if (diff != 0) {
                    return diff;
                }

                //same SchedulingPriority return new element as bigger
                return 1;
            }
        });

        sortedVms.addAll(vms);
        return sortedVms;
    }

    /**
     * Return a Set of VMs sorted by Scheduling Priority first and then by the
     * number of existing Sessions. This is a TreeSet, so the order should be
     * from low to high.
     *
     * @param vms
     * @return TreeSet.
     */
    private static Set<VmInformation> sortBySchedulingPriorityAndSessions(Set<VmInformation> vms) {
        Set<VmInformation> sortedVms = new TreeSet<VmInformation>(new Comparator<VmInformation>() {

            @Override
            public int compare(VmInformation o1, VmInformation o2) {
                int diff = o1.getSchedulingPriority() - o2.getSchedulingPriority();
                if(diff != 0) {
                    return diff;
                }

                int totalSession1 = o1.getBrokeredSessions();
                int totalSession2 = o2.getBrokeredSessions();
                diff = totalSession1 - totalSession2;

                if(diff != 0) {
                    return diff;
                }

                // As above, never returning 0 keeps ties in the set, at the cost of lookups by
                // equality. The order is lowest priority value first, then fewest brokered
                // sessions.
                return 1;
            }
        });
        sortedVms.addAll(vms);
        return sortedVms;
    }

    /**
     * Perform initialisation of CBRC digest status for the VM.
     *
     * @param vmInfo The VmInformation to check
     * @param poolInfo The PoolInformation to check against
     */
    public void initCbrcDigests(VmInformation vmInfo, PoolInformation poolInfo) {
        if (!Feature.CBRC.isSupported(this.featureSetVal)) {
            return;
        }
        if (vmInfo == null || poolInfo == null) {
            return;
        }
        if (! serviceConnection25.supportsCBRC()) {
            return;
        }
        // The status is reset and force is set, so the error delay and the already-configured
        // short-cuts are bypassed and configuration runs synchronously.
        vmInfo.resetCbrcStatus();
        checkCbrcDigestsConfiguration(vmInfo, poolInfo, false, true);
    }

    /**
     * Perform checks of CBRC configuration for the VM.
     * This will configure CBRC for the VM if its digests are not configured, or recompute them if they are not up-to-date.
     *
     * @param vmInfo The VmInformation to check
     * @param poolInfo The PoolInformation to check against
     * @param queryItem The VcVmQuery to act upon
     */
    private void checkCbrcDigests(VmInformation vmInfo, PoolInformation poolInfo, VcVmQuery queryItem) {
        if (!Feature.CBRC.isSupported(this.featureSetVal)) {
            return;
        }
        if (vmInfo == null || poolInfo == null) {
            return;
        }
        if (! serviceConnection25.supportsCBRC()) {
            return;
        }
        // VMs in transition are left alone until a later check.
        if (vmInfo.isInTransition()) {
            return;
        }

        // Configuration takes precedence. A recompute is only considered when nothing needed
        // configuring.
        if (checkCbrcDigestsConfiguration(vmInfo, poolInfo, true, false)) {
            // Action taken, but do not do any more
            return;
        }

        if (cbrcIsRefreshRequired(vmInfo, poolInfo, queryItem)) {
            RecomputeVmDigestsPO.start(this, poolInfo, vmInfo);
        }
    }

    /**
     * This field is static, so the once-a-day grey warning is shared by every driver instance
     * instead of being kept per VC.
     */
    /**
     * Checks to see if we have exceeded the acceptable time interval for CBRC digest re-computation.
     * No recompute is requested for a VM whose status is grey.
     */
    private static boolean cbrcIsRefreshRequired(VmInformation vmInfo, PoolInformation poolInfo,
            VcVmQuery queryItem) {

        boolean required = cbrcAreDigestsOutOfDate(vmInfo, poolInfo);
        // A grey VM returns false even though its digests stay out of date, so it is re-checked
        // and skipped again on every later call while it stays grey.
        if (required && queryItem != null && queryItem.overallStatus == CachedVirtualMachine.Status.GREY) {
            // Digests need a refresh, but operation will fail for grey VM
            // Log it once a day just to let user know
            long now = System.currentTimeMillis();
            // 1000*60*60*24 = 86,400,000 ms, which still fits in an int.
            if (now - cbrcLastGreyWarningTime > 1000 * 60 * 60 * 24) {
                cbrcLastGreyWarningTime = now;
                log.warn("CBRC digests for one or more VMs are out-of-date, but recompute will not be attempted given current VM status: "
                        + queryItem.overallStatus);
            }
            if (log.isDebugEnabled()) {
                log.debug("CBRC digests for VM " + vmInfo.getVmPath()
                        + " are out-of-date, but recompute will not be attempted given current VM status: "
                        + queryItem.overallStatus);
            }
            return false;
        }
        return required;
    }

    /**
     * Checks if digests are considered out-of-date.
     */
    private static boolean cbrcAreDigestsOutOfDate(VmInformation vmInfo, PoolInformation poolInfo) {
        // Short-cut if we already know
        if (vmInfo.getCbrcStatus()==VmInformation.CBRC_STATUS.OUTOFDATE){
            return true;
        }
        // Only a CURRENT status is compared against the refresh interval.
        if(vmInfo.getCbrcStatus()!=VmInformation.CBRC_STATUS.CURRENT){
            return false;
        }
        // The time interval we wait before we (re)calculate the digests is defined on a per pool basis.
        long intervalMs = ((long)poolInfo.getCbrcCacheRefreshInterval()) * 60 * 1000;
        Date lastRefresh = vmInfo.getCbrcCacheRefreshLastTime();
        long nextRefresh = 0;
        // With no recorded refresh time, nextRefresh stays 0, so a CURRENT VM is reported out of
        // date at once.
        if (lastRefresh != null) {
            nextRefresh = lastRefresh.getTime() + intervalMs;
        }
        if (System.currentTimeMillis() > nextRefresh) {
            // Persisting OUTOFDATE lets later calls take the short-cut above without comparing
            // times again.
            vmInfo.updateCbrcStatusInLdap(VmInformation.CBRC_STATUS.OUTOFDATE, null);
            return true;
        }
        return false;
    }

    /**
     * Perform checks of CBRC digests for the VM.
     * Initiates configuration of CBRC digests for VM if required
     * Ignores those within a powered on state.
     *
     * @return true if some action was taken and caller should not process any more of the CBRC code.
     */
    private boolean checkCbrcDigestsConfiguration(VmInformation vmInfo, PoolInformation poolInfo, boolean async,
            boolean force) {

        // Short-cut it if in an error state
        if (VmInformation.CBRC_STATUS.ERROR == vmInfo.getCbrcStatus() && !force) {
            // Apply a delay until a re-check is attempted.
            long sinceError = System.currentTimeMillis() - vmInfo.getCbrcTimeOfError();
            // Returning true tells the caller to skip all further CBRC work for this VM until the
            // delay has passed. force bypasses this delay.
            if (sinceError < cbrcOnErrorCheckDelay) {
                if (log.isTraceEnabled()) {
                    log.trace("Not checking CBRC digests for VM " + vmInfo.getVmPath()+
                            " while it's in error. " +
                            "Delay until next check: " + (cbrcOnErrorCheckDelay - sinceError) + " ms.");
                }
                return true;
            }
        }

        // The map is empty when the VM is no longer in the cache, and it omits disks that are no
        // longer in the cache.
        Map<Integer,String> diskMap = getAllDiskKeys(vmInfo);
        Set<Integer> allDiskKeys = diskMap.keySet();

        // Make sure that the target configuration represents a valid state (pool enabled/disabled and driver)
        if (! poolInfo.isCbrcEnabled() || ! cbrcEnable) {
            // Reduce the CBRC disk target to nothing
            if (vmInfo.isCbrcDisabled() && !force) {
                return true;
            }

            // For safety, we only attempt configuration of digests when VM is off.
            if (vmInfo.isPoweredOn()) {
                if (log.isTraceEnabled()) {
                    log.trace("Unable to disable CBRC digests for VM " + vmInfo.getVmPath()+
                            " while it's powered on.");
                }
                return true;
            }

            Set<Integer> disksEnabled = null;
            // Disabling targets every disk the cache knows about, with nothing to enable.
            Set<Integer> disksDisabled = allDiskKeys;

            // async hands the work to a pending operation; otherwise configureDigests runs on this
            // thread.
            if (async) {
                ConfigureVmDigestsPO.start
                    (this, poolInfo, vmInfo, disksEnabled, disksDisabled);
            } else {
                configureDigests(vmInfo, disksEnabled, disksDisabled);
            }
            return true;
        }
        else {
            Set<Integer> disksDisabled = null;
            Set<Integer> disksEnabled = allDiskKeys;

            // Enable CBRC for all disks (unless already configured)
            if (! force && disksEnabled.equals(vmInfo.getCbrcCachedDisks())) {
                // false is the only outcome that lets the caller go on to the refresh check.
                return false;
            }

            // For safety, we only attempt configuration of digests when VM is off.
            if (vmInfo.isPoweredOn()) {
                if (log.isTraceEnabled()) {
                    log.trace("Unable to configure CBRC digests for VM " + vmInfo.getVmPath()+
                            " while it's powered on.");
                }
                return true;
            }

            if (async) {
                ConfigureVmDigestsPO.start
                    (this, poolInfo, vmInfo, disksEnabled, disksDisabled);
            } else {
                configureDigests(vmInfo, disksEnabled, disksDisabled);
            }
            return true;
        }
    }

    /**
     * Returns a map of all virtual disk keys of the virtual machine to their file names.
     * Disks or VMs no longer in the cache are left out.
     */
    private Map<Integer,String> getAllDiskKeys(VmInformation vmInfo) {
        Map<Integer,String> diskKeys = new HashMap<Integer,String>();
        try {
            CachedVirtualMachine vm = CachedVirtualMachine.get(vcGuid, vmInfo.getMoid());
            List<String> vdIds = vm.getVirtualDiskIds();

            if (vdIds != null) {
                for(String vdId : vdIds) {
                    try {
                        CachedVirtualDisk vd = CachedVirtualDisk.get(vcGuid, vdId);
                        diskKeys.put(vd.getKey(), vd.getFileName());
                    } catch (NotInCacheException e) {
                        if (log.isDebugEnabled()) {
                            log.debug("getAllDiskKeys: VCCache reports that VirtualDisk no longer exists: " + vdId);
                        }
                    }
                }
            }
            else {
                if (log.isDebugEnabled()) {
                    log.debug("Recieved 'null' Virtual Disk IDs for VM: " + vm.getMoid());
                }
            }
            return diskKeys;
        } catch (NotInCacheException e) {
            if (log.isDebugEnabled()) {
                log.debug("getAllDiskKeys: VCCache reports that VM no longer exists: " + vmInfo.getMoid());
            }
            return diskKeys;
        }
    }

    /**
     * One instance collects results from both the enable and the disable passes of
     * configureDigests, so error and incomplete reflect both passes.
     */
    private static class CbrcResult {
      private boolean error = false;
      private boolean incomplete = false;
      private Set<Integer> actualDisksEnabled;    // null here represents zero disks claiming to be enabled
      private Set<Integer> actualDisksDisabled;   // null here represents zero disks claiming to be disabled
   }

    /**
     * Configure the CBRC disk digests for a VM.
     * Handles errors, specifically those that may occur if the VM is in
     * a state (powered on) that is not configurable. It just logs that non-fatal
     * errors have occurred for the attempted disks.
     * Does not attempt recovery on fatal exceptions.
     */
    public void configureDigests(VmInformation vmInfo, Set<Integer> targetDisksEnabled, Set<Integer> targetDisksDisabled) {
        String vmPath = vmInfo.getVmPath();
        String moid = vmInfo.getMoid();

        PoolInformation poolInfo = vmInfo.getPoolInformation();
        String pool = (poolInfo==null)?"unknown":poolInfo.getName();

        if (log.isDebugEnabled()) {
            log.debug("Pool " + pool
                    + "::Configuring VM CBRC disk digests " + vmPath + ", to enable=" + targetDisksEnabled
                    + ", to disable=" + targetDisksDisabled);
        }

        try {
            VmController25 vm = new VmController25(moid, vmPath, getServiceConnection());
            CbrcResult overallResult = new CbrcResult();
            // Null or empty target sets make no VC call. The enable pass always runs before the
            // disable pass.
            if (targetDisksEnabled!=null && !targetDisksEnabled.isEmpty()) {
                List<CbrcDigestConfigureResult> results = vm.configureDigests(VCUtils.toIntArray(targetDisksEnabled), true);
                cbrcProcessResults(pool, vm, results, true, overallResult);
            }
            if (targetDisksDisabled!=null && !targetDisksDisabled.isEmpty()) {
                List<CbrcDigestConfigureResult> results = vm.configureDigests(VCUtils.toIntArray(targetDisksDisabled), false);
                cbrcProcessResults(pool, vm, results, false, overallResult);
            }
            // LDAP is updated with the targets and the actual results even when error or
            // incomplete is set.
            vmInfo.updateCbrcStatusInLdap(targetDisksEnabled, targetDisksDisabled,
                    overallResult.actualDisksEnabled, overallResult.actualDisksDisabled,
                    overallResult.error, overallResult.incomplete);

        } catch (Exception e) {
            // Any exception skips the LDAP update, leaving the stored CBRC status unchanged. Only
            // the message is logged, not the stack trace.
            log.error("Problem configuring CBRC digests for VM " + vmPath + ": " + e);
        }
    }

    private static void cbrcProcessResults(String pool, VmController25 vm,
            List<CbrcDigestConfigureResult> results, boolean enable, CbrcResult overallResult)
            throws NotSupportedFaultMsg, VmException25, RuntimeFaultFaultMsg {

        for(CbrcDigestConfigureResult result : results) {
            LocalizedMethodFault lmf = result.getFault();
            // -1 marks a result without a spec. It is still used for logging and for the digest
            // query below.
            int diskKey = -1;
            if (result.getSpec()!=null){
                // Guard against a missing spec.
                diskKey = result.getSpec().getDeviceKey();
            }


            if (lmf == null) {
                if (log.isDebugEnabled()) {
                    log.debug("Pool " + pool
                            + "::Successfully configured CBRC digest for VM:" + vm.getVmPath()
                            + ", disk:" + diskKey);
                }
                cbrcOnSuccessfulConfigure(diskKey, enable, overallResult);
                continue;
            }

            // Some fault occurred, handle it by type.
            MethodFault mf = lmf.getFault();
            // A VM in an invalid power state is only logged; it sets neither error nor incomplete.
            if (mf instanceof InvalidPowerState) {
                // VM is on, it failed, but there's nothing we can do

                cbrcLogProblemConfiguring(pool, vm.getVmPath(), lmf, diskKey);
            } else
            if (mf instanceof CbrcVmdkLockFailure) {
                // Disk is locked, it failed, but there's nothing we can do
                log.debug("Pool " + pool
                        + "::Currently unable to configure CBRC digest for VM:" + vm.getVmPath()
                        + ", disk:" + diskKey
                        + " - " + mf.getClass().getSimpleName()
                        + "(" + lmf.getLocalizedMessage() + ")");
                // A locked disk counts as incomplete, not as an error.
                overallResult.incomplete = true;
            } else
            if (mf instanceof InvalidState) {
                // This might be a case where the disk is in the state we're attempting to achieve
                // In this case, just do a digest query to see where the state stands.
                List<CbrcDigestInfoResult> infoResults = vm.queryDigestInfo(new int[]{diskKey});
                // Only the first result is read, since the query asks about a single disk.
                CbrcDigestInfoResult infoResult = infoResults.get(0);

                // When enabling, a query without a fault is taken as the disk already being in the
                // wanted state. When disabling, a query fault is taken that way instead.
                if (enable && infoResult.getFault()==null) {
                    cbrcOnSuccessfulConfigure(diskKey, enable, overallResult);
                    if (log.isDebugEnabled()) {
                        log.debug("Pool " + pool
                                + "::Already enabled while configuring CBRC digest for VM:" + vm.getVmPath()
                                + ", disk:" + diskKey
                                + " - " + mf.getClass().getSimpleName()
                                + "(" + lmf.getLocalizedMessage() + ")");
                    }
                }
                else if (!enable && infoResult.getFault()!=null) {
                    cbrcOnSuccessfulConfigure(diskKey, enable, overallResult);
                    if (log.isDebugEnabled()) {
                        log.debug("Pool " + pool
                                + "::Already disabled while configuring CBRC digest for VM:" + vm.getVmPath()
                                + ", disk:" + diskKey
                                + " - " + mf.getClass().getSimpleName()
                                + "(" + lmf.getLocalizedMessage() + ")");
                    }
                }
                else {
                    // It really does seem to be in an invalid state (i.e. we cannot achieve state we want).

                    cbrcLogProblemConfiguring(pool, vm.getVmPath(), lmf, diskKey);
                    // The wanted state could not be confirmed, so this counts as an error.
                    overallResult.error = true;
                }
            } else
            if (mf instanceof NotSupported) {
                // The CBRC feature is not supported by the host

                log.warn("Pool " + pool
                        + "::Host does not support CBRC digests, VM:" + vm.getVmPath());
                // A host without CBRC support marks the whole result as an error.
                overallResult.error = true;
            } else
            if (mf instanceof DeviceNotFound) {
                // Maybe there are no disks...
                cbrcLogProblemConfiguring(pool, vm.getVmPath(), lmf, diskKey);
            } else {
                // Not certain what error occurred here so log it
                cbrcLogProblemConfiguring(pool, vm.getVmPath(), lmf, diskKey);
                overallResult.error = true;
            }
        }
    }

   /*
    * Desktop controller driver class that support VC communication with the enterprise VDI structure.
    *
    */


   // Constants, static and instance variable definitions
   //
         // Cancelation flag
 // 1.5 minutes
             // 1 seconds


   /**
    * Instance initializers run in textual order, so this reads vmNgvcProvisionLimit after it is
    * set to 20 and maxVCProvLimit starts at 20. Moving this field above that one would give 0.
    */



   // Static class members
   //


   /**
    * The sets are created lazily, keeping null as the "no disks" state described on the fields.
    */
   private static void cbrcOnSuccessfulConfigure(int diskKey, boolean enable,
         CbrcResult overallResult) {
      if (enable) {
         if (overallResult.actualDisksEnabled == null) {
            overallResult.actualDisksEnabled = new HashSet<Integer>();
         }
         overallResult.actualDisksEnabled.add(diskKey);

      } else {
         if (overallResult.actualDisksDisabled == null) {
            overallResult.actualDisksDisabled = new HashSet<Integer>();
         }
         overallResult.actualDisksDisabled.add(diskKey);
      }
   }

   private static void cbrcLogProblemConfiguring(String pool, String vm,
         LocalizedMethodFault lmf, int diskKey) {

      // Returns early so the message is not built when debug logging is off.
      if (!log.isDebugEnabled()) {
         return;
      }

      MethodFault mf = lmf.getFault();
      log.debug("Pool " + pool + "::Problem configuring CBRC digest for VM:" + vm + ", disk:"
            + diskKey + " - " + mf.getClass().getSimpleName() + "(" + lmf.getLocalizedMessage() + ")");
   }


   // Private instance variables
   //
   private LinkedBlockingQueue<VmInformation> vmsToValidate = null;

   /**
    * Queue a reference to a VM for asynchronous CBRC disk digest validation.
    *
    * @param vmInfo  a reference to the VM to be validated
    */
   public void cbrcValidateDigests(VmInformation vmInfo) {

      // The queue exists only after cbrcStartValidateVms has run with CBRC support, so until then
      // requests are dropped.
      if (vmsToValidate == null)
         return;

      // Only the managing node validates digests; requests on other nodes are dropped.
      if (!onManagingNode)
         return;

      // Skips a VM already waiting so it is validated once per queued batch; this depends on
      // VmInformation equality.
      if (!vmsToValidate.contains(vmInfo)) {
         vmsToValidate.offer(vmInfo);
      }
   }

   /**
    * Validate CBRC digests for a specified VM.
    *
    * @param vmInfo  a reference to the VM's VmInformation
    */
   private void cbrcDoValidateDigests(VmInformation vmInfo) {

      if (vmInfo == null) {
         log.debug("cbrcDoValidateDigests returning as vmInfo is null");
         return;
      }

      ServiceConnection25 vcConn = getServiceConnection();
      if (vcConn == null) {
         log.debug("cbrcDoValidateDigests returning as getServiceConnection() returned null");
         return;
      }

      String vmMoid = vmInfo.getMoid();
      if (StringUtils.isBlank(vmMoid)) {
         log.debug("cbrcDoValidateDigests returning as VM's MOID is currently blank");
         return;
      }

      String vmPath = vmInfo.getVmPath();
      if (StringUtils.isBlank(vmPath)) {
         log.debug("cbrcDoValidateDigests returning as VM's path is currently blank");
         return;
      }

      Set<Integer> cachedDisks = vmInfo.getCbrcCachedDisks();
      if ((cachedDisks == null) || cachedDisks.isEmpty()) {
         log.debug("cbrcDoValidateDigests returning as VM has no CBRC-cached disks");
         return;
      }

      try {
         VmController25 vm = new VmController25(vmMoid, vmPath, vcConn);

         int[] diskKeys = VCUtils.toIntArray(cachedDisks);
         List<CbrcDigestInfoResult> results = vm.queryDigestInfo(diskKeys);
         for (CbrcDigestInfoResult result : results) {
            CbrcDigestInfo info = result.getInfo();
            // One disk with no digest info stops the check for all disks and leaves the LDAP
            // status unchanged.
            if (info == null) {
               if (log.isDebugEnabled()) {
                  log.debug("Unable to determine if CBRC disk digests are valid for VM " + vmPath);
               }
               return;
            }
            // A disk counts as out of date only if it has hashes and none of them is valid; a disk
            // with zero hashes passes. The first such disk marks the whole VM and ends the check.
            if ((info.getNumberValidHashes() == 0) && (info.getNumberHashes() > 0)) {
               log.debug("CBRC disk digest is invalid for VM " + vmPath + " disk "
                     + result.getSpec().getDeviceKey());
               // Date(0) is the epoch, so the stored status time is older than any real one.
               vmInfo.updateCbrcStatusInLdap(VmInformation.CBRC_STATUS.OUTOFDATE, new Date(0));
               return;
            }
         }

         log.debug("CBRC disk digests are still valid for VM " + vmPath);

      } catch (VmException25 e) {
         log.debug("Unable to validate CBRC disk digests for VM " + vmPath, e);

      }  catch (RuntimeFaultFaultMsg e) {
         log.debug("Unable to validate CBRC disk digests for VM " + vmPath, e);
      }
   }

   private static CommonConfiguration getCommonConfig() throws VmException25 {
      ADAMCommonConfigManager configMgr = ADAMCommonConfigManager.Factory.getInstance();
      if (configMgr == null) {
         throw new VmException25("Unable to retrieve common config manager.");
      }

      VDIContext defaultCtx = null;
      CommonConfiguration commonCfg = null;
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         commonCfg = configMgr.getById(defaultCtx, "COMMON");
      } catch (ADAMServerException e) {
         log.error("Failed to get CommonConfiguration.");
      } finally {
         // Released in finally so the context is returned even when the lookup fails.
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      if (commonCfg == null) {
         throw new VmException25("Unabled to retrieve common config information.");
      }

      return commonCfg;
   }

   private Thread cbrcStartValidateVms() {

      if (!getServiceConnection25().supportsCBRC()) {
         return null;
      }

      // The queue is created before the thread starts, so take() never runs on a null queue.
      vmsToValidate = new LinkedBlockingQueue<>();
      Thread t = new Thread("CBRC-Validate-VMs-" + vcGuid) {

         @Override
         public void run() {
            // cancelled is checked only between items. take() blocks, so an idle thread notices
            // cancellation only after it is interrupted or gets another item.
            while (!cancelled) {
               try {
                  VmInformation vmInfo = vmsToValidate.take();
                  cbrcDoValidateDigests(vmInfo);

               } catch (InterruptedException e) {
                  log.debug("CBRC validate VMs thread interrupted");

               } catch (Exception e) {
                  log.error("CBRC validate VMs thread caught Exception: " + e);
                  log.debug("CBRC validate VMs thread caught Exception", e);
               }
            }
         }
      };

      t.start();

      return t;
   }

   private Thread startNetworkLabelSync() {

      final int interval = 600000;  // 10 mins

      Thread runVmsNlUpdate = new Thread("NetworkLabelSync-" + vcGuid) {

         @Override
         public void run() {

            while (cancelled == false) {
               try {
                  // Sleeps before the first pass, so the first sync runs 10 minutes (600000 ms)
                  // after start.
                  sleep(interval);
                  CommonConfigCache configCash = CommonConfigCache.getInstance();
                  if (configCash.isNetworkLabelSyncDisabled()) {
                     log.trace("Network label sync is disabled");
                     continue;
                  }
                  // synchronize with configuration for the managing node only
                  if (!taskController.isNodeClusterController()) {
                     continue;
                  }
                  Collection<MachineInformation> mInfos = DesktopTracker.getInstance().getAllMachines();
                  for (MachineInformation mInfo : mInfos) {
                     // Machines without a managing driver are skipped; all others are cast to
                     // VmInformation.
                     if (mInfo.getManagingDriver() == null) {
                        continue;
                     }
                     VmInformation vmInfo = (VmInformation) mInfo;
                     vmInfo.refreshVCenterUpdateForNetworkLabels(false);
                  }

               } catch (InterruptedException e) {
                  log.debug("CNetworkLabelSync thread interrupted {}", e);

               } catch (Exception e) {
                  log.error("NetworkLabelSync thread caught Exception: {}", e);
               }
            }
         }
      };
      runVmsNlUpdate.start();
      return runVmsNlUpdate;
   }

   public long getPollSuspendTimeout() {
      return pollSuspendTimeout;
   }

   public long getPollSuspendTime() {
      return pollSuspendTime;
   }

   private boolean isGuestEligibleForSpaceReclamation(VmInformation vmInfo) {
      if (vmInfo == null) {
         return false;
      }
      String[] queries = {"guest.toolsRunningStatus", "config.guestId", "summary.runtime.host"};
      Object[] properties = null;
      try {
         VmController25 vmController25 = new VmController25(vmInfo.getMoid(), null, serviceConnection25);
         properties = vmController25.getProperties(queries);
      } catch (VmException25 e) {
         if (log.isDebugEnabled()) {
            log.debug("vm:" + vmInfo.getMoid() +
                  " guest validation for space reclamation caught Exception:" + e);
         }
         return false;
      }
      // Results are matched to queries by position: 0 is tools status, 1 is guestId, 2 is host.
      if (properties == null || properties.length != queries.length) {
         if (log.isDebugEnabled()) {
            log.debug("vm:" + vmInfo.getMoid() +
                  " Failed to query guest properties for space reclamation");
         }
         return false;
      }
      if (properties[0] instanceof String == false) {
         if (log.isDebugEnabled()) {
            log.debug("vm:" + vmInfo.getMoid() +
                  " Failed to query guest tools running status");
         }
         return false;
      }
      if (properties[1] instanceof String == false) {
         if (log.isDebugEnabled()) {
            log.debug("vm:" + vmInfo.getMoid() +
                  " Failed to query guestId");
         }
         return false;
      }
      if (properties[2] instanceof ManagedObjectReference == false) {
         if (log.isDebugEnabled()) {
            log.debug("vm:" + vmInfo.getMoid() +
                  " Failed to query runtime host");
         }
         return false;
      }

      String toolsRunningStatus = (String)properties[0];
      String guestToolsRunning = VirtualMachineToolsRunningStatus.GUEST_TOOLS_RUNNING.value();
      if (!guestToolsRunning.equals(toolsRunningStatus)) {
         if (log.isTraceEnabled()) {
            log.trace("vm:" + vmInfo.getMoid() + " Skipping reclamation - VM tools are not running");
         }
         return false;
      }

      String guestId = (String)properties[1];
      // Non-Win8 guests qualify once tools are running; Win8 guests also need a host that supports
      // reclamation.
      if (!VCUtils.isGuestOSWin8(guestId)) {
         return true;
      }

      // Does the host support space reclamation for win 8 guests?
      ManagedObjectReference hostRef = (ManagedObjectReference)properties[2];
      try {
         CachedHostSystem hostcache = CachedHostSystem.get(vcGuid, hostRef.getValue());
         // A host that is missing from the cache or too old makes the guest ineligible.
         if (hostcache == null ||
             !VCUtils.hostSupportsWin8SpaceReclamation(hostcache.getConfigProductVersion())) {
            return false;
         }
      }
      catch (NotInCacheException e) {
         log.info("Host " + hostRef.getValue() + " no longer in VC cache.");
         return false;
      }

      return true;
   }

   private void checkAndStartSeSparseSpaceReclamation(final VmInformation vmInfo,
      final PoolInformation poolInfo) {

      // Cheap local checks come first; the VC property query in isGuestEligibleForSpaceReclamation
      // runs last.
      if (!seSparseReclamationEnable) {
         return;
      }

      if (vmInfo == null || poolInfo == null) {
         return;
      }

      if (poolInfo.isDisabled()) {
         return;
      }

      if (!GetPoolManager().isSeSparseGlobalEnabled()) {
         return;
      }

      if (!poolInfo.isSeSparseFormatEnabled()) {
         return;
      }

      // A threshold of zero or less turns reclamation off for the pool.
      if (poolInfo.getSeSparseThreshold() <= 0) {
         return;
      }

      if (!vmInfo.needsSpaceReclamation()) {
         return;
      }

      // During a pool blackout only VMs that need explicit reclamation go ahead.
      if (poolInfo.isCurrentlyBlackedOut() && !vmInfo.needsExplicitSpaceReclamation()) {
         return;
      }

      if (!vmInfo.isPoweredOn()) {
         return;
      }

      VM.VmState vmState = vmInfo.getVmState();
      if (vmState != VM.VmState.READY) {
         return;
      }

      if (!isGuestEligibleForSpaceReclamation(vmInfo)) {
         return;
      }

      ReclaimVmSpacePO.start(this, poolInfo, vmInfo);
   }


   private void processVsanSpecLdapUpdates(Attributes attrs, String vcDn) {
      List<String> vsanSpecLdapUpdatesStr =
            Util.processMultiStringAttrNonNull(attrs, vcDn, "pae-VsanPolicyDataSpecs", false);
      // A null list means there is nothing to apply, and the current VSAN specs are left as they
      // are.
      if (vsanSpecLdapUpdatesStr != null) {
         VsanPolicyUtil.getInstance().processVsanSpecLdapUpdates(vsanSpecLdapUpdatesStr);
      }
   }


   public Boolean getMaxPerfForSingleGpuProfile() {
      return maxPerfForSingleGpuProfile;
   }

   public boolean getFailReplicaOnCbrcMonf() {
      return failReplicaOnCbrcMonf;
   }

   public Set<ComputePolicy> getComputePolicies() {
      return computePolicies;
   }
   /**
    * Return the NGVC Provisioning limit for the cluster owning the specified resource pool
    * @param rpMoid - the resource pool's MOID
    * @return - the NGVC Provisioning limit for the owning cluster, or the default limit
    */
   private int getClusterProvLimit(String rpMoid) {
      if (rpMoid != null) {
         try {
            CachedResourcePool rp = CachedResourcePool.get(vcGuid, rpMoid);
            String clusterMoid = rp.getOwnerMoid();
            // Clusters with no queried limit, and every cluster while the map is still empty, fall
            // back to the VC-wide default below.
            if (clusterProvLimits.get(clusterMoid) != null) {
               return clusterProvLimits.get(clusterMoid);
            }
         }
         catch (NotInCacheException e) {
            // A resource pool missing from the cache is not an error; the default limit is used.
            log.trace("Resource pool {} not in VCCache", rpMoid);
         }
      }
      return vmNgvcProvisionLimit;
   }

   private Map<String, Integer> queryClusterProvLimits() throws ClonePrepFault {
      Map<String, Integer> queriedLimits =
            ServiceFactory.getInstance().getCloneService().getProvisionLimits(provLimitsSpec);
      for (String clsMoid : queriedLimits.keySet()) {
         Integer queriedLimit = queriedLimits.get(clsMoid);
         Integer existingLimit = clusterProvLimits.get(clsMoid);
         // existingLimit is null for a cluster not seen before, so that case always counts as a
         // difference here.
         if (!queriedLimit.equals(existingLimit)) {
            // Previously unknown limit, but same as default limit?
            if (existingLimit != null || !queriedLimit.equals(vmNgvcProvisionLimit)) {
               String clsName = null;
               try {
                  clsName = CachedComputeResource.get(vcGuid, clsMoid).getName();
               } catch (NotInCacheException e) { }
               log.debug("Provisioning concurrency for cluster: {} is now {}",
                     clsName != null ? clsName : clsMoid, queriedLimit);
            }
         }
      }
      // The returned map does not replace clusterProvLimits here; the caller decides what to
      // store.
      return queriedLimits;
   }

   /**
    * Returns default provisioning limit cloneprep spec.
    */
   private ProvisioningLimitsSpec getDefaultLimitsSpec() {
      ProvisioningLimitsSpec limitsSpec = new ProvisioningLimitsSpec();
      limitsSpec.baselineClusterSize = 4;
      limitsSpec.maxVCProvLimit = vmNgvcProvisionLimit;
      limitsSpec.minClusterProvLimit = 1;
      limitsSpec.cpuThresholdLo = 75.0;
      limitsSpec.cpuThresholdHi = 96.0;
      limitsSpec.memThresholdLo = 75.0;
      limitsSpec.memThresholdHi = 96.0;
      return limitsSpec;
   }
   /**
    * Create a new ProvisioningLimits spec object based on default limits and passed-in initializers
    */
   private ProvisioningLimitsSpec constructNewProvLimitsSpec(String tmpProvLimitsStr) {
      ProvisioningLimitsSpec limitsSpec = getDefaultLimitsSpec();
      if (tmpProvLimitsStr == null) return limitsSpec;
      // Comma-separated entries. Any key not found in the parsed map keeps the default passed to
      // the matching getter.
      List<String> limitsList = Stream.of(tmpProvLimitsStr.split(",")).collect(Collectors.<String>toList());
      Map<String, String> limitsMap = Util.nameValuePairAttrFromStringList(limitsList, true, false);
      // The VC-wide limit always comes from vmNgvcProvisionLimit and is never read from the
      // string.
      limitsSpec.maxVCProvLimit = vmNgvcProvisionLimit;
      limitsSpec.baselineClusterSize = Util.getIntNVP(limitsMap, "baseclustersize", 4);
      limitsSpec.minClusterProvLimit = Util.getIntNVP(limitsMap, "minclusterprovlimit", 1);
      limitsSpec.cpuThresholdLo = Util.getDoubleNVP(limitsMap, "cpuLo", 75.0);
      limitsSpec.cpuThresholdHi = Util.getDoubleNVP(limitsMap, "cpuHi", 96.0);
      limitsSpec.memThresholdLo = Util.getDoubleNVP(limitsMap, "memLo", 75.0);
      limitsSpec.memThresholdHi = Util.getDoubleNVP(limitsMap, "memHi", 96.0);
      return limitsSpec;

   }


   /*
    * Remove VCenter parentVMs pertaining to Ngvc provisioning model.
    */
   private void removeNgvcParentVms() {
      log.trace("Invoking Ngvc Parent VMs removal for {}", vcUrl);
      try {
         VcConfig.VcConnectionSpec vcConnSpec = NgvcHelper.buildVcConnectionSpec(this);
         String requestId =
               ServiceFactory.getInstance().getCloneService().cleanupParents(vcConnSpec, null);
         log.debug("Queued request {} for Ngvc Parent VMs removal on {}", requestId, vcUrl);
         // The flag is cleared only once the request is queued; if the call throws it stays set.
         cleanupParentVmsOp = false;
      } catch (Exception e) {
         log.error("Request to remove Ngvc Parent Vms failed with {}", e.getMessage());
         log.debug("Request to remove Ngvc Parent Vms failed", e);
      }
   }

   public BigInteger getFeatureSetVal() {
      return featureSetVal;
   }

   private int getICSysprepCustomizingLimit(PoolInformation poolInfo) {
      if (icSysprepCustomizingLimit != 0) {
         return icSysprepCustomizingLimit;
      } else {
         // Zero means no explicit limit is set. The default is then 50 when sysprep domain join is
         // enabled for the pool, and 100 otherwise.
         return (NgvcHelper.isSysprepDomainJoinEnabled(poolInfo)) ? 50 : 100;
      }
   }

   private int getICSysprepProvisioningLimit(final PoolInformation poolInfo, final PoolInformation.PoolStats stats, int provLimit) {
      if (poolInfo.isSysprepNgvcPool()) {
         int icCustomizingRoom = getICSysprepCustomizingLimit(poolInfo) - stats.getCustomizingVMs();
         // The room left is the customizing limit minus VMs already customizing, floored at 0, and
         // it can only lower provLimit. With limit 50, 47 customizing and provLimit 20 the result
         // is 3; with 60 customizing the room is -10, so the result is 0.
         provLimit = Math.min(provLimit, Math.max(0, icCustomizingRoom));
      }
      return provLimit;
   }


   public boolean getPersistPCIPassThruParams() {
      return persistPCIPassThruParams;
   }

   public List<String> getArchivalDatastores() {
      return this.archivalDatastores;
   }

   /*
    * Indicates whether there's currently a PO of the given type that VDI is busy with for the
    * given VMpath.
    */
   public boolean hasCurrentPO(String vmPath, String operationType) {
      PendingOperation currentOp = getPendingOperationSet().getItem(vmPath);
      return (currentOp != null && currentOp.operationType == operationType);
   }
/**
 * Returns the milliseconds left until the item is PropagateNagleTime old; zero or negative
 * means it is due. Example: inserted at 1000, now 4000, delay 10000 gives 1000 - (4000 -
 * 10000) = 7000 ms still to wait.
 */
/**
 * The next server suffix never moves backward, and the search resumes after the index just
 * taken. For example, incoming 7 and found 3 give suffix 7 and next start index 4.
 */
}
