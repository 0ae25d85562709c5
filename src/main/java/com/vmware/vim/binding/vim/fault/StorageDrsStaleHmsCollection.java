/*
 * Declares a fault type with no instance fields of its own, overriding only toString to print the
 * inherited faultCause and faultMessage values as a nested, indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when the HMS collection is stale.
 */
@versionClass(version10.class)
@wsdlName("StorageDrsStaleHmsCollection")
@fullyQualifiedEvdatixName("vim.fault.StorageDrsStaleHmsCollection")
public class StorageDrsStaleHmsCollection extends VimFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        // The header text matches the fullyQualifiedEvdatixName annotation value.
        objString.append("(vim.fault.StorageDrsStaleHmsCollection) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null"); 
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false)); 
        }
        objString.append(",\n"); 
        objString.append("   ").append("faultMessage = "); 
        if (getFaultMessage() == null) {
            objString.append("null"); 
        } else {
            // Worked example: a one-element array prints this header line, then "      " plus the
            // element text with no comma, then "   ]".
            objString.append("(evdatix.LocalizableMessage) [\n"); 
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)); 
                if (i < getFaultMessage().length - 1) objString.append(","); 
                objString.append("\n"); 
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}"); 
        // The result is built fresh on each call from whatever the getters return at that moment,
        // so later changes show up in the next call.
        return objString.toString(); 
    }
}
