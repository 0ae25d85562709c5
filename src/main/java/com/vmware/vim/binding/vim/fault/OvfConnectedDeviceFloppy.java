/*
 * Extends OvfConnectedDevice with a filename string, and the three-argument constructor forwards
 * device and vmPath to the superclass. toString writes out the parent's full layout again rather
 * than calling super.toString, so changes to the parent's output do not reach this type. Here
 * vmPath ends with ",\n" and filename becomes the last property.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("OvfConnectedDeviceFloppy")
@propertyOrder("filename")
@fullyQualifiedEvdatixName("vim.fault.OvfConnectedDeviceFloppy")
public class OvfConnectedDeviceFloppy extends OvfConnectedDevice {
    /**
     * Fixed serialization id; changing it breaks deserialization of instances written under the
     * old id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * filename stays null until setFilename runs; device and vmPath keep their superclass
     * defaults.
     */
    public OvfConnectedDeviceFloppy() {
    }

    public OvfConnectedDeviceFloppy(VirtualDevice device, String vmPath,
            String filename) {
        // device and vmPath go up the chain to OvfHardwareExport; only filename is stored in this
        // class.
        super(device, vmPath);
        this.filename = filename;
    }

    /**
     * No check on the value; null and empty strings are stored as given.
     */
    @versionClass(version5.class)
    private String filename;

    @versionClass(version5.class)
    public String getFilename() {
        return this.filename;
    }

    @versionClass(version5.class)
    public void setFilename(final String filename) {
        this.filename = filename;
    }

    @Override
    public String toString() {
        // 200 leaves room for the extra filename line; the builder still grows if needed.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.OvfConnectedDeviceFloppy) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");

            for(int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));

                // For two messages, index 0 gets a comma and index 1 does not.
                if (i<this.getFaultMessage().length-1) {
                objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("device = ");
        // A null device prints null; otherwise its "" + text is indented with false.
        if (this.getDevice() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +this.getDevice(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vmPath = ");
        objString.append(this.getVmPath());
        // Unlike the parent's output, vmPath ends with ",\n" here, because filename follows it.
        objString.append(",\n");

        objString.append("   ");
        objString.append("filename = ");
        // A null filename is appended as the text null; it is the last property, so a bare newline
        // follows.
        objString.append(this.getFilename());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
