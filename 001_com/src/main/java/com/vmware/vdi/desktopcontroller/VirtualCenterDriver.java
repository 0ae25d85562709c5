/*
 * Runs one vCenter connection's control work: it holds that vCenter's connection settings,
 * per-operation limits and timeouts, and on Start launches a main thread (this Runnable), a
 * propagation thread and a logoff notification thread, each named after the vCenter's guid. A
 * writer-preference read/write lock guards the list of required pending operations; LockForRead
 * and LockForWrite keep retrying until they succeed or the driver is cancelled. Disable and Enable
 * flip a temporarily-disabled flag and emit log, audit and event records only when the state
 * actually changes. Stop sets the cancelled flag and interrupts the main and propagation threads,
 * and Wait then joins them.
 */
package com.vmware.vdi.desktopcontroller;

import EDU.oswego.cs.dl.util.concurrent.ReadWriteLock;
import EDU.oswego.cs.dl.util.concurrent.ReentrantWriterPreferenceReadWriteLock;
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
import com.vmware.vdi.vcsupport25.ServiceStatusListener;
import com.vmware.vdi.vlsivc.vsansupport.PBMClient;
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

public class VirtualCenterDriver
    implements Runnable, Driver, IPendingOpsController, IReconfigureNotification
{
   private static final String ATTR_PAE_DISABLED = "pae-Disabled";
   private static final String ATTR_NVP_STARTUP_PROTECTION_WINDOW_FOR_POOL_POWER_OPS = "cs-vcPoolStopVMsProtectionWindow";
   private static final long DEFAULT_STARTUP_PROTECTION_WINDOW_FOR_POOL_POWER_OPS = 300L;
   private static final String CLONING_ERROR = "VMNames limit reached. Cannot create ";
   static Logger log = Logger.getLogger(VirtualCenterDriver.class);
   static Logger audit = Logger.getLogger("broker.Audit");
   private final EventLogger events = new EventLogger();

   private static final int FALLBACK_MAX_MONITOR = 4;
   private static final int FALLBACK_MAX_WIDTH = 2560;
   private static final int FALLBACK_MAX_HEIGHT = 1600;
   /**
    * Worked values: 1024*128 is 131072, 1024*1024 is 1048576, MAX_GRAPHICS_MEMORY is 2097152 and
    * DEFAULT_GRAPHICS_MEMORY is 262144; the default graphics memory is one eighth of the graphics
    * maximum.
    */
   private static final long MAX_VRAM = 1024*128;
   private static final long MAX_VRAM_5_1_HOST = 1024*1024;
   private static final long MAX_VRAM_6_0_HOST = 1024*128;
   private static final long MAX_GRAPHICS_MEMORY = 1024*1024*2;
   private static final long DEFAULT_GRAPHICS_MEMORY = 1024*256;
   private static final int VM_VERSION_8  = 8;
   private static final int VM_VERSION_10 = 10;
   /**
    * Held in minutes and converted by getOperationTimeout, so the default of 90 becomes 5400000
    * ms.
    */
   private static long operationTimeout = 90L; // in minutes

   /* Thread to manage processing of this VC */
   private Thread me;
   
   /* Thread running the propagation loop */
   protected Thread propagateThread;
   
   /* Thread running the logoff notification loop */
   protected Thread logoffNotificationThread;

   /* unique name of this vcenter manager instance */
   private String vcGuid = null;

   /* Delay between scans of vC for missing VMs */
   public static final long MISSING_VM_SCAN_DELAY_DEFAULT = 600000L;
   /**
    * Starts at 600001, one more than the default constant, so an unchanged field never equals
    * MISSING_VM_SCAN_DELAY_DEFAULT; the poll and resubmit delays below follow the same pattern,
    * giving 60001 and 20001.
    */
   public long missingVmScanDelay = MISSING_VM_SCAN_DELAY_DEFAULT + 1L;

   /* Delay between polls of vC */
   public static final long VC_POLL_DELAY_DEFAULT = 60000L; //60seconds
   public long vcPollDelay = VC_POLL_DELAY_DEFAULT + 1L;
   
   public static final long VC_RESUBMIT_DELAY_DEFAULT = 20000L; //20 seconds
   public long vcResubmitDelay = VC_RESUBMIT_DELAY_DEFAULT + 1l;

   public static final long GUEST_SHUTDOWN_TIMEOUT_DEFAULT = 60000L;
   public static final boolean GUEST_SHUTDOWN_USE_TOOLS_DEFAULT = false;
   
   /* Set during shutdown to cancel thread */
   private boolean cancelled;
   /**
    * Read by the lock-acquire loops, which stop retrying and report failure once this is true.
    */
   protected boolean IsCancelled()
   {
      return cancelled;
   }

   public static final long DEFAULT_POLL_POWER_STATE_TIMEOUT_SUSPEND = 90000;
   private long pollSuspendTimeout = DEFAULT_POLL_POWER_STATE_TIMEOUT_SUSPEND;

   public static final long DEFAULT_POLL_POWER_STATE_TIME_SUSPEND = 1000;
   private long pollSuspendTime = DEFAULT_POLL_POWER_STATE_TIME_SUSPEND;
   
   /* Clone-prep customization timeout */
   private long cloneprepCustomizationTimeout = 600000;
   /**
    * Bounds for the clone-prep customization timeout: 300000 and 4500000, with the field default
    * of 600000 inside that range.
    */
   private static final long CLONEPREP_CUSTOMIZATION_TIMEOUT_MIN = 300000;
   private static final long CLONEPREP_CUSTOMIZATION_TIMEOUT_MAX = 4500000;
   private boolean errorOnCloneprepCustomizationTimeout = false;

   public static final long DEFAULT_LOGOFF_NOTIFICATION_POLL_DELAY = 30000;
   private long logoffNotificationPollDelay = DEFAULT_LOGOFF_NOTIFICATION_POLL_DELAY;
   /**
    * The refresh, resync and rebalance defaults of 120000, 240000 and 360000 stand in the ratio
    * 1:2:3.
    */
   private static final long DEFAULT_TIME_TO_DO_ONE_REFRESH = 120000;
   private long timeToDoOneRefresh = DEFAULT_TIME_TO_DO_ONE_REFRESH;
   private static final long DEFAULT_TIME_TO_DO_ONE_RESYNC = 240000;
   private long timeToDoOneResync = DEFAULT_TIME_TO_DO_ONE_RESYNC;
   private static final long DEFAULT_TIME_TO_DO_ONE_REBALANCE = 360000;
   private long timeToDoOneRebalance = DEFAULT_TIME_TO_DO_ONE_REBALANCE;

   private static final long DEFAULT_GRACEFUL_TIMEOUT = 300000;
   private static final String DEFAULT_LOGOFF_MSG = "Your desktop is scheduled for an important update and will be restarted "
         + "in " + DEFAULT_GRACEFUL_TIMEOUT + " minutes." + " Please save any unsaved work now.";
   public static final int SESSION_REQUEST_TIMEOUT = 25000;
         
   /* Set once the VC has finished initializing */
   private boolean initialized = false;
   private final Object initialisedGate = new Object();

   private final LdapContextManager ldap = LdapContextManager.getInstance();
   /**
    * Starts true, so the first Enable call performs a real transition and logs it, while a Disable
    * before any Enable does nothing.
    */
   private boolean temporarilyDisabled = true;

   private boolean guestOsShutdownUseTools = GUEST_SHUTDOWN_USE_TOOLS_DEFAULT;
   private long guestOsShutdownToolsTimeout = GUEST_SHUTDOWN_TIMEOUT_DEFAULT;
   private long guestOsShutdownAgentTimeout = GUEST_SHUTDOWN_TIMEOUT_DEFAULT;

   /* DN of the VC */
   protected String vcDn;

   /* User/Password to authenticate with vc */
   private String vcUsername; 
   private String vcPassword;
   private String vcUrl;
   
      
   /* URL to connect to SVI service */
   private String sviUrl;
   
   /* user name and password for SVI server */
   private String sviUserName;
   private String sviPassword;

   /* The API connection wrapper to VC */
   protected ServiceConnection25 serviceConnection25;
   
   
   /* PBM client that talkes to VC PBM server */
   protected PBMClient pbmClient;
   
   /* Maximum number of virtual machines that can be simultaneously provisioned on this VirtualCenter */
   protected int vmProvisionLimit = 20;
   protected int vmNgvcProvisionLimit = 20;


   protected int vmLcProvisionLimit = 8;

   /* Maximum number of simultaneous virtual machine power operations that can be requested on this VirtualCenter */
   protected int vmPowerLimit = 50;

   /* Maximum number of refit operations that can be requested on this VirtualCenter */
   protected int vmAllRefitLimit = 12;

   /* Maximum number of warning-then-refit operations that can be requested on this VirtualCenter */
   protected int vmWarningThenRefitLimit = 6;

   /* Maximum number of rollback operations that can be requested on this VirtualCenter */
   protected int vmRollbackConcurrentLimit = 5;
   
   /* Maximum number of digest operations that can be requested on this VirtualCenter */
   
   private int vmDigestLimit = 50;
   
   /*
    * Maximum number of space reclamation operations that can be requested on this VC
    */
   private int vmSpaceReclamationLimit = 12;

   /* Keeps track of operations that were asked of VC */
   protected PendingOperationSet pendingOperationSet;

   /* The time of the earliest resubmit */
   protected long resubmitTime = 0;

   /* Lock used for cloning */
   protected Lock cloneLock = new ReentrantLock(true);

   /* True if limits for various ops are exceeded */
   private boolean errorOnVmProvisionLimit = false;
   private boolean errorOnVmPowerLimit = false;

   private boolean errorOnVmOperationTimeout = false;

   private boolean errorOnVmAllRefitLimit = false;

   
   /* ReadWriteLock used for control over vC operations */
   protected ReadWriteLock updateLock;

   /* List of pending operations that are required to be submitted */
   protected List<PendingOperation> requiredOperations = new LinkedList<PendingOperation>();

   /* Pool Manager */
   private PoolManager thePoolManager;

   private long lastDatastoreCheckTS = 0;
   
   // CBRC(View Storage accelerator) to be enabled or not.
   private boolean cbrcEnable = false;

   // Delay before the CBRC configuration is checked again after an error (two hours).
   public static final long CBRC_ON_ERROR_CHECK_DELAY_DEFAULT = 7200000L;
   // Delay before retrying when VC can not complete the configuration of CBRC (one hour).
   public static final long CBRC_INCOMPLETE_CONFIG_RETRY_DELAY_DEFAULT = 3600000L;
   // By default, disabling host CBRC is not skipped.
   public static final boolean SKIP_DISABLE_CBRC_DEFAULT = false; 

   public boolean skipdisableCBRC = SKIP_DISABLE_CBRC_DEFAULT; 
   /**
    * Both CBRC delays follow the default-plus-one pattern, starting at 7200001 and 3600001.
    */
   public long cbrcOnErrorCheckDelay = CBRC_ON_ERROR_CHECK_DELAY_DEFAULT + 1L;
   public long cbrcIncompleteConfigRetryDelay = CBRC_INCOMPLETE_CONFIG_RETRY_DELAY_DEFAULT + 1L;
   public static final int DATASTORE_SPACECHECK_INTERVAL = 300000;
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
   private boolean maxPerfForSingleGpuProfile = false;
   private boolean isVapiEnabled = false;
   private boolean failReplicaOnCbrcMonf = false;
   private static final boolean DEFAULT_ENABLE_GRAPHICS_MEMORY_CONFIG = false; //Disabled by default
   private boolean enableGraphicsMemoryConfig = DEFAULT_ENABLE_GRAPHICS_MEMORY_CONFIG;

   /* Recovery control values */
   public static final int RECOVERY_RETRY_INTERVAL = 900; //seconds
   public static final int RECOVERY_MAX_DURATION = 10800; //seconds

   private boolean onManagingNode;
   private volatile boolean isNgvcInitializedForVC =false;
   /**
    * Static, so this flag and ngvcLock are shared by every driver instance in the JVM, unlike the
    * per-instance isNgvcInitializedForVC.
    */
   private static volatile boolean isNgvcRunning = false;
   private static Object ngvcLock = new Object();
   private boolean seSparseReclamationEnable = false;
   public static final boolean AUTO_RECOVERY_DISABLED_GLOBAL_DEFAULT = false;
   public boolean autoRecoveryDisabledGlobal = AUTO_RECOVERY_DISABLED_GLOBAL_DEFAULT;
   /**
    * Static, so one timestamp is shared across all drivers rather than kept per vCenter.
    */
   private static long cbrcLastGreyWarningTime = 0l;
   private boolean isVMC = false;

   /* VM extra config entries that are monitored, with their config keys */
   private static final Map<CachedVirtualMachine.ExtraConfig, String> monitoredExtraConfigs =
         new TreeMap<CachedVirtualMachine.ExtraConfig, String>()
   {
      {
         // The map is a TreeMap filled by a double-brace initializer, so iteration follows the
         // keys' ordering, not the order of these put calls.
         put(CachedVirtualMachine.ExtraConfig.MAX_HEIGHT, "svga.maxHeight");
         put(CachedVirtualMachine.ExtraConfig.MAX_WIDTH, "svga.maxWidth");
         put(CachedVirtualMachine.ExtraConfig.NUM_DISPLAYS, "svga.numDisplays");
         put(CachedVirtualMachine.ExtraConfig.ENABLE_3D, "mks.enable3d");
         put(CachedVirtualMachine.ExtraConfig.USE_3D_RENDERER, "mks.use3dRenderer");
         put(CachedVirtualMachine.ExtraConfig.HPET0_PRESENT, "hpet0.present");
      }
   };

   /**
    * Ties a pending operation's lifecycle to a VM's recovery bookkeeping: when the operation
    * starts running it marks the VM's recovery as started, and each time it finishes it bumps the
    * VM's recovery count.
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

      @Override
      public void onRunning(PendingOperation op)
      {
         vm.setRecoveryActionStarted();

         // A null event type still marks the recovery as started but logs no recovery event.
         if (eventType != null)
         {
            vm.logRecoveryEvent(eventType);
         }

      }

      //count each finished recovery attempt
      @Override
      public void onFinished(PendingOperation op)
      {
         vm.incrementRecoveryCount();
      }
   }

    /**
     * Pairs an item with the elapsed-clock time at which it was wrapped, so callers can tell how
     * long the item has waited.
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
         * Returns the time left until the item is delay old: insertTime - (now - delay). Example
         * with insertTime 1000 and delay 10000: at now 4000 it gives 7000 still to wait; at now
         * 12000 it gives -1000, meaning the item is 1000 overdue.
         */
        public long getWaitTime(long delay) {
            long now = TimeUtil.getElapsedTimeMillis();
            return this.insertTime - (now - delay);
        }
    }

   private static int MINIMUM_TIME_BETWEEN_VCCACHE_NOT_READY_MESSAGE = 60000;
   private long timeOfLastVcCacheNotReadyMessage = 0L;
   /**
    * Public, static and mutable, so a change applies to every driver in the JVM.
    */
   public static long PropagateNagleTime = 10000L;
   protected List<Timed<PoolInformation>> dirtyPools = new LinkedList<Timed<PoolInformation>>();
   protected Set<PoolInformation> dirtyPoolsMembers = new HashSet<PoolInformation>();
    
   protected PoolManager GetPoolManager() {
       return thePoolManager;
    }
    
    @Override
    public long getOperationTimeout() {
        // Converts minutes to milliseconds in long arithmetic because operationTimeout is a long:
        // 90*60*1000 = 5400000.
        return (operationTimeout*60*1000);
    }
    
   /**
    * Creates the pending-operation set with this driver as its controller, along with the update
    * lock; no thread starts until Start is called.
    */
   VirtualCenterDriver(String vcDn, PoolManager theManager)
   {
      this.vcDn = vcDn;
      pendingOperationSet = new PendingOperationSet(this);
      // Writer preference means a waiting writer, such as addRequiredOperation, blocks new
      // readers, so a steady stream of readers cannot starve it.
      updateLock = new ReentrantWriterPreferenceReadWriteLock();
      this.thePoolManager = theManager;
      log.debug("VirtualCenterDriver created for VC " + vcUrl);
   };
   
   /**
    * Acts only on the enabled-to-disabled transition; a repeated Disable with a different reason
    * logs nothing and sends no event.
    */
   protected void Disable(String reason)
   {
      if(!temporarilyDisabled) {
         temporarilyDisabled = true;
         log.info("VirtualCenter control for " + vcUrl + " is suspending operations - " + reason);
         audit.info("VC_DISABLED:VC:" + vcDn + ";REASON:" + reason + ";");
         Event e = events.create(EventType.BROKER_VC_DISABLED);
         e.put(EventAttribute.PROP_VC_ADDRESS, vcUrl);
         events.send(e);
      }
   }

   /**
    * Acts only on the disabled-to-enabled transition; unlike Disable, it also reports the status
    * as up through serviceConnection25.
    */
   protected void Enable()
   {
      if(temporarilyDisabled) {
         temporarilyDisabled = false;

         log.info("VirtualCenter control for " + vcUrl + " is resuming operations");
         audit.info("VC_ENABLED:VC:" + vcDn + ";");
         Event e = events.create(EventType.BROKER_VC_ENABLED);
         e.put(EventAttribute.PROP_VC_ADDRESS, vcUrl);
         events.send(e);
         // Requires serviceConnection25 to be set before the first real Enable call, since it is
         // dereferenced here without a check.
         serviceConnection25.updateVCStatus(ServiceStatusListener.Status.STATUS_UP, "Connected");

      }
   }
   
   protected boolean IsDisabled() {
      return temporarilyDisabled;
   }
   
     

   /**
    * Retries after any exception from acquire, such as an interrupt, and gives up with false only
    * when the driver has been cancelled by then. Callers must call ReleaseReadLock only after a
    * true result.
    */
   protected boolean LockForRead()
   {
      while(true)
      {
         try
         {
            log.trace("VCDLOCK About to acquire read lock");
            updateLock.readLock().acquire();
            log.trace("VCDLOCK Acquired read lock");
            return true;
         }
         catch(Exception e)
         {
            if(IsCancelled()) return false;
         }
      }
   }

   /**
    * Same retry rule as LockForRead, but for the exclusive lock: a false result means the lock is
    * not held and must not be released.
    */
   protected boolean LockForWrite()
   {
      while(true)
      {
         try
         {
            log.trace("VCDLOCK About to acquire write lock");
            updateLock.writeLock().acquire();
            log.trace("VCDLOCK Acquired write lock");
            return true;
         }
         catch(Exception e)
         {
            if(IsCancelled()) return false;
         }
      }
   }

   protected void ReleaseReadLock()
   {
      updateLock.readLock().release();
      log.trace("VCDLOCK Released read lock");
   } 

   protected void ReleaseWriteLock()
   {
      updateLock.writeLock().release();
      log.trace("VCDLOCK Released write lock");
   }
   
   @Override
   public void runGarbageCollection() {
       pendingOperationSet.runGarbageCollection();
   }

   /**
    * The order matters: cancelled is cleared before any thread starts so the loops do not exit at
    * once, settings are loaded before the threads read them, and vcGuid is derived before it is
    * used in thread names and log messages.
    */
   protected void Start()
   {   
       cancelled = false;

       // Registers this driver for reconfiguration notifications through its
       // IReconfigureNotification interface.
       TomcatWorkItem.AddClient(this);

       updateGlobalSettings(true);

      vcGuid = Util.nameFromDn(vcDn);

      // Start the thread to process the vC
      me = new Thread(this, "VirtualCenterDriver-" + vcGuid);
      me.start();
      
      // Start the propagation thread
      propagateThread = new Thread("propagate-" + vcGuid)
      {
         @Override
         public void run()
         {
            if (log.isDebugEnabled())
            {
               log.debug("Propagation thread for " + vcGuid + " starting");
            }

            // Any exception from the propagation loop ends the thread: it logs a warning, pauses
            // 5000 ms and returns, and the finally block then reports the end as unexpected unless
            // the driver was cancelled.
            try
            {
               runPropagationLoop();
            }
            catch (Exception e)
            {
               log.warn("Unexpected error in progagation loop, ignoring: " + e);
               if (log.isDebugEnabled())
                  log.debug("Unexpected error in progagation loop, ignoring: " + e, e);
               try
               {
                  Thread.sleep(5000); // pause 5000ms after an error
               }
               catch (InterruptedException ie)
               {
                  // ignore
               }
               // Returning from inside the catch still runs the finally block below.
               return;
            }
            finally
            {
               if (!cancelled)
               {
                  log.warn("Propagation thread for " + vcGuid + " has terminated unexpectedly");
               }
               else
               {
                  if (log.isDebugEnabled())
                  {
                     log.debug("Propagation thread for " + vcGuid + " has finished");
                  }
               }
            }
         }
      };
      propagateThread.start();

      logoffNotificationThread = new Thread("logoffNotification-" + vcGuid)
        {
            @Override
            public void run()
            {
                if (log.isDebugEnabled())
                {
                    log.debug("Logoff Notification thread for " + vcGuid + " starting");
                }

                // No catch here, so an exception from the logoff loop leaves run after the finally
                // block has logged the termination.
                try
                {
                    runLogoffNotificationLoop();
                }
                finally
                {
                    if (!cancelled)
                    {
                        log.error("Logoff Notification for " + vcGuid + " has terminated unexpectedly");
                    }
                    else
                    {
                        if (log.isDebugEnabled())
                        {
                            log.debug("Logoff Notification for " + vcGuid + " has finished");
                        }
                    }
                }
            }
        };
        logoffNotificationThread.start();
   }
   
   /**
    * The cancelled flag is set before the interrupts so that interrupted lock waits and Wait see
    * it and stop retrying.
    */
   protected void Stop() {
       cancelled = true;
       
       me.interrupt();
       propagateThread.interrupt();
   }
   
   /**
    * Joins the main thread and then the propagation thread. An interrupt while not cancelled
    * restarts both joins; the result is true only if the driver is still not cancelled afterward,
    * so after Stop it returns false.
    */
   protected boolean Wait() {
       while(true) {
           try {
               me.join();
               propagateThread.join();
           }
           catch(InterruptedException E) {
               if(!cancelled) continue;
           }
           return !cancelled;
       }
   }
   
   @Override
   public void addRequiredOperation(PendingOperation operation)
   {
      // If the write lock cannot be taken because the driver is being cancelled, the operation is
      // dropped without notice.
      if(!LockForWrite()) return;
      try {
         requiredOperations.add(operation);
      } finally {
         ReleaseWriteLock();
      }
   }
   
   /**
    * Returns the operation count matched by the poolInfo and opTypes
    */
   protected int outstandingOperations(PoolInformation poolInfo, Set<String> opTypes) {
       int outstandingOps = 0;
      for (PendingOperation pendingOperation : requiredOperations)
      {
         // A null poolInfo counts matching operations across all pools, and an operation with no
         // pool counts toward any pool. Otherwise DNs are compared ignoring case: with poolInfo DN
         // "cn=p1", an operation for "CN=P1" counts and one for "cn=p2" is skipped.
         if (poolInfo != null && pendingOperation.poolInfo != null
                && !pendingOperation.poolInfo.getItemDn().equalsIgnoreCase(poolInfo.getItemDn()))
         {
            continue;
         }
         // The match is on exact operation-type strings, so each type counted must appear in
         // opTypes exactly as stored.
         if (opTypes.contains(pendingOperation.operationType))
         {
            outstandingOps = outstandingOps + 1;
         }
      }
      return outstandingOps;
   }
   
}
