/*
 * Holds option data for a PCNet32 virtual network adapter. The superclass keeps every inherited
 * option value passed through the full constructor, and this subclass adds one boolean,
 * supportsMorphing. Callers use either the full constructor or the no-argument constructor
 * followed by setters. toString prints the local field first and then appends the superclass's own
 * text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

/**
 * The option data object type for VirtualPCNet32
 */
@SuppressWarnings("all")
public class VirtualPCNet32OptionImpl
      extends
      com.vmware.vim.binding.vim.vm.device.VirtualPCNet32Option {
   /**
    * Declared explicitly so Java serialization uses this value instead of one computed from the
    * class structure.
    */
   private static final long serialVersionUID = 1L;
   /**
    * A primitive, so it is false when the no-argument constructor is used and can never be null.
    */
   private boolean supportsMorphing;

   /**
    * Leaves supportsMorphing false; all other values must come from setters.
    */
   public VirtualPCNet32OptionImpl() {
   }

   public VirtualPCNet32OptionImpl(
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
         java.lang.Boolean vmDirectPathGen2Supported,
         boolean supportsMorphing) {
      // Passes every inherited option value up unchanged and in declaration order; only
      // supportsMorphing is kept in this class.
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
      this.supportsMorphing = supportsMorphing;
   }

   public boolean isSupportsMorphing() {
      return this.supportsMorphing;
   }

   public void setSupportsMorphing(boolean supportsMorphing) {
      this.supportsMorphing = supportsMorphing;
   }

   /**
    * Produces the class name, a colon and newline, then for example "supportsMorphing = false",
    * then a newline, "inherited from" and the superclass text.
    */
   public String toString() {
      // The capacity of 40 is only a sizing hint; the builder grows as the appends need.
      StringBuilder objString = new StringBuilder(40);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualPCNet32OptionImpl");
      objString.append(":\n");
      objString.append("supportsMorphing = ");
      objString
            .append(this.supportsMorphing);
      objString.append("\ninherited from ");
      // The superclass text comes last, so this class's field appears before the inherited ones.
      objString.append(super.toString());
      return objString.toString();
   }
}
