package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSoundCard;

/**
 * Base for specific sound cards such as VirtualSoundBlaster16Impl. It adds no fields beyond
 * VirtualDeviceImpl.
 */
public class VirtualSoundCardImpl extends VirtualSoundCard {

   private static final long serialVersionUID = 1L;

   public VirtualSoundCardImpl() {
   }

   /**
    * controllerKey and unitNumber are boxed and may be null. key is a primitive int and cannot be.
    */
   public VirtualSoundCardImpl(int key, Description deviceInfo, VirtualDevice.BackingInfo backing, VirtualDevice.ConnectInfo connectable,
                               Integer controllerKey, Integer unitNumber) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null);
   }

   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSoundCardImpl");
      result.append(":\n");

      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

   /**
    * Sound-card form of the device backing. useAutoDetect is a Boolean, so it may be null as well
    * as true or false.
    */
   public static class DeviceBackingInfoImpl extends VirtualSoundCard.DeviceBackingInfo {

      private static final long serialVersionUID = 1L;

      public DeviceBackingInfoImpl() {
      }

      public DeviceBackingInfoImpl(String deviceName, Boolean useAutoDetect) {
         super(deviceName, useAutoDetect);
      }

      @Override
      public String toString() {
         StringBuilder result = new StringBuilder(0);
         result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSoundCardImpl.DeviceBackingInfoImpl");
         result.append(":\n");

         result.append("\ninherited from ");
         result.append(super.toString());

         return result.toString();
      }
   }
}
