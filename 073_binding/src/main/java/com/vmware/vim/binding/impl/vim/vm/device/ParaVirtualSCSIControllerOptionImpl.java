/*
 * Describes the configuration choices offered for a paravirtual SCSI controller. These cover the
 * ranges of attached SCSI disks, CD-ROMs and passthrough devices, the sharing modes, hot
 * add/remove and the controller's own unit number. The class keeps no state of its own: its
 * constructors hand every argument to the SCSI controller option superclass. Only toString is
 * overridden, to label the inherited output with this class's name.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.ParaVirtualSCSIControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.evdatix.TypeName;

public
class ParaVirtualSCSIControllerOptionImpl extends VirtualSCSIControllerOptionImpl
      implements ParaVirtualSCSIControllerOption {

   /**
    * Kept at 1; changing it stops objects serialized under the old value from deserializing.
    */
   private static final long serialVersionUID = 1L;

   public ParaVirtualSCSIControllerOptionImpl() {
      super();
   }

   public ParaVirtualSCSIControllerOptionImpl(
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
         final boolean hotRemoveSupported,
         final IntOption devices,
         final TypeName[] supportedDevice,
         final IntOption numSCSIDisks,
         final IntOption numSCSICdroms,
         final IntOption numSCSIPassthrough,
         final VirtualSCSIController.Sharing[] sharing,
         final int defaultSharedIndex,
         final BoolOption hotAddRemove,
         final int scsiCtlrUnitNumber) {
      // Arguments are forwarded by position. Neighbouring parameters of the same type, such as the
      // three IntOption counts, would swap silently without a compile error if the order here
      // drifted from the superclass.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, devices, supportedDevice, numSCSIDisks, numSCSICdroms, numSCSIPassthrough, sharing, defaultSharedIndex, hotAddRemove, scsiCtlrUnitNumber);
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);

      // Output is this class's name and a colon on a line of their own, then the superclass text
      // after "inherited from".
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.ParaVirtualSCSIControllerOptionImpl").append(":\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
