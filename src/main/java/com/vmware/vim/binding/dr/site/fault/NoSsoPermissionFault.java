/*
 * Represents a DrFault subtype with no fields of its own. Its only behaviour is a toString that
 * lists the inherited faultCause and faultMessage under a header naming
 * dr.site.fault.NoSsoPermissionFault.
 */
package com.vmware.vim.binding.dr.site.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrSiteFaultNoSsoPermissionFault")
@fullyQualifiedEvdatixName("dr.site.fault.NoSsoPermissionFault")
public class NoSsoPermissionFault extends DrFault {
    private static final long serialVersionUID = 1L;

    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.site.fault.NoSsoPermissionFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            // The nested cause's own toString output goes through StringUtil.indent so its lines
            // sit inside this object's braces. A null cause skips that call and prints null
            // instead.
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
                // The comma goes after every element except the last, so the final line of the
                // list carries none.
                if (i < getFaultMessage().length - 1) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
