/*
 * Defines a MethodFault with no fields of its own, identified only by its annotation names. Only
 * the empty constructor exists, so any cause or messages come from MethodFault. toString prints
 * just those two inherited fields.
 */
package com.vmware.vim.binding.rbd.fault;

import com.vmware.vim.binding.rbd.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault: InvalidPxeProfileConfigFault
 * 
 * <p>Thrown when a user tries to configure Host's PXE boot profile with invalid
 * options.
 * 
 */
@versionClass(version1.class)
@wsdlName("rbd1FaultInvalidPxeProfileConfigFault")
@fullyQualifiedEvdatixName("rbd.fault.InvalidPxeProfileConfigFault")
public class InvalidPxeProfileConfigFault extends MethodFault {
    /**
     * A fixed ID of 1L keeps the serialization form stable.
     */
    private static final long serialVersionUID = 1L;

    public InvalidPxeProfileConfigFault() {
    }


    /** 
     * Returns a string representation of this object.
     * @return string representation 
     **/
    @Override 
    public String toString() {
        // 80 is the smallest starting capacity among these faults, since only two fields are
        // printed. The builder grows as needed.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(rbd.fault.InvalidPxeProfileConfigFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints null. Otherwise its text is passed through StringUtil.indent with
        // false.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages are printed one per line with commas between them and none after the last.
            // An empty array prints the header and "   ]".
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) {
                  objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // faultMessage is the last field here, so it ends with a plain newline.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
