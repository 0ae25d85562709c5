package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSoundBlaster16;

/**
 * A sound card type with no state of its own. All fields reach VirtualDeviceImpl through
 * VirtualSoundCardImpl.
 */
public class VirtualSoundBlaster16Impl extends VirtualSoundBlaster16 {

   private static final long serialVersionUID = 1L;

   public VirtualSoundBlaster16Impl() {
   }

   public VirtualSoundBlaster16Impl(int key, Description deviceInfo, VirtualDevice.BackingInfo backing, VirtualDevice.ConnectInfo connectable,
                                    Integer controllerKey, Integer unitNumber) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber);
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSoundBlaster16Impl");
      result.append(":\n");

      // Output nests this header, then VirtualSoundCardImpl's header, then whatever
      // VirtualDeviceImpl prints, each after "inherited from".
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }
}
