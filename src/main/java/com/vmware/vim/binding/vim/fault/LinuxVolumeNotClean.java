/*
 * Signals, as a CustomizationFault with no fields of its own, that a Linux volume in a virtual
 * machine's guest operating system is not clean. toString prints only the inherited fault cause
 * and message array inside a braced block headed by the type name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Customization fault thrown if a Linux volume in the guest operating system
 * of the virtual machine is not clean.
 */
@versionClass(version1.class)
@wsdlName("LinuxVolumeNotClean")
@fullyQualifiedEvdatixName("vim.fault.LinuxVolumeNotClean")
public class LinuxVolumeNotClean extends CustomizationFault {

    /**
     * Serialization version of this class; keep it stable so stored instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor <code>LinuxVolumeNotClean</code>.
     */
    public LinuxVolumeNotClean() {
    }

    public String toString() {
        // An initial capacity of 80 characters; longer output makes the builder grow.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.LinuxVolumeNotClean) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                // Each message is turned to text and passed to StringUtil.indent with true, unlike
                // the cause, which gets false.
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            // The closing bracket is indented three spaces to line up with the entry names.
            objString.append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
