/*
 * Lists the configuration options for a BusLogic SCSI controller: counts of disks, CD-ROMs and
 * passthrough devices, sharing modes, hot add/remove and the controller unit number. No state is
 * kept here. The constructors forward to the SCSI controller option superclass, and toString heads
 * the inherited output with this class's name.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualBusLogicControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.evdatix.TypeName;

public
class VirtualBusLogicControllerOptionImpl extends VirtualSCSIControllerOptionImpl
      implements VirtualBusLogicControllerOption {

   /**
    * Held at 1 so previously serialized objects still deserialize.
    */
   private static final long serialVersionUID = 1L;

   public VirtualBusLogicControllerOptionImpl() {
      super();
   }

   /**
    * Takes the same parameters in the same order as the paravirtual option constructor, except
    * that hotRemoveSupported is declared as a boxed Boolean rather than a primitive boolean.
    */
   public VirtualBusLogicControllerOptionImpl(
         final TypeName type,
         final VirtualDeviceOption.ConnectOption connectOption,
         final VirtualDeviceOption.BusSlotOption busSlotOption,
         final TypeName controllerType,
         final BoolOption autoAssignController,
         final VirtualDeviceOption.BackingOption[] backingOption,
         final Integer defaultBackingOptionIndex,
         final String[] licensingLimit,
         final boolean deprecated,
         final boolean plugAndPlay,
         final Boolean hotRemoveSupported,
         final IntOption devices,
         final TypeName[] supportedDevice,
         final IntOption numSCSIDisks,
         final IntOption numSCSICdroms,
         final IntOption numSCSIPassthrough,
         final VirtualSCSIController.Sharing[] sharing,
         final int defaultSharedIndex,
         final BoolOption hotAddRemove,
         final int scsiCtlrUnitNumber) {
      // Forwarded unchanged by position. The three IntOption counts sit next to each other, so any
      // reordering against the superclass signature would swap values silently.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, devices, supportedDevice, numSCSIDisks, numSCSICdroms, numSCSIPassthrough, sharing, defaultSharedIndex, hotAddRemove, scsiCtlrUnitNumber);
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);

      // First line is the class name and a colon, followed by "inherited from" and the superclass
      // text.
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualBusLogicControllerOptionImpl").append(":\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
