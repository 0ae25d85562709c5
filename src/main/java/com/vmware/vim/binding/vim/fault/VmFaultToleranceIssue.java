package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault tolerance fault wrappers are used to wrap the faults causing a fault
 * tolerance operation to fail. For example, if the file backing of a VM is not
 * specified correctly, the system considers that the VM was configured
 * incorrectly and consequently that the virtual machine is unprotected. The
 * <code>VmFaultToleranceIssue</code> fault and its derived faults wrap such
 * failures and provide additional information describing the fault.
 */
@versionClass(version5.class)
@wsdlName("VmFaultToleranceIssue")
@fullyQualifiedEvdatixName("vim.fault.VmFaultToleranceIssue")
public class VmFaultToleranceIssue
       extends VimFault 
{
    /**
     * Fixed stream version; changing it breaks deserialization of instances written under the old
     * value.
     */
    private static final long serialVersionUID = 1L;

    
    /**
     * Carries only the inherited faultCause and faultMessage. Subclasses print these two first and
     * then their own fields.
     */
    public VmFaultToleranceIssue() {
    }
    

    
    /**
     * Returns object content as a string.
     */
    public String toString()
    {
        // Each field is null-checked before printing. The last field ends with a newline and a
        // brace instead of a comma.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.VmFaultToleranceIssue) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
           objString.append("null");
        } else {
           objString.append(StringUtil
                                .indent(getFaultCause() + "", false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.LocalizableMessage) [\n");
           final int nElements = getFaultMessage().length;
           for (int i = 0; i < nElements; i++) {
              objString.append("      ");
              objString.append(StringUtil
                 .indent(getFaultMessage()[i] + "", true));
              // A comma separates elements but does not follow the last one.
              if (i < nElements - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
