/*
 * Fault subclass of OvfConstraint that adds no fields. Its two-argument constructor forwards a
 * line number and a name to the superclass, and toString reads them back through the inherited
 * getLineNumber and getName. The printout lists the cause, the message list, lineNumber and name,
 * in that order, each indented by three spaces.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Disk element was not declared before the disk item in hardware section.
 */
@versionClass(version6.class)
@wsdlName("OvfDiskOrderConstraint")
@fullyQualifiedEvdatixName("vim.fault.OvfDiskOrderConstraint")
public class OvfDiskOrderConstraint extends OvfConstraint {
    private static final long serialVersionUID = 1L;


    public OvfDiskOrderConstraint() {
    }

    /**
     * Both values go to the superclass unchanged. lineNumber is an int, so a caller must always
     * pass some number, and nothing here checks its range.
     */
    public OvfDiskOrderConstraint(
            int lineNumber,
            String name) {
        super(lineNumber,
        name);
    }

    @Override
    public String toString() {
        // The capacity of 160 is only a starting size for the builder, which grows if the cause or
        // messages are long.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.OvfDiskOrderConstraint) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                    "" +
                             getFaultCause(),
                             false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma is written after each entry whose index is below length-1. With two
            // messages, only the first gets one. A null array skips the brackets entirely and
            // prints "null".
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                        "" + getFaultMessage()[i],
                        true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("lineNumber = ");
        objString.append(this.getLineNumber());
        objString.append(",\n");
    
        objString.append("   ");
        objString.append("name = ");
        objString.append(this.getName());
        // name is printed last and ends with a plain newline rather than ",\n", so no trailing
        // comma precedes the closing brace.
        objString.append("\n");


        objString.append("}");
        return objString.toString();
    }
}
