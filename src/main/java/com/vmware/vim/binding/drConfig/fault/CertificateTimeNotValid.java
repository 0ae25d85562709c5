/*
 * Defines a certificate fault that reuses InvalidCertificate's fields unchanged. Both constructors
 * delegate to the parent. toString emits a brace-delimited, three-space-indented listing of the
 * inherited cause, messages, address, port, name and uuid, headed by the qualified fault name.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version4.class)
@wsdlName("DrConfigFaultCertificateTimeNotValid")
@fullyQualifiedEvdatixName("drConfig.fault.CertificateTimeNotValid")
public class CertificateTimeNotValid extends InvalidCertificate {
    /**
     * Fixed serialization id, so the serialized form stays compatible while the value is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All four certificate fields start as InvalidCertificate's no-argument constructor leaves
     * them.
     */
    public CertificateTimeNotValid() {
        super();
    }

    /**
     * Hands the four values to InvalidCertificate in the same order, with no validation.
     */
    public CertificateTimeNotValid(String address, String port, String name, String uuid) {
        super(address, port, name, uuid);
    }

    @Override
    public String toString() {
        // 240 is only the initial capacity; the builder grows for longer field text.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(drConfig.fault.CertificateTimeNotValid) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // When the cause is null, null is written and no indenting is applied.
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
            // Each message is written on its own line after six spaces, comma-separated. Two
            // messages give "      m0,\n      m1\n   ]". An empty array produces just the header
            // and "   ]".
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                // No comma follows the last message.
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
        // Address, port, name and uuid go in unindented; a null value shows as null through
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
        // A newline and closing brace end the block, with no comma after uuid.
        objString.append("\n}");
        return objString.toString();
    }
}
