/*
 * Defines a certificate fault that adds no state of its own to InvalidCertificate. Both
 * constructors hand straight off to the parent. toString renders the inherited cause and messages,
 * then address, port, name and uuid, as an indented block headed by the fault's qualified name.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateNotTrustedByDrConfig")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateNotTrustedByDrConfig")
public class CertificateNotTrustedByDrConfig extends InvalidCertificate {
    /**
     * The serialization id is fixed, so streams written with this class stay readable for as long
     * as the value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves all four certificate fields to whatever InvalidCertificate's no-argument constructor
     * sets.
     */
    public CertificateNotTrustedByDrConfig() {
        super();
    }

    /**
     * Passes the four values to InvalidCertificate in the same order. Nothing is checked or stored
     * here.
     */
    public CertificateNotTrustedByDrConfig(String address, String port, String name, String uuid) {
        super(address, port, name, uuid);
    }

    @Override
    public String toString() {
        // 240 is only the starting capacity; the builder grows if the cause or the messages render
        // longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(drConfig.fault.CertificateNotTrustedByDrConfig) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A missing cause prints the word null instead of being passed through StringUtil.indent.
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
            // Each message goes on its own line after a six-space prefix. For example, two
            // messages give "      m0,\n      m1\n   ]". An empty array gives just the header line
            // followed by "   ]".
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                // Only the entries before the last one get a trailing comma.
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
        // The four certificate fields are appended as they are, with no indenting; a null one
        // shows as null through StringBuilder.append.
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
        // After uuid comes a bare newline and the closing brace, with no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
