/*
 * Represents the option set for an E1000e virtual network card, adding no state of its own and
 * passing every constructor value to its superclass. Unlike the nullable flags it forwards
 * elsewhere, hotRemoveSupported and vmDirectPathGen2Supported arrive here as primitive booleans
 * and are boxed before the call, so the superclass always receives non-null values for both.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000eOption;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualE1000eOptionImpl extends VirtualE1000eOption {

   private static final long serialVersionUID = 1L;

   public VirtualE1000eOptionImpl() {
      super();
   }

   /**
    * Boolean.valueOf maps true and false to the shared Boolean constants; deprecated and
    * plugAndPlay stay primitive and are passed as is, together with the remaining arguments in
    * their original order.
    */
   public VirtualE1000eOptionImpl(TypeName type, VirtualDeviceOption.ConnectOption connectOption, VirtualDeviceOption.BusSlotOption busSlotOption,
         TypeName controllerType, BoolOption autoAssignController,
         VirtualDeviceOption.BackingOption[] backingOption, Integer defaultBackingOptionIndex, String[] licensingLimit,
         boolean deprecated, boolean plugAndPlay, boolean hotRemoveSupported, ChoiceOption supportedOUI, ChoiceOption macType,
         BoolOption wakeOnLanEnabled, boolean vmDirectPathGen2Supported) {
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex,
            licensingLimit, deprecated, plugAndPlay, Boolean.valueOf(hotRemoveSupported), supportedOUI, macType, wakeOnLanEnabled, Boolean.valueOf(vmDirectPathGen2Supported));
   }

   /**
    * Puts this class's name ahead of the superclass text after "inherited from", with no fields of
    * its own to list.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualE1000eOptionImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
