/*
 * Represents a Vmxnet2 device that adds no state of its own over VirtualVmxnetImpl: both
 * constructors simply forward to the superclass, and toString puts this class's name in front of
 * the superclass text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

public
class VirtualVmxnet2Impl
   extends com.vmware.vim.binding.impl.vim.vm.device.VirtualVmxnetImpl
   implements com.vmware.vim.binding.vim.vm.device.VirtualVmxnet2 {

   private static final long serialVersionUID = 1L;


   public
   VirtualVmxnet2Impl() {
   }

   public
   VirtualVmxnet2Impl(
      int key,
      com.vmware.vim.binding.vim.Description deviceInfo,
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing,
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable,
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo,
      java.lang.Integer controllerKey,
      java.lang.Integer unitNumber,
      java.lang.String addressType,
      java.lang.String macAddress,
      java.lang.Boolean wakeOnLanEnabled,
      com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.ResourceAllocation resourceAllocation) {

      // All eleven arguments pass through unchanged and in the same order, so any validation or
      // storage happens in the superclass.
      super(
         key, 
         deviceInfo, 
         backing, 
         connectable, 
         slotInfo, 
         controllerKey, 
         unitNumber, 
         addressType, 
         macAddress, 
         wakeOnLanEnabled, 
         resourceAllocation);
   }

   public String toString() {
      // Zero is only the starting capacity; the builder grows as text is appended. The output is
      // the class-name header, an empty line, then "inherited from" and the superclass text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualVmxnet2Impl");
      objString.append(":\n");
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
