/*
 * Extends HmsRuntimeFault directly with three string fields, vmName, nicMac and networkName, which
 * are filled by the four-argument constructor or by the setters. toString is the only logic. It
 * prints the inherited faultCause, faultMessage and originalMessage, then the three own fields in
 * the order the propertyOrder annotation lists them, as a single brace-enclosed block with one
 * "name = value" entry per line.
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
@wsdlName("HmsFaultMissingNetworkMappingFault")
@propertyOrder({
        "vmName",
        "nicMac",
        "networkName"
})
@fullyQualifiedEvdatixName("hms.fault.recovery.MissingNetworkMappingFault")
public class MissingNetworkMappingFault extends com.vmware.vim.binding.hms.fault.HmsRuntimeFault {
    private static final long serialVersionUID = 1L;

    // All three own fields stay null until they are set.
    public MissingNetworkMappingFault() {
    }

    public MissingNetworkMappingFault(String originalMessage, String vmName, String nicMac, String networkName) {
        // The message is handed to the HmsRuntimeFault constructor; the three strings are stored
        // as given, with no check for null or empty values.
        super(originalMessage);
        this.vmName = vmName;
        this.nicMac = nicMac;
        this.networkName = networkName;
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

    @versionClass(version7.class)
    private String nicMac;

    @versionClass(version7.class)
    public String getNicMac() {
        return nicMac;
    }

    @versionClass(version7.class)
    public void setNicMac(String nicMac) {
        this.nicMac = nicMac;
    }

    @versionClass(version7.class)
    private String networkName;

    @versionClass(version7.class)
    public String getNetworkName() {
        return networkName;
    }

    @versionClass(version7.class)
    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }


    /**
     * obtain printing string representation of this object.
     *
     */
    @Override
    public String toString() {
        // This is only an initial capacity; longer output makes the builder grow rather than
        // truncate.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(hms.fault.recovery.MissingNetworkMappingFault) {\n");

        objString.append("   ").append("faultCause = ");
        // A null cause prints the literal null. Otherwise the cause's string form goes through
        // StringUtil.indent with false as the flag, whereas each faultMessage element below uses
        // true.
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
            // The loop bound and the comma test both read getFaultMessage().length. With three
            // messages, commas follow elements 0 and 1 only; an empty array yields the header line
            // followed by "   ]".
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
        // Null strings here print as the text null, because StringBuilder.append accepts null.
        objString.append(this.getVmName());
        objString.append(",\n");

        objString.append("   ").append("nicMac = ");
        objString.append(this.getNicMac());
        objString.append(",\n");

        objString.append("   ").append("networkName = ");
        objString.append(this.getNetworkName());
        // The final field closes the block with a newline and brace in place of the trailing comma
        // used by every earlier entry.
        objString.append("\n}");

        return objString.toString();
    }
}
