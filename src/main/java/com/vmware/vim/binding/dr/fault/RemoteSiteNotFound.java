/*
 * Fault with no properties of its own whose toString prints just the inherited faultCause and
 * faultMessage.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("DrFaultRemoteSiteNotFound")
@fullyQualifiedEvdatixName("dr.fault.RemoteSiteNotFound")
@versionClass(version0.class)
public class RemoteSiteNotFound extends DrFault {
    /**
     * Fixed serialization id; altering it breaks deserialization of instances written with the
     * current value.
     */
    private static final long serialVersionUID = 1L;
    
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        // The header names the evdatix type, matching the fullyQualifiedEvdatixName annotation.
        objString.append("(dr.fault.RemoteSiteNotFound) {\n");
        // The cause is converted with String.valueOf before indenting; the null test beforehand
        // prints the literal null without going through StringUtil.indent.
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(this.getFaultCause()), false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // For a single message the loop runs once and writes no comma, giving the opening
            // line, one indented entry line and the closing bracket.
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
