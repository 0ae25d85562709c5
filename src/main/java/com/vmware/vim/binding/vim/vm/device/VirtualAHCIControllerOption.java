/*
 * Describes the configuration choices offered for an AHCI SATA controller as a data object with no
 * fields of its own, storing everything through VirtualSATAControllerOption. Both constructors end
 * in a sixteen-value superclass constructor call, and the shorter one supplies null where the
 * longer one passes numaSupported. toString reads the inherited values back through the getters
 * and prints them as an indented, multi-line block headed by the type name.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VirtualAHCIControllerOption
 * <p>
 * The VirtualAHCIControllerOption represents valid configuration options for
 * SATA AHCI adapters.
 */
@versionClass(version9.class)
@wsdlName("VirtualAHCIControllerOption")
@data
public class VirtualAHCIControllerOption
    extends VirtualSATAControllerOption
{
    /**
     * No-argument form; sets nothing beyond what the superclass no-argument constructor sets.
     */
    public VirtualAHCIControllerOption()
    {
    }

    // Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
    public VirtualAHCIControllerOption(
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
            IntOption devices,
            TypeName[] supportedDevice,
            IntOption numSATADisks,
            IntOption numSATACdroms) {
        // The null fills the slot between hotRemoveSupported and devices that the longer
        // constructor fills with numaSupported; without it the arguments would no longer line up
        // with that sixteen-value call.
        super(type, connectOption, busSlotOption, controllerType, autoAssignController,
            backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
            hotRemoveSupported, null, devices, supportedDevice, numSATADisks, numSATACdroms);
    }

    /**
     * Full form: numaSupported is a boxed Boolean and may be null, while deprecated_, plugAndPlay
     * and hotRemoveSupported are primitives and cannot be.
     */
    public VirtualAHCIControllerOption(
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
        IntOption numSATADisks,
        IntOption numSATACdroms
    )
    {
        // Order must match the superclass exactly; devices, numSATADisks and numSATACdroms are all
        // IntOption, and type and controllerType are both TypeName, so a swap compiles but stores
        // values in the wrong fields.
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
            numSATADisks,
            numSATACdroms
        );
    }

    @Override
    public String toString()
    {
        // 720 is an initial capacity only; the builder expands if the text is longer.
        StringBuilder objString = new StringBuilder(720);
        // Output: a header line, then one "   name = value" line per field joined by ",\n", with
        // numSATACdroms closing on "\n}".
        objString.append("(vim.vm.device.VirtualAHCIControllerOption) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null; the loop below would otherwise throw on .length.
        if (this.getDynamicProperty() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Elements sit one per line, indented six spaces, with commas between them; an empty
            // array prints the header and then "   ]" on the next line.
            for (int i0=0; i0<this.getDynamicProperty().length; i0++)
            {
                objString.append("      ");
                // The "" + step gives the element's toString text, or "null" for a null element,
                // which StringUtil.indent then processes with true.
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i0], true));
                if (i0 < this.getDynamicProperty().length - 1)
                {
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
        // type is appended directly; StringBuilder.append writes "null" for a null reference, so
        // no check is needed.
        objString.append(this.getType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("connectOption = ");
        if (this.getConnectOption() == null)
        {
            objString.append("null");
        }
        else
        {
            // Single nested values start on their name's line and are passed to StringUtil.indent
            // with false, unlike array elements.
            objString.append(StringUtil.indent("" + this.getConnectOption(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("busSlotOption = ");
        if (this.getBusSlotOption() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(StringUtil.indent("" + this.getBusSlotOption(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("controllerType = ");
        objString.append(this.getControllerType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("autoAssignController = ");
        if (this.getAutoAssignController() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(StringUtil.indent("" + this.getAutoAssignController(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("backingOption = ");
        if (this.getBackingOption() == null)
        {
            objString.append("null");
        }
        else
        {
            // backingOption elements, like the dynamicProperty elements, go through
            // StringUtil.indent with true under the "(vim.vm.device.BackingOption)" label.
            objString.append("(vim.vm.device.BackingOption) [\n");
            for (int i0=0; i0<this.getBackingOption().length; i0++)
            {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getBackingOption()[i0], true));
                if (i0 < this.getBackingOption().length - 1)
                {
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
        if (this.getLicensingLimit() == null)
        {
            objString.append("null");
        }
        else
        {
            // licensingLimit strings are appended unchanged under the "(PROPPATH)" label, without
            // StringUtil.indent.
            objString.append("(PROPPATH) [\n");
            for (int i0=0; i0<this.getLicensingLimit().length; i0++)
            {
                objString.append("      ");
                objString.append(this.getLicensingLimit()[i0]);
                if (i0 < this.getLicensingLimit().length - 1)
                {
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
        // Printed for both constructor forms; after the shorter one it shows what the superclass
        // holds for the null passed there.
        objString.append(this.isNumaSupported());
        objString.append(",\n");
        objString.append("   ");
        objString.append("devices = ");
        if (this.getDevices() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(StringUtil.indent("" + this.getDevices(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("supportedDevice = ");
        if (this.getSupportedDevice() == null)
        {
            objString.append("null");
        }
        else
        {
            // supportedDevice TypeNames print as they are, one per line, under the "(TYPENAME)"
            // label.
            objString.append("(TYPENAME) [\n");
            for (int i0=0; i0<this.getSupportedDevice().length; i0++)
            {
                objString.append("      ");
                objString.append(this.getSupportedDevice()[i0]);
                if (i0 < this.getSupportedDevice().length - 1)
                {
                   objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("numSATADisks = ");
        if (this.getNumSATADisks() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(StringUtil.indent("" + this.getNumSATADisks(), false));

        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("numSATACdroms = ");
        if (this.getNumSATACdroms() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(StringUtil.indent("" + this.getNumSATACdroms(), false));

        }
        // numSATACdroms is the last field, so "\n" replaces ",\n" and no trailing comma comes
        // before "}".
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    /**
     * Java serialization checks this id on reading; changing it makes objects written under the
     * old value unreadable.
     */
    private static final long serialVersionUID = 1L;
}
