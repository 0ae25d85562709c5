/*
 * Declares a fault type without instance fields of its own; toString renders the inherited
 * faultCause and faultMessage between a type-named header and a closing brace.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when the HMS is unreachable.
 */
@versionClass(version10.class)
@wsdlName("StorageDrsHmsUnreachable")
@fullyQualifiedEvdatixName("vim.fault.StorageDrsHmsUnreachable")
public class StorageDrsHmsUnreachable extends VimFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.StorageDrsHmsUnreachable) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null"); 
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false)); 
        }
        // Separator between the two fields; the last field ends with "\n}" instead of a comma.
        objString.append(",\n"); 
        objString.append("   ").append("faultMessage = "); 
        if (getFaultMessage() == null) {
            objString.append("null"); 
        } else {
            // The element type label is printed even for a zero-length array, giving
            // "(evdatix.LocalizableMessage) [" and then "   ]" on the next line.
            objString.append("(evdatix.LocalizableMessage) [\n"); 
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)); 
                // For a three-element array, indices 0 and 1 get commas and index 2, the last,
                // does not.
                if (i < getFaultMessage().length - 1) objString.append(","); 
                objString.append("\n"); 
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}"); 
        return objString.toString(); 
    }
}
