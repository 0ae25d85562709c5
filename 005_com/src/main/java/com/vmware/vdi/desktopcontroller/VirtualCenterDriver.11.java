package com.vmware.vdi.desktopcontroller;
import com.vmware.daas.cloneprep.service.Feature;
import com.vmware.daas.cloneprep.service.ProvisioningLimitsSpec;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.pendingoperations.ConfigureExtraConfigPO;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.vlsivc.vsansupport.PBMClient;

import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.StringUtils;

/**
 * Per-vCenter driver thread. It connects to the vCenter and waits for dependencies, then starts
 * helper threads. It then polls the vCenter until cancelled, syncing VM power and agent state,
 * throttling reconfigurations and watching customization progress. Everything the run owns is
 * released in run's finally block.
 */
public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {
    static Logger log = Logger.getLogger(VirtualCenterDriver.class);

    private final EventLogger events = new EventLogger();

    private String vcGuid = null;

    /**
     * Each poll sleeps a random time between half and all of this value; with 60001 that is about
     * 30000 to 60000 ms.
     */
    public long vcPollDelay = 60001L;
    /**
     * Each resubmit sleeps a random time between half and all of this value; with 20001 that is
     * about 10000 to 20000 ms.
     */
    public long vcResubmitDelay = 20001L;
    private boolean cancelled;

    //
    // Customization timeouts:
    //
    // CloneprepCustomizationTimeout: timeout for Clone-prepare Customization.
    // Default is 10mins.
    //
    // NgvcSysprepCustomizationTimeout: timeout for Instant-clones Sysprep Customization.
    // Default is 60mins.
    //
    private long cloneprepCustomizationTimeout = 600000L;

    private long ngvcSysprepCustomizationTimeout = 3600000L;

    private final LdapContextManager ldap = LdapContextManager.getInstance();

    private boolean temporarilyDisabled = true;
    protected String vcDn;
    private String vcUsername;
    private String vcPassword;
    private String vcUrl;

    protected ServiceConnection25 serviceConnection25;
    private VCServiceStatusListener vcServiceStatusListener;

    protected PBMClient pbmClient;

    /**
     * A value of zero or less turns off power-operation throttling in the poll loop.
     */
    protected int vmPowerLimit = 50;

    protected PendingOperationSet pendingOperationSet;

    private PoolManager thePoolManager;

    /**
     * Starts at 0 so the first poll always checks datastores.
     */
    private long lastDatastoreCheckTS = 0;

    private boolean onManagingNode;

    private volatile boolean isNgvcInitializedForVC = false;

    private static volatile boolean isNgvcRunning = false;

    private BigInteger featureSetVal = Feature.getDefaultFeatureSet();

    private boolean cleanupParentVmsOp = false;

    private Map<String, Integer> clusterProvLimits = Collections.emptyMap();

    /**
     * Starts at 0 so the first eligible poll always queries cluster provisioning limits.
     */
    private long lastLimitsUpdateTime;

    private ProvisioningLimitsSpec provLimitsSpec = getDefaultLimitsSpec();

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
}
