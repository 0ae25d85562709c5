package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>VirtualPointingDevice</code> data object type models a general pointing
 * device of a virtual machine
 */
@versionClass(version2.class)
@wsdlName("VirtualPointingDevice")
@data
public class VirtualPointingDevice extends VirtualDevice {
   /**
    * Create a new instance of <code>VirtualPointingDevice</code>.
    * */
   public VirtualPointingDevice() {
   }

   /**
    * Create a new instance of <code>VirtualPointingDevice</code> by member values.
    * @param key
    * @param deviceInfo
    * @param backing
    * @param connectable
    * @param slotInfo
    * @param controllerKey
    * @param unitNumber
    * */
   public VirtualPointingDevice(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber) {
      // Values go to VirtualDevice unchanged and in its order. The device itself declares no
      // fields.
      super(key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber);
   }

   /**
    * Must stay 1 so serialized devices remain readable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The <code>VirtualPointingDeviceDeviceBackingInfo</code> data object type
    * represents a host-based pointing device used for backing
    */
   @versionClass(version2.class)
   @wsdlName("VirtualPointingDeviceDeviceBackingInfo")
   @data
   @propertyOrder("hostPointingDevice")
   public static class DeviceBackingInfo extends VirtualDevice.DeviceBackingInfo {
      /**
       * Create a new instance of <code>DeviceBackingInfo</code>.
       * */
      public DeviceBackingInfo() {
      }

      // Takes only the fields that VirtualDevice.DeviceBackingInfo holds: the form the Impl subclasses pass on.
      public DeviceBackingInfo(
            String deviceName,
            Boolean useAutoDetect) {
         super(deviceName, useAutoDetect);
      }
   
      /**
       * Create a new instance of <code>DeviceBackingInfo</code> by member values.
       * @param deviceName
       * @param useAutoDetect
       * @param hostPointingDevice
       * */
      public DeviceBackingInfo(
         String deviceName,
         Boolean useAutoDetect,
         String hostPointingDevice) {
         // Parent fields are set first, as Java requires. hostPointingDevice, the only property in
         // this class's propertyOrder, is set after them.
         super(deviceName,
            useAutoDetect);
         // May be null, and toString then prints "null".
         this.hostPointingDevice = hostPointingDevice;
      }
   
      /**
       * Separate UID for the nested type, fixed at 1.
       */
      private static final long serialVersionUID = 1L;
   
      /**
       * The host pointing device backing this pointing device
       */
      public String hostPointingDevice;
   
      /**
       * The host pointing device backing this pointing device
       */
      @versionClass(version2.class)
      public String getHostPointingDevice() {
         // Returns the field itself. The public field can also be set directly, bypassing the
         // setter.
         return this.hostPointingDevice;
      }
   
      /**
       * The host pointing device backing this pointing device
       */
      @versionClass(version2.class)
      public void setHostPointingDevice(String hostPointingDevice) {
         this.hostPointingDevice = hostPointingDevice;
      }
   
   
      @Override
      public String toString() {
         // 40 is a starting capacity only. Output is the class name, the host device name, then
         // the parent's text after "inherited from".
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualPointingDevice.DeviceBackingInfo");
         objString.append(":\n");
         objString.append("hostPointingDevice = ");
         objString.append(this.hostPointingDevice);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }


   @Override
   public String toString() {
      // There are no fields of its own, so only the class name and the parent's rendering are
      // printed.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualPointingDevice");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
