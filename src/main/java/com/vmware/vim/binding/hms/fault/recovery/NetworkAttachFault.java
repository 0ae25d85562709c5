/*
 * Extends HmsRuntimeFault directly, not BadVmImageFault, with one stored string, vmName, set by
 * the two-argument constructor or the setter. toString is the only logic: it prints the inherited
 * faultCause, faultMessage and originalMessage, then vmName, as a brace-enclosed block with one
 * entry per line.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.HmsRuntimeFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryNetworkAttachFault")
@propertyOrder({
        "vmName"
})
@fullyQualifiedEvdatixName("hms.fault.recovery.NetworkAttachFault")
public class NetworkAttachFault extends HmsRuntimeFault {
    // This is the explicit serialization version; changing it makes streams written with the old
    // value fail to deserialize into this class.
    private static final long serialVersionUID = 1L;

    public NetworkAttachFault() {
    }

    public NetworkAttachFault(String originalMessage, String vmName) {
        // The message goes to the HmsRuntimeFault constructor; vmName is stored as given, null
        // included.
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
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.recovery.NetworkAttachFault) {\n");

        objString.append("   ").append("faultCause = ");
        // A null cause is printed as null; any other cause is converted with "" + and indented
        // before it is appended.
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
            // Every message but the last gets a trailing comma. With two messages the lines read
            // message 0 plus a comma, message 1, then "   ]".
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
        objString.append(this.getVmName());
        // vmName is the last entry, so the block closes with a newline and brace instead of a
        // comma.
        objString.append("\n}");

        return objString.toString();
    }
}
