/*
 * A fault type with no properties beyond those of VsanDpFault, tagged @internal next to its
 * version11 and wire-name annotations. Its toString lists only the inherited faultCause and
 * faultMessage.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * An error reported when the vMotion operation for a VM is in progress.
 */
@internal
@versionClass(version11.class)
@wsdlName("VsanDpFaultVmotionInProgress")
public class VmotionInProgress extends VsanDpFault {
    private static final long serialVersionUID = 1L;

    public VmotionInProgress() {
    }


    @Override
    public String toString() {
        // The initial capacity of 80 is only a hint; the builder expands as needed.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.vsandp.fault.VmotionInProgress) {\n");
        {
            objString.append("   ").append("faultCause = ");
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
            // Each message is turned into text with + "" so that a null entry prints as null
            // instead of throwing, and it is then indented six spaces.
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
            // A plain newline because faultMessage is the final property; every earlier property
            // line ends with a comma.
            objString.append("\n");
        }
        objString.append("}");
        return objString.toString();
    }
}
