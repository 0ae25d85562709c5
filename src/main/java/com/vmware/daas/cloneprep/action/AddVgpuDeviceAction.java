/*
 * Adds a vGPU passthrough device with a given profile to a clone VM through a reconfigure request
 * to the VC subsystem. The profile is fixed at construction, and the clone's moid arrives with
 * execute. A custom completion callback starts an asynchronous cache refresh for the clone when
 * the reconfigure succeeds. It then hands the status on to the standard VcAction completion.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25hic.VirtualMachineConfigSpec;
import com.vmware.vim25hic.VirtualPCIPassthrough;
import com.vmware.vim25hic.VirtualPCIPassthroughVmiopBackingInfo;

/**
 * Adds vGPU device to VM.
 */
public class AddVgpuDeviceAction extends VcAction {

   private static final Logger logger = Logger.getLogger(AddVgpuDeviceAction.class);
   /**
    * vGPU profile name written into the device backing; the constructor requires it to be
    * non-empty.
    */
   private String vGpuProfile;
   /**
    * Set in execute before the reconfigure starts, then read by the callback to pick which VM to
    * add to the cache.
    */
   private String cloneMoid;

   /**
    * Declared as an inner class so that it can read cloneMoid and mVcSubsystem from the enclosing
    * action.
    */
   public class AddVgpuDeviceCallback extends VcAction.VcCompletionCallback {
      private AddVgpuDeviceCallback(VcAction action) {
         super(action);
      }

      @Override
      public void invoke(VcTaskStatus status, Object result) {
         // The base invoke is in the finally block, so the action completes with the original
         // status even if the cache refresh throws. In that case the exception is only logged.
         try {
            if (status == VcTaskStatus.Success) {
               mVcSubsystem.addVmsToCacheAsync(cloneMoid, null);
            }
         } catch (Exception e) {
            logger.warn("Exception encountered during callback handling", e);
            return;
         } finally {
            super.invoke(status, result);
         }
      }
   }

   public static class ExecuteParam implements ActionInParam {
      private final String cloneMoid;

      public ExecuteParam(final String cloneMoid) {
         Assert.notNull(cloneMoid, "NULL vm moid passed.");
         this.cloneMoid = cloneMoid;
      }

      public String getCloneMoId() {
         return this.cloneMoid;
      }
   }

   public AddVgpuDeviceAction(final Task parentTask,
                         final IVcSubsystem vcSubsystem,
                         final String rpMoid, final String vGpuProfile) {
       super(parentTask, vcSubsystem, rpMoid);
       Assert.notNullOrEmpty(vGpuProfile, "vGPU profile cannot be null or empty");
       mSharesNum = ActionShares.UPGRADE_VM;
       this.vGpuProfile = vGpuProfile;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "Null input parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
             "ActionInParam is of the wrong type: " +
             actionParams.getClass().getName());

      final ExecuteParam inParam = (ExecuteParam) actionParams;
      // The inherited callback is replaced before the reconfigure starts, so completion passes
      // through the cache refresh above.
      vcCallback = new AddVgpuDeviceCallback(this);
      Assert.notNull(inParam.getCloneMoId(),
             "NULL VM passed for AddVgpuDeviceAction");

      cloneMoid = inParam.getCloneMoId();

      // Add vGPU device to VM
      VirtualPCIPassthrough passthruDevice = new VirtualPCIPassthrough();
      // The device is a PCI passthrough whose vmiop backing names the vGPU profile. This single
      // ADD device change is the whole reconfigure.
      VirtualPCIPassthroughVmiopBackingInfo backing =
            new VirtualPCIPassthroughVmiopBackingInfo();
      backing.setVgpu(vGpuProfile);
      passthruDevice.setBacking(backing);

      VirtualDeviceConfigSpec spec = new VirtualDeviceConfigSpec();
      spec.setOperation(VirtualDeviceConfigSpecOperation.ADD);
      spec.setDevice(passthruDevice);

      VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();
      reconfigSpec.getDeviceChange().add(spec);
      mVcSubsystem.reconfigVm(cloneMoid, reconfigSpec, vcCallback);
   }
}
