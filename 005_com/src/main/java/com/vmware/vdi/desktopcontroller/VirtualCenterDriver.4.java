package com.vmware.vdi.desktopcontroller;

import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.pendingoperations.NgvcCancelPublishImagePO;
import com.vmware.vdi.pendingoperations.NgvcFinalUnpublishPO;
import com.vmware.vdi.pendingoperations.NgvcPublishImagePO;
import com.vmware.vdi.pendingoperations.NgvcPushImagePO;
import com.vmware.vdi.pendingoperations.NgvcRecurringPushImagePO;
import com.vmware.vdi.pendingoperations.SelectivePushImagePO;
import com.vmware.vdi.pendingoperations.StartVmPO;
import java.util.Date;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang3.StringUtils;

public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification
{
    static Logger log = Logger.getLogger(VirtualCenterDriver.class);

    protected String vcDn;

    private VCServiceStatusListener vcServiceStatusListener;

    /**
     * A value of 0 or less turns off the limit on concurrent power operations across pools.
     */
    protected int vmPowerLimit = 50;

    /* state */
    protected PendingOperationSet pendingOperationSet;

    /*
     * Class which can be attached to pending operations to halt further recovery operations
     * until the current recovery operation has finished.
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
}
