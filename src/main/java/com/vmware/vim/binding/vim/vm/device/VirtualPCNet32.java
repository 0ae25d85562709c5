package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>VirtualPCNet32</code> data object type models a PCNet32 virtual
 * Ethernet card
 */
@versionClass(version2.class)
@wsdlName("VirtualPCNet32")
@data
public class VirtualPCNet32 extends VirtualEthernetCard {
   /**
    * Create a new instance of <code>VirtualPCNet32</code>.
    * */
   public VirtualPCNet32() {
   }

   /**
    * Create a new instance of <code>VirtualPCNet32</code> by member values.
    * @param key
    * @param deviceInfo
    * @param backing
    * @param connectable
    * @param slotInfo
    * @param controllerKey
    * @param unitNumber
    * @param addressType
    * @param macAddress
    * @param wakeOnLanEnabled
    * @param resourceAllocation
    * */
   public VirtualPCNet32(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      String addressType,
      String macAddress,
      Boolean wakeOnLanEnabled,
      VirtualEthernetCard.ResourceAllocation resourceAllocation) {
      // All eleven values go unchanged to VirtualEthernetCard in its declared order. This class
      // stores nothing itself, and only its type tells it apart from other cards.
      super(key,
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

   /**
    * Must stay 1 for existing serialized instances to deserialize.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // There are no fields of its own to print, so the text is the class name followed by the
      // parent's rendering.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualPCNet32");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
