/*
 * Fault with no properties of its own, mapped to DrFaultReplicationFault; toString prints only the
 * inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DrFaultReplicationFault")
@fullyQualifiedEvdatixName("dr.fault.ReplicationFault")
@versionClass(version0.class)
public class ReplicationFault extends DrFault {
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds a multi-line block: header, faultCause line, faultMessage as null or a bracketed
     * list, then the closing brace.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.fault.ReplicationFault) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getFaultCause()), false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
                // Only entries before the last get a comma; with three messages, indexes 0 and 1
                // get one and index 2 does not.
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // faultMessage is the last property, so the block closes without a trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
