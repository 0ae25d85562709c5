/*
 * Holds the data type for an HD audio card, a VirtualSoundCard subtype that adds no fields of its
 * own. The constructors pass the device values up to the superclass. toString prints every
 * VirtualDevice field in the same order and format as the other device types: a type header, then
 * one indented line per field. Nested objects, such as the backing and connect info, are written
 * as the word null or as their own toString passed through StringUtil.indent.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@data
@wsdlName("VirtualHdAudioCard")
@versionClass({ version7.class })
public class VirtualHdAudioCard extends VirtualSoundCard {

    /** default constructor */
    public VirtualHdAudioCard() {
    }

    // Takes only the fields that VirtualSoundCard holds: the form the Impl subclasses pass on.
    public VirtualHdAudioCard(
            int key,
            Description deviceInfo,
            VirtualDevice.BackingInfo backing,
            VirtualDevice.ConnectInfo connectable,
            VirtualDevice.BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber) {
        // Calls the seven-argument VirtualSoundCard constructor, so numaNode and deviceGroupInfo
        // keep whatever that path leaves them at; toString still prints both.
        super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
    }

    /** convenience constructor with all properties */
    public VirtualHdAudioCard(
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
        // All nine values reach VirtualSoundCard in order. Because controllerKey, unitNumber and
        // numaNode are adjacent Integers, a swapped pair compiles and lands in the wrong fields.
        super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, numaNode, deviceGroupInfo);
    }

    // Java serialization compares this value on reading, so it must stay 1L for earlier streams to
    // load.
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(440);
        objString.append("(vim.vm.device.VirtualHdAudioCard) {\n");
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
            // For two dynamic properties, index 0 gets a trailing comma and index 1 does not; an
            // empty array writes only the header and the closing bracket line.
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
        // key comes in as a primitive int, so it prints as a number, never null.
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
            // The backing's runtime toString is embedded here, so the printed block shows
            // whichever backing class the card holds.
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
        objString.append(this.getControllerKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("unitNumber = ");
        // unitNumber and the other boxed Integers print as null when unset, not as 0.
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
        // deviceGroupInfo is the last field, so the block closes without a trailing comma.
        objString.append("\n}");
        return objString.toString();
    }

}
