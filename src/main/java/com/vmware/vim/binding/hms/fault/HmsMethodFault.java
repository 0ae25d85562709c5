/*
 * Carries an optional original message string on top of the fault cause and fault messages it
 * inherits. An instance is filled either through the no-argument constructor and the setter, or
 * through the one-argument constructor. toString renders faultCause, faultMessage and
 * originalMessage, in that order, as a brace-delimited block headed by the fault's qualified name.
 * The subclasses in this package copy the same layout and then append their own fields.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultHmsMethodFault")
@propertyOrder({ "originalMessage" })
@fullyQualifiedEvdatixName("hms.fault.HmsMethodFault")
public class HmsMethodFault extends com.vmware.vim.binding.evdatix.MethodFault {
    // Fixed at 1 so the serialized class version stays the same across recompiles; changing it
    // makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(version7.class)
    private String originalMessage;

    public HmsMethodFault() {
    }

    // Stores the argument as given; a null is accepted and later prints as the text "null".
    public HmsMethodFault(String originalMessage) {
        this.originalMessage = originalMessage;
    }

    /**
     * Returns the value of originalMessage
     */
    @optional
    @versionClass(version7.class)
    public String getOriginalMessage() {
        return this.originalMessage;
    }

    /**
     * Set the value of originalMessage
     */
    @optional
    @versionClass(version7.class)
    public void setOriginalMessage(String originalMessage) {
        this.originalMessage = originalMessage;
    }

    public String toString() {
        // 120 is only the starting capacity; the builder grows on its own when the rendered text
        // is longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(hms.fault.HmsMethodFault) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause is written as the literal "null" instead of being turned into a string and
        // passed to StringUtil.indent.
        if (this.getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
           objString.append("null");
        } else {
        objString.append("(evdatix.LocalizableMessage) [\n");
        // Each element goes on its own line after six spaces, and every element but the last gets
        // a trailing comma: two messages give "[", element 0 with a comma, element 1 without, then
        // "   ]". An empty array gives "[" followed directly by "   ]".
        for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
        }
        objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ");
        // No null check is needed here, because StringBuilder.append(String) writes "null" for a
        // null reference.
        objString.append(this.getOriginalMessage());
        objString.append("\n}");
        return objString.toString();
    }

}
