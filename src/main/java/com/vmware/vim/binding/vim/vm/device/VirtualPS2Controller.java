package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>VirtualPS2Controller</code> data object type models a PS/2 virtual
 * controller used for keyboard and mouse
 */
@versionClass(version2.class)
@wsdlName("VirtualPS2Controller")
@data
public class VirtualPS2Controller extends VirtualController {
   /**
    * Create a new instance of <code>VirtualPS2Controller</code>.
    * */
   public VirtualPS2Controller() {
   }

   /**
    * Create a new instance of <code>VirtualPS2Controller</code> by member values.
    * @param key
    * @param deviceInfo
    * @param backing
    * @param connectable
    * @param slotInfo
    * @param controllerKey
    * @param unitNumber
    * @param busNumber
    * @param device
    * */
   public VirtualPS2Controller(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      int busNumber,
      int[] device) {
      // busNumber and the device key array are handed to VirtualController as given, in its
      // declared order. This class keeps no state of its own.
      super(key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber,
         busNumber,
         device);
   }

   /**
    * Stays 1 so serialized controllers remain readable.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Only the class name and the parent's text appear, since nothing is declared here. Capacity
      // 0 just grows on append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualPS2Controller");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
