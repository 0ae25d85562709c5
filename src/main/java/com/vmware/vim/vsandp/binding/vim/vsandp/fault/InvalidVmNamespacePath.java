/*
 * Fault type that carries one string, the invalid VM namespace path, on top of the fault cause and
 * fault message it inherits from VsanDpFault. The path is set either by the one-argument
 * constructor or by the setter after the no-argument constructor. toString prints the inherited
 * fields first and the path last, in a brace-delimited layout.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpFaultInvalidVmNamespacePath")
@propertyOrder({"invalidVmNamespacePath"})
public class InvalidVmNamespacePath
    extends VsanDpFault
{
    // A fixed serialization version keeps serialized instances readable while the class shape
    // stays compatible.
    private static final long serialVersionUID = 1L;

    public InvalidVmNamespacePath()
    {
    }

    // Stores the path as given; null is accepted and later prints as null.
    public InvalidVmNamespacePath(String invalidVmNamespacePath)
    {
        this.invalidVmNamespacePath = invalidVmNamespacePath;
    }

    /**
     * @return the field invalidVmNamespacePath
     */
    @versionClass(version11.class)
    public String getInvalidVmNamespacePath() {
        return this.invalidVmNamespacePath;
    }

    /**
     * Set field invalidVmNamespacePath.
     * @param invalidVmNamespacePath the invalidVmNamespacePath to set
     */
    @versionClass(version11.class)
    public void setInvalidVmNamespacePath(String invalidVmNamespacePath) {
        this.invalidVmNamespacePath = invalidVmNamespacePath;
    }


    @versionClass(version11.class)
    private String invalidVmNamespacePath;

    /**
     * Returns a String representation of this managed type
     *
     * @return String representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsandp.fault.InvalidVmNamespacePath) {\n");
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
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line, and a comma follows every element except the
            // last. With two messages, the first line ends in a comma and the second does not. An
            // empty array prints only the opening and closing brackets.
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
        objString.append(",\n");
        objString.append("   ");
        objString.append("invalidVmNamespacePath = ");
        // StringBuilder appends a null path as the text null, so no null check is needed here.
        objString.append(this.getInvalidVmNamespacePath());
        objString.append("\n}");
        return objString.toString();
    }
}
