/*
 * Describes the configuration choices offered for a paravirtual SCSI controller as a data object
 * that adds no fields of its own and stores everything through VirtualSCSIControllerOption. Both
 * constructors pass their arguments unchanged to the superclass, one without a numaSupported value
 * and one with it. toString reads the inherited values back through the getters and renders them,
 * in a fixed order, as an indented multi-line text block headed by the type name.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ParaVirtualSCSIControllerOption represents the valid configuration options
 * for a virtual controller for a VMWare paravirtual SCSI adapter.
 */
@versionClass(version4.class)
@wsdlName("ParaVirtualSCSIControllerOption")
@data
public class ParaVirtualSCSIControllerOption
    extends VirtualSCSIControllerOption
{
     /**
      * No-argument form; it sets nothing beyond what the superclass no-argument constructor sets.
      */
     public ParaVirtualSCSIControllerOption() {
    }

     // Takes only the fields that VirtualSCSIControllerOption holds: the form the Impl subclasses pass on.
     public ParaVirtualSCSIControllerOption(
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
           IntOption devices,
           TypeName[] supportedDevice,
           IntOption numSCSIDisks,
           IntOption numSCSICdroms,
           IntOption numSCSIPassthrough,
           VirtualSCSIController.Sharing[] sharing,
           int defaultSharedIndex,
           BoolOption hotAddRemove,
           int scsiCtlrUnitNumber) {
        // Forwards all twenty arguments in the order received; hotRemoveSupported arrives boxed
        // here, unlike the primitive boolean in the longer form.
        super(type, connectOption, busSlotOption, controllerType, autoAssignController,
           backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
           hotRemoveSupported, devices, supportedDevice, numSCSIDisks, numSCSICdroms,
           numSCSIPassthrough, sharing, defaultSharedIndex, hotAddRemove, scsiCtlrUnitNumber);
     }

    /**
     * Full form: the same arguments as the shorter constructor plus numaSupported, placed between
     * hotRemoveSupported and devices, with hotRemoveSupported as a primitive boolean so it cannot
     * be null.
     */
    public ParaVirtualSCSIControllerOption(
            TypeName type,
            VirtualDeviceOption.ConnectOption connectOption,
            VirtualDeviceOption.BusSlotOption busSlotOption,
            TypeName controllerType,
            BoolOption autoAssignController,
            VirtualDeviceOption.BackingOption[] backingOption,
            Integer defaultBackingOptionIndex,
            String[] licensingLimit,
            boolean deprecated_,
            boolean plugAndPlay,
            boolean hotRemoveSupported,
            Boolean numaSupported,
            IntOption devices,
            TypeName[] supportedDevice,
            IntOption numSCSIDisks,
            IntOption numSCSICdroms,
            IntOption numSCSIPassthrough,
            VirtualSCSIController.Sharing[] sharing,
            int defaultSharedIndex,
            BoolOption hotAddRemove,
            int scsiCtlrUnitNumber
    ) {
        // Argument order must match the superclass signature exactly; devices, numSCSIDisks,
        // numSCSICdroms and numSCSIPassthrough are all IntOption, type and controllerType are both
        // TypeName, and defaultSharedIndex and scsiCtlrUnitNumber are both int, so a swap among
        // them still compiles but stores values in the wrong fields.
        super(
                type,
                connectOption,
                busSlotOption,
                controllerType,
                autoAssignController,
                backingOption,
                defaultBackingOptionIndex,
                licensingLimit,
                deprecated_,
                plugAndPlay,
                hotRemoveSupported,
                numaSupported,
                devices,
                supportedDevice,
                numSCSIDisks,
                numSCSICdroms,
                numSCSIPassthrough,
                sharing,
                defaultSharedIndex,
                hotAddRemove,
                scsiCtlrUnitNumber
        );
    }

    @Override
    public String toString() {
        // The capacity of 920 is only a starting size; StringBuilder grows on its own if the text
        // runs longer, so the number only affects how often it reallocates.
        StringBuilder objString = new StringBuilder(920);
        // Output shape: a header line, then one "   name = value" line per field joined by ",\n",
        // with the last field followed by "\n}" and no comma.
        objString.append("(vim.vm.device.ParaVirtualSCSIControllerOption) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as the word null; without this check the loop's .length would throw
        // a NullPointerException.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line indented six spaces, with a comma after all but
            // the last; for two elements a and b the block reads "[\n      a,\n      b\n   ]", and
            // an empty array gives the header line followed directly by "   ]".
            for (int i0=0; i0<this.getDynamicProperty().length; i0++) {
                objString.append("      ");
                // The "" + concatenation turns the element into its toString text, or "null" for a
                // null element, before StringUtil.indent processes it; elements inside arrays use
                // true as the second argument, single nested values use false.
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
                if (i0 < this.getDynamicProperty().length - 1) {
                   objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");

        }
        // Separator between fields; every field except the last, scsiCtlrUnitNumber, is followed
        // by ",\n".
        objString.append(",\n");
        objString.append("   ");
        objString.append("type = ");
        // Plain values are appended directly: StringBuilder.append of a null reference writes
        // "null", so no explicit check is needed here.
        objString.append(this.getType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("connectOption = ");
        if (this.getConnectOption() == null) {
            objString.append("null");
        }
        else {
            // A single nested value starts on the same line as its name, with its own text handed
            // to StringUtil.indent with false.
            objString.append(StringUtil.indent("" + this.getConnectOption(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("busSlotOption = ");
        if (this.getBusSlotOption() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getBusSlotOption(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("controllerType = ");
        objString.append(this.getControllerType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("autoAssignController = ");
        if (this.getAutoAssignController() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getAutoAssignController(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("backingOption = ");
        if (this.getBackingOption() == null) {
            objString.append("null");
        }
        else {
            // Header label for the backingOption list; its elements go through StringUtil.indent
            // with true, the same way as the dynamicProperty elements.
            objString.append("(vim.vm.device.BackingOption) [\n");
            for (int i0=0; i0<this.getBackingOption().length; i0++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getBackingOption()[i0], true));
                if (i0 < this.getBackingOption().length - 1) {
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
        objString.append(this.getDefaultBackingOptionIndex());
        objString.append(",\n");
        objString.append("   ");
        objString.append("licensingLimit = ");
        if (this.getLicensingLimit() == null) {
            objString.append("null");
        }
        else {
            // The licensingLimit strings are appended as they are, without StringUtil.indent,
            // under the "(PROPPATH)" bracket label.
            objString.append("(PROPPATH) [\n");
            for (int i0=0; i0<this.getLicensingLimit().length; i0++) {
                objString.append("      ");
                objString.append(this.getLicensingLimit()[i0]);
                if (i0 < this.getLicensingLimit().length - 1) {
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
        objString.append(this.isHotRemoveSupported());
        objString.append(",\n");
        objString.append("   ");
        objString.append("numaSupported = ");
        // Printed for both constructor forms; after the shorter one it shows whatever the
        // superclass holds, since no numaSupported value was passed in.
        objString.append(this.isNumaSupported());
        objString.append(",\n");
        objString.append("   ");
        objString.append("devices = ");
        if (this.getDevices() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getDevices(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("supportedDevice = ");
        if (this.getSupportedDevice() == null) {
            objString.append("null");
        }
        else {
            // supportedDevice entries print one per line under the "(TYPENAME)" label, appended
            // directly without StringUtil.indent.
            objString.append("(TYPENAME) [\n");
            for (int i0=0; i0<this.getSupportedDevice().length; i0++) {
                objString.append("      ");
                objString.append(this.getSupportedDevice()[i0]);
                if (i0 < this.getSupportedDevice().length - 1) {
                   objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("numSCSIDisks = ");
        if (this.getNumSCSIDisks() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getNumSCSIDisks(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("numSCSICdroms = ");
        if (this.getNumSCSICdroms() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getNumSCSICdroms(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("numSCSIPassthrough = ");
        if (this.getNumSCSIPassthrough() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getNumSCSIPassthrough(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("sharing = ");
        if (this.getSharing() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vim.vm.device.Sharing) [\n");
            for (int i0=0; i0<this.getSharing().length; i0++) {
                objString.append("      ");
                // Sharing elements are appended through their own string form, without
                // StringUtil.indent.
                objString.append(this.getSharing()[i0]);
                if (i0 < this.getSharing().length - 1) {
                   objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("defaultSharedIndex = ");
        objString.append(this.getDefaultSharedIndex());
        objString.append(",\n");
        objString.append("   ");
        objString.append("hotAddRemove = ");
        if (this.getHotAddRemove() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getHotAddRemove(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("scsiCtlrUnitNumber = ");
        objString.append(this.getScsiCtlrUnitNumber());
        // Last field: it ends with "\n" instead of ",\n", so the closing brace sits on its own
        // line with no trailing comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    /**
     * Java serialization compares this id when reading an object back; changing it makes instances
     * written under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
}
