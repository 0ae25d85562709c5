package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000;

/**
 * E1000 Ethernet card device. It declares no fields; all state is held in VirtualEthernetCardImpl.
 */
public class VirtualE1000Impl extends VirtualE1000 {

	private static final long serialVersionUID = 1L;

// **** Constructors
   public VirtualE1000Impl() {
   }

   public VirtualE1000Impl(
      int            key,
      Description    deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      Integer        controllerKey,
      Integer        unitNumber,
      String         addressType,
      String         macAddress,
      Boolean        wakeOnLanEnabled) {
      // All nine arguments pass through unchanged and in the same order.
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null, addressType, macAddress, wakeOnLanEnabled, null, null, null);
   }

   /**
    * Prints only its own header and then the card fields through the superclass. The empty builder
    * grows as needed.
    */
   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualE1000Impl");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }

}
