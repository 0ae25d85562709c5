/*
 * Carries out one queued operation on a virtual machine on a worker thread. run() first commits
 * the request through commitRequest(). A refused commit is dropped or, for required operations,
 * queued again through addAsRequiredOperation(). A committed one goes to runTheOp(), which picks
 * the work by the operationType string. The delete path disables the VM, shuts it down, removes it
 * from View Composer, NGVC or vCenter, removes its LDAP entries and calls the DeleteVm script.
 * releaseRequest() sends a matching Release transaction to the HA resource manager. A static
 * counter guarded by localPOCountLock tracks how many run() calls are executing at once across all
 * instances.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.SviService.CompletionResult;
import com.vmware.SviService.RequestProgress;
import com.vmware.SviService.SviFault;
import com.vmware.SviService.SviService;
import com.vmware.vdi.adamwrapper.adam.AdamDataDiskManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.naming.directory.DirContext;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.axis.AxisFault;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PendingOperation implements Runnable {
    protected static final Logger log = Logger.getLogger(PendingOperation.class);
    private static final Logger profilingLog = ProfilingLog.getLogger(PendingOperation.class);
    private final EventLogger events = new EventLogger();

    /**
     * Outcome of commitRequest(); run() treats every value except OK as not committed, and for
     * required operations retries LIMIT and SAMEPATH without limit and MISSING or ILLEGAL up to
     * three times.
     */
    public enum CommitReply {
        OK,
        COLLISION,
        SAMEPATH,
        LIMIT,
        MISSING,
        ILLEGAL
    };

    public LdapContextManager ldap = LdapContextManager.getInstance();

    public String operationType; // whether a clone, move etc
    public String lockId; // the global id of the operation
    /**
     * When true, a refused commit is queued again through addAsRequiredOperation() instead of
     * being forgotten.
     */
    public boolean required = false;
    /**
     * Holds the target state that localOperation() logs for state changes, and is passed as the
     * first argument to the two-argument logoutSession call.
     */
    public String taskInfo = null;
    /**
     * Counts MISSING or ILLEGAL refusals of a required operation: increments to 1, 2 and 3 still
     * retry, and the fourth refusal makes it 4, which is above 3, so the operation is dropped.
     */
    public int strikes = 0;

    /**
     * Default force flag that deleteVm() passes to requestDisable(); RefittingNGVC operations
     * always use true instead.
     */
    private boolean forceReset;
    public PendingOpCallback callback = null;

    /**
     * isTimedOut() reads this without a null check, so it must be set (resubmitRequest does this)
     * before the timeout is checked.
     */
    public Date initiatedDateTime; // so we can detect timeout

    public String vmPath;
    public String moid;
    public String vmName;
    public PoolInformation poolInfo;
    public VmInformation vmInfo;

    protected VirtualCenterDriver myVcDriver; // the controller that is to exec this pendingoperation
    protected IPendingOpsController myOpsController;
    /**
     * When set, failures in deleteVm() are neither logged as errors nor passed to disableVCD().
     */
    protected boolean cancelled; // has somebody asked us to stop?

    /**
     * Number of run() calls currently in progress across all instances; incremented on entry and
     * decremented in a finally block so it stays balanced even when the operation throws.
     */
    private static int localPOCount = 0;
    private static Object localPOCountLock = new Object();

    /**
     * Returns true when no request object is issued for this controller or the release is sent; it
     * returns false only when building or sending the request throws.
     */
    private boolean releaseRequest() {
        boolean result = true;
        try {
            HAResourceRequest theRequest = PoolManager.GetPoolManager().theHAResourceManager
                    .newResourceRequest(myOpsController.getControllerId());
            if (theRequest == null)
                return result;
            Map<String, String> requestMap = new HashMap<String, String>();
            requestMap.put("OPERATIONTYPE", this.operationType);
            requestMap.put("TRANSACTIONSTATE", "Release");
            requestMap.put("LOCKID", this.lockId);
            if (this.vmPath != null)
                requestMap.put("VMPATH", this.vmPath);
            if (poolInfo != null)
                requestMap.put("POOLINFODN", poolInfo.getItemDn());
            if (vmInfo != null) {
                requestMap.put("VMINFODN", vmInfo.getItemDn());
                // PARAM1 is set to VMINFO_DELETED only when the operation type matches one of
                // these delete or NGVC refit literals and the DesktopTracker no longer resolves
                // the VmInformation DN.
                if ((operationType == "Deleting" || operationType == "DeletingLC" || operationType == "DeletingNGVC" || operationType == "RefittingNGVC")
                        && (DesktopTracker.getInstance().getVmInfoByDn(vmInfo.getItemDn()) == null))
                    requestMap.put("PARAM1", "VMINFO_DELETED");
            }
            theRequest.setRequest(requestMap);
            theRequest.request();
            // The manager is told the request has completed only after request() returns, so a
            // throwing request() skips this and the method returns false.
            PoolManager.GetPoolManager().theHAResourceManager.ResourceRequestCompleted(theRequest);
        } catch (Exception e) {
            log.error("Unable to release resource request", e);
            result = false;
            return result;
        }
        log.debug("Release request for " + this.vmPath + ", lockId: " + this.lockId);
        return result;
    }

    /**
     * An operation that canProceed() refuses is left untouched for a later retry; otherwise it is
     * restarted with a fresh timeout clock and its VM marked as in transition.
     */
    public static void resubmitRequest(PendingOperation theOperation) {
        if (theOperation.canProceed() == false) {
            log.debug("Re-queueing: " + theOperation);
            return;
        } else if (log.isTraceEnabled()) {
            log.trace("Starting resubmitted request: " + theOperation);
        }

        // Resetting the start time makes isTimedOut() measure from this restart rather than from
        // the first attempt.
        theOperation.initiatedDateTime = new Date();

        // tell the VmInformation we are using it
        if (theOperation.vmInfo != null) {
            theOperation.vmInfo.setInTransition(true);
        }

        theOperation.Start();
    }

    /**
     * Compares milliseconds since initiatedDateTime with getOperationTimeout(): with a timeout of
     * 240000, an elapsed 300000 gives true, and an elapsed of exactly 240000 gives false because
     * the test is strictly greater.
     */
    public boolean isTimedOut() {
        long elapsed = System.currentTimeMillis() - initiatedDateTime.getTime();
        long timeout = getOperationTimeout();

        if (log.isTraceEnabled())
            log.trace("Checking operation on " + vmPath + ", lockId: " + lockId + " - elapsed is now " + elapsed + " compared with "
                    + timeout);

        return elapsed > timeout;
    }

    /**
     * Clears both the local-not-in-LDAP and in-transition flags so the VM record is no longer held
     * by this aborted operation.
     */
    private static void setAutoDeleteOnAbort(VmInformation vmInfo) {
        // allow auto-delete to happen if this operation is the one that is
        // creating it
        vmInfo.setLocalNotInLDAP(false);
        vmInfo.setInTransition(false);
    }

    /**
     * Only the state change, refit and warning-then-refit types, matched without regard to case,
     * change state locally; every other type returns without doing anything.
     */
    public void localOperation() {
        // iff we are changing the state
        if (operationType.equalsIgnoreCase("Changing State") || operationType.equalsIgnoreCase("Refitting")
                || operationType.equalsIgnoreCase("WarningThenRefitting")) {
            log.debug((poolInfo != null ? ("Pool " + poolInfo.getName()) : "") + "::Locally changing state of VM " + vmPath + " to  "
                    + taskInfo);
            localChangeState();
        } else {
            return;
        }
    }

    @Override
    public final void run() {
        // The counter is changed under the shared lock because many operations run on separate
        // threads.
        synchronized (localPOCountLock) {
            localPOCount++;
        }

        try {
            long beforeCommitReply = TimeUtil.getElapsedTimeMillis();
            CommitReply commitReply = commitRequest();
            // Timing is written to the profiling log only when a VM path is known and profiling
            // debug output is on.
            if (vmPath != null && profilingLog.isDebugEnabled()) {
                profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName("commitReply@PendingOperation", operationType),
                        "VmPath", vmPath, TimeUtil.getElapsedTimeMillis() - beforeCommitReply));
            }
            if (commitReply != CommitReply.OK) {
                log.debug("Handling failure to commit request.");
                // A collided operation has already been removed from the pending set elsewhere, so
                // removing it again is skipped.
                if (commitReply != CommitReply.COLLISION) {
                    getPendingOperationSet().removeFromSet(this);
                } else {
                    log.debug("PO has collided therefore it will already have been deleted. We will not delete it");
                }
                // The VM record is released whatever the refusal reason, so an aborted creation
                // can be auto-deleted.
                if (vmInfo != null)
                    setAutoDeleteOnAbort(vmInfo);
                if (required) {
                    if (commitReply == CommitReply.LIMIT) {
                        log.debug("Remote end denied request due to provision/power limits, will retry");
                        // add outselves as a failed po
                        addAsRequiredOperation();
                        return;
                    } else if (commitReply == CommitReply.SAMEPATH) {
                        log.debug("Remote end denied request due to clash, will retry");
                        // add outselves as a failed po
                        addAsRequiredOperation();
                        return;
                    } else if (commitReply == CommitReply.MISSING || commitReply == CommitReply.ILLEGAL) {
                        if (++strikes > 3) {
                            log.warn("Required pending operation failed to often, will not retry: " + commitReply + ": " + this);
                            return;
                        }
                        log.debug("Remote end denied request due to error, will retry");
                        // add outselves as a failed po
                        addAsRequiredOperation();
                        return;
                    }
                    // Of the refusal values, only COLLISION reaches this point for a required
                    // operation, because the other refusals return above.
                    log.warn("Required pending operation failed, will not retry: " + commitReply + ": " + this);
                }
                log.debug("Operation was not committed, forgetting: " + this);
                return;
            }

            // The callback hears about the operation only after a successful commit and just
            // before the work starts.
            if (callback != null)
                callback.onRunning(this);

            long beforeRunTheOp = TimeUtil.getElapsedTimeMillis();
            runTheOp();
            if (vmPath != null && profilingLog.isDebugEnabled()) {
                profilingLog.debug(ProfilingLog.message(ProfilingLog.operationName("runTheOp@PendingOperation", operationType),
                        "VmPath", vmPath, TimeUtil.getElapsedTimeMillis() - beforeRunTheOp));
            }
        } catch (Throwable t) {
            // Any throwable from the commit or the work still ends in finishOperation(), so the
            // operation is not left pending.
            log.error("Pending operation failed unexpectedly with: " + t, t);
            finishOperation();
        } finally {
            synchronized (localPOCountLock) {
                localPOCount--;
            }
        }
    }

    /**
     * Each test is a separate if rather than else-if, but the type names all differ even ignoring
     * case, so at most one branch runs. The three refit names are matched case-sensitively, and an
     * unlisted type does nothing.
     */
    protected void runTheOp() throws Exception {
        if (operationType.equalsIgnoreCase("Cloning")) {
            cloneFC();
        }
        if (operationType.equalsIgnoreCase("CloningLC")) {
            cloneLC();
        }
        if (operationType.equalsIgnoreCase("Configuring")) {
            configureVm();
        }
        if (operationType.equalsIgnoreCase("Stopping")) {
            stopVm();
        }
        if (operationType.equalsIgnoreCase("Deleting") || operationType.equalsIgnoreCase("DeletingLC")
                || operationType.equalsIgnoreCase("DeletingNGVC") || operationType.equalsIgnoreCase("RefittingNGVC")) {
            deleteVm();
        }
        if (operationType.equals("Refitting") || operationType.equals("WarningThenRefitting") || operationType.equals("CancellingRefit")) {
            maintainVm();
        }
        if (operationType.equalsIgnoreCase("Suspending")) {
            suspendVm();
        }
        if (operationType.equalsIgnoreCase("Restarting")) {
            reStartVm();
        }
        if (operationType.equalsIgnoreCase("Resetting")) {
            resetVm();
        }
        if (operationType.equalsIgnoreCase("InvokeFastSuspendResume")) {
            invokeFSRVm();
        }
        if (operationType.equalsIgnoreCase("Changing State")) {
            changeState();
        }
        if (operationType.equalsIgnoreCase("Logout")) {
            logoutSession();
        }
    }

    /**
     * Throws UnsupportedOperationException without a driver and VM record, and returns true
     * without acting when there is no clone id or no service. Otherwise it destroys the clone and
     * polls progress: Success or an empty detail gives true, Failed or CleanupFailed throws
     * VmException25, and any other state gives true.
     */
    private boolean removeFromSVI(boolean force) throws VmException25 {
        if (myVcDriver == null || vmInfo == null) {
            throw new UnsupportedOperationException("removeFromSVI() is only supported for POps with a VCDriver and VMInfo");
        }

        VmException25 problem = null;

        try {
            String cloneId = vmInfo.getSviCloneId();
            SviService sviService = myVcDriver.getSviSerivce();
            if (cloneId == null || cloneId.length() == 0 || sviService == null) {
                return true;
            }

            SVIOperationFlags flags = vmInfo.getSviOperationFlags();
            // Data disks are archived only when both the VM record's archiveUdd field and its SVI
            // operation flags ask for it.
            boolean archiveUdd = vmInfo.archiveUdd && flags.isArchiveDataDisks();
            String requestId = sviService.destroySviClones(new String[] { cloneId }, force, archiveUdd,
                    new String[] { "None" });
            RequestProgress progress = pollingSviRequestProgress(sviService, requestId);
            // No detail entry is taken to mean View Composer does not know the clone, which counts
            // as removed.
            if (ArrayUtils.isEmpty(progress.getDetail())) {
                log.warn("Pool " + poolInfo.getName() + " VM " + this.vmPath + " unknown to view composer.");
                return true;
            }

            CompletionResult st = progress.getDetail()[0].getCurrentState();
            if (st == CompletionResult.Success) {
                log.info("Pool " + poolInfo.getName() + "::Removed from inventory and deleted linked clone " + this.vmPath
                        + " successfully");
                return true;
            } else if (st == CompletionResult.CleanupFailed || st == CompletionResult.Failed) {
                SviFault sviFault = progress.getDetail()[0].getFault();
                if (sviFault != null)
                    SVIConnection.handleSviException(sviFault);
                else
                    log.error("Pool " + poolInfo.getName() + "::Removed from inventory and deleted linked clone " + this.vmPath
                            + " cleanup failed");
                // The exception is only recorded here and thrown after the try block, so the catch
                // below does not wrap it a second time.
                problem = new VmException25("Failed to cleanup linked clone " + this.vmPath + " from view composer: " + st.toString());
            }
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            if (e instanceof SviFault) {
                SVIConnection.handleSviException((SviFault) e);
            } else if (e instanceof AxisFault) {
                // For Axis faults the fault string is used as the message, because it carries the
                // remote error text.
                errorMessage = ((AxisFault) e).getFaultString();
            }

            problem = new VmException25(errorMessage);
        }
        if (problem != null)
            throw problem;

        return true;
    }

    /**
     * Used when vCenter no longer has the VM. If forced View Composer removal fails, the VM is
     * marked ERROR and an event is sent, and the LDAP entry is kept; only a successful or skipped
     * SVI step goes on to remove the LDAP entry and call onDeleted().
     */
    private void cleanupVmRecord() {
        try {
            if (poolInfo.getPoolType().isSviProvisioned() && vmInfo.getSviCloneId() != null) {
                removeFromSVI(true);
            }
        } catch (Exception e) {
            String msg = "Failed to remove VM: " + vmPath + " from the View Composer inventory - " + e.getMessage();
            log.warn(msg);
            if (log.isDebugEnabled())
                log.debug(msg, e);
            try {
                Event event = events.create(EventType.BROKER_PROVISIONING_SVI_ERROR_REMOVING_VM);
                event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
                event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
                events.send(event);
                vmInfo.publishStateChange(VmInformation.VmState.ERROR, msg);
                vmInfo.setSviOperationError(msg);
            } catch (Exception ex) {
                log.error("Failed to mark VM " + vmPath + " as ERROR after failing to remove from SVI" + ex.getMessage(), ex);
            }
            return;
        }
        removeFromLdap();
        vmInfo.onDeleted();
    }

    /**
     * Deletes the VM's unassigned data disk entries and then its own entry. It returns null on
     * success or the logged message on failure. A failure on any disk stops the loop, so the VM
     * entry is then left in place.
     */
    private String removeFromLdap() {
        if (myVcDriver == null || vmInfo == null) {
            throw new UnsupportedOperationException("removeFromLdap() is only supported for POps with a VCDriver and VMInfo");
        }

        String error = null;
        VDIContext defaultCtx = null;
        DirContext context = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            context = myVcDriver.getLdapContext();
            String baseDN = ldap.getBaseDN();
            List<DataDisk> udds = vmInfo.getAdamDataDisks();
            if (udds != null && !udds.isEmpty()) {
                for (DataDisk udd : udds) {
                    // Only disks with no user SID are deleted; disks assigned to a user keep their
                    // entries.
                    if (StringUtils.isEmpty(udd.getUserSID())) {
                        String uddDN = AdamDataDiskManager.getInstance().getDN(defaultCtx, udd.getId());
                        String uddRdn = Util.dnToRdn(uddDN, baseDN);
                        context.destroySubcontext(uddRdn);
                    }
                }
            }

            // The VM DN is made relative to the base DN in the same way as the disk DNs before its
            // subcontext is destroyed.
            String vmRdn = Util.dnToRdn(vmInfo.getItemDn(), baseDN);
            context.destroySubcontext(vmRdn);
        } catch (Exception e) {
            String msg = "Pool " + poolInfo.getName() + "::Unable to remove from LDAP VM " + vmPath + " - " + e.getMessage();
            error = msg;
            log.warn(msg);
            if (log.isDebugEnabled())
                log.debug(msg, e);
        } finally {
            // Both contexts are released in finally so a failed deletion does not leak them.
            VDIContext.release(defaultCtx);
            defaultCtx = null;
            Util.closeContext(context, false);
        }
        return error;
    }

    public static void callDeleteVmScript(PropertyBag params) {
        ScriptingEventHandler.callEvent("DeleteVm", params, false);
    }

    /**
     * Steps run in a fixed order: disable, mark DELETING, shut down, take the driver read lock,
     * remove from the provisioning back end, remove the LDAP entry, then call the DeleteVm script.
     * finishOperation() runs on every exit path.
     */
    private void deleteVm() {
        PropertyBag scriptParams = new PropertyBag();
        scriptParams.add("VmName", vmInfo.getName());
        scriptParams.add("VmDnsName", vmInfo.getIpHostNumber());
        scriptParams.add("VmDn", vmInfo.getItemDn());
        scriptParams.add("VmPath", vmPath);
        scriptParams.add("PoolDn", poolInfo.getItemDn());
        scriptParams.add("VcDn", myVcDriver.vcDn);
        ScriptingEventHandler.addMachineInfoToEnvironment(vmInfo, scriptParams);

        log.debug("Pool " + poolInfo.getName() + "::Stopping & deleting VM " + this.vmPath);

        boolean force = forceReset;
        // An NGVC refit always forces the disable, whatever forceReset holds.
        if (operationType.equals("RefittingNGVC"))
            force = true;

        // tell the vm to complete whatever it is doing
        if (requestDisable(force, false) == false) {
            log.error("Pool " + myVcDriver.vcDn + "::Unable to stop " + this.vmPath + " as server refused.");
            finishOperation();
            return;
        }

        VmController25 vm = null;

        // DELETING is published only when not already set, and a failure to publish does not stop
        // the deletion.
        if (vmInfo.getState() != VmInformation.VmState.DELETING) {
            try {
                vmInfo.publishStateChange(VmInformation.VmState.DELETING);
            } catch (Exception ex) {
                log.debug("Unable to set VMstate to deleting", ex);
            }
        }

        try {
            // get the vm
            vm = new VmController25(this.moid, this.vmPath, myVcDriver.serviceConnection25);

            try {
                Set<String> macs = myVcDriver.serviceConnection25.fetchVmMacAddresses(this.moid);
                int i = 0;
                // MAC addresses become VmMac.0, VmMac.1 and so on, in the set's iteration order;
                // failing to fetch them is only logged.
                for (String mac : macs)
                    scriptParams.add("VmMac." + i++, mac);
            } catch (Exception e) {
                log.warn("Unable to fetch MAC addresses for VM " + this.vmName);
                log.debug("Unable to fetch MAC addresses for VM " + this.vmName, e);
            }

            // Scheduling priority is lowered just for the shutdown and restored in finally, even
            // if shutdown throws.
            vmInfo.lowerSchedulingPriority();

            // tell the vm to shutdown
            try {
                this.shutdownVm(vm);
            } finally {
                vmInfo.resetSchedulingPriority();
            }

            log.debug("Pool " + poolInfo.getName() + "::Stopped VM " + this.vmPath + " successfully");
        } catch (VmException25.NotFound e) {
            if (vmInfo != null && poolInfo != null)
                cleanupVmRecord();

            scriptParams.add("Error", "VM not found in VC");
            finishOperation();
            callDeleteVmScript(scriptParams);
            return;
        } catch (VmException25 e) {
            String message = "Pool " + myVcDriver.vcDn + "::Unable to stop VM " + this.vmPath + " - " + e.getMessage();
            if (!cancelled) {
                log.error(message);
                // Any other shutdown failure disables the driver unless the operation was
                // cancelled, marks the VM ERROR and stops before any deletion.
                disableVCD(e);
            }
            try {
                vmInfo.publishStateChange(VmInformation.VmState.ERROR, message);
            } catch (Exception ex) {
                log.error("Pool " + poolInfo.getName() + "::Unable to put VM into error state " + this.vmPath + " - " + ex.getMessage());
            }

            finishOperation();
            return;
        }

        DirContext context = null;

        // Deletion needs the driver read lock; without it the operation finishes and nothing is
        // removed. The lock is released in finally only when it was taken here.
        if (!myVcDriver.LockForRead()) {
            finishOperation();
            return;
        }

        try {
            log.debug("Pool " + poolInfo.getName() + "::Deleting VM " + this.vmPath);

            try {
                //archive UDD before delete the VM
                if (poolInfo.getPoolType().isSviProvisioned() && vmInfo.getSviCloneId() != null) {
                    vmInfo.archiveDisksBeforeDestroyingVm();
                    if (log.isDebugEnabled()) {
                        log.debug("Archive disk operation success(archiveDisksBeforeDestroyingVm) and remove vm from SVI by calling removeFromSVI, "
                                + " vmPath= " + vmPath);
                    }
                    removeFromSVI(false);
                } else if (poolInfo.getPoolType().isNgvcProvisioned() && vmInfo.getSviCloneId() != null) {
                    NgvcHelper.deleteVmFromNgvc(myVcDriver, poolInfo, vmInfo);
                } else {
                    vm.destroyVm(true);
                    log.debug("Pool " + poolInfo.getName() + "::Removed from inventory and deleted VM " + this.vmPath + " successfully");
                }
            } catch (Exception e) {
                if (!cancelled) {
                    log.error("Pool " + poolInfo.getName() + "::Unable to remove from inventory VM " + this.vmPath + " - " + e.getMessage());
                    disableVCD(e);
                }

                scriptParams.add("Error", "Exception: " + e.getMessage());

                // For Composer or NGVC pools a removal failure marks the VM ERROR and returns
                // early, keeping the LDAP entry. For other pools the code carries on and removes
                // the LDAP entry even though destroying the VM failed.
                if (poolInfo.getPoolType().isSviProvisioned() || poolInfo.getPoolType().isNgvcProvisioned()) {
                    String message = "Failed to delete VM - " + e.getMessage();
                    try {
                        Event event = events.create(EventType.BROKER_PROVISIONING_SVI_ERROR_REMOVING_VM);
                        event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
                        event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
                        events.send(event);
                        vmInfo.publishStateChange(VmInformation.VmState.ERROR, message);
                        vmInfo.setSviOperationError(message);
                    } catch (Exception ex) {
                        log.error("Pool " + poolInfo.getName() + "::Unable to put VM into error state " + this.vmPath + " - "
                                + ex.getMessage());
                    }
                    return;
                }
            }

            vmInfo.onDeleteCleanupApps();

            // An LDAP removal error is passed to the script as Error but does not stop onDeleted()
            // or the script call.
            String ldapError = removeFromLdap();
            if (ldapError != null) {
                scriptParams.add("Error", ldapError);
            }
            vmInfo.onDeleted();
            log.debug("VirtualCenter " + myVcDriver.vcDn + "::Deleted VM " + this.vmPath);
            callDeleteVmScript(scriptParams);
        } finally {
            // Each cleanup step has its own guard so that a failure in one still lets
            // finishOperation() run and the read lock be released.
            try {
                Util.closeContext(context, false);
            } catch (Throwable t) {
                log.error("Problem closing LDAP context: " + t);
                log.debug("Problem closing LDAP context", t);
            }
            try {
                finishOperation();
            } catch (Throwable t) {
                log.error("Problem calling finishOperation: " + t);
                log.debug("Problem calling finishOperation", t);
            }
            // release the read lock
            myVcDriver.ReleaseReadLock();
        }
    }

    /**
     * Polls the VM state eight times at 15 second intervals, 8 × 15000 ms = 120 s. It stops early
     * if the thread is interrupted or the VM leaves LOGOUT, then calls the two-argument
     * logoutSession with a value of 120.
     */
    private void logoutSession() {
        try {
            //wait for 2 min before logoff, giving up if the VM leaves the LOGOUT state
            for (int i = 0; i < 8; i++) {
                try {
                    Thread.sleep(15000L);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored so callers further up the thread can still
                    // see the interruption.
                    Thread.currentThread().interrupt();
                    return;
                }
                VM.VmState vmState = vmInfo.getVmState();
                if (vmState != VM.VmState.LOGOUT)
                    return;
            }

            logoutSession(this.taskInfo, 120);
        } catch (Exception e) {
            log.error("Failed to logout VM session");
        } finally {
            // finishOperation() runs on every exit, including the early returns and any failure of
            // the logout call.
            finishOperation();
        }
    }
}
