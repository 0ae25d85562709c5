/*
 * Defines a certificate fault that adds no state beyond InvalidCertificate. Each constructor hands
 * off to the parent. toString writes the inherited faultCause, faultMessage, address, port, name
 * and uuid as indented lines within braces, opened by the qualified fault name.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateSignatureNotValid")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateSignatureNotValid")
public class CertificateSignatureNotValid extends InvalidCertificate {
    /**
     * Fixed serialization id; existing serialized data stays readable only while it is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Initial field values come from InvalidCertificate's no-argument constructor.
     */
    public CertificateSignatureNotValid() {
        super();
    }

    /**
     * Passes address, port, name and uuid unchanged and in order to InvalidCertificate.
     */
    public CertificateSignatureNotValid(String address, String port, String name,
            String uuid) {
        super(address, port, name, uuid);
    }

    @Override
    public String toString() {
        // 240 is a starting size only; longer renderings cause the builder to expand.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(drConfig.fault.CertificateSignatureNotValid) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // The word null stands in for a missing cause, and StringUtil.indent is skipped.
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
            // One message per line, each after six spaces, with commas between entries. For
            // example, two messages give "      m0,\n      m1\n   ]". With no messages only the
            // header and "   ]" remain.
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                // Keeps the comma off the last entry so the list has no trailing separator.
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
        // The four certificate fields are appended directly without indenting; StringBuilder
        // prints null for absent values.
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
        // Closes the block with a newline and brace, with no comma after uuid.
        objString.append("\n}");
        return objString.toString();
    }
}
