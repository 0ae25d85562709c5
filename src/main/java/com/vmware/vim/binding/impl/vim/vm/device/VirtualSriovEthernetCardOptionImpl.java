/*
 * Supplies a concrete class for the SR-IOV Ethernet card option type, extending the binding type
 * directly instead of another Impl class. It declares no fields of its own: the constructor
 * forwards all fifteen values to the superclass, and the nested SriovBackingOptionImpl forwards
 * only a type name. Both toString methods print only a class-name header followed by the
 * superclass's text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

@SuppressWarnings("all")
public class VirtualSriovEthernetCardOptionImpl
    extends com.vmware.vim.binding.vim.vm.device.VirtualSriovEthernetCardOption {
   private static final long serialVersionUID = 1L;

   public VirtualSriovEthernetCardOptionImpl() {
   }

   /**
    * Arguments pass through in the order they are declared; deprecated, plugAndPlay,
    * hotRemoveSupported and vmDirectPathGen2Supported are primitive booleans, so callers cannot
    * pass null for them.
    */
   public VirtualSriovEthernetCardOptionImpl(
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
      boolean hotRemoveSupported, 
      com.vmware.vim.binding.vim.option.ChoiceOption supportedOUI, 
      com.vmware.vim.binding.vim.option.ChoiceOption macType, 
      com.vmware.vim.binding.vim.option.BoolOption wakeOnLanEnabled, 
      boolean vmDirectPathGen2Supported
   ) {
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
         vmDirectPathGen2Supported
      );

   }

   /**
    * Holds no state beyond what its superclass keeps for the given type.
    */
   public static class SriovBackingOptionImpl
       extends com.vmware.vim.binding.vim.vm.device.VirtualSriovEthernetCardOption.SriovBackingOption {
      private static final long serialVersionUID = 1L;

      public SriovBackingOptionImpl() {
      }

      public SriovBackingOptionImpl(com.vmware.vim.binding.evdatix.TypeName type) {
         super(type);

      }

      public String toString() {
         // A capacity of 0 is a starting size only; each append grows the builder as needed.
         final StringBuilder objString = new StringBuilder(0x0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualSriovEthernetCardOptionImpl.SriovBackingOptionImpl");
         objString.append(":\n");


         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   public String toString() {
      // With no fields of its own, the output is the class name and a colon, a blank line, then
      // "inherited from" and the superclass's text.
      final StringBuilder objString = new StringBuilder(0x0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualSriovEthernetCardOptionImpl");
      objString.append(":\n");

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
