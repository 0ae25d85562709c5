/*
 * Powers on a VM as a pending operation. Before power-on it applies any ExtraConfig changes that
 * the driver reports, then calls startVm, with the wait flag set by the caller.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;

public class StartVmPO extends PendingOperation {

   public StartVmPO(VirtualCenterDriver theController) {
      super(theController);
      this.operationType = "Starting";
   }
   
   public static void start(VirtualCenterDriver theController, PoolInformation poolInfo, VmInformation vmInfo, boolean wait, boolean required) {
      StartVmPO op = new StartVmPO(theController);
      
      op.vmPath = vmInfo.getVmPath();
      op.moid = vmInfo.getMoid();
      op.lockId = vmInfo.getMoid();
      op.vmInfo = vmInfo;
      op.waitForVm = wait;
      op.poolInfo = poolInfo;
      op.required = required;
      
      if (op.canProceed()) {
         log.info("Pool control for desktop " + poolInfo.getName() + " is starting VM " + vmInfo.getName());
         op.Start();
      }
   }
   
   /**
    * This flag is passed straight to startVm. The caller of start chooses it.
    */
   private boolean waitForVm;

   @Override
   protected boolean canProceed() {
      return super.canProceed();
   }

   @Override
   protected void runTheOp() {
      // configure ExtraConfig as needed before powering on VM
      ExtraConfigChanges extraConfig = myVcDriver.getUpdatedExtraConfig(vmInfo);
      // The VM is reconfigured only when the driver reports changes, which skips a needless
      // reconfigure before each power-on.
      if (extraConfig.hasChanges()) {
         if (log.isDebugEnabled()) {
            log.debug("getUpdatedExtraConfig detected updated extraConfig for " + vmInfo.getNormalizedItemDn() + ", updating " + vmInfo.getName() + " before powering on");
         }
         configureExtraConfig(extraConfig);
      }
      startVm(waitForVm);
      finishOperation();
   }
}
