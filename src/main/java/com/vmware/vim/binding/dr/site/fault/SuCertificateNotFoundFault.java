/*
 * Extends NotFound with one extra field, username, held as a plain string and set by the
 * one-argument constructor or by setUsername. toString writes the inherited faultCause and
 * faultMessage and then the username. It uses the same layout as the other faults here: a header
 * with the dotted type name, one field per line indented three spaces, and commas between fields.
 */
package com.vmware.vim.binding.dr.site.fault;

import com.vmware.vim.binding.dr.fault.NotFound;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrSiteFaultSuCertificateNotFoundFault")
@propertyOrder("username")
@fullyQualifiedEvdatixName("dr.site.fault.SuCertificateNotFoundFault")
public class SuCertificateNotFoundFault extends NotFound {
    private static final long serialVersionUID = 1L;

    /**
     * toString prints fields by hand, so any new field shows up in the dump only if it is also
     * added there.
     */
    @versionClass(version0.class)
    private String username;

    public SuCertificateNotFoundFault() {
    }

    public SuCertificateNotFoundFault(String username) {
        this.username = username;
    }

    @versionClass(version0.class)
    public String getUsername() {
        return this.username;
    }

    @versionClass(version0.class)
    public void setUsername(String username) {
        this.username = username;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.site.fault.SuCertificateNotFoundFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("username = ");
        // A null username prints as null, matching the null branches used for faultCause and
        // faultMessage above.
        objString.append(getUsername());
        objString.append("\n}");
        return objString.toString();
    }
}
