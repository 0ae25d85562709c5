/*
 * Defines a certificate fault that specialises InvalidCertificate without extra state. Its
 * constructors forward to the parent as given. toString describes the inherited faultCause,
 * faultMessage, address, port, name and uuid on separate indented lines inside braces, beginning
 * with the qualified fault name.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateUnknownError")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateUnknownError")
public class CertificateUnknownError extends InvalidCertificate {
    /**
     * Fixed serialization id; previously serialized instances stay readable only while it is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Defers the initial field values to InvalidCertificate's no-argument constructor.
     */
    public CertificateUnknownError() {
        super();
    }

    /**
     * Passes address, port, name and uuid to InvalidCertificate in this order without any checks.
     */
    public CertificateUnknownError(String address, String port, String name, String uuid) {
        super(address, port, name, uuid);
    }

    @Override
    public String toString() {
        // 240 serves only as the starting capacity; the builder expands when the output is longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(drConfig.fault.CertificateUnknownError) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // Prints null when no cause is set, instead of an indented rendering.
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
            // Messages appear one per line after six spaces, with commas between them. Two
            // messages give "      m0,\n      m1\n   ]". An empty array gives only the header and
            // "   ]".
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                // Only the entries before the last one get a comma.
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
        // The certificate fields are appended without indentation, and StringBuilder writes null
        // for a missing value.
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
        // Ends with a newline and closing brace, leaving no comma after uuid.
        objString.append("\n}");
        return objString.toString();
    }
}
