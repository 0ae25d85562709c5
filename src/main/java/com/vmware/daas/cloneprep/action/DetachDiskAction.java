/*
 * Detaches a set of disks from a VM by reconfiguring it in vCenter. execute takes the VM and the
 * disk array from an ExecuteParam and asks the VM for a reconfigure spec that removes those disks.
 * It then keeps the VM id and starts the asynchronous reconfigure with the callback. The callback
 * passes success through and turns any other outcome into a CPDiskOperationException. After an
 * Error, handleVcResult asks for a retry with a fixed delay. The vmMoid field, set in execute, is
 * the id both later steps log.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPDiskOperationException;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.VirtualDevice;
import com.vmware.vim25hic.VirtualMachineConfigSpec;

import java.util.List;

/**
 * Action to detach disks from a VM.
 *
 */
public class DetachDiskAction extends VcAction {
   private static final CPLogger logger = new CPLogger(DetachDiskAction.class);

   private String vmMoid;
   protected List<VirtualDevice> disksDetached;

   /**
    * Callback instance to handle detach disk results.
    */
   public class DetachDiskCallback extends VcAction.VcCompletionCallback {

      public DetachDiskCallback(VcAction action) {
         super(action);
      }

      /**
       * Only Success passes through. Any other status, Error or not, is reported as Error, and the
       * original result is replaced by a new CPDiskOperationException with a fixed message, so the
       * vCenter cause does not reach the parent.
       */
      public void invoke(VcTaskStatus status, Object result) {

         //Task done
         if (status == VcTaskStatus.Success) {
            logger.debug("DetachDisk action for vm {} finished successfully.", vmMoid);

            super.invoke(VcTaskStatus.Success, null);
            return;
         }

         // Handle error cases and exit.
         String msg = String.format("Detach disk operation failed. Action is DetachDisk.");
         logger.error(msg);
         result = new CPDiskOperationException(msg);
         super.invoke(VcTaskStatus.Error, result);
      }
   }

   /**
    * Parameters for the DetachDiskAction.
    */
   public static class ExecuteParam implements ActionInParam {
      private CPVirtualMachine vm;
      private VirtualDevice[] disksToDetach;

      public ExecuteParam(CPVirtualMachine vm, VirtualDevice[] disksToDetach) {
         Assert.notNull(vm, "NULL vm passed.");
         this.vm = vm;
         // disksToDetach is not checked for null here; it is handed unchanged to
         // getReconfigSpecForDetachingDisks in execute.
         this.disksToDetach = disksToDetach;
      }

      public CPVirtualMachine getVirtualMachine() {
         return vm;
      }

      public VirtualDevice[] getDisksToDetach() {
         return disksToDetach;
      }
   }

   public DetachDiskAction(Task parentTask,
                           IVcConnection vcConnection,
                           String rpMoid,
                           String vmMoid) {
      super(parentTask, vcConnection, rpMoid);
      vcCallback = new DetachDiskCallback(this);
   }

   /**
    * Invokes reconfigVm on the given VM with a spec to detach the input disks.
    *
    * @param actionParams
    *           contains the VM and the disks to detach.
    * @throws CPException
    *
    */
   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "Null input parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: "
              + actionParams.getClass().getName());

      ExecuteParam inParam = (ExecuteParam) actionParams;

      Assert.notNull(inParam.getVirtualMachine() != null, "NULL VM passed");
      CPVirtualMachine vm = inParam.getVirtualMachine();
      // Kept in a field because the callback and handleVcResult run later and log this id.
      vmMoid = vm.getMoid();

      VirtualMachineConfigSpec reconfigSpec = vm.getReconfigSpecForDetachingDisks(inParam
          .getDisksToDetach());

      vcConnection.reconfigVm(vmMoid, reconfigSpec, vcCallback);
   }

   public List<VirtualDevice> getDevicesDetached() {
      return disksDetached;
   }

   @Override
   protected void handleVcResult(VcTaskStatus status,
                                 Object result,
                                 RetryOperation retryOperation) {
      logger.debug("Perf:DetachDiskAction.Done; vmMoid = {}; status = {}", vmMoid, status.toString());
      // Only Error asks for a retry, and it also sets fixedDelay; other statuses leave
      // retryOperation as the caller passed it.
      if (status == VcTaskStatus.Error) {
         retryOperation.retry = true;
         retryOperation.fixedDelay = true;
      }
   }

}
