/*
 * Runs the automated maintenance for the desktop pools of one vCenter, identified by vcGuid. A
 * propagation loop takes dirty pools queued by onMachineEvent and passes each to determineActions,
 * which runs image, recovery, power, provisioning and scheduled steps in a fixed order under pool
 * and driver locks. A second loop drains notifiedVms, a set ordered by logoff deadline that
 * addVmsToNotify fills, and releases VMs whose deadline has passed or whose users have logged off.
 * The notifiedVms monitor guards the set and also carries wait/notify between the two sides.
 * queryNotificationQueueForAdditionalSpace reads the same set to estimate how many more operations
 * fit before a grace period ends.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.pendingoperations.NgvcCancelPublishImagePO;
import com.vmware.vdi.pendingoperations.NgvcFinalUnpublishPO;
import com.vmware.vdi.pendingoperations.NgvcPublishImagePO;
import com.vmware.vdi.pendingoperations.NgvcPushImagePO;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang.StringUtils;

/**
 * Both loop methods exit when cancelled is set or when their thread is interrupted;
 * determineActions holds this driver's write lock for most of its work.
 */
public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {
    static Logger log = Logger.getLogger(VirtualCenterDriver.class);

    /**
     * Used to look up cached VMs in the logoff loop and to name the notification sender thread.
     */
    private String vcGuid = null;

    /**
     * Checked at the top of both loops and in the empty-queue wait, so a set flag takes effect at
     * the next check.
     */
    private boolean cancelled;

    /**
     * Timeout of the wait after each scan, so not-yet-due entries are rechecked about every 30
     * seconds even without a notify.
     */
    private long logoffNotificationPollDelay = 30000; // 30 seconds

    /**
     * Per-operation time estimates read by queryNotificationQueueForAdditionalSpace; refresh-like
     * operations use this value and pushImage uses half of it.
     */
    private long timeToDoOneRefresh = 120000;  //120 seconds

    private long timeToDoOneResync = 240000;  //240 seconds

    private long timeToDoOneRebalance = 360000;  //360 seconds

    /**
     * Starts as true, so onMachineEvent ignores events and determineActions stops after image and
     * recovery steps until it is cleared.
     */
    private boolean temporarilyDisabled = true;

    // Number of refits used to scale how many operations may be queued at once
    protected int vmAllRefitLimit = 12;

    /**
     * Only when true do released VMs with a scheduled SVI operation or a pending auto-refresh
     * policy get their scheduling priority raised.
     */
    private boolean onManagingNode;

    /**
     * Checked in isPoolEligibleForRecovery after the delete, disabled and pool-type checks, so it
     * never blocks error cleanup for a pool marked for delete.
     */
    public boolean autoRecoveryDisabledGlobal = false;

    /**
     * getDirtyPool supplies the next pool; pools without a desktop tracker are skipped, and
     * cancelled is rechecked after each pool.
     */
    protected void runPropagationLoop()
    {
        while (!cancelled) {
            try {
                PoolInformation pi = getDirtyPool();
                if (pi.getDesktopTracker() != null) {
                    determineActions(pi);
                }
            } catch (InterruptedException ie) {
                if (log.isDebugEnabled()) { log.debug("Propagation loop interrupted... stopping"); }
                return;
            }
        }
    }

    /**
     * Kept in ascending logoff-time order and also used as the monitor for all queue access. The
     * comparator returns 0 only when both names are non-blank and the normalized DNs match, so the
     * same VM is not queued twice; for distinct VMs with equal times it returns 1, so both are
     * kept. Example: A and B with different DNs, both due at 1000, compare as 1 and both stay.
     */
    SortedSet<VmInformation> notifiedVms = Collections.synchronizedSortedSet(new TreeSet<VmInformation>(new Comparator<VmInformation>() {

        @Override
        public int compare(VmInformation o1, VmInformation o2) {
            // A VM with a blank name is never treated as equal to another entry, so it can be
            // queued more than once.
            if (StringUtils.isNotBlank(o1.getName()) && StringUtils.isNotBlank(o2.getName()) && o1.getNormalizedItemDn().equalsIgnoreCase(o2.getNormalizedItemDn())) {
                // Same VM
                return 0;
            }

            // Different logoff times or different attributes => order by time
            long diff = o1.getTimeForLogoff() - o2.getTimeForLogoff();
            // Long.signum keeps the sign of the long difference instead of narrowing it to int,
            // where a large gap could flip sign.
            if (diff != 0) {
                return Long.signum(diff);
            }

            return 1;
        }
    }));

    /*
     * VM hardware version from which HPET (hardware clock) is disabled in the guest OS.
     */
    private static final int DISABLE_HPET_FROM_VM_VERSION = 8;

    /*
     * VM hardware version from which HPET is allowed again.
     */
    private static final int DEFAULT_ALLOW_HPET_FROM_VM_VERSION = Integer.MAX_VALUE;

    private static final boolean DEFAULT_ALLOW_HPET = true;

    /**
     * Waits while the queue is empty, then scans in deadline order. Entries whose deadline has
     * passed are removed; once the first not-yet-due entry is seen, that and the remaining entries
     * are removed only if their sessions are gone. Any other Throwable is logged, the thread
     * sleeps 60 seconds and the loop restarts, up to ten restarts over the thread's life.
     */
    protected void runLogoffNotificationLoop() {
        // Never reset after a successful pass, so the ten-restart limit counts failures across the
        // whole life of the thread.
        int noOfRestarts = 0;
        int maxRetries = 10;
        long sleepBetweenRestarts = 60000; //60 seconds
        while (!cancelled) {
            try {
                synchronized (notifiedVms) {
                    // Wait until the list becomes non-empty
                    while (notifiedVms.isEmpty() && !cancelled) {
                        // wait releases the monitor so addVmsToNotify can insert, and that
                        // method's notifyAll ends the wait.
                        notifiedVms.wait();
                    }

                    Iterator<VmInformation> iter = notifiedVms.iterator();
                    // Relies on the ascending order: after one entry is not yet due, later entries
                    // have equal or later deadlines, so the expiry test is skipped for them.
                    boolean logoffPastCurrentTime = false;
                    while (iter.hasNext()) {
                        VmInformation vmInfo = iter.next();
                        // Example: deadline 100000 ms and elapsed time 130500 ms gives an expired
                        // entry and an extra wait of 30 seconds in the log.
                        if (!logoffPastCurrentTime && TimeUtil.getElapsedTimeMillis() > vmInfo.getTimeForLogoff()) {
                            if (log.isDebugEnabled()) {
                                log.debug("VM " + vmInfo.getName() + " waited enough. Out of logoff notification queue." +
                                        " Extra time waited " + (TimeUtil.getElapsedTimeMillis() - vmInfo.getTimeForLogoff()) / 1000 + " secs");
                            }
                            // Only this expired path sets markedForLogoff to true; the
                            // voluntary-logoff path below clears it.
                            if (onManagingNode &&
                                    (vmInfo.localSviOperationStatus() == SVIConstants.SviOperationStatus.scheduled
                                    || vmInfo.localSviPendingAutoRefreshPolicy() != null)) {
                                vmInfo.setMarkedForLogoff(true);
                                vmInfo.raiseSchedulingPriority();
                            }
                            vmInfo.setInNotificationQueue(false);
                            // Removing through the iterator is valid here because the whole scan
                            // holds the synchronized set's own lock.
                            iter.remove();
                        } else {
                            logoffPastCurrentTime = true;
                            // A VM whose user still has a session stays queued until its deadline.
                            if (!vmInfo.isEmptyOrNoSessions()) {
                                // do nothing, user has not logged off yet.
                            } else {
                                // A VM that is not alive stays queued while the vCenter cache
                                // still reports it powered on; only a non-alive, non-powered-on VM
                                // or an alive one with no sessions leaves early.
                                if (!vmInfo.isAlive()) {
                                    // A VM that is not alive but still powered on stays in the queue
                                    CachedVirtualMachine vm = CachedVirtualMachine.get(vcGuid, vmInfo.getMoid());
                                    if (CachedVirtualMachine.PowerState.POWERED_ON.equals(vm.getRuntimePowerState())) {
                                        continue;
                                    }
                                }
                                if (log.isDebugEnabled()) {
                                    log.debug("VM " + vmInfo.getName() + " session logged off voluntarily." +
                                            " Out of logoff notification queue "
                                            + (vmInfo.getTimeForLogoff() - TimeUtil.getElapsedTimeMillis()) / 1000 + " secs before time");
                                }
                                // The user left before the deadline, so the VM is released without
                                // being marked for logoff; its priority is still raised under the
                                // same conditions as the expired path.
                                vmInfo.setMarkedForLogoff(false);
                                vmInfo.setInNotificationQueue(false);
                                if (onManagingNode &&
                                        (vmInfo.localSviOperationStatus() == SVIConstants.SviOperationStatus.scheduled
                                        || vmInfo.localSviPendingAutoRefreshPolicy() != null)) {
                                    vmInfo.raiseSchedulingPriority();
                                }
                                iter.remove();
                            }
                        }
                    }

                    // All VMs have been scanned; wait before polling again
                    notifiedVms.wait(logoffNotificationPollDelay);
                }
            } catch (InterruptedException ie) {
                if (log.isDebugEnabled()) { log.debug("Logoff Notification loop interrupted... stopping"); }
                return;
            } catch (Throwable t) {
                // After ten restarts the method returns and the thread ends, so nothing drains the
                // queue after that.
                if (noOfRestarts >= 10) {
                    log.error("Unexpected error in logoff notification loop, Retried enough. Giving Up: " + t);
                    if (log.isDebugEnabled()) {
                        log.debug("Unexpected error in logoff notification  loop, Retried enough. Giving Up: " + t, t);
                    }
                    return;
                }
                log.warn("Unexpected error in logoff notification loop, ignoring: "+t);
                if (log.isDebugEnabled()) {
                    log.debug("Unexpected error in logoff notification  loop, ignoring: " + t, t);
                }
                try {
                    // The sleep runs outside the synchronized block, so producers can keep adding
                    // entries during the back-off.
                    Thread.sleep(sleepBetweenRestarts);
                    noOfRestarts++;
                } catch (InterruptedException ie) {
                    return;
                }
            }
        }
    }

    /**
     * Every VM in the batch gets the same deadline, elapsed time plus gracePeriod; for example
     * 500000 ms elapsed and a 300000 ms grace period gives 800000. The queue is updated under its
     * monitor, then message boxes are sent on a new thread so the caller does not wait for them.
     */
    protected void addVmsToNotify(final List<VmInformation> vmInfos, long gracePeriod, final String logoffMsg){
        synchronized(notifiedVms){
            // A notify is needed only when the queue was empty, because the loop is then in an
            // untimed wait; otherwise the timed wait picks up new entries within the poll delay.
            boolean wasEmpty = notifiedVms.isEmpty();
            long timeForLogoff = TimeUtil.getElapsedTimeMillis() + gracePeriod;
            for (VmInformation vmInfo : vmInfos) {
                // The deadline is set before insertion because the comparator orders by it;
                // changing it for an entry already in the set would break the order.
                vmInfo.setTimeForLogoff(timeForLogoff);
                vmInfo.setInNotificationQueue(true);

                /*
                 * Automated Instant Clone farm desktops that are ready are switched to MAINTENANCE mode
                 * so that users are not assigned them while they wait for the operation.
                 */
                if (vmInfo.getPoolInformation().getPoolType().isNgvcProvisioned() && vmInfo.getPoolInformation().isAutomatedInstantCloneFarm() &&
                    vmInfo.getVmState() == VM.VmState.READY){
                    // A failure to enter maintenance is only logged; the VM is still queued.
                    try {
                        vmInfo.publishStateChange(VmInformation.VmState.MAINTENANCE);
                    } catch (Exception e) {
                        log.error("Failed to put VM " + vmInfo.getName() + " into maintenance mode");
                    }
                }
            }
            // Entries already present are kept as they are, because the comparator returns 0 for
            // the same VM.
            notifiedVms.addAll(vmInfos);

            if (wasEmpty) {
                notifiedVms.notifyAll();
            }
        }

        /*
         * The notification messages are sent on a separate thread so that callers are not blocked.
         */
        new Thread("SendNotificationThread-" + vcGuid) {
            @Override
            public void run() {
                for (VmInformation vmInfo : vmInfos) {
                    String sessionId = vmInfo.getActiveSessionId();
                    if (sessionId == null) {
                        // no active session to notify
                        continue;
                    }
                    if (log.isDebugEnabled()) {
                        log.debug("Sending logoff notification to " + vmInfo.getName());
                    }
                    vmInfo.sendMessageBox(sessionId, logoffMsg, 25000);
                    try {
                        // A failure to record the queued flag is logged at debug level only and
                        // does not stop messages to the remaining VMs.
                        vmInfo.setSviPendingRefitQueuedToRunSoon(true);
                    } catch (Exception e) {
                        if (log.isDebugEnabled()) {
                            log.debug("Unable to update refit queued information in LDAP for "
                                    + vmInfo.getName() + " .Ignoring.");
                        }
                    }
                }
            }
        }.start();
    }

    /*
     * Determines how many more VMs can be put into the logoff notification queue.
     * Considering refits, rebalances and re-syncs take similar amount of time, the function determines how many similar
     * operations can be accommodated so its duration in logoff notification queue is shorter than
     * supplied time.
     */
    private int queryNotificationQueueForAdditionalSpace(int refitsScheduled,
                                                         SVIConstants.SviOperation operation,
                                                         long gracePeriod) {
        // Picks the per-operation estimate; operations not listed keep 0 and the method returns 0
        // for them. With an empty queue it returns vmAllRefitLimit directly. Otherwise the span
        // from the earliest queued deadline to now plus gracePeriod, divided by the estimate and
        // scaled by vmAllRefitLimit, gives a capacity from which queued and scheduled work is
        // subtracted. Example: resync 240000 ms, span 480000 ms gives 2 times 12 = 24; with 5
        // queued and 3 scheduled, 16 is returned.
        long defaultOperationTime = 0;
        switch (operation) {
            case resync:
                defaultOperationTime = timeToDoOneResync;
                break;
            case rebalance:
                defaultOperationTime = timeToDoOneRebalance;
                break;
            case refresh:
            case attachUdd:
            case detachUdd:
            case replaceUdd:
            case mkChkPoint:
                defaultOperationTime = timeToDoOneRefresh;
                break;
            case pushImage:
                // Assume an image push takes half the time of a refresh
                defaultOperationTime = timeToDoOneRefresh / 2;
                break;
            default:
                break;
        }
        if (defaultOperationTime == 0) {
            return 0;   // no time is configured for this operation
        }
        long endTime = TimeUtil.getElapsedTimeMillis() + gracePeriod;
        long timeSpanForQueuedOperations;
        int numOfQueuedOperations;

        synchronized (notifiedVms) {
            if (notifiedVms.isEmpty()) {
                return vmAllRefitLimit;   // suppose that much period of time will be enough for successful refit
            }
            // first() is the earliest deadline because of the set's ordering; the span is negative
            // when that deadline is after endTime, and the result is then 0.
            timeSpanForQueuedOperations = endTime - notifiedVms.first().getTimeForLogoff();
            numOfQueuedOperations = notifiedVms.size() + refitsScheduled;
        }

        // Computed in double and truncated by intValue, so fractional capacity is dropped.
        Double potentialOperationSize = ((double) timeSpanForQueuedOperations / (double) defaultOperationTime) * vmAllRefitLimit;

        // Never returns a negative count; capacity not above the queued total yields 0.
        return (potentialOperationSize.intValue() > numOfQueuedOperations) ?
            potentialOperationSize.intValue() - numOfQueuedOperations : 0;
    }

    /**
     * Events are dropped while temporarily disabled or before dependencies are initialized;
     * otherwise the pool is queued for the propagation loop. Null arguments are only special-cased
     * in the log text.
     */
    public void onMachineEvent(MachineInformation machineInfo, PoolInformation poolInfo) {
        if (!temporarilyDisabled && dependenciesInitialized()) {
            if (log.isDebugEnabled()) {
                log.debug("onMachineEvent: " +
                        (machineInfo == null ? "null" : machineInfo.getItemDn()) +
                        " in pool: " +
                        (poolInfo == null ? "null" : poolInfo.getItemDn()));
            }
            addDirtyPool(poolInfo);
        }
    }

    private void determineActions(PoolInformation poolInfo) {

        // Stays -1 unless the pool can grow, is vCenter-provisioned and is not on-request.
        int serverSuffix = -1;

        //
        // Read pool info and unlock as we are likely to be doing VC work
        //

        if (!poolInfo.lockForRead()) {
            log.fatal("Unable to lock pool "+poolInfo.getItemDn()+" for read");
            return;
        }

        int totalVMsInPool;
        int maxVMs;
        try {
            totalVMsInPool = poolInfo.calculateTotalVMs();
            maxVMs = poolInfo.getVmMaximumCount();
        } finally {
            poolInfo.releaseReadLock();
        }

        // Determine the naming suffix for new VMs if the pool may grow
        if ((maxVMs <= 0 || totalVMsInPool < maxVMs)
                && poolInfo.getPoolType().isVcProvisioned()
                && !poolInfo.getPoolType().isOnRequest()) {
            try {
                // Find the index for the next vm to be added to the pool
                serverSuffix = readPoolState(poolInfo.getVmFolder(), poolInfo.getVmNamePrefix());
            } catch (Exception e) {
                // The warning is logged only for pools with provisioning enabled, but the config
                // error is set and reported for every failure.
                if (poolInfo.isProvisioningEnabled()) {
                    log.warn("Could not determine naming suffix for VMs in pool " + poolInfo.getName() + ", reason: " + e.getMessage());
                    log.debug(e, e);
                }
                // Mark the pool with a "config" error
                poolInfo.setError("config");
                poolInfo.onCloneError(e, null);
                
                return;
            }
        }

        log.trace("About to lock VCDriver for write");
        // Nothing else is held at this point, so returning needs no release.
        if (!LockForWrite()) {
            return;
        }

        try {
            // Both trackers must be initialized; otherwise the finally block releases the driver
            // lock and nothing runs.
            if (DesktopTracker.getInstance().isInitialized
                    && isInitialized()) {

                // Hold a read lock on the pool while processing the deleting changes
                if (!poolInfo.lockForRead()) {
                    log.fatal("Unable to lock pool " + poolInfo.getItemDn() + " for read");
                    return;
                }
                try {
                    // Both calls run under the pool's read lock; an exception here ends the whole
                    // pass for this pool.
                    resubmitRequiredOperations();
                    determineDeletingChanges(poolInfo);
                } catch (Exception e) {
                    log.debug("Unexpected error in determineActions: "+e, e);
                    return;
                } finally {
                    poolInfo.releaseReadLock();
                }
                // The write lock is taken only after the read lock is released, not upgraded, so
                // the pool can change in between; the consistency check below covers that gap.
                if (!poolInfo.lockForWrite()) {
                    log.fatal("Unable to lock pool " + poolInfo.getItemDn() + " for write");
                    return;
                }

                try {
                    // Recheck if the pool is consistent
                    if(!poolInfo.isConsistent()){
                        if (log.isDebugEnabled()) {
                            log.debug("Pool Info currently inconsistent, skipping determineActions for pool: " + poolInfo.getItemDn());
                        }
                        return;
                    }

                    // Get the max desktops, min spare and desired desktops
                    PoolInformation.PoolStats stats = poolInfo.buildStats();
                    int vmMaximumCount = poolInfo.getVmMaximumCount();
                    int vmMinimumCount = poolInfo.getVmMinimumCount();
                    int vmHeadroomCount = poolInfo.getVmHeadroomCount();
                    String poolDn = poolInfo.getItemDn();
                    if (log.isDebugEnabled()) {
                        log.debug("Determine actions for "+poolDn+": stats="
                                +stats.toMap()+", vmMaximumCount="
                                +vmMaximumCount+", vmMinimumCount="+vmMinimumCount
                                +", vmHeadroomCount="+vmHeadroomCount);
                    }

                    // Image and recovery steps run before the disabled check, so they still run
                    // for disabled pools and while temporarily disabled.
                    determineImageOperations(poolInfo);

                    determineRecoveryOperations(poolInfo, stats);

                    if (temporarilyDisabled || poolInfo.isDisabled()) {
                        if (log.isDebugEnabled()) {
                            String msg = ", skipping determineActions for pool: " + poolInfo.getItemDn();
                            if (temporarilyDisabled) {
                                log.debug("Temporarily disabled" + msg);
                            } else if (poolInfo.isDisabled()) {
                                log.debug("Pool is disabled" + msg);
                            }
                        }

                        return;
                    }

                    // The headroom count from the power step feeds provisioning, and the UDD step
                    // may advance serverSuffix before provisioning uses it, so this order must be
                    // kept.
                    int headroomVMsToClone = determinePowerChanges(poolInfo, poolDn, vmHeadroomCount, stats);

                    serverSuffix = determineProvisioningWithUDD(poolInfo, poolDn, serverSuffix);

                    determineProvisioningChanges(poolInfo, headroomVMsToClone, poolDn, vmMinimumCount, vmMaximumCount, serverSuffix, stats);

                    determineScheduledOperations(poolInfo);

                    determineSviGroupsGC(poolInfo);
                } catch (Exception e) {
                    log.debug("Unexpected error in determineActions: "+e, e);
                    return;
                } finally {
                    poolInfo.releaseWriteLock();
                }
            } else {
                return;
            }
        } finally {
            // Runs on every path once the driver lock was taken, including the early returns
            // above.
            ReleaseWriteLock();
        }
    }

    /**
     *
     * @param poolInfo the pool to check
     * @param statistics the pool statistics
     * @return true, if there are error machines in this pool *and* recovery is enabled
     */
    private boolean isPoolEligibleForRecovery(PoolInformation poolInfo, PoolInformation.PoolStats statistics) {

        // Does the pool have error machines?
        int errorCount = statistics.getErrorVMs();
        // With no error VMs nothing else is checked.
        if (errorCount == 0) {
            if (log.isTraceEnabled()) {
                log.trace("Pool "+poolInfo.getName()+" recovery: no error VMs found");
            }
            return false;
        }

        if (log.isDebugEnabled()) {
            log.debug("Pool "+poolInfo.getName()+" recovery: "+errorCount+" error VMs found");
        }

        // We may be performing machine error recovery, if:
        // a) pool delete has been set (since we want to remove all error machines)
        // b) the pool is not currently disabled
        // c) pool has VC type
        // d) auto machine recovery has not been disabled globally or on the pool
        //

        if (poolInfo.getMarkedForDelete()) {
            // A pool marked for delete is eligible even when disabled or with recovery turned off,
            // so its error VMs can still be removed.
            if (errorCount != 0) {//not needed, but makes the log cleaner
                if (log.isDebugEnabled()) {
                    log.debug("Deleting error VMs in pool "+poolInfo.getName()+" due to pool deletion");
                }
            }
            //we always try to delete pool error...
            return true;
        } else if (temporarilyDisabled || poolInfo.isDisabled()) {
            if (log.isDebugEnabled()) {
                String msg = ", skipping determineActions for pool: " + poolInfo.getItemDn();
                if (temporarilyDisabled) {
                    log.debug("Temporarily disabled" + msg);
                } else if (poolInfo.isDisabled()) {
                    log.debug("Pool is disabled" + msg);
                }
            }
            return false;
        } else if (!poolInfo.getPoolType().isVcProvisioned()){
            if (errorCount != 0) {//not needed, but makes the log cleaner
                if (log.isDebugEnabled()) {
                    log.debug("Skipping recovery for pool "+poolInfo.getName()+" due to pool type");
                }
            }
            return false;
        }
        if (autoRecoveryDisabledGlobal){
            if (log.isDebugEnabled()) {
                log.debug("Skipping recovery for pool as recovery is disabled globally.");
            }
            //Global setting is auto-recovery is disabled
            return false;
        }
        if (poolInfo.isRecoveryDisabled()){
            if (log.isDebugEnabled()) {
                log.debug("Skipping recovery for pool "+poolInfo.getName()+" as recovery is disabled.");
            }
            //Pool setting is auto-recovery is disabled
            return false;
        }
        return true;
    }

    /**
     * Determine actions to handle Instant Clone farm image Maintenance requirements
     * @param poolInfo the pool to check
     */
    private void determineImageOperations(PoolInformation poolInfo) {
        // Only NGVC-provisioned pools are handled. An operation older than the publish timeout
        // plus 10 minutes is treated as timed out; the pending and current image states are then
        // read again, so work scheduled earlier in this call can start a pending operation in the
        // same pass.
        if (poolInfo.getPoolType().isNgvcProvisioned() ) {
            // A scheduled image operation that has run longer than the publish timeout is treated as timed out
            DesktopPool.NgvcOperation operation = poolInfo.getNgvcOperation();
            DesktopPool.NgvcOperationType ngvcOperationType = operation.getOperationType();
            if (ngvcOperationType == null) {
                // With no operation scheduled, a pool marked for delete gets a final unpublish
                // scheduled, and the PENDING_UNPUBLISH state set here starts NgvcFinalUnpublishPO
                // further down in this same call.
                if (poolInfo.getMarkedForDelete()) {
                    poolInfo.scheduledFinalUnpublishNgvcOperation();
                    poolInfo.updateCurrentImageState(DesktopPool.ImageState.PENDING_UNPUBLISH);
                }
            } else {
                Date scheduledTime = operation.getOperationSchedule();
                // Example: a 20-minute publish timeout gives (20 + 10) * 60 * 1000 = 1800000 ms.
                int ngvcImageOpTimeout = (GetPoolManager().getPublishImageTimeoutMins() + 10) * 60 * 1000;
                // An operation with no schedule time never times out here.
                if (scheduledTime == null ||
                        System.currentTimeMillis() - scheduledTime.getTime() <= ngvcImageOpTimeout) {
                    //do nothing
                } else {
                    log.error(ngvcOperationType + " on PendingImage=" + poolInfo.getPendingImage() +
                            "and CurrentImage" + poolInfo.getCurrentImage() + " timed out. Operation started at " + scheduledTime);

                    switch (ngvcOperationType) {
                        case NgvcFinalUnpublish:
                            int retryCount = poolInfo.getNgvcFinalUnpublishRetryCount();
                            // Retry counts 0, 1 and 2 reschedule the unpublish; at 3 the image is
                            // cleared and removeVm is called with null. The logged count is the
                            // value before the increment.
                            if (retryCount < 3) {
                                poolInfo.incrementNgvcFinalUnpublishRetryCount();
                                log.info("Retrying " + ngvcOperationType + " on image " + poolInfo.getCurrentImage() + " . RetryCount=" + retryCount);
                                poolInfo.scheduledFinalUnpublishNgvcOperation();
                                poolInfo.updateCurrentImageState(DesktopPool.ImageState.PENDING_UNPUBLISH);
                            } else {
                                log.warn("Giving up on  " + ngvcOperationType + " on image " + poolInfo.getCurrentImage() +
                                    ". Clearing ldap entries and removing pool " + poolInfo.getName());
                                poolInfo.clearImageForDeletion();
                                // Delete the pool and related VMs
                                poolInfo.removeVm(null);
                            }
                            break;
                        case InitialPublish:
                            // A timed-out initial publish unprimes the pending image, marks it
                            // FAILED, resets the operation with true and reports a clone error
                            // carrying the timeout message.
                            NgvcHelper.unprimePendingImage(this, poolInfo);
                            poolInfo.updatePendingImageState(DesktopPool.ImageState.FAILED);
                            poolInfo.resetScheduledNgvcOperation(true);
                            String message = "Initial publish timed out";
                            poolInfo.onCloneError(new ClonePrepFault(message), message);
                            break;
                        case  SchedulePushImage:
                        case  RecurringSchedulePushImage:
                        case  CancelScheduledPushImage:
                        case  InfrastructureChange:
                            // Push-type operations are reset only when the pending image is not
                            // READY; a READY image falls through to initiatePushIfNeeded below.
                            if (poolInfo.getPendingImage().getParentImageState() != DesktopPool.ImageState.READY) {
                                NgvcHelper.unprimePendingImage(this, poolInfo);
                                poolInfo.updatePendingImageState(DesktopPool.ImageState.FAILED);
                                poolInfo.resetScheduledNgvcOperation(false);
                            }
                            break;
                    }
                }
            }

            // Read after the timeout handling, so a FAILED state set above starts neither publish
            // nor push.
            DesktopPool.ImageState pendingImageState = poolInfo.getPendingImage().getParentImageState();
            if (pendingImageState != null) {
                switch (pendingImageState) {
                    case PENDING_PUBLISH:
                        initiatePublishIfNeeded(poolInfo);
                        break;
                    case READY:
                        initiatePushIfNeeded(poolInfo);
                        break;
                }
            } else {
                // With no pending image state, recurring maintenance is considered instead.
                initiateRecurringMaintenanceIfNeeded(poolInfo);
            }

            DesktopPool.ImageState currentImageState = poolInfo.getCurrentImage().getParentImageState();
            if (currentImageState != null) {
                switch(currentImageState) {
                    case PENDING_UNPUBLISH:
                        // Starts whenever the current image is pending unpublish, whether that
                        // state was set in this call or earlier.
                        NgvcFinalUnpublishPO.start(this, poolInfo, false);
                        break;
                }
            }
        }
    }

    private void initiatePublishIfNeeded(PoolInformation poolInfo) {
        // Publish-type operations start a publish with their type, a cancel starts the cancel
        // operation, and no operation type does nothing.
        DesktopPool.NgvcOperationType ngvcOperationType = poolInfo.getNgvcOperation().getOperationType();
        if (ngvcOperationType != null) {
            switch (ngvcOperationType) {
                case InitialPublish:
                case SchedulePushImage:
                case RecurringSchedulePushImage:
                case InfrastructureChange:
                    NgvcPublishImagePO.start(this, poolInfo, false, ngvcOperationType);
                    break;
                case CancelScheduledPushImage:
                    if (log.isDebugEnabled()) {
                        log.debug("Checking if cancel scheduled Image publish can proceed");
                    }
                    NgvcCancelPublishImagePO.start(this, poolInfo, false);
                    break;
            }
        }
    }

    private void initiatePushIfNeeded(PoolInformation poolInfo)
    {
        DesktopPool.NgvcOperation operation = poolInfo.getNgvcOperation();
        // A push starts only when its schedule is missing or not after now; one scheduled a minute
        // ahead is skipped and retried on a later pass. Other operation types do nothing here.
        Date currentTime = new Date();
        DesktopPool.NgvcOperationType ngvcOperationType = operation.getOperationType();
        if (ngvcOperationType != null) {
            switch (operation.getOperationType())
            {
                case SchedulePushImage:
                case RecurringSchedulePushImage:
                    Date scheduledTime = operation.getOperationSchedule();
                    if (scheduledTime == null || !scheduledTime.after(currentTime)) {
                        NgvcPushImagePO.start(this, poolInfo, false);
                    }
                    else if (log.isTraceEnabled()){
                        log.trace("Image push in the future. Skipping.");
                    }
                    break;
                case CancelScheduledPushImage:
                    if (log.isDebugEnabled()) {
                        log.debug("Trying to cancel an already published Image for a scheduled push.");
                    }
                    // Cancelling here applies to an image that is already READY, unlike the cancel
                    // started from initiatePublishIfNeeded.
                    NgvcCancelPublishImagePO.start(this, poolInfo, false);
                    break;
            }
        }
    }
}
