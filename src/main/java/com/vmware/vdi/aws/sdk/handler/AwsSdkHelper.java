/*
 * Polls AWS WorkSpaces through AwsSdkHandler until workspaces reach a wanted state or stop being
 * returned, within a time budget in seconds. Both wait loops query, then sleep a randomized 15 to
 * 29 seconds and add the slept time to a counter checked against the timeout, so a wait can
 * overrun by one sleep. getRandomizedDelay supplies those intervals and the jittered part of
 * exponentialBackoffWait. An interrupt restores the thread's interrupt flag and ends the current
 * wait early.
 */
package com.vmware.vdi.aws.sdk.handler;

import com.vmware.vdi.aws.sdk.exception.AwsSdkException;
import com.vmware.vdi.aws.sdk.model.AwsWorkspace;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import software.amazon.awssdk.services.workspaces.model.WorkspaceState;

public class AwsSdkHelper {

    private static final Logger logger = Logger.getLogger(AwsSdkHelper.class);
    private final AwsSdkHandler awsSdkHandler;

    public AwsSdkHelper(AwsSdkHandler awsSdkHandler) {
        this.awsSdkHandler = awsSdkHandler;
    }

    /**
     * One-shot check with no waiting: handler exceptions propagate, and ids the handler does not
     * return are left out of the result.
     */
    public List<String> getWorkspacesInState(List<String> workspaceIds, WorkspaceState desiredState)
            throws AwsSdkException {
        List<String> wsInState = new ArrayList<>();
        List<AwsWorkspace> workspaces = awsSdkHandler.getWorkspaces(workspaceIds);
        for (AwsWorkspace workspace : workspaces) {
            if (desiredState.toString().equals(workspace.state)) {
                wsInState.add(workspace.workspaceId);
            }
        }
        return wsInState;
    }

    public List<String> waitForAvailableState(List<String> workspaceIds, long timeoutSec) {
        return waitForWorkspaceState(workspaceIds, WorkspaceState.AVAILABLE, timeoutSec);
    }

    public List<String> waitForStoppedState(List<String> workspaceIds, long timeoutSec) {
        return waitForWorkspaceState(workspaceIds, WorkspaceState.STOPPED, timeoutSec);
    }

    /**
     * Returns the ids that did not reach the state, so an empty list means success; the input list
     * is copied and left unchanged. The do-while queries at least once even with a zero timeout.
     * Example: timeout 60 with sleeps of 20, 25 and 18 gives totals 20, 45 and 63, and the loop
     * exits after the third sleep without another query.
     */
    public List<String> waitForWorkspaceState(List<String> workspaceIds, WorkspaceState desiredState, long timeoutSec) {
        final List<String> pendingWsIds = new ArrayList<>(workspaceIds);
        long AWS_QUERY_DELAY_SEC = 30;
        long curWaitTimeSec = 0;

        do {
            List<AwsWorkspace> workspaces = new ArrayList<>();
            boolean queryFailed = false;
            try {
                // On an exception the list stays empty and the query is tried again after a
                // delay while time is left.
                workspaces = awsSdkHandler.getWorkspaces(pendingWsIds);
            } catch (AwsSdkException e) {
                logger.debug("getWorkspaces failed for workspaceIds:{} with error:{}. Waiting {}/{} seconds.",
                      pendingWsIds, e.getMessage(), curWaitTimeSec, timeoutSec);
                queryFailed = true;
            }
            // A successful but empty result means none of the pending ids were found, which ends
            // the wait at once with all of them returned.
            if (!workspaces.isEmpty() || queryFailed) {
                for (AwsWorkspace workspace : workspaces) {
                    if (workspace.state == null) {
                        logger.trace("Failed to get workspace state for ID {}. Waiting {}/{} seconds", workspace.workspaceId, curWaitTimeSec, timeoutSec);
                        continue;
                    }
                    // The state string is mapped to the SDK enum; a value the enum does not know
                    // never equals the desired state.
                    if (desiredState != WorkspaceState.fromValue(workspace.state)) {
                        logger.trace("Workspace {} is in {} state. Waiting {}/{} seconds", workspace.workspaceId, workspace.state, curWaitTimeSec, timeoutSec);
                        continue;
                    }
                    logger.debug("Workspace is in desired state: {}. workspaceId:{}", desiredState, workspace.workspaceId);
                    pendingWsIds.remove(workspace.workspaceId);
                }
                if (!pendingWsIds.isEmpty()) {
                    long delaySec = getRandomizedDelay(AWS_QUERY_DELAY_SEC);
                    try {
                        Thread.sleep(delaySec * 1000);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag for the caller; the ids still pending are
                        // returned.
                        Thread.currentThread().interrupt();
                        logger.error("Thread interrupted", e);
                        break;
                    }
                    curWaitTimeSec += delaySec;
                    continue;
                } else {
                    break;
                }
            } else {
                logger.debug("Failed to find workspaces:{}", pendingWsIds);
                break;
            }
        } while (curWaitTimeSec < timeoutSec);

        if (!pendingWsIds.isEmpty() || curWaitTimeSec >= timeoutSec) {
            logger.error("Failed to reach {} state after {} seconds for {}/{} workspaces. workspaceIds:{}",
                  desiredState.toString(), curWaitTimeSec, pendingWsIds.size(), workspaceIds.size(), pendingWsIds);
        }

        return pendingWsIds;
    }

