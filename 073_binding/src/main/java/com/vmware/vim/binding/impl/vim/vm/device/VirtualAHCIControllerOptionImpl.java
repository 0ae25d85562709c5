/*
 * Holds the option set for the AHCI SATA controller, including the permitted counts of SATA disks
 * and CD-ROMs. Its constructor takes no sharing, hot add/remove or SCSI unit number arguments and
 * passes none to its SATA superclass. The class stores nothing itself. Every constructor argument
 * goes to the superclass, and toString only prefixes the inherited text with this class's name.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualAHCIControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.evdatix.TypeName;

public
class VirtualAHCIControllerOptionImpl extends VirtualSATAControllerOptionImpl
      implements VirtualAHCIControllerOption {

   /**
    * Kept at 1; altering it breaks deserialization of instances written earlier.
    */
   private static final long serialVersionUID = 1L;

   public VirtualAHCIControllerOptionImpl() {
      super();
   }

   public VirtualAHCIControllerOptionImpl(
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
         final IntOption numSATADisks,
         final IntOption numSATACdroms) {
      // Passed by position. numSATADisks and numSATACdroms share a type, so swapping them would
      // still compile.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, devices, supportedDevice, numSATADisks, numSATACdroms);
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);

      // The class name and colon come first, then the superclass description after "inherited
      // from".
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualAHCIControllerOptionImpl").append(":\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
