/*
 * Runs as a background job that force-sweeps every parent VM found for one host and, only when
 * every sweep reports Success, writes a ready-for-maintenance value into a custom field on that
 * host. run names the thread after the host, calls cleanupParentsForHost and logs any Throwable
 * rather than letting it escape. Parents are swept one after another. forceSweepParentVm builds a
 * new internal request and a ForceSweepParentVmTask for each parent. submitRequest starts the
 * request through RequestManager, waits on a MaintenanceRequestListener for up to five minutes,
 * then reads the task's result.
 */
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

import java.rmi.RemoteException;
import java.util.Set;

import org.apache.log4j.Logger;

public class HostMaintenanceEnabler implements Runnable {
    private static final Logger logger = Logger.getLogger(HostMaintenanceEnabler.class);
    /**
     * Caps each sweep's wait. A sweep still running at five minutes is judged by whatever result
     * the task holds then, and anything but Success blocks the host reset.
     */
    private static final TimeSpan ESTIMATED_SWEEP_TIME_PER_VM = TimeSpan.fromMinutes(5);

    private final String hostMoid;
    private final IVcSubsystem vcSubsystem;
    /**
     * The custom field key written by setCustomField once all parents are swept.
     */
    private final int key;

    public HostMaintenanceEnabler(String hostMoid, IVcSubsystem vcSubsystem, int key) {
        this.hostMoid = hostMoid;
        this.vcSubsystem = vcSubsystem;
        this.key = key;
    }

    @Override
    public final void run() {
        Thread currentThread = Thread.currentThread();
        try {
            currentThread.setName(String.format("HostMaintenanceEnabler-%s", this.hostMoid));
            logger.info("Background job to enable host maintenance for " + this.hostMoid + " commencing");
            cleanupParentsForHost();
        } catch (Throwable t) {
            logger.error("Background job " + this.getClass().getSimpleName() + " encountered error", t);
        } finally {
            logger.info("Background job " + this.getClass().getSimpleName() + " finished");
        }
    }

    private void cleanupParentsForHost() throws CPException, RemoteException {
        Set<String> parentVms = this.vcSubsystem.findAllParentVmsForHost(ClonePrepContext.get().getClonePrepUuid(), this.hostMoid);
        // Cleanup all the parents for this host
        boolean allParentsCleaned = true;
        for (String parentMoid : parentVms) {
            TaskStateDo.CompletionResult result = forceSweepParentVm(parentMoid);
            // Failed, Canceled or a timed-out non-Success result all count as failure, and the
            // loop still sweeps the remaining parents. With three parents where the second fails,
            // all three are swept but the field is not written.
            if (result != TaskStateDo.CompletionResult.Success) {
                logger.error("Parent=" + parentMoid + " for host " + this.hostMoid + " failed while sweeping. Will skip resetting the customField=" + "InstantClone.Maintenance");
                allParentsCleaned = false;
            } else if (logger.isDebugEnabled()) {
                logger.info("Parent=" + parentMoid + " for host " + this.hostMoid + " successfully swept.");
            }
        }
        if (allParentsCleaned) {
            // Reached only when every parent's sweep returned Success.
            logger.info("All parents(" + parentVms.size() + ") for host " + this.hostMoid + " successfully swept. Resetting customField=" + "InstantClone.Maintenance");
            // All parents swept; mark the host as ready for the requested maintenance
            this.vcSubsystem.setCustomField(this.hostMoid, this.key, String.valueOf(HostStore.READY_FOR_ADMIN_REQUESTED_MAINTENANCE));
        }
    }

    private TaskStateDo.CompletionResult forceSweepParentVm(String parentMoId) throws CPException {
        // Each parent gets its own fresh internal request, so one sweep's outcome does not carry
        // into the next.
        Request request = RequestManager.getInstance().createNewInternalRequest("forceSweepParentVm");
        Task task = new ForceSweepParentVmTask(request, this.vcSubsystem, null, parentMoId);
        return this.submitRequest(request, task, String.format("forceSweepParentVm parentMoId=%s for host=%s", parentMoId, this.hostMoid));
    }

    private TaskStateDo.CompletionResult submitRequest(Request request, Task task, String requestDesc) throws CPException {
        MaintenanceRequestListener progressListener = new MaintenanceRequestListener(requestDesc);
        // The listener passed here is the one waited on below to learn when the request ends.
        RequestManager.getInstance().runRequest(request, task, progressListener);
        TimeSpan requestTimeout = ESTIMATED_SWEEP_TIME_PER_VM;
        try {
            // When finished is false the wait timed out. The task's result is still read and
            // returned, so the caller decides purely on its value.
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
            // Report the interrupted request as failed.
            return TaskStateDo.CompletionResult.Failed;
        }
    }
}
