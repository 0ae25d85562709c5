/*
 * Defines a fault that adds no fields to RuntimeFault and only overrides toString. Its printed
 * form therefore holds just the inherited cause and the message array.
 */
package com.vmware.vim.binding.drextapi.site.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("SrmSiteFaultProtectionStillActive")
@fullyQualifiedEvdatixName("drextapi.site.fault.ProtectionStillActive")
public class ProtectionStillActive extends com.vmware.vim.binding.evdatix.RuntimeFault {
    private static final long serialVersionUID = 1L;


    @Override
    public java.lang.String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(drextapi.site.fault.ProtectionStillActive) {\n");
        objString.append("   ");objString.append("faultCause = ");objString.append((getFaultCause() == null) ? "null" : StringUtil.indent("" + getFaultCause(), false));objString.append(",\n");
        objString.append("   ");objString.append("faultMessage = ");
        // A null message array prints as null, while an empty array prints the opening header and
        // a closing bracket with no entries between them.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");objString.append(
                StringUtil.indent("" + getFaultMessage()[i], true));objString.append((i < getFaultMessage().length - 1) ? "," : "");objString.append("\n");
            }
            objString.append("   ");objString.append("]");
        }
        // faultMessage is the last entry here, so its line ends with a bare newline instead of the
        // comma used by the classes that print more fields.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
