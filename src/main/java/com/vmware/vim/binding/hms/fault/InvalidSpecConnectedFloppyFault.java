/*
 * Carries an optional vmName on top of the invalid-spec fault it extends, and renders the whole
 * fault as an indented text block. The full constructor hands the message and property name up to
 * InvalidSpecFault and keeps vmName here. The no-argument constructor leaves vmName null, so a
 * caller can fill it later through setVmName. toString reads every value through its getter, so
 * the base fields and this field appear in one block.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault thrown when a spec contains a connected floppy device.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidSpecConnectedFloppyFault")
@propertyOrder("vmName")
@fullyQualifiedEvdatixName("hms.fault.InvalidSpecConnectedFloppyFault")
public class InvalidSpecConnectedFloppyFault extends InvalidSpecFault {
    /**
     * Fixed serialization version; changing it makes previously serialized instances of this class
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @optional
    @versionClass(version7.class)
    private String vmName;

    public InvalidSpecConnectedFloppyFault() {
    }

    public InvalidSpecConnectedFloppyFault(
        String originalMessage, 
        String invalidProperty,
        String vmName) {
        // Java requires the super call to come first; it stores originalMessage and
        // invalidProperty in the base classes before vmName is set.
        super(originalMessage, invalidProperty);
        this.vmName = vmName;
    }

    /**
     *         The name of the virtual machine whose spec includes a connected
     *         floppy device.
     */
    @optional
    @versionClass(version7.class)
    public String getVmName() {
        return vmName; 
    }

    @optional
    @versionClass(version7.class)
    public void setVmName(String vmName) { 
       this.vmName = vmName; 
    }

    /**
     * Returns a string representation of this object.
     **/
    @Override
    public String toString() {
        // Starting capacity only; the builder grows if the cause text or the message list runs
        // longer.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.fault.InvalidSpecConnectedFloppyFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // Concatenating with an empty string turns the cause into its toString text before it
            // is handed to StringUtil.indent.
            objString.append(StringUtil.indent(""+getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], true));
                // A comma follows every entry but the last: with three messages, commas follow
                // index 0 and 1 only.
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
        objString.append(getInvalidProperty());
        objString.append(",\n");
        objString.append("   ").append("vmName = ");
        // A null vmName appends the text null, as StringBuilder does for any null reference.
        objString.append(getVmName());
        objString.append("\n}");
        return objString.toString();
    }
}
