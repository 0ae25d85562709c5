/*
 * Defines a certificate fault that adds nothing to InvalidCertificate's state. Both constructors
 * delegate to the parent. toString builds a multi-line description of the inherited cause,
 * messages, address, port, name and uuid, each on a three-space-indented line, under the qualified
 * fault name.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificatePartialChain")
@fullyQualifiedEvdatixName("drConfig.fault.CertificatePartialChain")
public class CertificatePartialChain extends InvalidCertificate {
    /**
     * Fixed serialization id so that the serialized form stays compatible while it is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Takes the initial field values from InvalidCertificate's no-argument constructor.
     */
    public CertificatePartialChain() {
        super();
    }

    /**
     * Forwards the four values unchanged and in order to InvalidCertificate.
     */
    public CertificatePartialChain(String address, String port, String name, String uuid) {
        super(address, port, name, uuid);
    }

    @Override
    public String toString() {
        // 240 is a starting capacity only; the builder expands when the fields render longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(drConfig.fault.CertificatePartialChain) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // Writes null when no cause is set, instead of calling StringUtil.indent.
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
            // Each message is printed on its own line after six spaces, with commas between
            // entries. Two messages give "      m0,\n      m1\n   ]". An empty array prints just
            // the header and "   ]".
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                // The comma is left off the last entry.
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
        // Address, port, name and uuid are appended without indentation; StringBuilder turns a
        // null value into the text null.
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
        // Closing brace on a new line, with no comma after uuid.
        objString.append("\n}");
        return objString.toString();
    }
}
