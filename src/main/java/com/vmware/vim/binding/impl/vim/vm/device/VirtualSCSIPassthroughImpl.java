package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIPassthrough;

/**
 * A SCSI passthrough device. It adds no fields, so all of its state lives in VirtualDeviceImpl.
 */
public class VirtualSCSIPassthroughImpl
      extends VirtualSCSIPassthrough
{

   private static final long serialVersionUID = 1L;


   public VirtualSCSIPassthroughImpl()
   {
   }

   public VirtualSCSIPassthroughImpl(
         final int key,
         final Description deviceInfo,
         final VirtualDevice.BackingInfo backing,
         final VirtualDevice.ConnectInfo connectable,
         final VirtualDevice.BusSlotInfo slotInfo,
         final Integer controllerKey,
         final Integer unitNumber)
   {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
   }

   /**
    * Backing for a passthrough device. deviceName and useAutoDetect are held by the parent backing
    * class.
    */
   public static class DeviceBackingInfoImpl
         extends VirtualSCSIPassthrough.DeviceBackingInfo
   {

      private static final long serialVersionUID = 1L;


      public DeviceBackingInfoImpl()
      {
      }

      public DeviceBackingInfoImpl(
            final String deviceName,
            final Boolean useAutoDetect)
      {
         super(deviceName, useAutoDetect);
      }


      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualSCSIPassthroughImpl.DeviceBackingInfoImpl")
            .append(":\n");
         // This follows ":\n" directly, so the output has an empty line before the parent's text.
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }

   }
   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualSCSIPassthroughImpl")
         .append(":\n");
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
