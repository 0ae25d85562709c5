package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.ParaVirtualSCSIControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.evdatix.TypeName;

public class ParaVirtualSCSIControllerOptionImpl extends ParaVirtualSCSIControllerOption {
   public ParaVirtualSCSIControllerOptionImpl() {
   }

   /**
    * busNumberSupported is a primitive boolean here, so this constructor can never pass null for
    * it.
    */
   public ParaVirtualSCSIControllerOptionImpl(final TypeName type, final VirtualDeviceOption.ConnectOption connectOption,
         final TypeName controllerType, final BoolOption autoAssignController, final VirtualDeviceOption.BackingOption[] backingOptions,
         final Integer busNumber, final String[] deviceTypes, final boolean hotAddRemove, final boolean sharedBusSupported,
         final boolean busNumberSupported, final IntOption sharedBusOption, final TypeName[] scsiCtlrTypes,
         final IntOption unitNumberOption, final IntOption busNumberOption, final IntOption scsiCtlrUnitNumberOption,
         final VirtualSCSIController.Sharing[] sharings, final int numSCSIControllers, final BoolOption hotPlugOption, final int maxDevices) {
      // Boxes busNumberSupported because the superclass takes a Boolean; arguments are positional
      // and must keep the superclass order.
      super(type, connectOption, null, controllerType, autoAssignController, backingOptions, busNumber, deviceTypes, hotAddRemove, sharedBusSupported, busNumberSupported, null, sharedBusOption, scsiCtlrTypes, unitNumberOption, busNumberOption, scsiCtlrUnitNumberOption, sharings, numSCSIControllers, hotPlugOption, maxDevices);
   }

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Zero capacity because only the header and inherited text are written; the builder grows as
      // needed.
      final StringBuilder strb = new StringBuilder(0);
      strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.ParaVirtualSCSIControllerOptionImpl")
         .append(":\n");
      // No own fields, so the header is followed directly by the inherited section.
      strb.append("\ninherited from ")
          .append(super.toString());
      return strb.toString();
   }
}
