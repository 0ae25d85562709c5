/*
 * An OvfHardwareExport subtype that declares no fields: its constructor hands device and vmPath to
 * the superclass. toString prints the inherited faultCause, faultMessage, device and vmPath in the
 * shared block layout. The device is indented like the cause, while vmPath is appended directly.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("OvfConnectedDevice")
@fullyQualifiedEvdatixName("vim.fault.OvfConnectedDevice")
public class OvfConnectedDevice extends OvfHardwareExport {
    /**
     * Fixed serialization id; changing it breaks deserialization of instances written under the
     * old id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * device and vmPath start with whatever the superclass no-argument constructor gives them.
     */
    public OvfConnectedDevice() {
    }

    public OvfConnectedDevice(VirtualDevice device, String vmPath) {
        // Both values are stored by OvfHardwareExport; this class only reads them back through
        // getDevice and getVmPath.
        super(device, vmPath);
    }

    @Override
    public String toString() {
        // Capacity 160 is only a starting size; a long device text makes the builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.OvfConnectedDevice) {\n");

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
                // A null message entry prints as null through the "" + concatenation.
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));

                // For three messages, commas follow indices 0 and 1 only.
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
        // A null device prints the literal null; otherwise its text is made with "" + and indented
        // with false, like faultCause.
        if (this.getDevice() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +this.getDevice(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vmPath = ");
        // vmPath is appended without indenting, and a null path prints null; it is last, so no
        // comma follows.
        objString.append(this.getVmPath());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
