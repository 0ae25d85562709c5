/*
 * Declares a fault type that carries only inherited state and overrides toString to print its
 * cause and message array in a fixed nested layout.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown while an HMS move is in progress.
 */
@versionClass(version10.class)
@wsdlName("StorageDrsHmsMoveInProgress")
@fullyQualifiedEvdatixName("vim.fault.StorageDrsHmsMoveInProgress")
public class StorageDrsHmsMoveInProgress extends VimFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 80 characters is the starting buffer size; longer output is still built correctly as the
        // builder expands.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.StorageDrsHmsMoveInProgress) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null"); 
        } else {
            // The cause text goes through StringUtil.indent with false, a different flag from the
            // one used for the message elements below.
            objString.append(StringUtil.indent("" + getFaultCause(), false)); 
        }
        objString.append(",\n"); 
        objString.append("   ").append("faultMessage = "); 
        if (getFaultMessage() == null) {
            objString.append("null"); 
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n"); 
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)); 
                if (i < getFaultMessage().length - 1) objString.append(","); 
                // A newline follows every element, comma or not, so each message sits on its own
                // line.
                objString.append("\n"); 
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}"); 
        return objString.toString(); 
    }
}
