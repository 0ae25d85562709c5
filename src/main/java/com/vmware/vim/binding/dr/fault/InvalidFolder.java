/*
 * Carries a reference to an entity and a folder name alongside the state inherited from DrFault,
 * and turns all of it into a braced, labelled, multi-line text. Values come in through the
 * two-argument constructor or the setters and go out through the getters or toString. None of
 * these paths checks, copies or changes a value. toString reads every field back through its
 * getter, in the same order as the propertyOrder list.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The folder {@link #folderName} is invalid.
 *
 */
@versionClass(version0.class)
@wsdlName("DrFaultInvalidFolder")
@propertyOrder({
   "target",
   "folderName"
})
@fullyQualifiedEvdatixName("dr.fault.InvalidFolder")
public class InvalidFolder extends DrFault {

    // Fixed stream version for Java serialization; changing it stops objects written under the old
    // value from being read back.
    private static final long serialVersionUID = 1L;

    // Stays null after the no-argument constructor, and toString prints it as the word null in
    // that case.
    @managedObjectType("com.vmware.vim.binding.dr.ManagedEntity")
    @optional
    @versionClass(version0.class)
    private ManagedObjectReference target;
    @optional
    @versionClass(version0.class)
    private String folderName;

    // Leaves both target and folderName null until the setters fill them.
    public InvalidFolder() {
    }

    // Stores both arguments as given; either may be null.
    public InvalidFolder(ManagedObjectReference target, String folderName) {
        this.target = target;
        this.folderName = folderName;
    }

    @managedObjectType("com.vmware.vim.binding.dr.ManagedEntity")
    @optional
    @versionClass(version0.class)
    public ManagedObjectReference getTarget() {
        return this.target;
    }

    @managedObjectType("com.vmware.vim.binding.dr.ManagedEntity")
    @optional
    @versionClass(version0.class)
    public void setTarget(ManagedObjectReference target) {
        this.target = target;
    }

    @optional
    @versionClass(version0.class)
    public String getFolderName() {
        return this.folderName;
    }

    @optional
    @versionClass(version0.class)
    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.fault.InvalidFolder) {\n");
        objString.append("   ").append("faultCause = ");
        // A missing cause prints as null. Otherwise its String.valueOf text is nested through
        // StringUtil.indent with the flag false.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""
                    + String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message gets its own line starting with six spaces, and every element but the
            // last is followed by a comma. With two messages the output is the first message, a
            // comma and a newline, then the second and a newline. An empty array prints the
            // opening bracket line followed directly by the closing bracket.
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
        objString.append("   ").append("target = ");
        if (this.getTarget() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+ this.getTarget() , false));
        }
        objString.append(",\n");
        objString.append("   ").append("folderName = ");
        // Appended without a null check. StringBuilder writes a null String as the four letters
        // null, so the output matches the null branches above.
        objString.append(this.getFolderName());
        objString.append("\n}");
        return objString.toString();
    }

}
