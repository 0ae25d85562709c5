/*
 * Fault type derived from HmsRuntimeFault that carries one long, oldestEventLogSequence, tied to
 * version7. The constructor forwards originalMessage to the superclass and stores the number, and
 * the accessors read or replace it. toString prints faultCause, faultMessage, originalMessage and
 * the sequence number, in that order.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @since version7
 * @hidden
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultObsoleteSequenceFault")
@propertyOrder({"oldestEventLogSequence"})
@fullyQualifiedEvdatixName("hms.fault.ObsoleteSequenceFault")
public class ObsoleteSequenceFault extends HmsRuntimeFault {

    // Fixed serialization id; changing it makes instances serialized under the old value
    // incompatible.
    private static final long serialVersionUID = 1L;

    // A primitive long, so it can never be null. An instance built with the no-argument
    // constructor holds 0 until setOldestEventLogSequence is called, and that 0 cannot be told
    // apart from a real sequence value of 0.
    @versionClass(version7.class)
    private long oldestEventLogSequence;

    public ObsoleteSequenceFault() {
    }

    // The sequence value is stored as given; nothing here checks its range or sign, so negative
    // values are kept too.
    public ObsoleteSequenceFault(String originalMessage, long oldestEventLogSequence) {
        super(originalMessage);
        this.oldestEventLogSequence = oldestEventLogSequence;
    }

    /**
     * @since version7
     */
    @versionClass(version7.class)
    public long getOldestEventLogSequence() {
        return this.oldestEventLogSequence;
    }

    /**
     * @since version7
     */
    @versionClass(version7.class)
    public void setOldestEventLogSequence(long oldestEventLogSequence) {
        this.oldestEventLogSequence = oldestEventLogSequence;
    }

    @Override
    public String toString() {
        // Starting capacity only; the builder grows past 160 if the cause or the messages are
        // long.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.ObsoleteSequenceFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages are printed one per line with a six-space indent and commas between
            // elements; an empty array yields just the opening line and the bracket.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("originalMessage = ");
        objString.append(this.getOriginalMessage());
        objString.append(",\n");
        objString.append("   ");
        objString.append("oldestEventLogSequence = ");
        // StringBuilder.append(long) writes the decimal digits, so a value of 42 prints as
        // oldestEventLogSequence = 42, and a negative value keeps its minus sign.
        objString.append(this.getOldestEventLogSequence());
        // The sequence number is the final entry, so it closes with a newline and no comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
