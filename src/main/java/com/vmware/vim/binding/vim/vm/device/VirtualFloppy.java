/*
 * Holds the data types for a virtual floppy device and its three backing variants: a disk image
 * file, a device and a remote device. Each type stores its values in its superclass and only adds
 * constructors that forward to super, a serialVersionUID and a toString override. Every toString
 * writes the same layout: a parenthesised type header, then one "name = value" line per field,
 * indented three spaces. Nested objects and array elements are written through string
 * concatenation and StringUtil.indent. The VirtualFloppy output therefore embeds the full text of
 * whatever backing object it holds.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Declares no fields of its own, so every value sits in VirtualDevice and reaches it through
 * super. The type differs from its parent only in its annotations and in the header its toString
 * writes.
 */
@data
@wsdlName("VirtualFloppy")
@versionClass({ version1.class })
public class VirtualFloppy extends VirtualDevice {

    /** default constructor */
    public VirtualFloppy() {
    }

    // Takes only the fields that VirtualDevice holds: the form the Impl subclasses pass on.
    public VirtualFloppy(
            int key,
            Description deviceInfo,
            VirtualDevice.BackingInfo backing,
            VirtualDevice.ConnectInfo connectable,
            VirtualDevice.BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber) {
        // Calls the seven-argument VirtualDevice constructor, so numaNode and deviceGroupInfo keep
        // whatever that constructor leaves them at; toString still prints both fields.
        super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
    }

