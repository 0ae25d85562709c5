/*
 * Records a qualifier alongside the line number, type and value passed to OvfProperty, for a fault
 * about a property value whose type and qualifier repeat an existing one. Construction either
 * leaves qualifier null or sets all four values, and the accessors read and overwrite qualifier
 * freely. toString builds a brace-delimited block listing faultCause, faultMessage, the three
 * inherited values and then qualifier. This class checks nothing for duplicates itself; it only
 * carries the data.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown if the parser encounters a property value with same
 * type and qualifier as a property value that is already in a hierarchy.
 */
@versionClass(version5.class)
@wsdlName("OvfPropertyQualifierDuplicate")
@propertyOrder("qualifier")
@fullyQualifiedEvdatixName("vim.fault.OvfPropertyQualifierDuplicate")
public class OvfPropertyQualifierDuplicate extends OvfProperty {

    /**
     * Constant stream version for Java serialization; a different value would make older
     * serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null after the no-argument constructor; the class keeps no other state of its own.
     */
    @versionClass(version5.class)
    private String qualifier;

    public OvfPropertyQualifierDuplicate() {
    }

    public OvfPropertyQualifierDuplicate(int lineNumber, String type,
            String value, String qualifier) {
        // Delegates lineNumber, type and value to OvfProperty, which must happen before this
        // constructor assigns qualifier.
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
        // The builder starts at 240 characters and grows on demand, so output length is not
        // capped.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.OvfPropertyQualifierDuplicate) {\n");
        objString.append("   ");
        objString.append("faultCause");
        objString.append(" = ");
        // The null check keeps StringUtil.indent from being given a null cause; null is printed
        // literally instead.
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
            // Messages are joined with commas and newlines, and the bound check skips the comma
            // after the last one. For a single message, 0 < 0 is false, so no comma is written.
            // For an empty array, the loop body never runs.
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
        // Qualifier is the final field, so it ends with a bare newline rather than a comma before
        // the closing brace.
        objString.append(this.getQualifier());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
