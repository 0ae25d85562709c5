/*
 * Reports that a target secondary site's certificate is not trusted, and adds no fields to those
 * HmsMethodFault supplies. The one-argument constructor passes the original message up to
 * HmsMethodFault. toString prints the inherited cause, the localized message list and the original
 * message in one brace-enclosed block.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Raised when certificate of a target secondary site is not trusted
 * 
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultCertificateValidationFault")
@fullyQualifiedEvdatixName("hms.fault.CertificateValidationFault")
public class CertificateValidationFault extends HmsMethodFault {
    /**
     * Serialization version tag; changing it breaks deserialization of instances written under the
     * old value.
     */
    private static final long serialVersionUID = 1L;

    public CertificateValidationFault() {
        super();
    }

    public CertificateValidationFault(java.lang.String originalMessage) {
        super(originalMessage);
    }

    @Override
    public String toString() {
        // 120 is only an initial capacity; the builder grows as needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(hms.fault.CertificateValidationFault) {\n");
        objString.append("   ").append("faultCause = ")
            .append(
            getFaultCause() == null
                ? "null"
                : StringUtil.indent("" + getFaultCause(), false))
            .append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Every message except the last is followed by a comma, one message per line; for a
            // single message no comma is written, and an empty array prints just the two bracket
            // lines.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ")
                    .append(
                    StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // The final field ends with a newline rather than a comma; a null original message prints
        // as null.
        objString.append("   ").append("originalMessage = ")
            .append(getOriginalMessage())
            .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
