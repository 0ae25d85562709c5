package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000e;

/**
 * The VirtualE1000e data object type represents the E1000e virtual NIC.
 * <code>VirtualE1000e</code> is a subtype of the
 * <code>VirtualEthernetCard</code> type.
 */
public class VirtualE1000eImpl extends VirtualE1000e {
   private static final long serialVersionUID = 1L;           
   
   public VirtualE1000eImpl() {
      
   }
   
   /**
    * All nine values are forwarded unchanged. The last three are stored by
    * VirtualEthernetCardImpl, and the first six go on to VirtualDeviceImpl.
    */
   public VirtualE1000eImpl(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      Integer controllerKey,
      Integer unitNumber,
      String addressType,
      String macAddress,
      Boolean wakeOnLanEnabled
   ) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null, addressType, macAddress, wakeOnLanEnabled, null, null, null);
   }  
   
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualE1000eImpl");
      buf.append (":\n");
      
      // output inherited fields
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
