/*
 * Defines a certificate fault that carries only DrConfigRuntimeFault's data and declares no
 * constructors, so only the implicit no-argument one is available. toString prints the inherited
 * faultCause and faultMessage inside braces under the qualified fault name.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateSha1NotAllowed")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateSha1NotAllowed")
public class CertificateSha1NotAllowed extends DrConfigRuntimeFault {
    /**
     * Fixed serialization id, so serialized instances stay compatible while the value is kept.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // The capacity of 80 suits the two printed fields; the builder still grows if the output
        // is longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(drConfig.fault.CertificateSha1NotAllowed) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A missing cause is rendered as the literal null instead of being indented.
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
            // Prints each message on its own six-space-indented line, with a comma after all but
            // the last. A single message renders as "      m0\n   ]". An empty array shows only
            // the header and "   ]".
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The block ends straight after the message list, since no further fields exist here.
        objString.append("\n}");
        return objString.toString();
    }
}
