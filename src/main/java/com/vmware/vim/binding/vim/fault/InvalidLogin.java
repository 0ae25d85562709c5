/*
 * Defines a fault type with no state of its own; an instance carries only the cause and message
 * list inherited from VimFault. toString produces a braced, indented listing of those two fields.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("InvalidLogin")
@fullyQualifiedEvdatixName("vim.fault.InvalidLogin")
public class InvalidLogin extends VimFault {

    /**
     * Serialization identity kept constant so stored instances remain readable.
     */
    private static final long serialVersionUID = 1L;

    public InvalidLogin() {
    }

    @Override
    public String toString() {
        // An initial capacity of 80 fits the two short inherited fields; it is not a limit.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.InvalidLogin) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                // Each entry sits on its own line, six spaces in, between the opening bracket line
                // and a three-space closing bracket.
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No own fields follow, so the brace closes right after faultMessage.
        objString.append("\n}");
        return objString.toString();
    }

}
