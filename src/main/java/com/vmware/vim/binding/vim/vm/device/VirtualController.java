package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Controller for virtual devices.
 */
@versionClass(version2.class)
@wsdlName("VirtualController")
@data
@propertyOrder({
   "busNumber",
   "device"
})
public class VirtualController extends VirtualDevice {
   private static final long serialVersionUID = 1L;
   // Primitive, so it is 0 until set when the default constructor is used.
   public int busNumber;
   // Optional, so it may be null when no devices are attached.
   public int[] device;

   public VirtualController() {
   } // end default constructor

   // Takes only the fields that VirtualDevice holds: the form the Impl subclasses pass on.
   public VirtualController(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
   }

   public VirtualController(int key,
         Description deviceInfo,
         BackingInfo backing,
         ConnectInfo connectable,
         BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber,
         int busNumber,
         int[] device) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
      this.busNumber = busNumber;
      this.device = device;
   }

   /**
    * Bus number of this controller.
    */
   @versionClass(version2.class)
   public int getBusNumber() {
      return this.busNumber;
   }
   @versionClass(version2.class)
   public void setBusNumber(int busNumber) {
      this.busNumber = busNumber;
   }

   /**
    * Keys of devices connected to this controller.
    */
   @map  @optional
   @versionClass(version2.class)
   public int[] getDevice() {
      // Returns the stored array itself, not a copy, so changes made through it show in this
      // object.
      return this.device;
   }
   @map  @optional
   @versionClass(version2.class)
   public void setDevice(int[] device) {
      this.device = device;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualController");
      objString.append(":\n");
      objString.append("busNumber = ");
      objString.append(this.busNumber);
      objString.append(",\n");
      objString.append("device = ");
      // Appending an int[] prints its type and identity hash, such as "[I@...", not the device
      // keys.
      objString.append(this.device);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

   // The form in which subclasses call this constructor.
   public VirtualController(int key, Description deviceInfo, BackingInfo backing, ConnectInfo connectable, BusSlotInfo slotInfo, Integer controllerKey, Integer unitNumber, Integer numaNode, DeviceGroupInfo deviceGroupInfo, int busNumber, int[] device) {
      this(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, busNumber, device);
      setNumaNode(numaNode);
      setDeviceGroupInfo(deviceGroupInfo);
   }
}
