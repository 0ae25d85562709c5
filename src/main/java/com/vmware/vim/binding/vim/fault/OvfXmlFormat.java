/*
 * Describes an XML format error in an OVF descriptor by adding a free-text description to the line
 * number inherited from OvfInvalidPackage. Values arrive either through the two-argument
 * constructor, which hands the line number upward and keeps the description here, or through
 * setters after the empty constructor. toString lays out the inherited cause, messages and line
 * number, and then the description, each as an indented property.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault caused by an XML format error in the OVF descriptor.
 */
@versionClass(version5.class)
@wsdlName("OvfXmlFormat")
@propertyOrder({ "description", })
@fullyQualifiedEvdatixName("vim.fault.OvfXmlFormat")
public class OvfXmlFormat extends OvfInvalidPackage {

    private static final long serialVersionUID = 1L;

    public OvfXmlFormat() {}
  
    // super(lineNumber) has to come first; only after it returns can this class assign its own
    // description field.
    public OvfXmlFormat(final int lineNumber, final String description) {
        super(lineNumber);
        this.description = description;
    }

    /** Invalid XML format description */
    @versionClass(version5.class)
    private String description;
  
    @versionClass(version5.class)
    public String getDescription() {
        return this.description;
    }
    @versionClass(version5.class)
    public void setDescription(final String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        // The 160 is an initial capacity hint, not a limit on the length of the result.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.OvfXmlFormat) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent( getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The loop keeps the array's order. It puts the comma only where i is below length
            // minus one, so three messages produce commas after the first two.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                    objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent( getFaultMessage()[i] + "", true));
                if (i < getFaultMessage().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Every property line except the last ends with a comma and a newline, and the closing
        // brace follows the description line without one.
        objString.append(",\n");
        objString.append("   ");
        objString.append("lineNumber = ");
        objString.append(getLineNumber());
        objString.append(",\n");
        objString.append("   ");
        objString.append("description = ");
        objString.append(getDescription());
        objString.append("\n}");
        return objString.toString();
    }
}
