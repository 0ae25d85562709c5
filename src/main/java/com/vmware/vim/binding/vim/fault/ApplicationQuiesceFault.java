/*
 * Signals, as a SnapshotFault, that an application in the guest could not quiesce. It adds no
 * fields, and its toString prints only the inherited faultCause and faultMessage in an indented
 * block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An exception thrown if the application inside the guest cannot
 * quiesce.
 */
@versionClass(version1.class)
@wsdlName("ApplicationQuiesceFault")
@fullyQualifiedEvdatixName("vim.fault.ApplicationQuiesceFault")
public class ApplicationQuiesceFault extends SnapshotFault {

    private static final long serialVersionUID = 1L;

    /** Default constructor for <code>ApplicationQuiesceFault</code>. */
    public ApplicationQuiesceFault() {}


    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.ApplicationQuiesceFault) {\n");
        // faultCause prints through its own toString passed to StringUtil.indent, or as null when
        // absent.
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
        objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
        // The message block is opened only when the array is non-null; a null array leaves just
        // faultMessage = null on that line.
        if (getFaultMessage() != null) {
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
       }
        // Ends the last entry with a newline alone, since nothing follows faultMessage.
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
