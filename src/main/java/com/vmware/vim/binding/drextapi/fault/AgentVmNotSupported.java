/*
 * Fault type for an operation that involves an agent virtual machine. The three-argument
 * constructor passes the operation name, VM name and VM reference to the superclass. The only
 * behaviour added here is toString, which reads every value back through inherited getters. It
 * prints the inherited fault cause and message list first, then the three VM fields, as an
 * indented block headed by the type name.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>AgentVmNotSupported</code> exception indicates that an operation
 * involves an agent virtual machine, which is not supported.
 *
 */
@versionClass(version11.class)
@wsdlName("SrmFaultAgentVmNotSupported")
@fullyQualifiedEvdatixName("drextapi.fault.AgentVmNotSupported")
public class AgentVmNotSupported extends VmNotSupported {
    /**
     * Fixed serialization version; changing it makes previously serialized instances of this class
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public AgentVmNotSupported() {
    }

    public AgentVmNotSupported(String operation, String vmName,
            ManagedObjectReference vmRef) {
        // The values go to the superclass unchanged, in the same order that toString later prints
        // them.
        super(operation, vmName, vmRef);
    }

    /**
     * String representation of this instance
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(drextapi.fault.AgentVmNotSupported) {\n");

        //
        // Append the content of Inherited members
        //
        objString.append("   ");
        objString.append("faultCause = ");
        // A missing cause prints as the bare word null instead of being passed through
        // StringUtil.indent.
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
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getFaultMessage()[i] + "",
                        true));
                // A comma follows every element but the last: with two messages, index 0 gets one
                // and index 1 does not.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        //
        // Append the content of this class members
        //
        objString.append("   ");
        objString.append("operation = ");
        // Plain strings need no null check, because StringBuilder.append writes a null String as
        // the text null.
        objString.append(getOperation());
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmName = ");
        objString.append(getVmName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("vmRef = ");
        if (getVmRef() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getVmRef() + "", false));
        }
        // The last field ends with a newline and closing brace instead of the comma separator used
        // after every earlier field.
        objString.append("\n}");
        return objString.toString();
    }

}
