/*
 * Holds the VirtualVmxnet3 data object: everything VirtualVmxnet carries plus one property of its
 * own, uptv2Enabled. The no-argument and short constructors leave uptv2Enabled null, while the
 * full one forwards fifteen arguments to the superclass and stores the sixteenth itself. The
 * property can be read through two getters that return the same field, and written through the
 * setter or directly because the field is public. toString prints the inherited properties in a
 * fixed order and puts uptv2Enabled last.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * propertyOrder names only uptv2Enabled, the one property this class declares itself.
 */
@versionClass(version4.class)
@wsdlName("VirtualVmxnet3")
@data
@propertyOrder(value = { 
   "uptv2Enabled", 
})
public class VirtualVmxnet3 extends VirtualVmxnet {
    // Keeping the serial version constant ties serialized forms to this value, not to one computed
    // from the class layout.
    private static final long serialVersionUID = 1L;
    // Public, so code may assign it directly with the same effect as setUptv2Enabled; Java gives
    // it null until something sets it.
    public Boolean uptv2Enabled;

    // Java provides no implicit no-argument constructor once others exist, so this one is written
    // out.
    public VirtualVmxnet3() {
    }

    // Takes only the fields that VirtualVmxnet holds: the form the Impl subclasses pass on.
    public VirtualVmxnet3(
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
            VirtualEthernetCard.ResourceAllocation resourceAllocation) {
        // uptv2Enabled is not a parameter here, so an object built this way keeps it null.
        super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber,
            addressType, macAddress, wakeOnLanEnabled, resourceAllocation);
    }

    public VirtualVmxnet3(int key, Description deviceInfo,
                          VirtualDevice.BackingInfo backing,
                          VirtualDevice.ConnectInfo connectable,
                          VirtualDevice.BusSlotInfo slotInfo, Integer controllerKey,
                          Integer unitNumber,
                          Integer numaNode,
                          VirtualDevice.DeviceGroupInfo deviceGroupInfo,
                          String addressType, String macAddress,
                          Boolean wakeOnLanEnabled,
                          VirtualEthernetCard.ResourceAllocation resourceAllocation,
                          String externalId,
                          Boolean uptCompatibilityEnabled, Boolean uptv2Enabled) {
        // The first fifteen arguments go to the superclass in declaration order; uptv2Enabled is
        // stored after that, because Java requires the super call to come first.
        super(key, deviceInfo,backing,connectable,slotInfo,controllerKey,unitNumber,numaNode,deviceGroupInfo,addressType,macAddress,wakeOnLanEnabled,resourceAllocation,externalId,uptCompatibilityEnabled);
        this.uptv2Enabled = uptv2Enabled;
    }

    /**
     * Whether UPTv2 is enabled; null when not set.
     */
    @optional
    @versionClass(v8_0_0_1.class)
    @Deprecated
    public Boolean isUptv2Enabled() {
        // Reads the same field as getUptv2Enabled; this deprecated form is the one toString calls.
        return this.uptv2Enabled;
    }

    /**
     * Whether UPTv2 is enabled; null when not set.
     */
    @optional
    @versionClass(v8_0_0_1.class)
    public Boolean getUptv2Enabled() {
        // A null result cannot tell an unset value from an explicit null passed to a constructor
        // or the setter.
        return this.uptv2Enabled;
    }

    /**
     * Sets whether UPTv2 is enabled; null leaves it unset.
     */
    @optional
    @versionClass(v8_0_0_1.class)
    public void setUptv2Enabled(Boolean uptv2Enabled) {
        // Overwrites whatever an earlier constructor, setter call or direct field assignment
        // stored.
        this.uptv2Enabled = uptv2Enabled;
    }

    @Override
    public String toString() {
        // 720 only sizes the buffer at the start; StringBuilder grows if the text runs longer.
        StringBuilder objString = new StringBuilder(720);
        // Layout: type header, then one "name = value" line per property indented three spaces,
        // commas between, closing brace after the last.
        objString.append("(vim.vm.device.VirtualVmxnet3) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array is printed as null; an empty array still prints its label and closing
        // bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Every element except the last gets a comma: with one element, i = 0 fails 0 < 0,
                // so none is written.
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
        // Nested objects are null-checked, then passed through StringUtil.indent with false
        // because they are single values, not array elements.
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
        // Values appended without a check show a null reference as the text null, since
        // StringBuilder writes it that way.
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
        // Unlike VirtualVmxnet2, uptCompatibilityEnabled ends with a comma here because
        // uptv2Enabled follows it.
        objString.append(",\n");

        objString.append("   ");
        objString.append("uptv2Enabled = ");
        // The deprecated isUptv2Enabled and getUptv2Enabled return the same field, so the output
        // would be the same with either; a null value prints as null.
        objString.append(isUptv2Enabled());
        objString.append("\n}");

        return objString.toString();
    }
}
