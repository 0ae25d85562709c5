/*
 * Carries the option values for an E1000 adapter device: connect, bus slot, controller and backing
 * options, licensing limits, and adapter-level choices for OUI, MAC type, wake-on-LAN and UPT
 * compatibility. All state sits in the VirtualE1000Option superclass; this class only forwards
 * sixteen constructor arguments and renders the object as text. toString walks the fields in a
 * fixed order. It writes scalars directly, passes nested option objects through StringUtil.indent,
 * and expands three arrays (dynamicProperty, backingOption, licensingLimit) element by element.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000Option;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualE1000OptionImpl extends VirtualE1000Option {

   private static final long serialVersionUID = 1L;


   /**
    * No-argument form leaves all inherited fields at their defaults for later setter calls.
    */
   public VirtualE1000OptionImpl() {
   }

   /**
    * deprecated and plugAndPlay are primitive booleans, so every caller must supply them, while
    * the boxed Boolean, Integer, array and option-object arguments may be passed as null.
    */
   public VirtualE1000OptionImpl(
      TypeName type,
      VirtualDeviceOption.ConnectOption connectOption,
      VirtualDeviceOption.BusSlotOption busSlotOption,
      TypeName controllerType,
      BoolOption autoAssignController,
      VirtualDeviceOption.BackingOption[] backingOption,
      Integer defaultBackingOptionIndex,
      String[] licensingLimit,
      boolean deprecated,
      boolean plugAndPlay,
      Boolean hotRemoveSupported,
      ChoiceOption supportedOUI,
      ChoiceOption macType,
      BoolOption wakeOnLanEnabled,
      Boolean vmDirectPathGen2Supported,
      BoolOption uptCompatibilityEnabled
   ) {
      // Order must match the superclass constructor: type and controllerType are both TypeName,
      // and several BoolOption and ChoiceOption arguments sit side by side, so a swap compiles but
      // misassigns.
      super(type,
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
            vmDirectPathGen2Supported,
            uptCompatibilityEnabled);
   }

   @Override
   public String toString() {
      // 720 is a starting capacity sized for this longer field list; the builder expands if
      // needed.
      StringBuilder sb = new StringBuilder(720);
      sb.append("(vim.vm.device.VirtualE1000Option) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property's text is indented with the true flag; for two entries only the
         // first gets a comma before its newline.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      // type and controllerType are appended without an explicit null check; StringBuilder writes
      // null for a null reference.
      sb.append("   ").append("type = ").append(getType()).append(",\n");
      sb.append("   ").append("connectOption = ");
      if (getConnectOption() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getConnectOption() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("busSlotOption = ");
      if (getBusSlotOption() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getBusSlotOption() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
      sb.append("   ").append("autoAssignController = ");
      // Option objects are null-checked so null is written directly; otherwise their toString text
      // goes through StringUtil.indent with the false flag.
      if (getAutoAssignController() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getAutoAssignController() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("backingOption = ");
      if (getBackingOption() == null) {
         sb.append("null");
      } else {
         // Backing options are array elements and so use the true flag, like dynamic properties;
         // an empty array yields just the header line and closing bracket.
         sb.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < getBackingOption().length; i++) {
            sb.append("      ").append(StringUtil.indent(getBackingOption()[i] + "", true));
            if (i < getBackingOption().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      // Boxed Integer, printed as null when unset; its value is not compared with the
      // backingOption array length here.
      sb.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex()).append(",\n");
      sb.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         sb.append("null");
      } else {
         // Licensing limit strings are appended raw without StringUtil.indent, so a null element
         // prints null and an embedded newline is not re-indented.
         sb.append("(PROPPATH) [\n");
         for (int i = 0; i < getLicensingLimit().length; i++) {
            sb.append("      ").append(getLicensingLimit()[i]);
            if (i < getLicensingLimit().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      // Both are primitives, so they always print true or false.
      sb.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
      sb.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
      // Boxed Boolean, so an unset value prints null instead of false.
      sb.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported()).append(",\n");
      sb.append("   ").append("supportedOUI = ");
      if (getSupportedOUI() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getSupportedOUI() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("macType = ");
      if (getMacType() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getMacType() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("wakeOnLanEnabled = ");
      if (getWakeOnLanEnabled() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getWakeOnLanEnabled() + "", false));
      }
      sb.append(",\n");
      // Also a boxed Boolean read through the is accessor; null prints as null.
      sb.append("   ").append("vmDirectPathGen2Supported = ").append(isVmDirectPathGen2Supported()).append(",\n");
      sb.append("   ").append("uptCompatibilityEnabled = ");
      // This last field is a BoolOption object, not a Boolean, so it uses the
      // null-check-and-indent path; unlike every earlier field, no comma follows it before the
      // closing brace.
      if (getUptCompatibilityEnabled() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(getUptCompatibilityEnabled() + "", false));
      }
      sb.append("\n}");
      return sb.toString();
   }

}
