/*
 * Fault type that adds one string, operationName, to the fault fields inherited from
 * HmsMethodFault; the class and its field are tied to version7. The two-argument constructor sets
 * originalMessage and operationName together, and the setter can replace operationName later.
 * toString prints faultCause, faultMessage, originalMessage and operationName in that order.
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
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultOperationTimedOut")
@propertyOrder({"operationName"})
@fullyQualifiedEvdatixName("hms.fault.OperationTimedOut")
public class OperationTimedOut extends HmsMethodFault {

    // Fixed serialization id; changing it breaks deserialization of instances stored under the
    // earlier value.
    private static final long serialVersionUID = 1L;

    // Null by default; whatever string is stored is printed verbatim by toString.
    @versionClass(version7.class)
    private String operationName;

    public OperationTimedOut() {
    }

    // Both arguments are Strings, so passing them in the wrong order compiles without error;
    // originalMessage goes to the superclass, and operationName stays here.
    public OperationTimedOut(String originalMessage, String operationName) {
        super(originalMessage);
        this.operationName = operationName;
    }

    /**
     * @since version7
     */
    @versionClass(version7.class)
    public String getOperationName() {
        return this.operationName;
    }

    /**
     * @since version7
     */
    @versionClass(version7.class)
    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    @Override
    public String toString() {
        // 160 is an initial size only; longer output makes the builder reallocate.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.OperationTimedOut) {\n");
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
            // One line per message with a six-space indent, and a comma after every element except
            // the last; a single message gets no comma.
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
        objString.append("operationName = ");
        // Appended without a null check, so a missing operationName prints as null.
        objString.append(this.getOperationName());
        // operationName is the final entry, so it ends with a newline and no comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
