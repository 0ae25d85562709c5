package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnetOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * VirtualVmxnetOption
 *
 */
@SuppressWarnings("all")
public class VirtualVmxnetOptionImpl extends VirtualVmxnetOption {

   /**
    * This is the common superclass of VirtualVmxnet2OptionImpl and VirtualVmxnet3OptionImpl. It
    * adds no state of its own.
    */
   private static final long serialVersionUID = 1L;

   public VirtualVmxnetOptionImpl() {
   }

   /**
    * The fourteen arguments pass in order to VirtualEthernetCardOptionImpl. Both subclasses call
    * this constructor with the same order, so reordering parameters here means changing them too.
    */
   public VirtualVmxnetOptionImpl(TypeName type,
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
      super(type, connectOption, null, subDeviceTypeName, autoAssignController, backingOptions, defaultBackingOptionIndex, licensingLimit, hotRemoveSupported, deprecated, plugAndPlay, macType, wakeOnLanEnabled, uptEnabled, uptCompatibilityEnabled);
   }

   /**
    * Subclass output embeds this text after their own class names.
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append(com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualVmxnetOptionImpl.class.getName()).append(":\n");
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
