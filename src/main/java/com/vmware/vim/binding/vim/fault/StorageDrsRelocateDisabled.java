/*
 * Declares a fault type that adds no instance fields; its toString turns the inherited fault cause
 * and fault message array into nested text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when Storage DRS relocation is disabled.
 */
@versionClass(version10.class)
@wsdlName("StorageDrsRelocateDisabled")
@fullyQualifiedEvdatixName("vim.fault.StorageDrsRelocateDisabled")
public class StorageDrsRelocateDisabled extends VimFault {
    private static final long serialVersionUID = 1L;

    /**
     * Output lists faultCause, then faultMessage, each on its own line indented three spaces,
     * inside braces headed by the evdatix type name.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.StorageDrsRelocateDisabled) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null"); 
        } else {
            // The cause is converted to text by concatenation, which calls its toString, before
            // StringUtil.indent is applied with false.
            objString.append(StringUtil.indent("" + getFaultCause(), false)); 
        }
        objString.append(",\n"); 
        objString.append("   ").append("faultMessage = "); 
        if (getFaultMessage() == null) {
            objString.append("null"); 
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n"); 
            for (int i=0; i<getFaultMessage().length; i++) {
                // Each message element is written after a six-space prefix, deeper than the three
                // spaces used for field labels, and passed to StringUtil.indent with true.
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)); 
                if (i < getFaultMessage().length - 1) objString.append(","); 
                objString.append("\n"); 
            }
            objString.append("   ").append("]");
        }
        // The final field has no trailing comma; the text ends with a newline and the closing
        // brace.
        objString.append("\n}"); 
        return objString.toString(); 
    }
}
