package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualEnsoniq1371Option;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Option set for the Ensoniq 1371 card; it adds nothing to VirtualSoundCardOptionImpl.
 */
public class VirtualEnsoniq1371OptionImpl extends VirtualEnsoniq1371Option {

   private static final long serialVersionUID = 1L;

   public VirtualEnsoniq1371OptionImpl() {
      super();
   }

   public VirtualEnsoniq1371OptionImpl(TypeName type, VirtualDeviceOption.ConnectOption connectOption, VirtualDeviceOption.BusSlotOption busSlotOption,
         TypeName controllerType, BoolOption autoAssignController, VirtualDeviceOption.BackingOption[] backingOption,
         Integer defaultBackingOptionIndex, String[] licensingLimit, boolean deprecated, boolean plugAndPlay,
         Boolean hotRemoveSupported) {
      // hotRemoveSupported stays a Boolean and is passed on as given, null included; the other
      // arguments also go through in order.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex,
            licensingLimit, deprecated, plugAndPlay, hotRemoveSupported);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      // Header, then the superclass text.
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualEnsoniq1371OptionImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
