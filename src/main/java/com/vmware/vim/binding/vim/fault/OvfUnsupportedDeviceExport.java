/*
 * Marks a device that cannot be exported, reusing the device and vmPath kept by OvfHardwareExport
 * and adding no fields of its own. Construction passes both values straight to the parent, and
 * toString prints the cause, messages, device and path under this class's own type tag. With no
 * @propertyOrder of its own, every property it shows comes from the parent classes.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This exception reports that a device is not supported for export.
 */
@versionClass(version5.class)
@wsdlName("OvfUnsupportedDeviceExport")
@fullyQualifiedEvdatixName("vim.fault.OvfUnsupportedDeviceExport")
public class OvfUnsupportedDeviceExport extends OvfHardwareExport {

    private static final long serialVersionUID = 1L;

    /**
     * Leaves device and vmPath as the parent's no-argument constructor sets them.
     */
    public OvfUnsupportedDeviceExport() {
    }

    public OvfUnsupportedDeviceExport(
        VirtualDevice device,
        String vmPath
    ) {
        super(
            device,
            vmPath
        );
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(160);
        // The type tag is what tells this dump apart from another fault that prints the same
        // device and path.
        objString.append("(vim.fault.OvfUnsupportedDeviceExport) {\n");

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
        if (getDevice() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDevice(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("vmPath = ");
        // vmPath is appended as it is, so null prints "null", and as the last property its line
        // ends without a comma.
        objString.append(getVmPath());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