    /**
     * Counts the workspace as terminated only when a query succeeds and returns nothing; query
     * errors are treated like a workspace that is still present. Returns false on timeout or
     * interrupt.
     */
    public boolean waitForWorkspaceTermination(String wsId, long timeoutSec) {
        boolean isTerminated = false;
        long AWS_QUERY_DELAY_SEC = 30;
        long curWaitTimeSec = 0;
        do {
            try {
                List<AwsWorkspace> wsList = awsSdkHandler.getWorkspaces(Arrays.asList(wsId));
                if (wsList.isEmpty()) {
                    logger.debug("Workspace not found. workspaceId:{}", wsId);
                    isTerminated = true;
                    break;
                } else {
                    logger.trace("Workspace {} is in {} state. Waiting {}/{} seconds", wsId, wsList.get(0).state, curWaitTimeSec, timeoutSec);
                }
            } catch (AwsSdkException e) {
                logger.debug("getWorkspaces failed for workspaceId:{} with error:{}. Waiting {}/{} seconds.",
                      wsId, e.getMessage(), curWaitTimeSec, timeoutSec);
            }
            // Delay before check again
            long delaySec = getRandomizedDelay(AWS_QUERY_DELAY_SEC);
            try {
                Thread.sleep(delaySec * 1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                logger.error("Thread interrupted. workspaceId:{}", wsId, e);
                break;
            }
            curWaitTimeSec += delaySec;
        } while (curWaitTimeSec < timeoutSec);

        if (curWaitTimeSec >= timeoutSec) {
            logger.error("AWS Workspace failed to terminate after {} seconds. workspaceId:{}", curWaitTimeSec, wsId);
        }

        return isTerminated;
    }

    /**
     * Wait time calculator using exponential backoff and randomized wait time.
     *
     * @param attempt Indicates backoff wait to be performed based on the current
     *                retry attempt.
     */
    public static void exponentialBackoffWait(long attempt) {
        // Example: attempt 0 gives 1000 ms randomized to 500–999 ms, attempt 3 gives 8000 ms
        // randomized to 4000–7999 ms, and attempt 5 gives 32000 ms randomized to 16000–31999 and
        // then capped at 30000.
        final long MAX_BACKOFF_MS = 30_000; // Max wait time 30 sec
        long maxDelayMs = MAX_BACKOFF_MS;

        // From the 10th attempt on, the maximum wait time is used directly
        if (attempt < 10) {
            // The cast applies to the power before the multiply, so a negative attempt truncates
            // to 0 and gives no wait.
            long expDelayMs = (long) Math.pow(2, attempt) * 1000;
            // Get a random delay between 1/2 and 1 times for the current backoff exponent.
            long randExpDelayMs = getRandomizedDelay(expDelayMs);
            // Protect against exponential > MAX_BACKOFF_MS
            maxDelayMs = Math.min(randExpDelayMs, MAX_BACKOFF_MS);
        }

        logger.debug("exponentialBackoffWait for attempt {}: {}", attempt, maxDelayMs);
        try {
            Thread.sleep(maxDelayMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }


    /**
     * Helper to calculate 1/2 to 1 times of the given delay.
     *
     * @param delay Input delay
     * @return Delays
     */
    public static long getRandomizedDelay(long delay) {
        // Returns a value from delay/2 up to just under delay, in the same unit, truncated: 30
        // gives 15 to 29, and 1 gives 0.
        double halfDelay = (delay * 1.0) / 2.0;
        return (long) (halfDelay + Math.random() * halfDelay);
    }
}
