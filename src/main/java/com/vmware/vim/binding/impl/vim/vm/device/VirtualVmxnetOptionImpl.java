package com.vmware.vim.binding.impl.vim.vm.device;

/**
 * Common base for the Vmxnet2 and Vmxnet3 option classes. It declares no options, and everything
 * lives in VirtualEthernetCardOptionImpl and above.
 */
public
class VirtualVmxnetOptionImpl
   extends com.vmware.vim.binding.vim.vm.device.VirtualVmxnetOption {

   private static final long serialVersionUID = 1L;


   public
   VirtualVmxnetOptionImpl() {
   }

   /**
    * All fifteen arguments go unchanged and in order to VirtualEthernetCardOptionImpl.
    * hotRemoveSupported is a Boolean here and may be null, unlike in the Vmxnet3 subclass
    * constructor.
    */
   public
   VirtualVmxnetOptionImpl(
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
      // Capacity 0 just lets the builder grow on the first append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualVmxnetOptionImpl");
      objString.append(":\n");
      // The blank line stands for the empty option list, so the dump format matches its
      // subclasses.
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
