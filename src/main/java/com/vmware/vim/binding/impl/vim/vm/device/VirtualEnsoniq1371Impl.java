package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEnsoniq1371;

/**
 * Ensoniq 1371 sound card. It adds no fields, so VirtualSoundCardImpl holds all its state.
 */
public class VirtualEnsoniq1371Impl extends VirtualEnsoniq1371 {

   private static final long serialVersionUID = 1L;

   public VirtualEnsoniq1371Impl() {
      super();
   }

   public VirtualEnsoniq1371Impl(int key, Description deviceInfo, VirtualDevice.BackingInfo backing, VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo, Integer controllerKey, Integer unitNumber) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      // Prints only the class name, then the superclass text after "inherited from".
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualEnsoniq1371Impl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
