/*
 * Base for the invalid-spec faults here: it adds the name of the offending property to
 * HmsRuntimeFault and prints both levels of data as an indented block. The two-argument
 * constructor hands originalMessage to the parent and keeps invalidProperty. The argument-taking
 * constructors of the subclasses here call it first and then store their own fields. Those
 * subclasses override toString and repeat the same first four field lines, so a change to this
 * layout must be copied into each of them to keep the output consistent.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The base class for faults caused by an invalid spec.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultInvalidSpecFault")
@propertyOrder("invalidProperty")
@fullyQualifiedEvdatixName("hms.fault.InvalidSpecFault")
public class InvalidSpecFault extends HmsRuntimeFault {
    private static final long serialVersionUID = 1L;

    /**
     * Name of the spec property that failed; it stays null after the no-argument constructor until
     * setInvalidProperty runs.
     */
    @versionClass(version7.class)
    private String invalidProperty;

    public InvalidSpecFault() {
    }

    public InvalidSpecFault(
        String originalMessage, 
        String invalidProperty) {
        // Only originalMessage is passed up; invalidProperty is kept at this level.
        super(originalMessage);
        this.invalidProperty = invalidProperty;
    }

    /**
     *         The property that is invalid.
     */
    @versionClass(version7.class)
    public String getInvalidProperty() {
        return invalidProperty; 
    }

    @versionClass(version7.class)
    public void setInvalidProperty(String invalidProperty) { 
       this.invalidProperty = invalidProperty; 
    }

    /**
     * Returns a string representation of this object.
     **/
    @Override
    public String toString() {
        // Capacity hint for the builder; longer output still works because the buffer grows.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.InvalidSpecFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                // Each entry gets six spaces, three more than the field lines, so messages nest
                // under faultMessage.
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
        // The value is read through the getter, so a subclass that overrides getInvalidProperty
        // would change what is printed here.
        objString.append(getInvalidProperty());
        objString.append("\n}");
        return objString.toString();
    }
}
