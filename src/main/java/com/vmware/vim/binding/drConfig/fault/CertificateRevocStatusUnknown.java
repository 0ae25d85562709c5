/*
 * Defines a certificate fault that specialises InvalidCertificate without adding state. Its
 * constructors pass straight through to the parent. toString lists the inherited faultCause,
 * faultMessage, address, port, name and uuid, one per indented line, inside braces headed by the
 * qualified fault name.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateRevocStatusUnknown")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateRevocStatusUnknown")
public class CertificateRevocStatusUnknown extends InvalidCertificate {
    /**
     * Fixed serialization id; serialized instances stay readable only while the value is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves the certificate fields as InvalidCertificate's no-argument constructor sets them.
     */
    public CertificateRevocStatusUnknown() {
        super();
    }

    /**
     * Passes address, port, name and uuid to InvalidCertificate in that order. No checks are made
     * here.
     */
    public CertificateRevocStatusUnknown(String address, String port, String name,
            String uuid) {
        super(address, port, name, uuid);
    }

    @Override
    public String toString() {
        // The initial capacity of 240 avoids early resizing; larger output still works because the
        // builder grows.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(drConfig.fault.CertificateRevocStatusUnknown) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints as null and is never passed to StringUtil.indent.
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
            // Messages are listed one per line after six spaces. For three messages, m0 and m1 are
            // followed by commas and m2 is not, then "   ]" closes the list. An empty array gives
            // the header then "   ]".
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                // Only entries before the final index receive a comma.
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
        // The certificate fields are appended as they are; a null value appears as null through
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
        // Terminates the block with a newline and closing brace rather than a comma.
        objString.append("\n}");
        return objString.toString();
    }
}
