package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnet3Option;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * VirtualVmxnet3Option
 *
 */
@SuppressWarnings("all")
public class VirtualVmxnet3OptionImpl extends VirtualVmxnet3Option {

   private static final long serialVersionUID = 1L;

   public VirtualVmxnet3OptionImpl() {
   }

   /**
    * plugAndPlay is a primitive boolean here, so callers cannot pass null, unlike in
    * VirtualVmxnet2OptionImpl. All fourteen arguments pass in order to VirtualVmxnetOptionImpl.
    */
   public VirtualVmxnet3OptionImpl(TypeName type,
                                   VirtualDeviceOption.ConnectOption connectOption,
                                   TypeName subDeviceTypeName,
                                   BoolOption autoAssignController,
                                   VirtualDeviceOption.BackingOption[] backingOptions,
                                   Integer defaultBackingOptionIndex,
                                   String[] licensingLimit,
                                   boolean hotRemoveSupported,
                                   boolean deprecated,
                                   boolean plugAndPlay,
                                   ChoiceOption macType,
                                   ChoiceOption wakeOnLanEnabled,
                                   BoolOption uptEnabled,
                                   Boolean uptCompatibilityEnabled) {
      // macType and wakeOnLanEnabled are both ChoiceOption, so swapping them would still compile.
      super(type, connectOption, null, subDeviceTypeName, autoAssignController, backingOptions, defaultBackingOptionIndex, licensingLimit, hotRemoveSupported, deprecated, plugAndPlay, null, macType, wakeOnLanEnabled, uptEnabled, uptCompatibilityEnabled, null, null);
   }

   /**
    * There are no fields of its own, so only the class name and the inherited text appear.
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append(com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualVmxnet3OptionImpl.class.getName()).append(":\n");
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
