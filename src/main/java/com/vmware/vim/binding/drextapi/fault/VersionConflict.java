/*
 * Defines a fault with no properties of its own, so it carries only the cause and message
 * inherited from MethodFault. Its single constructor takes no arguments, and toString renders just
 * those two inherited values as an indented block.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents a version conflict.
 */
@versionClass(version3.class)
@wsdlName("SrmFaultVersionConflict")
@fullyQualifiedEvdatixName("drextapi.fault.VersionConflict")
public class VersionConflict extends MethodFault {

	private static final long serialVersionUID = 1L;


    public VersionConflict () {
    }

    @SuppressWarnings("nls")
    @Override
    public String toString() {
        // The 80-character start is smaller than in the other faults because only two values are
        // printed; the builder grows if they need more.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(drextapi.fault.VersionConflict) {\n");
        objString.append("   ");  // indent
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");  // indent
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // An array of one message prints as the header, then "      m0" with no comma, then "
            // ]".
            for(int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if(i<getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // Because faultMessage is the last value printed, no comma follows it; the text ends with
        // a newline and closing brace.
        objString.append("\n}");
        return objString.toString();
    }


}
