package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicController;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;

/**
 * Adds nothing to VirtualSCSIControllerImpl; only the concrete type and the toString header
 * differ.
 */
@SuppressWarnings("serial")
public
class VirtualLsiLogicControllerImpl extends VirtualLsiLogicController {
private static final long serialVersionUID = 1L;

public VirtualLsiLogicControllerImpl() {}

   public VirtualLsiLogicControllerImpl(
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
      // hotAddRemove, sharedBus and scsiCtlrUnitNumber are reference types and may be null.
      // busNumber is a primitive int.
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, busNumber, device, hotAddRemove, sharedBus, scsiCtlrUnitNumber);
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualLsiLogicControllerImpl");
      str.append(":\n");

      str.append("\ninherited from ");
      str.append(super.toString());

      return str.toString();
   }
}
