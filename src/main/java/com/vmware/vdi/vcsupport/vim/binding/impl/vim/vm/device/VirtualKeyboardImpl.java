package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualKeyboard;

/**
 * Adds no state to VirtualDeviceImpl; only the toString header differs.
 */
@SuppressWarnings("serial")
public
class VirtualKeyboardImpl extends VirtualKeyboard {
private static final long serialVersionUID = 1L;

public VirtualKeyboardImpl() {}

   public VirtualKeyboardImpl(
         int             key,
         Description     deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         Integer         controllerKey,
         Integer         unitNumber
   ) {
      // key is primitive, while controllerKey and unitNumber are Integer and may be null.
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null);
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualKeyboardImpl");
      str.append(":\n");

      str.append("\ninherited from ");
      str.append(super.toString());

      return str.toString();
   }
}
