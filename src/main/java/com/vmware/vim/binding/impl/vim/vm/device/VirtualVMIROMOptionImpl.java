/*
 * Holds the device options for a VMI ROM device with no fields of its own; every value lives in
 * the superclass. The full constructor passes its eleven arguments straight to the superclass in
 * order, and toString prints them all, after the dynamic type and properties, as an indented
 * block. Nested options go through StringUtil.indent, arrays are listed one element per line, and
 * null values print as null.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualVMIROMOption;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualVMIROMOption data object type is inherited from
 * VirtualDeviceOption.
 */
public class VirtualVMIROMOptionImpl extends VirtualVMIROMOption {

   private static final long serialVersionUID = 1L;

   public VirtualVMIROMOptionImpl() {
   }

   /**
    * hotRemoveSupported is a boxed Boolean here, so it may be null, whereas deprecated and
    * plugAndPlay are primitive booleans and always carry a value.
    */
   public VirtualVMIROMOptionImpl(
      TypeName type,
      ConnectOption connectOption,
      BusSlotOption busSlotOption,
      TypeName controllerType,
      BoolOption autoAssignController,
      BackingOption[] backingOption,
      Integer defaultBackingOptionIndex,
      String[] licensingLimit,
      boolean deprecated,
      boolean plugAndPlay,
      Boolean hotRemoveSupported
   ) {
      // The order must follow the superclass constructor; type and controllerType share the
      // TypeName type, so swapping them would still compile.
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
         hotRemoveSupported
      );
   }

   public String toString() {
      // 520 is only the starting capacity of the builder, which grows if the text runs longer.
      StringBuilder str = new StringBuilder(520);
      str.append("(vim.vm.device.VirtualVMIROMOption) {\n");
      str.append("   ").append("dynamicType = ").append(this.getDynamicType());
      str.append(",\n");
      str.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         str.append("null");
      } else {
         str.append("(evdatix.DynamicProperty) [\n");
         // With an empty array the loop body never runs, and the output is the header line
         // followed directly by the closing bracket.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            str.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // A comma is added only when another element follows, so for three elements indexes 0
            // and 1 get one and index 2 does not.
            if (i < this.getDynamicProperty().length-1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      str.append("   ").append("type = ").append(this.getType());
      str.append(",\n");
      str.append("   ").append("connectOption = ");
      if (this.getConnectOption() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent(""+this.getConnectOption(), false));
      }
      str.append(",\n");
      str.append("   ").append("busSlotOption = ");
      if (this.getBusSlotOption() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent(""+this.getBusSlotOption(), false));
      }
      str.append(",\n");
      str.append("   ").append("controllerType = ").append(this.getControllerType());
      str.append(",\n");
      str.append("   ").append("autoAssignController = ");
      if (this.getAutoAssignController() == null) {
         str.append("null");
      } else {
         str.append(StringUtil.indent(""+this.getAutoAssignController(), false));
      }
      str.append(",\n");
      str.append("   ").append("backingOption = ");
      if (this.getBackingOption() == null) {
         str.append("null");
      } else {
         str.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < this.getBackingOption().length; ++i) {
            str.append("      ").append(StringUtil.indent(""+this.getBackingOption()[i], true));
            if (i < this.getBackingOption().length-1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      str.append("   ").append("defaultBackingOptionIndex = ").append(this.getDefaultBackingOptionIndex());
      str.append(",\n");
      str.append("   ").append("licensingLimit = ");
      if (this.getLicensingLimit() == null) {
         str.append("null");
      } else {
         str.append("(PROPPATH) [\n");
         for (int i = 0; i < this.getLicensingLimit().length; ++i) {
            // These strings are appended without StringUtil.indent, and a null entry prints as
            // null.
            str.append("      ").append(this.getLicensingLimit()[i]);
            if (i < this.getLicensingLimit().length-1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      str.append("   ").append("deprecated = ").append(this.isDeprecated());
      str.append(",\n");
      str.append("   ").append("plugAndPlay = ").append(this.isPlugAndPlay());
      str.append(",\n");
      // The value is appended as returned; being the last field, it ends with "\n}" and so carries
      // no comma.
      str.append("   ").append("hotRemoveSupported = ").append(this.isHotRemoveSupported());
      str.append("\n}");
      return str.toString();
   }

}
