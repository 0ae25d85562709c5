package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualPS2Controller;

/**
 * PS/2 controller with no fields of its own. busNumber and the devices array go to
 * VirtualControllerImpl unchanged.
 */
public class VirtualPS2ControllerImpl extends VirtualPS2Controller {
   private static final long serialVersionUID = 1L;

   public VirtualPS2ControllerImpl() {
   }

   public VirtualPS2ControllerImpl(int key, Description deviceInfo, VirtualDevice.BackingInfo backing, VirtualDevice.ConnectInfo connectable, Integer controllerKey, Integer unitNumber, int busNumber, int[] devices) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, busNumber, devices);
   }

   public String toString() {
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualPS2ControllerImpl:\n");
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
