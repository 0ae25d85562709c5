/*
 * Adds no fields to DrFault. Its only behaviour is a toString that prints the inherited faultCause
 * and faultMessage in a braced, labelled layout, reading both through the inherited getters.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The server is in an invalid state to perform the requested operation.
 *
 */
@versionClass(version0.class)
@wsdlName("DrFaultInvalidState")
@fullyQualifiedEvdatixName("dr.fault.InvalidState")
public class InvalidState extends DrFault {

    /**
     * Serialization version. A different value prevents loading previously serialized objects.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With no state of its own, this class declares only the no-argument constructor.
     */
    public InvalidState() {
    }

    @Override
    public String toString() {
        // 80 is a starting capacity; the builder grows for long nested text.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.fault.InvalidState) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""
                    + String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The comma appears after every message except the last. An empty array yields just
            // the opening and closing bracket lines.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(""
                        + String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // faultMessage is the last entry, so it is closed with a newline and brace rather than a
        // comma.
        objString.append("\n}");
        return objString.toString();
    }

}
