/*
 * Customization fault subtype for failed IP allocation or hostname generation. It has no fields,
 * and its toString prints only the inherited cause and messages.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A customization error prevented IP address allocation or hostname generation.
 **/
@wsdlName("IpHostnameGeneratorError")
@versionClass(version1.class)
@fullyQualifiedEvdatixName("vim.fault.IpHostnameGeneratorError")
public class IpHostnameGeneratorError extends CustomizationFault
{
    /**
     * Explicit serialization id, so the JVM does not compute one.
     */
    private static final long serialVersionUID = 1L;
    public IpHostnameGeneratorError() { }


    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.IpHostnameGeneratorError) {\n");
        objString.append("   ").append("faultCause = ");
        // Checking for null first keeps the output uniform: an absent cause still yields a
        // faultCause line.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // For each message, the loop writes a six-space prefix, then the entry's text through
            // StringUtil.indent with true, then a comma unless it is the last entry, then a
            // newline.
            for ( int i = 0; i < this.getFaultMessage().length; i++ ) {
                objString.append("      ").append(StringUtil
                    .indent("" + this.getFaultMessage()[i], true));
                if ( i < this.getFaultMessage().length - 1 ) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // This newline closes the last field line before the brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
