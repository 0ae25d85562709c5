/*
 * Adds no fields of its own. It passes line number and element name to OvfElement, and toString
 * prints them after the inherited cause and messages under this class's qualified name.
 * Construction either sets both values or neither.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown if the parser encounters an element that it does not
 * expect.
 */
@versionClass(version5.class)
@wsdlName("OvfUnexpectedElement")
@fullyQualifiedEvdatixName("vim.fault.OvfUnexpectedElement")
public class OvfUnexpectedElement extends OvfElement {

    /**
     * Fixed serialization version; changing it breaks reading objects serialized with value 1.
     */
    private static final long serialVersionUID = 1L;

    public OvfUnexpectedElement() {
    }

    public OvfUnexpectedElement(int lineNumber, String name) {
        // Both values are handed to the OvfElement constructor; this class stores nothing itself.
        super(lineNumber, name);
    }

    @Override
    public String toString() {
        // 160 characters is the starting capacity for four fields; the builder enlarges itself if
        // needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.OvfUnexpectedElement) {\n");
        objString.append("   ");
        objString.append("faultCause");
        objString.append(" = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("faultMessage");
        objString.append(" = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [").append("\n");
            // One indented line per message, with a comma after each except the last. For two
            // messages, only the first line ends in a comma.
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i<this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("lineNumber");
        objString.append(" = ");
        // lineNumber and name come from inherited getters. name ends the block without a comma,
        // and a null name prints as null.
        objString.append(this.getLineNumber());
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("name");
        objString.append(" = ");
        objString.append(this.getName());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
