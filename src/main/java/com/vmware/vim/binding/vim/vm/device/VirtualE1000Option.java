/*
 * Describes the option set for one kind of emulated network card as a data object with no fields
 * beyond VirtualEthernetCardOption. Both argument-taking constructors forward values to the
 * parent, and the shorter one puts null in the numaSupported slot. toString walks the inherited
 * getters in a fixed order and builds a brace-enclosed, indented listing. It prints three array
 * fields (dynamicProperty, backingOption, licensingLimit) one element per line, and passes nested
 * option objects through StringUtil.indent.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The annotations pair this type with version1 and the name VirtualE1000Option, the same name
 * toString's header line carries.
 */
@versionClass(version1.class)
@wsdlName("VirtualE1000Option")
@data
public class VirtualE1000Option extends VirtualEthernetCardOption {
   /**
    * Kept at 1 so serialized instances stay readable across rebuilds; a different value makes Java
    * serialization reject older streams.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Passes all seventeen values through in order. Same-typed neighbours (deprecated and
    * plugAndPlay, hotRemoveSupported and numaSupported, supportedOUI and macType) would still
    * compile if swapped, so the order must track the parent's parameter list exactly.
    */
   public VirtualE1000Option(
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
      Boolean numaSupported, 
      ChoiceOption supportedOUI, 
      ChoiceOption macType, 
      BoolOption wakeOnLanEnabled, 
      Boolean vmDirectPathGen2Supported, 
      BoolOption uptCompatibilityEnabled) {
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
         numaSupported, 
         supportedOUI, 
         macType, 
         wakeOnLanEnabled, 
         vmDirectPathGen2Supported, 
         uptCompatibilityEnabled);
   }

   /**
    * Sets nothing itself; every field starts as the parent's no-argument constructor leaves it.
    */
   public VirtualE1000Option() {
   }

   // Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
   public VirtualE1000Option(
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
         BoolOption uptCompatibilityEnabled) {
      // numaSupported, which this form does not take, gets null in the twelfth slot between
      // hotRemoveSupported and supportedOUI; the other sixteen values keep their order.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController,
         backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
         hotRemoveSupported, null, supportedOUI, macType, wakeOnLanEnabled,
         vmDirectPathGen2Supported, uptCompatibilityEnabled);
   }

   @Override
   public String toString() {
      // 760 is just an initial capacity hint for this longer field list; output longer than that
      // still fits because the builder grows.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.vm.device.VirtualE1000Option) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // dynamicProperty prints null when the array is absent; otherwise each element goes on its
      // own line, six spaces in, passed to StringUtil.indent with true.
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // Skips the comma only for the final index, so a one-element array prints no comma at
            // all.
            if(i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      // TypeName values go straight to append(Object), which calls their toString, or writes null
      // when the reference is null.
      objString.append(this.getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("connectOption = ");
      if(this.getConnectOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("busSlotOption = ");
      if(this.getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getBusSlotOption(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("controllerType = ");
      objString.append(this.getControllerType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("autoAssignController = ");
      if(this.getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAutoAssignController(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("backingOption = ");
      // backingOption uses the same per-element layout as dynamicProperty, under a
      // (vim.vm.device.BackingOption) header; an empty array still prints the header and the
      // closing bracket.
      if(this.getBackingOption() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < this.getBackingOption().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getBackingOption()[i], true));
            if(i < this.getBackingOption().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("defaultBackingOptionIndex = ");
      // defaultBackingOptionIndex is appended as is, so a null Integer prints null, and the value
      // is not checked against backingOption's length here.
      objString.append(this.getDefaultBackingOptionIndex());
      objString.append(",\n");
      objString.append("   ");
      objString.append("licensingLimit = ");
      // licensingLimit elements are Strings appended directly, not passed through
      // StringUtil.indent as the elements of the other two arrays are; a null element prints as
      // null.
      if(this.getLicensingLimit() == null) {
         objString.append("null");
      } else {
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < this.getLicensingLimit().length; i++) {
            objString.append("      ");
            objString.append(this.getLicensingLimit()[i]);
            if(i < this.getLicensingLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("deprecated = ");
      objString.append(this.isDeprecated());
      objString.append(",\n");
      objString.append("   ");
      objString.append("plugAndPlay = ");
      objString.append(this.isPlugAndPlay());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hotRemoveSupported = ");
      // hotRemoveSupported, numaSupported and vmDirectPathGen2Supported come from is-getters and
      // are appended directly, while the BoolOption and ChoiceOption fields are null-checked and
      // indented.
      objString.append(this.isHotRemoveSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numaSupported = ");
      objString.append(this.isNumaSupported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("supportedOUI = ");
      if(this.getSupportedOUI() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSupportedOUI(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("macType = ");
      if(this.getMacType() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getMacType(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("wakeOnLanEnabled = ");
      // Here wakeOnLanEnabled is a BoolOption object, not the Boolean a card instance holds, so it
      // takes the null-check and indent path.
      if(this.getWakeOnLanEnabled() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getWakeOnLanEnabled(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmDirectPathGen2Supported = ");
      objString.append(this.isVmDirectPathGen2Supported());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uptCompatibilityEnabled = ");
      if(this.getUptCompatibilityEnabled() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getUptCompatibilityEnabled(), false));
      }
      // The final field closes with a bare newline and then the brace; a field appended after it
      // needs the comma that this one omits.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
