package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.PropertyChange;
import com.vmware.vim25hic.PropertyChangeOp;
import com.vmware.vim25hic.VirtualMachinePowerState;

/**
 * Allows a caller to wait for a virtual machine to be powered off.
 */
public class PowerStateVcTask extends VcTask
{
   /**
    * Create a task that is used to wait for the power state of a virtual machine
    */
   public PowerStateVcTask(VcSubsystem25 viClient, ManagedObjectReference vmMoRef,
                           VcTaskCompletionCallback vcTaskCb)
   {
      // The super call has to come first, so the checks below run only after the VcTask
      // constructor has already taken these arguments.
      super(viClient, vmMoRef, vcTaskCb);
      Assert.notNull(vmMoRef, "The MoRef of the VM should be specified.");
      // Compares against the raw type string "VirtualMachine". A ref of any other type, such as a
      // template folder, is rejected.
      Assert.that(MoType.VIRTUAL_MACHINE.toString().equals(vmMoRef.getType()),
          "The MoRef should of type VM.");
      Assert.notNull(vcTaskCb, "Callback not defined");
   }

   /**
    * Process the given changes and determine if the machine in question has a
    * power state equal to POWERED_OFF
    */
   @Override
   protected boolean handleTaskChanges(PropertyChange[] changes)
   {
      boolean isPoweredOff = false;

      // Null entries are skipped. Only an ASSIGN of runtime.powerState to POWERED_OFF ends the
      // loop early.
      for (PropertyChange change: changes)
      {
         if (change == null)
         {
            continue;
         }

         if (!"runtime.powerState".equals(change.getName()))
         {
            // This is not a change for the "powerState" property.
            continue;
         }

         if (change.getOp() != PropertyChangeOp.ASSIGN)
         {
            // This is not the assignment operation.
            continue;
         }

         if (change.getVal().equals(VirtualMachinePowerState.POWERED_OFF))
         {
            isPoweredOff = true;
            break;
         }
      }

      // The callback fires at most once per call, and only when powered off; other power states
      // leave it untouched and return false.
      if (isPoweredOff)
      {
         vcTaskCb.invoke(VcTaskStatus.Success, null);
      }

      return isPoweredOff;
   }
}
