package com.vmware.vim.binding.impl.vim.vm.device;

/**
 * The virtual device for a PCNet32 virtual network card.
 */
@SuppressWarnings("all")
public class VirtualPCNet32Impl extends com.vmware.vim.binding.vim.vm.device.VirtualPCNet32 {
   /**
    * Fixed serialization identifier. Changing it breaks reading instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   public VirtualPCNet32Impl() {
   }

   /**
    * All state is inherited, and the arguments pass straight through in the superclass order.
    * Reordering either side would silently swap same-typed values such as controllerKey and
    * unitNumber.
    */
   public VirtualPCNet32Impl(
         int key,
         com.vmware.vim.binding.vim.Description deviceInfo,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo,
         java.lang.Integer controllerKey,
         java.lang.Integer unitNumber,
         java.lang.String addressType,
         java.lang.String macAddress,
         java.lang.Boolean wakeOnLanEnabled,
         com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.ResourceAllocation resourceAllocation) {
      super(
            key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber,
            addressType,
            macAddress,
            wakeOnLanEnabled,
            resourceAllocation);
   }

   /**
    * Prints this class name and ":\n", then a blank line, then the superclass text after
    * "inherited from ".
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualPCNet32Impl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
