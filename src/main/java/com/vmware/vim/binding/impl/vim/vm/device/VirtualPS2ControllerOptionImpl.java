/*
 * Holds option data for a PS/2 controller. Inherited controller option values, including the
 * devices option and the supportedDevice type list, are handed to the superclass. Two IntOption
 * fields for keyboard and pointing-device counts live here. The object is filled either through
 * the full constructor or through the no-argument constructor plus setters, and both local fields
 * may stay null. toString lists both local fields by identity and then appends the superclass's
 * text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

/**
 * The option data type for VirtualPS2Controller devices.
 */
@SuppressWarnings("all")
public class VirtualPS2ControllerOptionImpl
      extends
      com.vmware.vim.binding.vim.vm.device.VirtualPS2ControllerOption {
   private static final long serialVersionUID = 1L;

   /**
    * Option for the allowed number of keyboards; held by reference and null until set when the
    * no-argument constructor is used.
    */
   private com.vmware.vim.binding.vim.option.IntOption numKeyboards;

   /**
    * Number of allowed pointing devices
    */
   private com.vmware.vim.binding.vim.option.IntOption numPointingDevices;

   public VirtualPS2ControllerOptionImpl() {
   }

   public VirtualPS2ControllerOptionImpl(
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
         com.vmware.vim.binding.vim.option.IntOption devices,
         com.vmware.vim.binding.evdatix.TypeName[] supportedDevice,
         com.vmware.vim.binding.vim.option.IntOption numKeyboards,
         com.vmware.vim.binding.vim.option.IntOption numPointingDevices) {
      // Every inherited value, including devices and supportedDevice, goes up in order; the two
      // count options are stored only after the superclass part is built.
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
            devices,
            supportedDevice);
      this.numKeyboards = numKeyboards;
      this.numPointingDevices = numPointingDevices;
   }

   public com.vmware.vim.binding.vim.option.IntOption getNumKeyboards() {
      return this.numKeyboards;
   }

   /**
    * Stores the reference as given, so later changes to the passed IntOption show through this
    * object; null is accepted.
    */
   public void setNumKeyboards(com.vmware.vim.binding.vim.option.IntOption numKeyboards) {
      this.numKeyboards = numKeyboards;
   }

   public com.vmware.vim.binding.vim.option.IntOption getNumPointingDevices() {
      return this.numPointingDevices;
   }

   /**
    * Same contract as setNumKeyboards: the reference is kept as is, and null is allowed.
    */
   public void setNumPointingDevices(
         com.vmware.vim.binding.vim.option.IntOption numPointingDevices) {
      this.numPointingDevices = numPointingDevices;
   }

   public String toString() {
      // The capacity is a sizing hint only; longer output still fits because the builder grows.
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualPS2ControllerOptionImpl");
      objString.append(":\n");
      objString.append("numKeyboards = ");
      // This check keeps getClass and hashCode from being called on an unset field, which would
      // throw a NullPointerException.
      if (this.numKeyboards == null) {
         objString.append("null");
      } else {
         objString.append(this.numKeyboards.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.numKeyboards.hashCode()));
      }
      // A comma and newline separate the two local fields; the last field is followed directly by
      // the inherited part.
      objString.append(",\n");
      objString.append("numPointingDevices = ");
      if (this.numPointingDevices == null) {
         objString.append("null");
      } else {
         objString.append(this.numPointingDevices.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.numPointingDevices.hashCode()));
      }
      // The superclass text is appended after the local fields, so inherited values print last.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
