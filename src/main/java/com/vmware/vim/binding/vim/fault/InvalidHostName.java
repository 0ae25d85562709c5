/*
 * Describes a fault for a host name that is not valid, extending HostConfigFault with no fields of
 * its own. toString is its only member with behavior, and it prints the inherited faultCause and
 * faultMessage inside a block headed by vim.fault.InvalidHostName.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The host name is not valid.
 */
@versionClass(version6.class)
@wsdlName("InvalidHostName")
@fullyQualifiedEvdatixName("vim.fault.InvalidHostName")
public class InvalidHostName extends HostConfigFault {
    /**
     * Fixed serialization version. Altering it breaks reading instances serialized under the old
     * value.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.InvalidHostName) {\n");
        objString.append("   ").append("faultCause = ");
        if(getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(""+ getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if(getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Lists messages one per line, with commas only between consecutive entries. A single
            // message gets no comma.
            for(int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+ getFaultMessage()[i], true));
                if(i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Closes the block right after faultMessage, with no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
