/*
 * Sets a VM's instance UUID to a caller-chosen clone UUID through vCenter and checks that the
 * value took effect. execute takes the VM from its ExecuteParam, stores its moid in a field and
 * starts an asynchronous reconfigure whose spec carries only the instance UUID. When that task
 * finishes, SetInstanceUuidCallback reads config.instanceUuid back, records it in resultingUuid
 * and passes Success on only if it equals cloneUuid. The callback reads vmMoid and cloneUuid from
 * the enclosing action, so execute must run before it fires.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPInvalidCloneUuidException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25.VirtualMachineConfigSpec;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SetVmUuidAction extends VcAction {

   public static class ExecuteParam implements ActionInParam {
      private final CPVirtualMachine vm;

      public ExecuteParam(CPVirtualMachine vm) {
         Assert.notNull(vm, "NULL vm passed.");
         this.vm = vm;
      }

      public CPVirtualMachine getVirtualMachine() {
         return vm;
      }
   }

   /**
    * Non-static inner class: it shares vmMoid, cloneUuid and resultingUuid with the enclosing
    * action, and each outcome handled below ends in exactly one call to the parent callback.
    */
   public class SetInstanceUuidCallback extends VcCompletionCallback {
      private SetInstanceUuidCallback(VcAction action) {
         super(action);
      }

      @Override
      public void invoke(VcTaskStatus status, Object result) {
         if (status != VcTaskStatus.Success) {
            // For any kind of error fall back to basic parent implementation
            super.invoke(status, result);
            return;
         }

         // A failed read-back is reported as Error with the exception as the result, even though
         // the reconfigure task itself succeeded.
         try {
            // Verify that clone UUID was accepted by VC.
            resultingUuid = mVcSubsystem.getSingleProperty(
                  vmMoid, MoType.VIRTUAL_MACHINE, "config.instanceUuid", String.class);
         } catch (CPVcSubsystemException e) {
            logger.error("Failed to validate setting of instance UUID for VM: " + vmMoid, e);
            super.invoke(VcTaskStatus.Error, e);
            return;
         } catch (CPVcException e) {
            logger.error("Failed to validate setting of instance UUID for VM: " + vmMoid, e);
            super.invoke(VcTaskStatus.Error, e);
            return;
         }

         // The comparison is null-safe: a null read-back never matches, because the constructor
         // requires a non-empty cloneUuid, and a mismatch turns the task into an Error carrying
         // CPInvalidCloneUuidException.
         if (!StringUtils.equals(resultingUuid, cloneUuid)) {
            final String message = new StringBuilder()
                  .append("Client supplied clone uuid: ").append(cloneUuid)
                  .append(" for vm: ").append(vmMoid).append(" did not get accepted by VC. ")
                  .append(" The clone instance UUID is shown as ").append(resultingUuid)
                  .toString();
            logger.error(message);
            super.invoke(VcTaskStatus.Error, new CPInvalidCloneUuidException(message));
            return;
         }

         // Success
         super.invoke(status, result);
      }
   }

   private final static Logger logger = Logger.getLogger(SetVmUuidAction.class);

   private final String cloneUuid;
   /**
    * Stays null until the callback reads the value back; it is set even when it does not match, so
    * getResultingUuid shows what VC actually holds.
    */
   private String resultingUuid;
   private String vmMoid;

   public SetVmUuidAction(
         Task parentTask,
         IVcSubsystem vcSubsystem,
         String cloneUuid,
         String rpMoid) {
      super(parentTask, vcSubsystem, rpMoid);

      Assert.notNull(vcSubsystem, "VC subsystem is null.");
      Assert.that(StringUtils.isNotEmpty(cloneUuid), "Null param: cloneUuid");
      this.cloneUuid = cloneUuid;

      if (logger.isDebugEnabled()) {
         logger.debug("Creating a new SetVmUuidAction for Task " + parentTask);
      }

      // Replaces the inherited callback so that completion of the reconfigure goes through the
      // UUID check.
      this.vcCallback = new SetInstanceUuidCallback(this);

      mSharesNum = 50;
   }

   public String getResultingUuid() {
      return resultingUuid;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException {
      Assert.notNull(actionParams, "Null input parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
            "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

      // Validate the in param
      ExecuteParam inParam = (ExecuteParam) actionParams;
      Assert.notNull(inParam.getVirtualMachine() != null, "NULL VM passed");
      CPVirtualMachine vm = inParam.getVirtualMachine();

      // Initialize
      vmMoid = vm.getMoid();

      // Setup a reconfig specification
      VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();
      reconfigSpec.setInstanceUuid(cloneUuid);

      // Execute the reconfig
      mVcSubsystem.reconfigVm(vmMoid, reconfigSpec, vcCallback);
   }
}
