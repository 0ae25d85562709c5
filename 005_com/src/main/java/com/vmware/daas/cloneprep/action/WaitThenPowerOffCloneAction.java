/*
 * Waits for a cloned VM to power off, forces a power-off when the wait fails, and reports the
 * outcome through the inherited VcAction completion callback. execute stores the VM id, name, VM
 * record and vGPU profile in instance fields. It then either starts a timed waitForPowerOff or, if
 * the VM is already off, calls the callback at once. The inner callback reads those fields and is
 * called again by each VC task it starts. It moves from the wait to a hard power-off, then an
 * optional 60-second second wait, and ends in success or error. In delete workflows an
 * object-not-found error counts as success.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcObjectNotFoundException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcTaskTimedOutException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.commons.lang3.StringUtils;

public class WaitThenPowerOffCloneAction extends VcAction {
    private final static CPLogger logger = new CPLogger(WaitThenPowerOffCloneAction.class);
    /**
     * Default wait in minutes used by the shorter constructors; execute multiplies it by 60, so 2
     * gives a 120-second waitForPowerOff.
     */
    public static final int DEFAULT_WAIT_TIME_IN_MIN = 2;

    public static final int EXTRA_REBOOT_WAIT_TIME_IN_MIN = 5;

    /**
     * vmMoid through vgpuProfileID are set by execute and read by the inner callback, so the
     * callback must not run before execute has filled them.
     */
    private String vmMoid;
    private String vmName;
    private CPVirtualMachine vm;
    private String vgpuProfileID;
    /**
     * Minutes allowed for the first wait; times 60, it also appears in the warning logged before
     * the hard power-off.
     */
    private int waitTimeoutInMin;
    /**
     * When true, a VC object-not-found error, raised either in execute or in the callback, is
     * reported as success.
     */
    private boolean isDelete;
    /**
     * When true, vGPU slots are not committed when the clone is found powered off.
     */
    private boolean isFastRefresh;

    public static class ExecuteParam implements ActionInParam {
        // Mandatory params
        private String vmMoId;
        private String vmName;

        public ExecuteParam(String vmMoId, String vmName) {
            this.vmMoId = vmMoId;
            this.vmName = vmName;
        }

        public String getVmMoId() {
            return vmMoId;
        }

        public String getVmName() {
            return vmName;
        }
    }

    /**
     * Handles completion of every VC task this action starts; vcCallback is this same instance
     * each time, so its flags carry progress from one call to the next.
     */
    public class WaitThenPowerOffCloneCallback extends VcCompletionCallback {

        /**
         * Seconds allowed for the second waitForPowerOff, started after the hard power-off is
         * rejected with one of the tolerated faults.
         */
        long hardPowerOffTimeout = 60; // 1 min

        /**
         * Set once the hard power-off has been issued, so a later non-success result is not
         * answered with another power-off.
         */
        boolean doHardPowerOff = false;
        /**
         * Set when a hard power-off failure is first examined, so at most one follow-up wait
         * starts; a failure of that wait then falls through to the error path.
         */
        boolean processHardPowerOffCb = false;

        public WaitThenPowerOffCloneCallback(VcAction action) {
            super(action);
        }

        @Override
        public void invoke(VcTaskStatus status, Object result) {
            try {
                /*
                 * Clone could have been off even before attempting to wait on its power off state.
                 * So status may not be valid.
                 */
                if ((status == VcTaskStatus.Success) || vcConnection.isVmPoweredOff(vmMoid)) {
                    logger.info("Clone {} is powered off.", vmMoid);

                    // Runs before completion is reported, so an exception from the vGPU commit is
                    // caught below and reported as Error instead of Success.
                    handleVgpuPoweroffCallback(status);

                    super.invoke(VcTaskStatus.Success, null);
                } else {
                    if (!doHardPowerOff) {
                        logger.warn("After waiting for {} seconds clone {} "
                                + "is still not powered off. "
                                + "Perform hard power off!",
                                (waitTimeoutInMin * 60), vmMoid);
                        vcConnection.powerOff(vmMoid, vcCallback);
                        // The flag makes the next non-success call skip this branch, so at most
                        // one hard power-off is issued per action instance.
                        doHardPowerOff = true;
                        // The hard power off result comes back to this same callback.
                        return;
                    }
                    // Reached on the result of the hard power-off or of the follow-up wait; a
                    // result that is not a CPVcSubsystemException, or any later failure, goes
                    // straight to the error below.
                    if (!processHardPowerOffCb && (result instanceof CPVcSubsystemException)) {
                        // vcCallback was called to take care of the PowerOff
                        // task. Process it only once.
                        processHardPowerOffCb = true;
                        CPVcSubsystemException e = (CPVcSubsystemException) result;
                        // Check if the power off failed due to invalidState or
                        // taskInProgressFault in that case wait for the power
                        // off to happen via the callback by waitForPowerOff.
                        if (e.isInvalidState() || e.isTaskInProgressFault()
                                || e.isSystemErrorFault()
                                || e.isVmConfigFault()
                                || e.isInvalidArgumentFault()) {
                            logger.info("PowerOff failed for clone {} with error {}: {}. "
                                    + "Will wait for clone to power off.",
                                    vmMoid, e.getVcFault().getClass().getName(),
                                    e.getMessage());
                            // The follow-up wait reports to this callback again; with both flags
                            // now set, any non-success outcome ends in the error path.
                            vcConnection.waitForPowerOff(vmMoid, vcCallback,
                                    hardPowerOffTimeout);
                            return;
                        }
                    }
                    // The clone could not be powered off. Error out.
                    String errStr = "Clone " + vmMoid + " [" + vmName + "]" + " still not in power-off state after " +
                                    hardPowerOffTimeout + " seconds. Giving Up.";
                    // A timeout exception from a wait is wrapped so the reported error carries the
                    // give-up message with the timeout as its cause; any other result is passed on
                    // unchanged.
                    if ((status == VcTaskStatus.TimedOut)
                            && (result instanceof CPVcTaskTimedOutException)) {
                        result = new CPException(errStr,
                                (CPVcTaskTimedOutException) result);
                    }
                    logger.error(errStr);
                    super.invoke(VcTaskStatus.Error, result);
                }
            } catch (Exception e) {
                // Covers exceptions from isVmPoweredOff, powerOff, waitForPowerOff and the vGPU
                // commit; in a delete workflow a VM that no longer exists is reported as success.
                if (e instanceof CPVcObjectNotFoundException && isDelete) {
                    logger.info(
                            "Getting ObjectNotFound exception "
                                    + " while powering off clone {} but since "
                                    + "this is delete workflow treat it as success.",
                            vmMoid);
                    super.invoke(VcTaskStatus.Success, null);
                }
                else {
                    logger.warn("Exception encountered during callback handling", e);
                    super.invoke(VcTaskStatus.Error, e);
                }
            }
        }

        private void handleVgpuPoweroffCallback(VcTaskStatus status) {
            // Commits only on a real Success status: a VM found off through isVmPoweredOff after a
            // failed or timed-out task skips the commit, as do a blank profile and fast-refresh
            // runs.
            if (status == VcTaskStatus.Success && StringUtils.isNotBlank(vgpuProfileID) && !isFastRefresh) {
                vcConnection.commitVGpuSlotsForPowerOff(vm.getHost(), vmMoid, vgpuProfileID);
            }
        }
    }

    public WaitThenPowerOffCloneAction(Task parentTask, IVcConnection vcConnection, String rpMoid) {
        this(parentTask, vcConnection, rpMoid, false, DEFAULT_WAIT_TIME_IN_MIN);
    }

    public WaitThenPowerOffCloneAction(Task parentTask, IVcConnection vcConnection, String rpMoid, boolean isDelete) {
        this(parentTask, vcConnection, rpMoid, isDelete, DEFAULT_WAIT_TIME_IN_MIN);
    }

    public WaitThenPowerOffCloneAction(Task parentTask, IVcConnection vcConnection, String rpMoid, boolean isDelete,
            int waitTimeoutInMin) {
        this(parentTask, vcConnection, rpMoid, isDelete, waitTimeoutInMin, false);
    }

    public WaitThenPowerOffCloneAction(Task parentTask, IVcConnection vcConnection, String rpMoid, boolean isDelete,
            int waitTimeoutInMin, boolean isFastRefresh) {
        super(parentTask, vcConnection, rpMoid);
        this.isDelete = isDelete;
        this.waitTimeoutInMin = waitTimeoutInMin;
        // The callback is created once per action, and execute does not reset its flags, so they
        // start fresh only for a new action instance.
        this.vcCallback = new WaitThenPowerOffCloneCallback(this);
        this.mSharesNum = 50;
        this.isFastRefresh = isFastRefresh;

        if (logger.isDebugEnabled()) {
            logger.debug("Creating a new WaitThenPowerOffClone for Task " + parentTask);
        }
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        if (logger.isDebugEnabled()) {
            logger.debug("Executing action " + this);
        }
        // Input is checked before any VC call; a wrong parameter type or a null moid fails here
        // through Assert.
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: " + actionParams
                .getClass().getName());

        ExecuteParam param = (ExecuteParam) actionParams;
        vmMoid = param.getVmMoId();
        vmName = param.getVmName();
        Assert.notNull(vmMoid, "Null vm moid passed.");

        // The VM record is fetched up front because the callback later needs its host, and its
        // vGPU profile id is read from it next.
        vm = vcConnection.getVirtualMachineByMoid(vmMoid);
        Assert.notNull(vm, "VM not found: " + vmMoid);

        vgpuProfileID = vm.getVgpuProfileId();

        try {
            // If the VM was powered off even before if we can just call
            // the callback directly.
            if (!vcConnection.isVmPoweredOff(vmMoid)) {
                // The first wait gets waitTimeoutInMin * 60 seconds, for example 120 for the
                // default 2 minutes; its result arrives through vcCallback.
                vcConnection.waitForPowerOff(vmMoid, vcCallback, waitTimeoutInMin * 60);
            }
            else {
                vcCallback.invoke(VcTaskStatus.Success, null);
            }
        } catch (CPException e) {
            if (e instanceof CPVcObjectNotFoundException && isDelete) {
                // if the object is not found on VC, then ignore the exception.
                String msg = String
                        .format("Getting ObjectNotFound exception "
                                + "while ShutdownVmAction, for vm: %s [%s]"
                                + " but since this is delete workflow treat it as success.", vmMoid, vmName);
                logger.info(msg);
                vcCallback.invoke(VcTaskStatus.Success, null);
            } else {
                logger.error("Hit an error in waiting for clone to shut down", e);
                // Passing Error runs the callback's normal logic: if the VM is still not powered
                // off and no hard power-off was issued yet, the callback issues one instead of
                // failing at once.
                vcCallback.invoke(VcTaskStatus.Error, e);
            }
        }
    }
}
