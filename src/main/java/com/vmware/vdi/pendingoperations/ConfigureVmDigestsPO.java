package com.vmware.vdi.pendingoperations;

import java.util.Set;

import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;

/**
 * Pending operation that turns the content-based read cache digests of a machine's disks on and
 * off (VirtualCenterDriver.configureDigests), in the background and under the machine's lock.
 */
public class ConfigureVmDigestsPO extends PendingOperation {

   private Set<Integer> disksEnabled;
   private Set<Integer> disksDisabled;

   private ConfigureVmDigestsPO(VirtualCenterDriver theController) {
      super(theController);
      operationType = "ConfigureDigests";
   }

   public static void start(VirtualCenterDriver theController, PoolInformation poolInfo, VmInformation vmInfo,
         Set<Integer> disksEnabled, Set<Integer> disksDisabled) {
      ConfigureVmDigestsPO op = new ConfigureVmDigestsPO(theController);
      op.vmPath = vmInfo.getVmPath();
      op.moid = vmInfo.getMoid();
      op.lockId = vmInfo.getMoid();
      op.vmInfo = vmInfo;
      op.poolInfo = poolInfo;
      op.required = false;
      op.disksEnabled = disksEnabled;
      op.disksDisabled = disksDisabled;
      if (op.canProceed()) {
         op.Start();
      }
   }

   @Override
   protected void runTheOp() {
      myVcDriver.configureDigests(vmInfo, disksEnabled, disksDisabled);
      finishOperation();
   }
}
