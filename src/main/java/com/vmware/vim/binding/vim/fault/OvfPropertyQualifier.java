/*
 * Adds a qualifier string to the line number, type and value that OvfProperty takes, and formats
 * all of them with the inherited fault fields as indented text. The full constructor hands the
 * first three values to the superclass and keeps only qualifier here. The no-argument form leaves
 * qualifier null, and setQualifier may replace it at any time. toString reads every inherited
 * value back through its getter, so it shows whatever the superclass returns at call time.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown if the parser encounters a qualifier in any of the 
 * attribute strings associated with a property key.
 */
@versionClass(version5.class)
@wsdlName("OvfPropertyQualifier")
@propertyOrder("qualifier")
@fullyQualifiedEvdatixName("vim.fault.OvfPropertyQualifier")
public class OvfPropertyQualifier extends OvfProperty {

    /**
     * Serialization version pinned at 1; altering it makes Java serialization refuse instances
     * written with the current value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null unless set by the four-argument constructor or setQualifier; empty or duplicate strings
     * are accepted as given.
     */
    @versionClass(version5.class)
    private String qualifier;

    public OvfPropertyQualifier() {
    }

    public OvfPropertyQualifier(int lineNumber, String type, String value,
            String qualifier) {
        // The superclass constructor must run first, so lineNumber, type and value go up before
        // qualifier is assigned here.
        super(lineNumber, type, value);
        this.qualifier = qualifier;
    }

    /**
     * the qualifier
     */
    @versionClass(version5.class)
    public String getQualifier() {
        return this.qualifier;
    }

    @versionClass(version5.class)
    public void setQualifier(String qualifier) {
        this.qualifier = qualifier;
    }

    @Override
    public String toString() {
        // 240 is a starting capacity for the six fields written below; the builder expands if the
        // text runs longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.OvfPropertyQualifier) {\n");
        objString.append("   ");
        objString.append("faultCause");
        objString.append(" = ");
        // A null cause prints the word null; otherwise its text is indented with the false flag.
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
            // A comma follows every message except the last. With a length of 3, indexes 0 and 1
            // get commas and index 2 does not. A zero-length array prints an empty bracket pair on
            // two lines.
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
        // Field order is faultCause, faultMessage, lineNumber, type, value, qualifier. Each entry
        // ends with a comma and newline except the final one.
        objString.append(this.getLineNumber());
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("type");
        objString.append(" = ");
        objString.append(this.getType());
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("value");
        objString.append(" = ");
        objString.append(this.getValue());
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("qualifier");
        objString.append(" = ");
        // A null qualifier appears as null, the text StringBuilder writes for a null String, and
        // it is followed by only a newline before the closing brace.
        objString.append(this.getQualifier());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
