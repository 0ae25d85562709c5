/*
 * Holds a virtual controller device. The common device values go to the VirtualController parent,
 * and this class adds a bus number and an int array, both exposed through plain getters and
 * setters. toString lists these two fields before the parent's text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

public class VirtualControllerImpl extends com.vmware.vim.binding.vim.vm.device.VirtualController {
   private static final long serialVersionUID = 1L;

   /**
    * It is primitive, so it stays 0 until it is set.
    */
   private int busNumber;

   /**
    * Stored and returned as the same array reference, so a caller who changes its elements changes
    * this object's state.
    */
   private int[] device;

   public VirtualControllerImpl() {
   }

   public VirtualControllerImpl(final int key, final com.vmware.vim.binding.vim.Description deviceInfo, final com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing, final com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable, final com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo, final java.lang.Integer controllerKey, final java.lang.Integer unitNumber, final int busNumber, final int[] device) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
      this.busNumber = busNumber;
      this.device = device;
   }

   public int getBusNumber() {
      return this.busNumber;
   }

   public void setBusNumber(final int busNumber) {
      this.busNumber = busNumber;
   }

   public int[] getDevice() {
      return this.device;
   }

   public void setDevice(final int[] device) {
      this.device = device;
   }

   @Override
   public java.lang.String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append(com.vmware.vim.binding.impl.vim.vm.device.VirtualControllerImpl.class.getCanonicalName());
      objString.append(":\n");
      objString.append("busNumber = ");
      objString.append(this.busNumber);
      objString.append(",\n");
      objString.append("device = ");
      // Appending an int[] gives its type and identity hash, "[I@" followed by hex digits, rather
      // than its elements, and a null array appends null.
      objString.append(this.device);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
