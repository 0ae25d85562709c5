/*
 * Holds the option values for a USB xHCI controller on top of the inherited controller options:
 * one BoolOption for automatic device connection and an array of speed names. The long constructor
 * forwards its first thirteen arguments to the superclass and keeps the last two here; the
 * no-argument constructor leaves both local fields null for the setters to fill later. Getters
 * return the stored references, so changes made to the returned array are seen by this object.
 * toString lists the two local fields and then appends the superclass text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualUSBXHCIControllerOption;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualUSBXHCIControllerOptionImpl extends VirtualControllerOptionImpl implements
                                                                                    VirtualUSBXHCIControllerOption {

   private static final long serialVersionUID = 1L;

   private BoolOption autoConnectDevices;
   /**
    * Stored exactly as passed, null included; toString shows null as the text "null".
    */
   private String[] supportedSpeeds;

   public VirtualUSBXHCIControllerOptionImpl() {
   }

   public VirtualUSBXHCIControllerOptionImpl(final TypeName type,
                                             final VirtualDeviceOption.ConnectOption connectOption,
                                             final VirtualDeviceOption.BusSlotOption busSlotOption,
                                             final TypeName controllerType,
                                             final BoolOption autoAssignController,
                                             final VirtualDeviceOption.BackingOption[] backingOption,
                                             final Integer defaultBackingOptionIndex,
                                             final String[] licensingLimit,
                                             final boolean deprecated,
                                             final boolean plugAndPlay,
                                             final boolean hotRemoveSupported,
                                             final IntOption devices,
                                             final TypeName[] supportedDevice,
                                             final BoolOption autoConnectDevices,
                                             final String[] supportedSpeeds) {
      // Argument order must match the superclass constructor exactly; deprecated, plugAndPlay and
      // hotRemoveSupported are primitive booleans here, so a caller cannot pass null for them.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, devices, supportedDevice);
      this.autoConnectDevices = autoConnectDevices;
      this.supportedSpeeds = supportedSpeeds;
   }


   @Override
   public BoolOption getAutoConnectDevices() {
      return this.autoConnectDevices;
   }

   @Override
   public void setAutoConnectDevices(BoolOption autoConnectDevices) {
      this.autoConnectDevices = autoConnectDevices;
   }

   @Override
   public String[] getSupportedSpeeds() {
      // Returns the same array object that was stored, so writing into it changes this option as
      // well.
      return this.supportedSpeeds;
   }

   @Override
   public void setSupportedSpeeds(String[] supportedSpeeds) {
      this.supportedSpeeds = supportedSpeeds;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualUSBXHCIControllerOptionImpl");
      objString.append(":\n");
      objString.append("autoConnectDevices = ");
      // Calling getClass() on a null field would throw NullPointerException, so null is printed as
      // text instead.
      if (this.autoConnectDevices == null) {
         objString.append("null");
      } else {
         // Prints only the runtime type name, "@" and the hash code in hex, the way
         // Object.toString does, rather than the nested option's own toString text.
         objString.append(this.autoConnectDevices.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.autoConnectDevices.hashCode()));
      }
      objString.append(",\n");
      objString.append("supportedSpeeds = ");
      // StringBuilder.append(Object) goes through String.valueOf, so a non-null array prints as
      // its type and identity hash, not its elements, and null prints as "null".
      objString.append(this.supportedSpeeds);
      // The local fields come first, then the superclass description after a newline.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
