/*
 * Describes the configuration options of an HD audio sound card as a data object with no fields of
 * its own: every value lives in VirtualSoundCardOption and its ancestors and is read back through
 * inherited getters. Both constructors hand their arguments straight to the superclass and differ
 * only in whether numaSupported is given. toString reads those getters in a fixed order to build
 * an indented, brace-delimited text dump.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Options for an HD audio sound card.
 */
@versionClass(version7.class)
@wsdlName(
      value="VirtualHdAudioCardOption"
)
@data
public class VirtualHdAudioCardOption extends VirtualSoundCardOption {

   /**
    * Java serialization compares this value when reading a stored instance back, so changing it
    * makes earlier serialized instances unreadable.
    */
   private static final long serialVersionUID =1L;

   /**
    * Runs the superclass no-argument constructor and sets nothing itself.
    */
   public VirtualHdAudioCardOption() {
   }

   // Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
   public VirtualHdAudioCardOption(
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
         boolean hotRemoveSupported) {
      super(type, connectOption, busSlotOption, controllerType, autoAssignController,
         backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
         hotRemoveSupported);
   }

   /**
    * The full form takes the same eleven arguments in the same order, plus numaSupported as a
    * nullable Boolean, and forwards all of them unchanged. The order must match the superclass
    * exactly: neighbouring parameters share types (three booleans, two TypeNames), so a swap would
    * still compile.
    */
   public VirtualHdAudioCardOption(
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
       boolean hotRemoveSupported,
       Boolean numaSupported) {
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, numaSupported);

   }

   @Override
   public String toString() {
        // 560 is only a starting capacity; StringBuilder grows past it, so a longer dump is not
        // cut off.
        StringBuilder objString = new StringBuilder(560);
        objString.append("(vim.vm.device.VirtualHdAudioCardOption) {\n");
        // Each field line is three spaces, the name, the value and a comma-newline. Scalar values
        // are appended with no null check, and StringBuilder writes the text null for a null
        // reference.
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else  {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element gets its own line, indented six spaces and passed through
            // StringUtil.indent with true, and every element except the last gets a comma. Two
            // elements a and b give "a," then "b" before the closing "   ]"; an empty array gives
            // the header line followed directly by "   ]".
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent(""
                        + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("type = ").append(getType()).append(",\n");
        objString.append("   ").append("connectOption = ");
        // Single nested objects are checked for null first, so the word null stands in for the
        // block; otherwise their own toString text goes through StringUtil.indent with false.
        if (getConnectOption() == null) {
            objString.append("null");
        } else  {
            objString.append(StringUtil.indent("" + getConnectOption(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("busSlotOption = ");
        if (getBusSlotOption() == null) {
            objString.append("null");
        } else  {
            objString.append(StringUtil.indent("" + getBusSlotOption(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
        objString.append("   ").append("autoAssignController = ");
        if (getAutoAssignController() == null) {
            objString.append("null");
        } else  {
            objString.append(StringUtil.indent("" + getAutoAssignController(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("backingOption = ");
        if (getBackingOption() == null) {
            objString.append("null");
        } else  {
            objString.append("(vim.vm.device.BackingOption) [\n");
            for (int i = 0; i < getBackingOption().length; ++i) {
                objString.append("      ").append(StringUtil.indent(""
                        + getBackingOption()[i], true));
                if (i < getBackingOption().length - 1) {
                   objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex()).append(",\n");
        objString.append("   ").append("licensingLimit = ");
        if (getLicensingLimit() == null) {
            objString.append("null");
        } else  {
            // licensingLimit entries are plain strings, so they are appended without
            // StringUtil.indent.
            objString.append("(PROPPATH) [\n");
            for (int i = 0; i < getLicensingLimit().length; ++i) {
                objString.append("      ").append(getLicensingLimit()[i]);
                if (i < getLicensingLimit().length - 1) {
                   objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
        objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
        objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported()).append(",\n");
        // numaSupported is the last field, so it ends with a bare newline rather than a comma. It
        // is printed even when the shorter constructor left it unset.
        objString.append("   ").append("numaSupported = ").append(isNumaSupported()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
