/*
 * Applies a set of extra-config changes to one VM as a pending operation. start fills the op with
 * the VM's path, its moid (also used as the lock id), the pool and the changes, and calls Start
 * only if canProceed allows. runTheOp passes the changes to the inherited configureExtraConfig and
 * then calls finishOperation.
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;

/**
 * This class is used to handle changes to extraConfig variables
 *  
 */
public class ConfigureExtraConfigPO extends PendingOperation {
   private static final Logger log =  Logger.getLogger(ConfigureExtraConfigPO.class);
   private ExtraConfigChanges extraConfig;
   
   /**
    * Private, so operations are created and started only through start.
    */
   private ConfigureExtraConfigPO(VirtualCenterDriver theController) {
      super(theController);
      operationType = "ConfiguringExtraConfig";
   }

	public static void start(VirtualCenterDriver theController, PoolInformation poolInfo, VmInformation vmInfo,
         ExtraConfigChanges extraConfig, boolean required) {
      ConfigureExtraConfigPO op = new ConfigureExtraConfigPO(theController);
		op.vmPath = vmInfo.getVmPath();
		op.moid = vmInfo.getMoid();
		op.lockId = vmInfo.getMoid();
		op.vmInfo = vmInfo;
		op.extraConfig = extraConfig;
		op.poolInfo = poolInfo;
		op.required = required;
		if (op.canProceed()) {
			op.Start();
		}
	}
   
	/**
	 * Configures extra config information within a VM in VC.
	 */
	@Override
	protected void runTheOp() {
		configureExtraConfig(extraConfig);
		finishOperation();
	}
}
