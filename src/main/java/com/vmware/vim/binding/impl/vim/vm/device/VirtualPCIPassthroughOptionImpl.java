package com.vmware.vim.binding.impl.vim.vm.device;

/**
 * Option data for PCI passthrough devices. It adds no fields, so every value lives in
 * VirtualDeviceOptionImpl, and this class only fixes the runtime type and the toString label.
 */
@SuppressWarnings("all")
public class VirtualPCIPassthroughOptionImpl
      extends com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthroughOption {
   /**
    * Keep this value fixed, because changing it makes instances serialized earlier fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   public VirtualPCIPassthroughOptionImpl() {
   }

   /**
    * Arguments go to the superclass constructor by position, so their order must match it.
    * hotRemoveSupported is a primitive boolean here, so callers cannot leave it null.
    */
   public VirtualPCIPassthroughOptionImpl(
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
         boolean hotRemoveSupported) {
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
            hotRemoveSupported);
   }

   /**
    * Backing option for a passthrough device. It holds only the inherited type and
    * autoDetectAvailable.
    */
   public static class DeviceBackingOptionImpl
         extends com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthroughOption.DeviceBackingOption {
      private static final long serialVersionUID = 1L;

      public DeviceBackingOptionImpl() {
      }

      public DeviceBackingOptionImpl(
            com.vmware.vim.binding.evdatix.TypeName type,
            com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable) {
         super(
               type,
               autoDetectAvailable);
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualPCIPassthroughOptionImpl.DeviceBackingOptionImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The label is a string literal, so renaming the class leaves the printed name stale.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualPCIPassthroughOptionImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
