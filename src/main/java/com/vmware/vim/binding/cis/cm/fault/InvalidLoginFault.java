/*
 * Fault for a rejected login whose only own field is a LocalizableMessage describing the error,
 * set through the constructor or the setter. toString follows the same layout as
 * ComponentManagerFault: the inherited faultCause and faultMessage first, then errorMessage.
 */
package com.vmware.vim.binding.cis.cm.fault;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Fault thrown when a login is invalid.
 */
@versionClass(version1.class)
@wsdlName("CmFaultInvalidLoginFault")
@propertyOrder(value = { "errorMessage", })
public class InvalidLoginFault extends MethodFault {

    private static final long serialVersionUID = 1L;

    /**
     *
     * Localized message describing the error
     */
    @versionClass(version1.class)
    private LocalizableMessage errorMessage;

    public InvalidLoginFault() {
        super();
    }

    // Keeps the given message reference as it is; a null message is allowed and prints as null in
    // toString.
    public InvalidLoginFault(
        LocalizableMessage errorMessage)
    {
        super();
        this.errorMessage = errorMessage;
    }

    @versionClass(version1.class)
    public LocalizableMessage getErrorMessage() {
        return this.errorMessage;
    }

    @versionClass(version1.class)
    public void setErrorMessage(LocalizableMessage errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // 120 is only an initial capacity; the builder grows as needed.
        StringBuilder result = new StringBuilder(120);
        result.append("(cis.cm.fault.InvalidLoginFault) {\n");
        result.append("   ");
        result.append("faultCause = ");
        if (this.getFaultCause() == null) {
            result.append("null");
        } else {
            result.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        result.append(",\n");
        result.append("   ");
        result.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            result.append("null");
        } else {
            result.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line, with commas between entries and none after the
            // last; with three messages only the first two lines end in a comma.
            for(int idx = 0; idx < this.getFaultMessage().length; ++idx) {
                result.append("      ");
                result.append(StringUtil.indent("" + this.getFaultMessage()[ idx ], true));
                if(idx < this.getFaultMessage().length - 1) {
                    result.append(",");
                }
                result.append("\n");
            }
            result.append("   ");
            result.append("]");
        }
        result.append(",\n");
        result.append("   ");
        result.append("errorMessage = ");
        // The message object is turned into text with its toString and passed through
        // StringUtil.indent, the same treatment that faultCause gets; the explicit check prints
        // null instead when no message is set.
        if (this.getErrorMessage() == null) {
            result.append("null");
        } else {
            result.append(StringUtil.indent("" + this.getErrorMessage(), false));
        }
        result.append("\n}");
        return result.toString();
    }
}
