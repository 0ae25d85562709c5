/*
 * Connection fault subtype that adds no properties: both constructors defer to ConnectionError,
 * and toString prints the inherited faultCause and faultMessage followed by address, port and
 * errorDescription read through inherited getters.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DrFaultRedirectFault")
@fullyQualifiedEvdatixName("dr.fault.RedirectFault")
@versionClass(version0.class)
public class RedirectFault extends ConnectionError {
    private static final long serialVersionUID = 1L;
    
    /**
     * Leaves every property at the state ConnectionError's no-argument constructor gives it.
     */
    public RedirectFault() {
    }
    
    /**
     * All three values are passed straight to ConnectionError; this class stores nothing itself.
     */
    public RedirectFault(String address, String port, String errorDescription) {
        super(address, port, errorDescription);
        
    }
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.fault.RedirectFault) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getFaultCause()), false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Unlike faults without fields, a comma follows faultMessage here because the connection
        // properties come next.
        objString.append(",\n");
        // These values are appended directly, so StringBuilder's own conversion applies and a null
        // String prints as null.
        objString.append("   ").append("address = ").append(this.getAddress()).append(",\n");
        objString.append("   ").append("port = ").append(this.getPort()).append(",\n");
        // The last property ends with a bare newline, no comma, before the closing brace.
        objString.append("   ").append("errorDescription = ").append(this.getErrorDescription()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
