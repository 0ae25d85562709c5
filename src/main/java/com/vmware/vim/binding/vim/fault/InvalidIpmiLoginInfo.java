/*
 * Defines a fault with no fields of its own, so an instance holds only the cause and message list
 * inherited from VimFault and is told apart by its type. toString prints just those two inherited
 * fields.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("InvalidIpmiLoginInfo")
@fullyQualifiedEvdatixName("vim.fault.InvalidIpmiLoginInfo")
public class InvalidIpmiLoginInfo extends VimFault {

    /**
     * Fixed so Java serialization keeps treating existing streams of this type as compatible.
     */
    private static final long serialVersionUID = 1L;

    public InvalidIpmiLoginInfo() {
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.InvalidIpmiLoginInfo) {\n");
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
            // An empty message array prints the opening bracket line followed directly by the
            // indented closing bracket.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // With no own fields, the closing brace follows the message list without a trailing comma.
        objString.append("\n}");
        return objString.toString();
    }

}
