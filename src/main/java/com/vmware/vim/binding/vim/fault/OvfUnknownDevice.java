/*
 * Holds the details of a fault about an unknown device: an optional VirtualDevice and a virtual
 * machine name, kept next to the cause and messages inherited from OvfSystemFault. An object is
 * either made empty and filled through the setters, or filled in one step by the two-argument
 * constructor, and no value is checked either way. toString reads every value back through its
 * getter and writes one labelled line per property, with the inherited ones first.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception reports an unknown device.
 */
@versionClass(version5.class)
@wsdlName("OvfUnknownDevice")
@propertyOrder({"device", "vmName"})
@fullyQualifiedEvdatixName("vim.fault.OvfUnknownDevice")
public class OvfUnknownDevice extends OvfSystemFault {

    private static final long serialVersionUID = 1L;

    /**
     * The unknown device.
     */
    @optional
    @versionClass(version5.class)
    private VirtualDevice device;

    /**
     * The name of the virtual machine.
     */
    @versionClass(version5.class)
    private String vmName;

    // Leaves device and vmName null, and the implicit super() call sets up the inherited fault
    // fields.
    public OvfUnknownDevice() {
    }

    public OvfUnknownDevice(
        VirtualDevice device,
        String vmName
    ) {
        this.device = device;
        this.vmName = vmName;
    }

    /**
     * The unknown device.
     */
    @optional
    @versionClass(version5.class)
    public VirtualDevice getDevice() {
        return this.device;
    }

    /**
     * The unknown device.
     */
    @optional
    @versionClass(version5.class)
    public void setDevice(VirtualDevice device) {
        this.device = device;
    }

    /**
     * The name of the virtual machine.
     */
    @versionClass(version5.class)
    public String getVmName() {
        return this.vmName;
    }

    /**
     * The name of the virtual machine.
     */
    @versionClass(version5.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity, and the builder grows when a long device dump goes past
        // it.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.OvfUnknownDevice) {\n");

        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message entry gets its own line, and every entry but the last is followed by a
            // comma: with two messages, i=0 writes a comma and i=1 does not. An empty array prints
            // the bracket lines with nothing between them, while null prints the word null.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("device = ");
        if (getDevice() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDevice(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("vmName = ");
        // A null name appends the text "null", because StringBuilder.append(String) does that for
        // null.
        objString.append(getVmName());
        // The last property ends with a bare newline instead of ",\n", so adding a property after
        // it means changing this separator.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
