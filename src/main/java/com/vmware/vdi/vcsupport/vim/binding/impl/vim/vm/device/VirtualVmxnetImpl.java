package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnet;

/**
 * This is the common superclass of VirtualVmxnet2Impl and VirtualVmxnet3Impl. It adds nothing
 * beyond the Ethernet card fields.
 */
@SuppressWarnings("all")
public class VirtualVmxnetImpl extends VirtualVmxnet {

   private static final long serialVersionUID = 1L;

   public VirtualVmxnetImpl() {
   }

   /**
    * All nine arguments pass unchanged and in order to VirtualEthernetCardImpl.
    */
   public VirtualVmxnetImpl(int key,
                            Description deviceInfo,
                            VirtualDevice.BackingInfo backing,
                            VirtualDevice.ConnectInfo connectable,
                            Integer controllerKey,
                            Integer unitNumber,
                            String addressType,
                            String macAddress,
                            Boolean wakeOnLanEnabled) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, addressType, macAddress, wakeOnLanEnabled, null);
   }

   /**
    * Subclasses append this text after their own header, so a change here shows up in both of
    * their outputs.
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append(com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualVmxnetImpl.class.getName()).append(":\n");
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
