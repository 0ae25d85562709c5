/*
 * Is tagged version7 and carries the wire name OperationDisallowedOnHost in @wsdlName and
 * @fullyQualifiedEvdatixName. Callers build it with the no-argument constructor, and any detail
 * lives in the inherited accessors.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Extends evdatix.RuntimeFault directly and declares no properties. toString prints only faultCause
 * and faultMessage.
 */
@versionClass(version7.class)
@wsdlName("OperationDisallowedOnHost")
@fullyQualifiedEvdatixName("vim.fault.OperationDisallowedOnHost")
public class OperationDisallowedOnHost extends RuntimeFault {
    /**
     * Fixed serialization id; changing it breaks deserialization of instances written under the
     * old id.
     */
    private static final long serialVersionUID = 1L;

    public OperationDisallowedOnHost() {
    }

    @Override
    public String toString() {
        // Capacity 80 suits the two short properties; StringBuilder grows when a cause or the
        // messages need more room.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.OperationDisallowedOnHost) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints the literal null; any other cause is turned into text with "" + and
        // indented with false.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");

            // For two messages, a comma follows index 0 only, since 1 < 1 is false; an empty array
            // prints just the bracket lines.
            for(int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                // A null entry prints as null, because "" + null yields that text.
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));

                if (i<this.getFaultMessage().length-1) {
                objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // faultMessage is last, so it closes with a bare newline and no trailing comma before the
        // brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
