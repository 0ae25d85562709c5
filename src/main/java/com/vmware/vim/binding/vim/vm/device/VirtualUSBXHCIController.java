/*
 * Holds the description of a USB 3 controller device: the properties kept by VirtualController,
 * plus one nullable Boolean, autoConnectDevices. A caller can build it empty, or with only the
 * inherited values, or with everything. After that the flag is read or changed through the public
 * field or its accessors, which all share that single field. toString writes every inherited and
 * local property as an indented text block and reads each value through its getter.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** 
 * Definition of USB 3 controller
 *
 */
@versionClass(version7.class)
@wsdlName("VirtualUSBXHCIController")
@data
@propertyOrder( { "autoConnectDevices" })
public class VirtualUSBXHCIController extends VirtualController
    {
    private static final long serialVersionUID = 1L;

    /** 
     * Flag that lets connections to devices be handled automatically.
     *
     */
    public Boolean autoConnectDevices;

    // Leaves autoConnectDevices null, so its value must come later from the setter or the public
    // field.
    public VirtualUSBXHCIController() {}

    // Takes only the fields that VirtualController holds: the form the Impl subclasses pass on.
    public VirtualUSBXHCIController(
            int key,
            Description deviceInfo,
            VirtualDevice.BackingInfo backing,
            VirtualDevice.ConnectInfo connectable,
            VirtualDevice.BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber,
            int busNumber,
            int[] device) {
        // Forwards its nine arguments unchanged to the superclass, in order; autoConnectDevices is
        // not set here and stays null.
        super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber,
            busNumber, device);
    }

    public VirtualUSBXHCIController(
        int key,
        com.vmware.vim.binding.vim.Description deviceInfo,
        VirtualDevice.BackingInfo backing,
        VirtualDevice.ConnectInfo connectable,
        VirtualDevice.BusSlotInfo slotInfo,
        Integer controllerKey,
        Integer unitNumber,
        Integer numaNode,
        VirtualDevice.DeviceGroupInfo deviceGroupInfo,
        int busNumber,
        int[] device,
        Boolean autoConnectDevices)
    {
        // The superclass receives the first eleven arguments in the same order, numaNode and
        // deviceGroupInfo included; only the last argument is kept by this class.
        super(
            key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber,
            numaNode,
            deviceGroupInfo,
            busNumber,
            device);
        this.autoConnectDevices = autoConnectDevices;
    }

   /**
    * @return autoConnectDevices
    */
    @optional @versionClass(version7.class) @Deprecated
    public Boolean isAutoConnectDevices() {
        // Returns the same field as getAutoConnectDevices; toString calls this form, so both must
        // keep returning that field for the output to match.
        return this.autoConnectDevices;
    }

   /**
    * @return autoConnectDevices
    */
    @optional @versionClass(version7.class)
    public Boolean getAutoConnectDevices() {
        return this.autoConnectDevices;
    }

   /**
    * @param autoConnectDevices
    */
    @optional @versionClass(version7.class)
    public void setAutoConnectDevices(Boolean autoConnectDevices) {
        // Stores the value with no check; null is accepted, and the change shows at once through
        // the public field and both getters.
        this.autoConnectDevices = autoConnectDevices;
    }

    @Override
    public String toString() {
        // 560 is only the starting capacity; longer output makes the builder grow, so the number
        // affects speed and not content.
        StringBuilder objString = new StringBuilder(560);
        objString.append("(vim.vm.device.VirtualUSBXHCIController) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null; otherwise each element gets its own line indented six
        // spaces, with a comma after all but the last, and an indented bracket closes the block.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if(i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Values appended directly go through StringBuilder's own conversion, which writes a null
        // reference as the text null without a separate check.
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        // Nested objects are null-checked first; otherwise their text is passed through
        // StringUtil.indent before being added.
        objString.append("   ").append("deviceInfo = ").append((getDeviceInfo() == null) ? "null" : StringUtil.indent("" + getDeviceInfo(), false)).append(",\n");
        objString.append("   ").append("backing = ").append((getBacking() == null) ? "null" : StringUtil.indent("" + getBacking(), false)).append(",\n");
        objString.append("   ").append("connectable = ").append((getConnectable() == null) ? "null" : StringUtil.indent("" + getConnectable(), false)).append(",\n");
        objString.append("   ").append("slotInfo = ").append((getSlotInfo() == null) ? "null" : StringUtil.indent("" + getSlotInfo(), false)).append(",\n");
        objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
        objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
        objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");
        objString.append("   ").append("deviceGroupInfo = ").append((getDeviceGroupInfo() == null) ? "null" : StringUtil.indent("" + getDeviceGroupInfo(), false)).append(",\n");
        objString.append("   ").append("busNumber = ").append(getBusNumber()).append(",\n");
        objString.append("   ").append("device = ");
        // Example: a device array {3, 5} gives the line (INT) [, then 3 with a trailing comma,
        // then 5 with none, then the closing bracket.
        if (getDevice() == null) {
            objString.append("null");
        } else {
            objString.append("(INT) [\n");
            for (int i = 0; i < getDevice().length; i++) {
                objString.append("      ").append(getDevice()[i]);
                if(i < getDevice().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The last property ends with a bare newline instead of a comma, so the closing brace sits
        // on its own line.
        objString.append("   ").append("autoConnectDevices = ").append(isAutoConnectDevices()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
