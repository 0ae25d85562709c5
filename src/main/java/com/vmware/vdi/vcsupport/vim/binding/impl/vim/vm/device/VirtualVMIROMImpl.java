package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualVMIROM;

/**
 * VirtualVMIROM
 *
 */
@SuppressWarnings("all")
public class VirtualVMIROMImpl extends VirtualVMIROM {

   private static final long serialVersionUID = 1L;

   public VirtualVMIROMImpl() {
   }

   public VirtualVMIROMImpl(int key,
                            Description deviceInfo,
                            VirtualDevice.BackingInfo backing,
                            VirtualDevice.ConnectInfo connectable,
                            Integer controllerKey,
                            Integer unitNumber) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null);
   }

   /**
    * This class adds no fields, so the output is the class name, a blank line, then the superclass
    * text. A zero initial capacity only means the builder grows on the first append.
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append(com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualVMIROMImpl.class.getName()).append(":\n");
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
