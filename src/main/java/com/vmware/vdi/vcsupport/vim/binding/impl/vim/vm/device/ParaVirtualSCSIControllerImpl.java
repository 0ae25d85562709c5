package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.ParaVirtualSCSIController;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;

/**
 * Adds no fields; all controller state lives in VirtualSCSIControllerImpl.
 */
public class ParaVirtualSCSIControllerImpl extends ParaVirtualSCSIController {
   public ParaVirtualSCSIControllerImpl() {
   }

   public ParaVirtualSCSIControllerImpl(final int key, final Description deviceInfo, final VirtualDevice.BackingInfo backing,
         final VirtualDevice.ConnectInfo connectable, final Integer controllerKey, final Integer unitNumber, final int busNumber,
         final int[] device, final Boolean hotAddRemove, final VirtualSCSIController.Sharing sharedBus, final Integer scsiCtlrUnitNumber) {
      // Arguments are positional and must follow the superclass constructor's order exactly.
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null, busNumber, device, hotAddRemove, sharedBus, scsiCtlrUnitNumber);
   }

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Starts with zero capacity since this class adds no fields; the builder grows as text is
      // appended.
      final StringBuilder strb = new StringBuilder(0);
      strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.ParaVirtualSCSIControllerImpl")
         .append(":\n");
      strb.append("\ninherited from ")
          .append(super.toString());
      return strb.toString();
   }
}
