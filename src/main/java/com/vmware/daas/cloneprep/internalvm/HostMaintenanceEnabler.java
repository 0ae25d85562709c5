package com.vmware.daas.cloneprep.internalvm;

import com.vmware.daas.cloneprep.backgroundjob.MaintenanceRequestListener;
import com.vmware.daas.cloneprep.cache.HostStore;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.ClonePrepContext;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.request.RequestManager;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.workflowengine.ForceSweepParentVmTask;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

import java.util.Set;

/**
 * This task runs in the background for a host that is flagged for maintenance mode.
 * It cleans all parent VMs on that host, so that the reserved resources of that host are set free
 * and the administrator can place the host in maintenance mode.
 * <pre><code>
 * This is achieved by the following steps:
 * 1. Get all the Parent VMs residing on this host from VC
 * 2. Send a Force Sweep request to each parent VM
 * 3. Wait for each sweep request to complete or time out
 * </code></pre>
 */
public class HostMaintenanceEnabler implements Runnable {

    private static final Logger logger = Logger.getLogger(HostMaintenanceEnabler.class);
    private static final TimeSpan ESTIMATED_SWEEP_TIME_PER_VM = TimeSpan.fromMinutes(5);

    private final String hostMoid;
    private final IVcSubsystem vcSubsystem;

    /**
     * This sentinel means "do not reset the custom field". A caller passing Integer.MIN_VALUE as a
     * real key gets the same behaviour.
     */
    private static final int AUTO_CLEANUP_KEY = Integer.MIN_VALUE;

    private final int key;

    /**
     * Task to cleanup all Parent VMs of a host, without resetting the maintenance custom field afterwards.
     */
    public HostMaintenanceEnabler(String hostMoid, IVcSubsystem vcSubsystem) {
        this(hostMoid, vcSubsystem, AUTO_CLEANUP_KEY);
    }

    /**
     * Task to cleanup all Parent VMs of a host.
     * After all parents are swept, sets the custom field with the given key to
     * HostStore.READY_FOR_ADMIN_REQUESTED_MAINTENANCE.
     *
     * @param key - the custom field key through which the maintenance state is shared.
     */
    public HostMaintenanceEnabler(String hostMoid, IVcSubsystem vcSubsystem, int key) {
        this.hostMoid = hostMoid;
        this.vcSubsystem = vcSubsystem;
        this.key = key;
    }

    /**
     * Runs the maintenance cleanup for the host.
     */
    @Override
    public final void run() {

        Thread currentThread = Thread.currentThread();
        try {
            // The thread name carries the host moid, so log lines from this job can be traced to
            // the host.
            currentThread.setName(String.format("HostMaintenanceEnabler-%s", this.hostMoid));

            logger.info("Background job to enable host maintenance for " + this.hostMoid + " commencing");
            this.cleanupParentsForHost();

        } catch (Throwable t) {
            // Every failure, including the parent VM lookup, is logged and swallowed here. The
            // thread therefore ends normally.
            logger.error("Background job " + this.getClass().getSimpleName() + " encountered error", t);
        } finally {
            logger.info("Background job " + this.getClass().getSimpleName() + " finished");
        }

    }

    /**
     * Cleanup all the parent vms on the host flagged for maintenance, so that the host can
     * go into maintenance state.
     */
    private void cleanupParentsForHost() throws Exception {
        IVcSubsystem vcSubsystem = this.vcSubsystem;

            /*
            * Get all the Parent VMs currently residing on the host @see <tt>hostMoid</tt>.
            */
        String cloneprepUuid = ClonePrepContext.get().getClonePrepUuid();
        // If the host has no parent VMs, the loop is skipped, allParentsCleaned stays true, and
        // the field is still reset when a key was given.
        Set<String> parentVms = vcSubsystem.findAllParentVmsForHost(cloneprepUuid, this.hostMoid);

        /*
        * Send a Force sweep request for each parent vm belonging to this host.
        */
        boolean allParentsCleaned = true;
        // Sweeps run one at a time, each waiting up to five minutes. With four parents the job can
        // take about twenty minutes.
        for (String parentMoid : parentVms) {
            TaskStateDo.CompletionResult result = forceSweepParentVm(parentMoid);

            // Any result other than Success counts as a failure. This includes Canceled and a
            // timed-out task still reporting Incomplete.
            if (result != TaskStateDo.CompletionResult.Success) {

                logger.error("Parent=" + parentMoid + " for host " + this.hostMoid + " failed while sweeping." +
                        " Will skip resetting the customField=" + "InstantClone.Maintenance");
                allParentsCleaned = false;
            } else {
                if (logger.isDebugEnabled()) {
                    logger.info("Parent=" + parentMoid + " for host " + this.hostMoid + " successfully swept.");
                }
            }
        }

        /*
        * Reset the maintenance custom field only when all parents were swept
        * and a key was explicitly passed.
        */
        if (allParentsCleaned && this.key != Integer.MIN_VALUE) {
            // Reached only when every parent returned Success and a real key was passed to the
            // constructor.
            logger.info("All parents(" + parentVms.size() + ") for host " + this.hostMoid +
                    " successfully swept. Resetting customField=" + "InstantClone.Maintenance");
            vcSubsystem.setCustomField(this.hostMoid, this.key,
                    String.valueOf(HostStore.READY_FOR_ADMIN_REQUESTED_MAINTENANCE));
        }
    }

    /**
     * Starts a request and runs a {@link ForceSweepParentVmTask} task to clean up a parent VM.
     *
     * @param parentMoId moId of a parent VM to be cleaned up.
     */
    private TaskStateDo.CompletionResult forceSweepParentVm(String parentMoId) throws CPException {

        Request request = RequestManager.getInstance().createNewInternalRequest("forceSweepParentVm");
        Task task = new ForceSweepParentVmTask(request, this.vcSubsystem, null, parentMoId);

        return submitRequest(
                request,
                task,
                String.format("forceSweepParentVm parentMoId=%s for host=%s", parentMoId, this.hostMoid));
    }

    private TaskStateDo.CompletionResult submitRequest(Request request, Task task, String requestDesc)
            throws CPException {
        MaintenanceRequestListener progressListener = new MaintenanceRequestListener(requestDesc);

        RequestManager.getInstance().runRequest(request, task, progressListener);

        // Wait for the Request to Complete
        TimeSpan requestTimeout = HostMaintenanceEnabler.ESTIMATED_SWEEP_TIME_PER_VM;
        try {
            // A timeout does not cancel the request here; the result is read as it stands at that
            // moment.
            boolean finished = progressListener.waitForCompletion(requestTimeout);

            TaskStateDo.CompletionResult taskResult = task.getResult();
            if (finished) {
                logger.info(String.format("%s finished, result=%s", requestDesc, taskResult.name()));
            } else {
                logger.info(String.format("%s timedout, result=%s", requestDesc, taskResult.name()));
            }
            return taskResult;
        } catch (InterruptedException e) {
            logger.error(requestDesc + " interrupted", e);

            // Restore the interrupted status
            Thread.currentThread().interrupt();
            // An interrupted wait counts as a failed sweep, so the field is not reset. The loop
            // still goes on to the remaining parents.
            return TaskStateDo.CompletionResult.Failed;
        }
    }
}
