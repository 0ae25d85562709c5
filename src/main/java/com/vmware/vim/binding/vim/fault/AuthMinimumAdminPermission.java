/*
 * Signals, as a VimFault with no fields of its own, that an authorization check failed on the
 * minimum administrator permission rule. Its toString prints the inherited faultCause and
 * faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The authorization check failed because of the minimum administrator
 * permission requirement.
 */
@versionClass(version1.class)
@wsdlName("AuthMinimumAdminPermission")
@fullyQualifiedEvdatixName("vim.fault.AuthMinimumAdminPermission")
public class AuthMinimumAdminPermission extends VimFault {

    private static final long serialVersionUID = 1L;

    /** Default constructor for <code>AuthMinimumAdminPermission</code>. */
    public AuthMinimumAdminPermission() {}


    @Override
    public String toString() {
        // 80 characters is the initial capacity; a long cause or many messages only make the
        // builder grow.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.AuthMinimumAdminPermission) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
        objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
        if (getFaultMessage() != null) {
            // The loop reads getFaultMessage again on each pass and uses its length to decide the
            // comma, so an array of length n yields n lines with n - 1 commas.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
       }
        // No field follows faultMessage, so the line ends without a comma.
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
