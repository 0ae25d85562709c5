/*
 * Defines a virtual machine configuration fault reporting that CPU hot plug is not supported. It
 * adds no fields to VmConfigFault and has only a no-argument constructor. Its toString prints just
 * the inherited faultCause and faultMessage under its own type label.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Virtual machine configuration fault reporting that CPU hot plug is not
 * supported.
 *
 */
@versionClass(version5.class)
@wsdlName("CpuHotPlugNotSupported")
@fullyQualifiedEvdatixName("vim.fault.CpuHotPlugNotSupported")
public class CpuHotPlugNotSupported extends VmConfigFault {

    /**
     * A fixed serial version keeps serialized instances compatible while the class adds no fields.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates CpuHotPlugNotSupported pojo.
     */
    public CpuHotPlugNotSupported () {
    }


    /**
     * {@inheritDoc}
     */
    public String toString() {
        // The small starting capacity of 80 suits the two inherited fields; the builder grows if a
        // long cause or message list needs more room.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.CpuHotPlugNotSupported) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        // A null message array prints as null, while an empty array prints only the header and the
        // closing bracket.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i0=0; i0<getFaultMessage().length; i0++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+getFaultMessage()[i0], true));
                if (i0 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // faultMessage is the last field printed, so a newline follows it instead of a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
