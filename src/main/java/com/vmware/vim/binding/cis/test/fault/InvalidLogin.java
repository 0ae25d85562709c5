/*
 * Defines a method fault that carries one error message string beside the faultCause and
 * faultMessage it inherits. Its toString renders all three as an indented block in braces.
 */
package com.vmware.vim.binding.cis.test.fault;

import com.vmware.vim.binding.cis.test.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * If the specified user credentials do not identify a valid user.
 */
@versionClass(version1.class)
@wsdlName("CisTestFaultInvalidLogin")
@propertyOrder("errorMessage")
public class InvalidLogin extends MethodFault {
    private static final long serialVersionUID = 1L;

    /**
     * Set by the one-argument constructor or the setter. It may stay null, which toString prints
     * as the text null.
     */
    @versionClass(version1.class)
    private String errorMessage;

    /**
     * The no-argument constructor leaves errorMessage null until setErrorMessage is called.
     */
    public InvalidLogin() {
    }

    public InvalidLogin(String errorMessage) {
        super();
        this.errorMessage = errorMessage;
    }

    @versionClass(version1.class)
    public String getErrorMessage() {
        return errorMessage;
    }

    @versionClass(version1.class)
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // The capacity of 120 only sizes the buffer at the start; the builder grows when the text
        // is longer.
        StringBuilder objString = new StringBuilder(120);

        objString.append("(cis.test.fault.InvalidLogin) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // Concatenating with an empty string turns the cause into its toString text before
            // StringUtil.indent is applied.
            objString.append(StringUtil.indent(getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows each message except the last, so two messages give one comma, after
            // the first.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(getFaultMessage()[i] + "", true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // errorMessage is appended with no null check, so a null value shows as null.
        objString.append("   ").append("errorMessage = ").append(getErrorMessage()).append("\n");

        objString.append("}");

        return objString.toString();
    }
}
