/*
 * Applies power schedules to manual-running-mode pools by stopping (suspending) and starting
 * (resuming) their workspaces through the AWS WorkSpaces SDK. At startup each qualifying pool is
 * put into the state its schedules call for now. Each later loop pass parses every pool's schedule
 * strings and queues a resume or suspend when that time fell within the last 30 minutes on a
 * listed day. All actions run on one shared single-thread scheduled executor, so resume and
 * suspend jobs for all pools run one after another, never concurrently. Both actions retry failed
 * workspaces up to three times and copy the outcome into each VmInformation's suspended and
 * powered-on flags.
 */
package com.vmware.vdi.aws.workspace.schedulers;

import com.vmware.vdi.aws.sdk.exception.AwsSdkException;
import com.vmware.vdi.aws.sdk.handler.AwsSdkHandler;
import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.desktopcontroller.AmazonWorkspaceDriver;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import java.time.DateTimeException;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

import software.amazon.awssdk.services.workspaces.model.WorkspaceState;

public class AwsWorkspaceFederatedTask extends SimpleLooperFederatedTask {

    private static final Logger LOGGER = Logger.getLogger(AwsWorkspaceFederatedTask.class);

    private static final TimeUnit TIME_UNIT = TimeUnit.MINUTES;

    /**
     * Serves two roles that must stay equal: the sleep between loop passes and the width of the
     * window in isScheduleTimeReached. With both at 30, each schedule time lands in exactly one
     * pass's window.
     */
    private static final int POLLING_TIME_IN_MINUTES = 30;
    /**
     * 30 minutes expressed in milliseconds, 1 800 000, as looperWait takes it.
     */
    private static final int POLLING_FREQUENCY = (int) TIME_UNIT.toMillis(POLLING_TIME_IN_MINUTES);
    /**
     * 15 minutes as 900 seconds; it bounds each wait for workspaces to reach AVAILABLE or STOPPED.
     */
    private static final int AWS_QUERY_TIMEOUT_IN_SEC = (int) TimeUnit.MINUTES.toSeconds(15);
    /**
     * Used both to split a schedule string and to rejoin the timezone part, because zone ids such
     * as Etc/GMT-5 contain the same character.
     */
    private static final String SEPARATOR = "-";

