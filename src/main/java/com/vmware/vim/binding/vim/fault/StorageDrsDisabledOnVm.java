/*
 * Declares a fault type with no instance fields of its own, whose toString formats the inherited
 * fault cause and fault message array into a readable, indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault occurs when Storage DRS is disabled on a virtual machine.
 */
@versionClass(version7.class)
@wsdlName("StorageDrsDisabledOnVm")
@fullyQualifiedEvdatixName("vim.fault.StorageDrsDisabledOnVm")
public class StorageDrsDisabledOnVm extends VimFault {
    /**
     * Fixed serialization id, so Java serialization does not derive one from the class members.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.StorageDrsDisabledOnVm) {\n");
        objString.append("   ").append("faultCause = ");
        // With a null cause, the result begins "(vim.fault.StorageDrsDisabledOnVm) {" and then "
        // faultCause = null," on the next line.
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
            objString.append("(evdatix.LocalizableMessage) [\n"); 
            for (int i=0; i<getFaultMessage().length; i++) {
                // The loop reads the array through getFaultMessage on each use rather than keeping
                // a local reference to it.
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
