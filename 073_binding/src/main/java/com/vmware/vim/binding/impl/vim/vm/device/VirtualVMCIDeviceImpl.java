/*
 * Describes a VMCI device as a virtual device with two extra nullable values, a Long id and a
 * Boolean flag, stored beside the fields handed to the superclass constructor. The full
 * constructor forwards the seven common device arguments and then keeps the two local ones; the
 * no-argument constructor plus the setters reach the same state step by step.
 * isAllowUnrestrictedCommunication and getAllowUnrestrictedCommunication read the same field, so
 * both reflect the latest set call.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualVMCIDevice;

public class VirtualVMCIDeviceImpl extends VirtualDeviceImpl implements
                                                            VirtualVMCIDevice {

   private static final long serialVersionUID = 1L;

   /**
    * Boxed so that null can mean no value; nothing here checks its range.
    */
   private java.lang.Long id;

   private java.lang.Boolean allowUnrestrictedCommunication;

   public VirtualVMCIDeviceImpl() {
   }

   public VirtualVMCIDeviceImpl(final int key,
                                final Description deviceInfo,
                                final VirtualDevice.BackingInfo backing,
                                final VirtualDevice.ConnectInfo connectable,
                                final VirtualDevice.BusSlotInfo slotInfo,
                                final Integer controllerKey,
                                final Integer unitNumber,
                                final java.lang.Long id,
                                final java.lang.Boolean allowUnrestrictedCommunication) {
      // key is a primitive int while controllerKey and unitNumber are boxed, so only those two may
      // be null.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
      this.id = id;
      this.allowUnrestrictedCommunication = allowUnrestrictedCommunication;
   }

   @Override
   public java.lang.Long getId() {
      return this.id;
   }

   @Override
   public void setId(java.lang.Long id) {
      this.id = id;
   }

   @Override
   public java.lang.Boolean isAllowUnrestrictedCommunication() {
      return this.allowUnrestrictedCommunication;
   }

   @Override
   public java.lang.Boolean getAllowUnrestrictedCommunication() {
      return this.allowUnrestrictedCommunication;
   }

   @Override
   public void setAllowUnrestrictedCommunication(
                                                 java.lang.Boolean allowUnrestrictedCommunication) {
      this.allowUnrestrictedCommunication = allowUnrestrictedCommunication;
   }

   @Override
   public String toString() {
      StringBuilder objString =  new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualVMCIDeviceImpl");
      objString.append(":\n");
      objString.append("id = ");
      // A null id appends the text "null" instead of failing.
      objString.append(this.id);
      objString.append(",\n");
      objString.append("allowUnrestrictedCommunication = ");
      objString.append(this.allowUnrestrictedCommunication);
      // Subclass fields come first, then the superclass's own toString output.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
