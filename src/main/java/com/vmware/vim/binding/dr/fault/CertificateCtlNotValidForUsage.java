/*
 * Marks one kind of certificate verification failure that adds nothing to
 * CertificateVerificationError beyond its own type and the header of its toString text. The
 * five-argument constructor hands name, uuid, address, port and reason to the superclass in that
 * order. toString reads them back through the inherited getters, together with faultCause and
 * faultMessage.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A CertificateVerificationError subtype with no fields of its own. The wsdlName and
 * fullyQualifiedEvdatixName strings identify it outside Java and stay as written if the class is
 * renamed.
 */
@versionClass(
   value = version0.class
)
@wsdlName("DrFaultCertificateCtlNotValidForUsage")
@fullyQualifiedEvdatixName("dr.fault.CertificateCtlNotValidForUsage")
public class CertificateCtlNotValidForUsage
    extends CertificateVerificationError
{
    /**
     * Kept at 1; changing it breaks deserialization of instances stored under the old value.
     */
    private static final long serialVersionUID = 1L;

    public CertificateCtlNotValidForUsage() {
    }

    public CertificateCtlNotValidForUsage(
        String name,
        String uuid,
        String address,
        String port,
        Exception reason) {
        // Argument order must match the superclass constructor, since four of the five are Strings
        // and a swap would still compile.
        super(name, uuid, address, port, reason);
    }

    @Override()
    public String toString() {
        // 280 sets only the initial capacity; longer output just grows the builder.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(dr.fault.CertificateCtlNotValidForUsage) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Puts one message per line and a comma after every one but the last: for two messages
            // only index 0 gets a comma. An empty array prints the bracket lines with nothing
            // between them.
            for (int i = 0; (i<getFaultMessage().length); ++i) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i<(getFaultMessage().length-1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ");
        // The string fields get no null check, because StringBuilder writes a null value as the
        // text null.
        objString.append((getName()));
        objString.append(",\n");
        objString.append("   ").append("uuid = ");
        objString.append((getUuid()));
        objString.append(",\n");
        objString.append("   ").append("address = ");
        objString.append((getAddress()));
        objString.append(",\n");
        objString.append("   ").append("port = ");
        objString.append((getPort()));
        objString.append(",\n");
        objString.append("   ").append("reason = ");
        // reason is checked for null first, and only a non-null value is concatenated and
        // indented.
        if (getReason() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getReason(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }

}
