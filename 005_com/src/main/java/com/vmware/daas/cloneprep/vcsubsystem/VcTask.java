package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcTaskTimedOutException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.PropertyChange;

/**
 * Base class for a monitored task or VM. It keeps the callback and start time, and subclasses
 * interpret property changes.
 */
public abstract class VcTask {

    private static final CPLogger log = new CPLogger(VcTask.class);

    protected VcTaskCompletionCallback vcTaskCb;
    protected long startTime;
    protected final VcSubsystem25 vcSubsystem;

    // MoRef of the monitored task, or of the VM when monitoring its power state
    private final ManagedObjectReference taskOrVmMoRef;

    protected VcTask(VcSubsystem25 viClient,
                     final ManagedObjectReference taskOrVmMoRef,
                     VcTaskCompletionCallback vcTaskCb) {

        Assert.notNull(viClient, "VC subsystem should not be null.");
        Assert.notNull(taskOrVmMoRef, "taskOrVmMoRef parameter should not null.");
        this.vcSubsystem = viClient;
        this.taskOrVmMoRef = taskOrVmMoRef;
        this.vcTaskCb = vcTaskCb;

        // Timeouts are measured from construction, not from the first update.
        this.startTime = System.currentTimeMillis();
    }

    protected VcSubsystem25 getViClient() {

        return vcSubsystem;
    }

    public ManagedObjectReference getMoRef() {

        return taskOrVmMoRef;
    }

    public boolean isTimedOut() {

        // The task times out only after strictly more than the configured time has passed. With
        // 600000 ms, it times out at 600001 ms elapsed. PowerStateVcTask uses its own deadline
        // instead.
        boolean timedOut =
                (VcConnectionFactory.getVcTaskTimeout().getMilliSeconds() < System.currentTimeMillis() - startTime);
        return timedOut;
    }

    /**
     * Handles property changes of the monitored object.
     * @param changes property changes.
     * @return true if the task was updated.
     */
    protected abstract boolean handleTaskChanges(PropertyChange[] changes) throws
            CPVcSubsystemException, CPVcException;

    /**
     * This method is called when the task state is changed.
     * @param changes property changes.
     * @return true - if the task state changes, otherwise false.
     * @throws CPVcException e.
     * @throws CPVcSubsystemException
     */
    public boolean updateState(PropertyChange[] changes)
            throws CPVcSubsystemException, CPVcException {

        // The return value is the subclass's flag saying whether this batch completed the task.
        return handleTaskChanges(changes);
    }

    /*
     *  handleVcException() - Handle a VC fault.
     *  @param e Framework exception to be handled.
     */
    public void handleVcException(CPException e) {

        Assert.notNull(e, "A exception argument should not be null.");

        log.warn("Got a VC Exception for {}: {}", taskOrVmMoRef.getType().toString(),
                taskOrVmMoRef.getValue());
        // Passing the exception as an extra argument logs its stack trace at debug level.
        log.debug("Got a VC Exception for {}: {}", taskOrVmMoRef.getType().toString(),
                taskOrVmMoRef.getValue(), e);

        if (vcTaskCb != null) {

            // on exception notify the callback
            vcTaskCb.invoke(e instanceof CPVcTaskTimedOutException
                        ? VcTaskStatus.TimedOut
                        : VcTaskStatus.Error, e);
        }
    }
}
