package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough;

/**
 * Passthrough device with no fields of its own. All state lives in VirtualDeviceImpl, and the
 * constructor passes its six arguments through in order.
 */
public class VirtualPCIPassthroughImpl extends VirtualPCIPassthrough {
   private static final long serialVersionUID = 1L;

   public VirtualPCIPassthroughImpl() {
   }

   public VirtualPCIPassthroughImpl(int key, Description deviceInfo, VirtualDevice.BackingInfo backing, VirtualDevice.ConnectInfo connectable, Integer controllerKey, Integer unitNumber) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null);
   }

   public String toString() {
      // Capacity 0 is only a starting size. The builder grows as text is appended.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualPCIPassthroughImpl:\n");
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }

   /**
    * Backing info that adds three identifier strings and a vendor id to the device-backing base.
    */
   public static class DeviceBackingInfoImpl extends VirtualPCIPassthrough.DeviceBackingInfo {
      private static final long serialVersionUID = 1L;
      private String id;
      private String deviceId;
      private String systemId;
      /**
       * A Java short is signed. A 16-bit value such as 0xFFFF is stored, returned and printed as
       * -1.
       */
      private short vendorId;

      public DeviceBackingInfoImpl() {
      }

      public DeviceBackingInfoImpl(String deviceName, Boolean useAutoDetect, String id, String deviceId, String systemId, short vendorId) {
         super(deviceName, useAutoDetect, id, deviceId, systemId, vendorId);
         this.id = id;
         this.deviceId = deviceId;
         this.systemId = systemId;
         this.vendorId = vendorId;
      }

      public String getId() {
         return this.id;
      }

      public void setId(String id) {
         this.id = id;
      }

      public String getDeviceId() {
         return this.deviceId;
      }

      public void setDeviceId(String deviceId) {
         this.deviceId = deviceId;
      }

      public String getSystemId() {
         return this.systemId;
      }

      public void setSystemId(String systemId) {
         this.systemId = systemId;
      }

      public short getVendorId() {
         return this.vendorId;
      }

      public void setVendorId(short vendorId) {
         this.vendorId = vendorId;
      }

      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualPCIPassthroughImpl.DeviceBackingInfoImpl:\n");
         // The strings are appended directly, so a null field prints as "null".
         sb.append("id = ").append(this.id).append(",\n");
         sb.append("deviceId = ").append(this.deviceId).append(",\n");
         sb.append("systemId = ").append(this.systemId).append(",\n");
         // Printed in signed decimal, matching the short type.
         sb.append("vendorId = ").append(this.vendorId);
         sb.append("\ninherited from ").append(super.toString());
         return sb.toString();
      }
   }
}
