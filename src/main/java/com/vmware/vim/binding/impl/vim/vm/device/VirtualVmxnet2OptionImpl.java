/*
 * Option type for Vmxnet2 devices that adds no fields. It extends VirtualVmxnet2Option directly
 * and only supplies a no-argument constructor, a forwarding full constructor, and a toString that
 * labels the output with this class name before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

public
class VirtualVmxnet2OptionImpl
   extends com.vmware.vim.binding.vim.vm.device.VirtualVmxnet2Option {

   private static final long serialVersionUID = 1L;


   /**
    * Relies on the superclass no-argument constructor for all defaults.
    */
   public
   VirtualVmxnet2OptionImpl() {
   }

   public
   VirtualVmxnet2OptionImpl(
      com.vmware.vim.binding.evdatix.TypeName type,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.ConnectOption connectOption,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BusSlotOption busSlotOption,
      com.vmware.vim.binding.evdatix.TypeName controllerType,
      com.vmware.vim.binding.vim.option.BoolOption autoAssignController,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BackingOption[] backingOption,
      java.lang.Integer defaultBackingOptionIndex,
      java.lang.String[] licensingLimit,
      boolean deprecated,
      boolean plugAndPlay,
      java.lang.Boolean hotRemoveSupported,
      com.vmware.vim.binding.vim.option.ChoiceOption supportedOUI,
      com.vmware.vim.binding.vim.option.ChoiceOption macType,
      com.vmware.vim.binding.vim.option.BoolOption wakeOnLanEnabled,
      java.lang.Boolean vmDirectPathGen2Supported) {

      // Passes all fifteen arguments through in order; hotRemoveSupported stays a nullable Boolean
      // here, so a null value reaches the superclass unchanged.
      super(
         type, 
         connectOption, 
         busSlotOption, 
         controllerType, 
         autoAssignController, 
         backingOption, 
         defaultBackingOptionIndex, 
         licensingLimit, 
         deprecated, 
         plugAndPlay, 
         hotRemoveSupported, 
         supportedOUI, 
         macType, 
         wakeOnLanEnabled, 
         vmDirectPathGen2Supported);
   }

   public String toString() {
      // The output has an empty line between the header and "inherited from", since this class has
      // no fields of its own to list.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualVmxnet2OptionImpl");
      objString.append(":\n");
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
