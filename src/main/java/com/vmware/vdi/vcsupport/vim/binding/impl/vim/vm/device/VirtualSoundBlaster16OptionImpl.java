package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSoundBlaster16Option;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Adds no fields. All constructor arguments go to VirtualSoundCardOptionImpl unchanged.
 */
public class VirtualSoundBlaster16OptionImpl extends VirtualSoundBlaster16Option {

   private static final long serialVersionUID = 1L;

   public VirtualSoundBlaster16OptionImpl() {
   }

   public VirtualSoundBlaster16OptionImpl(TypeName type, VirtualDeviceOption.ConnectOption connectOption, TypeName controllerType,
                                          BoolOption hotRemoveOption, VirtualDeviceOption.BackingOption[] backingOptions, Integer unitNumber,
                                          String[] supportedDevices, boolean autoAssignController, boolean hotAddRemove,
                                          Boolean defaultEnabled) {
      // Forwarded in the superclass order. The adjacent booleans autoAssignController and
      // hotAddRemove can be swapped without a compile error, and defaultEnabled may be null.
      super(type, connectOption, null, controllerType, hotRemoveOption, backingOptions, unitNumber, supportedDevices, autoAssignController, hotAddRemove, defaultEnabled);
   }

   @Override
   public String toString() {
      // Capacity 0 is only the initial size. The builder grows as text is appended.
      StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSoundBlaster16OptionImpl");
      result.append(":\n");

      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }
}
