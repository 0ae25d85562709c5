/*
 * Watches a VM's power state rather than a vCenter task. It finishes when runtime.powerState is
 * assigned POWERED_OFF and then reports Success with that state through the callback manager. Each
 * instance has its own deadline, the start time plus the given seconds. That deadline replaces the
 * base timeout check and drives the Delayed contract, so instances order by end time with the VM
 * id breaking ties.
 */
package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.PropertyChange;
import com.vmware.vim25hic.PropertyChangeOp;
import com.vmware.vim25hic.VirtualMachinePowerState;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public class PowerStateVcTask extends VcTask
                              implements Delayed {

    private static final CPLogger log = new CPLogger(PowerStateVcTask.class);

    /**
     * Converted once from the constructor's seconds; for example, 300 seconds gives 300000 ms.
     */
    private final long timeoutInMS;
    private final String vmMoId;

    public PowerStateVcTask(VcSubsystem25 viClient,
                            ManagedObjectReference vmMoRef,
                            VcTaskCompletionCallback vcTaskCb,
                            long timeoutInSec) {

        super(viClient, vmMoRef, vcTaskCb);
        Assert.notNull(vmMoRef, "The MoRef of the VM should be specified.");
        Assert.that(MoType.VIRTUAL_MACHINE.toString().equals(vmMoRef.getType()),
                "The MoRef should of type VM.");
        // Unlike LroVcTask, this task requires a callback.
        Assert.notNull(vcTaskCb, "Callback not defined");
        vmMoId = vmMoRef.getValue();
        timeoutInMS = timeoutInSec * 1000;
        log.debug("Monitoring power state for {}", vmMoId);
    }

    public long getEndTime() {
        return startTime + timeoutInMS;
    }

    @Override
    public boolean isTimedOut() {
        // The comparison is <=, so the task counts as timed out at exactly its end millisecond.
        return getEndTime() <= System.currentTimeMillis();
    }

    @Override
    public long getDelay(TimeUnit unit) {
        // Becomes negative once the deadline has passed. Conversion truncates, so 1500 ms left
        // reads as 1 in TimeUnit.SECONDS.
        return unit.convert(getEndTime() - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public int compareTo(Delayed task) {
        // The cast requires the other element to be a PowerStateVcTask.
        PowerStateVcTask psvcTask = (PowerStateVcTask)task;

        int ret = Long.compare(getEndTime(), psvcTask.getEndTime());
        if (ret == 0) {

            // When end times are equal, the VM id decides, so tasks for two different VMs with the
            // same deadline do not compare as equal.
            ret = vmMoId.compareTo(psvcTask.getMoRef().getValue());
        }

        return ret;
    }

    @Override
    protected boolean handleTaskChanges(PropertyChange[] changes) {

        // Status is fixed at Success, because this method reports only a power-off.
        VcTaskStatus taskStatus = VcTaskStatus.Success;
        Object result = null;
        boolean isPoweredOff = false;

        for (PropertyChange pc : changes) {

            if (pc != null) {
                log.debug("handleTaskChanges({}, {}, {})", pc.getOp(), pc.getName(), pc.getVal());
            }
            // Only an assignment of POWERED_OFF counts, and the first match ends the scan; other
            // power states leave isPoweredOff false.
            if (pc != null && pc.getOp() == PropertyChangeOp.ASSIGN && pc.getName().equals("runtime.powerState") &&
                    pc.getVal().equals(VirtualMachinePowerState.POWERED_OFF)) {

                isPoweredOff = true;
                result = pc.getVal();

                break;
            }
        }

        // On power state change notify listener
        if (vcTaskCb != null && isPoweredOff) {

            log.info("Power state for " + getMoRef().getValue() + " changed to " + result);
            VcTaskCallbackResult vcTaskCbResult = new VcTaskCallbackResult(vcTaskCb,
                                                                           taskStatus,
                                                                           result);
            VcTaskCallbackManager.getInstance().performCallback(vcTaskCbResult);
        }

        // True only when this batch showed the VM powered off.
        return isPoweredOff;
    }
}
