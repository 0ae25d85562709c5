/*
 * Fault type with no fields beyond those of VsanDpFault. An instance carries only the inherited
 * fault cause and fault message, which toString prints under the label
 * vim.vsandp.fault.NoProtectedObjectsToRecover.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Exception to communicate that there are no protected objects to recover.
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultNoProtectedObjectsToRecover")
public class NoProtectedObjectsToRecover
    extends VsanDpFault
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
        objString.append("(vim.vsandp.fault.NoProtectedObjectsToRecover) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        // A null message array prints null, whereas a zero-length array prints an empty bracket
        // pair.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own indented line, with a comma after every element except
            // the last. Two messages give one comma.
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
