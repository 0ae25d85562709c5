/*
 * Stands for a single certificate verification failure kind with no fields beyond those of
 * CertificateVerificationError. The five-argument constructor passes name, uuid, address, port and
 * reason straight to the superclass in that order. toString prints them through the inherited
 * getters after faultCause and faultMessage.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A CertificateVerificationError subtype with no own fields. The wsdlName and
 * fullyQualifiedEvdatixName strings name it outside Java and stay as written on a class rename.
 */
@versionClass(
   value = version0.class
)
@wsdlName("DrFaultCertificateCtlTimeNotValid")
@fullyQualifiedEvdatixName("dr.fault.CertificateCtlTimeNotValid")
public class CertificateCtlTimeNotValid
    extends CertificateVerificationError
{
    /**
     * Must remain 1 for previously serialized instances to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public CertificateCtlTimeNotValid() {
    }

    public CertificateCtlTimeNotValid(
        String name,
        String uuid,
        String address,
        String port,
        Exception reason) {
        // Keep this argument order in step with the superclass constructor; the four String
        // parameters can be swapped without a compile error.
        super(name, uuid, address, port, reason);
    }

    @Override()
    public String toString() {
        // 280 is a starting size, not a limit.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(dr.fault.CertificateCtlTimeNotValid) {\n");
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
            // Emits a comma after each element except the last, so four messages produce three
            // commas. A zero-length array leaves only the two bracket lines.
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
        // StringBuilder renders a null value as null, so these fields need no guard.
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
        // A null reason prints as null; any other value is concatenated and indented.
        if (getReason() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getReason(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }

}
