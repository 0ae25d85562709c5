package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualKeyboardOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * No fields of its own; every option value is held by VirtualDeviceOptionImpl.
 */
@SuppressWarnings("serial")
public
class VirtualKeyboardOptionImpl extends VirtualKeyboardOption {
private static final long serialVersionUID = 1L;

/**
 * Leaves every inherited value to the parent's no-argument constructor.
 */
public VirtualKeyboardOptionImpl() {}

   public VirtualKeyboardOptionImpl(
      TypeName                     deviceType,
      VirtualDeviceOption.ConnectOption connectOption,
      TypeName                     controllerType,
      BoolOption                   hotRemoveOption,
      VirtualDeviceOption.BackingOption[] backingOption,
      Integer                      defaultBackingOptionIndex,
      String[]                     licensingLimit,
      boolean                      hotAddOption,
      boolean                      optionDefault,
      Boolean                      removable
   ) {
      // Forwarded in the parent's order. removable is a Boolean here and may be null, while
      // hotAddOption and optionDefault are primitives.
      super(deviceType, connectOption, null, controllerType, hotRemoveOption, backingOption, defaultBackingOptionIndex, licensingLimit, hotAddOption, optionDefault, removable);
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualKeyboardOptionImpl");
      str.append(":\n");

      str.append("\ninherited from ");
      str.append(super.toString());

      return str.toString();
   }
}
