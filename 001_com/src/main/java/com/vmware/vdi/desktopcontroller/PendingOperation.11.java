/*
 * Runs one queued operation on a virtual machine (suspend, restart, graceful restart, reset,
 * rebuild, fast suspend-resume, state change) through VmController25, and keeps the VmInformation
 * tracker entry and the directory VM record in step. Most operation methods follow one pattern:
 * they may first call requestDisable, then make the VM call, call disableVCD on a VmException25,
 * and finally call finishOperation. canProceed decides whether an operation may start, using its
 * lockId in the shared pending-operation set and the controller's capacity per operation type. The
 * SVI helpers read the VM record with getAdamVm, change fields and write it back with
 * updateAdamVm, each opening and releasing its own default VDIContext.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import java.util.HashMap;

public class PendingOperation implements Runnable {
    protected static final Logger log = Logger.getLogger(PendingOperation.class);

    /**
     * Passed to hasCapacity, so limits are checked per operation type; also shown by toString.
     */
    public String operationType;

    /**
     * Key in the pending-operation set; canProceed refuses to start while another operation with
     * the same lockId is in the set.
     */
    public String lockId;

    /**
     * When true, an operation blocked by a lock clash or by missing capacity is handed to
     * addRequiredOperation for a later attempt instead of being dropped.
     */
    public boolean required = false;

    /**
    * Extra argument for the operation, e.g. the new state in "changeState" operations.
    */
    public String taskInfo = null;

    /* Parameters for operation */
    public String vmPath;

    /**
     * Used with vmPath to build each VmController25; the cache lookup in suspendVm uses
     * vmInfo.getMoid() instead.
     */
    public String moid;

    public String vmName;

    public PoolInformation poolInfo;

    /**
     * Dereferenced without a check by the VM operations; the SVI, shutdown and getAdamVm helpers
     * throw UnsupportedOperationException when it is null.
     */
    public VmInformation vmInfo; // Can be null.

    protected VirtualCenterDriver myVcDriver;

    protected IPendingOpsController myOpsController;

    /**
     * When set, a failed suspend is not logged as an error, the server is not re-enabled and
     * disableVCD is not called.
     */
    protected boolean cancelled;

    /**
     * When true, cleanupSviOperation keeps the pending SVI fields and may restore
     * savedSviStatusForSecondarySviOperation; only initialised to false here.
     */
    private boolean isAutoRefreshing = false;

    /**
     * Written into both the VM record and vmInfo when an auto-refresh completes while vmInfo still
     * has a pending SVI operation.
     */
    private SVIConstants.SviOperationStatus savedSviStatusForSecondarySviOperation;

    /**
     * Disables the server for suspend, skips the call if the cache already reports SUSPENDED,
     * otherwise suspends and polls the cache, then marks vmInfo suspended and not powered on.
     * Every path after requestDisable reaches finishOperation through the finally block.
     */
    private void suspendVm() {
        log.debug("Pool " + poolInfo.getName() + "::Suspending VM " + vmPath);

        // A false result means the server is now in use, so the VM is left running and the
        // operation ends.
        if (!requestDisable(/*resetSessions*/false, /*forSuspend*/true)) {
            log.error("Pool " + poolInfo.getName() + "::Unable to suspend " + vmPath
                    + " as server is now in use.");
            finishOperation();
            return;
        }

        try {
            final long lPollTimeoutinMS = myVcDriver.getPollSuspendTimeout();
            final long lPollTimeinMS = myVcDriver.getPollSuspendTime();
            final String sVCGuid = myVcDriver.getName();

            CachedVirtualMachine cachedVM = null;
            // The cache is optional: on NotInCacheException cachedVM stays null, the suspend is
            // still issued, but no polling is done.
            try {
                cachedVM = CachedVirtualMachine.get(sVCGuid, vmInfo.getMoid());
                if(CachedVirtualMachine.PowerState.SUSPENDED.equals(cachedVM.getRuntimePowerState())) {
                    if (log.isDebugEnabled()) {
                        log.debug("Pool " + poolInfo.getName()
                            + "::Skipping suspend VM " + vmPath + " - VM is already suspended");
                    }
                    // Returning here still runs the finally block, so finishOperation is called
                    // while the vmInfo flags stay unchanged.
                    return;
                }
            } catch (NotInCacheException e1) {
                if (log.isDebugEnabled())
                    log.debug("Failed to retrive cached information of the VM " + vmPath);
            }

            VmController25 vm = new VmController25(moid, vmPath, myVcDriver.serviceConnection25);
            vm.suspend();
            if(cachedVM != null)
                waitTillPowerState(cachedVM, CachedVirtualMachine.PowerState.SUSPENDED, lPollTimeinMS, lPollTimeoutinMS);

            // Set even when polling timed out, because waitTillPowerState returns normally on
            // timeout.
            vmInfo.setSuspended(true);
            vmInfo.setPoweredOn(false);
        } catch (VmException25 e) {
            // An invalid power state is taken to mean the VM is off; the flags are left alone and
            // disableVCD is not called.
            if (e.isInvalidPowerState()) {
                log.debug("Pool " + poolInfo.getName() + "::Ignore to suspend VM " + vmPath + " - VM is in power-off state");
            }
            else {
                if (!cancelled) {
                    log.error("Pool " + poolInfo.getName() + "::Unable to suspend VM " + vmPath + " - " + e.getMessage());
                    // Re-enables the server disabled by requestDisable above before the driver is
                    // disabled.
                    if (!requestEnable()) {
                        log.error("Pool " + poolInfo.getName()
                                + "::Unable to enable " + vmPath);
                    }
                    disableVCD(e);
                }
            }
        }
        finally {
            finishOperation();
        }
    }

    /**
     * Checks the cached power state, then sleeps, repeating while i*lPollTimeinMS stays within the
     * timeout. With 2000 ms and 9000 ms it checks for i = 1..4 (8000 <= 9000, 10000 > 9000),
     * sleeping up to about 8 s. A timeout is only logged; callers cannot tell it from success.
     */
    private static void waitTillPowerState(CachedVirtualMachine cachedVM, CachedVirtualMachine.PowerState powerState, long lPollTimeinMS, long lPollTimeoutinMS) {
        try {
            if (log.isDebugEnabled()) {
                log.debug("Polling power state: " + powerState
                    + ", Polling time: " + lPollTimeinMS + "ms"
                    + ", Polling timeout: " + lPollTimeoutinMS + "ms"
                    + ", VM MOID: " + cachedVM.getMoid());
            }

            for (int i = 1; (i*lPollTimeinMS) <= lPollTimeoutinMS; i++) {
                if (powerState.equals(cachedVM.getRuntimePowerState())) {
                    return;
                }
                Thread.sleep(lPollTimeinMS);
            }

            if (log.isDebugEnabled())
                log.debug("Timeout whilst polling the power state: " + powerState 
                    + " of the cached VM MOID: " + cachedVM.getMoid());
        } catch (InterruptedException e) {
            // Restores the interrupt flag that Thread.sleep cleared, so the caller's thread still
            // sees the interrupt; the method then returns normally.
            Thread.currentThread().interrupt();
            if (log.isDebugEnabled())
                log.debug("Interrupted whilst polling the power state of the cached VM MOID: "
                    + cachedVM.getMoid());
        }
    }

    /**
     * Disables the server, forces power off and a forced start, then waits for the agent port.
     * Failures are logged, and the suspended flag is cleared in LDAP whatever the outcome.
     */
    private void reStartVm() {
        log.debug("Pool " + poolInfo.getName() + "::Re-starting VM " + vmPath);

        if(!requestDisable()) {
            log.error("Pool " + poolInfo.getName() + "::Unable to restart " + vmPath
                    + " as server refused.");
            finishOperation();
            return;
        };

        try {
            VmController25 vm = new VmController25(moid, vmPath, myVcDriver.serviceConnection25);
            vm.powerOff(true); // Force power off
            vm.start(true);    // Force start

            // 5*60*1000 = 300000 ms; the timeout is turned into NoServersAvailableException so it
            // shares the logging path below.
            if (!vmInfo.waitPortStatus(5*60*1000, null)) { // 5 minutes
                throw new NoServersAvailableException("Failed to verify port for VM " + vmPath);
            }
            
            if (log.isDebugEnabled())
                log.debug("Pool " + poolInfo.getName() + "::Re-started VM " + vmPath + " successfully");
        } catch (NoServersAvailableException e) {
            log.error("Pool " + poolInfo.getName() + "::Unable to re-start VM " + vmPath + " - " + e.getMessage());
        } catch (VmException25 e) {
            log.error("Pool " + poolInfo.getName() + "::Unable to re-start VM " + vmPath + " - " + e.getMessage());
            disableVCD(e);
        }

        // Reached after success or either caught exception; any other exception skips this and
        // finishOperation.
        setSuspendedInLdap(/*suspended*/false);

        finishOperation();
    }

    /**
     * Asks the VM for a restart without calling requestDisable first, unlike reStartVm.
     */
    private void reStartVmGraceful() {
        if (log.isDebugEnabled())
            log.debug("Pool " + poolInfo.getName() + "::Restarting VM Gracefully " + vmPath);

        try {
            VmController25 vm = new VmController25(moid, vmPath, myVcDriver.serviceConnection25);
            vm.restart();

            if (log.isDebugEnabled())
                log.debug("Pool " + poolInfo.getName() + "::Restarting VM Gracefully" + vmPath + " successfully");
        } catch (VmException25 e) {
            log.error("Pool " + poolInfo.getName() + "::Unable to restart VM " + vmPath + " - " + e.getMessage());
            disableVCD(e);
        }

        setSuspendedInLdap(/*suspended*/false);

        finishOperation();
    }

    /**
     * Forces a reset without disabling the server; the suspended flag in LDAP is cleared
     * afterwards even if the reset failed.
     */
    private void resetVm() {
        log.debug("Pool " + poolInfo.getName() + "::Re-setting VM " + vmPath);

        try {
            VmController25 vm = new VmController25(moid, vmPath, myVcDriver.serviceConnection25);
            // Force the reset
            vm.reset(true);
            log.debug("Pool " + poolInfo.getName() + "::Reset VM " + vmPath + " successfully");
        } catch (VmException25 e) {
            log.error("Pool " + poolInfo.getName() + "::Unable to reset VM " + vmPath + " - " + e.getMessage());
            disableVCD(e);
        }

        setSuspendedInLdap(/*suspended*/false);

        finishOperation();
    }

    /**
     * Deletes the VM and, if the tracker has dropped the entry, creates a new VmInformation with
     * the pool's post-clone state and clones a replacement. The finally block calls
     * finishOperation on every path, including the early return.
     */
    private void rebuildVm() {
        log.debug("Pool " + poolInfo.getName() + "::Re-building VM " + vmPath);

        try {
            deleteVm();
            // Non-null pool information means the entry is still tracked, so the rebuild stops
            // after the delete without cloning.
            if (vmInfo.getPoolInformation() != null) {
                return;
            }

            /* VM has been removed from DT, recreate another representative. */
            vmInfo = DesktopTracker.getInstance().createNewVmInfo(poolInfo, vmName, vmPath);
            vmInfo.setPostCloneStateIfNotSet(poolInfo.getVmPostCloneState());
            log.debug("Pool " + poolInfo.getName()
                    + "::Rebuild VM - Removed from inventory and deleted VM " + vmPath + " successfully");

            cloneFC();
            log.debug("Pool " + poolInfo.getName() + "::Rebuild VM " + vmPath + " successfully");
        } catch (Exception e) {
            log.error("Pool " + poolInfo.getName() + "::Unable to rebuild VM " + vmPath + " - " + e.getMessage());
            disableVCD(e);
        } finally {
            finishOperation();
        }
    }

    /**
     * Issues a forced fast suspend-resume; unlike the other operations a failure does not call
     * disableVCD.
     */
    private void invokeFSRVm() {
        log.debug("Pool " + poolInfo.getName() + "::Invoking Fast Suspend-Resume VM " + vmPath);

        try {
            VmController25 vm = new VmController25(moid, vmPath, myVcDriver.serviceConnection25);
            vm.invokeFSR(/* withForce */ true);

            log.debug("Pool " + poolInfo.getName() + "::Invoke Fast Suspend-Resume VM " + vmPath + " successfully");
        } catch (VmException25 e) {
            // On failure the VM is left as it is; the error is only logged.
            log.error("Pool " + poolInfo.getName() + "::Unable to invoke Fast Suspend-Resume VM " + vmPath + " - " + e.getMessage());
        }

        finishOperation();
    }

    /**
     * Converts taskInfo with stringToState and publishes it; nothing is published when vmInfo or
     * the parsed state is null. Errors are logged and swallowed, and finishOperation is left to
     * the caller.
     */
    private void localChangeState() {
        VmInformation.VmState newState = VmInformation.stringToState(taskInfo);

        try {
            if (vmInfo != null && newState != null) {
                vmInfo.publishStateChange(newState);
            }
        } catch (Exception e) {
            log.error((poolInfo != null ? "Pool " + poolInfo.getName() : "") + "::Unable to publish state of VM " + vmPath
                    + " - " + e.getMessage());
        }
    }

    private void changeState() {
        log.debug((poolInfo != null ? "Pool " + poolInfo.getName() : "") + "::Changing state of VM " + vmPath
                + " to  " + taskInfo);

        localChangeState();
        finishOperation();
    }

    /**
     * Produces "(PendingOperation: <type> on <vmPath> using <controllerId>)"; needs
     * myOpsController to be set.
     */
    @Override
    public String toString() {
        final StringBuilder s = new StringBuilder();
        s.append("(").append("PendingOperation").append(": ").append(operationType)
                .append(" on ").append(vmPath).append(" using ").append(myOpsController.getControllerId()).append(")");
        return s.toString();
    }

    /**
     * Loads the directory VM record by vmInfo's item DN. The context is released in finally even
     * if the lookup throws, and a missing record becomes VmException25.
     */
    private VM getAdamVm() throws Exception {        
        if (vmInfo == null) {
            throw new UnsupportedOperationException("getAdamVm() is only supported for POps with a VMInfo");
        }

        VM vm = null;
        VDIContext defaultCtx = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            vm = AdamVMManager.getInstance().getByDN(defaultCtx, vmInfo.getItemDn());
        }
        finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }
        if (vm == null) {
            throw new VmException25("Unable to retrieve VM information.");
        }
        return vm;
    }

    private void updateAdamVm(final VM vm) throws Exception {
        VDIContext defaultCtx = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            AdamVMManager.getInstance().update(defaultCtx, vm);
        }
        finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }
    }

    /**
     * Resets in-memory scheduling, notification and logoff flags first, then updates the stored
     * record. "holding" writes only the status and keeps every pending field. Other statuses clear
     * the start time and queued flag, and clear the pending fields unless auto-refreshing.
     * "completed" stores completed, "cancelling" clears the status, and any other value leaves the
     * stored status unchanged.
     */
    protected void cleanupSviOperation(SVIConstants.SviOperationStatus st) throws Exception {
        if (vmInfo == null) {
            throw new UnsupportedOperationException("cleanupSviOperation() is only supported for POps with a VMInfo");
        }

        // Reset scheduling priority whenever an SVI operation completes.
        vmInfo.resetSchedulingPriority();
        vmInfo.setInNotificationQueue(false);

        // reset VM state and mark-for-logoff flag
        vmInfo.setMarkedForLogoff(false);

        VM vm = getAdamVm();
        if (st == SVIConstants.SviOperationStatus.holding) {
            vm.setSviOperationStatus(st);
            vmInfo.setVmSviOperationStatus(st);
            updateAdamVm(vm);
            return;
        }

        // clear error message, scheduled time, vm name, and refit id
        if (!isAutoRefreshing) {
            vm.setSviOperationError(null);
            vm.setSviOperationSchedule(null);
            vm.setSviOperationId(null);
            vm.setSviPendingDeploymentGroup(null);
            vm.setSviPendingOperation(null);
            vm.setSviPendingOperationPolicy(null);
            vm.setSviPendingSnapshotMOID(null);
            vm.setSviPendingSnapshotPath(null);
            vm.setSviPendingVM(null);
        }
        vm.setSviOperationStartTime(null);
        vm.setSviPendingRefitQueuedToRunSoon(false);
        if (st == SVIConstants.SviOperationStatus.completed) {
            vm.setSviOperationStatus(SVIConstants.SviOperationStatus.completed);
            vmInfo.setVmSviOperationStatus(SVIConstants.SviOperationStatus.completed);
            // During auto-refresh, a pending operation still on vmInfo overrides "completed" with
            // the saved status; the auto-refresh policy is cleared either way.
            if (isAutoRefreshing) {
                if (vmInfo.getSviPendingOperation() != null) {
                    vm.setSviOperationStatus(savedSviStatusForSecondarySviOperation);
                    vmInfo.setVmSviOperationStatus(savedSviStatusForSecondarySviOperation);
                }
                vm.setSviPendingAutoRefreshPolicy(null);
                vmInfo.setVmSviPendingAutoRefreshPolicy(null);
            }
        }
        else if (st == SVIConstants.SviOperationStatus.cancelling) {
            vm.setSviOperationStatus(null);
            vmInfo.setVmSviOperationStatus(null);
        }
        updateAdamVm(vm);
    }

    /**
     * Logs the old and new parent and snapshot while the pending fields still hold the new values,
     * then moves the pending deployment group into the active one. A null pending group leaves the
     * active group null.
     */
    private void upgradeSviDeploymentGroup() throws Exception {
        // copy pending deployment group into deployment group
        VM vm = getAdamVm();
        log.info("VM " + (vmInfo != null ? vmInfo.getVmPath() : "") + " parent image changed from " + vm.getSviParentVMPath() + " - " + vm.getSviSnapshotPath() + " to " + vm.getSviPendingVM() + " - " + vm.getSviPendingSnapshotPath());
        vm.setSviDeploymentGroup(vm.getSviPendingDeploymentGroup());
        vm.setSviPendingDeploymentGroup(null);
        updateAdamVm(vm);
    }

    /**
     * Promotes each pending parent or snapshot field only when it is non-null, so a missing value
     * keeps the current one; the record is written back in every case.
     */
    protected void postResyncAdamSetting() throws Exception {
        VM vm = getAdamVm();
        if (vm.getSviPendingVM() != null) {
            vm.setSviParentVMPath(vm.getSviPendingVM());
            vm.setSviPendingVM(null);
        }
        if (vm.getSviPendingSnapshotMOID() != null) {
            vm.setSviSnapshotMOID(vm.getSviPendingSnapshotMOID());
            vm.setSviPendingSnapshotMOID(null);
        }
        if (vm.getSviPendingSnapshotPath() != null) {
            vm.setSviSnapshotPath(vm.getSviPendingSnapshotPath());
            vm.setSviPendingSnapshotPath(null);
        }
        updateAdamVm(vm);
    }

    /**
     * Reads the configuration entry with id "COMMON"; throws VmException25 when either the manager
     * or the entry is missing.
     */
    private static CommonConfiguration getAdamCommonConfig() throws Exception {
        ADAMCommonConfigManager configMgr = ADAMCommonConfigManager.Factory.getInstance();
        if (configMgr == null) {
            throw new VmException25("Unable to retrieve common config manager.");
        }

        CommonConfiguration commonCfg = null;
        VDIContext defaultCtx = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            commonCfg = configMgr.getById(defaultCtx, "COMMON");
        } finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }
        if (commonCfg == null) {
            throw new VmException25("Unabled to retrieve common config information.");
        }
        return commonCfg;
    }

    /**
     * Returns false when the controller cannot prepare for graceful shutdown or the agent gives no
     * response. Otherwise it sends "Shutdown" with FORCED=true and a 10000 ms timeout.
     */
    public boolean sendShutdownCmd(VmController25 vm) {
        if (vmInfo == null) {
            throw new UnsupportedOperationException("sendShutdownCmd() is only supported for POps with a VMInfo");
        }

        if (!vm.prepareForGracefulShutdown()) {
            return false;
        }

        // Initiate server shutdown
        final HashMap<String, String> messageMap = new HashMap<String, String>();
        messageMap.put("FORCED", Boolean.toString(true));
        final Object response = sendMessageToVm("Shutdown", messageMap, 10000, /* logMap */ true);
        // If the response is null, it indicates that the request failed
        if (response == null) {
            log.info("Failed to send shutdown command to the View Agent.");
            return false;
        }
        return true;
    }

    /**
     * Does nothing for a null session id; the agent's response is ignored, so a failed logout is
     * not reported to the caller.
     */
    private void logoutSession(final String sessionId, final int messageTimeoutMs) {        
        if (sessionId == null) {
            return;
        }

        final HashMap<String, String> messageMap = new HashMap<>();
        messageMap.put("SESSIONID", sessionId);
        sendMessageToVm("LogoutSession", messageMap, messageTimeoutMs, /*logMap*/true);
    }

    protected PendingOperationSet getPendingOperationSet() {
        return myOpsController.getPendingOperationSet();
    }

    protected void addAsRequiredOperation() {
        myOpsController.addRequiredOperation(this);
    }

    protected boolean hasCapacity() {
        return myOpsController.hasCapacity(operationType);
    }

    protected long getOperationTimeout() {
        return myOpsController.getOperationTimeout();
    }

    /**
     * Checks the lock clash first, then capacity; either refusal returns false and leaves the set
     * unchanged. For example, a required operation whose lockId is already in the set is queued,
     * while a non-required one is dropped with a debug log. Only on success is the VM marked in
     * transition and the operation added to the set.
     */
    protected boolean canProceed() {
        boolean localClash = getPendingOperationSet().isInSet(this.lockId);
        if (localClash) {
            if (!required) {
                if (log.isDebugEnabled()) {
                    log.debug("Concurrent operation attempt on " + (vmInfo != null ? vmInfo.getName() : "") + " lockId: " + this.lockId);
                }
                return false;
            }

            addAsRequiredOperation();
            log.debug("Concurrent operation attempt on " + (vmInfo != null ? vmInfo.getName() : "") + " lockId: " + this.lockId + ", queuing for later");
            return false;
        }

        if (!hasCapacity()) {
            if (required) {
                addAsRequiredOperation();
                if (log.isDebugEnabled()) {
                    log.debug("Limits exceeded for operation on " + (vmInfo != null ? vmInfo.getName() : "") + " lockId: " + this.lockId + ", queuing for later");
                }
            } else if (log.isTraceEnabled()) {
                log.trace("Limits exceeded for operation on " + (vmInfo != null ? vmInfo.getName() : "") + " lockId: " + this.lockId + ", will not proceed");
            }
            return false;
        }

        // Mark the VM as in transition while the operation runs.
        if (vmInfo != null) {
            vmInfo.setInTransition(true);
        }
        // From here on, a later canProceed with the same lockId sees a clash.
        getPendingOperationSet().addToSet(this);
        return true;
    }
}
