/*
 * Holds the option data for a USB XHCI controller by adding two values, autoConnectDevices and
 * supportedSpeeds, to the values the superclass keeps. The all-args constructor fills the
 * inherited values through super before setting its own two. The accessors read and write these
 * two fields directly, with no checks or copies, so an array passed in stays shared with the
 * caller. toString reads every inherited and own property through its getter in a fixed order and
 * builds a braced, indented text block in which null values print as the word null and arrays
 * print one element per line.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualUSBXHCIControllerOptionImpl extends com.vmware.vim.binding.vim.vm.device.VirtualUSBXHCIControllerOption {

   /**
    * Keep this value unchanged, because changing it makes instances serialized earlier fail to
    * deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.option.BoolOption autoConnectDevices;
   /**
    * May be null, as the OrNull marker and the null branch in toString show; an empty array is
    * different from null and prints as "(STRING) [" followed by a bare closing bracket.
    */
   private java.lang.String[] /*@OrNull*/ supportedSpeeds;

   /**
    * Default constructor
    */
   public VirtualUSBXHCIControllerOptionImpl() { }

   /**
    * All-args constructor
    */
   public VirtualUSBXHCIControllerOptionImpl(com.vmware.vim.binding.evdatix.TypeName type,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.ConnectOption connectOption,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BusSlotOption busSlotOption,
      com.vmware.vim.binding.evdatix.TypeName controllerType,
      com.vmware.vim.binding.vim.option.BoolOption autoAssignController,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BackingOption[] backingOption,
      java.lang.Integer defaultBackingOptionIndex,
      java.lang.String[] /*@OrNull*/ licensingLimit,
      boolean deprecated,
      boolean plugAndPlay,
      boolean hotRemoveSupported,
      com.vmware.vim.binding.vim.option.IntOption devices,
      com.vmware.vim.binding.evdatix.TypeName[] supportedDevice,
      com.vmware.vim.binding.vim.option.BoolOption autoConnectDevices,
      java.lang.String[] /*@OrNull*/ supportedSpeeds) {
      // The thirteen inherited values must reach the superclass in exactly this order; the three
      // booleans (deprecated, plugAndPlay, hotRemoveSupported) and the two TypeName values would
      // compile just as well if swapped, silently mixing them up.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption,
            defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, devices,
            supportedDevice);
      this.autoConnectDevices = autoConnectDevices;
      this.supportedSpeeds = supportedSpeeds;
   }

   @Override
   public com.vmware.vim.binding.vim.option.BoolOption getAutoConnectDevices() {
      return autoConnectDevices;
   }

   @Override
   public void setAutoConnectDevices(com.vmware.vim.binding.vim.option.BoolOption autoConnectDevices) {
      this.autoConnectDevices = autoConnectDevices;
   }

   @Override
   public java.lang.String[] /*@OrNull*/ getSupportedSpeeds() {
      return supportedSpeeds;
   }

   @Override
   public void setSupportedSpeeds(java.lang.String[] /*@OrNull*/ supportedSpeeds) {
      // Only the reference is stored, so later changes the caller makes to the array elements show
      // up in this object and in toString.
      this.supportedSpeeds = supportedSpeeds;
   }

   @Override
   public java.lang.String toString() {
      // 680 is only the starting capacity; the builder grows as needed, so a longer result is not
      // cut short.
      StringBuilder builder = new StringBuilder(680);
      builder.append("(vim.vm.device.VirtualUSBXHCIControllerOption) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      // Each array property follows one pattern: null prints as null, while any non-null array,
      // even an empty one, prints a typed bracket list.
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         // Each element gets six spaces and is passed through StringUtil.indent with true, the
         // flag used for array elements; the + "" turns a null element into the text null instead
         // of throwing. A comma follows every element but the last: with three elements, commas
         // come after indexes 0 and 1 only.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            builder.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length -1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("type = ").append(getType()).append(",\n");
      builder.append("   ").append("connectOption = ");
      if (getConnectOption() == null) {
         builder.append("null");
      } else {
         // Single nested objects go through StringUtil.indent with false, unlike array elements,
         // which use true.
         builder.append(StringUtil.indent(getConnectOption() + "", false));
      }
      builder.append(",\n");
      builder.append("   ").append("busSlotOption = ");
      if (getBusSlotOption() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent(getBusSlotOption() + "", false));
      }
      builder.append(",\n");
      builder.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
      builder.append("   ").append("autoAssignController = ");
      if (getAutoAssignController() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent(getAutoAssignController() + "", false));
      }
      builder.append(",\n");
      builder.append("   ").append("backingOption = ");
      if (getBackingOption() == null) {
         builder.append("null");
      } else {
         builder.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < getBackingOption().length; i++) {
            builder.append("      ").append(StringUtil.indent(getBackingOption()[i] + "", true));
            if (i < getBackingOption().length -1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("defaultBackingOptionIndex = ");
      // Printed without a null check; StringBuilder.append writes null for a null Integer.
      builder.append(getDefaultBackingOptionIndex()).append(",\n");
      builder.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         builder.append("null");
      } else {
         builder.append("(PROPPATH) [\n");
         for (int i = 0; i < getLicensingLimit().length; i++) {
            // String elements are appended as they are, without the indent call used for object
            // arrays, since they are single-line values.
            builder.append("      ").append(getLicensingLimit()[i]);
            if (i < getLicensingLimit().length -1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      // These three are primitive booleans, so they always print true or false, never null.
      builder.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
      builder.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
      builder.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported()).append(",\n");
      builder.append("   ").append("devices = ");
      if (getDevices() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent(getDevices() + "", false));
      }
      builder.append(",\n");
      builder.append("   ").append("supportedDevice = ");
      if (getSupportedDevice() == null) {
         builder.append("null");
      } else {
         builder.append("(TYPENAME) [\n");
         for (int i = 0; i < getSupportedDevice().length; i++) {
            builder.append("      ").append(getSupportedDevice()[i]);
            if (i < getSupportedDevice().length -1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("autoConnectDevices = ");
      if (getAutoConnectDevices() == null) {
         builder.append("null");
      } else {
         // The nested option's own multi-line text is indented the same way as connectOption and
         // the other single objects above.
         builder.append(StringUtil.indent(getAutoConnectDevices() + "", false));
      }
      builder.append(",\n");
      builder.append("   ").append("supportedSpeeds = ");
      if (getSupportedSpeeds() == null) {
         builder.append("null");
      } else {
         builder.append("(STRING) [\n");
         for (int i = 0; i < getSupportedSpeeds().length; i++) {
            builder.append("      ").append(getSupportedSpeeds()[i]);
            if (i < getSupportedSpeeds().length -1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      // The last property gets no trailing comma; the closing brace goes on its own line.
      builder.append("\n}");
      return builder.toString();
   }

}
