/*
 * Adds no state to MissingVmMappingFault; instances carry only the inherited cause and messages.
 * toString repeats the parent's layout under this type's name.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is given when there is a missing or invalid storage mapping
 * for the VM folder.
 */

@versionClass(version0.class)
@wsdlName("DrFaultMissingVmFolderMappingFault")
@fullyQualifiedEvdatixName("dr.fault.MissingVmFolderMappingFault")
public class MissingVmFolderMappingFault extends MissingVmMappingFault {

    /**
     * Fixed serialization version; a different value would reject instances serialized under this
     * one.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No own fields exist, so the constructor has nothing to assign.
     */
    public MissingVmFolderMappingFault() {
    }

    /**
     * Replaces the inherited text only so that the header shows this subtype. The same two
     * properties follow it.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.fault.MissingVmFolderMappingFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each element is printed through String.valueOf, so a null entry inside the array
            // prints as null instead of failing.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString
                    .append("      ")
                    .append(StringUtil.indent("" + String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) { 
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The closing brace comes straight after faultMessage, since no further properties follow.
        objString.append("\n}");
        return objString.toString();
    }

}
