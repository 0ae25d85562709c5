/*
 * A VsanDpFault subclass with no fields of its own and only a no-argument constructor. toString
 * renders the inherited faultCause and faultMessage inside a block headed by the type name
 * vim.vsandp.fault.VmPatchingIncomplete.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * An error reported when a VM is not patched completely.
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultVmPatchingIncomplete")
public class VmPatchingIncomplete extends VsanDpFault {
    private static final long serialVersionUID = 1L;

    public VmPatchingIncomplete() {
    }


    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.vsandp.fault.VmPatchingIncomplete) {\n");
        {
            objString.append("   ").append("faultCause = ");
            // A missing cause prints the literal null instead of being passed to
            // StringUtil.indent.
            if (this.getFaultCause() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent(this.getFaultCause() + "", false));
            }
            objString.append(",\n");

            objString.append("   ").append("faultMessage = ");
            if (this.getFaultMessage() == null) {
                objString.append("null");
            } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // For an empty but non-null message array the loop body never runs, so the opening
            // header is followed directly by the indented closing bracket.
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
                objString.append("   ").append("]");
            }
            // No comma here because faultMessage is the final property.
            objString.append("\n");
        }
        objString.append("}");
        return objString.toString();
    }
}
