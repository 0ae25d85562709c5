/*
 * Adds a virtual TPM device to a clone VM by sending the VC subsystem a reconfigure request that
 * holds a single ADD device change. The clone's moid comes with execute. Completion is reported
 * through the inherited vcCallback, with no extra handling.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25hic.VirtualMachineConfigSpec;
import com.vmware.vim25hic.VirtualTPM;

/**
 * Add vtpm device to VM.
 */
public class AddVtpmDeviceAction extends VcAction {

   private static final Logger logger = Logger.getLogger(AddVtpmDeviceAction.class);
   private String cloneMoid;

   public static class ExecuteParam implements ActionInParam {
      private final String cloneMoid;

      public ExecuteParam(final String cloneMoid) {
         Assert.notNull(cloneMoid, "NULL vm moid passed.");
         this.cloneMoid = cloneMoid;
      }

      public String getCloneMoId() {
         return cloneMoid;
      }
   }

   /**
    * Takes no device settings and uses the same shares as a VM upgrade.
    */
   public AddVtpmDeviceAction(final Task parentTask,
                         final IVcSubsystem vcSubsystem,
                         final String rpMoid) {
       super(parentTask, vcSubsystem, rpMoid);
       mSharesNum = ActionShares.UPGRADE_VM;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "Null input parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
             "ActionInParam is of the wrong type: " +
             actionParams.getClass().getName());

      final ExecuteParam inParam = (ExecuteParam) actionParams;
      Assert.notNull(inParam.getCloneMoId(),
             "NULL VM passed for AddVtpmDeviceAction");

      // Add VTPM device to VM
      cloneMoid = inParam.getCloneMoId();
      VirtualDeviceConfigSpec vTPMConfigSpec = new VirtualDeviceConfigSpec();
      vTPMConfigSpec.setOperation(VirtualDeviceConfigSpecOperation.ADD);
      // The device is a new VirtualTPM with no fields set.
      vTPMConfigSpec.setDevice(new VirtualTPM());
      VirtualMachineConfigSpec vmReconfigSpec = new VirtualMachineConfigSpec();
      vmReconfigSpec.getDeviceChange().add(vTPMConfigSpec);

      // Only starts the reconfigure; the action finishes when vcCallback receives the VC task's
      // status.
      mVcSubsystem.reconfigVm(cloneMoid, vmReconfigSpec, vcCallback);
   }
}
