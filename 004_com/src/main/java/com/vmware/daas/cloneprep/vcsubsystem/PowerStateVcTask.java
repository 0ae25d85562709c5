/*
 * Watches a virtual machine's property changes and reports success to the callback once the
 * machine is seen powering off.
 */
package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyChangeOp;
import com.vmware.vim25.VirtualMachinePowerState;

public class PowerStateVcTask extends VcTask {
   public PowerStateVcTask(VcSubsystem25 viClient, ManagedObjectReference vmMoRef,
         VcTaskCompletionCallback vcTaskCb) {
      super(viClient, vmMoRef, vcTaskCb);
      // These checks run after super(), so the VcTask base is built before a missing or
      // non-VirtualMachine reference is rejected.
      Assert.notNull(vmMoRef, "The MoRef of the VM should be specified.");
      Assert.that(MoType.VIRTUAL_MACHINE.toString().equals(vmMoRef.getType()),
            "The MoRef should of type VM.");
      Assert.notNull(vcTaskCb, "Callback not defined");
   }

   /**
    * Scans the batch for an assign of runtime.powerState to poweredOff; on a match the callback
    * gets Success with no result and true is returned, otherwise nothing is invoked and false is
    * returned.
    */
   @Override protected boolean handleTaskChanges(PropertyChange[] changes) {
      boolean isPoweredOff = false;
      for (PropertyChange change : changes) {
         if (change != null
               && "runtime.powerState".equals(change.getName())
               && change.getOp() == PropertyChangeOp.assign
               && VirtualMachinePowerState.poweredOff.equals(
                     change.getVal())) {
            isPoweredOff = true;
            break;
         }
      }
      if (isPoweredOff) {
         vcTaskCb.invoke(VcTaskStatus.Success, null);
      }
      return isPoweredOff;
   }
}
