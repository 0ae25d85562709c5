package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualEnsoniq1371Option;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * The VirtualEnsoniq1371Option data object type contains the available device
 * options for an Ensoniq AudioPCI ES1371 virtual sound device.
 */
public class VirtualEnsoniq1371OptionImpl extends VirtualEnsoniq1371Option {
   private static final long serialVersionUID = 1L;

   public VirtualEnsoniq1371OptionImpl() {
   }

   /**
    * Takes the ten base option values and adds nothing. Here enabled stays a Boolean, so a null is
    * passed through unchanged.
    */
   public VirtualEnsoniq1371OptionImpl(TypeName type,
         VirtualDeviceOption.ConnectOption connectOption, TypeName controllerType,
         BoolOption autoAssignController, VirtualDeviceOption.BackingOption[] backingOptions,
         Integer unitNumber, String[] supportedNames, boolean plugAndPlay,
         boolean hotRemoveSupported, Boolean enabled) {
      super(type, connectOption, null, controllerType, autoAssignController, backingOptions, unitNumber, supportedNames, plugAndPlay, hotRemoveSupported, enabled);
   }

   @Override
   public String toString() {
      // The text carries no fields of its own, only the class name and the inherited description.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualEnsoniq1371OptionImpl");
      buf.append(":\n");

      // output inherited fields
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
