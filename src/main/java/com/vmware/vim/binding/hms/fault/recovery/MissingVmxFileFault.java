/*
 * Extends BadVmImageFault with a single stored string, vmName, set through the two-argument
 * constructor or the setter. toString renders the inherited faultCause, faultMessage and
 * originalMessage, then vmName, as one brace-enclosed block with a "name = value" entry per line.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryMissingVmxFileFault")
@propertyOrder({
        "vmName"
})
@fullyQualifiedEvdatixName("hms.fault.recovery.MissingVmxFileFault")
public class MissingVmxFileFault extends BadVmImageFault {
    private static final long serialVersionUID = 1L;

    // vmName stays null until setVmName is called.
    public MissingVmxFileFault() {
    }

    public MissingVmxFileFault(String originalMessage, String vmName) {
        super(originalMessage);
        this.vmName = vmName;
    }

    @versionClass(version7.class)
    private String vmName;

    @versionClass(version7.class)
    public String getVmName() {
        return vmName;
    }

    @versionClass(version7.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }


    /**
     * obtain printing string representation of this object.
     *
     */
    @Override
    public String toString() {
        // This is an initial capacity only; the builder expands when a long cause or message list
        // exceeds it.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.recovery.MissingVmxFileFault) {\n");

        objString.append("   ").append("faultCause = ");
        // A null cause is written as null instead of being passed to StringUtil.indent.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [");
            objString.append("\n");
            // Commas go after every message except the last, so a single message prints with none.
            // An empty array leaves just the opening line and "   ]".
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("originalMessage = ");
        objString.append(this.getOriginalMessage());
        objString.append(",\n");

        objString.append("   ").append("vmName = ");
        // Appending a null vmName writes the text null; the block then ends with a newline and
        // closing brace rather than a comma.
        objString.append(this.getVmName());
        objString.append("\n}");

        return objString.toString();
    }
}
