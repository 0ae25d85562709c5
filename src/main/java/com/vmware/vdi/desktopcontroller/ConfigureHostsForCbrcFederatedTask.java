package com.vmware.vdi.desktopcontroller;

import com.vmware.daas.cloneprep.service.Feature;
import com.vmware.vdi.common.taskframework.FederatedTaskImpl;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.Result;
import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplException;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskNotRecoveredException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskframework.WorkingSet;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedResourcePool;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.InvalidNameFaultMsg;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.RuntimeFaultFaultMsg;

import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Sets advanced options for ESX hosts on each configured VC.
 *
 * Sets these options for hosts in the VC:
 *
 * - CBRC.DCacheMemReserved - size in MB of the digest cache on the host
 *
 * - Digest.AlgoType
 *
 * - Digest.BlockSize
 *
 * - Digest.CollisionEnabled
 *
 * - CBRC.Enable - whether or not to enable the CBRC feature on the host
 *
 * - LSOM.relogIntervalMS - for hosts used by VSAN-enabled pools
 *
 */
public class ConfigureHostsForCbrcFederatedTask implements FederatedTaskImpl, Quiesceable {
   private static final Logger log = Logger.getLogger(ConfigureHostsForCbrcFederatedTask.class);

   public static class Factory
           implements TaskImplFactory {
      private static final String TASKID_PREFIX = "ConfigureHostsCbrc-";
      private static final String FACTORY_NAME  = Factory.class.toString();
      private static boolean registered         = false;

      /*
       * Public interface: the only way for anyone to create a ConfigureHostsForCbrcFederatedTask
       */

      /**
       * Start a ConfigureHostsForCbrcFederatedTask task.
       * @param vcDN DN of this VC in LDAP
       * @return true when successful
       */
      public static boolean startTask(String vcDN) {
         registerFactory();

         // The id is built from the name in the VC DN, so every call for the same VC produces the
         // same task id.
         String id = makeTaskId(vcDN);

         // Set the VC DN parameter.
         Map<String, String> params = new HashMap<String, String>();
         params.put(PARAM_VC_DN, vcDN);

         TaskController contr = TaskAccess.getTaskController();
         TaskSpecifier taskSpec = new TaskSpecifier();
         // never expire
         taskSpec.setTaskTimeToLive(-1L);
         return contr.createAndSubmit(FACTORY_NAME, id, params, taskSpec);
      }

      private static String makeTaskId(String vcDN) {
         return TASKID_PREFIX + Util.nameFromDn(vcDN);
      }

      /**
       * Safe to run multiple times; actually only registers once.
       */
      private static void registerFactory() {
         // registered is only set after a successful registration, so a failed attempt is retried
         // on the next startTask call.
         if (registered) {
            return;
         }
         TaskController contr = TaskAccess.getTaskController();
         try {
            contr.registerTaskImplFactory(FACTORY_NAME, new Factory());
            registered = true;
         } catch (TaskImplException e) {
            log.error("Cannot register FederatedTask factory: " + e);
            log.debug("Cannot register FederatedTask factory: " + e, e);
         }
      }

      @Override
      public TaskImpl createTaskImpl(String factoryName, String id) {
         // Each call yields a new task with empty state; the VC DN is read later from the working
         // set.
         return new ConfigureHostsForCbrcFederatedTask();
      }
   }

   private static final String PARAM_VC_DN = "vcDn";

   /**
    * This is set under stateLock when run() commits to running. quiesce() uses it to decide
    * whether it must report hasQuiesced() itself.
    */
   private boolean started = false;
   private TaskManager manager;
   private volatile boolean quiescing = false;
   private Object stateLock  = new Object();
   private volatile boolean finishing = false;
   private volatile boolean cancelled = false;

