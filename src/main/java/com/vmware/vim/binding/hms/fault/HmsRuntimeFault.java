/*
 * Holds an optional original message on top of what it inherits from the runtime fault base,
 * rather than the method fault base that HmsMethodFault extends. Apart from that base class and
 * the header in its string form, the constructors, accessors and toString work the same way as in
 * HmsMethodFault. toString prints the inherited cause and message array and then originalMessage,
 * in a fixed indented block.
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
@wsdlName("HmsFaultHmsRuntimeFault")
@propertyOrder({ "originalMessage" })
@fullyQualifiedEvdatixName("hms.fault.HmsRuntimeFault")
public class HmsRuntimeFault extends com.vmware.vim.binding.evdatix.RuntimeFault {
    // Pinned at 1 to keep the serialized form compatible; altering it rejects streams written with
    // the old value.
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(version7.class)
    private String originalMessage;

    public HmsRuntimeFault() {
    }

    // Only originalMessage is set; the cause and the message array start at whatever the base
    // class gives them.
    public HmsRuntimeFault(String originalMessage) {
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
        StringBuilder objString = new StringBuilder(120);
        objString.append("(hms.fault.HmsRuntimeFault) {\n");
        objString.append("   ").append("faultCause = ");
        // The cause is indented only when present; otherwise the word "null" stands in its slot,
        // so the field line is always printed.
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
        // The comma test i < length - 1 skips the separator after the final entry: with three
        // entries, commas follow indices 0 and 1 but not 2.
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
        // A null message appends the text "null" through the String overload of append.
        objString.append(this.getOriginalMessage());
        objString.append("\n}");
        return objString.toString();
    }

}
