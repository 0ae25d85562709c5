/*
 * Represents a VMIROM virtual device that adds no fields of its own; all state goes through the
 * seven-argument superclass constructor, or stays at its defaults with the empty constructor.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualVMIROM;

public class VirtualVMIROMImpl extends VirtualDeviceImpl implements
                                                        VirtualVMIROM {

   private static final long serialVersionUID = 1L;

   public VirtualVMIROMImpl() {
   }

   public VirtualVMIROMImpl(final int key,
                            final Description deviceInfo,
                            final VirtualDevice.BackingInfo backing,
                            final VirtualDevice.ConnectInfo connectable,
                            final VirtualDevice.BusSlotInfo slotInfo,
                            final Integer controllerKey,
                            final Integer unitNumber) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
   }

   @Override
   public String toString() {
      // A capacity of 0 only means the first append grows the builder; the resulting text is the
      // same.
      StringBuilder objString =  new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualVMIROMImpl");
      objString.append(":\n");
      // With no local fields, the header is followed by an empty line and then the superclass
      // text.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