   private ConfigureHostsForCbrcFederatedTask() {
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.common.taskframework.TaskImpl#initialize(java.util.Map)
    */
   @Override
   public Map<String, String> initialize(Map<String, String> params)
           throws TaskCreationException {
      // Parameters are returned unchanged; doRun reads PARAM_VC_DN back from the task's working
      // set.
      return params;
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.common.taskframework.TaskImpl#setTaskManager(com.vmware.vdi.common.taskframework.TaskManager)
    */
   @Override
   public void setTaskManager(TaskManager tm) {
      // Keep a reference for later callbacks
      this.manager = tm;
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.common.taskframework.TaskImpl#recover()
    */
   @Override
   public void recover()
           throws TaskNotRecoveredException {
      // Currently, there's no need to recover.
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.common.taskframework.TaskImpl#cancel()
    */
   @Override
   public void cancel() {
      log.debug("task cancel requested: " + manager.getId());
      // cancelled is set before stopTask(), so run() skips writing the OK result once doRun()
      // returns. hasCancelled() is only reported after stopTask() has waited for the run thread to
      // stop.
      cancelled = true;
      stopTask();
      manager.hasCancelled();
   }

   /**
    * @see com.vmware.vdi.common.taskframework.Quiesceable#quiesce()
    */
   @Override
   public boolean quiesce() {
      log.debug("quiesce requested: " + manager.getId());
      // Lock out run() while quiescing so that it cannot start in between.
      synchronized (stateLock) {
         // quiescing is set under the same lock run() checks. Either run() sees it and returns
         // without starting, or it has already set started and its loop ends because stopTask()
         // sets finishing.
         quiescing = true;
         stopTask();
         if (!started) {
            // We lost a race and the task was never started
            manager.hasQuiesced();
         }
      }
      return true;
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.common.taskframework.FederatedTaskImpl#getTaskLoad()
    */
   @Override
   public int getTaskLoad() {
      // Every task reports a load of 1, whatever the number of hosts on its VC.
      return 1;
   }

   /* (non-Javadoc)
    * @see com.vmware.vdi.common.taskframework.FederatedTaskImpl#requestFinish()
    */
   @Override
   public void requestFinish() {
   }

   /**
    * Signal an ongoing run() method to stop soon.
    * This is not the same as requesting the task to quiesce.
    */
   private void stopTask() {
      finishing = true;
      // runThread is only set once doRun() starts. Before that there is nothing to interrupt, and
      // runThreadRunning is false, so no waiting happens.
      if (runThread != null) {
         runThread.interrupt();
      }
      synchronized (stateLock) {
         // wait() releases stateLock fully even when quiesce() already holds it, so run()'s
         // finally block can take the lock, clear runThreadRunning and notify. An interrupt here
         // is swallowed and the wait goes on until the run thread has left doRun().
         while (runThreadRunning) {
            try {
               stateLock.wait();
            } catch (InterruptedException e) {
            }
         }
      }
   }

   /**
    * Checks if a stop request has been requested and acts accordingly.
    */
   @Override
   public void run() {
      // Do not start if we've been asked to quiesce.
      synchronized (stateLock) {
         if (quiescing) {
            // Quiesce was requested before the task started.
            try {
               // quiesce() has already called hasQuiesced() because started was still false, so
               // only the completion type is recorded here.
               manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
            } catch (TaskValueNotSetException e) {
               log.debug(e, e);
            } catch (TaskNotFoundException e) {
               log.debug(e, e);
            }
            return;
         }
         started = true;
      }
      // started is already true here, so quiesce() no longer calls hasQuiesced() itself; run()
      // does that once doRun() returns.
      try {
         doRun();
      } catch (RuntimeException e) {
         throw e;
      } catch (Error e) {
         log.trace("Failed running task: " + manager.getId(), e);
         throw e;
      } finally {
         // This is cleared even when doRun() throws, so callers of stopTask() waiting on stateLock
         // are released.
         synchronized (stateLock) {
            runThreadRunning = false;
            stateLock.notifyAll();
         }
      }
      // A quiesce takes priority. Any other end records an OK result unless the task was
      // cancelled, including the end caused by the VC leaving LDAP.
      if (quiescing) {
         try {
            manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
         } catch (TaskException e) {
            log.warn("Failed to quiesce task");
            if (log.isDebugEnabled()) {
               log.debug("Failed to quiesce task", e);
            }
         }
         manager.hasQuiesced();
      } else if (!cancelled) {
         try {
            Result result = new Result(Result.ResultCode.OK, "");
            manager.setResult(result);
         } catch (TaskException e) {
            log.warn("Failed to set result code when terminating");
            log.debug("Failed to set result code when terminating", e);
         }
      }
   }

   private static final LdapContextManager lcm    = LdapContextManager.getInstance();
   private final static String CS_DELAY      = "cs-hostconfigtaskdelay=";
   private final static long DEFAULT_COLLISIONENABLED = 0L;
   private final static long DEFAULT_BLOCKSIZE        = 1L;
   private final static long DEFAULT_ALGOTYPE         = 1L;
   /**
    * Digest cache size in MB for hosts without their own LDAP value.
    */
   private final static long DEFAULT_REQUIREDCACHESIZE= 1024L;
   /**
    * Maximum CBRC digest cache size for hosts on a VC without CBRC 2 support.
    */
   private final static long DEFAULT_DCACHESIZE            = 2048L;
   /**
    * Maximum CBRC digest cache size for hosts on a VC with version >= 6.5
    */
   private final static long DEFAULT_DCACHESIZE_FOR_CBRC_2 = 32768L;
   /**
    * VirtualCenter version that supports CBRC 2 Capability
    */
   private final static String VC_VERSION_SUPPORTS_CBRC_2 = "6.5.0";
   private final static boolean DEFAULT_ENABLE        = false;

   /**
    * Thread in which the doRun() method is currently running.
    */
   private Thread runThread;
   /**
    * Guarded by stateLock, this is true while doRun() is executing, and stopTask() waits until it
    * is false.
    */
   private boolean runThreadRunning = false;

   // These are read from LDAP for the VC:

   private String vcDn;
   private String vcGuid;
   private String vcRdn;
   private String connInstance;
   private boolean cbrcEnableVc;
   private Long cbrcDCacheSize;
   private Long requiredCacheSize;
   private Long digestAlgoType;
   private Long digestBlockSize;
   private Long digestCollisionEnabled;
   private String vcUser;
   private String vcPass;
   private String vcUrl;

   /**
    * Default for whether the lsomRelogIntervalMs feature is disabled.
    */
   private static final boolean LSOM_RELOG_INTERVAL_MS_DISABLED = false;
   /**
    * To avoid many (sometimes unnecessary) calls to set advancedOptions:LSOM.relogIntervalMS we allow
    * disabling the lsomRelogIntervalMs feature.
    */
   private boolean isLsomRelogIntervalMsDisabled = LSOM_RELOG_INTERVAL_MS_DISABLED;
   /**
    * Default value for LSOM Relog Interval in milliseconds.
    */
   private static final long DEFAULT_LSOM_RELOG_INTERVAL_MS = 100L;
   /**
    * Min value for the LSOM Relog Interval in milliseconds.
    */
   private static final long MIN_LSOM_RELOG_INTERVAL_MS = 1;
   /**
    * Max value for the LSOM Relog Interval in milliseconds.
    */
   private static final long MAX_LSOM_RELOG_INTERVAL_MS = 5000;
   /**
    * Desired value for the LSOM relog interval in milliseconds.
    */
   private long lsomRelogIntervalMs = DEFAULT_LSOM_RELOG_INTERVAL_MS;
   /**
    * Flag to note when the lsomRelogIntervalMs value has been changed.
    */
   private boolean isLsomRelogIntervalMsUpdated = false;
   /**
    * Default value for the Vsan update frequency.
    */
   private static final int DEFAULT_VSAN_UPDATE_FREQ = 30;
   /**
    * Frequency used to determine how often the LSOM relogIntervalMS should be checked against the desired value.
    */
   private int vsanUpdateFrequency = DEFAULT_VSAN_UPDATE_FREQ;
   /**
    * LSOM.relogIntervalMS option.
    */
   private static final String LSOM_RELOG_INTERVAL_MS_KEY = "LSOM.relogIntervalMS";

   /**
    * Set of all Moids of hosts whose LSOM relog interval is known to match the desired value.
    * These hosts are skipped until the next forced update, which happens every
    * vsanUpdateFrequency iterations or when the desired value changes.
    */
   private Set<String> updatedVsanHostMoids = new HashSet<String>();

   private void doRun() {
      synchronized (stateLock) {
         runThreadRunning = true;
      }

      runThread = Thread.currentThread();

      // get the VC DN from the WorkingSet
      try {
         WorkingSet ws = manager.getWorkingSet();
         vcDn = ws.getValue(PARAM_VC_DN);
         if (log.isDebugEnabled()) {
            log.debug("vcDn from WorkingSet: " + vcDn);
         }
      } catch (TaskValueNotSetException e) {
      } catch (TaskNotFoundException e) {
         if (log.isDebugEnabled()) {
            log.debug("Could not get WorkingSet: " + e.getMessage(), e);
         }
      }
      vcGuid = Util.nameFromDn(vcDn);
      vcRdn = Util.dnToRdn(vcDn, lcm.getBaseDN());
      // There is one connection instance name per VC: "CBRCHostConfig-" followed by the name taken
      // from the VC DN.
      connInstance = "CBRCHostConfig-" + vcGuid;
      int countSinceLastForcedVsanUpdate = 0;

      // Each pass sleeps first, so the first configuration happens only after one full delay.
      // stopTask() interrupts the sleep, and the finishing check below ends the loop.
      taskLoop: while (!finishing) {
         try {
            int delayMins = readDelayFromLdap();
            // The delay is in minutes, e.g. the default 10 gives 10 * 60 * 1000 = 600000 ms.
            Thread.sleep(delayMins * 60 * 1000);
         } catch (InterruptedException e) {
            log.debug("Interrupted from sleep, cancelled=" + cancelled + ", finishing=" + finishing);
         }

         if (finishing) {
            break;
         }

         LdapContext ldap = null;
         try {
            ldap = lcm.getLdapContext();
            readVcParametersFromLdap(ldap);
            // readVcParametersFromLdap resets these to null before reading, so a failed LDAP read
            // skips the pass. So does a VC removed from LDAP, which also sets finishing. A
            // continue still runs the finally block below.
            if ((vcUser == null) || (vcPass == null) || (vcUrl == null)) {
               continue;
            }

            ServiceConnection25 conn =
                    ServiceConnection25.createInstance(connInstance, vcUser, SecurityManagerUtil.decryptAsText(vcPass), vcUrl);
            if (conn == null) {
               if (log.isDebugEnabled()) {
                  log.debug("Could not connect to VC at " + vcUrl + ", not configuring its Hosts");
               }
               continue;
            }

            // Ensure the VC supports CBRC.
            VirtualCenterDriver driver = PoolManager.GetPoolManager().GetVirtualCenterDriver(vcDn);
            BigInteger featureSetVal = driver.getFeatureSetVal();
            // The feature-set check ends the whole pass, VSAN handling included. The
            // supportsCBRC() check below only empties the CBRC host set and still lets LSOM values
            // be applied.
            if (!Feature.CBRC.isSupported(featureSetVal)) {
               if (log.isDebugEnabled()) {
                  log.debug("VC at " + vcUrl + " doesn't support CBRC, not configuring its host options");
               }
               continue;
            }

            // Get all of the hosts from VcCache
            List<String> hostMoids = CachedHostSystem.getMoids(vcGuid);

            // With no hosts in VcCache, nothing is written this pass.
            if ((hostMoids == null) || hostMoids.isEmpty()) {
               log.debug("No hosts currently in VcCache, not checking host configurations.");
               continue;
            }

            Set<String> enabledCbrcHostMoids;
            if (!conn.supportsCBRC()) {
               if (log.isTraceEnabled()) {
                  log.trace("VC at " + vcUrl + " doesn't support CBRC, not configuring its Hosts' CBRC options");
               }

               enabledCbrcHostMoids = Collections.emptySet();
            } else {
               // Get the moids of the CBRC-enabled hosts.
               enabledCbrcHostMoids = determineCBRCRequiredHosts();
            }
            Set<String> enabledVSanHostMoids = Collections.emptySet();
            boolean isForcedVsanUpdateNeeded = false;
            if (!isLsomRelogIntervalMsDisabled) {
               // increase this each time through the loop.
               countSinceLastForcedVsanUpdate++;
               // Get the moids of the VSAN-enabled hosts.
               enabledVSanHostMoids = determineVsanEnabledHosts();
               // force an update either when the lsomRelogIntervalMs is updated or it is time to force it again.
               // if yes then clear the updateVsanHostMoids and reset
               // the countSinceLastForcedVsanUpdate and isLsomRelogIntervalMsUpdated
               isForcedVsanUpdateNeeded = isLsomRelogIntervalMsUpdated || (countSinceLastForcedVsanUpdate > vsanUpdateFrequency);
               // With the default frequency 30 the counter runs 1 to 31, and the 31st counted pass
               // forces a recheck of every VSAN host, since the test is > and not >=. Only passes
               // that get this far are counted.
               if (isForcedVsanUpdateNeeded) {
                  updatedVsanHostMoids.clear();
                  countSinceLastForcedVsanUpdate = 0;
                  isLsomRelogIntervalMsUpdated = false;
               }
               // remove any hosts that were already updated from the enabledVSanHostMoids
               // We remove them so we don't repeatedly update them every time through the loop.
               enabledVSanHostMoids.removeAll(updatedVsanHostMoids);
            }

            // In such a pass nothing is written, not even CBRC.Enable false for hosts that have
            // CBRC on.
            if (enabledCbrcHostMoids.isEmpty() && enabledVSanHostMoids.isEmpty()) {
               continue;
            }

            for (String hostMoid : hostMoids) {
               if (finishing) {
                  break taskLoop;
               }

               ManagedObjectReference optionManager = null;

               // Discover the host system and get its option manager
               try {
                  // Manufacture the reference by hand - no round trip to VC
                  ManagedObjectReference hostMoRef = new ManagedObjectReference();
                  hostMoRef.setType("HostSystem");
                  hostMoRef.setValue(hostMoid);

                  optionManager = (ManagedObjectReference) conn.getProperty(hostMoRef, "configManager.advancedOption");

               } catch (InvalidPropertyFaultMsg e) {
                  log.error("Problem looking up option manager for host " + hostMoid + ": " + e);
                  log.debug(e, e);
               } catch (VmException25 e) {
                  log.debug(e, e);
               }

               if (optionManager == null) {
                  // Couldn't get option manager to examine or update the host
                  // continue with the next host
                  continue;
               }

               CachedHostSystem cachedHost = null;
               String hostPath = null;

               try {
                  cachedHost = CachedHostSystem.get(vcGuid, hostMoid);
                  hostPath = cachedHost.getFullVcPath();
               } catch (NotInCacheException e) {
                  // Couldn't fetch the host, continue with the next one
                  log.debug(e, e);
               }

               // The host path is the key for the per-host cache size lookup in LDAP.
               if ((cachedHost == null) || (hostPath == null) || StringUtils.isEmpty(hostPath)) {
                  // Couldn't fetch the host or its path
                  // continue with the next host
                  continue;
               }

               if (finishing) {
                  break taskLoop;
               }

               // Options to update on the host, if any.
               List<OptionValue> options = new LinkedList<OptionValue>();

               boolean isVsanHostUpdateNeeded = false;
               boolean hostUpdateSuccess = true;
               // check the VSAN host settings
               if (enabledVSanHostMoids.contains(hostMoid)) {
                  // Check the current LSOM Re-log Interval and see if it matches what we expect.
                  Long currentRelogIntervalMs = readCurrentLsomRelogInterval(conn, optionManager, hostMoid);
                  if (currentRelogIntervalMs == null) {
                     if (log.isDebugEnabled()) {
                        log.debug("Could not read currentRelogIntervalMS for " + hostMoid + " on " + vcDn);
                     }
                     hostUpdateSuccess = false; // we don't want the vsan host to be added to the updatedVsanHostMoids.
                     isVsanHostUpdateNeeded = true;
                  } else
                     if (currentRelogIntervalMs != lsomRelogIntervalMs) {
                        if (log.isDebugEnabled()) {
                           log.debug("Setting " + hostMoid + " LsomRelogIntervalMS to:" + lsomRelogIntervalMs);
                        }
                        OptionValue option = new OptionValue();
                        option.setKey(LSOM_RELOG_INTERVAL_MS_KEY);
                        option.setValue(lsomRelogIntervalMs);
                        options.add(option);
                        isVsanHostUpdateNeeded = true;
                     } else {
                        // We read the current LsomRelogIntervalMs from the host and found we don't need to update it
                        // so no need to check it again so long as no change is made to the lsomRelogIntervalMs value.
                        // add the Vsan host to the updatedVsanHostMoids
                        updatedVsanHostMoids.add(hostMoid);
                     }
               }

               // Check the CBRC Host values
               Long hostRequiredCacheSize = readHostCacheSizeFromLdap(ldap, hostPath);
               // Note: cbrcEnableHost can be null if the host is not capable of supporting CBRC.
               Boolean cbrcEnableHost = determineHostEnabled(hostMoid, enabledCbrcHostMoids);
               if (cbrcEnableHost != null) { // null means skip this host
                  // A null cached value never equals the Boolean, so an unknown host setting is
                  // always written.
                  if (!cbrcEnableHost.equals(cachedHost.getConfigOptionCbrcEnable())) {
                     OptionValue option = new OptionValue();
                     option.setKey("CBRC.Enable");
                     option.setValue(cbrcEnableHost);
                     options.add(option);
                  }

                  // If CBRC would be turned off on the host but the driver's skip-disable flag is set, skip this host.
                  if (!cbrcEnableHost && (cachedHost.getConfigOptionCbrcEnable() != null) && cachedHost.getConfigOptionCbrcEnable()
                          && driver.skipdisableCBRC) { // If it is already disabled then don't check the skip flag, there will be no change
                     if (log.isTraceEnabled()) {
                        log.trace("VC at " + vcUrl + " has skip disable CBRC flag (cs-skipdisablecbrc) set, hence not disabling CBRC");
                     }
                     // This continue drops every option already queued for this host, including
                     // CBRC.Enable false and any LSOM value. The host is not added to
                     // updatedVsanHostMoids, so it is looked at again next pass.
                     continue;
                  } else {

                     String currentVcVersion = conn.getProductVersion();
                     // compareVersions >= 0 means the VC is at version 6.5.0 or above, which
                     // raises the accepted cache size ceiling from 2048 to 32768 MB.
                     boolean isCBRC2Supported = VCUtils.compareVersions(currentVcVersion, VC_VERSION_SUPPORTS_CBRC_2) >= 0;

                     log.debug("currentVcVersion is : {}", new Object[] {currentVcVersion});
                     log.debug("CBRC2Supported value is {}: ", new Object[] {isCBRC2Supported});
                     log.debug("hostRequiredCacheSize is {} : ", new Object[] {hostRequiredCacheSize});
                     log.debug("cbrcEnableHost value is {} : ", new Object[] {cbrcEnableHost});

                     if (cbrcEnableHost) {
                        if (!hostRequiredCacheSize.equals(cachedHost.getConfigOptionCbrcDcacheMemReserved())) {
                           // the recommended cache size is within the range, so we can update it.
                           // For pre CBRC 2 enabled VC limit MAX Value to 2GB and CBRC2 enabled VC to 32GB
                           if (
                               (!isCBRC2Supported && (hostRequiredCacheSize >= 100 && hostRequiredCacheSize <= DEFAULT_DCACHESIZE))
                               ||
                                   (isCBRC2Supported && (hostRequiredCacheSize >= 100 && hostRequiredCacheSize <= DEFAULT_DCACHESIZE_FOR_CBRC_2))
                               ) {
                              // The accepted range starts at 100 MB in both cases. For example,
                              // 4096 MB is written on a 6.5.0 or later VC but only logged on an
                              // older one.
                              OptionValue option = new OptionValue();
                              option.setKey("CBRC.DCacheMemReserved");
                              option.setValue(hostRequiredCacheSize);
                              options.add(option);
                           } else {
                              if (log.isDebugEnabled()) {
                                 log.debug("Unacceptable value of CBRC: " + hostRequiredCacheSize + " MB");
                              }
                           }
                        }

                        // Digest options are only queued when the host is being CBRC-enabled, so a
                        // host being disabled keeps its digest settings.
                        if (!digestAlgoType.equals(cachedHost.getConfigOptionDigestAlgoType())) {
                           OptionValue option = new OptionValue();
                           option.setKey("Digest.AlgoType");
                           option.setValue(digestAlgoType);
                           options.add(option);
                        }

                        if (!digestBlockSize.equals(cachedHost.getConfigOptionDigestBlockSize())) {
                           OptionValue option = new OptionValue();
                           option.setKey("Digest.BlockSize");
                           option.setValue(digestBlockSize);
                           options.add(option);
                        }

                        if (!digestCollisionEnabled.equals(cachedHost.getConfigOptionDigestCollisionEnabled())) {
                           OptionValue option = new OptionValue();
                           option.setKey("Digest.CollisionEnabled");
                           option.setValue(digestCollisionEnabled);
                           options.add(option);
                        }
                     }
                  }
               }

               if (finishing) {
                  break taskLoop;
               }

               try {
                  // All values are managed by us. So, we will just overwrite them.
                  // Do not merge data pulled from the host!
                  // It will be refreshed on the next cycle anyway.
                  if (!options.isEmpty()) {
                     log.debug("Updating CBRC/Digest options for host " + hostMoid);

                     // All queued options go to the host in one updateOptions call. A fault is
                     // handled for the whole batch and sets hostUpdateSuccess to false.
                     conn.updateOptions(optionManager, options.toArray(new OptionValue[options.size()]));
                  }
               } catch (InvalidNameFaultMsg e) {
                  log.error("Problem updating options for host " + hostMoid + ": " + e);
                  log.debug(e, e);
                  // log and continue - hope it's better the next time.
                  hostUpdateSuccess = false;
               } catch (RuntimeFaultFaultMsg e) {
                  // Ignore. Hope for the best on the next cycle.
                  log.debug(e, e);
                  hostUpdateSuccess = false;
               } catch (VmException25 e) {
                  // Ignore. Hope for the best on the next cycle.
                  log.debug(e, e);
                  hostUpdateSuccess = false;
               }
               // A VSAN host is marked only when it needed a change and every step for it
               // succeeded. Hosts that already matched were marked above.
               if (isVsanHostUpdateNeeded && hostUpdateSuccess) {
                  updatedVsanHostMoids.add(hostMoid);
               }
            }

         } catch (NotInCacheException e) {
            // Ignore and retry next cycle
            log.debug(e, e);
         } catch (ServiceUnavailableException e) {
            log.debug(e, e);
         } catch (NamingException e) {
            log.debug(e, e);
         } finally {
            // This runs on every pass, including early continues, so each pass opens and releases
            // its own LDAP context and VC connection instance.
            Util.closeContext(ldap, false);
            ServiceConnection25.exitInstance(connInstance);
         }
      }
   }

   /**
    * Returns true if the given host needs CBRC enabled, false if not,
    * and null if the host is not CBRC capable.
    */
   private Boolean determineHostEnabled(String hostMoid, Set<String> enabledHostMoids) {
      // Null is returned only when the cached API version is non-blank and reported as not CBRC
      // capable. A blank version or a cache failure falls through, and the host is treated as
      // capable.
      try {
         CachedHostSystem cachedHost = CachedHostSystem.get(vcGuid, hostMoid);
         String verStr = cachedHost.getConfigProductApiVersion();
         if (StringUtils.isNotBlank(verStr) && !VCUtils.hostSupportsCbrc(verStr)) {
            if (log.isDebugEnabled()) {
               log.debug("Host " + hostMoid + " with API version " + verStr + " is not CBRC capable");
            }
            return null;
         }
      } catch (NotInCacheException e) {
         log.debug("Couldn't fetch HostSystem from VcCache: " + hostMoid, e);
      } catch (Exception e) {
         log.debug("Couldn't determine HostSystem version from VcCache: " + hostMoid, e);
      }

      // Are we CBRC-disabled?
      if (!cbrcEnableVc) {
         // When CBRC is off for the VC, every capable host gets FALSE, so CBRC.Enable false is
         // queued for any host that has it on.
         return Boolean.FALSE;
      }

      // Are we explicitly CBRC-enabled?
      if (enabledHostMoids.contains(hostMoid)) {
         return Boolean.TRUE;
      }
      // If neither of the above, we're CBRC-disabled
      return Boolean.FALSE;
   }

   /**
    * Returns the set of host Moids which should be CBRC-enabled (if the VC allows for CBRC).
    *
    * @throws NotInCacheException
    */
   private Set<String> determineCBRCRequiredHosts() throws NotInCacheException {
      // A host qualifies when its compute resource owns a resource pool that holds a VM of a
      // CBRC-enabled pool, or whose path matches such a pool's configured resource pool. Every
      // host of that compute resource is then included.
      Set<String> enabledHostMoids = new HashSet<String>();
      VirtualCenterDriver driver = PoolManager.GetPoolManager().GetVirtualCenterDriver(vcDn);

      Set<PoolInformation> poolInfos = DesktopTracker.getInstance().getPoolsForDriver(driver);

      // Find all Moids of the Resource Pools currently used by VMs of CBRC-enabled pools, and the Resource Pool paths of those pools.
      Set<String> usedRpMoids = new HashSet<String>();
      Set<String> potentialRpPaths = new HashSet<String>();
      for (PoolInformation poolInfo : poolInfos) {
         if (!poolInfo.isCbrcEnabled()) {
            continue;
         }

         Set<VmInformation> vmInfos = null;

         // The VM set and path are read under the pool's read lock, and the VM set is walked after
         // the lock is released. A pool that cannot be locked contributes no hosts this pass.
         if (poolInfo.lockForRead()) {
            try {
               vmInfos = poolInfo.getVms();
               String rpPath = poolInfo.getVmResourcePool();
               if (StringUtils.isNotBlank(rpPath)) {
                  potentialRpPaths.add(rpPath);
               }
            } finally {
               poolInfo.releaseReadLock();
            }
         } else {
            log.warn("Unable to lock pool for read: " + poolInfo.getItemDn());
            continue;
         }

         for (VmInformation vmInfo : vmInfos) {
            String vmMoid = vmInfo.getMoid();
            if (StringUtils.isBlank(vmMoid)) {
               continue;
            }
            try {
               CachedVirtualMachine cachedVm = CachedVirtualMachine.get(vcGuid, vmMoid);
               String rpMoid = cachedVm.getResourcePoolMoid();
               if (StringUtils.isBlank(rpMoid)) {
                  continue;
               }
               // RP is currently used by a CBRC-enabled pool
               usedRpMoids.add(rpMoid);
            } catch (NotInCacheException e) {
               log.debug("Couldn't fetch VM from VcCache: " + vmMoid, e);
            }
         }
      }

      // Get all of the Resource Pools from VcCache
      List<String> allRpMoids = CachedResourcePool.getMoids(vcGuid);

      for (String rpMoid : allRpMoids) {
         try {
            // A cache miss for one resource pool or its owner only skips that pool.
            CachedResourcePool cachedRp = CachedResourcePool.get(vcGuid, rpMoid);
            if (!usedRpMoids.contains(rpMoid) && !potentialRpPaths.contains(cachedRp.getFullVcPath())) {
               continue;
            }
            String ownerMoid = cachedRp.getOwnerMoid();
            if (StringUtils.isBlank(ownerMoid)) {
               continue;
            }
            CachedComputeResource cachedCr = CachedComputeResource.get(vcGuid, ownerMoid);
            List<String> hostMoids = cachedCr.getHostMoids();
            if ((hostMoids == null) || hostMoids.isEmpty()) {
               continue;
            }
            enabledHostMoids.addAll(hostMoids);
            continue;
         } catch (NotInCacheException e) {
            log.debug("Couldn't fetch ResourcePool or its owner, from VcCache: " + rpMoid, e);
         }
      }

      if (log.isDebugEnabled()) {
         log.debug("Hosts with CBRC-enabled pools: " + enabledHostMoids);
      }

      return enabledHostMoids;
   }

   /**
    * Returns the set of host Moids which should be Vsan-enabled.
    *
    * @throws NotInCacheException
    */
   private Set<String> determineVsanEnabledHosts() throws NotInCacheException {
      // Only the configured resource pool path of pools using VSAN is matched. Unlike the CBRC
      // case, the pools that hold their VMs are not looked at.
      Set<String> enabledHostMoids = new HashSet<String>();
      VirtualCenterDriver driver = PoolManager.GetPoolManager().GetVirtualCenterDriver(vcDn);

      Set<PoolInformation> poolInfos = DesktopTracker.getInstance().getPoolsForDriver(driver);
      Set<String> resourcePoolPaths = new HashSet<String>();
      for (PoolInformation poolInfo : poolInfos) {
         if (!poolInfo.isUseVSAN()) {
            continue;
         }
         String rpPath = poolInfo.getVmResourcePool();
         if (StringUtils.isNotBlank(rpPath)) {
            resourcePoolPaths.add(rpPath);
         }
      }
      // Get all of the Resource Pools from VcCache
      List<String> allRpMoids = CachedResourcePool.getMoids(vcGuid);

      for (String rpMoid : allRpMoids) {
         // Unlike determineCBRCRequiredHosts, a cache miss here is not caught, and the
         // NotInCacheException ends the whole pass in doRun().
         CachedResourcePool cachedRp = CachedResourcePool.get(vcGuid, rpMoid);
         if (!resourcePoolPaths.contains(cachedRp.getFullVcPath())) {
            continue;
         }

         String ownerMoid = cachedRp.getOwnerMoid();
         CachedComputeResource cachedCR = CachedComputeResource.get(driver.getName(), ownerMoid);

         if (cachedCR == null) {
            log.debug("CachedComputeResource is null for " + driver.vcDn);
            continue;
         }

         List<String> hostMoids = cachedCR.getHostMoids();

         if ((hostMoids == null) || hostMoids.isEmpty()) {
            log.debug("No hosts currently in VcCache for " + driver.vcDn);
            continue;
         }
         enabledHostMoids.addAll(hostMoids);
      }
      if (log.isDebugEnabled()) {
         log.debug("Hosts with VSAN-enabled pools: " + enabledHostMoids);
      }
      return enabledHostMoids;
   }

   /**
    * Retrieve the current lsomRelogIntervalMS from the host.
    * This method will return null if it cannot determine the current LSOM relog interval.
    */
   private Long readCurrentLsomRelogInterval(ServiceConnection25 conn, ManagedObjectReference optionManager, String hostMoid) {
      Long value = null;
      try {
         // Only the first returned option is used. Its value is parsed through toString, so
         // non-numeric content or any other failure gives null.
         OptionValue[] options = conn.queryOptions(optionManager, LSOM_RELOG_INTERVAL_MS_KEY);
         if ((options != null) && (options.length != 0) && (options[0] != null) && (options[0].getValue() != null)) {
            value = Long.parseLong(options[0].getValue().toString());
         } else {
            if (log.isDebugEnabled()) {
               log.debug("Could not get CurrentLsomRelogIntervalMS from " + LSOM_RELOG_INTERVAL_MS_KEY  + " for "
                       + hostMoid + " on " + vcDn);
            }
         }
      } catch (final NumberFormatException e) {
         log.debug("Error while parsing " + LSOM_RELOG_INTERVAL_MS_KEY + " for " + hostMoid + " on " + vcDn + " : " +
         e.getMessage());
      } catch (final Exception e) {
         // any other problem means the value cannot be determined
         log.debug(e.getMessage(), e);
      }
      return value;
   }

   private Long readHostCacheSizeFromLdap(LdapContext ldap, String hostPath) {
      // This starts from the VC-wide required size, 1024 MB by default. A host without its own
      // entry or attribute, or a failed search, gets that value.
      Long hostRequiredCacheSize = requiredCacheSize;
      final SearchControls cons = new SearchControls();
      cons.setReturningAttributes(new String[] {"pae-CBRCRequiredCacheSize"});
      cons.setSearchScope(SearchControls.SUBTREE_SCOPE);
      // Look up the host by path
      NamingEnumeration<SearchResult> results = null;
      try {
         // hostPath is passed as the argument for {0}, so JNDI escapes it instead of splicing it
         // into the filter text. Only the first match is used.
         results = ldap.search("OU=VirtualCenter,OU=Properties", "(&(objectClass=pae-HypervisorHost)(pae-HostPath={0}))",
            new Object[] {hostPath}, cons);
         if ((results != null) && results.hasMore()) {
            final SearchResult result = results.next();
            Attributes attrs = result.getAttributes();
            hostRequiredCacheSize = Util.parseLongAttribute(attrs, "pae-CBRCRequiredCacheSize", hostRequiredCacheSize);
         }
      } catch (NamingException e) {
         log.error("Problem looking up host in LDAP with path " + hostPath + ". Will use default cache size: " + hostRequiredCacheSize
                 + "MB.");
         log.debug(e, e);
      } finally {
         if (results != null) {
            try {
               results.close();
            } catch (NamingException e) {
               log.debug(e, e);
            }
         }
      }
      return hostRequiredCacheSize;
   }

   private void readVcParametersFromLdap(LdapContext ldap) {
      // Every value is reset to its default before reading. An attribute removed from LDAP reverts
      // to the default next pass, and a failed read leaves the credentials null.
      cbrcEnableVc = DEFAULT_ENABLE;
      cbrcDCacheSize = DEFAULT_DCACHESIZE;
      requiredCacheSize = DEFAULT_REQUIREDCACHESIZE;
      digestAlgoType = DEFAULT_ALGOTYPE;
      digestBlockSize = DEFAULT_BLOCKSIZE;
      digestCollisionEnabled = DEFAULT_COLLISIONENABLED;
      vcUser = null;
      vcPass = null;
      vcUrl = null;

      Attributes attrs = null;
      try {
         // NOTE: ensure we get all the attributes we need...
         attrs =
                 ldap.getAttributes(vcRdn, new String[] {"pae-CBRCEnable", "pae-CBRCCacheSize", "pae-CBRCRequiredCacheSize", "pae-CBRCAlgorithmType",
                         "pae-CBRCBlockSize", "pae-CBRCCollisionEnabled", "pae-VCUserName", "pae-VCUserPassword", "pae-VCURL",
                         "pae-NameValuePair", "pae-vmcDeployment", "pae-avsDeployment"});
      } catch (NameNotFoundException e) {
         // this VC is no longer in LDAP
         log.info("VC " + vcGuid + " no longer in LDAP, stopping CBRC host configure task.");
         // This ends the task loop after the current pass, and run() then records an OK result.
         finishing = true;
         return;
      } catch (NamingException e) {
         log.debug(e, e);
      }
      if (attrs != null) {
         cbrcEnableVc = Util.parseBooleanAttr(attrs, vcRdn, "pae-CBRCEnable", cbrcEnableVc);
         cbrcDCacheSize = Util.parseLongAttribute(attrs, "pae-CBRCCacheSize", cbrcDCacheSize);
         requiredCacheSize = Util.parseLongAttribute(attrs, "pae-CBRCRequiredCacheSize", requiredCacheSize);
         digestAlgoType = Util.parseLongAttribute(attrs, "pae-CBRCAlgorithmType", digestAlgoType);
         digestBlockSize = Util.parseLongAttribute(attrs, "pae-CBRCBlockSize", digestBlockSize);
         digestCollisionEnabled = Util.parseLongAttribute(attrs, "pae-CBRCCollisionEnabled", digestCollisionEnabled);
         vcUser = Util.processStringAttr(attrs, vcRdn, "pae-VCUserName", true);
         vcPass = Util.processStringAttr(attrs, vcRdn, "pae-VCUserPassword", true);
         vcUrl = Util.processStringAttr(attrs, vcRdn, "pae-VCURL", true);
         List<String> nvpList = Util.processMultiStringAttr(attrs, vcDn, "pae-NameValuePair", false);
         Map<String, String> nvps = Util.getMapFromNVPs(nvpList);
         // Only "1" or "true" in any case disables the feature; any other value, or no entry,
         // leaves it enabled. The LSOM fields are not reset per pass, so changes are found by
         // comparing with the last value.
         boolean tmpLsomRelogIntervalMsDisabled = LSOM_RELOG_INTERVAL_MS_DISABLED;
         String lsomRelogIntervalMsDisabledgRaw = nvps.get("lsomrelogintervalmsdisabled");
         if (lsomRelogIntervalMsDisabledgRaw != null) {
            lsomRelogIntervalMsDisabledgRaw = lsomRelogIntervalMsDisabledgRaw.trim();
            tmpLsomRelogIntervalMsDisabled =
                    ("1".equals(lsomRelogIntervalMsDisabledgRaw) || "true".equalsIgnoreCase(lsomRelogIntervalMsDisabledgRaw));
         }
         if ((isLsomRelogIntervalMsDisabled != tmpLsomRelogIntervalMsDisabled)) {
            // we are resetting the disabled flag
            isLsomRelogIntervalMsDisabled = tmpLsomRelogIntervalMsDisabled;
            log.debug(vcDn + "::isLsomRelogIntervalMsDisabled is now " + isLsomRelogIntervalMsDisabled);
         }

         long tmpLsomRelogIntervalMs = Util.getLongNVP(nvps, "lsomrelogintervalms", DEFAULT_LSOM_RELOG_INTERVAL_MS);
         // only set the lsomRelogIntervalMs if it is valid
         if (tmpLsomRelogIntervalMs < MIN_LSOM_RELOG_INTERVAL_MS || tmpLsomRelogIntervalMs > MAX_LSOM_RELOG_INTERVAL_MS) {
            if (log.isDebugEnabled()) {
               log.debug("lsomrelogintervalms set to invalid value of " + tmpLsomRelogIntervalMs + ". Defaulting to "
                       + DEFAULT_LSOM_RELOG_INTERVAL_MS);
            }
            tmpLsomRelogIntervalMs = DEFAULT_LSOM_RELOG_INTERVAL_MS;
         }
         if (lsomRelogIntervalMs != tmpLsomRelogIntervalMs) {
            // we are resetting the update flag
            lsomRelogIntervalMs = tmpLsomRelogIntervalMs;
            // This makes the next VSAN check clear updatedVsanHostMoids and recheck every VSAN
            // host against the new value.
            isLsomRelogIntervalMsUpdated = true;
            log.debug(vcDn + "::lsomRelogIntervalMs is now " + lsomRelogIntervalMs);
         }

         int tmpVsanUpdateFreq = Util.getIntNVP(nvps, "vsanupdatefrequency", DEFAULT_VSAN_UPDATE_FREQ);
         // A value under 1 falls back to 30 passes.
         if (tmpVsanUpdateFreq < 1) {
            if (log.isDebugEnabled()) {
               log.debug("vsanupdatefrequency set to invalid value of " + tmpVsanUpdateFreq + ". Defaulting to "
                       + DEFAULT_VSAN_UPDATE_FREQ);
            }
            tmpVsanUpdateFreq = DEFAULT_VSAN_UPDATE_FREQ;
         }
         if (vsanUpdateFrequency != tmpVsanUpdateFreq) {
            vsanUpdateFrequency = tmpVsanUpdateFreq;
            log.debug(vcDn + "::vsanUpdateFrequency is now " + vsanUpdateFrequency);
         }
      }
   }

   private int readDelayFromLdap() {
      // The delay comes from the general configuration, not the VC entry. It is reread before
      // every sleep, so a change applies from the next pass.
      Attributes attrs = DesktopTracker.getInstance().fetchConfigFromLDAP(false);
      // Some default value if no value is specified
      int delayMins = 10;
      if (attrs != null) {
         List<String> nvpList = Util.processMultiStringAttr(attrs, vcDn, "pae-NameValuePair", false);
         if (nvpList != null) {
            for (String nvp : nvpList) {
               // The first entry with the prefix wins, e.g. "cs-hostconfigtaskdelay=5" gives 5
               // minutes. An unparsable value keeps the 10-minute default, and later entries are
               // not looked at.
               if (!StringUtils.isBlank(nvp) && nvp.startsWith(CS_DELAY)) {
                  try {
                        delayMins = Integer.parseInt(nvp.substring(CS_DELAY.length()));
                  } catch (NumberFormatException e) {
                     log.error("Invalid value specified " + nvp);
                  }
                  break;
               }
            }
         }
      }
      return delayMins;
   }

}
