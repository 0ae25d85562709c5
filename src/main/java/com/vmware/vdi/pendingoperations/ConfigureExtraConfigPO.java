/*
 * Applies a set of extra config changes to one VM as a pending operation. start copies the VM's
 * path and moid onto a new operation, using the moid as its lock id, and starts it only when
 * canProceed allows it. When it runs, the changes are applied and the operation then finishes.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;

public class ConfigureExtraConfigPO extends PendingOperation {
   private static final Logger log = Logger.getLogger(ConfigureExtraConfigPO.class);

   private ExtraConfigChanges extraConfig;

   private ConfigureExtraConfigPO(VirtualCenterDriver theController) {
      super(theController);
      operationType = "ConfiguringExtraConfig";
   }

   public static void start(
         VirtualCenterDriver theController,
         PoolInformation poolInfo,
         VmInformation vmInfo,
         ExtraConfigChanges extraConfig,
         boolean required) {
      ConfigureExtraConfigPO op = new ConfigureExtraConfigPO(theController);
      op.vmPath = vmInfo.getVmPath();
      op.moid = vmInfo.getMoid();
      // Locking on the moid keeps this operation from overlapping others that lock the same VM.
      op.lockId = vmInfo.getMoid();
      op.vmInfo = vmInfo;
      op.extraConfig = extraConfig;
      op.poolInfo = poolInfo;
      op.required = required;

      if (op.canProceed()) {
         op.Start();
      }
   }

   @Override
   protected void runTheOp() {
      configureExtraConfig(extraConfig, false);

      finishOperation();
   }
}
