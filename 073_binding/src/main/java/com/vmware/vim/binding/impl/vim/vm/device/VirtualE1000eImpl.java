/*
 * Represents an E1000e virtual network card as a subclass of the Ethernet card device that adds no
 * fields. All device and network settings are held by the superclasses, and the class only changes
 * the header of its text form.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000e;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;

public class VirtualE1000eImpl extends VirtualEthernetCardImpl implements VirtualE1000e {

   private static final long serialVersionUID = 1L;

   public VirtualE1000eImpl() {
      super();
   }

   /**
    * Passes the seven generic device values and the four network-card values straight to the
    * Ethernet card constructor, which stores the last four itself and hands the first seven
    * further up.
    */
   public VirtualE1000eImpl(int key, Description deviceInfo, VirtualDevice.BackingInfo backing, VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo, Integer controllerKey, Integer unitNumber, String addressType, String macAddress,
         Boolean wakeOnLanEnabled, VirtualEthernetCard.ResourceAllocation resourceAllocation) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, addressType, macAddress, wakeOnLanEnabled,
            resourceAllocation);
   }

   /**
    * Prefixes the superclass text with this class's name, so a printed E1000e device can be told
    * apart from a plain Ethernet card.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualE1000eImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
