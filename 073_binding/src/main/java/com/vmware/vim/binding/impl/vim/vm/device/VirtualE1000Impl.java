/*
 * Adds no state of its own. The eleven-argument constructor passes every value unchanged and in
 * order to the ethernet card parent, and the empty constructor leaves them all to the parent's
 * defaults.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;

public class VirtualE1000Impl extends VirtualEthernetCardImpl implements VirtualE1000 {
   private static final long serialVersionUID = 1L;


   public VirtualE1000Impl() {}

   public VirtualE1000Impl(
        final int key,
        final Description deviceInfo,
        final VirtualDevice.BackingInfo backing,
        final VirtualDevice.ConnectInfo connectable,
        final VirtualDevice.BusSlotInfo slotInfo,
        final Integer controllerKey,
        final Integer unitNumber,
        final String addressType,
        final String macAddress,
        final Boolean wakeOnLanEnabled,
        final VirtualEthernetCard.ResourceAllocation resourceAllocation) {

       super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, addressType, macAddress, wakeOnLanEnabled, resourceAllocation);
   }

    public String toString() {
       // A capacity of 0 is only a starting size; StringBuilder grows as text is appended.
       final StringBuilder objString = new StringBuilder(0);
       objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualE1000Impl");
       objString.append(":\n");
       // With no field lines in between, the output has an empty line after the class name and
       // before the parent's text.
       objString.append("\ninherited from ");
       objString.append(super.toString());
       return objString.toString();
    }

}
