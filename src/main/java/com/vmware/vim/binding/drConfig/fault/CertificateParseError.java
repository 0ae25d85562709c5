/*
 * Defines a certificate fault with no fields of its own beyond DrConfigRuntimeFault, and no
 * explicit constructors, so Java supplies the no-argument one. toString renders the inherited
 * cause and message list inside braces, opened by the fault's qualified name.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateParseError")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateParseError")
public class CertificateParseError extends DrConfigRuntimeFault {
    /**
     * Constant serialization id, so existing serialized instances remain compatible while it is
     * kept.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 80 is only the initial capacity; longer causes or messages make the builder expand.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(drConfig.fault.CertificateParseError) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // Without a cause the text null is appended instead of an indented rendering.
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
            // Lists each message on a separate line after six spaces. Two messages give "
            // m0,\n      m1", then "   ]". An empty array yields only the header and the bracket.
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
        // No address or certificate fields follow, so the block closes after the message list.
        objString.append("\n}");
        return objString.toString();
    }
}
