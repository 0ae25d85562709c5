/*
 * Represents a USB xHCI controller device: the supertype constructor receives the common device
 * and controller arguments, including busNumber and the device int array, and this class adds one
 * nullable Boolean for automatic device connection. isAutoConnectDevices and getAutoConnectDevices
 * read that one field, and toString lists it before the supertype text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualUSBXHCIController;

public class VirtualUSBXHCIControllerImpl extends VirtualUSBXHCIController {

   private static final long serialVersionUID = 1L;

   /**
    * Boxed, so null stands for not set; the accessors return it unchanged, so null never turns
    * into false.
    */
   private java.lang.Boolean autoConnectDevices;

   public VirtualUSBXHCIControllerImpl() {
   }

   public VirtualUSBXHCIControllerImpl(final int key,
                                       final Description deviceInfo,
                                       final VirtualDevice.BackingInfo backing,
                                       final VirtualDevice.ConnectInfo connectable,
                                       final VirtualDevice.BusSlotInfo slotInfo,
                                       final Integer controllerKey,
                                       final Integer unitNumber,
                                       final int busNumber,
                                       final int[] device,
                                       final java.lang.Boolean autoConnectDevices) {
      // Nine arguments go to the supertype in declaration order; only the last one is kept here.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, busNumber, device);
      this.autoConnectDevices = autoConnectDevices;
   }

   @Override
   public java.lang.Boolean isAutoConnectDevices() {
      return this.autoConnectDevices;
   }

   @Override
   public java.lang.Boolean getAutoConnectDevices() {
      return this.autoConnectDevices;
   }

   @Override
   public void setAutoConnectDevices(java.lang.Boolean autoConnectDevices) {
      this.autoConnectDevices = autoConnectDevices;
   }

   @Override
   public String toString() {
      StringBuilder objString =  new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualUSBXHCIControllerImpl");
      objString.append(":\n");
      objString.append("autoConnectDevices = ");
      // String.valueOf prints a null value as "null", so an unset flag does not throw here.
      objString.append(this.autoConnectDevices);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
