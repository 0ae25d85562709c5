package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicSASController;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;

/**
 * Adds nothing to VirtualSCSIControllerImpl. It differs from VirtualLsiLogicControllerImpl only in
 * type and toString header.
 */
@SuppressWarnings("serial")
public
class VirtualLsiLogicSASControllerImpl extends VirtualLsiLogicSASController {
private static final long serialVersionUID = 1L;

public VirtualLsiLogicSASControllerImpl() {}

   public VirtualLsiLogicSASControllerImpl(
         int             key,
         Description     deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         Integer         controllerKey,
         Integer         unitNumber,
         int             busNumber,
         int[]           device,
         Boolean         hotAddRemove,
         VirtualSCSIController.Sharing sharedBus,
         Integer         scsiCtlrUnitNumber
   ) {
      // Arguments go through unchanged. hotAddRemove, sharedBus and scsiCtlrUnitNumber may be
      // null, but busNumber cannot.
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, busNumber, device, hotAddRemove, sharedBus, scsiCtlrUnitNumber);
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualLsiLogicSASControllerImpl");
      str.append(":\n");

      str.append("\ninherited from ");
      str.append(super.toString());

      return str.toString();
   }
}
