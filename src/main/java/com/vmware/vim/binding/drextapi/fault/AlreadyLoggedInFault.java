/*
 * Fault with no fields of its own, signalling a login attempt made while a session already exists.
 * No constructor is declared, so instances come from the default one Java supplies. Its only code
 * is a toString that prints the inherited fault cause and message list.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version0;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>AlreadyLoggedInFault</code> indicates that there was a login attempt
 * while a session is already established.
 *
 */
@versionClass(version0.class)
@wsdlName("SrmFaultAlreadyLoggedInFault")
@fullyQualifiedEvdatixName("drextapi.fault.AlreadyLoggedInFault")
public class AlreadyLoggedInFault extends MethodFault {
    /**
     * Fixed serialization version; changing it breaks reading back instances serialized before.
     */
    private static final long serialVersionUID = 1L;

    /**
     * String representation of this instance
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(drextapi.fault.AlreadyLoggedInFault) {\n");

        //
        // Append the content of Inherited members
        //
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFaultCause() + "", false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma goes after each message except the last: for three messages, indexes 0 and 1
            // get one.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getFaultMessage()[i] + "",
                        true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }

        // The message list is the last entry here, so it is followed directly by the closing
        // brace, without the comma the other fault types add at this point.
        objString.append("\n}");
        return objString.toString();
    }

}
