/*
 * Describes the options for a virtual NVDIMM controller by adding one range, numNVDIMMControllers,
 * to the option values inherited from VirtualControllerOption. The full constructor hands the
 * thirteen inherited values to the superclass and then stores the controller count range. The
 * no-arg constructor leaves that field null. The getter and setter read and write the public field
 * directly, so direct field access and the accessors share the same state. toString reads every
 * value back through the getters and prints dynamicType and dynamicProperty first, then the rest
 * in constructor parameter order, as indented multi-line text.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.stable;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualNVDIMMControllerOption data object type describes configuration
 * options available for a virtual NVDIMM controller.
 * 
 */
@versionClass({ stable.class })
@wsdlName("VirtualNVDIMMControllerOption")
@data
@propertyOrder({ "numNVDIMMControllers" })
public class VirtualNVDIMMControllerOption extends VirtualControllerOption {
   // A fixed serialVersionUID keeps the serialization compatibility check stable when the class is
   // recompiled without changing its shape.
   private static final long serialVersionUID = 1L;
   /**
    * The number of NVDIMM controllers available.
    * 
    */
   public IntOption numNVDIMMControllers;

   // Leaves numNVDIMMControllers null; all other state is whatever the superclass no-arg
   // constructor sets, and toString then prints null references as "null".
   public VirtualNVDIMMControllerOption() {
   }

   public VirtualNVDIMMControllerOption(TypeName type,
                                        ConnectOption connectOption,
                                        BusSlotOption busSlotOption,
                                        TypeName controllerType,
                                        BoolOption autoAssignController,
                                        BackingOption[] backingOption,
                                        Integer defaultBackingOptionIndex,
                                        String[] licensingLimit,
                                        boolean deprecated,
                                        boolean plugAndPlay,
                                        boolean hotRemoveSupported,
                                        IntOption devices,
                                        TypeName[] supportedDevice,
                                        IntOption numNVDIMMControllers) {
      // The first thirteen arguments must stay in exactly the superclass constructor's order,
      // because several of them share a type (three booleans, two TypeName values) and a swap
      // would still compile.
      super(type, connectOption, busSlotOption, controllerType,
            autoAssignController, backingOption, defaultBackingOptionIndex,
            licensingLimit, deprecated, plugAndPlay, hotRemoveSupported,
            devices, supportedDevice);
      // The range is stored as given, with no copy and no validation; null is accepted.
      this.numNVDIMMControllers = numNVDIMMControllers;
   }

   @versionClass(stable.class)
   public IntOption getNumNVDIMMControllers() {
      return this.numNVDIMMControllers;
   }

   @versionClass(stable.class)
   public void setNumNVDIMMControllers(IntOption numNVDIMMControllers) {
      this.numNVDIMMControllers = numNVDIMMControllers;
   }

   @Override
   public String toString() {
      // The capacity of 640 is only a sizing hint; the builder grows if the text is longer.
      StringBuilder builder = new StringBuilder(640);
      builder.append("(vim.vm.device.VirtualNVDIMMControllerOption) {\n");
      builder.append("   ").append("dynamicType = ").append(getDynamicType())
            .append(",\n");
      builder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line behind a six-space prefix, with a comma after every
         // element but the last, so two elements print as "a," then "b". An empty array prints the
         // tag line followed directly by the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" turns the element into a String first, giving "null" for a
            // null element, so StringUtil.indent always receives text.
            builder.append("      ").append(StringUtil.indent(""
                  + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      // Every property line ends with ",\n" except the last one, which is why each block appends
      // its separator only after its null or non-null branch.
      builder.append(",\n");
      // getType() is appended directly, and StringBuilder prints a null reference as "null", so no
      // explicit check is needed here.
      builder.append("   ").append("type = ").append(getType()).append(",\n");
      builder.append("   ").append("connectOption = ");
      if (getConnectOption() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getConnectOption(), false));
      }
      builder.append(",\n");
      builder.append("   ").append("busSlotOption = ");
      if (getBusSlotOption() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getBusSlotOption(), false));
      }
      builder.append(",\n");
      builder.append("   ").append("controllerType = ")
            .append(getControllerType()).append(",\n");
      builder.append("   ").append("autoAssignController = ");
      if (getAutoAssignController() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getAutoAssignController(), false));
      }
      builder.append(",\n");
      builder.append("   ").append("backingOption = ");
      if (getBackingOption() == null) {
         builder.append("null");
      } else {
         builder.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < getBackingOption().length; i++) {
            builder.append("      ").append(StringUtil.indent(""
                  + getBackingOption()[i], true));
            if (i < getBackingOption().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("defaultBackingOptionIndex = ")
            .append(getDefaultBackingOptionIndex()).append(",\n");
      builder.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         builder.append("null");
      } else {
         // Strings are appended as they are, without StringUtil.indent, under the PROPPATH tag.
         builder.append("(PROPPATH) [\n");
         for (int i = 0; i < getLicensingLimit().length; i++) {
            builder.append("      ").append(getLicensingLimit()[i]);
            if (i < getLicensingLimit().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("deprecated = ").append(isDeprecated())
            .append(",\n");
      builder.append("   ").append("plugAndPlay = ").append(isPlugAndPlay())
            .append(",\n");
      builder.append("   ").append("hotRemoveSupported = ")
            .append(isHotRemoveSupported()).append(",\n");
      builder.append("   ").append("devices = ");
      if (getDevices() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getDevices(), false));
      }
      builder.append(",\n");
      builder.append("   ").append("supportedDevice = ");
      if (getSupportedDevice() == null) {
         builder.append("null");
      } else {
         // The TypeName entries are appended directly under the TYPENAME tag, without going
         // through StringUtil.indent as the nested objects above do.
         builder.append("(TYPENAME) [\n");
         for (int i = 0; i < getSupportedDevice().length; i++) {
            builder.append("      ").append(getSupportedDevice()[i]);
            if (i < getSupportedDevice().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("numNVDIMMControllers = ");
      // numNVDIMMControllers is the final property, so its block is followed by "\n}" instead of a
      // comma.
      if (getNumNVDIMMControllers() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getNumNVDIMMControllers(), false));
      }
      builder.append("\n}");
      return builder.toString();
   }
}
