package com.vmware.vdi.desktopcontroller;
import com.vmware.daas.cloneprep.service.ClonePrepInvalidParamFault;
import com.vmware.daas.cloneprep.service.ClonePrepServiceInitSpec;
import com.vmware.daas.cloneprep.service.InitializationFault;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.VcConfig;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.coreadmin.vccache.CachedVC;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vlsivc.vsansupport.PBMClient;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import javax.naming.directory.Attributes;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {
   static Logger log = Logger.getLogger(VirtualCenterDriver.class);

   private String vcGuid = null;

   /**
    * The +1 keeps each initial value different from its default (600001 vs 600000), so the first
    * updateGlobalSettings call always assigns and logs it even when LDAP leaves it at the default.
    */
   public long missingVmScanDelay = 600000 + 1;
   public long vcPollDelay = 60000 + 1;
   public long vcResubmitDelay = 20000 + 1;

   private boolean cancelled;

   private long pollSuspendTimeout = 90000;
   private long pollSuspendTime = 1000;

   // Default cloneprep customization timeout, used until a valid value is configured in LDAP.
   private long cloneprepCustomizationTimeout = 600000; /* in ms */
   private boolean errorOnCloneprepCustomizationTimeout = false;

   private long ngvcSysprepCustomizationTimeout = 3600000;
   private boolean errorOnNgvcSysprepCustomizationTimeout = false;

   protected String vcDn;
   private String vcUsername;
   private String vcPassword;
   private String vcUrl;
   protected ServiceConnection25 serviceConnection25;
   private VCServiceStatusListener vcServiceStatusListener;
   protected PBMClient pbmClient;

   protected long resubmitTime = 0;

   private PoolManager thePoolManager;

   public boolean skipdisableCBRC = false;

   private String cloudChannelConfigData = null;
   
   public static String CLOUD_CHANNEL_CONFIG_DATA_DEFAULT = null;


   public long cbrcOnErrorCheckDelay = 7200000 + 1;
   public long cbrcIncompleteConfigRetryDelay = 3600000 + 1;


   private long svgaBaseNumDisplays = 2;
   private long svgaBaseMaxWidth = 3840;
   private long svgaBaseMaxHeight = 1920;
   private long svgaBaseVramSize = 28800;

   // Is NGVC currently initialized for this VC
   private volatile boolean isNgvcInitializedForVC = false;

   // Is NGVC running at the moment?
   private static volatile boolean isNgvcRunning = false;

   // Flag used to indicate if NGVC has been asked to clean up parent VMs or not
   private boolean cleanupParentVmsOp = false;

   /**
    * The lock is static because isNgvcRunning is shared by every driver instance. Start,
    * background-task changes and shutdown of the single NGVC service must be serialized across all
    * VCs.
    */
   private static Object ngvcLock = new Object();

   public boolean autoRecoveryDisabledGlobal = false;               

   private int allowHpetFromVmVersion = Integer.MAX_VALUE;
   private long startupProtectionWindowForPoolPowerOps = 300l;
   private boolean allowHpet = true;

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
         Executors.newSingleThreadScheduledExecutor().schedule(new Runnable() {
            @Override
            public void run() {
               shutdownNgvcScheduled();
            }
         }, 20, TimeUnit.MINUTES); // schedule after 20 minutes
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
}
