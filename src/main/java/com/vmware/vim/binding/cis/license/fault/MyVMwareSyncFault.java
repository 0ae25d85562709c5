/*
 * Declares a method fault at version3 that adds no fields to MethodFault. Its toString renders the
 * inherited fault cause and fault messages as an indented block in braces.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.cis.license.version.version3;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VMware myVMware synchronization fault.
 *
 */
@versionClass(version3.class) @wsdlName("CisLicenseFaultMyVMwareSyncFault") public class MyVMwareSyncFault extends MethodFault {
    public MyVMwareSyncFault() {
    }

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // Starts with room for 80 characters, and the builder grows if the cause or messages are
        // longer.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(cis.license.fault.MyVMwareSyncFault) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints as the literal null instead of being passed to StringUtil.indent.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line after six spaces, with a comma after all but the
            // last. With two messages the block is an opening bracket line, a first message line
            // ending in a comma, a second without one, then the closing bracket. An empty array
            // gives only the two bracket lines.
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
