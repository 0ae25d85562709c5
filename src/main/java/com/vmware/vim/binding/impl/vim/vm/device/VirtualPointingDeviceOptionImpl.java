/*
 * Option data for pointing devices. The outer class forwards the common device option values to
 * its superclass and adds nothing. The nested DeviceBackingOptionImpl adds a ChoiceOption of host
 * pointing device choices alongside the inherited type and autoDetectAvailable values. Both
 * classes can be built empty and filled by setters, or filled in one constructor call. Each
 * toString prints its own part and then the superclass text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

/**
 * The option class for VirtualPointingDevice
 */
@SuppressWarnings("all")
public class VirtualPointingDeviceOptionImpl
      extends com.vmware.vim.binding.vim.vm.device.VirtualPointingDeviceOption {
   private static final long serialVersionUID = 1L;

   public VirtualPointingDeviceOptionImpl() {
   }

   /**
    * Every parameter is passed straight to the superclass in the same order; there is no local
    * state to set.
    */
   public VirtualPointingDeviceOptionImpl(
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
         java.lang.Boolean hotRemoveSupported) {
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
    * Static nested option class describing which host pointing device values a device backing may
    * take.
    */
   public static class DeviceBackingOptionImpl
         extends
         com.vmware.vim.binding.vim.vm.device.VirtualPointingDeviceOption.DeviceBackingOption {
      private static final long serialVersionUID = 1L;
      /**
       * Held by reference; null after the no-argument constructor until setHostPointingDevice is
       * called.
       */
      private com.vmware.vim.binding.vim.option.ChoiceOption hostPointingDevice;

      public DeviceBackingOptionImpl() {
      }

      public DeviceBackingOptionImpl(
            com.vmware.vim.binding.evdatix.TypeName type,
            com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable,
            com.vmware.vim.binding.vim.option.ChoiceOption hostPointingDevice) {
         // type and autoDetectAvailable are set up in the superclass before the choice option is
         // stored.
         super(
               type,
               autoDetectAvailable);
         this.hostPointingDevice = hostPointingDevice;
      }

      public com.vmware.vim.binding.vim.option.ChoiceOption getHostPointingDevice() {
         return this.hostPointingDevice;
      }

      /**
       * Accepts null, which toString then reports as "null".
       */
      public void setHostPointingDevice(
            com.vmware.vim.binding.vim.option.ChoiceOption hostPointingDevice) {
         this.hostPointingDevice = hostPointingDevice;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualPointingDeviceOptionImpl.DeviceBackingOptionImpl");
         objString.append(":\n");
         objString.append("hostPointingDevice = ");
         // Guarding against null keeps getClass and hashCode from throwing on an unset field.
         if (this.hostPointingDevice == null) {
            objString.append("null");
         } else {
            objString.append(this.hostPointingDevice.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.hostPointingDevice.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * With no own fields, the output is the class name and a colon, an empty line, "inherited from"
    * and the superclass text.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualPointingDeviceOptionImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
