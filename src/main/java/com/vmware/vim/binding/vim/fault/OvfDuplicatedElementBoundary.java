/*
 * Fault subclass of OvfElement that adds one string, boundary, alongside the inherited line number
 * and element name. The three-argument constructor forwards the first two to the superclass and
 * stores boundary here. The no-argument constructor leaves boundary null until setBoundary is
 * called. toString prints the cause, the message list, lineNumber, name and then boundary.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Duplicate sections between specified element boundaries.
 */
@versionClass(version5.class)
@wsdlName("OvfDuplicatedElementBoundary")
@propertyOrder({
        "boundary",
})
@fullyQualifiedEvdatixName("vim.fault.OvfDuplicatedElementBoundary")
public class OvfDuplicatedElementBoundary extends OvfElement {
    private static final long serialVersionUID = 1L;


    public OvfDuplicatedElementBoundary() {
    }

    // Line number and name go to the superclass in that order, and only boundary is kept in this
    // class. None of the values is validated.
    public OvfDuplicatedElementBoundary(
            int lineNumber,
            String name,
            String boundary) {
        super(lineNumber,
        name);
        this.boundary = boundary;
    }

    @versionClass(version5.class)
    private String boundary;

    @versionClass(version5.class)
    public String getBoundary() {
        return this.boundary;
    }

    @versionClass(version5.class)
    public void setBoundary(String boundary) {
        this.boundary = boundary;
    }

    @Override
    public String toString() {
        // 200 is only the initial capacity. The builder grows beyond it when the cause or messages
        // are long.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.OvfDuplicatedElementBoundary) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints as "null". Otherwise the cause is turned into text by concatenation
        // and then indented.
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
            // Commas separate the entries: index i gets one only while i is below length-1. With
            // two messages, the first gets a comma and the second does not.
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
        // This line ends with ",\n" because boundary still follows. Only the last field omits the
        // comma.
        objString.append(",\n");
    
        objString.append("   ");
        objString.append("boundary = ");
        objString.append(this.getBoundary());
        // boundary is last, so it ends with a bare newline before the closing brace.
        objString.append("\n");


        objString.append("}");
        return objString.toString();
    }
}
