package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualPCIController;

/**
 * No fields beyond VirtualControllerImpl; busNumber and device are held by the parent.
 */
@SuppressWarnings("serial")
public
class VirtualPCIControllerImpl extends VirtualPCIController {
private static final long serialVersionUID = 1L;

public VirtualPCIControllerImpl() {}

   public VirtualPCIControllerImpl(
         int             key,
         Description     deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         Integer         controllerKey,
         Integer         unitNumber,
         int             busNumber,
         int[]           device
   ) {
      // device is handed to the parent as the same array reference. busNumber is a primitive and
      // cannot be null.
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null, busNumber, device);
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualPCIControllerImpl");
      str.append(":\n");

      str.append("\ninherited from ");
      str.append(super.toString());

      return str.toString();
   }
}
