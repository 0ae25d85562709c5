/*
 * Declares a fault type with no instance fields of its own; its one method, toString, renders the
 * inherited fault cause and fault message array as an indented, brace-delimited text block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when Storage DRS cannot move a shared disk.
 */
@versionClass(version8.class)
@wsdlName("StorageDrsCannotMoveSharedDisk")
@fullyQualifiedEvdatixName("vim.fault.StorageDrsCannotMoveSharedDisk")
public class StorageDrsCannotMoveSharedDisk extends VimFault {
    /**
     * Explicit serialization id, used by Java serialization instead of one computed from the class
     * shape.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.StorageDrsCannotMoveSharedDisk) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null"); 
        } else {
            // A non-null cause is turned into text by string concatenation, which calls its
            // toString, and then handed to StringUtil.indent with the flag false.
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
                // The comma goes after every element except the last; with two messages only index
                // 0 gets one.
                if (i < getFaultMessage().length - 1) objString.append(","); 
                objString.append("\n"); 
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}"); 
        return objString.toString(); 
    }
}
