/*
 * Declares a fault type with no instance fields of its own; its only behaviour is a toString that
 * prints the inherited faultCause and faultMessage values in a fixed nested layout.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when Storage DRS cannot move a template.
 */
@versionClass(version8.class)
@wsdlName("StorageDrsCannotMoveTemplate")
@fullyQualifiedEvdatixName("vim.fault.StorageDrsCannotMoveTemplate")
public class StorageDrsCannotMoveTemplate extends VimFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // Initial capacity 80 is only a sizing hint; the builder grows when the message array
        // makes the text longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.StorageDrsCannotMoveTemplate) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null"); 
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false)); 
        }
        objString.append(",\n"); 
        objString.append("   ").append("faultMessage = "); 
        // A null message array prints the word null, while an empty array still prints the bracket
        // header and the closing bracket with nothing between them.
        if (getFaultMessage() == null) {
            objString.append("null"); 
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n"); 
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)); 
                if (i < getFaultMessage().length - 1) objString.append(","); 
                objString.append("\n"); 
            }
            objString.append("   ").append("]");
        }
        // Closes the brace opened by the header line, after the last field.
        objString.append("\n}"); 
        return objString.toString(); 
    }
}
