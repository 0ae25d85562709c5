/*
 * Represents one certificate verification failure kind that declares no fields of its own over
 * CertificateVerificationError. The five-argument constructor forwards name, uuid, address, port
 * and reason to the superclass in that order. toString then reads every inherited value back
 * through its getter, starting with faultCause and faultMessage.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A CertificateVerificationError subtype that declares no fields. The wsdlName and
 * fullyQualifiedEvdatixName strings name it outside Java and stay unchanged on a class rename.
 */
@versionClass(
   value = version0.class
)
@wsdlName("DrFaultCertificateCyclicError")
@fullyQualifiedEvdatixName("dr.fault.CertificateCyclicError")
public class CertificateCyclicError
    extends CertificateVerificationError
{
    /**
     * Changing this value makes objects serialized with 1 unreadable.
     */
    private static final long serialVersionUID = 1L;

    public CertificateCyclicError() {
    }

    public CertificateCyclicError(
        String name,
        String uuid,
        String address,
        String port,
        Exception reason) {
        // The superclass receives the arguments positionally; four are Strings, so a reordering
        // here compiles silently.
        super(name, uuid, address, port, reason);
    }

    @Override()
    public String toString() {
        // The builder starts at 280 characters and grows as needed.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(dr.fault.CertificateCyclicError) {\n");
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
            // Lists one message per line; the comma test i < length - 1 skips the last item, so
            // for length 2 only index 0 is followed by a comma.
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
        // Appended directly, because StringBuilder turns a null value into the text null.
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
        // reason is indented only when it is non-null; otherwise the literal null is written.
        if (getReason() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getReason(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }

}
