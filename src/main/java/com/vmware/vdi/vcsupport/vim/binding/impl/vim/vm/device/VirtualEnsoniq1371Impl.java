package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEnsoniq1371;

/**
 * The VirtualEnsoniq1371 data object type represents an Ensoniq AudioPCI ES1371
 * virtual sound device.
 * <code>VirtualEnsoniq1371</code> is a subtype of the
 * <code>VirtualSoundCard</code> type.
 */
public class VirtualEnsoniq1371Impl extends VirtualEnsoniq1371 {
   private static final long serialVersionUID = 1L;
   
   public VirtualEnsoniq1371Impl() {
      
   }
   
   /**
    * Only the six common device values exist at this level. They go straight to
    * VirtualSoundCardImpl.
    */
   public VirtualEnsoniq1371Impl(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      Integer controllerKey,
      Integer unitNumber
   ) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber);
   }
   
   @Override
   public String toString() {
      // No fields of its own, so only the class name and the parent's description are printed.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualEnsoniq1371Impl");
      buf.append (":\n");
      
      // output inherited fields
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
