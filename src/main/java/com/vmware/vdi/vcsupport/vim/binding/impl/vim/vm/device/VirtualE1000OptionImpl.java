package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000Option;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * The VirtualE1000Option data object type defines the configuration options
 * available for Intel PRO/1000 virtual NICs.
 * <code>VirtualE1000Option</code> is a subtype of the
 * <code>VirtualEthernetCardOption</code> type.
 */
public class VirtualE1000OptionImpl extends VirtualE1000Option {
   /**
    * Fixed so serialized instances stay readable after fields change. A field missing from an
    * older stream is left at its default value.
    */
   private static final long serialVersionUID = 1L;
   
   public VirtualE1000OptionImpl() {
   }
   
   public VirtualE1000OptionImpl(
      TypeName type,
      VirtualDeviceOption.ConnectOption connectOption,
      TypeName controllerType,
      BoolOption autoAssignController,
      VirtualDeviceOption.BackingOption[] backingOptions,
      Integer unitNumber,
      String[] supportedNames,
      boolean plugAndPlay,
      boolean hotRemoveSupported,
      Boolean enabled,
      ChoiceOption supportedOUI,
      ChoiceOption macType,
      BoolOption wakeOnLanEnabled,
      Boolean vmDirectPathGen2Supported
   ) {
      super(type, connectOption, null, controllerType, autoAssignController, backingOptions, unitNumber, supportedNames, plugAndPlay, hotRemoveSupported, enabled, null, supportedOUI, macType, wakeOnLanEnabled, vmDirectPathGen2Supported, null);
   }
   
   @Override
   public String toString() {
      // Capacity 0 is only a starting size; the builder grows as text is appended.
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualE1000OptionImpl");
      buf.append (":\n");
      
      // output inherited fields
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
