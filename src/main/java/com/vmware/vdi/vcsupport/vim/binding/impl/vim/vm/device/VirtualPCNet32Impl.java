package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualPCNet32;

/**
 * Adds nothing to VirtualEthernetCardImpl. The constructor passes all nine arguments through in
 * the same order.
 */
public class VirtualPCNet32Impl extends VirtualPCNet32 {
   private static final long serialVersionUID = 1L;

   public VirtualPCNet32Impl() {
   }

   public VirtualPCNet32Impl(int key, Description deviceInfo, VirtualDevice.BackingInfo backing, VirtualDevice.ConnectInfo connectable, Integer controllerKey, Integer unitNumber, String addressType, String macAddress, Boolean wakeOnLanEnabled) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, addressType, macAddress, wakeOnLanEnabled, null);
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualPCNet32Impl:\n");
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