    /**
     * Static, so every instance and every pool shares one worker thread. A slow job, such as a
     * suspend waiting out its five-minute grace period, delays every job queued after it.
     */
    private static final ScheduledExecutorService scheduledExecutor;
    static {
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * Registers a fresh instance through the inherited registerAndStart(task) overload.
     */
    public static void registerAndStart() {
        registerAndStart(new AwsWorkspaceFederatedTask());
    }

    /**
     * Returns null when the pool has no driver, and callers treat that as skip this pool. The cast
     * assumes every driver reaching here is an AmazonWorkspaceDriver. The call blocks until that
     * driver is ready, then picks the handler by the driver's region.
     */
    protected AwsSdkHandler getAwsSdkHandler(PoolInformation pool) {
        Driver driver = pool.getDriver();
        if (driver == null) {
            return null;
        }
        AmazonWorkspaceDriver awd = (AmazonWorkspaceDriver) driver;
        awd.waitTillReady();
        return AwsSdkHandler.getAwsSdkHandler(awd.getRegion());
    }

    @Override
    protected void looperStartup() {
        // Both singletons are read below, so the pool list is taken only after they report ready.
        PoolManager.GetPoolManager().waitTillReady();
        DesktopTracker.getInstance().waitTillReady();

        try {
            // Pushed inside try and popped in finally, so the logging context is removed even if
            // pool lookup throws.
            NDC.push("AWSCore");

            // Keeps AWS-core-provisioned pools in manual running mode that have a non-null
            // schedule map and at least one machine id. The same filter appears in looperContents,
            // and both must change together.
            List<PoolInformation> awsPools = DesktopTracker.getInstance().getAllPools()
                    .stream()
                    .filter(pool -> pool.getPoolType().isAwsCoreProvisioned())
                    .filter(PoolInformation::isAwsManualRunningMode)
                    .filter(pool -> {
                        Map<String, String> existingSchedules = pool.getAwsWorkspaceSchedules();
                        if (existingSchedules == null) {
                            return false;
                        }
                        return true;
                    })
                    .filter(pool -> !pool.getVmMoids().isEmpty())
                    .collect(Collectors.toList());

            for (PoolInformation pool : awsPools) {
                // A negative delay runs the job as soon as the executor thread is free. The choice
                // uses isPoolScheduledForSuspend: a pool is suspended unless one of its schedules
                // is inside its resume window right now.
                scheduledExecutor.schedule(() -> {
                    if (isPoolScheduledForSuspend(pool)) {
                        LOGGER.info(
                                "Suspending workspaces in pool {}", pool.getName());
                        suspendPool(pool);
                    } else {
                        LOGGER.info(
                                "Resuming workspaces in pool {}", pool.getName());
                        resumePool(pool);
                    }
                }, -1, TIME_UNIT);
            }
        } finally {
            NDC.pop();
        }
    }

    @Override
    protected void looperContents() {
        try {
            NDC.push("AWSCore");

            List<PoolInformation> awsPools = DesktopTracker.getInstance().getAllPools()
                    .stream()
                    .filter(pool -> pool.getPoolType().isAwsCoreProvisioned())
                    .filter(PoolInformation::isAwsManualRunningMode)
                    .filter(pool -> {
                        Map<String, String> existingSchedules = pool.getAwsWorkspaceSchedules();
                        if (existingSchedules == null) {
                            return false;
                        }
                        return true;
                    })
                    .filter(pool -> !pool.getVmMoids().isEmpty())
                    .collect(Collectors.toList());

            for (PoolInformation awsPool : awsPools) {
                try {
                    // Schedules are re-read and re-parsed on every pass, so edits to a pool's
                    // schedules take effect on the next pass.
                    List<AwsWorkspaceScheduleEntity> awsSchedules =
                            convertToAwsWorkspaceScheduleEntityList(awsPool.getAwsWorkspaceSchedules().values());

                    scheduleWorkspace(awsSchedules, awsPool);
                } catch (DateTimeException e) {
                    LOGGER.error("Invalid power schedule for pool {}", awsPool.getName(), e);
                }
            }

            // Waits after all pools are handled. The actions themselves run on the executor, so
            // the pass period stays close to 30 minutes.
            looperWait(POLLING_FREQUENCY);
        } finally {
            NDC.pop();
        }
    }

    @Override
    protected void looperTeardown() {
        // unused
    }

    /**
     * For each schedule, the day is taken in that schedule's own timezone. A resume and a suspend
     * are queued separately when their times are reached. If both fall in the same window, resume
     * is queued first and so runs first. Example: resume at 08:00 and a pass at 08:10 gives −10
     * minutes, so it fires. The next pass at 08:40 gives −40, outside the 30-minute window, so
     * each time fires once.
     */
    private void scheduleWorkspace(List<AwsWorkspaceScheduleEntity> schedules, PoolInformation poolInfo) {
        for (AwsWorkspaceScheduleEntity schedule : schedules) {
            String today = getCurrentDay(schedule.getTimezone());

            if (schedule.getDaysOfTheWeek().contains(today)) {
                if (isScheduleTimeReached(schedule.getResumeTime(), schedule.getTimezone())) {
                    scheduledExecutor.schedule(() -> {
                        LOGGER.info(
                                "Resuming workspaces in pool {} on {} at {}, timezone {}",
                                poolInfo.getName(), today, schedule.getResumeTime(), schedule.getTimezone());
                        resumePool(poolInfo);
                    }, -1, TIME_UNIT);
                }

                if (isScheduleTimeReached(schedule.getSuspendTime(), schedule.getTimezone())) {
                    scheduledExecutor.schedule(() -> {
                        LOGGER.info(
                                "Suspending workspaces in pool {} on {} at {}, timezone {}",
                                poolInfo.getName(), today, schedule.getSuspendTime(), schedule.getTimezone());
                        suspendPool(poolInfo);
                    }, -1, TIME_UNIT);
                }
            }
        }
    }

    /**
     * Resumes stopped workspaces in the pool machines and ensure they are up and available. If the workspace
     * is already in available state, ignore them. If the workspace is still stopped, attempt to resume them.
     * If they are failed to start or failed to change to available state, log them as failures.
     */
    private void resumePool(PoolInformation poolInfo) {
        // A missing handler returns before the scheduled-for-suspend flag is touched, so the pool
        // keeps its previous flag.
        final AwsSdkHandler awsSdkHandler = getAwsSdkHandler(poolInfo);
        if (awsSdkHandler == null) {
            log.warn("Failed to get AWS SDK handler for pool {}", poolInfo.getName());
            return;
        }

        // Even when there is nothing to start, the pool is marked as no longer scheduled for
        // suspend.
        List<VmInformation> vms = getVMsScheduledForResume(poolInfo);
        if (vms.isEmpty()) {
            log.debug("Skipping resume operation for pool {}. All vms filtered out", poolInfo.getName());
            poolInfo.setScheduledForSuspend(false);
            return;
        }

        // A copy, so vms stays whole while already-available workspaces are removed from
        // stoppedVms.
        List<VmInformation> stoppedVms = new ArrayList<>(vms);

        // If the state query fails, nothing is removed and a start is attempted for every selected
        // workspace.
        try {
            List<VmInformation> availableVms = getVMsInState(awsSdkHandler, vms, WorkspaceState.AVAILABLE);
            if (!availableVms.isEmpty()) {
                for (VmInformation availableVm : availableVms) {
                    availableVm.setVmSuspended(false);
                    availableVm.setPoweredOn(true);

                    LOGGER.debug(
                            "Workspace {} already available. workspaceId: {}", availableVm.getName(), availableVm.getMoid());
                }

                LOGGER.debug("{}/{} workspaces are already AVAILABLE.", availableVms.size(), vms.size());
                stoppedVms.removeAll(availableVms);
            }
        } catch (AwsSdkException e) {
            LOGGER.debug("Failed to query already AVAILABLE Workspaces", e);
        }

        // Only workspaces not already AVAILABLE are started, and the verification below checks the
        // same list, including any that failed every retry.
        List<VmInformation> failedVms = resumeWorkspacesWithRetry(awsSdkHandler, stoppedVms);
        if (!failedVms.isEmpty()) {
            LOGGER.fatal("Failed to resume {}/{} workspace(s).", failedVms.size(), stoppedVms.size());
        }

        // Verify that workspaces stayed available.
        failedVms = verifyAvailableWorkspace(awsSdkHandler, stoppedVms);
        if (!failedVms.isEmpty()) {
            LOGGER.error(
                    "Failed to verify if workspaces are available for {}/{} workspace(s).",
                    failedVms.size(), stoppedVms.size());
        }

        // Cleared even when some workspaces failed to start.
        poolInfo.setScheduledForSuspend(false);
    }

    /**
     * Each try restarts only the workspaces that failed the previous try. The method returns the
     * failures of the last try made. Example: for 5 workspaces, 2 fail try 1, 1 fails try 2 and
     * none fail try 3, so the result is empty. An empty input ends on the first try.
     */
    private List<VmInformation> resumeWorkspacesWithRetry(AwsSdkHandler awsSdkHandler, List<VmInformation> vms) {
        int maxTries = 3;
        List<VmInformation> failedVms = new ArrayList<>();

        List<VmInformation> vmsToStart = vms;
        for (int tryCount = 1; tryCount <= maxTries; tryCount ++) {
            failedVms = resumeWorkspaces(awsSdkHandler, vmsToStart);
            if (failedVms.isEmpty()) {
                break;
            }

            LOGGER.debug("Failed to start {} workspace(s) in try {}/{}.", failedVms.size(), tryCount, maxTries);
            vmsToStart = failedVms;
        }

        if (failedVms.isEmpty()) {
            LOGGER.debug("Successfully started all {} workspace(s).", vms.size());
        }

        return failedVms;
    }

    /**
     * An empty input returns the same list object without any SDK call.
     */
    private List<VmInformation> resumeWorkspaces(AwsSdkHandler awsSdkHandler, List<VmInformation> vms) {
        if (vms.isEmpty()) {
            LOGGER.debug("No workspaces to resume");
            return vms;
        }

        List<String> workspaceIds = vms.stream()
                .map(VmInformation::getMoid)
                .collect(Collectors.toList());

        LOGGER.debug("Attempting to resume {} workspaces: {}", workspaceIds.size(), workspaceIds);
        // Start is requested for all ids in one call, then the helper waits up to 900 seconds for
        // AVAILABLE and returns the ids that did not get there. Matching back to VmInformation is
        // by moid.
        awsSdkHandler.startWorkspaces(workspaceIds);

        List<String> failedWs = awsSdkHandler.getAwsSdkHelper().waitForAvailableState(workspaceIds, AWS_QUERY_TIMEOUT_IN_SEC);

        List<VmInformation> failedVms = new ArrayList<>();
        for (VmInformation vmInfo : vms) {
            if (failedWs.contains(vmInfo.getMoid())) {
                LOGGER.debug("Failed to resume workspace {}. workspaceId: {}", vmInfo.getName(), vmInfo.getMoid());
                failedVms.add(vmInfo);
            } else {
                // Only workspaces that reached AVAILABLE get their local flags switched to
                // running.
                vmInfo.setVmSuspended(false);
                vmInfo.setPoweredOn(true);

                LOGGER.debug("Workspace {} resumed. workspaceId: {}", vmInfo.getName(), vmInfo.getMoid());
            }
        }

        return failedVms;
    }

    /**
     * Waits a minute, then starts again the workspaces that are no longer in AVAILABLE state.
     * @return the workspaces that could not be brought back to AVAILABLE state.
     */
    private List<VmInformation> verifyAvailableWorkspace(AwsSdkHandler awsSdkHandler, List<VmInformation> vms) {
        if (vms.isEmpty()) {
            return vms;
        }

        try {
            LOGGER.trace("Waiting 60 seconds before verifying available workspace state.");
            // If interrupted, the wait is cut short and verification goes ahead at once.
            Thread.sleep(60 * 1000);
        } catch (InterruptedException e) {
            LOGGER.debug("Interrupted while waiting to verify available workspaces.");
        }

        List<VmInformation> vmsToRetry;
        try {
            // Any exception is caught here, not only AwsSdkException, so verification cannot abort
            // resumePool.
            vmsToRetry = getVMsNotInState(awsSdkHandler, vms, WorkspaceState.AVAILABLE);
        } catch (Exception e) {
            LOGGER.debug("Failed to get machines in available state.", e);
            LOGGER.error("Failed to get machines in available state.", e.getMessage());
            return vms;
        }

        if (vmsToRetry.isEmpty()) {
            return new ArrayList<>();
        }

        LOGGER.debug("{}/{} workspace(s) failed to maintain AVAILABLE state after starting workspaces. Retrying start workspaces.",
                vmsToRetry.size(), vms.size());
        List<VmInformation> failedVms = resumeWorkspaces(awsSdkHandler, vmsToRetry);

        if (!failedVms.isEmpty()) {
            LOGGER.debug("Failed to resume {} workspace(s) on retry.", failedVms.size());
        }

        return failedVms;
    }

    /**
     * Same retry scheme as resumeWorkspacesWithRetry, applied to stopping: up to three tries, each
     * with only the previous failures.
     */
    private List<VmInformation> suspendWorkspacesWithRetry(AwsSdkHandler awsSdkHandler, List<VmInformation> vms) {
        int maxTries = 3;
        List<VmInformation> failedVms = new ArrayList<>();

        List<VmInformation> vmsToStop = vms;
        for (int tryCount = 1; tryCount <= maxTries; tryCount ++) {
            failedVms = suspendWorkspaces(awsSdkHandler, vmsToStop);
            if (failedVms.isEmpty()) {
                break;
            }

            LOGGER.debug("Failed to stop {} workspace(s) in try {}/{}.", failedVms.size(), tryCount, maxTries);
            vmsToStop = failedVms;
        }

        if (failedVms.isEmpty()) {
            LOGGER.debug("Successfully stopped all {} workspace(s).", vms.size());
        }

        return failedVms;
    }

    /**
     * Mirrors resumeWorkspaces. It stops all ids in one call, waits up to 900 seconds for STOPPED,
     * and marks the rest suspended and powered off.
     */
    private List<VmInformation> suspendWorkspaces(AwsSdkHandler awsSdkHandler, List<VmInformation> vms) {
        if (vms.isEmpty()) {
            LOGGER.debug("No workspaces to suspend");
            return vms;
        }

        List<String> workspaceIds = vms.stream()
                .map(VmInformation::getMoid)
                .collect(Collectors.toList());

        LOGGER.debug("Attempting to suspend {} workspaces: {}", workspaceIds.size(), workspaceIds);
        awsSdkHandler.stopWorkspaces(workspaceIds);

        List<String> failed = awsSdkHandler.getAwsSdkHelper().waitForStoppedState(workspaceIds, AWS_QUERY_TIMEOUT_IN_SEC);

        List<VmInformation> failedVms = new ArrayList<>();
        for (VmInformation vmInfo : vms) {
            if (failed.contains(vmInfo.getMoid())) {
                LOGGER.debug("Failed to suspend workspace {}. workspaceId: {}", vmInfo.getName(), vmInfo.getMoid());
                failedVms.add(vmInfo);
            } else {
                vmInfo.setVmSuspended(true);
                vmInfo.setPoweredOn(false);

                LOGGER.debug("Workspace {} suspended. workspaceId: {}", vmInfo.getName(), vmInfo.getMoid());
            }
        }

        return failedVms;
    }

    private void suspendPool(PoolInformation poolInfo) {
        final AwsSdkHandler awsSdkHandler = getAwsSdkHandler(poolInfo);
        if (awsSdkHandler == null) {
            log.warn("Failed to get AWS SDK handler for pool {}", poolInfo.getName());
            return;
        }

        // Set before machines are filtered, so the pool counts as scheduled for suspend even when
        // no machine qualifies.
        poolInfo.setScheduledForSuspend(true);
        List<VmInformation> vms = getVMsScheduledForSuspend(poolInfo);
        if (vms.isEmpty()) {
            log.debug("Skipping suspend for pool {}. All vms filtered out", poolInfo.getName());
            return;
        }

        List<VmInformation> sessionedVms = new ArrayList<>();
        List<VmInformation> nonSessionedVms = new ArrayList<>();
        for (VmInformation vmInfo : vms) {
            // A machine goes to the sessioned group only when it reports sessions and has a
            // non-empty active session id. Otherwise it is stopped at once with the others.
            if (!vmInfo.isEmptyOrNoSessions()) {
                String sessionId = vmInfo.getActiveSessionId();
                if (!StringUtils.isEmpty(sessionId)) {
                    // The five minutes in this message match the 300000 ms grace period below, so
                    // change both together.
                    String msg = String.format("Your desktop is scheduled to %s in %s minutes. Your session is going to be logged off. Please save any unsaved work now.",
                            "stop", ((Long) 5L));
                    vmInfo.sendMessageBox(sessionId, msg, 25 * 1000);
                    sessionedVms.add(vmInfo);

                    LOGGER.debug(
                            "Workspace {} has active session. User was notified to logoff with a grace period. workspaceId: {}",
                            vmInfo.getName(), vmInfo.getMoid());
                    continue;
                }
            }

            nonSessionedVms.add(vmInfo);
        }

        // Taken after every user has been notified. Time spent stopping the session-free machines
        // counts toward the grace period.
        long startTimeInMs = System.currentTimeMillis();
        List<VmInformation> startedVms = new ArrayList<>(nonSessionedVms);

        try {
            // Only the session-free machines are checked for STOPPED. Sessioned machines are
            // stopped after logoff without this check.
            List<VmInformation> stoppedVms = getVMsInState(awsSdkHandler, nonSessionedVms, WorkspaceState.STOPPED);
            if (!stoppedVms.isEmpty()) {
                for (VmInformation stoppedVm : stoppedVms) {
                    stoppedVm.setVmSuspended(true);
                    stoppedVm.setPoweredOn(false);

                    LOGGER.debug("Workspace {} already suspended. workspaceId: {}", stoppedVm.getName(), stoppedVm.getMoid());
                }

                LOGGER.debug("{}/{} workspaces are already in STOPPED state.", stoppedVms.size(), nonSessionedVms.size());
                startedVms.removeAll(stoppedVms);
            }
        } catch (AwsSdkException e) {
            LOGGER.debug("Failed to process already SUSPENDED Workspaces", e);
        }

        if (!startedVms.isEmpty()) {
            List<VmInformation> failedVms = suspendWorkspacesWithRetry(awsSdkHandler, startedVms);
            if (!failedVms.isEmpty()) {
                LOGGER.fatal("Failed to suspend {}/{} workspace(s).", failedVms.size(), startedVms.size());
            }
        }

        if (!sessionedVms.isEmpty()) {
            // Grace period of 5 minutes for users to log off, counted from the notification.
            long timeLeftInMs = 300000L - (System.currentTimeMillis() - startTimeInMs);
            if (timeLeftInMs > 0) {
                // Only wait for the part of the grace period that has not passed yet.
                try {
                    Thread.sleep(timeLeftInMs);
                } catch (InterruptedException e) {
                    LOGGER.debug("Wait for graceful timeout got interrupted: ", e);
                }
            }

            // Sessions are logged off before the stop, then the sessioned machines go through the
            // same three-try stop.
            for (VmInformation vmInfo : sessionedVms) {
                vmInfo.logoutSession();
            }

            List<VmInformation> failedVms = suspendWorkspacesWithRetry(awsSdkHandler, sessionedVms);
            if (!failedVms.isEmpty()) {
                LOGGER.fatal("Failed to suspend {}/{} sessioned workspace(s).", failedVms.size(), sessionedVms.size());
            }
        }
    }

    /**
     * Skips machines that are not ready or lack a workspace id. It also skips machines already
     * running outside the schedule, and running spares still count toward headroom. Every
     * suspended assigned machine is resumed. Suspended spares are resumed only until spares reach
     * the pool's headroom count. Example: headroom 3, one spare already running and four suspended
     * spares gives two resumed spares, with the count going 1→2→3.
     */
    private List<VmInformation> getVMsScheduledForResume(PoolInformation poolInfo) {
        List<VmInformation> vms = new ArrayList<>();
        List<VmInformation> spareVms = new ArrayList<>();
        int vmSpareCount = 0;

        for (VmInformation vmInfo : poolInfo.getVms()) {
            if (!vmInfo.isReady()) {
                LOGGER.debug("Machine {} is not ready. Skipping scheduled resume operation.", vmInfo.getName());
                continue;
            }

            if (StringUtils.isBlank(vmInfo.getMoid())) {
                LOGGER.debug("Machine {} does not have a valid workspace ID. Skipping scheduled resume operation.",
                        vmInfo.getName());
                continue;
            }

            if (!vmInfo.isVmSuspended()) {
                if (!vmInfo.isAssigned()) {
                    vmSpareCount++;
                    LOGGER.warn("Spare machine {} was powered on out of power schedule. Skipping scheduled resume operation.",
                            vmInfo.getName());
                } else {
                    LOGGER.warn("Assigned machine {} was powered on out of power schedule. Skipping scheduled resume operation.",
                            vmInfo.getName());
                }

                continue;
            }

            if (!vmInfo.isAssigned()) {
                spareVms.add(vmInfo);
            } else {
                vms.add(vmInfo);
                LOGGER.trace("Assigned machine {} scheduled for resume operation", vmInfo.getName());
            }
        }

        for (VmInformation vmInfo : spareVms) {
            if (vmSpareCount >= poolInfo.getVmHeadroomCount()) {
                LOGGER.debug("Reached headroom count of {} machines to resume.", poolInfo.getVmHeadroomCount());
                break;
            }

            vmSpareCount++;
            vms.add(vmInfo);
            LOGGER.debug("Spare machine {} scheduled for resume operation", vmInfo.getName());
        }

        return vms;
    }

    /**
     * Unlike resume, takes every ready machine with a workspace id, assigned or spare, whatever
     * its current state. Machines already stopped are removed later in suspendPool.
     */
    private List<VmInformation> getVMsScheduledForSuspend(PoolInformation poolInfo) {
        List<VmInformation> vms = new ArrayList<>();

        for (VmInformation vmInfo : poolInfo.getVms()) {
            if (!vmInfo.isReady()) {
                LOGGER.debug("Machine {} is not ready. Skipping scheduled suspend operation.", vmInfo.getName());
                continue;
            }

            if (StringUtils.isBlank(vmInfo.getMoid())) {
                LOGGER.debug("Machine {} does not have a valid workspace ID. Skipping scheduled suspend operation.",
                        vmInfo.getName());
                continue;
            }

            vms.add(vmInfo);
            LOGGER.debug("Machine {} scheduled for suspend operation", vmInfo.getName());
        }

        return vms;
    }
    
    /**
     * @return List of VMs that are in desiredState.
     */
    List<VmInformation> getVMsInState(AwsSdkHandler awsSdkHandler,
            List<VmInformation> vms,
            WorkspaceState desiredState) throws AwsSdkException {
        // Ids are sent in list order, and the helper reports which are in desiredState.
        List<String> workspaceIds = vms.stream()
                .map(VmInformation::getMoid)
                .collect(Collectors.toList());

        List<String> wsInState = awsSdkHandler.getAwsSdkHelper().getWorkspacesInState(workspaceIds, desiredState);

        // When the helper reports as many ids as were asked, the input list itself is returned
        // without matching.
        if (wsInState.size() == workspaceIds.size()) {
            return vms;
        }

        List<VmInformation> vmsInState = new ArrayList<>();
        for (VmInformation vm : vms) {
            if (wsInState.contains(vm.getMoid())) {
                vmsInState.add(vm);
                // Each reported id is consumed once it matches, so a repeated moid in vms matches
                // only as many times as it was reported.
                wsInState.remove(vm.getMoid());
            }
        }

        return vmsInState;
    }

    /**
     * @return List of VMs that are NOT in desiredState.
     */
    List<VmInformation> getVMsNotInState(AwsSdkHandler awsSdkHandler,
            List<VmInformation> vms,
            WorkspaceState desiredState) throws AwsSdkException {
        // An empty result returns the input list itself, and an all-matching result returns a new
        // empty list. Otherwise List.removeAll removes the matches from a copy using VmInformation
        // equality.
        List<VmInformation> vmsInState = getVMsInState(awsSdkHandler, vms, desiredState);
        if (vmsInState.isEmpty()) {
            return vms;
        }

        if (vms.size() == vmsInState.size()) {
            return new ArrayList<>();
        }

        List<VmInformation> vmsNotInState = new ArrayList<>(vms);
        vmsNotInState.removeAll(vmsInState);

        return vmsNotInState;
    }

    /**
     * Returns true only for a manual-mode pool with a non-null schedule map where no schedule is
     * inside its resume window now. A non-null but empty map therefore means suspend. A pool not
     * in manual mode, or with no map, returns false. Example: Monday schedule 08:00–18:00 gives
     * resume at Monday 12:00, and suspend at Monday 19:00 or any time Tuesday.
     */
    public static boolean isPoolScheduledForSuspend(PoolInformation poolInfo) {
        if (poolInfo.isAwsManualRunningMode() && poolInfo.getAwsWorkspaceSchedules() != null) {
            List<AwsWorkspaceScheduleEntity> schedules =
                    convertToAwsWorkspaceScheduleEntityList(poolInfo.getAwsWorkspaceSchedules().values());
            for (AwsWorkspaceScheduleEntity schedule : schedules) {
                LOGGER.trace("Checking Power schedule for pool {} on {} at {}/{}, timezone {}",
                        poolInfo.getName(),
                        getCurrentDay(schedule.getTimezone()),
                        schedule.getResumeTime(),
                        schedule.getSuspendTime(),
                        schedule.getTimezone());
                if (isScheduledForResume(schedule)) {
                    LOGGER.debug("pool({}) is in resume schedule", poolInfo.getName());
                    return false;
                }
            }
            LOGGER.debug("pool({}) is in suspend schedule", poolInfo.getName());
            return true;
        }

        return false;
    }

    /**
     * Returns the full English day name in lower case, for example monday. Schedule day names are
     * lowercased when parsed so they can match.
     */
    private static String getCurrentDay(String timeZone) {
        // ZoneId.of throws for an unknown zone id. looperContents catches that for each pool, so
        // the other pools are still scheduled.
        return ZonedDateTime.now(ZoneId.of(timeZone)).getDayOfWeek().name().toLowerCase();
    }

    /**
     * @return Minutes from now until targetTime of the current day in the given timezone; negative if already past.
     */
    private static long getRemainingTimeInMinutes(String targetTime, String timezone) {
        ZonedDateTime currentTime = ZonedDateTime.now(ZoneId.of(timezone));
        LocalTime targetTimeLocal = LocalTime.parse(targetTime);
        // with(LocalTime) keeps today's date and zone, so the target is always today.
        // ChronoUnit.MINUTES.between truncates toward zero, so at 07:59:30 a target of 08:00 gives
        // 0 and counts as reached.
        ZonedDateTime targetTimeZoned = currentTime.with(targetTimeLocal);

        return ChronoUnit.MINUTES.between(currentTime, targetTimeZoned);
    }

    private static boolean isScheduleTimeReached(String targetTime, String timeZone) {
        long timeRemaining = getRemainingTimeInMinutes(targetTime, timeZone);
        // The window runs from 0 down to −29 minutes. Example: target 08:00 is reached from 08:00
        // through 08:29 and not at 08:30 (−30).
        return timeRemaining <= 0 && Math.abs(timeRemaining) < POLLING_TIME_IN_MINUTES;
    }

    private static boolean isPastTargetTime(String targetTime, String timezone) {
        return getRemainingTimeInMinutes(targetTime, timezone) <= 0;
    }

    /**
     * True only on a listed day, once the resume time has passed and while the suspend time has
     * not. A schedule whose suspend time is not later than its resume time therefore never reports
     * resume.
     */
    private static boolean isScheduledForResume(AwsWorkspaceScheduleEntity schedule) {
        String today = getCurrentDay(schedule.getTimezone());
        if (!schedule.getDaysOfTheWeek().contains(today)) {
            return false;
        }

        if (!isPastTargetTime(schedule.getResumeTime(), schedule.getTimezone())) {
            return false;
        }

        if (isPastTargetTime(schedule.getSuspendTime(), schedule.getTimezone())) {
            return false;
        }

        return true;
    }

    /**
     * Strings with fewer than four parts are dropped without a log. Times are not checked here, so
     * bad values surface later as DateTimeException in the callers.
     */
    public static List<AwsWorkspaceScheduleEntity> convertToAwsWorkspaceScheduleEntityList(Collection<String> schedulesInString) {
        List<AwsWorkspaceScheduleEntity> schedules = new ArrayList<>();

        for (String schedule: schedulesInString) {
            // Format expected is <days>-<timezone>-<resumeTime>-<suspendTime>
            String[] daySchedules = schedule.split(SEPARATOR);
            if (daySchedules.length >= 4) {
                // Day names are trimmed and lowercased so that " Monday" matches getCurrentDay's
                // monday.
                Set<String> days = Arrays.stream(daySchedules[0].split(","))
                        .map(String::trim)
                        .map(String::toLowerCase)
                        .collect(Collectors.toSet());

                // Everything between the first part and the last two is the timezone. Example:
                // monday,friday-Etc/GMT-5-08:00-18:00 splits into five parts, so the timezone is
                // Etc/GMT-5, resume is 08:00 and suspend is 18:00.
                String timezone = String.join(SEPARATOR,
                        Arrays.copyOfRange(daySchedules, 1, daySchedules.length - 2));
                String resumeTime = daySchedules[daySchedules.length - 2];
                String suspendTime = daySchedules[daySchedules.length - 1];

                schedules.add(new AwsWorkspaceScheduleEntity(days, timezone, resumeTime, suspendTime));
            }
        }

        return schedules;
    }
}
