/*
 * Fault type with no fields of its own, tied to version7 and mapped to the wire name
 * HmsFaultNoResources. Its constructor forwards originalMessage to HmsMethodFault, and toString
 * prints only the three inherited values: faultCause, faultMessage and originalMessage.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @since version7
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultNoResources")
@fullyQualifiedEvdatixName("hms.fault.NoResources")
public class NoResources extends HmsMethodFault {

    /**
     * Fixed serialization id; altering it makes previously serialized instances unreadable as this
     * class.
     */
    private static final long serialVersionUID = 1L;

    public NoResources() {
    }

    /**
     * The only state set here is the message, handed to the superclass constructor.
     */
    public NoResources(String originalMessage) {
        super(originalMessage);
    }

    @Override
    public String toString() {
        // 120 characters is only an initial size for three entries; longer output makes the
        // builder expand.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(hms.fault.NoResources) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints as null; otherwise its string form is passed through
        // StringUtil.indent with false.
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
            // Each element goes on its own six-space-indented line, and the comma check skips the
            // final element, so one message prints with no comma at all.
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
        // originalMessage is the final entry, so it ends with a newline before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
