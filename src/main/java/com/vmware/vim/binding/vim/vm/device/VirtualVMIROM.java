/*
 * Represents the VMI ROM virtual device, which is marked deprecated and adds no fields beyond
 * those it inherits from VirtualDevice. Its constructors only forward their arguments to the
 * superclass, and toString prints the dynamic fields and then every inherited device field from
 * its getter, in the order of the longer constructor's parameters.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VMI ROM virtual device.
 * 
 * @deprecated
 */
@Deprecated
@versionClass(version2.class)
@wsdlName("VirtualMachineVMIROM")
@data
public class VirtualVMIROM extends VirtualDevice {
    /**
     * Fixed serialization id; keep it stable so stored instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Relies on VirtualDevice's no-argument constructor, run implicitly, for every field.
     */
    public VirtualVMIROM() {
    }

    // Takes only the fields that VirtualDevice holds: the form the Impl subclasses pass on.
    public VirtualVMIROM(
            int key,
            Description deviceInfo,
            VirtualDevice.BackingInfo backing,
            VirtualDevice.ConnectInfo connectable,
            VirtualDevice.BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber) {
        super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
    }

    /**
     * Nine-argument form: numaNode and deviceGroupInfo are forwarded along with the seven device
     * fields, each in the same position.
     */
    public VirtualVMIROM(
        int key,
        Description deviceInfo,
        VirtualDevice.BackingInfo backing,
        VirtualDevice.ConnectInfo connectable,
        VirtualDevice.BusSlotInfo slotInfo,
        Integer controllerKey,
        Integer unitNumber,
        Integer numaNode,
        VirtualDevice.DeviceGroupInfo deviceGroupInfo) {
        super(
            key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber,
            numaNode,
            deviceGroupInfo);
    }

    /**
     * Object-valued fields are null-checked and printed as null or as their own indented dump,
     * while key, controllerKey, unitNumber and numaNode are appended directly, so a null Integer
     * prints as null.
     */
    @Override
    public String toString() {
        // 440 is only a starting capacity; longer output still fits.
        StringBuilder objString = new StringBuilder(440);
        objString.append("(vim.vm.device.VirtualVMIROM) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows each dynamic property except the last, so a one-element array prints
            // no comma.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("deviceInfo = ");
        if (this.getDeviceInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDeviceInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("backing = ");
        if (this.getBacking() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getBacking(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("connectable = ");
        if (this.getConnectable() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getConnectable(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("slotInfo = ");
        if (this.getSlotInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getSlotInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("controllerKey = ").append(this.getControllerKey()).append(",\n");
        objString.append("   ").append("unitNumber = ").append(this.getUnitNumber()).append(",\n");
        objString.append("   ").append("numaNode = ").append(this.getNumaNode()).append(",\n");
        objString.append("   ").append("deviceGroupInfo = ");
        if (this.getDeviceGroupInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDeviceGroupInfo(), false));
        }
        // deviceGroupInfo is last, so no comma precedes the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
