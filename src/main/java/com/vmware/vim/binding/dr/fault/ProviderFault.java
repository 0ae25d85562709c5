/*
 * Fault type with no properties of its own, registered as DrFaultProviderFault on the wire; its
 * toString prints only the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DrFaultProviderFault")
@fullyQualifiedEvdatixName("dr.fault.ProviderFault")
@versionClass(version0.class)
public class ProviderFault extends DrFault {
    /**
     * Fixed serialization id; changing it makes instances serialized with the current value fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.fault.ProviderFault) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getFaultCause()), false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        // A null message array prints as null, which differs from an empty array, printed as the
        // type label and an empty bracket pair.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each entry is formatted with String.valueOf, so a null element prints as null rather
            // than throwing.
            for (int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
