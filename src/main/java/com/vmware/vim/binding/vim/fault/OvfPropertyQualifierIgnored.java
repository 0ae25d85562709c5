/*
 * Wraps a qualifier string around the line number, type and value kept by OvfProperty, for a fault
 * stating that a property qualifier was ignored. One constructor sets all four values, the other
 * sets none, and setQualifier can change qualifier later. toString writes the inherited fault
 * fields, then the three OvfProperty values read through getters, and finally qualifier, as an
 * indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown if the parser ignores a property qualifier.
 */
@versionClass(version5.class)
@wsdlName("OvfPropertyQualifierIgnored")
@propertyOrder("qualifier")
@fullyQualifiedEvdatixName("vim.fault.OvfPropertyQualifierIgnored")
public class OvfPropertyQualifierIgnored extends OvfProperty {

    /**
     * Pinned serialization identifier; changing it breaks compatibility with instances already
     * serialized under this value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Unset, and therefore null, when built through the empty constructor; stored exactly as
     * passed otherwise.
     */
    @versionClass(version5.class)
    private String qualifier;

    public OvfPropertyQualifierIgnored() {
    }

    public OvfPropertyQualifierIgnored(int lineNumber, String type,
            String value, String qualifier) {
        // Forwards the three shared property values to the superclass constructor; only qualifier
        // lives in this class.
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
        // Starting capacity for the builder; output longer than 240 characters simply enlarges it.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.OvfPropertyQualifierIgnored) {\n");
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
            // Each element is converted with string concatenation, so a null element prints as
            // null. The comma test adds separators between entries only, so a 4-element array gets
            // 3 commas.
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
        // These three values come from inherited getters, so the printed text reflects the
        // superclass state at the time of the call.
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
        // Last entry; a null qualifier prints as null, and only a newline precedes the closing
        // brace.
        objString.append(this.getQualifier());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
