/*
 * Holds the data types that describe what a virtual floppy device accepts: the device option
 * itself and one option type for each backing kind, meaning an image file, a device or a remote
 * device. Every value is stored in the VirtualDeviceOption superclasses. The classes here only
 * forward constructor arguments to super and override toString. Each toString writes a type header
 * and one indented "name = value" line per field. Nested option objects and array elements are
 * embedded through string concatenation and StringUtil.indent. In the device option, the
 * backingOption array prints each element's own toString, so a nested option type shows its full
 * block there.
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
 * Declares no fields of its own. Every value, from type to numaSupported, lives in
 * VirtualDeviceOption and is read back through its getters in toString.
 */
@data
@wsdlName("VirtualFloppyOption")
@versionClass({ version1.class })
public class VirtualFloppyOption extends VirtualDeviceOption {

    /** default constructor */
    public VirtualFloppyOption() {
    }

    // Takes only the fields that VirtualDeviceOption holds: the form the Impl subclasses pass on.
    public VirtualFloppyOption(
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
            Boolean hotRemoveSupported) {
        // Forwards eleven values to VirtualDeviceOption and leaves numaSupported at whatever that
        // constructor sets; toString still prints it.
        super(type, connectOption, busSlotOption, controllerType, autoAssignController,
            backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
            hotRemoveSupported);
    }

