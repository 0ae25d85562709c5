/*
 * Declares a fault type with no instance fields beyond those it inherits; toString renders those
 * inherited values as a small nested text block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when a virtual machine has no files in its layout.
 */
@versionClass(version8.class)
@wsdlName("StorageDrsCannotMoveVmWithNoFilesInLayout")
@fullyQualifiedEvdatixName("vim.fault.StorageDrsCannotMoveVmWithNoFilesInLayout")
public class StorageDrsCannotMoveVmWithNoFilesInLayout extends VimFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.StorageDrsCannotMoveVmWithNoFilesInLayout) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null"); 
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false)); 
        }
        // The cause line always ends with a comma and newline, since faultMessage follows it
        // whether or not either value is null.
        objString.append(",\n"); 
        objString.append("   ").append("faultMessage = "); 
        if (getFaultMessage() == null) {
            objString.append("null"); 
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n"); 
            // Example: a two-element message array yields the lines "      m0," and "      m1"
            // followed by "   ]", where m0 and m1 are the indented element texts.
            for (int i=0; i<getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)); 
                if (i < getFaultMessage().length - 1) objString.append(","); 
                objString.append("\n"); 
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}"); 
        // Returns a new String each call; nothing is cached on the instance.
        return objString.toString(); 
    }
}
