/*
 * Fault subclass of OvfElement that adds no state of its own. The two-argument constructor passes
 * a line number and an element name to the superclass, and toString reads them back through
 * inherited getters. Output runs from the cause and message list to lineNumber and name, in that
 * fixed order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * OVF includes a duplicate occurrence of an element.
 */
@versionClass(version5.class)
@wsdlName("OvfDuplicateElement")
@fullyQualifiedEvdatixName("vim.fault.OvfDuplicateElement")
public class OvfDuplicateElement extends OvfElement {
    private static final long serialVersionUID = 1L;


    public OvfDuplicateElement() {
    }

    /**
     * Arguments are forwarded without any check, so a null name or any int line number is accepted
     * as is.
     */
    public OvfDuplicateElement(
            int lineNumber,
            String name) {
        super(lineNumber,
        name);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.OvfDuplicateElement) {\n");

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
            // Each message is indented and placed on its own line, with commas between entries but
            // not after the last. For three entries, commas follow the first two. An empty array
            // prints only the bracket lines.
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
        // The final field line ends with "\n" only. Any field appended after name would need this
        // changed to ",\n".
        objString.append("\n");


        objString.append("}");
        return objString.toString();
    }
}
