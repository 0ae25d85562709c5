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
 * Pending operation for starting a single VM
 */
public class StartVmPO extends PendingOperation {
   private     boolean     waitForVm;
   private     StartVMTimingProfiler startVMTimings = null;

   public StartVMTimingProfiler getStartVMTimings() {
      return startVMTimings;
   }

   public StartVmPO(final VirtualCenterDriver theController) {
      super(theController);
      operationType = "Starting";
   }

   /**
    * Queues up a PO to start a VM.
    * @param theController The target VC driver
    * @param poolInfo The pool information.
    * @param vmInfo The target VM
    * @param wait true if the pending operation should wait for VM ready
    * @param required true if the power on is required
    */
   public static void start(final VirtualCenterDriver theController, final PoolInformation poolInfo,
         final VmInformation vmInfo, final boolean wait, final boolean required) {
      // Begin the start VM timing measurements
      StartVMTimingProfiler timings = prepareTimingStart(vmInfo.getCn());
      if(log.isTraceEnabled()){
         log.trace("Creating StartVmPO");
      }
      final StartVmPO op   = new StartVmPO(theController);
      op.vmPath            = vmInfo.getVmPath();
      op.moid              = vmInfo.getMoid();
      op.lockId            = vmInfo.getMoid();
      op.vmInfo            = vmInfo;
      op.waitForVm         = wait;
      op.poolInfo          = poolInfo;
      op.required          = required;

      // Update timings with more detailed setup values
      timings.addAttrib(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
      timings.addAttrib(EventAttribute.PROP_BROKER_NAME, op.owningNodeName);
      op.startVMTimings = timings;

      if(op.canProceed()) {
         log.info("Pool control for desktop " + poolInfo.getName() + " is starting VM " + vmInfo.getName());
         op.Start();
      }
   }

   @Override
   protected boolean canProceed() {
      return super.canProceed();
   }

   /**
    * Runs the operation to start the VM, applying any updated extraConfig first,
    * as well as instrumentation of timings.
    */
   @Override
   protected void runTheOp() {
      // Pending extraConfig changes are applied before power-on, and inside the prepare phase, so
      // the prepareVmStart timing includes that reconfiguration.
      PendingOperation.ExtraConfigChanges lastExtraConfig = myVcDriver.getUpdatedExtraConfig(vmInfo);
      if(lastExtraConfig.hasChanges()) {
         if (log.isDebugEnabled()) {
             log.debug("getUpdatedExtraConfig detected updated extraConfig for " + vmInfo.getNormalizedItemDn() + ", updating " + vmInfo.getName() + " before powering on");
         }
         configureExtraConfig(lastExtraConfig, true);
      }

      // Ends the prepare breakdown by looking it up under the same names prepareTimingStart used.
      prepareTimingEnd();

      startVm(waitForVm, startVMTimings);
      finishOperation();

      // The post-op breakdown only gets an end here, after finishOperation has run.
      startVMTimings.addBreakdown("brokerStartVmPostOp").setEnd();

      // The overall end is set last, after every breakdown, so it covers the whole operation.
      startVMTimingsEnd();
      if(log.isTraceEnabled()){
         log.trace("StartVmPO completes");
      }
   }

   //Timing instrumentation subroutines

   //Helper methods to manage the Start VM Timing Profiler method
   public static StartVMTimingProfiler prepareTimingStart(final String machineID) {
      // The profiler may be one already owned by a desktop launch, so breakdowns are added to it
      // rather than to a fresh one.
      StartVMTimingProfiler startVMTimings = getTimingProfiler(machineID);
      // "Prepare VM" operation timings
      final TimingProfiler vmOpBegin = startVMTimings.addBreakdown("brokerStartVmOp");
      vmOpBegin.setStart();
      // The breakdowns are nested as brokerStartVmOp > prepareVmStart, and both start now.
      final TimingProfiler prepareBegin = vmOpBegin.addBreakdown("prepareVmStart");
      prepareBegin.setStart();
      return startVMTimings;
   }

   public void prepareTimingEnd() {
      final TimingProfiler prepareEnd = getStartVMTimings().addBreakdown("brokerStartVmOp").addBreakdown("prepareVmStart");
      prepareEnd.setEnd();
   }

   public void startVMTimingsEnd() {
      getStartVMTimings().setEnd();
      // Completes the timing recording if the timing value was associated with a launch
      if (getStartVMTimings().isAssociatedWithDesktopLaunch()) {
         StartVMOpsTimingProfiler vmOpsTP = new StartVMOpsTimingProfiler();
         vmOpsTP.complete(getStartVMTimings());
      }

   }

   /**
    * Static method to retrieve the Start VM Timing Profiler either from associated Launch, or generate an empty start value
    * @param machineID Identifier of the VM
    * @return If attempt to find/retrieve associated VM Power On timing value has succeeded, that profiler value, otherwise, a new Timing Profiler start value
    */
   public static StartVMTimingProfiler getTimingProfiler(String machineID) {
      LaunchTimingProfiler launchTiming = LaunchTimingProfilerManager.getInstance().getTiming(machineID);
      StartVMTimingProfiler startTimings = null;
       if (launchTiming != null) {
          // The launch's power-on profiler is reused as-is, without restarting it, and flagged so
          // startVMTimingsEnd completes it.
          startTimings = launchTiming.getPowerOnTimings();
          startTimings.setAssociatedWithLaunch(true);
       } else {
           // In case launch timing profiler is not available.
           startTimings = new StartVMTimingProfiler();
           // A standalone profiler starts timing here, at lookup.
           startTimings.setStart();
       }
       return startTimings;
   }
}
