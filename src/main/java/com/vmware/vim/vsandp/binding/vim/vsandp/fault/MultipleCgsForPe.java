/*
 * Fault type, marked internal, that extends ValidationFailed and adds no fields. Its toString
 * prints only the fault cause and fault message it inherits, under the label
 * vim.vsandp.fault.MultipleCgsForPe.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Thrown when more than one cg exists for a pe.
 */
@internal
@versionClass(version11.class)
@wsdlName("VsanDpFaultMultipleCgsForPe")
public class MultipleCgsForPe
    extends ValidationFailed
{
    /**
     * A fixed serialization version keeps serialized instances compatible across builds of this
     * class.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Returns a String representation of this managed type
     *
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.vsandp.fault.MultipleCgsForPe) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A missing cause prints the literal text null, and indent is called only when a cause
        // exists.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // getFaultMessage is read again on each pass rather than cached. A comma goes after
            // every element except the last: for two messages, only the first line gets one.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
