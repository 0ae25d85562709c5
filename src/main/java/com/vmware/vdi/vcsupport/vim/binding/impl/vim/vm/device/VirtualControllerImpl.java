package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualController;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;

@SuppressWarnings("all")
public class VirtualControllerImpl extends VirtualController {
   private static final long serialVersionUID = 1L;
   /**
    * Primitive, so a controller from the no-argument constructor has bus 0 rather than no value.
    */
   private int busNumber;
   /**
    * The constructor and setter keep the caller's array without copying it. Later changes to that
    * array show through getDevice, and null is accepted.
    */
   private int[] device;

   public VirtualControllerImpl() {
   }
   
   public VirtualControllerImpl(int key,
                                Description deviceInfo,
                                BackingInfo backing,
                                ConnectInfo connectable,
                                Integer controllerKey,
                                Integer unitNumber,
                                int busNumber,
                                int[] device) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, busNumber, device);
      this.busNumber = busNumber;
      this.device = device;
   }

   /**
    * get method for property busNumber 
    */
   public int getBusNumber() {
      return this.busNumber;
   }
      
   /**
    * set method for property busNumber
    */
   public void setBusNumber(int value) {
      this.busNumber = value;
   }

   /**
    * get method for property device 
    */
   public int[] getDevice() {
      return this.device;
   }
      
   /**
    * set method for property device
    */
   public void setDevice(int[] value) {
      this.device = value;
   }

	   /**
    * Converts the object is a readable string representation.
    */
   public String toString() {
      StringBuilder strBuilder = new StringBuilder(80);
      strBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualControllerImpl");
      strBuilder.append(":\n");
      strBuilder.append("busNumber = ");
      strBuilder.append(busNumber);
      strBuilder.append(",\n");
      strBuilder.append("device = ");
      // Appending an int array prints its type and identity hash, in the form "[I@" followed by
      // hex digits, not the device keys it holds.
      strBuilder.append(device);
      strBuilder.append("\ninherited from ");
      strBuilder.append(super.toString());
      return strBuilder.toString();
   }
}
