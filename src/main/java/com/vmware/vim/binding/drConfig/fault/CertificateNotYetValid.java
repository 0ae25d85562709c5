/*
 * Defines a certificate fault that carries only what DrConfigRuntimeFault provides and declares no
 * constructors, so only Java's implicit no-argument one exists. toString prints the inherited
 * faultCause and faultMessage as a brace-delimited block headed by the qualified fault name.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateNotYetValid")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateNotYetValid")
public class CertificateNotYetValid extends DrConfigRuntimeFault {
    /**
     * Fixed serialization id, keeping the serialized form stable while the value stays the same.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // Starts smaller than in the InvalidCertificate faults because only two fields are
        // printed; the builder still grows as needed.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(drConfig.fault.CertificateNotYetValid) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause is written as the word null rather than indented.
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
            // Each message sits on its own six-space-indented line, with a comma after every entry
            // except the last. One message gives "      m0\n   ]".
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
        // Closes right after faultMessage, since this fault has no further fields to print.
        objString.append("\n}");
        return objString.toString();
    }
}
