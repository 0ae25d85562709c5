/*
 * Defines a certificate fault that holds only what InvalidCertificate holds. Both constructors
 * delegate to the parent unchanged. toString produces a brace-delimited, indented listing of the
 * inherited cause, messages, address, port, name and uuid, starting with the qualified fault name.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateRevokedError")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateRevokedError")
public class CertificateRevokedError extends InvalidCertificate {
    /**
     * Fixed serialization id, keeping the serialized form compatible while it is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Relies on InvalidCertificate's no-argument constructor for all initial values.
     */
    public CertificateRevokedError() {
        super();
    }

    /**
     * Forwards the four arguments in order to InvalidCertificate without validating them.
     */
    public CertificateRevokedError(String address, String port, String name, String uuid) {
        super(address, port, name, uuid);
    }

    @Override
    public String toString() {
        // 240 is only a capacity hint; the builder expands when the rendered fields exceed it.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(drConfig.fault.CertificateRevokedError) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // No cause means the text null is written rather than an indented cause.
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
            // Each message gets its own six-space-indented line, separated by commas. Two entries
            // render as "      m0,\n      m1\n   ]". Zero entries leave only the header line and "
            // ]".
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                // The final message gets no trailing comma.
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        // The remaining fields are appended as they are, unindented; nulls print as null via
        // StringBuilder.append.
        objString.append("address = ");
        objString.append(this.getAddress());
        objString.append(",\n");
        objString.append("   ");
        objString.append("port = ");
        objString.append(this.getPort());
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(this.getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("uuid = ");
        objString.append(this.getUuid());
        // Finishes with a newline and closing brace; uuid has no comma after it.
        objString.append("\n}");
        return objString.toString();
    }
}
