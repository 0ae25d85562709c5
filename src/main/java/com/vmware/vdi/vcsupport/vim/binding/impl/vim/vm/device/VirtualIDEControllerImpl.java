package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualIDEController;

/**
 * No fields beyond VirtualControllerImpl; busNumber and device are held by the parent.
 */
@SuppressWarnings("serial")
public
class VirtualIDEControllerImpl extends VirtualIDEController {
private static final long serialVersionUID = 1L;

public VirtualIDEControllerImpl() {}

   public VirtualIDEControllerImpl(
         int             key,
         Description     deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         Integer         controllerKey,
         Integer         unitNumber,
         int             busNumber,
         int[]           device
   ) {
      // busNumber is a primitive int. device is passed on as the same array reference, with no
      // copy made here.
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null, busNumber, device);
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualIDEControllerImpl");
      str.append(":\n");

      str.append("\ninherited from ");
      str.append(super.toString());

      return str.toString();
   }
}
