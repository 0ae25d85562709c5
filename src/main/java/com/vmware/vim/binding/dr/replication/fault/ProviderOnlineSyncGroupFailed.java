/*
 * Holds the details of a failed group operation in a DrFault subclass: group, a
 * ManagedObjectReference, and groupName, a string. The two-argument constructor and the setters
 * write the fields directly without validation or copying. toString builds an indented, multi-line
 * view that starts with the inherited faultCause and faultMessage and ends with group then
 * groupName, following propertyOrder.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wsdlName and fullyQualifiedEvdatixName strings are separate from the Java class name.
 * propertyOrder puts group before groupName, and toString prints them in that order after the
 * inherited fields.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultProviderOnlineSyncGroupFailed")
@propertyOrder({"group",
                "groupName"})
@fullyQualifiedEvdatixName("dr.replication.fault.ProviderOnlineSyncGroupFailed")
public class ProviderOnlineSyncGroupFailed extends DrFault {
    // Serialized instances record this number; altering it makes those instances fail to
    // deserialize with an InvalidClassException.
    private static final long serialVersionUID = 1L;

    // These annotations appear again on getGroup and setGroup; keep them alike across field,
    // getter and setter.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    private ManagedObjectReference group;
    @versionClass(version0.class)
    private String groupName;

    // Creates an instance with group and groupName both null; the setters fill them afterward.
    public ProviderOnlineSyncGroupFailed() {
    }

    public ProviderOnlineSyncGroupFailed(
        ManagedObjectReference group,
        String groupName)
    {
        this.group = group;
        this.groupName = groupName;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public ManagedObjectReference getGroup() {
        return this.group;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public void setGroup(ManagedObjectReference group) {
        this.group = group;
    }

    @versionClass(version0.class)
    public String getGroupName() {
        return this.groupName;
    }

    @versionClass(version0.class)
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        // 160 sets only the initial capacity and does not cap the output length.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.replication.fault.ProviderOnlineSyncGroupFailed) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Prints each message on a separate line after six spaces, adding a comma after every
            // element except the final one; with messages m0 and m1, only m0 is followed by a
            // comma.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("group = ");
        if (this.getGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getGroup(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("groupName = ");
        // Passed to StringBuilder.append(String), which writes null for a null reference, so the
        // output matches the explicit null branches.
        objString.append(getGroupName());
        objString.append("\n}");
        return objString.toString();
    }
}
