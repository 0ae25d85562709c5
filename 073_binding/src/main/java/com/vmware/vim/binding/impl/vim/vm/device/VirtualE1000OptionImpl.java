/*
 * Represents the option set for an E1000 virtual network card as a thin subclass of the Ethernet
 * card option type. It adds no state of its own, so every setting lives in the superclass. Its
 * only own behaviour is a class-specific header in its text form.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000Option;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualE1000OptionImpl extends VirtualEthernetCardOptionImpl implements VirtualE1000Option {

   private static final long serialVersionUID = 1L;

   public VirtualE1000OptionImpl() {
      super();
   }

   /**
    * Forwards all fifteen arguments unchanged and in the same order to the superclass constructor;
    * wrapper types such as hotRemoveSupported are passed through as given, so a null stays null.
    */
   public VirtualE1000OptionImpl(TypeName type, VirtualDeviceOption.ConnectOption connectOption, VirtualDeviceOption.BusSlotOption busSlotOption,
         TypeName controllerType, BoolOption autoAssignController,
         VirtualDeviceOption.BackingOption[] backingOption, Integer defaultBackingOptionIndex, String[] licensingLimit,
         boolean deprecated, boolean plugAndPlay, Boolean hotRemoveSupported, ChoiceOption supportedOUI, ChoiceOption macType,
         BoolOption wakeOnLanEnabled, Boolean vmDirectPathGen2Supported) {
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex,
            licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, supportedOUI, macType, wakeOnLanEnabled, vmDirectPathGen2Supported);
   }

   /**
    * Writes the full class name, a colon and a blank line, then the superclass text after
    * "inherited from", so the output names this class before any inherited values; the zero
    * initial capacity only means the builder grows on the first append.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualE1000OptionImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
