/*
 * Declares no fields or constructors and only overrides toString. It prints the inherited
 * faultCause and faultMessage in the same indented layout as its subclasses, closing right after
 * the message list.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ovf fault base class.
 */
@versionClass(version5.class)
@wsdlName("OvfSystemFault")
@fullyQualifiedEvdatixName("vim.fault.OvfSystemFault")
public class OvfSystemFault extends OvfFault {

    /**
     * Constant serialization version; changing it invalidates streams already written with value
     * 1.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // Only two fields are printed here, so the starting capacity is 80; the builder grows past
        // it on demand.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.OvfSystemFault) {\n");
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
            // Messages are listed one per line, with commas between them. An empty array prints
            // just the opening and closing brackets.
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
        // faultMessage is the last field here, so no comma follows it; subclasses such as
        // OvfToXmlUnsupportedElement append a comma and continue instead.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
