/*
 * Signals a login refused because the password has expired. It adds no fields to InvalidLogin, so
 * it is built with the empty constructor alone. Its toString prints only the fault cause and the
 * fault messages.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version14;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Login fault signalling that the current password has expired.
 *
 * @see InvalidLogin
 */
@versionClass(version14.class)
@wsdlName("PasswordExpired")
@fullyQualifiedEvdatixName("vim.fault.PasswordExpired")
public class PasswordExpired extends InvalidLogin {

    /**
     * Held fixed so the serialized form does not shift when the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    public PasswordExpired() {}
  

    @Override
    public String toString() {
        // The smaller starting capacity of 80 fits the two properties printed here; a longer cause
        // or message list simply grows the builder.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.PasswordExpired) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent( getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message takes its own line, with a comma after each entry before the last. A
            // null array prints null, and an empty one prints just the brackets.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                    objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent( getFaultMessage()[i] + "", true));
                if (i < getFaultMessage().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No comma comes before the closing brace, because faultMessage is the last property
        // printed.
        objString.append("\n}");
        return objString.toString();
    }
}
