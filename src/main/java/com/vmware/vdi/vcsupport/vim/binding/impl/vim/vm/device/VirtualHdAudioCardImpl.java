package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualHdAudioCard;

/**
 * Adds no state to VirtualSoundCardImpl. toString only names this class before the inherited
 * output.
 */
@SuppressWarnings("serial")
public
class VirtualHdAudioCardImpl extends VirtualHdAudioCard {
private static final long serialVersionUID = 1L;

public VirtualHdAudioCardImpl() {}

   public VirtualHdAudioCardImpl(
         int             key,
         Description     deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         Integer         controllerKey,
         Integer         unitNumber
   ) {
      // key is a primitive int, while controllerKey and unitNumber are Integer and may be passed
      // as null.
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null);
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualHdAudioCardImpl");
      str.append(":\n");

      str.append("\ninherited from ");
      str.append(super.toString());

      return str.toString();
   }
}
