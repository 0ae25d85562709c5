package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes the list of problems that occurred when trying to perform an
 * operation on a fault tolerance virtual machine.
 *
 */
@versionClass(version5.class)
@wsdlName("VmFaultToleranceOpIssuesList")
@propertyOrder({"errors","warnings"})
@fullyQualifiedEvdatixName("vim.fault.VmFaultToleranceOpIssuesList")
public class VmFaultToleranceOpIssuesList 
       extends VmFaultToleranceIssue
{
    // Fixed stream version; changing it makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Either list may be null or empty. toString prints null for a null list and empty brackets
    // for an empty one.
    @list
    @optional
    @versionClass(version5.class)
    private Exception[] errors;
    // The existing docs describe these as problems that did not stop the operation. They are
    // printed in the same layout as errors.
    @list
    @optional
    @versionClass(version5.class)
    private Exception[] warnings;
    
    public VmFaultToleranceOpIssuesList() {
    }
    

    
    // Both arrays are stored by reference. Later changes the caller makes to them show up in this
    // fault.
    public VmFaultToleranceOpIssuesList(
        Exception[] errors,
        Exception[] warnings
    ) {
        this.errors = errors;
        this.warnings = warnings;
    }
    

    
    /**
     * One or more errors occurred when trying to perform the operation on the
     * virtual machine enabled for fault tolerance, and the operation failed.
     * Individual errors are indicated by the <code>MethodFault</code> objects.
     */
    @list
    @optional
    @versionClass(version5.class)
    public Exception[] getErrors()    {
        // Returns the stored array itself, so changing its elements changes this fault.
        return this.errors;
    }
    
    /**
     * One or more errors occurred when trying to perform the operation on the
     * virtual machine enabled for fault tolerance, and the operation failed.
     * Individual errors are indicated by the <code>MethodFault</code> objects.
     */
    @list
    @optional
    @versionClass(version5.class)
    public void setErrors(Exception[] errors) {
        this.errors = errors;
    }
    
    /**
     * One or more errors occurred when trying to perform the operation on the
     * virtual machine enabled for fault tolerance, and the operation succeeded.
     * Individual warnings are indicated by the <code>MethodFault</code>
     * objects.
     */
    @list
    @optional
    @versionClass(version5.class)
    public Exception[] getWarnings()    {
        return this.warnings;
    }
    
    /**
     * One or more errors occurred when trying to perform the operation on the
     * virtual machine enabled for fault tolerance, and the operation succeeded.
     * Individual warnings are indicated by the <code>MethodFault</code>
     * objects.
     */
    @list
    @optional
    @versionClass(version5.class)
    public void setWarnings(Exception[] warnings) {
        this.warnings = warnings;
    }
    
    /**
     * Returns object content as a string.
     */
    public String toString()
    {
        // 160 is a starting capacity only; long error lists make the builder grow.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.VmFaultToleranceOpIssuesList) {\n");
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
              if (i < nElements - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Every element is printed through its own string form, so a null element shows as null.
        objString.append("   ").append("errors = ");
        if (getErrors() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.MethodFault) [\n");
           final int nElements = getErrors().length;
           for (int i = 0; i < nElements; i++) {
              objString.append("      ");
              objString.append(StringUtil
                 .indent(getErrors()[i] + "", true));
              // The last error gets no trailing comma. With two errors, only the first line ends
              // in a comma.
              if (i < nElements - 1) {
                 objString.append(",");
              }
              objString.append("\n");
           }
           objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("warnings = ");
        if (getWarnings() == null) {
           objString.append("null");
        } else {
           objString.append("(evdatix.MethodFault) [\n");
           final int nElements = getWarnings().length;
           for (int i = 0; i < nElements; i++) {
              objString.append("      ");
              objString.append(StringUtil
                 .indent(getWarnings()[i] + "", true));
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
