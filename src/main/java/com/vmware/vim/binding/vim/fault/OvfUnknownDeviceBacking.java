/*
 * Describes a fault about a device backing that was not recognised during hardware export, adding
 * a VirtualDevice.BackingInfo to the device and vmPath held by OvfHardwareExport. The
 * three-argument constructor hands device and vmPath to the parent and keeps only backing itself.
 * toString prints the inherited cause, messages, device and path, and then the backing, each on
 * its own labelled line.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception reports an unknown device backing.
 */
@versionClass(version5.class)
@wsdlName("OvfUnknownDeviceBacking")
@propertyOrder("backing")
@fullyQualifiedEvdatixName("vim.fault.OvfUnknownDeviceBacking")
public class OvfUnknownDeviceBacking extends OvfHardwareExport {

    private static final long serialVersionUID = 1L;

    /**
     * The unknown device backing.
     */
    @versionClass(version5.class)
    private VirtualDevice.BackingInfo backing;

    public OvfUnknownDeviceBacking() {
    }

    /**
     * The argument order is device, vmPath, backing: the first two go to the parent constructor,
     * which runs before this class stores its own field.
     */
    public OvfUnknownDeviceBacking(
        VirtualDevice device,
        String vmPath,
        VirtualDevice.BackingInfo backing
    ) {
        super(
            device,
            vmPath
        );
        this.backing = backing;
    }

    /**
     * The unknown device backing.
     */
    @versionClass(version5.class)
    public VirtualDevice.BackingInfo getBacking() {
        return this.backing;
    }

    /**
     * The unknown device backing.
     */
    @versionClass(version5.class)
    public void setBacking(VirtualDevice.BackingInfo backing) {
        this.backing = backing;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.OvfUnknownDeviceBacking) {\n");

        // Inherited properties come first, in the order cause, message, device, path, and backing
        // follows them as the only entry in this class's @propertyOrder.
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
        // Nested objects go through StringUtil.indent with false, while message entries use true;
        // a null object skips the call and prints the word null.
        if (getDevice() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDevice(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("vmPath = ");
        objString.append(getVmPath());
        objString.append(",\n");

        objString.append("   ").append("backing = ");
        if (getBacking() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getBacking(), false));
        }
        // backing is the last property, so its line closes with a bare newline and no comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
