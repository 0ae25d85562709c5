package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualHdAudioCardOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * No fields beyond VirtualSoundCardOptionImpl; only the concrete type and the toString header
 * differ.
 */
@SuppressWarnings("serial")
public
class VirtualHdAudioCardOptionImpl extends VirtualHdAudioCardOption {
private static final long serialVersionUID = 1L;

public VirtualHdAudioCardOptionImpl() {}

   /**
    * removable is a primitive boolean here, unlike the Boolean taken by the floppy and keyboard
    * options. This constructor therefore cannot carry a null for it.
    */
   public VirtualHdAudioCardOptionImpl(
      TypeName                     deviceType,
      VirtualDeviceOption.ConnectOption connectOption,
      TypeName                     controllerType,
      BoolOption                   hotRemoveOption,
      VirtualDeviceOption.BackingOption[] backingOption,
      Integer                      defaultBackingOptionIndex,
      String[]                     licensingLimit,
      boolean                      hotAddOption,
      boolean                      optionDefault,
      boolean                      removable
   ) {
      super(deviceType, connectOption, null, controllerType, hotRemoveOption, backingOption, defaultBackingOptionIndex, licensingLimit, hotAddOption, optionDefault, removable, null);
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualHdAudioCardOptionImpl");
      str.append(":\n");

      str.append("\ninherited from ");
      str.append(super.toString());

      return str.toString();
   }
}
