package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSIOController;

/**
 * Carries no fields of its own. Key, bus number and the device array are all handed to
 * VirtualControllerImpl.
 */
public class VirtualSIOControllerImpl extends VirtualSIOController {

   private static final long serialVersionUID = 1L;

   public VirtualSIOControllerImpl() {
   }

   public VirtualSIOControllerImpl(int key, Description deviceInfo, VirtualDevice.BackingInfo backing, VirtualDevice.ConnectInfo connectable,
                                   Integer controllerKey, Integer unitNumber, int busNumber, int[] device) {
      // busNumber is a primitive int, so it cannot be left unset the way controllerKey and
      // unitNumber can.
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, busNumber, device);
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSIOControllerImpl");
      result.append(":\n");

      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }
}
