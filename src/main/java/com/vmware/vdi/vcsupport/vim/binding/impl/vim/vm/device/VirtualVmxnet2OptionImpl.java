package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnet2Option;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * VirtualVmxnet2Option
 *
 */
@SuppressWarnings("all")
public class VirtualVmxnet2OptionImpl extends VirtualVmxnet2Option {

   private static final long serialVersionUID = 1L;

   public VirtualVmxnet2OptionImpl() {
   }

   /**
    * The fourteen arguments pass in the same order to VirtualVmxnetOptionImpl. Adjacent parameters
    * such as macType and wakeOnLanEnabled share a type, so a swap would still compile.
    */
   public VirtualVmxnet2OptionImpl(TypeName type,
                                   VirtualDeviceOption.ConnectOption connectOption,
                                   TypeName subDeviceTypeName,
                                   BoolOption autoAssignController,
                                   VirtualDeviceOption.BackingOption[] backingOptions,
                                   Integer defaultBackingOptionIndex,
                                   String[] licensingLimit,
                                   boolean hotRemoveSupported,
                                   boolean deprecated,
                                   Boolean plugAndPlay,
                                   ChoiceOption macType,
                                   ChoiceOption wakeOnLanEnabled,
                                   BoolOption uptEnabled,
                                   Boolean uptCompatibilityEnabled) {
      super(type, connectOption, null, subDeviceTypeName, autoAssignController, backingOptions, defaultBackingOptionIndex, licensingLimit, hotRemoveSupported, deprecated, plugAndPlay, null, macType, wakeOnLanEnabled, uptEnabled, uptCompatibilityEnabled, null);
   }

   /**
    * There are no fields of its own, so only the class name and the inherited text appear.
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append(com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualVmxnet2OptionImpl.class.getName()).append(":\n");
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
