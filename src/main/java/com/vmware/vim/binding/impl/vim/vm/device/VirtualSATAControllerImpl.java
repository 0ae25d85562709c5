/*
 * SATA controller device class that adds no state. The full constructor forwards the device fields
 * plus busNumber and the device array to its superclass, and toString wraps the superclass text
 * with this class name.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

/**
 * The virtual device for SATA controllers.
 */
@SuppressWarnings("all")
public class VirtualSATAControllerImpl
      extends com.vmware.vim.binding.vim.vm.device.VirtualSATAController {
   private static final long serialVersionUID = 1L;

   public VirtualSATAControllerImpl() {
   }

   /**
    * The int array of device keys is passed on as given and not copied here; busNumber is a
    * primitive and cannot be null.
    */
   public VirtualSATAControllerImpl(
         int key,
         com.vmware.vim.binding.vim.Description deviceInfo,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo,
         java.lang.Integer controllerKey,
         java.lang.Integer unitNumber,
         int busNumber,
         int[] device) {
      super(
            key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber,
            busNumber,
            device);
   }

   /**
    * Output is the class name, a colon, an empty line, then "inherited from" and the superclass
    * text.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualSATAControllerImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
