package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSIOController;

/**
 * An SIO controller with no fields of its own. The bus number and device array are held by
 * VirtualControllerImpl.
 */
public class VirtualSIOControllerImpl
      extends VirtualSIOController
{

   private static final long serialVersionUID = 1L;


   public VirtualSIOControllerImpl()
   {
   }

   public VirtualSIOControllerImpl(
         final int key,
         final Description deviceInfo,
         final VirtualDevice.BackingInfo backing,
         final VirtualDevice.ConnectInfo connectable,
         final VirtualDevice.BusSlotInfo slotInfo,
         final Integer controllerKey,
         final Integer unitNumber,
         final int busNumber,
         final int[] device)
   {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, busNumber, device);
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualSIOControllerImpl")
         .append(":\n");
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
