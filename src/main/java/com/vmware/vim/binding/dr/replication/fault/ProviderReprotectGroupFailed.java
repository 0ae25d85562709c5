/*
 * A DrFault subclass holding two values for a group that could not be reprotected: a reference
 * annotated as a ProtectionGroup and that group's name. They are set either by the two-argument
 * constructor or by setters after the empty constructor, with no checks on either path. toString
 * writes the inherited cause and messages, then group and groupName in the @propertyOrder
 * sequence.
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
 * Exception thrown when the replication provider is unable to reprotect the
 * specified protection group
 *
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultProviderReprotectGroupFailed")
@propertyOrder({
    "group",
    "groupName"
})
@fullyQualifiedEvdatixName("dr.replication.fault.ProviderReprotectGroupFailed")
public class ProviderReprotectGroupFailed extends DrFault {
    // Fixed at 1 for Java serialization. Altering it breaks reading instances serialized with the
    // current value.
    private static final long serialVersionUID = 1L;
    @managedObjectType(
        "com.vmware.vim.binding.dr.replication.ProtectionGroup"
    )
    @versionClass(version0.class)
    private ManagedObjectReference group;
    @versionClass(version0.class)
    private String groupName;

    public ProviderReprotectGroupFailed() {
    }

    /**
     * Constructor for ProviderReprotectGroupFailed
     *
     * @param group
     * @param groupName
     */
    public ProviderReprotectGroupFailed(ManagedObjectReference group,
        String groupName)
    {
        // Both arguments are stored as given. A null group prints as null, and a null name appends
        // as the text null.
        this.group = group;
        this.groupName = groupName;
    }

    /**
     * Reference to the protection group.
     *
     * @return the group
     */
    @managedObjectType(
        "com.vmware.vim.binding.dr.replication.ProtectionGroup"
    )
    @versionClass(version0.class)
    public ManagedObjectReference getGroup() {
        return this.group;
    }

    /**
     * @param group the group to set
     */
    @managedObjectType(
        "com.vmware.vim.binding.dr.replication.ProtectionGroup"
    )
    @versionClass(version0.class)
    public void setGroup(ManagedObjectReference group) {
        this.group = group;
    }

    /**
     * Name of the protection group
     *
     * @return the groupName
     */
    @versionClass(version0.class)
    public String getGroupName() {
        return this.groupName;
    }

    /**
     * @param groupName the groupName to set
     */
    @versionClass(version0.class)
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity; longer output simply grows the builder.
        StringBuilder objString = new StringBuilder(160);
        objString.append(
            "(dr.replication.fault.ProviderReprotectGroupFailed) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Writes one message per indented line and puts a comma after each one except the
            // last. With three messages, only the first two carry commas. An empty array still
            // prints the bracket pair on two lines.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("group = ");
        // The reference goes through StringUtil.indent only when present, so a null group never
        // reaches it.
        if (getGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getGroup(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("groupName = ");
        // groupName is the last field, so it ends with a newline and the closing brace instead of
        // a comma. A null name still appends as null through StringBuilder.
        objString.append(getGroupName()).append("\n}");

        return objString.toString();
    }
}
