/*
 * Connection fault subtype with no properties of its own: its constructors pass everything to
 * ConnectionError, and toString prints faultCause and faultMessage followed by the inherited
 * address, port and errorDescription.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DrFaultSSLTimeoutFault")
@fullyQualifiedEvdatixName("dr.fault.SSLTimeoutFault")
@versionClass(version0.class)
public class SSLTimeoutFault extends ConnectionError {
    private static final long serialVersionUID = 1L;
    
    /**
     * Relies on ConnectionError's no-argument constructor for the initial state.
     */
    public SSLTimeoutFault() {
    }
    
    /**
     * Forwards address, port and errorDescription unchanged to ConnectionError.
     */
    public SSLTimeoutFault(String address, String port, String errorDescription) {
        super(address, port, errorDescription);
        
    }
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.fault.SSLTimeoutFault) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getFaultCause()), false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        // A null message array prints as null; an empty one prints the type label and an empty
        // bracket pair.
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
        // This comma separates faultMessage from the connection properties that follow.
        objString.append(",\n");
        // The inherited getters' values are appended as returned, with no indenting or null test.
        objString.append("   ").append("address = ").append(this.getAddress()).append(",\n");
        objString.append("   ").append("port = ").append(this.getPort()).append(",\n");
        // errorDescription is last and ends with a newline only.
        objString.append("   ").append("errorDescription = ").append(this.getErrorDescription()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
