/*
 * Fault holding one string, PEType, next to the inherited faultCause and faultMessage. The
 * one-argument constructor and setPEType write the field, and getPEType reads it. toString prints
 * it as the last entry after the two inherited ones. The no-argument constructor leaves PEType
 * null, and no value is checked.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * This fault indicates that there was an attempt to perform an operation 
 * between two PEs that doesn't support such an operation, e.g. they have 
 * different types.
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultPETypeMismatch")
@propertyOrder("PEType")
public class PETypeMismatch extends VsanDpFault  {
    private static final long serialVersionUID = 1L;

    @versionClass(version11.class)
    private String PEType;

    public PETypeMismatch() {
    }
    
    public PETypeMismatch(String PEType) {
        this.PEType = PEType;
    }
    @versionClass(version11.class)
    public String getPEType() {
        return PEType;
    }

    @versionClass(version11.class)
    public void setPEType(String PEType) {
        this.PEType = PEType;
    }

    @Override
    public String toString() {
        // 120 is a starting capacity with room for the extra entry; longer text simply makes the
        // builder grow.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsandp.fault.PETypeMismatch) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(
                        StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // This comma ends the faultMessage entry only because PEType follows. In the faults
        // without fields, this step is replaced by the closing brace.
        objString.append(",\n");

        // PEType is appended as given, and a null value becomes the text "null" through
        // StringBuilder.
        objString.append("   ").append("PEType = ").append(getPEType());
        objString.append("\n}");
        return objString.toString();
    }
}
