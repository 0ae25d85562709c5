package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcTaskTimedOutException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.PropertyChange;

import org.apache.log4j.Logger;

/**
 * Encapsulates a VC task including lifecycle state.
 */
public abstract class VcTask {
    /** Log. */
    private static final Logger log = Logger.getLogger(VcTask.class);

    /** Task managed object reference. */
    private final ManagedObjectReference taskOrVmMoRef;

    /** Task completion callback. */
    protected VcTaskCompletionCallback vcTaskCb;

    /** Task start time. */
    protected long startTime;

    /** VC subsystem. */
    private final VcSubsystem25 vcSubsystem;

    /**
     * Initializes a new instance of the {@link VcTask} class.
     *
     * @param viClient
     *            VC subsystem.
     * @param taskOrVmMoRef
     *            VC task mo.
     * @param vcTaskCb
     *            VC task callback.
     */
    protected VcTask(VcSubsystem25 viClient,
            ManagedObjectReference taskOrVmMoRef,
            VcTaskCompletionCallback vcTaskCb) {

        Assert.notNull(viClient, "VC subsystem should not be null.");
        Assert.notNull(
                taskOrVmMoRef, "taskOrVmMoRef parameter should not null.");
        this.vcSubsystem = viClient;
        this.taskOrVmMoRef = taskOrVmMoRef;
        this.vcTaskCb = vcTaskCb;
        // The timeout clock starts when this object is created, not when VC starts the task, so
        // time spent before construction is not counted.
        this.startTime = System.currentTimeMillis();
    }

    /**
     * @return the viClient
     */
    protected VcSubsystem25 getViClient() {
        return vcSubsystem;
    }

    /**
     * Gets task MoRef.
     *
     * @return Task MoRef.
     */
    public ManagedObjectReference getMoRef() {
        return taskOrVmMoRef;
    }

    /**
     * Checks if the current task is timed out.
     *
     * @return true if the task is timed out, otherwise returns false.
     */
    public boolean isTimedOut() {
        // The timeout is read again on every call, so a changed factory value also applies to
        // tasks already running. A task only times out when elapsed time is strictly greater: with
        // a 60000 ms timeout, 60000 ms elapsed is not timed out and 60001 ms is.
        boolean timedOut =
                VcSubsystemFactory.getVcTaskTimeout().getMilliSeconds() < System
                        .currentTimeMillis() - this.startTime;
        return timedOut;
    }

    /**
     * Handles task state updates and property changes including task result
     * and status.
     *
     * @param changes
     *            array of property changes in a VC notification.
     * @return true as long as task state and result is valid.
     * @throws CPVcSubsystemException
     *             exception originating in VC root cause.
     * @throws CPVcException
     *             exception originating in VC outside of the subsystem.
     */
    protected abstract boolean handleTaskChanges(PropertyChange[] changes)
            throws CPVcSubsystemException, CPVcException;

    /**
     * callback interface for VcTask.
     *
     * This method wraps a call to the handleTaskChanges method.
     *
     * @param changes changes
     * @return true or false
     * @throws CPVcSubsystemException subsystem exception
     * @throws CPVcException vc exception
     */
    public boolean updateState(PropertyChange[] changes)
                    throws CPVcSubsystemException, CPVcException {
        // Public entry point; it passes the changes unchanged to the subclass handler and returns
        // its result.
        return handleTaskChanges(changes);
    }

    /**
     * Handles VC exception when the task times out or errors.
     *
     * @param e
     *            CPException exception.
     */
    public void handleVcException(CPException e) {
        Assert.notNull(e, "A exception argument should not be null.");
        log.warn("Got a VC Exception for task: ."
                + taskOrVmMoRef.getValue());
        // The stack trace is logged only at debug level; the warning above carries just the task
        // value.
        if (log.isDebugEnabled()) {
            log.debug("Got a VC Exception for task: ."
                    + taskOrVmMoRef.getValue(), e);
        }
        // The callback is optional; without one the exception is only logged.
        if (vcTaskCb != null) {
            // CPVcTaskTimedOutException and its subclasses are reported as TimedOut; every other
            // CPException is reported as Error.
            vcTaskCb.invoke(
                    (e instanceof CPVcTaskTimedOutException)
                            ? VcTaskStatus.TimedOut
                            : VcTaskStatus.Error,
                    e);
        }
    }
}
