/*
 * Gives the BusLogic SCSI controller its own type by extending the SCSI controller implementation,
 * with no state of its own. Its constructor takes the same twelve parameters as the paravirtual
 * controller and forwards them all. These include the bus sharing mode, the hot add/remove flag
 * and the controller unit number. toString labels the inherited description.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualBusLogicController;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;

/**
 * "BusLogic SCSI" virtual device.
 */
public
class VirtualBusLogicControllerImpl extends VirtualSCSIControllerImpl
      implements VirtualBusLogicController {

   /**
    * Fixed at 1, so serialized objects keep loading while the class stays compatible.
    */
   private static final long serialVersionUID = 1L;

   public VirtualBusLogicControllerImpl() {
      super();
   }

   public VirtualBusLogicControllerImpl(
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
      // controllerKey, unitNumber and scsiCtlrUnitNumber are all Integer, so their order must
      // match the superclass exactly; a swap would not be caught at compile time.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, busNumber, device, hotAddRemove, sharedBus, scsiCtlrUnitNumber);
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);

      // Produces this class's name and a colon on one line, then the text from the superclass
      // after "inherited from".
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualBusLogicControllerImpl").append(":\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
