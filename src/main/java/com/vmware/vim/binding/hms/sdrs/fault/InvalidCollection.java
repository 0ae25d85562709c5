/*
 * Signals that the disk collection given to a move cannot be used; moveCollection in
 * ReplicaMoveManager lists it among its faults. It has no state of its own, so only its type sets
 * it apart from the other SdrsFault subtypes. Its toString prints the three inherited fields under
 * its own wire name.
 */
package com.vmware.vim.binding.hms.sdrs.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault thrown when the given collection is invalid.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsSdrsFaultInvalidCollection")
@fullyQualifiedEvdatixName("hms.sdrs.fault.InvalidCollection")
public class InvalidCollection extends SdrsFault {
    public InvalidCollection() {
    }

    public InvalidCollection(String originalMessage) {
        // Forwards the message up the chain, so getOriginalMessage returns it unchanged.
        super(originalMessage);
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(hms.sdrs.fault.InvalidCollection) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each LocalizableMessage is printed on its own line, indented with six spaces; with
            // three messages, the first two end in a comma and the third does not.
            for(int i=0; i<getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ").append(getOriginalMessage());
        objString.append("\n").append("}");
        return objString.toString();
    }

    /**
     * A fixed value, so the serialized form stays compatible as long as the fields are not
     * changed.
     */
    private static final long serialVersionUID = 1L;
}
