/*
 * Runs one driver's background work. It reads tunable delays and limits from LDAP name-value pairs
 * scoped to vcDn, and retries until a VIM 2.5 connection exists, plus a PBM client when VSAN is
 * supported. It runs a loop that calls resubmitRequiredOperations and a thread that scans for
 * missing VMs; both read their delay fields on each pass, so a refresh through onReconfigure
 * changes their pacing without a restart. NGVC startup and deferred shutdown share a static lock
 * and a static running flag across every driver instance, while each driver keeps its own
 * initialized flag. fetchVmsAndDatastores gathers this driver's pool VMs keyed by MOID, along with
 * their datastores.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.daas.cloneprep.config.PublicConfigKey;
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
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vlsivc.vsansupport.PBMClient;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import javax.naming.directory.Attributes;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang.StringUtils;

/**
 * Holds connection state, tunables and NGVC flags for a single vcGuid; the tunable fields are
 * overwritten by updateGlobalSettings, which may run on a reconfigure callback while the loops
 * below read them.
 */
public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {
    static Logger log = Logger.getLogger(VirtualCenterDriver.class);
    /**
     * Key for the CachedVC lookup in dependenciesInitialized and the suffix of the missing-VM
     * scanner's thread name.
     */
    private String vcGuid = null;


    /**
     * Each delay default is one millisecond above the fallback used in updateGlobalSettings
     * (600001 against 600000), so the first refresh finds a difference and assigns and logs the
     * value, unless LDAP supplies exactly the field's default.
     */
    public long missingVmScanDelay = 10 * 60 * 1000 + 1;

    public long vcPollDelay = 60 * 1000 + 1; // Approx once per min
   
    public long vcResubmitDelay = 20 * 1000 + 1; // Approx every 20 seconds

    /**
     * Read at the top of each pass of the resubmit and connection loops; once it is true, both
     * loops exit after their current sleep.
     */
    private boolean cancelled;

    private long pollSuspendTimeout = 90000;

    private long pollSuspendTime = 1000;

    /**
     * Milliseconds; 600 * 1000 is 600000, the 10 minutes noted in updateGlobalSettings, and later
     * values are accepted only between 300000 and 4500000.
     */
    private long cloneprepCustomizationTimeout = 600 * 1000;

    /**
     * Set after an out-of-range timeout is logged, so the same error is not repeated on every
     * refresh; cleared when a value in range is accepted.
     */
    private boolean errorOnCloneprepCustomizationTimeout = false;

    /**
     * Used both to scope the LDAP name-value pairs and as the first argument when
     * ServiceConnection25 and PBMClient are created.
     */
    protected String vcDn;

    private String vcUsername;

    private String vcPassword;

    private String vcUrl;

    /**
     * Stays null until ServiceConnection25.createInstance returns a connection;
     * initializeVCConnections retries only while it is null.
     */
    protected ServiceConnection25 serviceConnection25;

    /**
     * Created only when the 2.5 connection reports VSAN support; once set, it is kept across
     * connection retries.
     */
    protected PBMClient pbmClient;

    /**
     * Compared against the current time in runResubmitLoop; a value within the last delay makes
     * that pass skip the resubmit.
     */
    protected long resubmitTime = 0;

    private PoolManager thePoolManager;

    public boolean skipdisableCBRC = false;

    /**
     * Same one-millisecond offset as the other delays: 7200001 here against the fallback of
     * 7200000.
     */
    public long cbrcOnErrorCheckDelay = 2 * 60 * 60 * 1000 + 1;

    public long cbrcIncompleteConfigRetryDelay = 60 * 60 * 1000 + 1;

    /**
     * The four SVGA base values default to 2 displays, 3840 by 1920 and 28800, and
     * updateGlobalSettings resets them to those numbers when LDAP has no entry.
     */
    private long svgaBaseNumDisplays = 2;

    private long svgaBaseMaxWidth = 3840;

    private long svgaBaseMaxHeight = 1920;

    private long svgaBaseVramSize = 28800;

    // read from ldap:cs-vcPoolStopVMsProtectionWindow
    private long startupProtectionWindowForPoolPowerOps = 300;

    /**
     * Refreshed from cs-allowhpetfromvmversion through Util.getIntNVP, with Integer.MAX_VALUE as
     * the fallback.
     */
    private int allowHpetFromVmVersion = Integer.MAX_VALUE;

    private boolean allowHpet = true;

    // Flag that determines whether this driver has launched a NGVC instance in VCP
    private volatile boolean isNgvcInitializedForVC = false;

    // Flag that determines whether NGVC is still running in vCP. *Should* be the same
    // as above flag
    private static volatile boolean isNgvcRunning = false;

    // lock so that NGVC is not loaded and unloaded at the same time
    private static Object ngvcLock = new Object();

    // Global auto-recovery disable flag, read from ldap:cs-autorecoverydisabled
    public boolean autoRecoveryDisabledGlobal = false;

    /**
     * Starts each setting at a built-in default and replaces it from the name-value pairs when
     * LDAP returns attributes. It then copies each value that differs into its field. With null
     * attributes, every field reverts to its default (vcPollDelay goes from 60001 to 60000). It is
     * synchronized so two refreshes cannot interleave.
     */
    private synchronized void updateGlobalSettings(boolean allowRetries) {
        Attributes attrs = DesktopTracker.getInstance().fetchConfigFromLDAP(allowRetries);
        long _vcPollDelay = 60 * 1000;
        long _missingVmScanDelay = 10 * 60 * 1000;
        long _vcResubmitDelay = 20 * 1000;
        long _cbrcOnErrorCheckDelay = 2 * 60 * 60 * 1000;
        long _cbrcIncompleteConfigRetryDelay = 60 * 60 * 1000;
        long _svgaBaseNumDisplays = 2;
        long _svgaBaseMaxWidth = 3840;
        long _svgaBaseMaxHeight = 1920;
        long _svgaBaseVramSize = 28800;
        long _pollSuspendTimeout = 90000;
        long _pollSuspendTime = 1000;
        long _startupProtectionWindowForPoolPowerOps = 300;
        long _cloneprepCustomizationTimeout = 600 * 1000; // 10 mins
        boolean _allowHpet = true;
        int _allowHpetFromVmVersion = Integer.MAX_VALUE;
        boolean _skipdisableCBRC = false;
        boolean _autoRecoveryDisabledGlobal = false;

        try {
            if (attrs != null) {
                // Each lookup below passes the same fallback as the local default above it, so a
                // missing key and a null attribute set lead to the same values.
                Map<String, String> nvp = Util.processNameValuePairsAttr(attrs, this.vcDn, "pae-NameValuePair", false);
                _vcPollDelay = getLongValue(nvp.get("cs-vcPollDelay"), "VC Poll Delay", 60000);
                _vcResubmitDelay = getLongValue(nvp.get("cs-vcResubmitDelay"), "VC Resubmit Delay", 20000);
                _missingVmScanDelay = getLongValue(nvp.get("cs-missingVmScanDelay"), "Missing VM Scan Delay",
                                                   600000);
                _cbrcOnErrorCheckDelay = getLongValue(nvp.get("cs-cbrcOnErrorCheckDelay"), "CBRC onError Check Delay",
                                                      7200000);
                _cbrcIncompleteConfigRetryDelay = getLongValue(nvp.get("cs-cbrcIncompleteConfigRetryDelay"),
                                                               "CBRC Incomplete Config Retry Delay", 3600000);
                _svgaBaseNumDisplays = getLongValue(nvp.get("cs-svgaBaseNumDisplays"), "SVGA Base Max Displays", 2);
                _svgaBaseMaxWidth = getLongValue(nvp.get("cs-svgaBaseMaxWidth"), "SVGA Base Max Width", 3840);
                _svgaBaseMaxHeight = getLongValue(nvp.get("cs-svgaBaseMaxHeight"), "SVGA Base Max Height", 1920);
                _svgaBaseVramSize = getLongValue(nvp.get("cs-svgaBaseVramSize"), "SVGA Base VRAM Size", 28800);
                _pollSuspendTimeout = getLongValue(nvp.get("cs-suspendpolltimeout"), "SUSPEND poll timeout", 90000);
                _pollSuspendTime = getLongValue(nvp.get("cs-suspendpolltime"), "SUSPEND poll time", 1000);
                _cloneprepCustomizationTimeout = getLongValue(nvp.get("cs-cloneprepcustomizationtimeout"), "Cloneprep customization timeout", 600000);
                _allowHpet = Util.getBoolNVP(nvp, "cs-allowhpet", true);
                _allowHpetFromVmVersion = Util.getIntNVP(nvp, "cs-allowhpetfromvmversion", Integer.MAX_VALUE);
                _startupProtectionWindowForPoolPowerOps = getLongValue(
                        nvp.get("cs-vcPoolStopVMsProtectionWindow"),
                        "cs-vcPoolStopVMsProtectionWindow", 300);
                _skipdisableCBRC = Util.getBoolNVP(nvp, "cs-skipdisablecbrc", false);
                _autoRecoveryDisabledGlobal = Util.getBoolNVP(nvp, "cs-autorecoverydisabled", false);
            }
            // Assigning only on change keeps the info log limited to real changes; an unchanged
            // LDAP value produces no write and no log line.
            if (_vcPollDelay != this.vcPollDelay) {
                this.vcPollDelay = _vcPollDelay;
                log.info("Setting VC Poll Delay to " + this.vcPollDelay + " ms");
            }
            if (_vcResubmitDelay != this.vcResubmitDelay) {
                this.vcResubmitDelay = _vcResubmitDelay;
                log.info("Setting VC Resubmit Delay to " + this.vcResubmitDelay + " ms");
            }
            if (_missingVmScanDelay != this.missingVmScanDelay) {
                this.missingVmScanDelay = _missingVmScanDelay;
                log.info("Setting Missing VM Scan Delay to " + this.missingVmScanDelay + " ms");
            }
            if (_cbrcOnErrorCheckDelay != this.cbrcOnErrorCheckDelay) {
                this.cbrcOnErrorCheckDelay = _cbrcOnErrorCheckDelay;
                log.info("Setting CBRC onError Check Delay to " + this.cbrcOnErrorCheckDelay + " ms");
            }
            if (_cbrcIncompleteConfigRetryDelay != this.cbrcIncompleteConfigRetryDelay) {
                this.cbrcIncompleteConfigRetryDelay = _cbrcIncompleteConfigRetryDelay;
                log.info("Setting CBRC Incomplete Config Retry Delay to " + this.cbrcIncompleteConfigRetryDelay + " ms");
            }
            if (_svgaBaseNumDisplays != this.svgaBaseNumDisplays) {
                this.svgaBaseNumDisplays = _svgaBaseNumDisplays;
                log.info("Setting SVGA Base Max Displays to " + this.svgaBaseNumDisplays);
            }
            if (_svgaBaseMaxWidth != this.svgaBaseMaxWidth) {
                this.svgaBaseMaxWidth = _svgaBaseMaxWidth;
                log.info("Setting SVGA Base Max Width to " + this.svgaBaseMaxWidth);
            }
            if (_svgaBaseMaxHeight != this.svgaBaseMaxHeight) {
                this.svgaBaseMaxHeight = _svgaBaseMaxHeight;
                log.info("Setting SVGA Base Max Height to " + this.svgaBaseMaxHeight);
            }
            if (_svgaBaseVramSize != this.svgaBaseVramSize) {
                this.svgaBaseVramSize = _svgaBaseVramSize;
                log.info("Setting SVGA Base VRAM Size to " + this.svgaBaseVramSize);
            }
            if (_pollSuspendTimeout != pollSuspendTimeout) {
                this.pollSuspendTimeout = _pollSuspendTimeout;
                log.info("Setting SUSPEND poll timeout to " + pollSuspendTimeout);
            }
            if (_pollSuspendTime != pollSuspendTime) {
                this.pollSuspendTime = _pollSuspendTime;
                log.info("Setting SUSPEND poll time to " + pollSuspendTime);
            }
            if (_cloneprepCustomizationTimeout != cloneprepCustomizationTimeout) {
                // The bounds are inclusive: 300000 and 4500000 are accepted, while 120000 is
                // rejected and the field keeps its current value, such as 600000.
                if (_cloneprepCustomizationTimeout < 300000L ||
                    // min 5.00 mins
                        _cloneprepCustomizationTimeout > 4500000L) { // max
                                                                     // 75.00
                                                                     // mins
                    if (!errorOnCloneprepCustomizationTimeout) {
                        log.error("cs-cloneprepcustomizationtimeout value:  " + _cloneprepCustomizationTimeout
                                + " is invalid (valid range is from "
                                + 300000L + " ms to "
                                + 4500000L
                                + " ms). Using cloneprep customization timeout as: " + cloneprepCustomizationTimeout + " ms");
                        errorOnCloneprepCustomizationTimeout = true;
                    }
                } else {
                    log.info("Setting cloneprep customization timeout from " + cloneprepCustomizationTimeout
                            + " ms" + " to " + _cloneprepCustomizationTimeout + "ms");
                    // If the key later disappears, the local falls back to 600000, which is in
                    // range, so a field set to 900000 returns to 600000.
                    cloneprepCustomizationTimeout = _cloneprepCustomizationTimeout;
                    errorOnCloneprepCustomizationTimeout = false;
                }
            }
            if (_allowHpet != this.allowHpet) {
                this.allowHpet = _allowHpet;
                log.info("Setting Allow HPET to " + this.allowHpet);
            }
            if (_allowHpetFromVmVersion != this.allowHpetFromVmVersion) {
                this.allowHpetFromVmVersion = _allowHpetFromVmVersion;
                log.info("Setting Allow HPET From VM Version to " + this.allowHpetFromVmVersion);
            }
	    if (_startupProtectionWindowForPoolPowerOps != this.startupProtectionWindowForPoolPowerOps) {
                this.startupProtectionWindowForPoolPowerOps = _startupProtectionWindowForPoolPowerOps;
                log.info("Setting startup protection window for pool power ops to " +
                         _startupProtectionWindowForPoolPowerOps);
            }
            if (_skipdisableCBRC != skipdisableCBRC) {
                this.skipdisableCBRC = _skipdisableCBRC;
                log.info("Setting skip disable CBRC to "
                         + skipdisableCBRC);
            }
            if (_autoRecoveryDisabledGlobal != autoRecoveryDisabledGlobal) {
                this.autoRecoveryDisabledGlobal = _autoRecoveryDisabledGlobal;
                log.info("Setting auto-recovery disabled global value to " + autoRecoveryDisabledGlobal);
            }
        } catch (Exception e) {
            // Any exception stops the refresh partway: settings already assigned keep their new
            // values, later ones keep their old values, and the failure is logged only at debug
            // level.
            log.debug("Failed to process config: " + e.getMessage(), e);
        }
    }

    @Override
    public void onReconfigure(String eventName, PropertyBag parameters) {
        // Runs on the reconfigure notification path rather than on the driver's own threads.
        if (log.isTraceEnabled()) {
            log.trace("VCD processing reconfigure: " + eventName);
        }
        // A missing Category yields "" and is ignored; only a Properties event, in any letter
        // case, triggers a refresh, with allowRetries set to false.
        if (parameters.get("Category", "").equalsIgnoreCase("Properties")) {
            log.debug("Updating VCD configuration");
            updateGlobalSettings(false);
        }
    }

    /**
     * Three gates are checked in order: the DesktopTracker instance exists, it has isInitialized
     * set, and the CachedVC for vcGuid has finished its first run. The method returns false at the
     * first gate that fails, with a debug line saying which one.
     */
    private boolean dependenciesInitialized() {
        if (DesktopTracker.getInstance() == null) {
            VirtualCenterDriver.log.debug("Waiting for DesktopTracker to initialize.");
            return false;
        }

        if (!DesktopTracker.getInstance().isInitialized) {
            VirtualCenterDriver.log.debug("Waiting for DesktopTracker to initialize.");
            return false;
        }

        try {
            CachedVC cachedVC = CachedVC.get(vcGuid);
            Boolean ready = cachedVC.isFirstRunComplete();
            // A null first-run result is treated the same as false.
            if (ready == null || !ready) {
                VirtualCenterDriver.log.debug("Waiting for VcCache to initialize.");
                return false;
            }
        } catch (NotInCacheException e) {
            // NotInCacheException means the cache has no entry for vcGuid yet, which is reported
            // as not ready rather than as an error.
            VirtualCenterDriver.log.debug("Waiting for VcCache to start.");
            return false;
        }

        return true;
    }

   
    /**
     * Sleeps a randomized resubmit delay, then calls resubmitRequiredOperations unless
     * resubmitTime is too recent; it repeats until cancelled is set.
     */
    protected void runResubmitLoop(VirtualCenterDriver driver) {
   
        log.debug("Starting resubmit loop");
        try {
            //
            // Main loop
            long lastResubmit = 0;
            while (!this.cancelled) {
                try {
                    long randomPollDelay = getRandomizedVcResubmitDelay();
                    try {
                        // The delay is fetched again each pass, so a changed vcResubmitDelay
                        // applies from the next sleep.
                        Thread.sleep(randomPollDelay);
                    } catch (InterruptedException e) {
                        log.debug("Interrupted " + e, e);
   
                        // An interrupt ends the loop only when cancelled is already set; otherwise
                        // the pass continues to the recency check at once.
                        if (this.cancelled) {
                            break;
                        }
                    }
   
                    //
                    // Wait a full delay between each run
                    //
                    lastResubmit = resubmitTime;
                    long now = System.currentTimeMillis();
                    // With a 20000 ms delay, now at 100000 and resubmitTime at 85000, 85000 >
                    // 80000 holds and the pass is skipped; a resubmitTime of 75000 would allow the
                    // resubmit.
                    if (lastResubmit > now - randomPollDelay) {
                        log.trace("Skipping resubmit as it has been done too recently.");
                        continue;
                    }
   
                    resubmitRequiredOperations();
                } catch (Throwable t) {
                    // Catching Throwable per pass keeps one failed resubmit from ending the loop;
                    // the stack trace is logged only at debug level.
                    log.warn("Resubmit loop caught unexpected error: " + t);
                    log.debug("Resubmit loop caught unexpected error: " + t, t);
                }
            }
        } finally {
            log.debug("Resubmit loop finished");
        }
   
    }

    /**
     * Re-reads LDAP parameters on each pass and creates only the connections still missing. It
     * exits once a 2.5 connection exists and either VSAN is unsupported or a PBM client is
     * present. If cancelled, it can return with both connections still null.
     */
    private void initializeVCConnections() {
        do {
            this.readLdapParametersAndEntries();
   
            // if the driver is canceled before connecting to VC, break the loop
            if (this.cancelled) {
                // Checked right after the LDAP read, so a cancelled driver makes no new connection
                // attempt.
                break;
            }
            if (this.serviceConnection25 == null) {
                log.debug("Connecting to VC<" + vcUrl + "> using VIM 2.5 binding");
                this.serviceConnection25 = ServiceConnection25.createInstance(this.vcDn, this.vcUsername,
                                                                              this.vcPassword, this.vcUrl);
                if (this.serviceConnection25 == null) {
                    log.warn("Unable to establish a connection with VC <" + vcUrl + "> using VIM 2.5 binding");
                }
            }
   
            if (this.serviceConnection25 != null && this.serviceConnection25.supportsVSAN()) {
   
                if (this.pbmClient == null) {
                    this.pbmClient = PBMClient.createClientInstance(this.vcDn, this.vcUsername, this.vcPassword,
                                                                    this.vcUrl);
                }
                if (this.pbmClient == null) {
                    log.warn("Unable to establish a connection with PBM subsystem <" + vcUrl + ">");
                }
            }
   
            //
            // If we've successfully got connection 2.5 or 2.5 + PBM, move to main loop
            if (this.serviceConnection25 != null) {
                // With VSAN supported and PBMClient.createClientInstance returning null, this test
                // fails and the next pass retries only the PBM client, reusing the 2.5 connection.
                if (!this.serviceConnection25.supportsVSAN() || this.pbmClient != null) {
                    break;
                }
            }
   
            //
            // Otherwise wait a while and then retry until success or cancelled
            try {
                // The 5000 ms pause between attempts swallows any exception, so an interrupt only
                // shortens the wait before cancelled is checked again.
                Thread.sleep(5000);
            } catch (Exception e) {
            }
        } while (!this.cancelled);
    }

    /**
     * Starts the NGVC clone service when the pool manager enables it. It uses a check without the
     * lock, then a second check under ngvcLock, so concurrent callers do not both initialize.
     */
    private void initializeNgvcIfNeeded() {
        if (!thePoolManager.isNgvcEnabled()) {
            return;
        }
        // Both flags must be true to skip; because isNgvcRunning is static, a shutdown done by any
        // driver clears it and makes this driver initialize again even though its own flag is
        // still true.
        if ((isNgvcInitializedForVC) && (isNgvcRunning)) {
            return;
        }
        synchronized (ngvcLock) {
            if ((isNgvcInitializedForVC) && (isNgvcRunning)) {
                return;
            }
        
        ClonePrepServiceInitSpec initSpec = new ClonePrepServiceInitSpec();
        // The spec carries the cluster GUID and the client-role SSL cipher suites and protocols
        // from SslUtils, which are logged at debug level just below.
        initSpec.clientUUID = DesktopTracker.getInstance().getClusterGuid();
        initSpec.outOfBandAdOperation = false;
        initSpec.clientCipherSuites = SslUtils.getCipherSuites(SslUtils.sslRole.CLIENT);
        initSpec.clientSecureProtocols = SslUtils.getSecureProtocols(SslUtils.sslRole.CLIENT);
        initSpec.clientPreferredProtocol = SslUtils.getPreferredProtocol(SslUtils.sslRole.CLIENT);

        log.debug("Send the following security settings to NGVC:\n" +
                "clientCipherSuites: " + Arrays.toString(initSpec.clientCipherSuites) + "\n" +
                "clientSecureProtocols: " + Arrays.toString(initSpec.clientSecureProtocols) + "\n" +
                "clientPreferredProtocol: " + initSpec.clientPreferredProtocol);

        try {
            VcConfig.VcConnectionSpec vcConnSpec = NgvcHelper.buildVcConnectionSpec(this);
            initSpec.vcConnectionSpecList = new ArrayList<VcConfig.VcConnectionSpec>();
            initSpec.vcConnectionSpecList.add(vcConnSpec);
            if (log.isDebugEnabled()) {
                log.debug("VC connection spec built for: " + vcUrl);
            }
        } catch (Throwable e) {
            // A failure here is logged, and the method still goes on to the initialize call.
            log.warn("Error initializing NGVC while building connection spec" + e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug("Error initializing NGVC while building connection spec", e);
            }
            }

        // Only when manual krb5 configuration is in use does the spec get an initMap, which turns
        // off NGVC's automatic krb5 config generation.
        if (thePoolManager.useManualKrb5Conf()){
            // turn off ngvc auto generation of krb5 config file
            Map<String, String> initMap = new HashMap<String, String>();
            initMap.put(PublicConfigKey.AD_AUTO_GENERATE_KRB5_CONF.name(), Boolean.FALSE.toString());
            initSpec.initMap = initMap;
        }

        if (log.isDebugEnabled()) {
            log.debug("Initializing NGVC for " + vcUrl);
            }
        try {
            // Both flags are set only after initialize returns; on either listed fault they keep
            // their old values, so a later call tries again.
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

    /**
     * Does nothing unless this driver started NGVC. Otherwise it schedules shutdownNgvcScheduled
     * five minutes later on its own single-thread executor and clears this driver's flag at once.
     */
    private void scheduleNgvcShutdownIfNeeded() {
        // Nothing to do if this driver has not started NGVC
        if (!isNgvcInitializedForVC) {
            return;
        }
        synchronized(ngvcLock) {
        // still started for this VC: schedule the shutdown after a grace period
        if (isNgvcInitializedForVC) {
                final Runnable shutterDowner =
                        new Runnable() {
                            @Override
                            public void run() {
                            // Runs on the executor thread, not on the thread that scheduled it.
                            shutdownNgvcScheduled();
                            }

                        };
                ScheduledExecutorService exec = Executors.newSingleThreadScheduledExecutor();
                final int shutdownDelaySec = 5;
                exec.schedule(shutterDowner, shutdownDelaySec, TimeUnit.MINUTES);
                // The delayed task still runs after shutdown, then the executor thread ends.
                exec.shutdown();
                if (log.isDebugEnabled()) {
                    log.debug("NGVC scheduled to shutdown after a grace period of " + shutdownDelaySec + " mins for " + vcUrl);
            }
                // Clearing the flag when the shutdown is scheduled, rather than when it runs, is
                // what lets a re-initialization within the grace period cancel it: scheduled at t,
                // re-initialized at t+2 min, and at t+5 min the task sees true and skips.
                isNgvcInitializedForVC = false;
        }
    }
    }

    /**
     * Holds ngvcLock so the shutdown decision cannot interleave with initializeNgvcIfNeeded; it
     * shuts down only if no re-initialization has set this driver's flag since scheduling.
     */
    private void shutdownNgvcScheduled() {
        synchronized(ngvcLock) {
        if (!isNgvcInitializedForVC) {
                shutdownNgvcNow();
        } else if (log.isDebugEnabled()) {
                log.debug("Skipping the scheduled NGVC shutdown as it has been initialized again for " + vcUrl);
        }
    }
    }

    /**
     * Builds this driver's connection spec and asks the clone service to shut down that
     * connection. It clears both flags only on success; any Throwable leaves them set and is
     * logged as an error.
     */
    private void shutdownNgvcNow() {
        try {
            log.info("Shutting down NGVC for " + vcUrl);
            VcConfig.VcConnectionSpec vcSpec = NgvcHelper.buildVcConnectionSpec(this);
            ServiceFactory.getInstance().getCloneService().shutdownVc(vcSpec);
            isNgvcInitializedForVC = false;
            isNgvcRunning = false;
        }catch (Throwable t) {
            log.error("Throwable while Ngvc shutdown in VirtualCenterDriver thread: " + t, t);
        }
    }

    /**
     * Starts and returns a thread named MissingVMScanner- plus vcGuid. On each pass it scans only
     * when a pool of this driver reports missing VMs, then sleeps missingVmScanDelay, which is
     * read again each pass so an LDAP change applies to the next sleep.
     */
    private Thread startMissingVMScanner() {
        // Launch a thread to perform periodic scans for missing VMs for this
        // driver until it is cancelled
        final VirtualCenterDriver vcd = this;
        Thread missingVMsScanner = new Thread("MissingVMScanner-" + vcGuid) {
            @Override
            public void run() {
                try {
                    log.info("Scanner started");
                    while (!vcd.IsCancelled()) {

                        try {
                            if (areMissingVMsForDriver(vcd)) {
                                vcd.scanForMissingVMs();
                            } else {
                                log.debug("No VMs missing, no scan required.");
                            }
                        } catch (Exception e) {
                            // A failed check or scan is logged, and the loop goes on to its sleep
                            // instead of ending the thread.
                            log.error("Error in scan: " + e, e);
                        }

                        try {
                            Thread.sleep(missingVmScanDelay);
                        } catch (InterruptedException e) {
                            // An interrupt during the sleep ends the thread even when the driver
                            // is not cancelled.
                            log.debug("Scanner interrupted");
                            break;
                        }
                    }
                } finally {
                    log.info("Scanner stopped");
                }
            }

            // Returns true at the first pool with missing VMs and stops checking the rest; a
            // driver with no pools returns false.
            private boolean areMissingVMsForDriver(VirtualCenterDriver vcd) {
                for (PoolInformation poolInfo : DesktopTracker.getInstance().getPoolsForDriver(vcd)) {
                    if (poolInfo.hasMissingVMs()) {
                        if (log.isDebugEnabled()) {
                            log.debug("Pool: " + poolInfo.getItemDn()
                                    + " has missing VMs, trigger a scan");
                        }
                        return true;
                    } else if (log.isDebugEnabled()) {
                        log.debug("Pool: " + poolInfo.getItemDn() + " has no missing VMs");
                    }
                }

                return false;
            }
        };
        missingVMsScanner.start();
        return missingVMsScanner;
    }

    /**
     * Works in two phases. Under each pool's read lock, it puts VMs that have a MOID into vcState
     * and collects those without one, then copies the pool's datastores. After all locks are
     * released, it re-resolves the collected VMs and adds those that succeed.
     */
    private void fetchVmsAndDatastores(Map<String, VcVmQuery> vcState, Set<String> datastores)
        throws Exception {
        //
        // Index the VmInformation objects of this driver's pools by MOID
        List<VmInformation> noMoidVms = null;
        for (PoolInformation poolInfo : DesktopTracker.getInstance().getPoolsForDriver(this)) {

            // lock for read access directly here rather than in the PoolInfo
            // (as we're separating the queries into different stages)
            if (!poolInfo.lockForRead()) {
                // A pool whose read lock cannot be taken is skipped for this round: its VMs and
                // datastores are simply absent from the results.
                continue;
            }
            try {
                for (VmInformation vmInfo : poolInfo.getVms()) {
                    // Missing VMs and VMs being cloned are left out of vcState entirely.
                    if (vmInfo.isMissing()) {
                        if (log.isTraceEnabled()) {
                            log.trace("Ignoring missing VM whilst creating list to check: "
                                    + vmInfo.getMoid());
                        }
                        continue;
                    }

                    if (vmInfo.isBeingCloned()) {
                        // don't bother checking cloning machines
                        continue;
                    }

                    String vmInfoMoid = vmInfo.getMoid();
                    // isNotBlank treats null, empty and whitespace-only MOIDs alike, so all three
                    // go to the re-resolve list.
                    if (StringUtils.isNotBlank(vmInfoMoid)) {
                        // If two VMs share a MOID, the later put replaces the earlier entry.
                        vcState.put(vmInfoMoid, new VcVmQuery(vmInfo, vmInfoMoid));
                    } else {
                        // Going to try and resolve these (after releasing the
                        // read lock)
                        if (noMoidVms == null) {
                            noMoidVms = new LinkedList<VmInformation>();
                        }
                        if (log.isDebugEnabled()) {
                            log.debug("Missing MOID for VM: " + vmInfo.getVmPath());
                        }
                        noMoidVms.add(vmInfo);
                    }
                }

                // Copy the datastores so that we don't risk
                // problems with the pool going away
                if (poolInfo.getVmDatastores() != null) {
                    // Datastores are added to the caller's Set, so one shared by several pools
                    // appears once.
                    datastores.addAll(poolInfo.getVmDatastores());
                }
            } finally {
                // Released in finally so an exception while copying cannot leave the pool
                // read-locked.
                poolInfo.releaseReadLock();
            }
        }

        if (noMoidVms != null) {
            for (VmInformation vmInfo : noMoidVms) {
                // Re-resolving happens outside every pool lock; after a success the MOID is read
                // again and used as the map key, and any exception from reresolveVm propagates to
                // the caller.
                if (reresolveVm(vmInfo)) {
                    String vmInfoMoid = vmInfo.getMoid();
                    vcState.put(vmInfoMoid, new VcVmQuery(vmInfo, vmInfoMoid));
                }
            }
        }
    }

}
