/*
 * Describes what a QAT device supports as a VirtualDeviceOption data object and adds no fields
 * beyond those of the superclass. Its constructor forwards all twelve values unchanged. A nested
 * DeviceBackingOption likewise only forwards a type and an autoDetectAvailable option to its
 * superclass. Both classes override toString to list their fields in a fixed order inside a
 * labelled brace block. Absent nested values print as null, and arrays are walked entry by entry
 * with a comma after each entry but the last.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.version.VQAT;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualQATOption data object type contains the options for the QAT
 * device.
 */
@versionClass(VQAT.class) @wsdlName("VirtualQATOption") @data public
class VirtualQATOption extends VirtualDeviceOption {
      private static final long serialVersionUID = 1L;
   
      public VirtualQATOption() { }

      /**
       * hotRemoveSupported is a primitive boolean and numaSupported is a Boolean, so only
       * numaSupported can be passed as null. Both are forwarded in this order together with the
       * other ten values.
       */
      public VirtualQATOption(
          TypeName type, 
          VirtualDeviceOption.ConnectOption connectOption, 
          VirtualDeviceOption.BusSlotOption busSlotOption, 
          TypeName controllerType, 
          com.vmware.vim.binding.vim.option.BoolOption autoAssignController, 
          VirtualDeviceOption.BackingOption[] backingOption, 
          Integer defaultBackingOptionIndex, 
          String[] licensingLimit, 
          boolean deprecated, 
          boolean plugAndPlay, 
                          boolean
                  hotRemoveSupported, 
                  Boolean numaSupported
              ) {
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
         numaSupported
         );
      }

      /**
       * Device backing option for QAT.
       */
      @versionClass(VQAT.class) @wsdlName("VirtualQATDeviceBackingOption") @data
      public static class DeviceBackingOption
            extends VirtualDeviceOption.DeviceBackingOption {
            private static final long serialVersionUID = 1L;
   
            /**
             * Creates an instance whose type and autoDetectAvailable are left for later
             * assignment.
             */
            public DeviceBackingOption() { }

            public DeviceBackingOption(
                TypeName type, 
        BoolOption autoDetectAvailable) {
               // Only forwards its two arguments; this nested class declares no fields of its own.
               super(type, 
          autoDetectAvailable);
            }

    /**
     * Prints dynamicType, dynamicProperty, type and autoDetectAvailable in that order, each on a
     * line indented by three spaces.
     */
    public String toString() {
        // 160 sets only the initial capacity of the builder.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vm.device.DeviceBackingOption) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if ( getDynamicProperty() == null) {
                objString.append("null");
            }
            else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // With two entries, index 0 gets a trailing comma and index 1 does not. An empty
                // array prints just the brackets.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString
                        .append("      ")
                        .append(StringUtil.indent( "" + getDynamicProperty()[i], true))
                        .append((i < getDynamicProperty().length - 1 ? "," : ""))
                        .append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            // type is appended directly with no check, so an unset value prints as null.
            objString.append("   ").append("type = ").append(getType()).append(",\n");
            objString.append("   ").append("autoDetectAvailable = ");
            // autoDetectAvailable is a nested object. It prints as null when absent; otherwise its
            // own toString output is passed to indent with false.
            if ( getAutoDetectAvailable() == null) {
                objString.append("null");
            }
            else {
                objString.append(StringUtil.indent( "" + getAutoDetectAvailable(), false));
            }
        objString.append("\n}");
        return objString.toString();
    }

            }

      /**
       * Lists the twelve constructor fields after dynamicType and dynamicProperty, in the same
       * order the constructor takes them.
       */
      public String toString() {
          // 560 is only a starting size for the builder.
          StringBuilder objString = new StringBuilder(560);
          objString.append("(vim.vm.device.VirtualQATOption) {\n");
          objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
              objString.append("   ").append("dynamicProperty = ");
              if ( getDynamicProperty() == null) {
                  objString.append("null");
              }
              else {
                  objString.append("(evdatix.DynamicProperty) [\n");
                  for (int i = 0; i < getDynamicProperty().length; i++) {
                      objString
                          .append("      ")
                          .append(StringUtil.indent( "" + getDynamicProperty()[i], true))
                          .append((i < getDynamicProperty().length - 1 ? "," : ""))
                          .append("\n");
                  }
                  objString.append("   ").append("]");
              }
              objString.append(",\n");
              objString.append("   ").append("type = ").append(getType()).append(",\n");
              objString.append("   ").append("connectOption = ");
              if ( getConnectOption() == null) {
                  objString.append("null");
              }
              else {
                  objString.append(StringUtil.indent( "" + getConnectOption(), false));
              }
              objString.append(",\n");
              objString.append("   ").append("busSlotOption = ");
              if ( getBusSlotOption() == null) {
                  objString.append("null");
              }
              else {
                  objString.append(StringUtil.indent( "" + getBusSlotOption(), false));
              }
              objString.append(",\n");
              objString.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
              objString.append("   ").append("autoAssignController = ");
              if ( getAutoAssignController() == null) {
                  objString.append("null");
              }
              else {
                  objString.append(StringUtil.indent( "" + getAutoAssignController(), false));
              }
              objString.append(",\n");
              objString.append("   ").append("backingOption = ");
              if ( getBackingOption() == null) {
                  objString.append("null");
              }
              else {
                  // Each backing option prints through its own toString and is indented like the
                  // dynamicProperty entries. A nested DeviceBackingOption therefore shows up as
                  // its full block.
                  objString.append("(vim.vm.device.BackingOption) [\n");
                  for (int i = 0; i < getBackingOption().length; i++) {
                      objString
                          .append("      ")
                          .append(StringUtil.indent( "" + getBackingOption()[i], true))
                          .append((i < getBackingOption().length - 1 ? "," : ""))
                          .append("\n");
                  }
                  objString.append("   ").append("]");
              }
              objString.append(",\n");
              // defaultBackingOptionIndex is an Integer appended without a check, so null prints
              // as null.
              objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex()).append(",\n");
              objString.append("   ").append("licensingLimit = ");
              if ( getLicensingLimit() == null) {
                  objString.append("null");
              }
              else {
                  // licensingLimit entries are plain strings and are appended as they are, without
                  // indent, unlike the object arrays above.
                  objString.append("(PROPPATH) [\n");
                  for (int i = 0; i < getLicensingLimit().length; i++) {
                      objString
                          .append("      ")
                          .append(getLicensingLimit()[i])
                          .append((i < getLicensingLimit().length - 1 ? "," : ""))
                          .append("\n");
                  }
                  objString.append("   ").append("]");
              }
              objString.append(",\n");
              objString.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
              objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
              // hotRemoveSupported is appended in separate steps but ends up with the same line
              // shape as the other fields.
              objString.append("   ").append("hotRemoveSupported = ");
              objString.append(isHotRemoveSupported());
              objString.append(",\n");
              // numaSupported is the last field and has no trailing comma; the newline and closing
              // brace follow it.
              objString.append("   ").append("numaSupported = ").append(isNumaSupported());
          objString.append("\n}");
          return objString.toString();
      }

}