    /** convenience constructor with all properties */
    public VirtualFloppyOption(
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
        Boolean numaSupported)
    {
        // Argument order must match the superclass constructor exactly. deprecated and plugAndPlay
        // are adjacent primitive booleans, so passing them in swapped order compiles and silently
        // exchanges their meaning.
        super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, numaSupported);
    }

    // Java serialization checks this value when it reads an instance back, so it has to stay at 1L
    // for previously written streams to load.
    private static final long serialVersionUID = 1L;

    @data
    @wsdlName("VirtualFloppyImageBackingOption")
    @versionClass({ version1.class })
    public static class ImageBackingOption extends VirtualDeviceOption.FileBackingOption {

        /** default constructor */
        public ImageBackingOption() {
        }

        /** convenience constructor with all properties */
        public ImageBackingOption(
            TypeName type,
            ChoiceOption fileNameExtensions)
        {
            super(type, fileNameExtensions);
        }

        private static final long serialVersionUID = 1L;

        @Override
        public String toString() {
            // Starting capacity only; the builder grows when the nested ChoiceOption text is long.
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.device.ImageBackingOption) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // An empty dynamicProperty array skips this loop, leaving the header line followed
                // directly by the closing bracket line.
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    // For an array of two elements, only index 0 gets a comma, so the last entry
                    // stands alone before the closing bracket.
                    if (i < this.getDynamicProperty().length - 1) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("type = ");
            // type is a TypeName appended through its own string form; a null type prints as null.
            objString.append(this.getType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("fileNameExtensions = ");
            // A null fileNameExtensions writes the bare word. Otherwise the ChoiceOption text goes
            // through StringUtil.indent with false, as single nested objects do throughout these
            // files.
            if (this.getFileNameExtensions() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getFileNameExtensions(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }

    }


    @data
    @wsdlName("VirtualFloppyDeviceBackingOption")
    @versionClass({ version1.class })
    public static class DeviceBackingOption extends VirtualDeviceOption.DeviceBackingOption {

        /** default constructor */
        public DeviceBackingOption() {
        }

        /** convenience constructor with all properties */
        public DeviceBackingOption(
            TypeName type,
            BoolOption autoDetectAvailable)
        {
            // Both values go to VirtualDeviceOption.DeviceBackingOption unchanged.
            super(type, autoDetectAvailable);
        }

        private static final long serialVersionUID = 1L;

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.device.DeviceBackingOption) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("type = ");
            objString.append(this.getType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("autoDetectAvailable = ");
            // A null check is needed here, not just an append, because a present value is a nested
            // object whose text must go through StringUtil.indent.
            if (this.getAutoDetectAvailable() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getAutoDetectAvailable(), false));
            }
            objString.append("\n}");
            return objString.toString();
        }

    }


    @data
    @wsdlName("VirtualFloppyRemoteDeviceBackingOption")
    @versionClass({ version1.class })
    public static class RemoteDeviceBackingOption extends VirtualDeviceOption.RemoteDeviceBackingOption {

        /** default constructor */
        public RemoteDeviceBackingOption() {
        }

        /** convenience constructor with all properties */
        public RemoteDeviceBackingOption(
            TypeName type,
            BoolOption autoDetectAvailable)
        {
            // Both values go to VirtualDeviceOption.RemoteDeviceBackingOption unchanged.
            super(type, autoDetectAvailable);
        }

        private static final long serialVersionUID = 1L;

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.device.RemoteDeviceBackingOption) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("type = ");
            objString.append(this.getType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("autoDetectAvailable = ");
            if (this.getAutoDetectAvailable() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getAutoDetectAvailable(), false));
            }
            // autoDetectAvailable is the last field, so a newline and the closing brace follow it
            // with no comma.
            objString.append("\n}");
            return objString.toString();
        }

    }


    // Prints every VirtualDeviceOption field in a fixed order. Single nested objects are indented
    // blocks, and the two arrays are bracketed lists. Scalars, TypeNames and the index are
    // appended as they are.
    @Override
    public String toString() {
        // 560 is the largest starting capacity in these files because this output holds two arrays
        // and three nested blocks; it is still only a hint.
        final StringBuilder objString = new StringBuilder(560);
        objString.append("(vim.vm.device.VirtualFloppyOption) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("type = ");
        objString.append(this.getType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("connectOption = ");
        if (this.getConnectOption() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getConnectOption(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("busSlotOption = ");
        if (this.getBusSlotOption() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getBusSlotOption(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("controllerType = ");
        // controllerType is a TypeName like type and is appended through its string form, not
        // indented as a block.
        objString.append(this.getControllerType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("autoAssignController = ");
        if (this.getAutoAssignController() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getAutoAssignController(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("backingOption = ");
        if (this.getBackingOption() == null) {
            objString.append("null");
        } else {
            // Each backingOption element is printed through its runtime toString. A floppy option
            // holding an ImageBackingOption shows the "(vim.vm.device.ImageBackingOption)" block
            // at this point, indented with StringUtil.indent and the true flag.
            objString.append("(vim.vm.device.BackingOption) [\n");
            for (int i = 0; i < this.getBackingOption().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getBackingOption()[i], true));
                if (i < this.getBackingOption().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("defaultBackingOptionIndex = ");
        // The index is printed as it stands; toString does not compare it with the length of
        // backingOption, and a null index prints as null.
        objString.append(this.getDefaultBackingOptionIndex());
        objString.append(",\n");
        objString.append("   ");
        objString.append("licensingLimit = ");
        if (this.getLicensingLimit() == null) {
            objString.append("null");
        } else {
            // Unlike the other arrays, licensingLimit holds strings that are appended as they are,
            // without StringUtil.indent. A null element therefore prints as null through
            // StringBuilder.append.
            objString.append("(PROPPATH) [\n");
            for (int i = 0; i < this.getLicensingLimit().length; i++) {
                objString.append("      ");
                objString.append(this.getLicensingLimit()[i]);
                // With one element, the loop writes it with no comma, giving header, one entry
                // line and the closing bracket.
                if (i < this.getLicensingLimit().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("deprecated = ");
        // deprecated and plugAndPlay are taken as primitive booleans by the constructors, so they
        // print true or false.
        objString.append(this.isDeprecated());
        objString.append(",\n");
        objString.append("   ");
        objString.append("plugAndPlay = ");
        objString.append(this.isPlugAndPlay());
        objString.append(",\n");
        objString.append("   ");
        objString.append("hotRemoveSupported = ");
        // hotRemoveSupported and numaSupported are taken as boxed Booleans, so either can print as
        // null when unset.
        objString.append(this.isHotRemoveSupported());
        objString.append(",\n");
        objString.append("   ");
        objString.append("numaSupported = ");
        objString.append(this.isNumaSupported());
        // numaSupported closes the block, so it is followed by a newline and the closing brace
        // instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }

}
