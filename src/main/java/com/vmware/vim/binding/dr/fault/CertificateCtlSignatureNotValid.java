/*
 * Identifies one certificate verification failure kind and adds no state to
 * CertificateVerificationError. Its five-argument constructor forwards name, uuid, address, port
 * and reason unchanged to the superclass. toString lists those values after faultCause and
 * faultMessage, all fetched through inherited getters.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A CertificateVerificationError subtype that adds no fields. The wsdlName and
 * fullyQualifiedEvdatixName strings are its names outside Java and do not follow a class rename.
 */
@versionClass(
   value = version0.class
)
@wsdlName("DrFaultCertificateCtlSignatureNotValid")
@fullyQualifiedEvdatixName("dr.fault.CertificateCtlSignatureNotValid")
public class CertificateCtlSignatureNotValid
    extends CertificateVerificationError
{
    /**
     * Stays 1; altering it stops older serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;

    public CertificateCtlSignatureNotValid() {
    }

    public CertificateCtlSignatureNotValid(
        String name,
        String uuid,
        String address,
        String port,
        Exception reason) {
        // Order matters: name, uuid, address and port are all Strings, so mixing them up compiles
        // but stores values under the wrong field.
        super(name, uuid, address, port, reason);
    }

    @Override()
    public String toString() {
        // Initial capacity only; the builder expands past 280 characters when needed.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(dr.fault.CertificateCtlSignatureNotValid) {\n");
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
            // Each message goes on its own line, comma-separated except after the last. With a
            // length of 1 the loop runs once and writes no comma; with a length of 0 it writes
            // nothing between the brackets.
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
        // No null branch is needed here, since StringBuilder prints a null value as null.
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
        // Guards the concatenation so that only a non-null reason is indented.
        if (getReason() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getReason(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }

}
