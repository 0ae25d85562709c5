/*
 * Gives the paravirtual SCSI controller its own type by extending the SCSI controller
 * implementation, with no fields or behavior of its own. Both constructors only forward to the
 * superclass, so all state lives there. The class adds its interface type and a toString that puts
 * its own name before the inherited text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.ParaVirtualSCSIController;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;

public
class ParaVirtualSCSIControllerImpl extends VirtualSCSIControllerImpl
      implements ParaVirtualSCSIController {

   /**
    * Fixed at 1, so objects serialized under this value still deserialize as long as the class
    * stays compatible.
    */
   private static final long serialVersionUID = 1L;

   public ParaVirtualSCSIControllerImpl() {
      super();
   }

   public ParaVirtualSCSIControllerImpl(
         final int key,
         final Description deviceInfo,
         final VirtualDevice.BackingInfo backing,
         final VirtualDevice.ConnectInfo connectable,
         final VirtualDevice.BusSlotInfo slotInfo,
         final Integer controllerKey,
         final Integer unitNumber,
         final int busNumber,
         final int[] device,
         final Boolean hotAddRemove,
         final VirtualSCSIController.Sharing sharedBus,
         final Integer scsiCtlrUnitNumber) {
      // The twelve arguments are passed unchanged and in the same order, so a reordered superclass
      // signature must be matched here.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, busNumber, device, hotAddRemove, sharedBus, scsiCtlrUnitNumber);
   }

   @Override
   public String toString() {
      // Starts with capacity 0 and grows on the first append.
      final StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.vm.device.ParaVirtualSCSIControllerImpl").append(":\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
