package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnet2;

/**
 * Defines the virtual Ethernet card "VMXNet 2".
 *
 */
@SuppressWarnings("all")
public class VirtualVmxnet2Impl extends VirtualVmxnet2 {

   private static final long serialVersionUID = 1L;

   public VirtualVmxnet2Impl() {
   }

   /**
    * This class adds no fields. Every argument, including the address and wake-on-LAN values,
    * passes unchanged to VirtualVmxnetImpl.
    */
   public VirtualVmxnet2Impl(int key,
                             Description deviceInfo,
                             VirtualDevice.BackingInfo backing,
                             VirtualDevice.ConnectInfo connectable,
                             Integer controllerKey,
                             Integer unitNumber,
                             String addressType,
                             String macAddress,
                             Boolean wakeOnLanEnabled) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null, addressType, macAddress, wakeOnLanEnabled, null, null, null);
   }

   /**
    * The output nests: this class name, then the VirtualVmxnetImpl text, which appends its own
    * superclass text in turn.
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append(com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualVmxnet2Impl.class.getName()).append(":\n");
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
