package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.vm.device.VirtualSoundCardOption;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Adds no properties. Every option field is held by VirtualDeviceOptionImpl, and this class only
 * supplies the VirtualSoundCardOption type and its toString.
 */
public class VirtualSoundCardOptionImpl
     extends VirtualSoundCardOption {

   private static final long serialVersionUID = 1L;

   public VirtualSoundCardOptionImpl() {}

   public VirtualSoundCardOptionImpl(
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
      // Forwarded in the superclass order. deprecated and plugAndPlay are adjacent booleans, and
      // type and controllerType are both TypeName. Swapping either pair compiles without error and
      // exchanges the values.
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

   @Override
   public String toString() {
      // 520 is only a capacity hint, since the output grows with the number of backing options and
      // dynamic properties.
      StringBuilder buf = new StringBuilder(520);
      buf.append("(vim.vm.device.VirtualSoundCardOption) {\n");

      buf.append("   ");
      buf.append("dynamicType = ");
      buf.append(getDynamicType());
      buf.append(",\n");

      buf.append("   ");
      buf.append("dynamicProperty = ");
      if (getDynamicProperty() == null) buf.append("null");
      else {
         buf.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            buf.append("      ");
            // A null element becomes "null" through the string concatenation before it reaches
            // StringUtil.indent.
            buf.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) buf.append(",");
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",\n");

      buf.append("   ");
      buf.append("type = ");
      // TypeName is appended through its own string form, and null prints "null".
      buf.append(getType());
      buf.append(",\n");

      buf.append("   ");
      buf.append("connectOption = ");
      if (getConnectOption() == null) buf.append("null");
      else buf.append(StringUtil.indent("" + getConnectOption(), false));
      buf.append(",\n");

      buf.append("   ");
      buf.append("busSlotOption = ");
      if (getBusSlotOption() == null) buf.append("null");
      else buf.append(StringUtil.indent("" + getBusSlotOption(), false));
      buf.append(",\n");

      buf.append("   ");
      buf.append("controllerType = ");
      buf.append(getControllerType());
      buf.append(",\n");

      buf.append("   ");
      buf.append("autoAssignController = ");
      if (getAutoAssignController() == null) buf.append("null");
      else buf.append(StringUtil.indent("" + getAutoAssignController(), false));
      buf.append(",\n");

      buf.append("   ");
      buf.append("backingOption = ");
      if (getBackingOption() == null) buf.append("null");
      else {
         buf.append("(vim.vm.device.BackingOption) [\n");
         // Each backing option prints through its own toString, with commas only between elements.
         // A null array prints "null", while an empty one prints an empty bracket pair.
         for (int i = 0; i < getBackingOption().length; i ++) {
            buf.append("      ");
            buf.append(StringUtil.indent("" + getBackingOption()[i], true));
            if (i < getBackingOption().length - 1) buf.append(",");
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",\n");

      buf.append("   ");
      buf.append("defaultBackingOptionIndex = ");
      // This is an Integer that may be null. It is printed as-is and not checked against the
      // length of backingOption.
      buf.append(getDefaultBackingOptionIndex());
      buf.append(",\n");

      buf.append("   ");
      buf.append("licensingLimit = ");
      if (getLicensingLimit() == null) buf.append("null");
      else {
         // Licensing entries are plain strings, so they are appended directly with no indent step.
         // A null entry prints "null".
         buf.append("(PROPPATH) [\n");
         for (int i = 0; i < getLicensingLimit().length; i ++) {
            buf.append("      ");
            buf.append(getLicensingLimit()[i]);
            if (i < getLicensingLimit().length - 1) buf.append(",");
            buf.append("\n");
         }
         buf.append("   ");
         buf.append("]");
      }
      buf.append(",\n");

      buf.append("   ");
      buf.append("deprecated = ");
      // deprecated and plugAndPlay are primitives and always print true or false.
      // hotRemoveSupported below is boxed and can print "null".
      buf.append(isDeprecated());
      buf.append(",\n");

      buf.append("   ");
      buf.append("plugAndPlay = ");
      buf.append(isPlugAndPlay());
      buf.append(",\n");

      buf.append("   ");
      buf.append("hotRemoveSupported = ");
      buf.append(isHotRemoveSupported());

      buf.append("\n}");
      return buf.toString();
   }

   /**
    * Adds no fields. type and autoDetectAvailable live in the superclass.
    */
   public static class DeviceBackingOptionImpl
        extends VirtualSoundCardOption.DeviceBackingOption {

      private static final long serialVersionUID = 1L;

      public DeviceBackingOptionImpl() {}

      public DeviceBackingOptionImpl(
              com.vmware.vim.binding.evdatix.TypeName type,
              com.vmware.vim.binding.vim.option.BoolOption autoDetectAvailable) {
         super(
            type,
            autoDetectAvailable);
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(160);
         buf.append("(vim.vm.device.DeviceBackingOption) {\n");

         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(getDynamicType());
         buf.append(",\n");

         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (getDynamicProperty() == null) buf.append("null");
         else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i ++) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) buf.append(",");
               buf.append("\n");
            }
            buf.append("   ");
            buf.append("]");
         }
         buf.append(",\n");

         buf.append("   ");
         buf.append("type = ");
         buf.append(getType());
         buf.append(",\n");

         buf.append("   ");
         buf.append("autoDetectAvailable = ");
         // This is the last field, so no comma follows. A null BoolOption prints "null" instead of
         // being passed to StringUtil.indent.
         if (getAutoDetectAvailable() == null) buf.append("null");
         else buf.append(StringUtil.indent("" + getAutoDetectAvailable(), false));

         buf.append("\n}");
         return buf.toString();
      }
   }
}
