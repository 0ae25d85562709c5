/*
 * Defines a certificate fault that only specialises InvalidCertificate. Its constructors forward
 * to the parent unchanged. toString lays out the inherited faultCause, faultMessage, address,
 * port, name and uuid one per line under a three-space indent, opened by the qualified fault name.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateNotValidForUsage")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateNotValidForUsage")
public class CertificateNotValidForUsage extends InvalidCertificate {
    /**
     * Fixed serialization id; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Relies entirely on InvalidCertificate's no-argument constructor for the initial field
     * values.
     */
    public CertificateNotValidForUsage() {
        super();
    }

    /**
     * Hands address, port, name and uuid to InvalidCertificate in this order without validating
     * them.
     */
    public CertificateNotValidForUsage(String address, String port, String name, String uuid) {
        super(address, port, name, uuid);
    }

    @Override
    public String toString() {
        // The initial capacity of 240 is a sizing hint only; longer output still fits because the
        // builder expands.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(drConfig.fault.CertificateNotValidForUsage) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // When there is no cause the literal null is written and StringUtil.indent is skipped.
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
            // Messages are listed one per line, each prefixed by six spaces. With three entries
            // the first two end in a comma and the third does not, and "   ]" closes the list.
            // With zero entries only the header and "   ]" appear.
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                // Skips the comma for the final entry so the list has no trailing separator.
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
        // The plain certificate fields are appended directly; StringBuilder writes null for a
        // missing value.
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
        // Ends the block with a newline and a closing brace, matching the opening brace on the
        // first line.
        objString.append("\n}");
        return objString.toString();
    }
}
