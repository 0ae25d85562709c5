/*
 * Reconfigures a VM so that VC sets its instance UUID to a client-supplied clone UUID, then reads
 * the property back to confirm VC kept that value. The constructor stores the UUID and installs
 * SetInstanceUuidCallback as vcCallback. execute records the VM moid and starts the reconfigure
 * with that callback. When the task finishes, the callback reads config.instanceUuid for the same
 * moid, stores it in resultingUuid and hands a final status to the base callback. So execute must
 * run before the callback fires, and getResultingUuid returns null until that read has happened.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPInvalidCloneUuidException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.VirtualMachineConfigSpec;

import org.apache.commons.lang3.StringUtils;

public class SetVmUuidAction extends VcAction
{
   public static class ExecuteParam implements ActionInParam
   {
      private final CPVirtualMachine vm;

      public ExecuteParam(CPVirtualMachine vm)
      {
         Assert.notNull(vm, "NULL vm passed.");
         this.vm = vm;
      }

      public CPVirtualMachine getVirtualMachine()
      {
         return vm;
      }
   }

   /**
    * Non-static inner class, so it reads cloneUuid, vmMoid and vcConnection of the enclosing
    * action and writes its resultingUuid.
    */
   public class SetInstanceUuidCallback extends VcCompletionCallback
   {
      private SetInstanceUuidCallback(VcAction action)
      {
         super(action);
      }

      @Override
      public void invoke(final VcTaskStatus status, final Object result)
      {
         // skip records that the base callback was already invoked on an early path, so the
         // finally block forwards the status only when no other path has done so, and the base
         // callback runs once per invocation.
         boolean skip = false;
         try
         {
            if (status != VcTaskStatus.Success)
            {
               skip = true;
               super.invoke(status, result);
               return;
            }

            try
            {
               // Verify that VC has accepted the UUID
               resultingUuid = (String)vcConnection
                  .getSingleProperty(vmMoid, MoType.VIRTUAL_MACHINE, "config.instanceUuid",
                     String.class);
            }
            catch (CPVcSubsystemException e)
            {
               logger.error("Failed to validate setting of instance UUID for VM: " + vmMoid, e);
               skip = true;
               super.invoke(VcTaskStatus.Error, e);
               return;
            }
            catch (CPVcException e)
            {
               logger.error("Failed to validate setting of instance UUID for VM: " + vmMoid, e);
               skip = true;
               super.invoke(VcTaskStatus.Error, e);
               return;
            }

            // A match returns with skip still false, so the finally block forwards the original
            // Success status. Example: "abc" read back as "abc" passes; a null read back does not
            // equal "abc" and is handled as a mismatch.
            if (StringUtils.equals(resultingUuid, cloneUuid))
            {
               // All good
               return;
            }

            // A mismatch is turned into an Error carrying CPInvalidCloneUuidException, even though
            // the VC task itself succeeded.
            final String message = "Client supplied clone uuid: " +
               cloneUuid +
               " for vm: " +
               vmMoid +
               " did not get accepted by VC.  The clone instance UUID is shown as " +
               resultingUuid;

            logger.error(message);
            skip = true;
            super.invoke(VcTaskStatus.Error, new CPInvalidCloneUuidException(message));
         }
         catch (final Exception e)
         {
            // Unexpected exceptions are only logged; if skip was not yet set, the finally block
            // still forwards the task's original status.
            logger.warn("Exception encountered during callback handling", e);
         }
         finally
         {
            if (!skip)
            {
               super.invoke(status, result);
            }
         }
      }
   }

   private static final CPLogger logger = new CPLogger(SetVmUuidAction.class);
   private final String cloneUuid;
   /**
    * Filled by the callback from the value VC reports after the reconfigure; null until then.
    */
   private String resultingUuid;
   /**
    * Written by execute and read by the callback, so the verification depends on execute having
    * run first.
    */
   private String vmMoid;

   public SetVmUuidAction(Task parentTask, IVcConnection vcConnection, String cloneUuid,
      String rpMoid)
   {
      super(parentTask, vcConnection, rpMoid);
      Assert.notNull(vcConnection, "VC Connection is null.");
      // isNotEmpty rejects both null and the empty string.
      Assert.that(StringUtils.isNotEmpty(cloneUuid), "Null param: cloneUuid");
      this.cloneUuid = cloneUuid;

      if (logger.isDebugEnabled())
      {
         logger.debug("Creating a new SetVmUuidAction for Task " + parentTask);
      }

      vcCallback = new SetInstanceUuidCallback(this);
      mSharesNum = 5;
   }

   public String getResultingUuid()
   {
      return resultingUuid;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException
   {
      Assert.notNull(actionParams, "Null input parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
         "ActionInParam is of the wrong type: " + actionParams.getClass().getName());
      ExecuteParam inParam = (ExecuteParam)actionParams;

      Assert.notNull(inParam.getVirtualMachine() != null, "NULL VM passed");

      CPVirtualMachine vm = inParam.getVirtualMachine();
      vmMoid = vm.getMoid();

      VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();
      // Only the instance UUID is placed in the spec, so it is the only setting this reconfigure
      // asks VC to change.
      reconfigSpec.setInstanceUuid(cloneUuid);

      // The outcome is not returned here; it reaches the caller through vcCallback, which first
      // verifies the UUID.
      vcConnection.reconfigVm(vmMoid, reconfigSpec, vcCallback);
   }
}
