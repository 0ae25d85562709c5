/*
 * Powers on a single parent VM on its own thread by submitting a forced recovery task and waiting
 * for it. A static map shared by every instance records when each parent VM moid was last
 * attempted, so repeat attempts for the same VM within two minutes are skipped. run names the
 * thread, calls powerOnParentVm and logs any error instead of throwing. powerOnParentVm first
 * prunes stale map entries and checks the window under the lock, then confirms the VM is still
 * powered off before submitting the request.
 */
package com.vmware.daas.cloneprep.internalvm;

import com.vmware.daas.cloneprep.backgroundjob.MaintenanceRequestListener;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.TimeSpan;
import com.vmware.daas.cloneprep.dataobject.TaskStateDo;
import com.vmware.daas.cloneprep.request.Request;
import com.vmware.daas.cloneprep.request.RequestManager;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.workflowengine.ForceRecoverParentTemplateTask;
import com.vmware.daas.cloneprep.workflowengine.RecoverParentTemplateTask;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SpecificParentVmRecoverer implements Runnable {

    private static final Logger logger = Logger.getLogger(SpecificParentVmRecoverer.class);

    /**
     * Fixed wait for each submitted request, used by submitRequest no matter which operation was
     * given.
     */
    private static final TimeSpan ESTIMATED_POWER_ON_TIME_PER_VM = TimeSpan
            .fromMinutes(5);

    /**
     * 120000 ms is two minutes: a moid attempted within this window is not attempted again.
     */
    private static final long RUN_POWER_ON_TIME_WINDOW_MS = 120000L;

    private static final Object lock = new Object();
    /**
     * Maps a parent VM moid to the time in milliseconds of its last attempt; it is read and
     * written only while holding lock.
     */
    private static HashMap<String, Long> parentVmLastCheckedTime = new HashMap<>();

    private CPVirtualMachine parentVm;
    private final IVcSubsystem vcSubsystem;
    private RecoverParentTemplateTask.RemediationAction operation;
    private String parentVmMoid;

    public SpecificParentVmRecoverer(CPVirtualMachine parentVm, IVcSubsystem vcSubsystem,
            RecoverParentTemplateTask.RemediationAction operation) {

        Assert.notNull(vcSubsystem, "VC subsystem is null.");
        Assert.notNull(parentVm, "parentVm is null.");
        this.parentVm = parentVm;
        this.vcSubsystem = vcSubsystem;
        this.operation = operation;
        this.parentVmMoid = parentVm.getMoid();
        Assert.notNull(parentVmMoid, "parentVm moid is null.");
    }

    @Override
    final public void run() {

        Thread currentThread = Thread.currentThread();
        try {
            // Putting the moid in the thread name ties this run's log lines to one VM.
            currentThread.setName(String.format("SpecificParentVmRecoverer-%s", parentVmMoid));

            logger.info("Background job to power on parent vm " + parentVmMoid + " commencing");
            powerOnParentVm();
        } catch (Throwable t) {
            // Catching Throwable keeps every failure inside run, so it is only logged.
            logger.error("Background job " + getClass().getSimpleName() + " encountered error", t);
        } finally {
            logger.info("Background job " + getClass().getSimpleName() + " finished");
        }
    }

    private void powerOnParentVm() throws Exception {

        // The check and the record happen under one lock, so if two runners for the same moid
        // overlap, only the first goes on.
        synchronized (lock) {
            long currTime = System.currentTimeMillis();
            cleanExpiredParentVmMoid(currTime);

            // Example: last attempt at 1000 and now 60000 gives 59000, below 120000, so this run
            // returns; at 122000 the entry was already pruned and the run goes on.
            if (parentVmLastCheckedTime.containsKey(parentVmMoid) &&
                    (currTime
                            - parentVmLastCheckedTime.get(parentVmMoid) < RUN_POWER_ON_TIME_WINDOW_MS)) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Attempt to power on parent vm: " + parentVmMoid + " within "
                            + RUN_POWER_ON_TIME_WINDOW_MS + " milliseconds. Skip this power on action.");
                }
                return;
            }

            // The time is recorded before the power state is checked, so a VM found already on
            // still blocks attempts for the next two minutes.
            parentVmLastCheckedTime.put(parentVmMoid, currTime);
        }

        // sanity check again before submitting a poweron task
        if (vcSubsystem.isVmPoweredOff(parentVmMoid)) {
            submitPoweOnParentVmRequest();
        }
    }

    private void cleanExpiredParentVmMoid(long currTime) {

        if (parentVmLastCheckedTime == null || parentVmLastCheckedTime.isEmpty()) {
            return;
        }

        Iterator<Map.Entry<String, Long>> it = parentVmLastCheckedTime.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Long> entry = it.next();
            // The test is strictly greater, so an entry exactly 120000 ms old stays, but the
            // window check then fails its less-than test and the run goes on.
            if (currTime - entry.getValue() > RUN_POWER_ON_TIME_WINDOW_MS) {
                it.remove();
            }
        }
    }

    private void submitPoweOnParentVmRequest() throws CPException {

        // The "-POWERON" suffix tells this request apart from those built from the bare task name.
        Request request = RequestManager.getInstance()
                .createNewInternalRequest(RecoverParentTemplateTask.class.getSimpleName() + "-POWERON");
        RecoverParentTemplateTask task = new ForceRecoverParentTemplateTask(request, vcSubsystem, parentVm, operation);

        submitRequest(request, task, request.getRequestName() + " for " + parentVm.getMoid());
    }

    private TaskStateDo.CompletionResult submitRequest(
            Request request,
            Task task,
            String requestDesc) throws CPException {

        MaintenanceRequestListener progressListener = new MaintenanceRequestListener(requestDesc);
        RequestManager.getInstance().runRequest(request, task, progressListener);
        TimeSpan requestTimeout = ESTIMATED_POWER_ON_TIME_PER_VM;

        try {
            // Waits up to five minutes; on timeout it logs and returns whatever result the task
            // holds at that moment.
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
            // Sets the interrupt flag again so callers can still see it, and reports the request
            // as Failed.
            Thread.currentThread().interrupt();
            return TaskStateDo.CompletionResult.Failed;
        }
    }
}
