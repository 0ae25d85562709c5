/*
 * Holds the option descriptor for a vmxnet virtual network card and renders it as readable text.
 * This class declares no fields. The full constructor hands its sixteen arguments straight to the
 * parent constructor, and toString reads every value back through inherited getters. The printed
 * block lists the two dynamic fields first, then each option property in a fixed order, one per
 * line, with nested objects and arrays indented beneath their labels.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnetOption;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A new parent property shows up in the text output only if a matching line is added to toString
 * here, because every printed property is named explicitly.
 */
public class VirtualVmxnetOptionImpl extends VirtualEthernetCardOptionImpl implements VirtualVmxnetOption {
   private static final long serialVersionUID = 1L;
   /**
    * Leaves every property at whatever the parent's no-argument constructor sets.
    */
   public VirtualVmxnetOptionImpl() { }
   public VirtualVmxnetOptionImpl(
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
      BoolOption uptCompatibilityEnabled)
   {
      // Arguments are forwarded by position in the order received, so this list must match the
      // parent constructor exactly. Swapping two of the same type, such as supportedOUI and
      // macType, would still compile but store each value in the wrong property.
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
   /**
    * Builds a multi-line block. It starts with a header naming the type, then has one "name =
    * value" line per property indented three spaces with commas between lines, and ends with a
    * closing brace. Array elements sit six spaces in, inside brackets.
    */
   @Override
   public String toString() {
      // The initial capacity only presizes the buffer; longer output makes the builder grow.
      StringBuilder sb = new StringBuilder(720);
      sb.append("(vim.vm.device.VirtualVmxnetOption) {\n");
      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(this.getDynamicType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("dynamicProperty = ");
      // A null array prints the word null. An empty array prints an opening bracket line followed
      // by a lone closing bracket, so the two cases can be told apart.
      if (this.getDynamicProperty() == null) {
          sb.append("null");
      } else {
          sb.append("(evdatix.DynamicProperty) [\n");
          for (int i0 = 0; i0 < this.getDynamicProperty().length; ++i0) {
              sb.append("      ");
              // Concatenating with an empty string turns a null element into the text null instead
              // of throwing.
              sb.append(StringUtil.indent(
                      "" + this.getDynamicProperty()[i0], true));
              // A comma follows every element but the last. With two elements, index 0 gets one
              // and index 1, which equals length - 1, does not.
              if (i0 < this.getDynamicProperty().length - 1) {
                  sb.append(",");
              }
              sb.append("\n");
          }
          sb.append("   ");
          sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("type = ");
      sb.append(this.getType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("connectOption = ");
      if (this.getConnectOption() == null) {
          sb.append("null");
      } else {
          sb.append(StringUtil.indent("" + this.getConnectOption(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("busSlotOption = ");
      if (this.getBusSlotOption() == null) {
          sb.append("null");
      } else {
          sb.append(StringUtil.indent("" + this.getBusSlotOption(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("controllerType = ");
      sb.append(this.getControllerType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("autoAssignController = ");
      if (this.getAutoAssignController() == null) {
          sb.append("null");
      } else {
          sb.append(StringUtil.indent("" + this.getAutoAssignController(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("backingOption = ");
      if (this.getBackingOption() == null) {
          sb.append("null");
      } else {
          sb.append("(vim.vm.device.BackingOption) [\n");
          for (int i0 = 0; i0 < this.getBackingOption().length; ++i0) {
              sb.append("      ");
              sb.append(StringUtil.indent(
                      "" + this.getBackingOption()[i0], true));
              if (i0 < this.getBackingOption().length - 1) {
                  sb.append(",");
              }
              sb.append("\n");
          }
          sb.append("   ");
          sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("defaultBackingOptionIndex = ");
      sb.append(this.getDefaultBackingOptionIndex());
      sb.append(",\n");
      sb.append("   ");
      sb.append("licensingLimit = ");
      if (this.getLicensingLimit() == null) {
          sb.append("null");
      } else {
          // Licensing limits are plain strings, so each is appended as is, without
          // StringUtil.indent. A null entry appends the text null.
          sb.append("(PROPPATH) [\n");
          for (int i0 = 0; i0 < this.getLicensingLimit().length; ++i0) {
              sb.append("      ");
              sb.append(this.getLicensingLimit()[i0]);
              if (i0 < this.getLicensingLimit().length - 1) {
                  sb.append(",");
              }
              sb.append("\n");
          }
          sb.append("   ");
          sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("deprecated = ");
      sb.append(this.isDeprecated());
      sb.append(",\n");
      sb.append("   ");
      sb.append("plugAndPlay = ");
      sb.append(this.isPlugAndPlay());
      sb.append(",\n");
      sb.append("   ");
      sb.append("hotRemoveSupported = ");
      sb.append(this.isHotRemoveSupported());
      sb.append(",\n");
      sb.append("   ");
      sb.append("supportedOUI = ");
      if (this.getSupportedOUI() == null) {
          sb.append("null");
      } else {
          sb.append(StringUtil.indent("" + this.getSupportedOUI(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("macType = ");
      if (this.getMacType() == null) {
          sb.append("null");
      } else {
          sb.append(StringUtil.indent("" + this.getMacType(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("wakeOnLanEnabled = ");
      if (this.getWakeOnLanEnabled() == null) {
          sb.append("null");
      } else {
          sb.append(StringUtil.indent("" + this.getWakeOnLanEnabled(), false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("vmDirectPathGen2Supported = ");
      sb.append(this.isVmDirectPathGen2Supported());
      sb.append(",\n");
      sb.append("   ");
      sb.append("uptCompatibilityEnabled = ");
      if (this.getUptCompatibilityEnabled() == null) {
          sb.append("null");
      } else {
          sb.append(StringUtil.indent("" + this.getUptCompatibilityEnabled(), false));
      }
      // The last property has no trailing comma, and the closing brace goes on its own line.
      sb.append("\n}");
      return sb.toString();
   }
}
