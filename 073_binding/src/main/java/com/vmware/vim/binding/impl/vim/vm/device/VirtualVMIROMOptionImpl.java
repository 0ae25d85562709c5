/*
 * Option counterpart of the VMIROM device: it adds nothing to the inherited device option state,
 * only forwards constructor arguments and extends toString with its own class name.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualVMIROMOption;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualVMIROMOptionImpl extends VirtualDeviceOptionImpl implements
                                                                    VirtualVMIROMOption {

   private static final long serialVersionUID = 1L;

   public VirtualVMIROMOptionImpl() {
   }

   /**
    * hotRemoveSupported is taken as a boxed Boolean while deprecated and plugAndPlay are
    * primitives; it is passed to the superclass unchanged.
    */
   public VirtualVMIROMOptionImpl(final TypeName type,
                                  final VirtualDeviceOption.ConnectOption connectOption,
                                  final VirtualDeviceOption.BusSlotOption busSlotOption,
                                  final TypeName controllerType,
                                  final BoolOption autoAssignController,
                                  final VirtualDeviceOption.BackingOption[] backingOption,
                                  final Integer defaultBackingOptionIndex,
                                  final String[] licensingLimit,
                                  final boolean deprecated,
                                  final boolean plugAndPlay,
                                  final Boolean hotRemoveSupported) {
      // All eleven arguments go straight to the superclass in declaration order; nothing is stored
      // in this class.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported);
   }

   @Override
   public String toString() {
      StringBuilder objString =  new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualVMIROMOptionImpl");
      // Followed at once by the inherited-from line, since there are no local fields to list,
      // which leaves an empty line between the header and the superclass text.
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
