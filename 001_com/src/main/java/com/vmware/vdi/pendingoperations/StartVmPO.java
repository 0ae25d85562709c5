/*
 * Powers on a desktop VM as a pending operation and records how long each stage takes. start
 * builds and fills in a StartVmPO, attaches a timing profiler and runs the operation only if
 * canProceed allows it. runTheOp applies any changed extraConfig, closes the "prepareVmStart"
 * timing, powers the VM on, finishes the operation and then closes the overall timing. The
 * profiler is the power-on timing of an existing desktop launch for that machine, or otherwise a
 * new standalone one.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfilerManager;
import com.vmware.vdi.timingprofiler.broker.desktopcontroller.StartVMOpsTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.desktopcontroller.StartVMTimingProfiler;

/**
 * The PendingOperation class for starting a desktop
 *
 */
public class StartVmPO extends PendingOperation {
    /**
     * Passed to startVm to choose whether to wait for the power-on.
     */
    private boolean waitForVm;
    private StartVMTimingProfiler startVMTimings = null;

    /**
     * @return the startVMTimings
     */
    public StartVMTimingProfiler getStartVMTimings() {
        return startVMTimings;
    }

    /**
     * Constructor
     * @param theController underlying VirtualCenterDriver
     */
    public StartVmPO(VirtualCenterDriver theController) {
        super(theController);
        operationType = "Starting";
    }

    /**
     * Initialize and start a pending operation
     * @param theController
     *            underlying VirtualCenterDriver
     * @param poolInfo
     * @param vmInfo
     * @param wait whether to wait for the power-on
     * @param required
     */
    public static void start(VirtualCenterDriver theController, PoolInformation poolInfo, VmInformation vmInfo,
            boolean wait, boolean required) {
        // Timings start before the operation object exists, so the "brokerStartVmOp" and
        // "prepareVmStart" stages include its construction and setup.
        StartVMTimingProfiler timings = prepareTimingStart(vmInfo.getCn());

        if (log.isTraceEnabled()) {
            log.trace("Creating StartVmPO");
        }
        StartVmPO op = new StartVmPO(theController);
        op.vmPath = vmInfo.getVmPath();
        op.moid = vmInfo.getMoid();
        // The lock id is the VM's moid, so operations keyed on the same VM share a lock.
        op.lockId = vmInfo.getMoid();
        op.vmInfo = vmInfo;
        op.waitForVm = wait;
        op.poolInfo = poolInfo;
        op.required = required;

        timings.addAttrib(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
        timings.addAttrib(EventAttribute.PROP_BROKER_NAME, op.owningNodeName);

        op.startVMTimings = timings;

        // When canProceed returns false, Start is not called and the timings started above are
        // never ended.
        if (op.canProceed()) {
            log.info("Pool control for desktop " + poolInfo.getName() + " is starting VM " + vmInfo.getName());
            op.Start();
        }
    }

    @Override
    protected boolean canProceed() {
        return super.canProceed();
    }

    /**
     * Actually start the VM
     */
    @Override
    protected void runTheOp() {
        //Check for extra Config changes and make necessary configurations of these values.
        ExtraConfigChanges extraConfig = myVcDriver.getUpdatedExtraConfig(vmInfo);
        // Changed extraConfig is applied before power-on so that the VM boots with the updated
        // values.
        if (extraConfig.hasChanges()) {
            if (log.isDebugEnabled()) {
                log.debug("getUpdatedExtraConfig detected updated extraConfig for " + vmInfo.getNormalizedItemDn() + ", updating "
                        + vmInfo.getName() + " before powering on");
            }
            configureExtraConfig(extraConfig);
        }

        // The preparation stage ends here, after any config update and before startVm.
        prepareTimingEnd();

        startVm(waitForVm, startVMTimings);

        // The operation is finished before the post-op breakdown and the overall timing are
        // closed.
        finishOperation();

        startVMTimings.addBreakdown("brokerStartVmPostOp").setEnd();

        startVMTimingsEnd();
        if(log.isTraceEnabled()) {
            log.trace("StartVmPO completes");
        }
    }

    public static StartVMTimingProfiler prepareTimingStart(String machineID) {
        StartVMTimingProfiler startVMTimings = getTimingProfiler(machineID);

        TimingProfiler vmOpBegin = startVMTimings.addBreakdown("brokerStartVmOp");
        vmOpBegin.setStart();
        TimingProfiler prepareBegin = vmOpBegin.addBreakdown("prepareVmStart");
        prepareBegin.setStart();

        return startVMTimings;
    }

    public void prepareTimingEnd() {
        // The same breakdown names as in prepareTimingStart are used so that this end pairs with
        // that start.
        TimingProfiler prepareEnd = getStartVMTimings().addBreakdown("brokerStartVmOp")
                                         .addBreakdown("prepareVmStart");
        prepareEnd.setEnd();
    }

    public void startVMTimingsEnd() {
        getStartVMTimings().setEnd();

        // Only profilers taken from a desktop launch are handed to StartVMOpsTimingProfiler for
        // completion.
        if (getStartVMTimings().isAssociatedWithDesktopLaunch()) {
            StartVMOpsTimingProfiler vmOpsTP = new StartVMOpsTimingProfiler();
            vmOpsTP.complete(getStartVMTimings());
        }
    }

    public static StartVMTimingProfiler getTimingProfiler(String machineID) {
        LaunchTimingProfiler launchTiming = LaunchTimingProfilerManager.getInstance().getTiming(machineID);

        // Use the launch's power-on timings when a launch timing exists for
        // this machine; otherwise start a standalone profiler.
        StartVMTimingProfiler startTimings = null;

        // A launch's profiler was started by the launch, so only standalone profilers get setStart
        // here.
        if (launchTiming != null) {
            startTimings = launchTiming.getPowerOnTimings();
            startTimings.setAssociatedWithLaunch(true);
        } else {
            startTimings = new StartVMTimingProfiler();
            startTimings.setStart();
        }

        return startTimings;
    }



}
