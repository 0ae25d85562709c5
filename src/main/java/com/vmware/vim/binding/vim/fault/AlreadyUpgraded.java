/*
 * Signals, as a VimFault with no fields of its own, that the host is already upgraded. Its only
 * behaviour is a toString that prints the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault indicates that the host is already upgraded.
 */
@versionClass(version1.class)
@wsdlName("AlreadyUpgraded")
@fullyQualifiedEvdatixName("vim.fault.AlreadyUpgraded")
public class AlreadyUpgraded extends VimFault {

    private static final long serialVersionUID = 1L;

    /** Default constructor for <code>AlreadyUpgraded</code>. */
    public AlreadyUpgraded() {}


    @Override
    public String toString() {
        // Capacity 80 is a starting size; longer output just makes the builder grow.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.AlreadyUpgraded) {\n");
        objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(), false)).append(",\n");
        objString.append("   ").append("faultMessage = ").append(getFaultMessage() == null ? "null" : "(evdatix.LocalizableMessage) [\n");
        if (getFaultMessage() != null) {
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true)).append(i < getFaultMessage().length - 1 ? "," : "").append("\n");
            }
            objString.append("   ").append("]");
       }
        // No fields follow faultMessage, so the block closes with a plain newline instead of the
        // comma-and-newline that the field-bearing faults use here.
        objString.append("\n");
        objString.append("}");

        return objString.toString();
    }
}
