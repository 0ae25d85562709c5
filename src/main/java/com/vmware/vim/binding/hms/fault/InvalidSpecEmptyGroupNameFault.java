/*
 * Signals an empty group name and has no fields of its own; it relies entirely on the message and
 * invalid property name kept by InvalidSpecFault. Its constructors only forward to the base class.
 * Its toString differs from the base version only in the class name printed in the header.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault raised when the client supplies an empty group name.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidSpecEmptyGroupNameFault")
@fullyQualifiedEvdatixName("hms.fault.InvalidSpecEmptyGroupNameFault")
public class InvalidSpecEmptyGroupNameFault extends InvalidSpecFault {
    /**
     * Serialization version id for this class; it stays fixed so stored forms remain readable.
     */
    private static final long serialVersionUID = 1L;

    public InvalidSpecEmptyGroupNameFault() {
    }

    public InvalidSpecEmptyGroupNameFault(
        String originalMessage, 
        String invalidProperty) {
        // Forwards both values; the InvalidSpecFault constructor passes originalMessage further up
        // to HmsRuntimeFault.
        super(originalMessage, invalidProperty);
    }

    /**
     * Returns a string representation of this object.
     **/
    @Override
    public String toString() {
        // Same starting capacity as the base class, since the same four fields are printed.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.InvalidSpecEmptyGroupNameFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        // A null message array prints null instead of an empty bracket pair, so null and empty
        // arrays can be told apart in the output.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ");
        objString.append(getOriginalMessage());
        objString.append(",\n");
        objString.append("   ").append("invalidProperty = ");
        // invalidProperty is the last line, so a newline and closing brace follow it instead of a
        // comma.
        objString.append(getInvalidProperty());
        objString.append("\n}");
        return objString.toString();
    }
}
