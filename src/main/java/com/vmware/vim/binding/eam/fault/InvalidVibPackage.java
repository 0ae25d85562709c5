/*
 * A fault type for an invalid VIB package that adds no state to EamRuntimeFault and overrides only
 * toString. The override renders the inherited faultCause and faultMessage as an indented,
 * brace-delimited block.
 */
package com.vmware.vim.binding.eam.fault;

import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("EamInvalidVibPackage")
public class InvalidVibPackage
    extends EamRuntimeFault
{
    private static final long serialVersionUID       = 1L;

    public InvalidVibPackage() {
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(eam.fault.InvalidVibPackage) {\n");
        objString.append("   "); objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            // Concatenating with "" turns the cause into its own toString text before StringUtil
            // indents it.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   "); objString.append("faultMessage = ");
        // An empty array still prints the opening and closing bracket lines with nothing between
        // them.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                // A comma is added after every message except the last, so two messages print as
                // "a," then "b".
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
