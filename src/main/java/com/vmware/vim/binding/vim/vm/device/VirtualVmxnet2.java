/*
 * Holds the VirtualVmxnet2 data object, which declares no fields of its own and keeps all its
 * state in what it inherits from VirtualVmxnet. Both argument constructors pass their values
 * straight to a superclass constructor, and toString reads them back through inherited getters.
 * The text form lists dynamicType and dynamicProperty first, then the device properties in a fixed
 * order, one per line. No call order is needed: any instance can be printed at any time.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("VirtualVmxnet2")
@data
public class VirtualVmxnet2 extends VirtualVmxnet {
    /**
     * A fixed serial version means serialized instances match this class as long as the value
     * stays the same, rather than depending on a value Java would compute from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Java drops the implicit no-argument constructor once others are declared, so this one has to
     * be written out for code that builds an empty instance.
     */
    public VirtualVmxnet2() {
    }

    // Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
    public VirtualVmxnet2(
            int key,
            Description deviceInfo,
            VirtualDevice.BackingInfo backing,
            VirtualDevice.ConnectInfo connectable,
            VirtualDevice.BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber,
            String addressType,
            String macAddress,
            Boolean wakeOnLanEnabled,
            VirtualEthernetCard.ResourceAllocation resourceAllocation,
            String externalId,
            Boolean uptCompatibilityEnabled) {
        // The numaNode and deviceGroupInfo positions get null because this form has no parameters
        // for them, so an object built this way has no caller-given value for those two.
        super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, null,
            null, addressType, macAddress, wakeOnLanEnabled, resourceAllocation, externalId,
            uptCompatibilityEnabled);
    }

    /**
     * Full form: every argument goes to the superclass in the order it is declared, numaNode and
     * deviceGroupInfo included, and nothing is checked here.
     */
    public VirtualVmxnet2(int key, Description deviceInfo,
                          VirtualDevice.BackingInfo backing,
                          VirtualDevice.ConnectInfo connectable,
                          VirtualDevice.BusSlotInfo slotInfo,
                          Integer controllerKey,
                          Integer unitNumber, Integer numaNode,
                          VirtualDevice.DeviceGroupInfo deviceGroupInfo,
                          String addressType, String macAddress,
                          Boolean wakeOnLanEnabled,
                          VirtualEthernetCard.ResourceAllocation resourceAllocation,
                          String externalId,
                          Boolean uptCompatibilityEnabled) {
        super(key, deviceInfo,backing,connectable,slotInfo,controllerKey,unitNumber,numaNode,deviceGroupInfo,addressType,macAddress,wakeOnLanEnabled,resourceAllocation,externalId,uptCompatibilityEnabled);
    }

    @Override
    public String toString() {
        // 680 is only the starting capacity; StringBuilder grows when the text is longer, so the
        // number affects allocation, not the output.
        StringBuilder objString = new StringBuilder(680);
        // Output shape: a header naming the type, then one "name = value" line per property
        // indented three spaces, each followed by a comma except the last.
        objString.append("(vim.vm.device.VirtualVmxnet2) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as the word null; an empty one prints the label line and a closing
        // bracket with nothing between them.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Each element becomes text by concatenation with an empty string and goes through
                // StringUtil.indent with true, the flag used for array elements; single nested
                // objects below use false.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Commas go after every element but the last: with two elements, i = 0 passes 0 <
                // 1 and gets one, i = 1 fails 1 < 1 and gets none.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("key = ");
        objString.append(getKey());
        objString.append(",\n");

        objString.append("   ");
        objString.append("deviceInfo = ");
        // Nested objects are checked for null first, so the word null is written directly instead
        // of going through StringUtil.indent.
        if (getDeviceInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDeviceInfo(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("backing = ");
        if (getBacking() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getBacking(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("connectable = ");
        if (getConnectable() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getConnectable(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("slotInfo = ");
        if (getSlotInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getSlotInfo(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("controllerKey = ");
        // Plain values are appended without a check; for a null reference StringBuilder writes the
        // text null itself.
        objString.append(getControllerKey());
        objString.append(",\n");

        objString.append("   ");
        objString.append("unitNumber = ");
        objString.append(getUnitNumber());
        objString.append(",\n");

        objString.append("   ");
        objString.append("numaNode = ");
        objString.append(getNumaNode());
        objString.append(",\n");

        objString.append("   ");
        objString.append("deviceGroupInfo = ");
        if (getDeviceGroupInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDeviceGroupInfo(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("addressType = ");
        objString.append(getAddressType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("macAddress = ");
        objString.append(getMacAddress());
        objString.append(",\n");

        objString.append("   ");
        objString.append("wakeOnLanEnabled = ");
        objString.append(isWakeOnLanEnabled());
        objString.append(",\n");

        objString.append("   ");
        objString.append("resourceAllocation = ");
        if (getResourceAllocation() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getResourceAllocation(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("externalId = ");
        objString.append(getExternalId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("uptCompatibilityEnabled = ");
        objString.append(isUptCompatibilityEnabled());
        // The last property ends the block with a newline and closing brace in place of a comma,
        // so the list has no trailing comma.
        objString.append("\n}");

        return objString.toString();
    }
}
