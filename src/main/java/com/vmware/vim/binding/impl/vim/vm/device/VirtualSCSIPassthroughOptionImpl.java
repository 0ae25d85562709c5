package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIPassthroughOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Extends the device option, not the controller option, so it takes no devices or supportedDevice
 * arguments.
 */
public class VirtualSCSIPassthroughOptionImpl
      extends VirtualSCSIPassthroughOption
{

   private static final long serialVersionUID = 1L;


   public VirtualSCSIPassthroughOptionImpl()
   {
   }

   public VirtualSCSIPassthroughOptionImpl(
         final TypeName type,
         final VirtualDeviceOption.ConnectOption connectOption,
         final VirtualDeviceOption.BusSlotOption busSlotOption,
         final TypeName controllerType,
         final BoolOption autoAssignController,
         final VirtualDeviceOption.BackingOption[] backingOption,
         final Integer defaultBackingOptionIndex,
         final String[] licensingLimit,
         final boolean deprecated,
         final boolean plugAndPlay,
         final Boolean hotRemoveSupported)
   {
      // Every argument is forwarded, and this class keeps no state of its own.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported);
   }

   /**
    * Backing option for a passthrough device. type and autoDetectAvailable are held by the parent
    * class.
    */
   public static class DeviceBackingOptionImpl
         extends VirtualSCSIPassthroughOption.DeviceBackingOption
   {

      private static final long serialVersionUID = 1L;


      public DeviceBackingOptionImpl()
      {
      }

      public DeviceBackingOptionImpl(
            final TypeName type,
            final BoolOption autoDetectAvailable)
      {
         super(type, autoDetectAvailable);
      }


      @Override
      public String toString()
      {
         // A capacity of zero only sets the starting size, and the builder grows as text is
         // appended.
         final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualSCSIPassthroughOptionImpl.DeviceBackingOptionImpl")
            .append(":\n");
         objString.append("\ninherited from ").append(super.toString());
         return objString.toString();
      }

   }
   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualSCSIPassthroughOptionImpl")
         .append(":\n");
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
