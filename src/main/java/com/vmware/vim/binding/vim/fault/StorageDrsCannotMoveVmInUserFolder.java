/*
 * Declares a fault type carrying only what it inherits, with a toString that lays out the fault
 * cause and each element of the fault message array on separate, indented lines.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when Storage DRS cannot move a virtual machine that
 * resides in a user folder.
 */
@versionClass(version8.class)
@wsdlName("StorageDrsCannotMoveVmInUserFolder")
@fullyQualifiedEvdatixName("vim.fault.StorageDrsCannotMoveVmInUserFolder")
public class StorageDrsCannotMoveVmInUserFolder extends VimFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        // The header names the evdatix type so printed output shows which fault class produced it.
        objString.append("(vim.fault.StorageDrsCannotMoveVmInUserFolder) {\n");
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
            // Message elements are listed inside square brackets under this type label, one per
            // line, each prefixed by six spaces.
            objString.append("(evdatix.LocalizableMessage) [\n"); 
            for (int i=0; i<getFaultMessage().length; i++) {
                // Each element, including a null one, becomes text through concatenation before
                // indenting; the flag here is true, unlike the false used for the cause.
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)); 
                if (i < getFaultMessage().length - 1) objString.append(","); 
                objString.append("\n"); 
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}"); 
        return objString.toString(); 
    }
}
