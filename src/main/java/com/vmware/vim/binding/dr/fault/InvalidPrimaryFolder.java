/*
 * Wraps one managed object reference, annotated with the Folder type, alongside the inherited
 * DrFault state. It prints that reference together with the inherited cause and messages. The
 * reference enters through the constructor or setFolder and is read by getFolder and by toString.
 * toString nests the reference's text under a folder label.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@link #folder} is not a valid folder.
 *
 */
@versionClass(version0.class)
@wsdlName("DrFaultInvalidPrimaryFolder")
@propertyOrder("folder")
@fullyQualifiedEvdatixName("dr.fault.InvalidPrimaryFolder")
public class InvalidPrimaryFolder extends DrFault {

    /**
     * Serialization version. A different value makes previously serialized objects unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Carries no optional annotation, yet nothing in this class keeps it from being null. The
     * no-argument constructor leaves it null, and toString handles that case.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @versionClass(version0.class)
    private ManagedObjectReference folder;

    /**
     * Leaves folder null.
     */
    public InvalidPrimaryFolder() {
    }

    public InvalidPrimaryFolder(ManagedObjectReference folder) {
        this.folder = folder;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @versionClass(version0.class)
    public ManagedObjectReference getFolder() {
        return this.folder;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @versionClass(version0.class)
    public void setFolder(ManagedObjectReference folder) {
        this.folder = folder;
    }

    @Override
    public String toString() {
        // Starting capacity only; the builder expands for longer nested text.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.fault.InvalidPrimaryFolder) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause text comes from String.valueOf and goes to StringUtil.indent with false,
            // the same flag used for folder below. Message elements use true.
            objString.append(StringUtil.indent(""
                    + String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // For three messages the lines read: element 0 with a comma, element 1 with a comma,
            // element 2 without one. Each line begins with six spaces.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(""
                        + String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("folder = ");
        // A null folder prints null. Otherwise the reference's string form is concatenated and
        // nested like the cause.
        if (this.getFolder() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+ this.getFolder() , false));
        }
        // The last field ends with a newline and closing brace instead of the comma separator.
        objString.append("\n}");
        return objString.toString();
    }

}