    /** convenience constructor with all properties */
    public VirtualFloppy(
        int key,
        Description deviceInfo,
        VirtualDevice.BackingInfo backing,
        VirtualDevice.ConnectInfo connectable,
        VirtualDevice.BusSlotInfo slotInfo,
        Integer controllerKey,
        Integer unitNumber,
        Integer numaNode,
        VirtualDevice.DeviceGroupInfo deviceGroupInfo)
    {
        // All nine values go to VirtualDevice in the same order. Swapping two of the adjacent
        // Integer arguments, such as controllerKey and unitNumber, still compiles but stores each
        // value in the other field.
        super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, numaNode, deviceGroupInfo);
    }

    // Java serialization compares this value when it reads a stored instance back, so changing it
    // makes streams written with 1L unreadable.
    private static final long serialVersionUID = 1L;

    // Variant backed by a file: fileName, datastore and backingObjectId are held by
    // VirtualDevice.FileBackingInfo, and this class only passes them on and prints them.
    @data
    @wsdlName("VirtualFloppyImageBackingInfo")
    @versionClass({ version1.class })
    public static class ImageBackingInfo extends VirtualDevice.FileBackingInfo {

        /** default constructor */
        public ImageBackingInfo() {
        }

        /** convenience constructor with all properties */
        public ImageBackingInfo(
            String fileName,
            ManagedObjectReference datastore,
            String backingObjectId)
        {
            super(fileName, datastore, backingObjectId);
        }

        private static final long serialVersionUID = 1L;

        @Override
        public String toString() {
            // 200 is only the starting capacity; the builder grows when the nested text is longer,
            // so the number affects allocation, not the output.
            final StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.vm.device.ImageBackingInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            // Appended as returned, so a null dynamicType appears as the text null through
            // StringBuilder.append.
            objString.append(this.getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null array prints as the bare word null. An empty array prints the
            // "(evdatix.DynamicProperty) [" header followed by a "   ]" line, so the two cases stay
            // distinguishable.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // Concatenating with "" turns a null element into the text null instead of
                    // throwing. The element then goes through StringUtil.indent with true, the
                    // flag every array element in these files uses, while single nested objects
                    // pass false.
                    objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    // The comma goes after every element but the last. With three elements,
                    // indexes 0 and 1 get one and index 2 does not, so the bracket closes right
                    // after a bare element.
                    if (i < this.getDynamicProperty().length - 1) objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("fileName = ");
            objString.append(this.getFileName());
            objString.append(",\n");
            objString.append("   ");
            objString.append("datastore = ");
            // A null datastore writes the bare word directly rather than passing the text null
            // through StringUtil.indent.
            if (this.getDatastore() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getDatastore(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("backingObjectId = ");
            // Plain append; a null backingObjectId prints as null.
            objString.append(this.getBackingObjectId());
            // The last field gets no trailing comma, and the closing brace starts at column zero;
            // an enclosing toString that embeds this text adjusts its indentation through
            // StringUtil.indent.
            objString.append("\n}");
            return objString.toString();
        }

    }


    // Variant backed by a device: deviceName and useAutoDetect are held by
    // VirtualDevice.DeviceBackingInfo, and this class adds only its printed form.
    @data
    @wsdlName("VirtualFloppyDeviceBackingInfo")
    @versionClass({ version1.class })
    public static class DeviceBackingInfo extends VirtualDevice.DeviceBackingInfo {

        /** default constructor */
        public DeviceBackingInfo() {
        }

        /** convenience constructor with all properties */
        public DeviceBackingInfo(
            String deviceName,
            Boolean useAutoDetect)
        {
            super(deviceName, useAutoDetect);
        }

        private static final long serialVersionUID = 1L;

        @Override
        public String toString() {
            // Starting capacity only, smaller than in the image variant because only two fields
            // follow the dynamic pair.
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.device.DeviceBackingInfo) {\n");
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
            objString.append("deviceName = ");
            objString.append(this.getDeviceName());
            objString.append(",\n");
            objString.append("   ");
            objString.append("useAutoDetect = ");
            // useAutoDetect is passed to the constructor as a boxed Boolean, so besides true and
            // false it can print as null.
            objString.append(this.isUseAutoDetect());
            objString.append("\n}");
            return objString.toString();
        }

    }


    // Takes the same two values and prints the same layout as DeviceBackingInfo. Only the header
    // line tells the two apart in the output.
    @data
    @wsdlName("VirtualFloppyRemoteDeviceBackingInfo")
    @versionClass({ version1.class })
    public static class RemoteDeviceBackingInfo extends VirtualDevice.RemoteDeviceBackingInfo {

        /** default constructor */
        public RemoteDeviceBackingInfo() {
        }

        /** convenience constructor with all properties */
        public RemoteDeviceBackingInfo(
            String deviceName,
            Boolean useAutoDetect)
        {
            // Both values go to VirtualDevice.RemoteDeviceBackingInfo unchanged; no check is made
            // on deviceName here.
            super(deviceName, useAutoDetect);
        }

        private static final long serialVersionUID = 1L;

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.device.RemoteDeviceBackingInfo) {\n");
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
            objString.append("deviceName = ");
            objString.append(this.getDeviceName());
            objString.append(",\n");
            objString.append("   ");
            objString.append("useAutoDetect = ");
            // An unset useAutoDetect prints as null, and a set one prints as true or false.
            objString.append(this.isUseAutoDetect());
            objString.append("\n}");
            return objString.toString();
        }

    }


    // Writes every VirtualDevice field in a fixed order, from the dynamic pair through key and the
    // nested objects to numaNode and deviceGroupInfo. Each nested object is either the word null
    // or its own toString passed through StringUtil.indent.
    @Override
    public String toString() {
        // 440 leaves room for several nested blocks; it is a starting capacity, not a limit on
        // length.
        final StringBuilder objString = new StringBuilder(440);
        objString.append("(vim.vm.device.VirtualFloppy) {\n");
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
        objString.append("key = ");
        // key is taken as a primitive int by both constructors, so it prints as a number and never
        // as null.
        objString.append(this.getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("deviceInfo = ");
        if (this.getDeviceInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDeviceInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("backing = ");
        if (this.getBacking() == null) {
            objString.append("null");
        } else {
            // The concatenation calls the toString of the backing's runtime type. A backing set to
            // one of the nested classes above therefore shows its own header, for example
            // (vim.vm.device.ImageBackingInfo), inside this block.
            objString.append(StringUtil.indent("" + this.getBacking(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("connectable = ");
        if (this.getConnectable() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getConnectable(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("slotInfo = ");
        if (this.getSlotInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getSlotInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("controllerKey = ");
        // controllerKey, unitNumber and numaNode are taken as boxed Integers, so each unset value
        // prints as null rather than 0.
        objString.append(this.getControllerKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("unitNumber = ");
        objString.append(this.getUnitNumber());
        objString.append(",\n");
        objString.append("   ");
        objString.append("numaNode = ");
        objString.append(this.getNumaNode());
        objString.append(",\n");
        objString.append("   ");
        objString.append("deviceGroupInfo = ");
        if (this.getDeviceGroupInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDeviceGroupInfo(), false));
        }
        // deviceGroupInfo is the last field, so it is followed by a bare newline and the closing
        // brace instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }

}
