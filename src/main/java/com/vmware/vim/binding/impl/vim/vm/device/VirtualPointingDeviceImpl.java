/*
 * Pointing-device classes. The outer class only forwards the device key, description, backing,
 * connection, slot, controller key and unit number to its superclass and adds no state. The nested
 * DeviceBackingInfoImpl adds a host pointing device string on top of the inherited device name and
 * auto-detect flag. Each toString starts with its own class name and ends with the superclass's
 * text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

@SuppressWarnings("all")
public class VirtualPointingDeviceImpl
      extends com.vmware.vim.binding.vim.vm.device.VirtualPointingDevice {
   private static final long serialVersionUID = 1L;

   public VirtualPointingDeviceImpl() {
   }

   /**
    * controllerKey and unitNumber are boxed Integers, so null can be passed for them, while key is
    * a primitive int.
    */
   public VirtualPointingDeviceImpl(
         int key,
         com.vmware.vim.binding.vim.Description deviceInfo,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo,
         java.lang.Integer controllerKey,
         java.lang.Integer unitNumber) {
      super(
            key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber);
   }

   /**
    * Backing description naming a host pointing device; it is static, so it can be created without
    * an outer instance.
    */
   public static class DeviceBackingInfoImpl
         extends com.vmware.vim.binding.vim.vm.device.VirtualPointingDevice.DeviceBackingInfo {
      private static final long serialVersionUID = 1L;
      /**
       * Null until set when the no-argument constructor is used.
       */
      private java.lang.String hostPointingDevice;

      public DeviceBackingInfoImpl() {
      }

      /**
       * deviceName and useAutoDetect are initialised in the superclass before hostPointingDevice
       * is stored here.
       */
      public DeviceBackingInfoImpl(
            java.lang.String deviceName,
            java.lang.Boolean useAutoDetect,
            java.lang.String hostPointingDevice) {
         super(
               deviceName,
               useAutoDetect);
         this.hostPointingDevice = hostPointingDevice;
      }

      public java.lang.String getHostPointingDevice() {
         return this.hostPointingDevice;
      }

      public void setHostPointingDevice(java.lang.String hostPointingDevice) {
         this.hostPointingDevice = hostPointingDevice;
      }

      /**
       * The string field is appended directly, so a null value prints as the text "null".
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualPointingDeviceImpl.DeviceBackingInfoImpl");
         objString.append(":\n");
         objString.append("hostPointingDevice = ");
         objString
               .append(this.hostPointingDevice);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The zero initial capacity means the builder grows on the first append. There are no local
    * fields, so the output shows an empty line between the header and "inherited from".
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualPointingDeviceImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
