/*
 * Types the AHCI form of the SATA controller by extending the SATA controller implementation. It
 * adds no fields, and its nine-argument constructor passes each value straight to the superclass.
 * toString adds this class's name above the inherited text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualAHCIController;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;

/**
 * A "virtual AHCI SATA" controller.
 */
public
class VirtualAHCIControllerImpl extends VirtualSATAControllerImpl
      implements VirtualAHCIController {

   /**
    * Held at 1 so that serialized instances stay readable while the class is unchanged.
    */
   private static final long serialVersionUID = 1L;

   public VirtualAHCIControllerImpl() {
      super();
   }

   public VirtualAHCIControllerImpl(
         final int key,
         final Description deviceInfo,
         final VirtualDevice.BackingInfo backing,
         final VirtualDevice.ConnectInfo connectable,
         final VirtualDevice.BusSlotInfo slotInfo,
         final Integer controllerKey,
         final Integer unitNumber,
         final int busNumber,
         final int[] device) {
      // Unlike the SCSI controllers in this package, there is no sharing, hot add/remove or
      // controller unit number to pass.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, busNumber, device);
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);

      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualAHCIControllerImpl").append(":\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
