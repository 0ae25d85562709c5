/*
 * Describes a remote device that cannot be used, with the device and reason passed to
 * DeviceNotSupported rather than stored here. toString pulls the cause, messages, device and
 * reason back through inherited getters and writes them in that order as an indented block with
 * commas after all but the last field.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Remote device is not supported. Lists the device
 * that is not supported and the reason why.
 */
@wsdlName("RemoteDeviceNotSupported")
@fullyQualifiedEvdatixName("vim.fault.RemoteDeviceNotSupported")
@versionClass(version1.class)
public class RemoteDeviceNotSupported extends DeviceNotSupported {
    /**
     * Set to 1L; a different value makes existing serialized instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor. No-op; needed for serialization.
     */
    public RemoteDeviceNotSupported() {
    }

    /**
     * Complete constructor. Accepts all parameters.
     * 
     * @param device Remote device that is not supported.
     * @param reason Why is the device not supported.
     */
    public RemoteDeviceNotSupported(java.lang.String device, java.lang.String reason) {
        // Defers storage of both strings to the DeviceNotSupported constructor, where getDevice
        // and getReason read them.
        super(device, reason);
    }

    public String toString() {
        // Capacity 160 is a sizing hint for the four-field text, not a limit.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.RemoteDeviceNotSupported) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause shows as null; otherwise its string form is indented through
        // StringUtil.indent with false.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                // Entry i gets a trailing comma only while i is below length minus one; with two
                // messages only the first has one.
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if(i < this.getFaultMessage().length - 1) {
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
        objString.append(this.getDevice());
        objString.append(",\n");
        objString.append("   ");
        objString.append("reason = ");
        // The reason is the last field, so its line ends with a newline and no comma.
        objString.append(this.getReason());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
