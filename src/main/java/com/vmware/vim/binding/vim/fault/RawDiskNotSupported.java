/*
 * Describes the fault for a raw disk device that cannot be used. The device and reason are handed
 * to DeviceNotSupported, and this class keeps no fields of its own. toString reads the inherited
 * cause, message array, device and reason through getters. It lays them out as a brace-delimited
 * block with one field per line, each field indented by three spaces and every field line but the
 * last ending in a comma.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Raw device is not supported. Lists the device that is not
 * supported and the reason for it not being supported.
 */
@wsdlName("RawDiskNotSupported")
@fullyQualifiedEvdatixName("vim.fault.RawDiskNotSupported")
@versionClass(version1.class)
public class RawDiskNotSupported extends DeviceNotSupported {
    /**
     * Fixed serial version: changing it makes Java serialization reject forms written with the old
     * value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor. No-op; needed for serialization.
     */
    public RawDiskNotSupported() {
    }

    /**
     * Complete constructor. Accepts all parameters.
     * 
     * @param device Raw device that is not supported.
     * @param reason Why is the device not supported.
     */
    public RawDiskNotSupported(java.lang.String device, java.lang.String reason) {
        // Both values are stored by the DeviceNotSupported constructor, and getDevice and
        // getReason later read them back from there.
        super(device, reason);
    }

    public String toString() {
        // 160 is only a starting capacity, and the builder grows past it when the cause or the
        // messages are long.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.RawDiskNotSupported) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause is written as the text null; otherwise its string form goes through
        // StringUtil.indent with the flag false.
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
            // The getter is called again on each pass; for three messages, commas follow the first
            // two and not the third, and an empty array yields just the opening and closing
            // brackets.
            for (int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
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
        // StringBuilder writes a null device or reason as the text null, so no null check is
        // needed on these two fields.
        objString.append(this.getDevice());
        objString.append(",\n");
        objString.append("   ");
        objString.append("reason = ");
        objString.append(this.getReason());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
