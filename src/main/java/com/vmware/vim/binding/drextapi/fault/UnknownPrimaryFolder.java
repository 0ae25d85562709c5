/*
 * Fault carrying a single ManagedObjectReference, folder, annotated with the Folder type, on top
 * of MethodFault. The reference is set by the one-argument constructor or setFolder and returned
 * by getFolder. toString prints the inherited faultCause and faultMessage and then the folder
 * reference, indenting the reference's text.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The class and folder, its only listed property, are marked version3, with a wire name and a
 * qualified name.
 */
@versionClass(version3.class)
@wsdlName("SrmFaultUnknownPrimaryFolder")
@propertyOrder("folder")
@fullyQualifiedEvdatixName("drextapi.fault.UnknownPrimaryFolder")
public class UnknownPrimaryFolder extends MethodFault {
    /**
     * Fixed serialization version; a changed value rejects previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The annotation names Folder as the target type, but the setter does not check the reference
     * against it.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @versionClass(version3.class)
    private ManagedObjectReference folder;

    /**
     * folder stays null until setFolder is called.
     */
    public UnknownPrimaryFolder() {
    }

    /**
     * The reference is stored as passed, and null is accepted.
     */
    public UnknownPrimaryFolder(
            ManagedObjectReference folder) {
        this.folder = folder;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @versionClass(version3.class)
    public ManagedObjectReference getFolder() {
        return this.folder;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Folder")
    @versionClass(version3.class)
    public void setFolder(ManagedObjectReference val) {
        this.folder = val;
    }

    public String toString() {
        // An initial capacity of 120 suits the single property, but the builder still grows if
        // needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(drextapi.fault.UnknownPrimaryFolder) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // With entries x and y, the output lines are "[", "x,", "y", "]", each entry after six
            // spaces.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("folder = ");
        // A null folder prints null; otherwise its text is indented with the false flag. As the
        // only own property, it is followed directly by the closing brace.
        if (this.getFolder() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFolder(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
