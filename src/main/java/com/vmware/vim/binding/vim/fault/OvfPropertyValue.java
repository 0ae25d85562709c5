/*
 * Mirrors OvfPropertyType in shape, with no fields of its own. It passes line number, type and
 * value to OvfProperty and formats them in toString after faultCause and faultMessage. Its
 * qualified name and WSDL name are the only things that set it apart in the code shown.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown if the parser encounters a problem with the value of a
 * property.
 */
@versionClass(version5.class)
@wsdlName("OvfPropertyValue")
@fullyQualifiedEvdatixName("vim.fault.OvfPropertyValue")
public class OvfPropertyValue extends OvfProperty {

    /**
     * Serialization version held constant; changing it prevents reading instances serialized with
     * value 1.
     */
    private static final long serialVersionUID = 1L;

    public OvfPropertyValue() {
    }

    public OvfPropertyValue(int lineNumber, String type, String value) {
        // Pure delegation; the superclass receives all three arguments and this class keeps no
        // state.
        super(lineNumber, type, value);
    }

    @Override
    public String toString() {
        // Initial size only; the five fields may produce more text, and the builder then resizes.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.OvfPropertyValue) {\n");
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
            // Each message is stringified through concatenation and indented with the true flag. A
            // comma goes after every message whose index is below length minus one, so three
            // messages produce two commas.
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
        // Null values print as null because StringBuilder.append writes that text for a null
        // String.
        objString.append(this.getValue());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
