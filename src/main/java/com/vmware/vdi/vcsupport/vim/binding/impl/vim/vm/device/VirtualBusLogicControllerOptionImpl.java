package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualBusLogicControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualBusLogicControllerOptionImpl extends VirtualBusLogicControllerOption {
   public VirtualBusLogicControllerOptionImpl() {
   }

   /**
    * busNumberSupported is a Boolean here, unlike the para-virtual variant, so a null is passed
    * through to the superclass.
    */
   public VirtualBusLogicControllerOptionImpl(final TypeName type, final VirtualDeviceOption.ConnectOption connectOption,
         final TypeName controllerType, final BoolOption autoAssignController, final VirtualDeviceOption.BackingOption[] backingOptions,
         final Integer busNumber, final String[] deviceTypes, final boolean hotAddRemove, final boolean sharedBusSupported,
         final Boolean busNumberSupported, final IntOption sharedBusOption, final TypeName[] scsiCtlrTypes,
         final IntOption unitNumberOption, final IntOption busNumberOption, final IntOption scsiCtlrUnitNumberOption,
         final VirtualSCSIController.Sharing[] sharings, final int numSCSIControllers, final BoolOption hotPlugOption, final int maxDevices) {
      // Arguments are positional and must keep the superclass constructor's order; swapping two of
      // the same type compiles but stores wrong values.
      super(type, connectOption, null, controllerType, autoAssignController, backingOptions, busNumber, deviceTypes, hotAddRemove, sharedBusSupported, busNumberSupported, null, sharedBusOption, scsiCtlrTypes, unitNumberOption, busNumberOption, scsiCtlrUnitNumberOption, sharings, numSCSIControllers, hotPlugOption, maxDevices);
   }

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Zero capacity because only the header and inherited text are written.
      final StringBuilder strb = new StringBuilder(0);
      strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualBusLogicControllerOptionImpl")
         .append(":\n");
      strb.append("\ninherited from ")
          .append(super.toString());
      return strb.toString();
   }
}
